/*
 * Shows stock products as list rows, each with name, wholesale price prefixed "At ", retail price
 * prefixed "Va ", description, an icon shown only when isTirarWeb is true, and a photo loaded with
 * Glide. A long press on the photo opens a dialog. The dialog reads the product's change records
 * once from Firebase and lists them through AdapterListaAlteracoesProdutos. Taps on the row or its
 * trash icon go, with the row's adapter position, to the listener given to
 * setRecycleViewOnClickListenerHack3; until one is set, taps do nothing. The long-press path needs
 * Logado.usuarios and its company loaded beforehand, because the company id is part of the
 * database path.
 */
package com.jallano.npcstore.carneiro.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.AlteracaoProduto;
import com.jallano.npcstore.carneiro.entidades.Produtos;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.Dinheiro;
import com.jallano.npcstore.carneiro.util.Logado;

import java.util.ArrayList;
import java.util.List;

public class AdapterProdutoEstoque extends RecyclerView.Adapter<AdapterProdutoEstoque.MyHoder> {

    /**
     * The caller's list is kept by reference, not copied, so changes made to it appear only after
     * the caller notifies the adapter.
     */
    List<Produtos> list;
    Context context;
    private LayoutInflater mLayoutInflater;
    private RecycleViewOnClickListenerHackInicial mRecycleeViewOnClickListenerHack3;

    public AdapterProdutoEstoque(List<Produtos> list, Context context) {
        this.list = list;
        this.context = context;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public AdapterProdutoEstoque.MyHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row root its layout params from parent,
        // while RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_produto, parent, false);

        return new AdapterProdutoEstoque.MyHoder(view);
    }

    @Override
    public void onBindViewHolder(final AdapterProdutoEstoque.MyHoder holder, int position) {
        // Declared final so the long-click listener below can capture the product bound at this
        // position.
        final Produtos mylist = list.get(position);
        holder.nome.setText(mylist.getNome());
        holder.atacado.setText("At " + Dinheiro.getDinheiro(mylist.getValorAtacado()));
        holder.varejo.setText("Va " + Dinheiro.getDinheiro(mylist.getValorVarejo()));
        holder.descricao.setText(mylist.getDescricao());
        // Both branches are needed because holders are recycled: setting only VISIBLE would leave
        // the icon on a later row whose product lacks the flag.
        if (mylist.isTirarWeb()) {
            holder.imvWeb.setVisibility(View.VISIBLE);
        } else {
            holder.imvWeb.setVisibility(View.GONE);
        }
        // The placeholder shows while the image loads and the error drawable replaces a failed
        // load; on a reused holder, a new into() call on the same ImageView replaces Glide's
        // earlier request for it.
        Glide.with(context).load(mylist.getImagen1()).apply(new RequestOptions().placeholder(R.drawable.fotopadrao4).error(R.drawable.add_picture_placeholder)).into(holder.imagen);
        // The listener is replaced on every bind so it captures the product now shown rather than
        // one from an earlier bind of this recycled holder; returning true marks the long press as
        // handled.
        holder.imagen.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                holder.alteracoes(mylist.getId());

                return true;
            }
        });

    }

    /**
     * Passing null switches row clicks off again, because onClick checks for null before calling.
     */
    public void setRecycleViewOnClickListenerHack3(RecycleViewOnClickListenerHackInicial r) {
        mRecycleeViewOnClickListenerHack3 = r;
    }

    @Override
    public int getItemCount() {
        // Returns 0 both for an empty list and when size() throws, as with a null list, so the
        // RecyclerView shows no rows instead of crashing.
        int i = 0;
        try {
            if (list.size() != 0) {
                i = list.size();
            }
        } catch (Exception e) {
        }

        return i;
    }

    class MyHoder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Field initialisers run after super(itemView) returns, so itemView is already set when
         * these lookups happen.
         */
        TextView nome = itemView.findViewById(R.id.txtLayoutProdutoNome);
        TextView atacado = itemView.findViewById(R.id.txtLayoutProdutoAtacado);
        TextView varejo = itemView.findViewById(R.id.txtLayoutProdutoVarejo);
        TextView descricao = itemView.findViewById(R.id.txtLayoutProdutoDescricao);
        ImageView imagen = itemView.findViewById(R.id.imvLayoutProdutoFoto);
        ImageView lixeira = itemView.findViewById(R.id.imvLayoutProdutoLixeira);
        ImageView imvWeb = itemView.findViewById(R.id.imvLayoutProdutoWeb);

        public MyHoder(View itemView) {
            super(itemView);
            // The trash icon and the whole row share one handler, and the listener tells them
            // apart by the view it receives.
            lixeira.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        /**
         * The dialog is built at once but shown only inside onDataChange, so nothing appears if
         * the read is cancelled.
         */
        private void alteracoes(String produtoId) {
            Dialog dialogAlteracoes = new Dialog(context);
            dialogAlteracoes.setContentView(R.layout.layout_caixa_lista_padrao);
            dialogAlteracoes.setTitle("");

            RecyclerView recyclerAlteracoes = dialogAlteracoes.findViewById(R.id.rcvLayoutCaixaListaPadrao);
            FloatingSearchView floatingSearchView = dialogAlteracoes.findViewById(R.id.floating_search_viewLayoutCaixaPadrao);
            recyclerAlteracoes.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

            // Reads RegistroAlteracoesProdutos/<company id>/<product id> once and keeps only the
            // last 100 children in key order; a single-value listener does not stay attached after
            // the first answer.
            FirebaseDatabase.getInstance().getReference("RegistroAlteracoesProdutos").child(Logado.usuarios.getEmpresas().getId()).child(produtoId).limitToLast(100).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    List<AlteracaoProduto> list2 = new ArrayList<>();
                    for (DataSnapshot ds :
                            dataSnapshot.getChildren()) {
                        AlteracaoProduto a = ds.getValue(AlteracaoProduto.class);
                        list2.add(a);
                    }
                    // The record list is attached only when context is non-null, while show()
                    // below runs in either case.
                    if (context != null) {
                        AdapterListaAlteracoesProdutos adapter = new AdapterListaAlteracoesProdutos(list2, context);
                        recyclerAlteracoes.setAdapter(adapter);
                    }
                    dialogAlteracoes.show();
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {

                }
            });
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being
            // removed, and the listener receives that value unchanged.
            if (mRecycleeViewOnClickListenerHack3 != null) {
                mRecycleeViewOnClickListenerHack3.onClickListener(v, getAdapterPosition());
            }
        }
    }
}
