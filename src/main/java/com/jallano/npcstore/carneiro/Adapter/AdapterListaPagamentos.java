/*
 * Lists Pagamentos with the payment name, the value formatted by Dinheiro, and a number-and-date
 * line that appears only when the payment has a positive number. Visibility of that line is set on
 * every bind, so recycled rows stay correct. A tap on the item view or the card sends the tapped
 * view and position to the listener given to setRecycleViewOnClickListenerHack3.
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

import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.Pagamentos;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.Dinheiro;

import java.util.List;

public class AdapterListaPagamentos  extends RecyclerView.Adapter<AdapterListaPagamentos.MyHoder>{
    List<Pagamentos> list;
    Context context;
    private LayoutInflater mLayoutInflater;
    private RecycleViewOnClickListenerHackInicial mRecycleeViewOnClickListenerHack3;
    public AdapterListaPagamentos(List<Pagamentos> l, Context c){
        list=l;
        context=c;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public MyHoder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_lista_pagamentos,viewGroup,false);
        MyHoder hoder = new MyHoder(view);
        return hoder;
    }

    @Override
    public void onBindViewHolder(MyHoder myHoder, int i) {
       Pagamentos list2 = list.get(i);
        myHoder.nome.setText(list2.getPagamento());
        // Concatenating with "" turns the formatted value into the String passed to setText.
        myHoder.valor.setText(""+Dinheiro.getDinheiro(list2.getValor()));
        // the number line is only shown for numbered payments
        if (list2.getNumero()>0){
            // Example: number 3 with data "10/02" gives "N: 3   10/02".
            myHoder.numero.setText("N: "+list2.getNumero()+"   "+list2.getData());
            // VISIBLE has to be set again here, because a recycled holder may still have the line
            // GONE from an earlier payment whose number was 0 or less.
            myHoder.numero.setVisibility(View.VISIBLE);
        }else {
            myHoder.numero.setVisibility(View.GONE);
        }
    }

    public void setRecycleViewOnClickListenerHack3(RecycleViewOnClickListenerHackInicial r){
        mRecycleeViewOnClickListenerHack3 = r;
    }

    @Override
    public int getItemCount() {
        // A size of 0 returns 0, and so does any exception from size(), such as a null list.
        int result=0;
        try {
            if (list.size() != 0){
                result = list.size();
            }
        }catch (Exception e){
            result=0;
        }
        return result;
    }


    class MyHoder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView nome;
        TextView valor;
        TextView numero;
        /**
         * Field initializers run right after super(v) inside the constructor, so itemView is
         * already set when this lookup runs.
         */
        CardView crv = itemView.findViewById(R.id.crvLayoutListaPagamentosCard);
        ImageView imagen;
        public MyHoder(View v){
            super(v);
            nome = itemView.findViewById(R.id.txtLayoutListaPagamentosPagamento);
            valor = itemView.findViewById(R.id.txtLayoutListaPagamentosValor);
            numero = itemView.findViewById(R.id.txtLayoutListaPagamentosNumero);
            v.setOnClickListener(this);
            // Both the item view and the card forward taps, so the listener gets whichever view
            // was pressed, with the same position either way.
            crv.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            if (mRecycleeViewOnClickListenerHack3 != null){
                mRecycleeViewOnClickListenerHack3.onClickListener(v, getAdapterPosition());
            }
        }
    }


}
