/*
 * Binds Vendas orders to rows from layout_lista_separacao. Each row shows the seller's name, the
 * order total and quantity, the elapsed time taken from the order's separation record split into
 * days, hours and minutes, and the order image loaded with Glide. Row taps are forwarded with the
 * adapter position to the listener set through setRecycleViewOnClickListenerHack3.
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

public class AdapterListaSeparacaoUsuarioAdmin extends RecyclerView.Adapter<AdapterListaSeparacaoUsuarioAdmin.MyHoder> {

    List<Vendas> list;
    Context context;
    private LayoutInflater mLayoutInflater;
    /**
     * Receives row taps; while it is null, taps are ignored.
     */
    private RecycleViewOnClickListenerHackInicial mRecycleeViewOnClickListenerHack3;

    public AdapterListaSeparacaoUsuarioAdmin(List<Vendas> list, Context context) {
        this.list = list;
        this.context = context;
        mLayoutInflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);


    }

    @NonNull
    @Override
    public AdapterListaSeparacaoUsuarioAdmin.MyHoder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.layout_lista_separacao, parent, false);

        AdapterListaSeparacaoUsuarioAdmin.MyHoder hoder = new MyHoder(view);
        return hoder;
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterListaSeparacaoUsuarioAdmin.MyHoder hoder, int position) {

        Vendas mylist = list.get(position);

        hoder.nome.setText(mylist.getNomeVendedor());
        // The gross total is shown unchanged; no discount is subtracted here.
        hoder.venda.setText("Valor:  " + Dinheiro.getDinheiro(mylist.getValorTotal()) + "  Qnt:  " + mylist.getQnt());
        // Each order must carry a separation record with a time object, and its three parts are
        // shown as raw numbers with no formatting.
        hoder.tempo.setText("Dia:  " + mylist.getSeparacao().getTempo().getDias() +"  Horas:  " + mylist.getSeparacao().getTempo().getHora() + "  Minutos:  " + mylist.getSeparacao().getTempo().getMinutos());
        // The placeholder shows while the image loads, and the error drawable replaces it if the
        // load fails.
        Glide.with(context).load(mylist.getImagen()).apply(new RequestOptions().placeholder(R.drawable.fotopadrao4).error(R.drawable.add_picture_placeholder)).into(hoder.imagen);

    }



    class MyHoder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView nome;
        TextView venda;
        TextView tempo;
        CardView crv;
        ImageView imagen;

        public MyHoder(View itemView) {
            super(itemView);

            nome = itemView.findViewById(R.id.txtLayoutListaSeparacaoVendedor);
            venda = itemView.findViewById(R.id.txtLayoutListaSeparacaoVenda);
            tempo = itemView.findViewById(R.id.txtLayoutListaSeparacaoTempo);
            imagen = itemView.findViewById(R.id.imvLayoutListaSeparacaoFoto);


            // Only the whole row is clickable; the listener's v is always the row view.
            itemView.setOnClickListener(this);
        }



        @Override
        public void onClick(View v) {
            if (mRecycleeViewOnClickListenerHack3 != null) {

                // The position is read at tap time, so it follows later inserts or removals rather
                // than the position used at bind.
                mRecycleeViewOnClickListenerHack3.onClickListener(v, getAdapterPosition());

            }

        }
    }

    public void setRecycleViewOnClickListenerHack3(RecycleViewOnClickListenerHackInicial r) {
        mRecycleeViewOnClickListenerHack3 = r;
    }

    @Override
    public int getItemCount() {
        try {
            // The ternary always yields size(); the catch makes a null list report zero items
            // instead of throwing.
            return list.size() == 0 ? 0 : list.size();
        } catch (Exception e) {
            return 0;
        }
    }

}
