/*
 * Binds a list of AlteracaoProduto records to RecyclerView rows. Each card shows the user's name
 * and photo, the date and time, and the current, previous and changed quantities. RecyclerView
 * calls onCreateViewHolder to inflate a row, onBindViewHolder to fill it from the list entry at
 * that position, and getItemCount to size the list. Row taps pass through MyHoder to the listener
 * set with setRecycleViewOnClickListenerHack. That listener is read at click time, so it can be
 * set after rows already exist.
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
import com.jallano.npcstore.carneiro.entidades.AlteracaoProduto;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;

import java.util.List;

public class AdapterListaAlteracoesProdutos extends RecyclerView.Adapter<AdapterListaAlteracoesProdutos.MyHoder>{
    /**
     * Read on every click, so it may be set or replaced at any time; while it is null, clicks do
     * nothing.
     */
    private RecycleViewOnClickListenerHackInicial mRecycleeViewOnClickListenerHack;
    final Context context;
    List<AlteracaoProduto> list;
    private LayoutInflater mLayoutInflater;

    public AdapterListaAlteracoesProdutos(List<AlteracaoProduto> list, Context context) {
        this.list = list;
        this.context = context;
        // The system inflater is only looked up when a context is given; onCreateViewHolder gets
        // its own inflater from the context instead of using this field.
        if (context != null) {
            mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        }
    }

    class MyHoder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView nomeUsuario;
        TextView nomeProduto;
        TextView qntds;
        TextView dataHora;
        ImageView imvPerfil;
        CardView crv;


        public MyHoder(View viewInflate) {
            super(viewInflate);
            nomeUsuario = viewInflate.findViewById(R.id.txtLayoutListaAlteracoesProdutosNomeUsuario);
            nomeProduto = viewInflate.findViewById(R.id.txtLayoutListaAlteracoesProdutosNomeProduto);
            qntds = viewInflate.findViewById(R.id.txtLayoutListaAlteracoesProdutosQntds);
            dataHora = viewInflate.findViewById(R.id.txtLayoutListaAlteracoesProdutosDataHora);
            imvPerfil = viewInflate.findViewById(R.id.imvLayoutListaAlteracoesProdutosFoto);
            crv = viewInflate.findViewById(R.id.crvLayoutListaAlteracoesProdutos);
            // Both the whole row and its card report clicks, so a tap on either reaches the same
            // listener with the row's position.
            viewInflate.setOnClickListener(this);
            crv.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            if(mRecycleeViewOnClickListenerHack != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row is tapped
                // while the adapter data is being updated, so the listener must handle -1.
                mRecycleeViewOnClickListenerHack.onClickListener(view, getAdapterPosition());
            }
        }
    }

    @Override
    public MyHoder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_lista_alteracoes_produtos, viewGroup, false);
        return new MyHoder(view);
    }

    @Override
    public void onBindViewHolder(MyHoder myHoder, int i) {
        final AlteracaoProduto lista = list.get(i);
        System.out.println("ID: "+lista.getId());

        // With no user attached, a fallback text is shown, and Glide shows the placeholder while
        // loading and the error drawable if the load fails.
        if(lista.getUsuarios()==null){
            myHoder.nomeProduto.setText("Usuarios não encontrado");
            Glide.with(context).load("mylist.getUsuarios().getFoto()").apply(new RequestOptions().placeholder(R.drawable.fotopadrao4).error(R.drawable.add_picture_placeholder)).into(myHoder.imvPerfil);
        }else{
            // The user's name goes into the product-name view; the user-name view is hidden below
            // for every row.
            myHoder.nomeProduto.setText(lista.getUsuarios().getNome());
            Glide.with(context).load(lista.getUsuarios().getFoto()).apply(new RequestOptions().placeholder(R.drawable.fotopadrao4).error(R.drawable.add_picture_placeholder)).into(myHoder.imvPerfil);
        }


        myHoder.dataHora.setText("Data: "+lista.getData()+" Hora: "+lista.getHora()+"");

        // Example: a record with current 12, previous 10 and changed 2 shows "Qnt Atual: 12 Qnt
        // Anterior: 10 Qnt Alteração: 2".
        myHoder.qntds.setText("Qnt Atual: "+lista.getQntAtual()+" Qnt Anterior: "+lista.getQntAnterior()+" Qnt Alteração: "+lista.getQntAlterada());
        myHoder.nomeUsuario.setVisibility(View.GONE);


    }
    public void setRecycleViewOnClickListenerHack(RecycleViewOnClickListenerHackInicial recycleViewOnClickListenerHack){
        mRecycleeViewOnClickListenerHack = recycleViewOnClickListenerHack;
    }

    @Override
    public int getItemCount() {
        // A null list makes size() throw; the catch leaves the count at 0, so an adapter built
        // with a null list shows no rows instead of crashing.
        int t =0;
        try{
            if(list.size()!=0){
                t = list.size();
            }
        }catch (Exception r){

        }

        return t;
    }

}
