/*
 * Lists the category names of a list of Categorias in a RecyclerView, one card per entry. Taps on
 * the card or the row go, with the adapter position, to one listener set through the setter; while
 * no listener is set, taps are ignored.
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

import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.Categorias;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;

import java.util.List;

public class AdapterCategoriaVendas extends RecyclerView.Adapter<AdapterCategoriaVendas.MyHoder> {
    Context context;
    List<Categorias> list;

    private LayoutInflater mLayoutInflater;
    private RecycleViewOnClickListenerHackInicial mRecycleeViewOnClickListenerHack3;

    public AdapterCategoriaVendas(List<Categorias> l, Context c) {
        this.list = l;
        this.context = c;
        mLayoutInflater = (LayoutInflater) c.getSystemService(c.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public MyHoder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_categoria_vendas, viewGroup, false);
        MyHoder myHoder = new MyHoder(view);
        return myHoder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHoder myHoder, int i) {
        // Only the category name is bound; each bind replaces the text left by the entry this
        // recycled holder showed before.
        Categorias categorias = list.get(i);
        myHoder.nome.setText(categorias.getCategoria());

    }

    /**
     * Takes effect for existing rows too, as onClick reads the field at tap time.
     */
    public void setRecycleViewOnClickListenerHack3(RecycleViewOnClickListenerHackInicial r){
        mRecycleeViewOnClickListenerHack3 = r;
    }

    /**
     * Gives 0 for an empty list and also when reading the size throws, such as for a null list.
     */
    @Override
    public int getItemCount() {
        int a = 0;
        try {
            if (list.size() == 0){
                a = 0;
            }else{
                a = list.size();
            }

        } catch (Exception e) {

        }
        return a;
    }


    class MyHoder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Field initializers run after super(itemView), so itemView is already set for the lookup.
         */
        TextView nome = itemView.findViewById(R.id.txtLayoutCategoriavendasNome);
        ImageView imagen;
        CardView crv = itemView.findViewById(R.id.crvLayoutCategoriaCard);

        public MyHoder(@NonNull View itemView) {
            super(itemView);
            // Both views report to onClick, which passes the tapped view so the listener can tell
            // the card from the row.
            itemView.setOnClickListener(this);
            crv.setOnClickListener(this);

        }


        /**
         * The position may be RecyclerView.NO_POSITION during a pending removal; it is passed on
         * as is.
         */
        @Override
        public void onClick(View v) {
            if (mRecycleeViewOnClickListenerHack3 != null){
                mRecycleeViewOnClickListenerHack3.onClickListener(v, getAdapterPosition());
            }
        }
    }

}
