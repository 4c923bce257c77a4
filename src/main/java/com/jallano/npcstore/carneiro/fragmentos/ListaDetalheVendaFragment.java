/*
 * Shows the items of the sale held in the static EditarVenda.vendas and lets the user share it as
 * a quote or start an exchange. onCreateView shows the in-memory flat or grid cart through
 * carrinho() when either one has entries. Otherwise buscaVendas() loads the sale's finished cart
 * lines from Firebase and keeps listening until onDestroyView detaches the listener. Row buttons
 * on flat-cart lines call back into onClickListener, which edits the finished sale through
 * EditarCarrinho and moves the stock count the opposite way with a transaction in reservarProduto.
 * listCarrinho is shared by the loaders, the adapters and the click handler, which indexes it by
 * adapter position.
 */
package com.jallano.npcstore.carneiro.fragmentos;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Query;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.ValueEventListener;
import com.jallano.npcstore.carneiro.Adapter.AdapterCarrinho;
import com.jallano.npcstore.carneiro.Adapter.AdapterCompartilharOrcamento;
import com.jallano.npcstore.carneiro.Adapter.AdapterListaCarrinhoGradeCompartilhar;
import com.jallano.npcstore.carneiro.Adapter.AdpterListaCarrinhoGrade;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.Telas.TelaTroca;
import com.jallano.npcstore.carneiro.dao.ConfiguracaoFirebase;
import com.jallano.npcstore.carneiro.entidades.Carrinho;
import com.jallano.npcstore.carneiro.entidades.Cor;
import com.jallano.npcstore.carneiro.entidades.ProdutoCarrinhoGrade;
import com.jallano.npcstore.carneiro.entidades.Tamanho;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.Compartilhar;
import com.jallano.npcstore.carneiro.util.ConverterProduto;
import com.jallano.npcstore.carneiro.util.EditarCarrinho;
import com.jallano.npcstore.carneiro.util.EditarVenda;
import com.jallano.npcstore.carneiro.util.Logado;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Registered only on the flat-cart adapter through chamaClick, so grid lines never reach
 * onClickListener.
 */
public class ListaDetalheVendaFragment extends Fragment implements RecycleViewOnClickListenerHackInicial {
    private AdapterCarrinho adapterCarrinho;
    private AdpterListaCarrinhoGrade adpterListaCarrinhoGrade;
    private AdapterCompartilharOrcamento adapterCompartilharOrcamento;
    private AdapterListaCarrinhoGradeCompartilhar adapterListaCarrinhoGradeCompartilhar;
    private RecyclerView recycler;
    /**
     * The same list instance is wrapped by adapterCarrinho and adapterCompartilharOrcamento and is
     * cleared and refilled in place, so click positions index the rows the adapter shows.
     */
    private List<Carrinho> listCarrinho = new ArrayList<>();
    private List<ProdutoCarrinhoGrade> listCarrinhoGrade = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;

