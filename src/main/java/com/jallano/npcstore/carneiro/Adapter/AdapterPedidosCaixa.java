/*
 * Shows a list of Vendas as cash-register rows, each with a seller name, the quantity, the sale
 * value formatted by Dinheiro, and an image loaded through Glide. The seller name is chosen from
 * the seller object first and the stored name second, and is cleared if neither exists. Taps on a
 * row go to one shared callback with the adapter position, and the receiver uses that position to
 * index the same list.
 */
package com.jallano.npcstore.carneiro.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.Vendas;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.Dinheiro;

import java.util.List;

public class AdapterPedidosCaixa extends RecyclerView.Adapter<AdapterPedidosCaixa.MyHoder> {

    List<Vendas> list;
    Context context;
    private LayoutInflater mLayoutInflater;
    /**
     * Shared by every row and null until set, in which case taps are ignored.
     */
    private RecycleViewOnClickListenerHackInicial mRecycleeViewOnClickListenerHack3;

    public AdapterPedidosCaixa(List<Vendas> list, Context context) {
        this.list = list;
        this.context = context;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public MyHoder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false; RecyclerView adds the row, and the parent supplies its layout
        // params.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_pedidos_caixa, parent, false);
        MyHoder hoder = new MyHoder(view);
        return hoder;
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterPedidosCaixa.MyHoder holder, int position) {

        Vendas vendas = list.get(position);


        // The seller object's name comes first, and the stored seller name is the fallback. When
        // both are null, the name field is cleared.
        if (vendas.getVendedor() != null) {

            holder.nome.setText(vendas.getVendedor().getNome());

        } else if (vendas.getNomeVendedor() != null) {

            holder.nome.setText(vendas.getNomeVendedor());

        } else {

            // Clearing the text matters because a recycled holder would otherwise keep the
            // previous sale's seller name.
            holder.nome.setText("");

        }

        // The quantity is turned into text first, because passing a bare int to setText would
        // select the overload that treats it as a resource id.
        holder.qnt.setText(String.valueOf(vendas.getQnt()));
        holder.valor.setText(Dinheiro.getDinheiro(vendas.getValorVenda()));
        // Glide shows the default photo while loading and the add-picture image if the load fails.
        Glide.with(context).load(vendas.getImagen()).apply(new RequestOptions().placeholder(R.drawable.fotopadrao4).
                error(R.drawable.add_picture_placeholder)).into(holder.imagen);


    }

    public void setRecycleViewOnClickListenerHack3(RecycleViewOnClickListenerHackInicial r) {
        mRecycleeViewOnClickListenerHack3 = r;
    }

    @Override
    public int getItemCount() {

        // If the list is null, the exception is caught and the count stays 0; an empty list also
        // gives 0.
        int total = 0;
        try {

            if (list.size() != 0) {
                total = list.size();
            }


        } catch (Exception e) {

        }

        return total;
    }

    class MyHoder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView nome = itemView.findViewById(R.id.txtLayoutPedidosCaixaVendedor);
        TextView valor = itemView.findViewById(R.id.txtLayoutPedidosCaixaValor);
        TextView qnt = itemView.findViewById(R.id.txtLayoutPedidosCaixaQnt);
        ImageView imagen = itemView.findViewById(R.id.imvLayoutPedidosCaixaFoto);
        CardView crv = itemView.findViewById(R.id.crvLayoutPedidosCaixaCar);

        public MyHoder(@NonNull View itemView) {
            super(itemView);

            // Only the root view gets the listener here, so taps reach onClick through the root.
            itemView.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {

            if (mRecycleeViewOnClickListenerHack3 != null) {
                // The position may be -1 (NO_POSITION) while an item is being removed, and it is
                // forwarded without a check.
                mRecycleeViewOnClickListenerHack3.onClickListener(v, getAdapterPosition());
            }
        }
    }
}
