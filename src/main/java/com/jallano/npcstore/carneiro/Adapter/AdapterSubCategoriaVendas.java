/*
 * Lists sub-categories for sales, showing only the getSubCategoria() text of each Categorias entry
 * in the caller's list. Taps on the row or its card go, with the row's adapter position, to the
 * listener set through setRecycleViewOnClickListenerHack3; until one is set, taps are ignored.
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
import com.jallano.npcstore.carneiro.entidades.Categorias;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;

import java.util.List;

public class AdapterSubCategoriaVendas extends RecyclerView.Adapter<AdapterSubCategoriaVendas.MyHoder> {

    /**
     * Held by reference, so changes appear only after the caller notifies the adapter.
     */
    List<Categorias> list;
    Context context;
    private LayoutInflater mLayoutInflater;
    private RecycleViewOnClickListenerHackInicial mRecycleeViewOnClickListenerHack3;

    public AdapterSubCategoriaVendas(List<Categorias> list, Context context) {
        this.list = list;
        this.context = context;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public AdapterSubCategoriaVendas.MyHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the layout_categoria_vendas row layout, which is why the ids below read as
        // category ids.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_categoria_vendas, parent, false);

        return new AdapterSubCategoriaVendas.MyHoder(view);
    }

    @Override
    public void onBindViewHolder(final AdapterSubCategoriaVendas.MyHoder holder, int position) {
        Categorias categorias = list.get(position);
        // Only the sub-category name is bound, so entries that share one category still show apart
        // by this text.
        holder.nome.setText(categorias.getSubCategoria());
    }

    public void setRecycleViewOnClickListenerHack3(RecycleViewOnClickListenerHackInicial r) {
        mRecycleeViewOnClickListenerHack3 = r;
    }

    @Override
    public int getItemCount() {
        // Yields 0 for an empty list and also when size() throws, such as on a null list.
        int i = 0;
        try {
            if (list.size() != 0) {
                i = list.size();
            }
        } catch (Exception e) {
        }

        return i;
    }

    class MyHoder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView nome = itemView.findViewById(R.id.txtLayoutCategoriavendasNome);
        ImageView imagen;
        CardView crv = itemView.findViewById(R.id.crvLayoutCategoriaCard);

        public MyHoder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            // The card and the row share one handler, so the listener may receive either view as
            // v.
            crv.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position may be RecyclerView.NO_POSITION (-1) if the row is being removed when
            // tapped.
            if (mRecycleeViewOnClickListenerHack3 != null) {
                mRecycleeViewOnClickListenerHack3.onClickListener(v, getAdapterPosition());
            }
        }
    }
}
