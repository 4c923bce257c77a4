/*
 * Lists FechamentoCaixa entries with the total formatted by Dinheiro, the date, and the seller's
 * name and photo. The seller data is read from the Firebase Realtime Database node "Usuarios"
 * using the entry's idUsuario. Each bind starts a one-time asynchronous read. The holder remembers
 * the most recently requested id in idAtual, so a late reply meant for an earlier bound entry is
 * dropped instead of overwriting the row. A tap on a row sends the view and position to the
 * listener given to setRecycleViewOnClickListenerHack3.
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
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.FechamentoCaixa;
import com.jallano.npcstore.carneiro.entidades.Usuarios;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.Dinheiro;

import java.util.List;

public class AdapterListaFechamentoCaixa   extends RecyclerView.Adapter<AdapterListaFechamentoCaixa.MyHoder>{
    List<FechamentoCaixa> list;
    Context context;
    private LayoutInflater mLayoutInflater;
    private RecycleViewOnClickListenerHackInicial mRecycleeViewOnClickListenerHack3;
    public AdapterListaFechamentoCaixa(List<FechamentoCaixa> l, Context c){
        list=l;
        context=c;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public MyHoder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_lista_fechamento_caixa,viewGroup,false);
        MyHoder hoder = new MyHoder(view);
        return hoder;
    }

    @Override
    public void onBindViewHolder(MyHoder myHoder, int i) {
       FechamentoCaixa mylist = list.get(i);
       // Money text comes from Dinheiro.getDinheiro, and the date string is shown as stored.
       myHoder.valor.setText(Dinheiro.getDinheiro(mylist.getValorTotal()));
        myHoder.data.setText(mylist.getData());
       // Starts the seller lookup and returns at once; the name and photo are filled later, when
       // the database answers.
       myHoder.setarUsuarios(mylist.getIdUsuario());
    }

    public void setRecycleViewOnClickListenerHack3(RecycleViewOnClickListenerHackInicial r){
        mRecycleeViewOnClickListenerHack3 = r;
    }

    @Override
    public int getItemCount() {
        int result=0;
        try {
            if (list.size() != 0){
                result = list.size();
            }
        }catch (Exception e){
            result=0;
        }
        return result;
    }


    class MyHoder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView nomeVendedor;
        TextView valor;
        TextView data;
        CardView crv;
        ImageView imagen;
        /**
         * Id of the seller this holder last asked for; each database reply is checked against it.
         */
        String idAtual;
        public MyHoder(View v){
            super(v);
            nomeVendedor = itemView.findViewById(R.id.txtLayoutListaFechamentoCaixaNomeVendedor);
            valor = itemView.findViewById(R.id.txtLayoutListaFechamentoCaixaValor);
            data = itemView.findViewById(R.id.txtLayoutListaFechamentoCaixaData);
            imagen = itemView.findViewById(R.id.imvLayoutListaFechamentoCaixaFoto);
            v.setOnClickListener(this);


        }



       // loads the seller's name and photo for this closing
       private void setarUsuarios(String id){
            DatabaseReference dtUsuario = FirebaseDatabase.getInstance().getReference("Usuarios");
            // This is set before the listener is registered, so any reply compares against the
            // newest id. Example: the holder is bound to user A, then recycled to user B before
            // A's reply arrives. When A's reply comes, idAtual is B, so the callback returns
            // without touching the views.
            idAtual = id;
            dtUsuario.child(id).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    // getValue maps the snapshot onto Usuarios and gives null when no record
                    // exists at that key; in that case the guard below skips the update.
                    Usuarios usuario = dataSnapshot.getValue(Usuarios.class);
                    if (!id.equals(idAtual) || usuario == null) {
                        return;
                    }
                    nomeVendedor.setText(usuario.getNome());

                    // The same square logo is used as the placeholder and as the error image.
                    Glide.with(context).load(usuario.getFoto()).apply(new RequestOptions().placeholder(R.drawable.logonpcstorequadarada).error(R.drawable.logonpcstorequadarada)).into(imagen);
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {

                }
            });
        }

        @Override
        public void onClick(View v) {
            if (mRecycleeViewOnClickListenerHack3 != null){
                mRecycleeViewOnClickListenerHack3.onClickListener(v, getAdapterPosition());
            }
        }
    }


}