    private FloatingActionButton fltCompartilhar,fltAdicionar;
    /**
     * Kept together with listenerVendas so onDestroyView can detach the exact listener that
     * buscaVendas registered.
     */
    private Query queryVendas;
    private ValueEventListener listenerVendas;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lista_detalhe_venda, container, false);
        recycler = view.findViewById(R.id.rcvFragmentListaDetalheVendas);
        fltCompartilhar = view.findViewById(R.id.fltFragmentDetalheVendaCompartilhar);
        fltAdicionar = view.findViewById(R.id.fltFragmentDetalheVendaAdicionar);

        // carrinho() runs when either the flat cart or the grid cart has at least one entry, and
        // buscaVendas() runs only when both are null or empty. For example, a null flat cart with
        // a two-entry grid cart goes to carrinho(), while two empty maps go to buscaVendas().
        if (EditarVenda.vendas.getCarrinho() != null){
            if (EditarVenda.vendas.getCarrinho().size() >0) {
                carrinho();
            } else {
                if (EditarVenda.vendas.getCarrinhoGrade() != null){
                    if ( EditarVenda.vendas.getCarrinhoGrade().size() > 0) {
                        carrinho();
                    } else {
                        buscaVendas();
                    }
                } else {
                    buscaVendas();
                }
            }
        } else {
            if (EditarVenda.vendas.getCarrinhoGrade() != null){
                if ( EditarVenda.vendas.getCarrinhoGrade().size() > 0) {
                    carrinho();
                } else {
                    buscaVendas();
                }
            } else {
                buscaVendas();
            }
        }




        fltCompartilhar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A non-empty flat cart is shared with the older quote format. Otherwise the grid
                // cart is shared, and this path expects getCarrinhoGrade() to be non-null.
                // A sale whose lines were loaded from the database (no cart in memory) shares those.
                if ((EditarVenda.vendas.getCarrinho() != null && EditarVenda.vendas.getCarrinho().size()>0)
                        || ((EditarVenda.vendas.getCarrinhoGrade() == null || EditarVenda.vendas.getCarrinhoGrade().isEmpty())
                            && adapterCompartilharOrcamento != null)){
                    Compartilhar compartilhar = new Compartilhar();
                    compartilhar.CompartilharOrcamento(adapterCompartilharOrcamento,getContext(),EditarVenda.vendas);

                } else {

                    // With an exchange present, the quote also lists added and removed products.
                    // It is shared only after the company logo bitmap has loaded. If the load
                    // fails, the quote is shared without the logo.
                    if (EditarVenda.vendas.getTroca() != null){
                        // The lists are filled from the map values, so row order follows the maps'
                        // iteration order, not any sort.
                        List<ProdutoCarrinhoGrade> listaGrade = new ArrayList<>();
                        List<ProdutoCarrinhoGrade> listRemovidos = new ArrayList<>();
                        List<ProdutoCarrinhoGrade> listAdicionados = new ArrayList<>();

                        if (EditarVenda.vendas.getCarrinhoGrade() != null) {
                            for (ProdutoCarrinhoGrade produtoCarrinhoGrade : EditarVenda.vendas.getCarrinhoGrade().values()) {
                                listaGrade.add(produtoCarrinhoGrade);
                            }
                        }

                        for (ProdutoCarrinhoGrade produtoCarrinhoGrade : EditarVenda.vendas.getTroca().getProdutosAdicionados().values()) {
                            listAdicionados.add(produtoCarrinhoGrade);
                        }

                        for (ProdutoCarrinhoGrade produtoCarrinhoGrade : EditarVenda.vendas.getTroca().getProdutosRemovidos().values()) {
                            listRemovidos.add(produtoCarrinhoGrade);
                        }

                        // Each list gets its own share adapter, and the logo callbacks below
                        // capture these final locals.
                        AdapterListaCarrinhoGradeCompartilhar adapterOrcamento = new AdapterListaCarrinhoGradeCompartilhar(listaGrade,getContext());
                        AdapterListaCarrinhoGradeCompartilhar adapterAdicionados = new AdapterListaCarrinhoGradeCompartilhar(listAdicionados,getContext());
                        AdapterListaCarrinhoGradeCompartilhar adapterRemovidos = new AdapterListaCarrinhoGradeCompartilhar(listRemovidos,getContext());


                        // The share happens later, in a Glide callback, so getContext() is read
                        // again at that moment rather than at click time.
                        Glide.with(getContext())
                                .asBitmap()
                                .load(Logado.usuarios.getEmpresas().getFoto())
                                .into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap logo, Transition<? super Bitmap> transition) {
                                        Compartilhar compartilhar = new Compartilhar();
                                        compartilhar.CompartilharOrcamentoNovo(adapterOrcamento,getContext(),EditarVenda.vendas,adapterRemovidos,adapterAdicionados,logo);


                                    }

                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        Compartilhar compartilhar = new Compartilhar();
                                        compartilhar.CompartilharOrcamentoNovo(adapterOrcamento,getContext(),EditarVenda.vendas,adapterRemovidos,adapterAdicionados,null);
                                    }

                                    // No bitmap is kept after sharing, so there is nothing to
                                    // release when the target is cleared.
                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {

                                    }
                                });
                    } else {
                        // Without an exchange, the quote is shared with no removed or added lists
                        // and no logo, so no image load is needed.
                        List<ProdutoCarrinhoGrade> listaGrade = new ArrayList<>();

                        if (EditarVenda.vendas.getCarrinhoGrade() != null) {
                            for (ProdutoCarrinhoGrade produtoCarrinhoGrade : EditarVenda.vendas.getCarrinhoGrade().values()) {
                                listaGrade.add(produtoCarrinhoGrade);
                            }
                        }

                        AdapterListaCarrinhoGradeCompartilhar adapterOrcamento = new AdapterListaCarrinhoGradeCompartilhar(listaGrade,getContext());
                        Compartilhar compartilhar1 = new Compartilhar();
                        compartilhar1.CompartilharOrcamentoNovo(adapterOrcamento,getContext(),EditarVenda.vendas,null,null,null);

                    }
                }
            }
        });

        fltAdicionar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Exchanges only work on grid carts, so a sale without a grid-cart map does
                // nothing here.
                if (EditarVenda.vendas.getCarrinhoGrade() == null) {
                    return;
                }
                // This assigns the same object, not a copy, so every change below to troca also
                // changes vendas.
                EditarVenda.troca = EditarVenda.vendas;


                // Emptied before refilling so that entries from an earlier exchange attempt do not
                // stay in the original snapshot. Because troca is vendas, this is the sale's own
                // map.
                EditarVenda.troca.getCarrinhoGradeOriginal().clear();

                for (ProdutoCarrinhoGrade produtoCarrinhoGrade : EditarVenda.troca.getCarrinhoGrade().values()) {
                    // Each product, each of its colors and each size is rebuilt through
                    // ConverterProduto with fresh maps. The ids are rewired so that every level
                    // carries the sale id, and colors and sizes carry the new product id, with
                    // sizes also carrying their color id.
                    ProdutoCarrinhoGrade produtoCarrinhoGrade1 = ConverterProduto.copiarProdutos(produtoCarrinhoGrade,produtoCarrinhoGrade.getValor(),produtoCarrinhoGrade.getQnt());
                    produtoCarrinhoGrade1.setIdCarrinho(EditarVenda.troca.getId());
                    produtoCarrinhoGrade1.setCor(new HashMap<String,Cor>());

                    for (Cor cor :produtoCarrinhoGrade.getCor().values()) {
                        Cor cor1 = ConverterProduto.copiarCor(cor);
                        cor1.setIdCarrinho(EditarVenda.troca.getId());
                        cor1.setIdProduto(produtoCarrinhoGrade1.getId());
                        cor1.setTamanho(new HashMap<String,Tamanho>());
                        produtoCarrinhoGrade1.getCor().put(cor1.getId(),cor1);

                        for (Tamanho tamanho : cor.getTamanho().values()) {
                            Tamanho tamanho1 = ConverterProduto.copiarTamanho(tamanho);
                            tamanho1.setIdCarrinho(EditarVenda.troca.getId());
                            tamanho1.setIdProduto(produtoCarrinhoGrade1.getId());
                            tamanho1.setIdCor(cor1.getId());
                            produtoCarrinhoGrade1.getCor().get(cor1.getId()).getTamanho().put(tamanho1.getId(),tamanho1);
                        }
                    }

                    // Keyed by product id, the snapshot mirrors the grid cart's structure as it
                    // was when the button was pressed.
                    EditarVenda.troca.getCarrinhoGradeOriginal().put(produtoCarrinhoGrade1.getId(),produtoCarrinhoGrade1);

                }

                // The snapshot is complete before the exchange screen is started.
                Intent intent = new Intent(getContext(), TelaTroca.class);
                startActivity(intent);

            }
        });

        return view;
    }

    /**
     * Prefers the flat cart. It falls back to the grid cart, which is only safe because
     * onCreateView calls this only when one of the two is non-empty. Both lists are cleared first
     * so that a repeat call does not duplicate rows.
     */
    private void carrinho() {

        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(linearLayoutManager);
        listCarrinho.clear();
        listCarrinhoGrade.clear();

        if (EditarVenda.vendas.getCarrinho() != null && EditarVenda.vendas.getCarrinho().size()>0) {

            for (Carrinho carrinho : EditarVenda.vendas.getCarrinho().values()) {
                listCarrinho.add(carrinho);
            }

            // Adapters are only built while the fragment is attached, because they need a context.
            if (getActivity() != null) {
                adapterCarrinho = new AdapterCarrinho(listCarrinho,getContext());
                adapterCompartilharOrcamento = new AdapterCompartilharOrcamento(listCarrinho,getContext());
                // Must follow the assignment of adapterCarrinho, since chamaClick registers on
                // that field.
                chamaClick();
                recycler.setAdapter(adapterCarrinho);
            }
        } else {

            for (ProdutoCarrinhoGrade carrinho : EditarVenda.vendas.getCarrinhoGrade().values()) {
                listCarrinhoGrade.add(carrinho);
            }

            if (getActivity() != null) {
                adpterListaCarrinhoGrade = new AdpterListaCarrinhoGrade(listCarrinhoGrade,getContext());
                // No click handler is registered for the grid adapter, so grid rows have no plus,
                // minus or delete actions here.
                adapterListaCarrinhoGradeCompartilhar = new AdapterListaCarrinhoGradeCompartilhar(listCarrinhoGrade,getContext());
                recycler.setAdapter(adpterListaCarrinhoGrade);
            }

        }
    }

    /**
     * Reads finished cart lines stored under CarrinhoVendedorFinalizado, by company id and then by
     * client id, and filters on numeroPedido equal to the sale id. Each result becomes a Carrinho
     * shown in the flat adapter with click handling enabled.
     */
    private void buscaVendas() {
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(linearLayoutManager);
        String id;

        // The client id comes from the nested client object first, then from the sale's idCliente.
        // This expects getClientes() to be non-null.
        if (EditarVenda.vendas.getClientes().getId() != null) {
            id = EditarVenda.vendas.getClientes().getId();
        } else if (EditarVenda.vendas.getIdCliente() != null){
            id = EditarVenda.vendas.getIdCliente();
        } else {
            // With no client id at all, a fixed literal key is used so the query can still be
            // built.
            id = "hhh";
        }
        Query query = FirebaseDatabase.getInstance().getReference("CarrinhoVendedorFinalizado")
                .child(Logado.usuarios.getEmpresas().getId())
                .child(id).orderByChild("numeroPedido").equalTo(EditarVenda.vendas.getId());
        // A value listener stays registered until the view is destroyed and fires again on each
        // remote change. Every change clears and rebuilds the list and both adapters.
        queryVendas = query;
        listenerVendas = query.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                listCarrinho.clear();
                for (DataSnapshot snapshot : dataSnapshot.getChildren()){
                    Carrinho carrinho = snapshot.getValue(Carrinho.class);
                    // Rows come out in the order the snapshot lists its children.
                    listCarrinho.add(carrinho);
                }

                // A late callback after the fragment has detached skips the UI update, but
                // listCarrinho is still refreshed.
                if (getActivity() != null) {
                    adapterCarrinho = new AdapterCarrinho(listCarrinho,getContext());
                    adapterCompartilharOrcamento = new AdapterCompartilharOrcamento(listCarrinho,getContext());
                    chamaClick();
                    recycler.setAdapter(adapterCarrinho);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                if (getContext() != null) {
                    Toast.makeText(getContext(), databaseError.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Both references are nulled after removal, so a second call finds nothing to remove.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (queryVendas != null && listenerVendas != null) {
            queryVendas.removeEventListener(listenerVendas);
        }
        queryVendas = null;
        listenerVendas = null;
    }

    /**
     * Adjusts the stock count of one product, color and size under ProdutosAgrupados for the
     * logged-in company. It uses a transaction so that concurrent edits from other devices are not
     * lost, and Firebase reruns doTransaction with the fresh value on contention. Any status other
     * than "menos" adds. For example, a stored 5 with qntatual 1 becomes 4 for "menos" and 6 for
     * "mais".
     */
    private void reservarProduto(String idPro,String idCor,String idTamanho,int qntatual,String status){
        DatabaseReference databaseReference = ConfiguracaoFirebase.getFirebase().child("ProdutosAgrupados/"
                + Logado.usuarios.getEmpresas().getId() + "/" +idPro +"/cor/"+idCor+ "/tamanho/"+idTamanho+ "/qnt");
        databaseReference.runTransaction(new Transaction.Handler() {
            @NonNull
            @Override
            public Transaction.Result doTransaction(@NonNull MutableData mutableData) {
                Integer qnt = mutableData.getValue(Integer.class);
                // A missing count takes the returned qntatual, or 1 for "menos".
                if (qnt == null){
                    mutableData.setValue(status.equals("menos") ? 1 : qntatual);
                }else {
                    if (status.equals("menos")){
                        mutableData.setValue((qnt - qntatual));
                    } else {
                        mutableData.setValue((qnt + qntatual));
                    }
                }
                return Transaction.success(mutableData);
            }

            // Commit results and errors are not reported, so the caller never learns whether the
            // stock changed.
            @Override
            public void onComplete(@Nullable DatabaseError databaseError, boolean committed, @Nullable DataSnapshot dataSnapshot) {

            }
        });
    }

    /**
     * Every branch only acts while the in-memory flat cart is non-empty. For lines loaded through
     * buscaVendas with an empty or null cart, these buttons change nothing.
     */
    @Override
    public void onClickListener(View view, int position) {
        if (view.getId() == R.id.btnLayoutListaCarrinhoMais){

            if (EditarVenda.vendas.getCarrinho()!= null) {
                if (EditarVenda.vendas.getCarrinho().size()>0) {
                    // The unit price and unit cost are derived by dividing the line totals by the
                    // line quantity. For example, a line worth 30 with quantity 3 is edited at 10
                    // per unit.
                    EditarCarrinho.editarVendaFinalizada(getContext(),EditarVenda.vendas,"mais",1,listCarrinho.get(position).getId()
                            ,(listCarrinho.get(position).getValorProduto()/listCarrinho.get(position).getQnt()),
                            (listCarrinho.get(position).getCusto()/listCarrinho.get(position).getQnt()));

                    // Adding one unit to the sale takes one unit out of stock, so the stock call
                    // uses "menos".
                    reservarProduto(listCarrinho.get(position).getIdProduto(),listCarrinho.get(position).getIdCor(),
                            listCarrinho.get(position).getIdTamanho(),1,"menos");
                }
            }

        } else if (view.getId() == R.id.btnLayoutCarrinhoMenos ) {
            // A line can't drop below one unit with this button; removing the last unit is left to
            // the trash button.
            if (listCarrinho.get(position).getQnt() > 1) {
                if (EditarVenda.vendas.getCarrinho()!= null) {
                    if (EditarVenda.vendas.getCarrinho().size()>0) {
                        EditarCarrinho.editarVendaFinalizada(getContext(),EditarVenda.vendas, "menos", 1,listCarrinho.get(position).getId()
                                ,(listCarrinho.get(position).getValorProduto()/listCarrinho.get(position).getQnt()),
                                (listCarrinho.get(position).getCusto()/listCarrinho.get(position).getQnt()));

                        // Removing one unit from the sale returns one unit to stock.
                        reservarProduto(listCarrinho.get(position).getIdProduto(),listCarrinho.get(position).getIdCor(),
                                listCarrinho.get(position).getIdTamanho(),1,"mais");

                    }
                }
            } else {
                Toast.makeText(getContext(), "Um iten é o minimo", Toast.LENGTH_SHORT).show();
            }


        } else if (view.getId() == R.id.imvLayoutCarrinhoLixeira ) {
            // The last remaining line can't be deleted, and then the click is ignored with no
            // message.
            if (listCarrinho.size() > 1) {

                if (EditarVenda.vendas.getCarrinho()!= null) {
                    if (EditarVenda.vendas.getCarrinho().size()>0) {
                        // The whole line leaves the sale, so the full quantity and the total value
                        // are passed, and the cost is passed per unit. The same full quantity then
                        // goes back to stock.
                        EditarCarrinho.intenExcluirVendafinalizada(getContext(),EditarVenda.vendas,"menos",listCarrinho.get(position).getQnt()
                                ,listCarrinho.get(position).getId(),listCarrinho.get(position).getValorProduto(),(listCarrinho.get(position).getCusto()/listCarrinho.get(position).getQnt()));
                        reservarProduto(listCarrinho.get(position).getIdProduto(),listCarrinho.get(position).getIdCor(),
                                listCarrinho.get(position).getIdTamanho(),listCarrinho.get(position).getQnt(),"mais");
                    }
                }

            }
        }
    }

    /**
     * Connects row button clicks in the flat adapter back to onClickListener in this fragment.
     */
    private void chamaClick() {
        adapterCarrinho.setRecycleViewOnClickListenerHack3(this);//passando uma chamada do metodo onfClickLIstender
    }
}
