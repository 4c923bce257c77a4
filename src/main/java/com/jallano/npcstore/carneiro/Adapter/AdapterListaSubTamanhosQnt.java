/*
 * Fills each cell of the horizontal size strip with a Tamanho's name and its quantity.
 * AdapterListaSubTamanhos builds one instance per colour row from that colour's sizes. Taps on a
 * cell go to the listener set through setRecycleViewOnClickListenerHack3, with the cell position,
 * and nothing is reported while no listener is set.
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

import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.Tamanho;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;

import java.util.List;

public class AdapterListaSubTamanhosQnt extends RecyclerView.Adapter<AdapterListaSubTamanhosQnt.MyHoder> {

    List<Tamanho> list;
    private RecycleViewOnClickListenerHackInicial mRecycleeViewOnClickListenerHack3;
    private LayoutInflater mLayoutInflater;
    Context context;

    public AdapterListaSubTamanhosQnt(List<Tamanho> list, Context c) {
        this.list = list;
        this.context = c;
        mLayoutInflater = (LayoutInflater) c.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public MyHoder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_sub_lista_tamanhos_qnt, parent, false);
        MyHoder pvh = new MyHoder(v);
        return pvh;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHoder hoder, int position) {

        Tamanho tamanho = list.get(position);

        hoder.nome.setText(tamanho.getNomeTamanho());

        // Negative quantities show as "0", so the strip never shows a count below zero. For
        // example, -2 shows "0", while 0 and 7 show "0" and "7".
        if (tamanho.getQnt() >= 0) {
            hoder.qnt.setText(String.valueOf(tamanho.getQnt()));
        } else {
            hoder.qnt.setText("0");
        }

    }

    public void setRecycleViewOnClickListenerHack3(RecycleViewOnClickListenerHackInicial r) {
        mRecycleeViewOnClickListenerHack3 = r;
    }

    @Override
    public int getItemCount() {
        // If list is null, size() throws, and the empty catch makes the strip report 0 cells
        // instead of failing while the outer row lays out.
        try {
            if (list.size() != 0) {
                return list.size();
            }
        } catch (Exception e) {
        }

        return 0;
    }

    /**
     * itemView is already set when these field initializers run, since Java runs them right after
     * the super constructor call.
     */
    class MyHoder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView nome = itemView.findViewById(R.id.txtLaoytSubListaTamanhosQntNome);
        TextView qnt = itemView.findViewById(R.id.txtLaoytSubListaTamanhosQntQnt);
        CardView crv1;
        ImageView imagen;


        public MyHoder(View itemView) {


            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mRecycleeViewOnClickListenerHack3 != null) {
                mRecycleeViewOnClickListenerHack3.onClickListener(v, getAdapterPosition());
            }

        }


    }


}
