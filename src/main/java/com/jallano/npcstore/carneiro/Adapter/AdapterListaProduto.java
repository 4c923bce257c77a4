/*
 * Binds a list of Produtos to rows from layout_lista_produtos, showing each product's name,
 * wholesale and retail prices formatted by Dinheiro, and its first image loaded with Glide. Taps
 * on either the row or its inner card go to the listener set through
 * setRecycleViewOnClickListenerHack3, together with the adapter position.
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
import com.jallano.npcstore.carneiro.entidades.Produtos;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.Dinheiro;

import java.util.List;

public class AdapterListaProduto extends RecyclerView.Adapter<AdapterListaProduto.MyHoder> {

    List<Produtos> list;
    Context context;
    private LayoutInflater mLayoutInflater;
    /**
     * Receives row and card taps; while it is null, taps are ignored.
     */
    private RecycleViewOnClickListenerHackInicial mRecycleeViewOnClickListenerHack3;

    public AdapterListaProduto(List<Produtos> list, Context context) {
        this.list = list;
        this.context = context;
        mLayoutInflater = (LayoutInflater)context.getSystemService(context.LAYOUT_INFLATER_SERVICE);


    }

    @NonNull
    @Override
    public AdapterListaProduto.MyHoder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.layout_lista_produtos, parent, false);

        AdapterListaProduto.MyHoder hoder = new MyHoder(view);
        return hoder;
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterListaProduto.MyHoder hoder, int position) {

        Produtos mylist = list.get(position);

        hoder.nome.setText(mylist.getNome());
        // The same Dinheiro formatter is used for both prices, so they differ only in their
        // "Atacado" or "Varejo" label.
        hoder.valor.setText("Atacado: " + Dinheiro.getDinheiro(mylist.getValorAtacado()));
        hoder.valorVarejo.setText("Varejo: " + Dinheiro.getDinheiro(mylist.getValorVarejo() ));
        // Only the first image is shown; the placeholder covers the load time and the error
        // drawable covers a failed load.
        Glide.with(context).load(mylist.getImagen1()).apply( new RequestOptions().placeholder(R.drawable.fotopadrao4).error( R.drawable.add_picture_placeholder)).into( hoder.imagen);

    }

    class MyHoder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView nome ;
        TextView valor;
        TextView valorVarejo ;
        ImageView imagen ;
        CardView crv;

        public MyHoder( View itemView) {
            super(itemView);

            nome = itemView.findViewById(R.id.txtLayoutListaProdutosNome);
            valor = itemView.findViewById( R.id.txtLayoutListaProdutosValor );
            valorVarejo = itemView.findViewById(R.id.txtLayoutListaProdutosValorVarejo);
            imagen = itemView.findViewById( R.id.imvLayoutListaProdutosFoto );
            crv = itemView.findViewById(R.id.crvLayoutListaProdutosCrv);

            // The row and its card share one handler, so the listener gets whichever view took the
            // tap; code that inspects v must expect either one.
            itemView.setOnClickListener( this );
            crv.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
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
