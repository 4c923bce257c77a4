/*
 * Lists payments, one row per Pagamentos entry, showing its name and its value formatted by
 * Dinheiro.getDinheiro. Taps on a row are forwarded with the row's adapter position to a listener
 * set through setRecycleViewOnClickListenerHack3, and are ignored while none is set.
 */
package com.jallano.npcstore.carneiro.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.Pagamentos;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.Dinheiro;

import java.util.List;

public class AdpterListaPagamentoCaixa extends RecyclerView.Adapter<AdpterListaPagamentoCaixa.MyHoder> {

    List<Pagamentos> list;
    Context context;

    private LayoutInflater mLayoutInflater;

    public AdpterListaPagamentoCaixa(List<Pagamentos> lista, Context c){
        this.list = lista;
        this.context = c;
        this.mLayoutInflater = (LayoutInflater)c.getSystemService(c.LAYOUT_INFLATER_SERVICE);

    }

    @NonNull
    @Override
    public MyHoder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_lista_pagamento_caixa,parent,false);

        MyHoder hoder = new MyHoder(v);
        return hoder;

    }

    @Override
    public void onBindViewHolder(@NonNull MyHoder hoder, int position) {
        Pagamentos mylist = list.get(position);

        hoder.nome.setText(mylist.getPagamento());
        // The value goes through Dinheiro.getDinheiro, so the row shows its formatted text rather
        // than the raw number.
        hoder.valor.setText(Dinheiro.getDinheiro(mylist.getValor()));

    }

    public void setRecycleViewOnClickListenerHack3 (RecycleViewOnClickListenerHackInicial r){
        mRecycleeViewOnClickListenerHack3 = r;
    }
    @Override
    public int getItemCount() {
        // Yields 0 for an empty list and also for a null list, because the exception thrown by
        // size() is caught.
        int va =0;
        try{
            if(list.size() != 0)
                va = list.size();
        }catch (Exception e){ }
        return va;
    }
    /**
     * Stays null until the setter runs; MyHoder.onClick checks it before forwarding.
     */
    private RecycleViewOnClickListenerHackInicial mRecycleeViewOnClickListenerHack3;


    class MyHoder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView nome;
        TextView valor;
        CardView crv;

        public MyHoder(View item) {
            super(item);
            nome = itemView.findViewById(R.id.txtLayoutListaPagamentoCaixaNome);
            valor = itemView.findViewById(R.id.txtLayoutListaPagamentoCaixaValor);
            // The whole row view is the tap target.
            item.setOnClickListener(this);

        }
        @Override
        public void onClick(View view) {
            if(mRecycleeViewOnClickListenerHack3 != null){
                mRecycleeViewOnClickListenerHack3.onClickListener(view, getAdapterPosition());
            }
        }
    }
}
