/*
 * Shows a list of Usuarios as rows with only a name and a photo, inflated from the seller-list
 * layout. Holders look up their views once when they are created, and onBindViewHolder rewrites
 * them for each position. Taps on the row or its card go to one shared callback with the adapter
 * position, and the receiver uses it to index the same list it passed in.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.Usuarios;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;

import java.util.List;

public class AdapterListaVendedores extends RecyclerView.Adapter<AdapterListaVendedores.MyHoder> {

    List<Usuarios> list;
    Context context;
    private LayoutInflater mLayoutInflater;
    /**
     * Shared by all rows and null until set, in which case taps are ignored.
     */
    private RecycleViewOnClickListenerHackInicial mRecycleeViewOnClickListenerHack3;

    public AdapterListaVendedores(List<Usuarios> list, Context context) {
        this.list = list;
        this.context = context;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public MyHoder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false: RecyclerView adds the view itself, and the parent only supplies
        // the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_lista_vendedores, parent, false);
        MyHoder hoder = new MyHoder(view);
        return hoder;
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterListaVendedores.MyHoder holder, int position) {

        // The position is always within 0 to getItemCount()-1, so it maps straight to a list
        // index.
        Usuarios usuarios = list.get(position);

        holder.nome.setText(usuarios.getNome());

        // Glide shows the default photo while loading and the square logo if the load fails or has
        // no image.
        Glide.with(context).load(usuarios.getFoto()).
                apply(new RequestOptions().placeholder(R.drawable.fotopadrao4)
                        .error(R.drawable.logonpcstorequadarada)).into(holder.imagen);
    }

    public void setRecycleViewOnClickListenerHack3(RecycleViewOnClickListenerHackInicial r) {
        mRecycleeViewOnClickListenerHack3 = r;
    }

    @Override
    public int getItemCount() {

        // A null list makes size() throw, which is caught here, so the count falls back to 0
        // rather than crashing.
        int total = 0;
        try {

            if (list.size() != 0) {
                total = list.size();
            }


        } catch (Exception e) {

        }

        return total;
    }

    class MyHoder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView nome = itemView.findViewById(R.id.txtLayoutListaVendedoresNome);
        CardView crv = itemView.findViewById(R.id.crvLayoutListaVendedores);
        ImageView imagen = itemView.findViewById(R.id.imvLayoutListaVendedoresFoto);

        public MyHoder(@NonNull View itemView) {
            super(itemView);

            itemView.setOnClickListener(this);
            // The root and the card share one handler, so a tap on either reports the same row.
            crv.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {

            if (mRecycleeViewOnClickListenerHack3 != null) {
                // The position may be -1 (NO_POSITION) during removals or pending layouts, and the
                // callback receives it as it is.
                mRecycleeViewOnClickListenerHack3.onClickListener(v, getAdapterPosition());
            }
        }
    }
}
