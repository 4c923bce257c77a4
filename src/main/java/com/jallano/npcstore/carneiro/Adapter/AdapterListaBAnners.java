/*
 * Shows a list of Banners as image rows, with Glide loading each banner's image into the row's
 * single ImageView. RecyclerView inflates rows in onCreateViewHolder, fills them in
 * onBindViewHolder from the list entry at that position, and sizes the list with getItemCount.
 * Taps on a row pass through MyHoder to the listener given to setRecycleViewOnClickListenerHack3,
 * together with the row position.
 */
package com.jallano.npcstore.carneiro.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.Banners;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;

import java.util.List;

public class AdapterListaBAnners extends RecyclerView.Adapter<AdapterListaBAnners.MyHoder>{
    private RecycleViewOnClickListenerHackInicial mRecycleeViewOnClickListenerHack3;
    Context context;
    List<Banners> list;
    private LayoutInflater mLayoutInflater;

    public AdapterListaBAnners(List<Banners> list, Context context) {
        this.list = list;
        this.context = context;
        // context must not be null: getSystemService is called on it without a check.
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    class MyHoder extends RecyclerView.ViewHolder implements View.OnClickListener{
       ImageView imagen;

        public MyHoder(@NonNull View itemView) {
            super(itemView);
            imagen = itemView.findViewById(R.id.imvLayoutListaBanners);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if(mRecycleeViewOnClickListenerHack3 != null){
                // The position is -1 (NO_POSITION) when the tap lands during a data update, so the
                // listener must allow for it.
                mRecycleeViewOnClickListenerHack3.onClickListener(view, getAdapterPosition());
            }

        }
    }

    @NonNull
    @Override
    public MyHoder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_lista_banners, viewGroup, false);
        return new AdapterListaBAnners.MyHoder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHoder myHoder, int i) {
        final Banners lis = list.get(i);
        // Glide shows the placeholder drawable while loading and the error drawable when the
        // banner's image value cannot be loaded.
        Glide.with(context).load(lis.getImagen()).apply(new RequestOptions().placeholder(R.drawable.fotopadrao4).error(R.drawable.add_picture_placeholder)).into(myHoder.imagen);
    }

    public void setRecycleViewOnClickListenerHack3(RecycleViewOnClickListenerHackInicial recycleViewOnClickListenerHack3){
        this.mRecycleeViewOnClickListenerHack3 = recycleViewOnClickListenerHack3;
    }

    @Override
    public int getItemCount() {
        // A null list throws on size(), and the catch keeps the total at 0, so no rows are shown.
        int total = 0;
        try{
            if(list.size()!=0){
                total = list.size();
            }
        }catch (Exception e){

        }

        return total;
    }
}
