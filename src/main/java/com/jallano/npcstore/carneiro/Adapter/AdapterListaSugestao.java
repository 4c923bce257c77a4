/*
 * Lists Sugestao items as cards showing each title and a photo loaded through Glide from whatever
 * getFoto returns. Rows are inflated from layout_lista_sugestao and filled in onBindViewHolder.
 * Each tap is passed on, with the row position, to the listener registered through
 * setRecycleViewOnClickListenerHack3.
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
import com.jallano.npcstore.carneiro.entidades.Sugestao;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;

import java.util.List;

public class AdapterListaSugestao extends RecyclerView.Adapter<AdapterListaSugestao.MyHoder> {

    List<Sugestao> list;
    private RecycleViewOnClickListenerHackInicial mRecycleeViewOnClickListenerHack3;
    private LayoutInflater mLayoutInflater;
    Context context;

    public AdapterListaSugestao(List<Sugestao> list, Context c) {
        this.list = list;
        this.context = c;
        mLayoutInflater = (LayoutInflater) c.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override

    public MyHoder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_lista_sugestao, parent, false);
        MyHoder pvh = new MyHoder(v);
        return pvh;

    }

    @Override
    public void onBindViewHolder(@NonNull MyHoder hoder, int position) {

        Sugestao sugestao = list.get(position);

        hoder.nome.setText(sugestao.getTitulo());

        // Calling into() again on a recycled ImageView makes Glide drop that view's earlier
        // request, so fast scrolling does not leave an older row's photo in place. fotopadrao4
        // shows while loading and add_picture_placeholder shows if the load fails.
        Glide.with(context)
                .load(sugestao.getFoto())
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
        // A null list is caught here and counted as 0 rows, the same result as an empty list.
        try {
            if (list.size() != 0) {
                return list.size();
            }
        } catch (Exception e) {
        }

        return 0;
    }

    /**
     * Only nome and imagen are looked up. itemView is available in these initializers because they
     * run after super(itemView).
     */
    class MyHoder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView nome = itemView.findViewById(R.id.txtLayoutListaSugestaoTitulo);
        TextView valor;
        TextView vendedor;
        CardView crv;
        ImageView imagen = itemView.findViewById(R.id.imgLayoutListaSugestaoFoto);


        public MyHoder(View itemView) {


            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position passed may be NO_POSITION (-1) when the tap arrives while the row is
            // being removed or rebound.
            if (mRecycleeViewOnClickListenerHack3 != null) {
                mRecycleeViewOnClickListenerHack3.onClickListener(v, getAdapterPosition());
            }

        }


    }


}
