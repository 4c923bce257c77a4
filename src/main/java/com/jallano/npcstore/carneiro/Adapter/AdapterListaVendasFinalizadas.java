/*
 * Lists Vendas as cards showing buyer or seller names, the net amount, an image and up to three
 * action icons. The visibility of those icons depends on the sale's status and payments.
 * onBindViewHolder sets each icon's visibility on both branches, because rows are reused and would
 * otherwise keep the previous sale's icons. Taps on the row, the card and the three icons all go
 * to one listener, set through setRecycleViewOnClickListenerHack3, with the tapped View and the
 * row position.
 */
package com.jallano.npcstore.carneiro.Adapter;

import android.app.Activity;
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

public class AdapterListaVendasFinalizadas extends RecyclerView.Adapter<AdapterListaVendasFinalizadas.MyHoder> {

    List<Vendas> list;
    private RecycleViewOnClickListenerHackInicial mRecycleeViewOnClickListenerHack3;
    private LayoutInflater mLayoutInflater;
    Context context;

    public AdapterListaVendasFinalizadas(List<Vendas> list, Context c) {
        this.list = list;
        this.context = c;
        mLayoutInflater = (LayoutInflater) c.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override

    public MyHoder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_lista_finalizar_vendas, parent, false);
        MyHoder pvh = new MyHoder(v);
        return pvh;

    }

    @Override
    public void onBindViewHolder(@NonNull MyHoder hoder, int position) {

        Vendas vendas = list.get(position);

        // With a client, the title is the client name plus the order reference, e.g. "Cliente N°:
        // 42", and the second line is the name from getVendedor, which then has to be non-null.
        // Without a client, the two fields show the stored seller and buyer names instead.
        if (vendas.getClientes() != null) {
            hoder.nome.setText(vendas.getClientes().getNome() + " N°: " + vendas.getReferenciaPedido());
            hoder.vendedor.setText(vendas.getVendedor().getNome());
        } else {
            hoder.nome.setText(vendas.getNomeVendedor());
            hoder.vendedor.setText(vendas.getNomeComprador());
        }

        // Status is null-checked first because equals is called on it. The match is exact and
        // case-sensitive, so only "Finalizado", "Espera" and "Aguardando Deposito" show the frete
        // and voltar icons.
        if (vendas.getStatus() != null) {

            if (vendas.getStatus().equals("Finalizado") || vendas.getStatus().equals("Espera") || vendas.getStatus().equals("Aguardando Deposito")) {

                hoder.imvFrete.setVisibility(View.VISIBLE);
                hoder.imvVoltar.setVisibility(View.VISIBLE);

            } else {

                hoder.imvFrete.setVisibility(View.GONE);
                hoder.imvVoltar.setVisibility(View.GONE);

            }

        } else {

            hoder.imvFrete.setVisibility(View.GONE);
            hoder.imvVoltar.setVisibility(View.GONE);

        }

        // The lixeira icon appears only when at least one payment is recorded; a null or empty
        // payments collection hides it.
        if (vendas.getPagamentos() != null && vendas.getPagamentos().size() > 0 ){

            hoder.imvLixeira.setVisibility(View.VISIBLE);

        } else {

            hoder.imvLixeira.setVisibility(View.GONE);

        }

        // The amount shown is the total minus the discount, taken before formatting. For example,
        // a total of 100 with a discount of 15 is formatted from 85.
        hoder.valor.setText(Dinheiro.getDinheiro((vendas.getValorTotal() - vendas.getValorDesconto())));

        Glide.with(context)
                .load(vendas.getImagen())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.fotopadrao4)
                        .error(R.drawable.add_picture_placeholder))
                .into(hoder.imagen);


    }

    public void setRecycleViewOnClickListenerHack3(RecycleViewOnClickListenerHackInicial r) {
        mRecycleeViewOnClickListenerHack3 = r;
    }

    @Override
    public int getItemCount() {
        // A null list is caught and reported as 0 rows.
        try {
            if (list.size() != 0) {
                return list.size();
            }
        } catch (Exception e) {
        }

        return 0;
    }

    class MyHoder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView nome = itemView.findViewById(R.id.txtLayoutListaFinalizarVendasCliente);
        TextView vendedor = itemView.findViewById(R.id.txtLayoutListaFinalizarVendasVendedor);
        TextView valor = itemView.findViewById(R.id.txtLayoutListaFinalizarVendasValor);
        CardView crv = itemView.findViewById(R.id.crvLayoutListaFinalizarVendasCard);
        ImageView imagen = itemView.findViewById(R.id.imvLayoutListaFinalizarVendasimagen);
        ImageView imvVoltar = itemView.findViewById(R.id.imvLayoutListaFinalizarVendasVoltar);
        ImageView imvFrete = itemView.findViewById(R.id.imvLayoutListaFinalizarVendasFrete);
        ImageView imvLixeira = itemView.findViewById(R.id.imvLayoutListaFinalizarVendasimagenLixeira);

        /**
         * Every clickable view uses the same handler, so the listener has to check v, such as
         * imvLixeira versus imvFrete, to choose the action.
         */
        public MyHoder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            crv.setOnClickListener(this);
            imvVoltar.setOnClickListener(this);
            imvFrete.setOnClickListener(this);
            imvLixeira.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mRecycleeViewOnClickListenerHack3 != null) {
                mRecycleeViewOnClickListenerHack3.onClickListener(v, getAdapterPosition());
            }

        }


    }


}
