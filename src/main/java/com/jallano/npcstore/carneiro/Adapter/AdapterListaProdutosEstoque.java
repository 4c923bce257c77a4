/*
 * Builds stock rows for Produtos from layout_lista_produto. Each bind walks the product's colour
 * map to gather the colours and add up the positive size quantities. From that total it sets the
 * quantity text, coloured red below the minimum and green otherwise, and the wholesale, cost and
 * profit totals. The gathered colours feed a nested vertical RecyclerView run by
 * AdapterListaSubTamanhos. A share button loads the first image as a Bitmap and hands it, with the
 * product, to Compartilhar. Row and card taps reach the listener set through
 * setRecycleViewOnClickListenerHack3, with the adapter position.
 */
package com.jallano.npcstore.carneiro.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.Cor;
import com.jallano.npcstore.carneiro.entidades.Produtos;
import com.jallano.npcstore.carneiro.entidades.Tamanho;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.Compartilhar;
import com.jallano.npcstore.carneiro.util.Dinheiro;

import java.util.ArrayList;
import java.util.List;

public class AdapterListaProdutosEstoque extends RecyclerView.Adapter<AdapterListaProdutosEstoque.MyHoder> {

    List<Produtos> list;
    Context context;
    private LayoutInflater mLayoutInflater;
    private RecycleViewOnClickListenerHackInicial mRecycleeViewOnClickListenerHack3;

    /**
     * Overwritten on every bind, so it only ever holds the manager of the row bound last; each
     * nested list keeps its own.
     */
    private LinearLayoutManager linearLayoutManager;

    /**
     * Like the layout manager, this holds only the adapter of the row bound last.
     */
    private AdapterListaSubTamanhos adapterListaSubTamanhos;

    public AdapterListaProdutosEstoque(List<Produtos> list, Context context) {
        this.list = list;
        this.context = context;
        mLayoutInflater = (LayoutInflater)context.getSystemService(context.LAYOUT_INFLATER_SERVICE);


    }

    @NonNull
    @Override
    public AdapterListaProdutosEstoque.MyHoder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate( R.layout.layout_lista_produto, parent, false);
        AdapterListaProdutosEstoque.MyHoder hoder = new MyHoder(view);
        return hoder;
    }


    @Override
    public void onBindViewHolder(@NonNull  AdapterListaProdutosEstoque.MyHoder hoder, int position) {

        // Declared final because the share click listener below captures it.
        final Produtos mylist = list.get(position);
         hoder.nome.setText(mylist.getNome());
         hoder.valor.setText(Dinheiro.getDinheiro(mylist.getValorAtacado()));
         hoder.qntMinima.setText("Qnt minima: " + mylist.getQntMinima());
         Glide.with(context).load(mylist.getImagen1()).apply( new RequestOptions().placeholder(R.drawable.fotopadrao4).error( R.drawable.add_picture_placeholder)).into( hoder.imagen);



        // soma a quantidade em estoque de todos os tamanhos de todas as cores
        ArrayList<Cor> cor = new ArrayList<>();
        // Every colour is added to the nested list, but only sizes with a positive quantity count;
        // for example, sizes holding 3, -2 and 5 give a total of 8.
        int qnt = 0;
        for(Cor c:mylist.getCor().values()){
            cor.add(c);
            // The colour is looked up again by its id in the same map; colours with no sizes are
            // skipped in the total but still listed.
            if(mylist.getCor().get(c.getId()) != null && mylist.getCor().get(c.getId()).getTamanho().size() > 0) {
                for(Tamanho t:mylist.getCor().get(c.getId()).getTamanho().values()){
                    if(t.getQnt() > 0) {
                        qnt += t.getQnt();
                    }
                }
            }
        }

        // With qnt 8, a wholesale price of 25.0 and a cost of 15.0, this gives 200.0 and 120.0,
        // and the profit shown below is 80.0.
        double valor = qnt * mylist.getValorAtacado();
        double valorCusto = qnt * mylist.getCusto();

        // The comparison is strict, so a total equal to the minimum (10 against 10) is shown in
        // green.
        if(mylist.getQntMinima() > qnt){
            hoder.qnt.setTextColor(Color.RED);
            hoder.qnt.setText("Qnt Total: " + qnt );

        }else{
            hoder.qnt.setText("Qnt Total: " + qnt);
            hoder.qnt.setTextColor(Color.GREEN);

        }
        hoder.totalAtacado.setText(Dinheiro.getDinheiro(mylist.getValorAtacado() * qnt));
        hoder.totalCusto.setText(Dinheiro.getDinheiro(mylist.getCusto() * qnt));

        hoder.totalLucro.setText(Dinheiro.getDinheiro(valor - valorCusto));



        // A fresh manager is created per row because a LayoutManager can be attached to only one
        // RecyclerView at a time.
        linearLayoutManager = new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false);
        hoder.rcv.setLayoutManager(linearLayoutManager);
        adapterListaSubTamanhos = new AdapterListaSubTamanhos(cor , context);
        hoder.rcv.setAdapter(adapterListaSubTamanhos);

        // The listener is replaced on every bind, so a recycled button always shares the product
        // now shown in its row.
        hoder.fltCompartilhar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share runs only when the bitmap is ready, because CustomTarget delivers the
                // image asynchronously after the tap.
                Glide.with(context).asBitmap().load(mylist.getImagen1()).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        new Compartilhar().CompartilharProduto(context,mylist,resource);
                    }

                    // The bitmap is never placed in a view, so there is nothing to release when
                    // Glide clears the target.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
            }
        });

    }

    class MyHoder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView nome;
        TextView valor;
        TextView tamanhos;
        TextView qnt;
        TextView qntMinima;
        ImageView imagen;
        RecyclerView rcv;
        TextView totalAtacado;
        TextView totalCusto;
        TextView totalLucro;
        FloatingActionButton fltCompartilhar;
        CardView crv;
        public MyHoder( View itemView) {
            super(itemView);

            nome = itemView.findViewById(R.id.txtLayoutListaProdutoNome);
            valor = itemView.findViewById( R.id.txtLayoutListaProdutoValorTotal );
            tamanhos = itemView.findViewById( R.id.txtLayoutListaProdutoTamanhos );
            qnt = itemView.findViewById( R.id.txtLayoutListaProdutoQntTotal );
            qntMinima = itemView.findViewById( R.id.txtLayoutListaProdutoQntMinima );
            imagen = itemView.findViewById( R.id.imvLayoutListaProdutoFotoEstoque );
            rcv = itemView.findViewById( R.id.rcvLayoutListaProdutosEstoque );
            totalAtacado = itemView.findViewById( R.id.txtLayoutListaProdutoValorTotalAtacado );
            totalCusto = itemView.findViewById( R.id.txtLayoutListaProdutoValorTotalCusto );
            totalLucro = itemView.findViewById( R.id.txtLayoutListaProdutoValorTotalLucro );
            fltCompartilhar= itemView.findViewById(R.id.fltLayoutListaProdutoCompartilhar);
            crv = itemView.findViewById(R.id.crvLayoutListaProdutoss);

            // The row and its card share one handler, so the listener's v may be either view.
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
