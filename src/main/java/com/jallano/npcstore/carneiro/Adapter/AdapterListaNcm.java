/*
 * Shows Ncm entries by description in rows built from the client list layout. On every bind it
 * hides the value text, the quantity text and the floating button, so only the description
 * remains. A tap on the item view or on its card sends the tapped view and the adapter position to
 * the listener set through setRecycleViewOnClickListenerHack3; with none set, taps are ignored.
 */
package com.jallano.npcstore.carneiro.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.Ncm;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;

import java.util.List;

public class AdapterListaNcm extends RecyclerView.Adapter<AdapterListaNcm.MyHoder>{
    List<Ncm> list;
    Context context;
    private LayoutInflater mLayoutInflater;
    private RecycleViewOnClickListenerHackInicial mRecycleeViewOnClickListenerHack3;
    /**
     * Stores the caller's list by reference; the inflater obtained here plays no part in
     * onCreateViewHolder, which inflates through LayoutInflater.from.
     */
    public AdapterListaNcm(List<Ncm> l, Context c){
        list=l;
        context=c;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public MyHoder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_lista_clientes,viewGroup,false);
        MyHoder hoder = new MyHoder(view);
        return hoder;
    }

    @Override
    public void onBindViewHolder(MyHoder myHoder, int i) {
        Ncm list2 = list.get(i);
        // reuses the client list layout; only the name is shown
        myHoder.nome.setText(list2.getDescricao());
        // These are hidden on every bind, and nothing in this adapter shows them again, so every
        // row keeps them hidden.
        myHoder.valor.setVisibility(View.GONE);
        myHoder.qnt.setVisibility(View.GONE);
        // hide() is the Material FloatingActionButton's own hide call, not a visibility change set
        // by hand.
        myHoder.fltWhats.hide();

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
        TextView qnt;
        TextView valor;
        CardView crv;
        FloatingActionButton fltWhats;
        public MyHoder(View v){
            super(v);
            nome = itemView.findViewById(R.id.txtLayoutListaClienteNome);
            qnt = itemView.findViewById(R.id.txtLayoutListaClienteQnt);
            valor = itemView.findViewById(R.id.txtLayoutListaClienteValor);
            crv = itemView.findViewById(R.id.rcvLayoutListaCliente);
            fltWhats = itemView.findViewById(R.id.fltLayoutListaClienteWhats);
            v.setOnClickListener(this);
            // The item view and the card both forward to onClick, so the listener gets whichever
            // view was tapped, with the same position either way.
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
