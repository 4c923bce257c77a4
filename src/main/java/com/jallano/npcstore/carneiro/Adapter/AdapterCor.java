/*
 * Shows the colour variants of a product, each as a name with three photos loaded through Glide.
 * MyHoder finds each row's views once, and onBindViewHolder fills them from the Cor at that
 * position. Taps on any of the three photos, the trash icon or the row itself all go to one
 * listener, set through setRecycleViewOnClickListenerHack3. That listener receives the tapped view
 * and the adapter position, so it has to tell the actions apart by the view.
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
import com.jallano.npcstore.carneiro.entidades.Cor;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;

import java.util.List;

public class AdapterCor extends RecyclerView.Adapter<AdapterCor.MyHoder>{
    List<Cor> list;
    Context context;
    private LayoutInflater mLayoutInflater;
    private RecycleViewOnClickListenerHackInicial mRecycleeViewOnClickListenerHack3;

    public AdapterCor(List<Cor> l, Context c){
        list=l;
        context =c;
        mLayoutInflater = (LayoutInflater)c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public AdapterCor.MyHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_produto_cor,parent,false) ;
        MyHoder myHoder = new MyHoder(view);
        return myHoder;
    }

    @Override
    public void onBindViewHolder( MyHoder holder, int position) {
        Cor cor = list.get(position);
        holder.nome.setText(cor.getNome());
        // Each photo shows the default image while loading and a different image if the load
        // fails.
        Glide.with(context).load(cor.getFoto1())
                .apply(new RequestOptions().placeholder(R.drawable.fotopadrao4).error(R.drawable.add_picture_placeholder))
                .into(holder.imagen);
        // The three loads are independent requests, so one failing or loading slowly does not hold
        // up the others.
        Glide.with(context).load(cor.getFoto2())
                .apply(new RequestOptions().placeholder(R.drawable.fotopadrao4).error(R.drawable.add_picture_placeholder))
                .into(holder.foto2);
        Glide.with(context).load(cor.getFoto3())
                .apply(new RequestOptions().placeholder(R.drawable.fotopadrao4).error(R.drawable.add_picture_placeholder))
                .into(holder.foto3);
    }
    public void setRecycleViewOnClickListenerHack3(RecycleViewOnClickListenerHackInicial r){
        mRecycleeViewOnClickListenerHack3 = r;
    }
    @Override
    public int getItemCount() {
        int retorno = 0;
        try {
            // A null list throws inside the try, and the catch returns 0.
            if (list.size() != 0) {
                retorno = list.size();
            }
        }catch (Exception e){

        }
        return retorno;
    }

    class MyHoder extends RecyclerView.ViewHolder implements  View.OnClickListener{
        ImageView imagen, foto2, foto3, imgLixeira;
        CardView crvBorda;
        TextView nome;

        public MyHoder(View itemView) {
            super(itemView);
            imagen = itemView.findViewById(R.id.imvLayoutProdutoCorFoto);
            foto2 = itemView.findViewById(R.id.imvLayoutProdutoCorFoto2);
            foto3 = itemView.findViewById(R.id.imvLayoutProdutoCorFoto3);
            crvBorda = itemView.findViewById(R.id.crdLayoutProdutoCorBorda);
            nome = itemView.findViewById(R.id.txtLayoutProdutoCorNome);
            imgLixeira = itemView.findViewById(R.id.imvLayoutProdutoCorFotoLixeira);
            // Every child gets the same handler, so a tap on a photo or the trash icon reports
            // that child view rather than the row.
            imagen.setOnClickListener(this);
            foto2.setOnClickListener(this);
            foto3.setOnClickListener(this);
            imgLixeira.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Taps are ignored until a listener is set. The position can be NO_POSITION while the
            // item is being removed.
            if(mRecycleeViewOnClickListenerHack3 != null){
                mRecycleeViewOnClickListenerHack3.onClickListener(v,getAdapterPosition());
            }

        }
    }
}
