/*
 * Shows the shopping cart entries of a list of Carrinho objects in a RecyclerView, one card per
 * entry with name, color and size, price, quantity and an image loaded by Glide. Each bind first
 * resets the card's controls. For entries tied to an order number, it then runs an asynchronous
 * Firebase read that hides the quantity and delete controls if that order exists under the
 * company's waiting sales. Taps on the card, its buttons, the trash icon or the row all go, with
 * the adapter position, to one listener registered through the setter, which tells them apart by
 * the view it receives.
 */
package com.jallano.npcstore.carneiro.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.jallano.npcstore.carneiro.entidades.Carrinho;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.Dinheiro;
import com.jallano.npcstore.carneiro.util.Logado;

import java.util.List;

public class AdapterCarrinho extends RecyclerView.Adapter<AdapterCarrinho.MyHoder> {
    Context context;
    List<Carrinho> list;

    private LayoutInflater mLayoutInflater;
    /**
     * Stays null until the setter is called; while it is null, taps on a row are ignored.
     */
    private RecycleViewOnClickListenerHackInicial mRecycleeViewOnClickListenerHack3;

    public AdapterCarrinho(List<Carrinho> l, Context c) {
        this.list = l;
        this.context = c;
        mLayoutInflater = (LayoutInflater) c.getSystemService(c.LAYOUT_INFLATER_SERVICE);


    }

