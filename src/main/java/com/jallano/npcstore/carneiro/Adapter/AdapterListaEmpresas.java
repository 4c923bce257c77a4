/*
 * Lists Empresas entries as cards showing only the name and logo. It reuses
 * layout_lista_vendedores and that layout's view ids. A tap on the card or on the row root goes to
 * the listener from setRecycleViewOnClickListenerHack3, together with the adapter position; with
 * none set, taps are ignored.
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
import com.jallano.npcstore.carneiro.entidades.Empresas;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;

import java.util.List;

public class AdapterListaEmpresas extends RecyclerView.Adapter<AdapterListaEmpresas.MyHoder>{
    List<Empresas> list;
    Context context;
    private LayoutInflater mLayoutInflater;
    private RecycleViewOnClickListenerHackInicial mRecycleeViewOnClickListenerHack3;


    public AdapterListaEmpresas(List<Empresas> l, Context c){
        list = l;
        context = c;
        mLayoutInflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @NonNull
    @Override
    public MyHoder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder's findViewById ids below must exist in this layout, or those fields come back
        // null.
        View view = LayoutInflater.from ( context ).inflate ( R.layout.layout_lista_vendedores, parent, false);
        MyHoder myHoder = new MyHoder ( view );

        return myHoder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHoder hoder, int position) {

        // Read by position from the caller's list; the adapter needs a notify call after that list
        // changes.
        Empresas mylist = list.get(position);

        hoder.nome.setText(mylist.getNomeEmpresa());



        // The same drawable serves as placeholder and error, so a loading logo and a failed or
        // absent one look the same.
        Glide.with(context).load(mylist.getFoto()).apply(new RequestOptions()
                .placeholder(R.drawable.logonpcstorequadarada)
                .error(R.drawable.logonpcstorequadarada))
                .into(hoder.imagen);


    }

    public void setRecycleViewOnClickListenerHack3(RecycleViewOnClickListenerHackInicial r){
        mRecycleeViewOnClickListenerHack3 = r;
    }


    @Override
    public int getItemCount() {
        // list may be null
        try
        {
            // Yields list.size(); if list is null the call throws and the catch returns zero rows.
            return list.size() != 0 ? list.size() : 0;
        }
        catch (Exception e)
        {
            return 0;
        }
    }


    class MyHoder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        TextView nome ;
        CardView crv ;
        ImageView imagen ;


        public MyHoder(@NonNull View view)
        {
            super(view);
            nome = view.findViewById(R.id.txtLayoutListaVendedoresNome);
            crv = view.findViewById(R.id.crvLayoutListaVendedores);
            imagen = view.findViewById(R.id.imvLayoutListaVendedoresFoto);

            // Both root and card are registered: taps inside the card are handled by the card, and
            // the root catches taps outside it. The listener therefore receives either view.
            view.setOnClickListener(this);
            crv.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mRecycleeViewOnClickListenerHack3 != null)
            {
                // getAdapterPosition reflects the holder's current position, which may be -1
                // (NO_POSITION) while the item is being removed.
                mRecycleeViewOnClickListenerHack3.onClickListener(view, getAdapterPosition());
            }
        }

    }
}
