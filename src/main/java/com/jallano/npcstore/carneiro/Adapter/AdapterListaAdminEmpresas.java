/*
 * Lists Usuarios entries as cards, each with a name and a photo loaded through Glide. Rows are
 * inflated in onCreateViewHolder, their views are cached in MyHoder, and onBindViewHolder fills
 * them from the entry at that position. Taps on the row or its card go with the adapter position
 * to the listener set by setRecycleViewOnClickListenerHack3.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.Usuarios;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;

import java.util.List;

public class AdapterListaAdminEmpresas extends RecyclerView.Adapter<AdapterListaAdminEmpresas.MyHoder> {
    List<Usuarios> list;
    Context context;
    private LayoutInflater mLayoutInflater;
    private RecycleViewOnClickListenerHackInicial mRecycleeViewOnClickListenerHack3;

    public AdapterListaAdminEmpresas(List<Usuarios> l, Context c){
        list=l;
        context =c;
        mLayoutInflater = (LayoutInflater)c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public MyHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_lista_admin_empresas,parent,false) ;
        MyHoder myHoder = new MyHoder(view);
        return myHoder;
    }

    @Override
    public void onBindViewHolder( final MyHoder holder, int position) {
        Usuarios usuarios = list.get(position);

        holder.nome.setText(usuarios.getNome());

        // The default photo shows while loading. If the load fails, the logo drawable takes its
        // place instead.
        Glide.with(context).load(usuarios.getFoto())
                .apply(new RequestOptions().placeholder(R.drawable.fotopadrao4).error(R.drawable.logonpcstorequadarada))
                .into(holder.imagen);
    }
    public void setRecycleViewOnClickListenerHack3(RecycleViewOnClickListenerHackInicial r){
        mRecycleeViewOnClickListenerHack3 = r;
    }

    @Override
    public int getItemCount() {
        int retorno = 0;
        try {
            // A null list throws inside the try, and the catch leaves the count at 0.
            if (list.size() != 0) {
                retorno = list.size();
            }
        }catch (Exception e){

        }
        return retorno;
    }

    class MyHoder extends RecyclerView.ViewHolder implements  View.OnClickListener{
        CardView crv;
        TextView nome;
        ImageView imagen;

        public MyHoder(View itemView) {
            super(itemView);
            nome = itemView.findViewById(R.id.txtLayoutListaAdminEmpresaAdminNome);
            crv = itemView.findViewById(R.id.crvLayoutListaAdminEmpresasCard);
            imagen = itemView.findViewById(R.id.imvLayoutListaAdminEmpresasFotos);

            itemView.setOnClickListener(this);
            // The item view and the card share one handler, so a tap on the card reports the card
            // view, not the row.
            crv.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Taps are dropped until a listener is set. getAdapterPosition can return NO_POSITION
            // while the item is being removed, so the receiver should check it.
            if(mRecycleeViewOnClickListenerHack3 != null){
                mRecycleeViewOnClickListenerHack3.onClickListener(v,getAdapterPosition());
            }

        }
    }
}
