/*
 * Shows the latest sales as rows of layout_ultimas_vendas_vendedores, one per Vendas item, with
 * the seller's name, quantity, formatted sale value and a photo loaded through Glide. Rows are
 * inflated in onCreateViewHolder and filled in onBindViewHolder. A tap anywhere on a row is
 * passed, with its adapter position, to the listener set through
 * setRecycleViewOnClickListenerHack3, and is ignored while that listener is null.
 */
package com.jallano.npcstore.carneiro.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.Vendas;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.Dinheiro;

import java.util.List;

public class AdapterUltimasVendasVendedore extends RecyclerView.Adapter<AdapterUltimasVendasVendedore.MyHoder> {

    List<Vendas> list;
    Context context;
    private LayoutInflater mLayoutInflater;
    private RecycleViewOnClickListenerHackInicial mRecycleeViewOnClickListenerHack3;

    public AdapterUltimasVendasVendedore(List<Vendas> list, Context context) {
        this.list = list;
        this.context = context;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public MyHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_ultimas_vendas_vendedores, parent, false);
        MyHoder holder = new MyHoder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyHoder hoder, int position) {

        Vendas vendas = list.get(position);

        // The name comes from the nested seller object first, then from the stored seller name.
        // The empty-string branch clears any text a recycled row may still hold from an earlier
        // sale.
        if (vendas.getVendedor() != null) {
            hoder.nome.setText(vendas.getVendedor().getNome());
        } else if (vendas.getNomeVendedor() != null) {
            hoder.nome.setText(vendas.getNomeVendedor());
        } else {
            hoder.nome.setText("");
        }

        hoder.qnt.setText(String.valueOf(vendas.getQnt()));
        hoder.valor.setText(Dinheiro.getDinheiro(vendas.getValorVenda()));


        // Glide shows fotopadrao4 while the image loads and add_picture_placeholder if loading
        // fails, and ties the request to the lifecycle of context.
        Glide.with(context).load(vendas.getImagen())
                .apply(new RequestOptions().placeholder(R.drawable.fotopadrao4).error(R.drawable.add_picture_placeholder))
                .into(hoder.imagen);

    }

    public void setRecycleViewOnClickListenerHack3(RecycleViewOnClickListenerHackInicial r) {
        mRecycleeViewOnClickListenerHack3 = r;
    }

    @Override
    public int getItemCount() {
        int tamanho = 0;

        // A null list ends in the catch with the count still 0.
        try {
            if (list.size() != 0) {
                tamanho = list.size();
            }

        } catch (Exception ex) {

        }


        return tamanho;
    }

    class MyHoder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView nome = itemView.findViewById(R.id.txtUltimasVendasVendedoresNome);
        TextView valor = itemView.findViewById(R.id.txtUltimasVendasVendedoresValor);
        TextView qnt = itemView.findViewById(R.id.txtUltimasVendasVendedoresQnt);
        ImageView imagen = itemView.findViewById(R.id.imvUltimasVendasVendedoresFoto);
        CardView crv = itemView.findViewById(R.id.crvLayoutProdutoGrade);

        public MyHoder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the row was removed and
            // the layout is not yet updated, so the listener has to handle that value.
            if (mRecycleeViewOnClickListenerHack3 != null) {
                mRecycleeViewOnClickListenerHack3.onClickListener(v, getAdapterPosition());
            }
        }
    }
}
