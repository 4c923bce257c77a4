/*
 * Feeds a customer home list with one card per product: name, description, the price from
 * getValorAtacado, a profile image and a photo carousel. For each product, onBindViewHolder builds
 * the carousel's list of image addresses and wires the page and click listeners to it. A tap on a
 * page opens TelaFoto with that page's address. Taps on the row, the share icon, the card and the
 * add button go with the adapter position to the listener set by
 * setRecycleViewOnClickListenerHack, so the receiver tells them apart by the view.
 */
package com.jallano.npcstore.carneiro.Adapter;

import android.content.Context;
import android.content.Intent;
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
import com.jallano.npcstore.carneiro.Telas.TelaFoto;
import com.jallano.npcstore.carneiro.entidades.Cor;
import com.jallano.npcstore.carneiro.entidades.Produtos;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.Dinheiro;
import com.synnapps.carouselview.CarouselView;
import com.synnapps.carouselview.ImageClickListener;
import com.synnapps.carouselview.ImageListener;

import java.util.ArrayList;
import java.util.List;

public class AdapterHomeCliente extends RecyclerView.Adapter<AdapterHomeCliente.MyHoder>{
    /**
     * Static, so a single list is shared by every instance of this adapter for the life of the
     * process.
     */
    public static List<String> listStorys = new ArrayList<>();
    List<Produtos> list;
    final Context context;
    private LayoutInflater mLayoutInflater;
    private RecycleViewOnClickListenerHackInicial mRecycleeViewOnClickListenerHack;

    public AdapterHomeCliente(List<Produtos> l, Context c){
        list=l;
        context =c;
        // The inflater is fetched only when a context is given; with a null context the field
        // stays null.
        if(context!= null) {
            mLayoutInflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
    }
    @Override
    public AdapterHomeCliente.MyHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_lista_produto_home_cliente,parent,false) ;
        MyHoder myHoder = new MyHoder(view);
        return myHoder;
    }

    @Override
    public void onBindViewHolder( MyHoder holder, int position) {

        Produtos produtos = list.get(position);

        holder.produto.setText(produtos.getNome());
        holder.valor.setText(Dinheiro.getDinheiro(produtos.getValorAtacado()));
        holder.titulo.setText(produtos.getDescricao());

        Glide.with(context).load(produtos.getImagen1())
                .apply(new RequestOptions().placeholder(R.drawable.fotopadrao4).error(R.drawable.add_picture_placeholder))
                .into(holder.imvPerfil);

        // imagem principal seguida das fotos de cada cor, exibidas no carrossel
        final List<String> listCor = new ArrayList<>();

        // The main image is always page zero. After it, each colour adds its first photo
        // unconditionally and its second and third photos only when they are not null. With two
        // colours, the first having a second photo and the second having no extra photos, there
        // are 1 + 2 + 1 = 4 pages.
        listCor.add(produtos.getImagen1());

        // getCor() is used without a null check, so every bound product must return a map here.
        for(Cor c: produtos.getCor().values()){
            listCor.add(c.getFoto1());
            if(c.getFoto2()!=null){
                listCor.add(c.getFoto2());
            }
            if(c.getFoto3()!=null){
                listCor.add(c.getFoto3());
            }
        }


        // The page count is taken from the finished list, so the carousel only asks for indexes
        // inside listCor.
        holder.slideImag.setPageCount(listCor.size());

        ImageListener imageListener = new ImageListener() {
            @Override
            public void setImageForPosition(int position, ImageView imageView) {
                // The carousel calls this for each page it shows. The closure captures this bind's
                // listCor, so a recycled holder loads from the list of its current product.
                Glide.with(context).load(listCor.get(position))
                        .apply(new RequestOptions().placeholder(R.drawable.fotopadrao4).error(R.drawable.add_picture_placeholder))
                        .into(imageView);
            }
        };

        holder.slideImag.setImageListener(imageListener);

        holder.slideImag.setImageClickListener(new ImageClickListener() {
            @Override
            public void onClick(int position) {
                // The tapped page's address goes in the extra named imagen. The activity is
                // started from the adapter's context.
                Intent intent = new Intent(context, TelaFoto.class);
                intent.putExtra("imagen", listCor.get(position));
                context.startActivity(intent);
            }
        });
    }
    public void setRecycleViewOnClickListenerHack(RecycleViewOnClickListenerHackInicial r){
        mRecycleeViewOnClickListenerHack = r;
    }
    @Override
    public int getItemCount() {
        int retorno = 0;
        try {
            // A null list makes size() throw, and the catch returns 0.
            if (list.size() != 0) {
                retorno = list.size();
            }
        }catch (Exception e){

        }
        return retorno;
    }

    class MyHoder extends RecyclerView.ViewHolder implements  View.OnClickListener{
        TextView produto, titulo, valor;
        ImageView imvShare, imvLike, imvPerfil;
        CardView crv, crvAdicionar;
        CarouselView slideImag;

        public MyHoder(View itemView) {
            super(itemView);
            produto = itemView.findViewById(R.id.txtLayoutHomeClienteNomeProduto);
            titulo = itemView.findViewById(R.id.txtLayoutHomeClienteTitulo);
            valor = itemView.findViewById(R.id.txtLayoutHomeClienteValor);
            imvShare = itemView.findViewById(R.id.imvLayoutNovidadesShare);
            imvPerfil = itemView.findViewById(R.id.imvLayoutHomeClientePerfil);
            crv = itemView.findViewById(R.id.crvLayoutListaHomeCliente);
            crvAdicionar = itemView.findViewById(R.id.crvLaoutListaProdutosHomeClienteAdicionar);
            slideImag = itemView.findViewById(R.id.sldLayoutListaProdutosHomeClientes);
            itemView.setOnClickListener(this);
            imvShare.setOnClickListener(this);
            crv.setOnClickListener(this);
            crvAdicionar.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Taps are dropped until a listener is set. The position can be NO_POSITION during
            // removal.
            if(mRecycleeViewOnClickListenerHack != null){
                mRecycleeViewOnClickListenerHack.onClickListener(v,getAdapterPosition());
            }

        }
    }
}
