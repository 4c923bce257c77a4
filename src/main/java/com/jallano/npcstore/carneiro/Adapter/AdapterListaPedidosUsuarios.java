/*
 * Binds a list of Vendas orders to RecyclerView rows built from layout_lista_pedidos_usuarios. For
 * each row, onBindViewHolder picks the name line and its colour from the client, payment type and
 * web flag, and builds a description with date, time, quantity, net value and reference. It also
 * colours the status text and loads the order image with Glide. MyHoder caches the row's views and
 * forwards row taps to the single listener registered through setRecycleViewOnClickListenerHack3,
 * passing the adapter position. The list is kept by reference, so the caller must notify the
 * adapter after changing it.
 */
package com.jallano.npcstore.carneiro.Adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.Vendas;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.Dinheiro;

import java.util.List;

public class AdapterListaPedidosUsuarios extends RecyclerView.Adapter<AdapterListaPedidosUsuarios.MyHoder> {

    List<Vendas> list;
    Context context;
    private LayoutInflater mLayoutInflater;
    /**
     * Receives row taps; while it is null, taps are ignored.
     */
    private RecycleViewOnClickListenerHackInicial mRecycleeViewOnClickListenerHack3;

    public AdapterListaPedidosUsuarios(List<Vendas> list, Context context) {
        this.list = list;
        this.context = context;
        mLayoutInflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);


    }

    @NonNull
    @Override
    public AdapterListaPedidosUsuarios.MyHoder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the row's layout params are resolved.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_lista_pedidos_usuarios, parent, false);

        AdapterListaPedidosUsuarios.MyHoder hoder = new MyHoder(view);
        return hoder;
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterListaPedidosUsuarios.MyHoder hoder, int position) {

        Vendas mylist = list.get(position);

        // Holders are recycled, so the default colour is restored first; otherwise a blue name
        // from an earlier online row would stay on a plain row.
        hoder.nome.setTextColor(hoder.nomeCorPadrao);
        if(mylist.getClientes() != null) {
            // The payment type is checked before the web flag, so a web order paid through
            // "MercadoPago" is labelled "Pedido E-commerce", not "Pedido Online".
            if(mylist.getTipoPagamento().equals("MercadoPago")){
                hoder.nome.setTextColor(Color.BLUE);
                hoder.nome.setText(mylist.getClientes().getNome() + "\n" +" Pedido E-commerce");
            }
            else if(mylist.isWeb()){
                hoder.nome.setTextColor(Color.BLUE);
                hoder.nome.setText(mylist.getClientes().getNome() + "\n" +" Pedido Online");
            }else{
                hoder.nome.setText(mylist.getClientes().getNome());
            }

        }else{
            hoder.nome.setText(mylist.getNomeVendedor());
        }

        // The value shown is net of discount; for example, a total of 100.0 with a discount of
        // 15.0 is formatted from 85.0.
        hoder.descricao.setText(mylist.getData() +" Hora: "+ mylist.getHora() + " Quantidade: " + mylist.getQnt() + "\n" + "Valor: " + Dinheiro.getDinheiro(mylist.getValorTotal() - mylist.getValorDesconto()) + "\n" + "Referencia: " + mylist.getReferenciaPedido() );
        hoder.status.setText(mylist.getStatus());
        // Every branch sets a colour, including null and unknown statuses, so a recycled row never
        // keeps the previous order's status colour.
        if(mylist.getStatus() != null) {

            if (mylist.getStatus().equals("Separando")) {
                hoder.status.setTextColor(Color.argb(255, 207, 181, 59));
            } else if (mylist.getStatus().equals("Aguardando Deposito")) {
                hoder.status.setTextColor(Color.BLUE);
            } else if (mylist.getStatus().equals("Finalizado")) {
                hoder.status.setTextColor(Color.GREEN);
            } else {
                hoder.status.setTextColor(Color.GRAY);
            }
        }else{
            hoder.status.setTextColor(Color.GRAY);
        }
        // The placeholder shows while the image loads, and the error drawable replaces it if the
        // load fails.
        Glide.with(context).load(mylist.getImagen()).apply(new RequestOptions().placeholder(R.drawable.fotopadrao4).error(R.drawable.add_picture_placeholder)).into(hoder.imagen);

    }


    class MyHoder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView nome;
        TextView descricao;
        TextView status;
        ImageView imagen;
        ColorStateList nomeCorPadrao;

        public MyHoder(View itemView) {
            super(itemView);

            nome = itemView.findViewById(R.id.txtLayoutListaPedidosUsuariosNome);
            // Captured before any bind calls setTextColor, so this is the layout's own colour and
            // can serve as the reset value.
            nomeCorPadrao = nome.getTextColors();
            descricao = itemView.findViewById(R.id.txtLayoutListaPedidosUsuariosDEscicao);
            status = itemView.findViewById(R.id.txtLayoutListaPedidosUsuariosStatus);
            imagen = itemView.findViewById(R.id.imgLayoutListaPedidosUsuariosFoto);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can return NO_POSITION (-1) for a row that is being removed, and
            // the listener receives that value unchanged.
            if (mRecycleeViewOnClickListenerHack3 != null) {

                mRecycleeViewOnClickListenerHack3.onClickListener(v, getAdapterPosition());

            }

        }
    }

    public void setRecycleViewOnClickListenerHack3(RecycleViewOnClickListenerHackInicial r) {
        mRecycleeViewOnClickListenerHack3 = r;
    }

    @Override
    public int getItemCount() {
        // The ternary always yields size(); the catch makes a null list report zero items instead
        // of throwing.
        try {
            return list.size() == 0 ? 0 : list.size();
        } catch (Exception e) {
            return 0;
        }
    }

}
