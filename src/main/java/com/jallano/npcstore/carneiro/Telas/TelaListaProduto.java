/*
 * Shows a product list for the logged-in user's company that narrows as the user types. Each
 * search reads "ProdutosAgrupados" under the company id once, ordered by "nome" and limited to
 * names that start with the typed text. The field buscaAtual numbers every request, so a reply
 * that arrives after a newer search has started is dropped. The accepted reply refills
 * imgListMaisVendidos and is shown through a new AdapterListaProdutosEstoque.
 */
package com.jallano.npcstore.carneiro.Telas;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.jallano.npcstore.carneiro.Adapter.AdapterListaProdutosEstoque;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.ListaTamanhosProdutos;
import com.jallano.npcstore.carneiro.entidades.Produtos;
import com.jallano.npcstore.carneiro.util.Logado;

import java.util.ArrayList;
import java.util.List;

public class TelaListaProduto extends AppCompatActivity {
    private FloatingSearchView mSearchView;
    /**
     * Holds the result of the latest accepted search; the same list object is cleared, refilled
     * and handed to each new adapter.
     */
    private List<Produtos> imgListMaisVendidos = new ArrayList<>();
    private ArrayList<Produtos> listTamanhos = new ArrayList<>();
    private ArrayList<ListaTamanhosProdutos> listaTamanhosProdutost = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    private RecyclerView recycler;
    private AdapterListaProdutosEstoque produtosMaisVendidos;
    private String idUsuario;
    private String idLoja;
    /**
     * Counts the searches started; each request keeps its own number and compares it here when its
     * reply arrives.
     */
    private int buscaAtual;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tela_lista_produto);

        recycler = findViewById(R.id.rcvTelaListaProduto);
        mSearchView = findViewById(R.id.floating_search_viewTelaListaProdutoAdmin);
            setarSearch();
            // Loads the list once with an empty search term, before any text is typed.
            ChamaListaProdutos("");

    }


    private void setarSearch() {
        mSearchView.setOnMenuItemClickListener(new FloatingSearchView.OnMenuItemClickListener() {
            @Override
            public void onActionMenuItemSelected(MenuItem item) {
            }
        });

        mSearchView.setOnQueryChangeListener(new FloatingSearchView.OnQueryChangeListener() {
            @Override
            public void onSearchTextChanged(String oldQuery, String newQuery) {
                // Every text change, including deleting characters, starts a fresh query rather
                // than filtering the current list.
                if (newQuery!=null){
                    ChamaListaProdutos(newQuery);
                }
            }
        });
    }

        private void ChamaListaProdutos(String nomeBusca) {
            // Typing "c" then "ca" gives requests 1 and 2; if reply 1 comes back after request 2
            // has started, 1 no longer equals buscaAtual and is ignored.
            final int busca = ++buscaAtual;
            // A new layout manager is set on each search, before the query is sent.
            linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            recycler.setLayoutManager(linearLayoutManager);
                // Busca por prefixo do nome: "\uf8ff" fecha o intervalo
                FirebaseDatabase.getInstance().getReference()
                        .child("ProdutosAgrupados").child(Logado.usuarios.getEmpresas().getId())
                        .orderByChild("nome").startAt(nomeBusca)
                        .endAt(nomeBusca + "\uf8ff").limitToLast(200)
                        .addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot dataSnapshot) {
                                // Only the newest request may touch the list, so an older, slower
                                // reply cannot overwrite newer results.
                                if (busca != buscaAtual) {
                                    return;
                                }
                                // Clearing first means the list holds only this reply's children,
                                // in the name order the query returns.
                                imgListMaisVendidos.clear();
                                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                                    Produtos produtos = snapshot.getValue(Produtos.class);
                                    imgListMaisVendidos.add(produtos);
                                }
                                if (TelaListaProduto.this != null) {
                                    // A new adapter is built for every accepted reply instead of
                                    // notifying the old one.
                                    produtosMaisVendidos = new AdapterListaProdutosEstoque(imgListMaisVendidos, TelaListaProduto.this);
                                    recycler.setAdapter(produtosMaisVendidos);
                                }
                            }
                            @Override
                            public void onCancelled(DatabaseError databaseError) {
                                // Errors from outdated requests are not shown, which keeps old
                                // failures from appearing over newer results.
                                if (busca == buscaAtual) {
                                    Toast.makeText(TelaListaProduto.this, databaseError.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }
}
