/*
 * Binds a list of Storys to rows from layout_lista_storys. Each row has two images: the story's
 * own thumbnail, and an icon showing the logged-in user's photo read from the static
 * Logado.usuarios. Row taps are forwarded with the adapter position to the listener set through
 * setRecycleViewOnClickListenerHack3.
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
import com.jallano.npcstore.carneiro.entidades.Storys;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.Logado;

import java.util.List;

public class AdapterListaStorys extends RecyclerView.Adapter<AdapterListaStorys.MyHoder> {

    List<Storys> list;
    Context context;
    private LayoutInflater mLayoutInflater;
    /**
     * Receives row taps; while it is null, taps are ignored.
     */
    private RecycleViewOnClickListenerHackInicial mRecycleeViewOnClickListenerHack3;

    public AdapterListaStorys(List<Storys> list, Context context) {
        this.list = list;
        this.context = context;
        mLayoutInflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public AdapterListaStorys.MyHoder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.layout_lista_storys, parent, false);

        AdapterListaStorys.MyHoder hoder = new AdapterListaStorys.MyHoder(view);
        return hoder;
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterListaStorys.MyHoder hoder, int position) {

        Storys mylist = list.get(position);


        // A null thumbnail cancels any pending load and empties the view. If a load fails, the
        // round logo drawable is shown.
        if(mylist.getThumbnail() != null){
            Glide.with(context).load(mylist.getThumbnail()).apply(new RequestOptions().placeholder(R.drawable.fotopadrao4).error(R.drawable.logonpcstoreredondapng)).into( hoder.thumbnail);
        } else {
            Glide.with(context).clear(hoder.thumbnail);
            hoder.thumbnail.setImageDrawable(null);
        }

        // The icon is the same for every row, and Logado.usuarios must already be set before any
        // row is bound.
        if(Logado.usuarios.getFoto() != null){
            // The round logo is also shown when the user's photo fails to load.
            Glide.with(context).load(Logado.usuarios.getFoto()).apply(new RequestOptions().placeholder(R.drawable.fotopadrao4).error(R.drawable.logonpcstoreredondapng)).into( hoder.icone);
        }

    }


    class MyHoder extends RecyclerView.ViewHolder implements View.OnClickListener{

        ImageView thumbnail;
        ImageView icone;

        public MyHoder( View itemView) {
            super(itemView);
            // The thumbnail is the view that the clearing branch in onBindViewHolder empties for
            // stories without one.
            thumbnail = itemView.findViewById(R.id.imvLayoutListaStorysThumbnail);
            icone = itemView.findViewById(R.id.imvLayoutListaStorysIcone);

            itemView.setOnClickListener( this );
        }

        @Override
        public void onClick(View v) {
            // Only the row view registers this handler, so v is always the whole row.
            if (mRecycleeViewOnClickListenerHack3 != null){

                mRecycleeViewOnClickListenerHack3.onClickListener( v, getAdapterPosition() );

            }

        }
    }

    public void setRecycleViewOnClickListenerHack3(RecycleViewOnClickListenerHackInicial r){
        mRecycleeViewOnClickListenerHack3 = r;
    }

    @Override
    public int getItemCount() {
        try {
            // The ternary always yields size(); the catch makes a null list report zero items
            // instead of throwing.
            return list.size() == 0 ? 0 : list.size();
        }catch (Exception e){
            return 0;
        }
    }

}