    @Override
    public MyHoder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with attachToRoot false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_lista_carrinho, viewGroup, false);
        MyHoder myHoder = new MyHoder(view);
        return myHoder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHoder myHoder, int i) {
        Carrinho carrinho= list.get(i);
        myHoder.nome.setText(carrinho.getNome());
        // Puts color and size on two lines: a color "Azul" and size "M" give "Cor: Azul", then
        // "Ta: M".
        myHoder.tamanho.setText(String.valueOf("Cor: "+carrinho.getCor()+"\nTa: "+carrinho.getTamanho()));
        myHoder.valor.setText(String.valueOf(Dinheiro.getDinheiro(carrinho.getValorProduto())));

        myHoder.cvr.setCardBackgroundColor(Color.WHITE);

        // Glide shows the first drawable while the image loads and the second if loading fails.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.fotopadrao4)
                .error(R.drawable.add_picture_placeholder);

        Glide.with(context).load(carrinho.getImagen1())
                .apply(requestOptions).into(myHoder.imagen);


         // Holders are recycled, so controls hidden for an earlier entry are made visible again
         // here, before any status check can hide them.
         myHoder.btnMenos.setVisibility(View.VISIBLE);
         myHoder.btnMais.setVisibility(View.VISIBLE);
         myHoder.imvLixo.setVisibility(View.VISIBLE);
         // Records the order this holder now shows, so a status reply that arrives late for an
         // earlier binding is ignored; a null order number matches no reply.
         myHoder.pedidoAtual = carrinho.getNumeroPedido();
         if (carrinho.getNumeroPedido() != null) {
                   myHoder.verificarStatus(carrinho.getNumeroPedido());
         }

        System.out.println("Tela "+context.getClass().getName());
        // Only when the adapter was built with that screen's context are the plus and minus
        // buttons hidden and the quantity prefixed, so 3 shows as "Qntd: 3"; the trash icon keeps
        // the visibility set above.
        if (context.getClass().getName().equals("com.jallano.npcstore.carneiro.Telas.TelaCliente")){
            myHoder.btnMenos.setVisibility(View.GONE);
            myHoder.btnMais.setVisibility(View.GONE);
            myHoder.qntd.setText("Qntd: "+String.valueOf(carrinho.getQnt()));
        }else{
            myHoder.qntd.setText(String.valueOf(carrinho.getQnt()));
        }

    }

    /**
     * Can be called after rows exist, since onClick reads the field at tap time.
     */
    public void setRecycleViewOnClickListenerHack3(RecycleViewOnClickListenerHackInicial r){
        mRecycleeViewOnClickListenerHack3 = r;
    }

    /**
     * Returns 0 for an empty list and also when reading the size throws, such as for a null list.
     */
    @Override
    public int getItemCount() {
        int a = 0;
        try {
            if (list.size() == 0){
                a = 0;
            }else{
                a = list.size();
            }

        } catch (Exception e) {

        }
        return a;
    }


    /**
     * The view fields are filled by field initializers, which run after super(itemView) has set
     * itemView, so findViewById already has the row to search.
     */
    class MyHoder extends RecyclerView.ViewHolder implements View.OnClickListener {
TextView nome = itemView.findViewById(R.id.txtLayoutListaCarrinhoNome);
TextView qntd = itemView.findViewById(R.id.txtLayoutListaCarrinhoQntd);
TextView tamanho = itemView.findViewById(R.id.txtLayoutListaCarrinhoTamanho);
TextView valor = itemView.findViewById(R.id.txtLayoutListaCarrinhoValor);
ImageView imagen = itemView.findViewById(R.id.imvLayoutListaCarrinhoImagen);
CardView cvr = itemView.findViewById(R.id.crvLayoutListaCarrinho);
ImageView imvLixo = itemView.findViewById(R.id.imvLayoutCarrinhoLixeira);
Button btnMais = itemView.findViewById(R.id.btnLayoutListaCarrinhoMais);
Button btnMenos = itemView.findViewById(R.id.btnLayoutCarrinhoMenos);
String pedidoAtual;

        /**
         * All five views share this holder as their listener.
         */
        public MyHoder(@NonNull View itemView) {
            super(itemView);
            cvr.setOnClickListener(this);
            imvLixo.setOnClickListener(this);
            btnMais.setOnClickListener(this);
            btnMenos.setOnClickListener(this);
            itemView.setOnClickListener(this);


        }


        // Hides the quantity and delete controls when the order is already waiting at the company
        private void verificarStatus(String id){

            // Reads VendasEsperaEmpresa/<company id>/<order id>; this needs Logado.usuarios and
            // its company to be set, because neither is checked here.
            DatabaseReference reference = FirebaseDatabase.getInstance().getReference("VendasEsperaEmpresa");
            reference = reference.child(Logado.usuarios.getEmpresas().getId()).child(id);
            // Reads once and does not keep listening; on failure onCancelled does nothing, so the
            // controls stay visible.
            reference.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    // The id check drops a reply for an order this holder no longer shows after it
                    // was rebound.
                    if (snapshot.exists() && id.equals(pedidoAtual)){
                        btnMenos.setVisibility(View.GONE);
                        btnMais.setVisibility(View.GONE);
                        imvLixo.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });
        }

        private void verificarEstoque(Carrinho carrinho){
            if (Logado.usuarios != null) {
                DatabaseReference reference = FirebaseDatabase.getInstance().getReference("ProdutosAgrupados");
                reference = reference.child(Logado.usuarios.getEmpresas().getId()).child(carrinho.getIdProduto()).child("cor").child(carrinho.getIdCor()).child("tamanho").child(carrinho.getIdTamanho()).child("qnt");
                reference.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        if (snapshot.exists()) {
                            System.out.println("Qnt Estoque: " + snapshot.getValue());
                            if (snapshot.getValue(Integer.class) < carrinho.getQnt()) {
                                cvr.setCardBackgroundColor(Color.RED);
                            }else{
                                cvr.setCardBackgroundColor(Color.BLUE);
                            }
                        } else {
                           System.out.println("Qnt Estoque: Produto não existe mais");
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });
            }
        }

        /**
         * getAdapterPosition can be RecyclerView.NO_POSITION if the row was removed before layout
         * caught up; the listener receives that value unchanged.
         */
        @Override
        public void onClick(View v) {
            if (mRecycleeViewOnClickListenerHack3 != null){
                mRecycleeViewOnClickListenerHack3.onClickListener(v, getAdapterPosition());
            }
        }
    }

}
