/*
 * Shows one card per Cor with its name, its first photo and a horizontal nested list of its
 * Tamanho entries, and each nested list gets its own AdapterListaSubTamanhosQnt. RecyclerView
 * calls onCreateViewHolder to inflate a row and onBindViewHolder to fill it. MyHoder passes each
 * tap, with the row position, to the listener registered through
 * setRecycleViewOnClickListenerHack3. The list is kept by reference, so changes to it show only
 * after the caller notifies the adapter.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.Cor;
import com.jallano.npcstore.carneiro.entidades.Tamanho;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;

import java.util.ArrayList;
import java.util.List;

public class AdapterListaSubTamanhos extends RecyclerView.Adapter<AdapterListaSubTamanhos.MyHoder> {

    List<Cor> list;
    private RecycleViewOnClickListenerHackInicial mRecycleeViewOnClickListenerHack3;
    private LayoutInflater mLayoutInflater;
    /**
     * Holds only the inner adapter created by the most recent bind. Each row's RecyclerView keeps
     * its own instance, so this field does not point at any particular row.
     */
    private AdapterListaSubTamanhosQnt adapterListaSubTamanhos;
    private LinearLayoutManager linearLayoutManager;
    Context context;

    public AdapterListaSubTamanhos(List<Cor> list, Context c) {
        this.list = list;
        this.context = c;
        mLayoutInflater = (LayoutInflater) c.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override

    public MyHoder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_sub_lista_tamanhos, parent, false);
        MyHoder pvh = new MyHoder(v);
        return pvh;

    }

    @Override
    public void onBindViewHolder(@NonNull MyHoder hoder, int position) {

        Cor cor = list.get(position);

        hoder.nome.setText(cor.getNome());

        // The Tamanho values are copied into a fresh list on every bind, in the iteration order of
        // getTamanho().values(), because the inner adapter takes a List.
        ArrayList<Tamanho> listaP = new ArrayList<Tamanho>();

        for (Tamanho tamanho : cor.getTamanho().values()) {

            listaP.add(tamanho);

        }

        Glide.with(context)
                .load(cor.getFoto1())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.fotopadrao4)
                        .error(R.drawable.add_picture_placeholder))
                .into(hoder.imagen);

        // A new horizontal manager is made on each bind because a RecyclerView refuses a
        // LayoutManager already attached to another RecyclerView, and recycled rows would
        // otherwise share one.
        linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false);

        hoder.rcv.setLayoutManager(linearLayoutManager);
        adapterListaSubTamanhos = new AdapterListaSubTamanhosQnt(listaP, context);
        hoder.rcv.setAdapter(adapterListaSubTamanhos);

    }

    public void setRecycleViewOnClickListenerHack3(RecycleViewOnClickListenerHackInicial r) {
        mRecycleeViewOnClickListenerHack3 = r;
    }

    @Override
    public int getItemCount() {
        // A null list makes size() throw, and the catch turns that into a count of 0, the same
        // result as an empty list.
        try {
            if (list.size() != 0) {
                return list.size();
            }
        } catch (Exception e) {
        }

        return 0;
    }

    /**
     * The field initializers run after super(itemView) has set itemView, so the findViewById
     * lookups see the inflated row.
     */
    class MyHoder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView nome = itemView.findViewById(R.id.txtLayoutSubListaTamanhosNomeCor);
        ImageView imagen = itemView.findViewById(R.id.imvLayoutSubListaTamanhos);
        CardView crv1;
        RecyclerView rcv = itemView.findViewById(R.id.rcvLayoutSubListaTamanhos);

        public MyHoder(View itemView) {

            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mRecycleeViewOnClickListenerHack3 != null) {
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) if the row is being
                // removed or the data changed before the next layout, so the listener has to
                // accept that value.
                mRecycleeViewOnClickListenerHack3.onClickListener(v, getAdapterPosition());
            }

        }


    }


}
