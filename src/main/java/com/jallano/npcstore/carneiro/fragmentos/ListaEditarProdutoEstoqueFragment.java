/*
 * Lists a store's products for editing and deleting, filling a RecyclerView from Firebase and
 * refilling it from local SQLite as the user types in the floating search bar. onCreateView reads
 * the user and store ids from shared preferences, then attaches two Firebase listeners, one on a
 * flag node and one on the store's product query. onDestroyView detaches both listeners. The
 * Firebase, SQLite and in-memory reloads each fill imgList, build a new adapter and register this
 * fragment as its click listener, so onClickListener can map a tapped position back to imgList.
 * Tapping a row opens the editor, while the trash icon asks for confirmation before deleting.
 */
package com.jallano.npcstore.carneiro.fragmentos;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.jallano.npcstore.carneiro.Adapter.AdapterProdutoEstoque;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.Telas.TelaEditarProdutoPorCategoria;
import com.jallano.npcstore.carneiro.Telas.TelaEditarProdutos;
import com.jallano.npcstore.carneiro.dao.BancoDados;
import com.jallano.npcstore.carneiro.entidades.Produtos;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.EditarProduto;
import com.jallano.npcstore.carneiro.util.Logado;
import com.jallano.npcstore.carneiro.util.SalvarProduto;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;

public class ListaEditarProdutoEstoqueFragment extends Fragment implements RecycleViewOnClickListenerHackInicial {

    private RecyclerView recycler;
    /**
     * Backing list for the adapter; onClickListener indexes into it, so it must be the same list
     * the current adapter shows.
     */
    private List<Produtos> imgList;
    private String idUsuario, idLoja;
    private String buscaBancoAlgilia;
    /**
     * Name prefix used as the bounds of the product query in chamaBuscaProdutos.
     */
    private String m_Text;
    /**
     * Set by the remote flag in verificaPesquisa.
     */
    private boolean pesquisaJhon = false;
    private String idProduto, idLagolia;
    private AdapterProdutoEstoque recyclerAdapter;
    /**
     * The query and listener references are kept so onDestroyView can detach them.
     */
    private Query queryProdutos;
    private ValueEventListener listenerProdutos;
    private DatabaseReference refPesquisa;
    private ValueEventListener listenerPesquisa;

    BancoDados db;
    private LinearLayoutManager linearLayoutManager; //Declara uma variável LinearLayoutManager
    private FloatingSearchView mSearchView;


    public ListaEditarProdutoEstoqueFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_lista_editar_produto_estoque, container, false);

        recycler = view.findViewById(R.id.rcvFragmentoListaEditarProdutosEstoque);

        mSearchView = view.findViewById(R.id.floating_search_viewTelaListaEditarProduto);

        imgList = new ArrayList<>();

        // The store id read here becomes a path segment in chamaBuscaProdutos, so it must be
        // present before that call.
        SharedPreferences preferences = getActivity().getSharedPreferences("INFORMACOES_LOGIN_AUTOMATICO", Context.MODE_PRIVATE);
        idUsuario = preferences.getString("id", null);
        idLoja = preferences.getString("idLoja", null);
        buscaBancoAlgilia = preferences.getString("nome", null);
        // db must exist before the search listener fires, because buscaSqlite reads it.
        db = new BancoDados(getContext());

        verificaPesquisa();
        setarSearch();

        chamaBuscaProdutos();




        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaching here stops later snapshots from running callbacks that touch a view that no
        // longer exists.
        if (queryProdutos != null && listenerProdutos != null) {
            queryProdutos.removeEventListener(listenerProdutos);
        }
        if (refPesquisa != null && listenerPesquisa != null) {
            refPesquisa.removeEventListener(listenerPesquisa);
        }
        super.onDestroyView();
    }

    private void setarSearch() {

        mSearchView.setOnMenuItemClickListener(new FloatingSearchView.OnMenuItemClickListener() {
            @Override
            public void onActionMenuItemSelected(MenuItem item) {

                // The menu item is matched by its title text, so renaming that title in the menu
                // resource would stop the editor from opening.
                if (item.getTitle().equals("Editar")) {

                    {
                        Intent intent = new Intent(getContext(), TelaEditarProdutoPorCategoria.class);
                        startActivity(intent);
                    }

                }


            }
        });

        mSearchView.setOnQueryChangeListener(new FloatingSearchView.OnQueryChangeListener() {
            @Override
            public void onSearchTextChanged(String oldQuery, String newQuery) {

                // Every text change, including clearing the field, runs a SQLite search with
                // accents stripped, so "Pão" is searched as "Pao".
                if (newQuery != null) {
                    buscaSqlite(removerAcentos(newQuery));
                }

            }
        });

    }

    private void chamaBuscaProdutos() {
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        //o Adapter determina o número de quadros. O Adapter faz a amarração entre o recycler e o cardview
        recycler.setLayoutManager(linearLayoutManager);         //Amarra a configuração ao recyclerview
        DatabaseReference mArtes = FirebaseDatabase.getInstance().getReference("ProdutosAgrupados").child(idLoja);
        queryProdutos = mArtes.orderByChild("nome").startAt(m_Text).endAt((m_Text == null ? "" : m_Text) + "\uf8ff").limitToFirst(100);
        listenerProdutos = queryProdutos.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // The list is cleared before refilling, so each snapshot replaces the list instead
                // of appending to it.
                imgList.clear();
                for (DataSnapshot ds : dataSnapshot.getChildren()) {

                    Produtos arte = ds.getValue(Produtos.class);
                      imgList.add(arte);
                }
                // The listener stays attached until the view is destroyed. If the fragment has no
                // activity, the list is still refilled but no adapter is built.
                if (getActivity() != null) {

                    // A new adapter is built for each snapshot. chamaClick must run after it is
                    // assigned, because it registers on recyclerAdapter.
                    recyclerAdapter = new AdapterProdutoEstoque(imgList, getContext());
                    LinearLayoutManager layoutManager_1 = new LinearLayoutManager(getContext());
                    recycler.setLayoutManager(layoutManager_1);
                    chamaClick();
                    recycler.setAdapter(recyclerAdapter);
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });
    }

    /**
     * Deletion is delegated to SalvarProduto with the logged-in user's company. Without a
     * logged-in user, only a toast is shown, and only while a context exists.
     */
    private void excluirProduto(final Produtos produtos) {

        if (Logado.usuarios != null) {
            SalvarProduto.excluir(Logado.usuarios.getEmpresas(), produtos, getContext());
        } else if (getContext() != null) {

            Toast.makeText(getContext(), "Usuario não encontrado!!!", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onClickListener(View view, final int position) {
        // The tapped product's id is taken from the current list before the branch on which view
        // was clicked.
        idProduto = imgList.get(position).getId();
        switch (view.getId()) {
            case R.id.imvLayoutProdutoLixeira: {
                AlertDialog.Builder alerta = new AlertDialog.Builder(getContext());
                alerta.setTitle("Deseja excluir ess produto!!!");
                alerta.setMessage("Você realmente quer excluir?");
                alerta.setPositiveButton("SIM", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Deletes the product at the position captured when the row was tapped,
                        // then removes that row from the adapter and from imgList.
                        excluirProduto(imgList.get(position));
                        recyclerAdapter.notifyItemRemoved(position);
                        imgList.remove(position);

                    }
                });
                alerta.setNegativeButton("NÃO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                AlertDialog dialog = alerta.create();
                dialog.show();

            }
            break;

            default:
                // The editor screen is handed the product through the static
                // EditarProduto.produtos, so this must be set before the activity starts.
                EditarProduto.produtos = imgList.get(position);
                startActivity(new Intent(getContext(), TelaEditarProdutos.class));
        }


    }

    private void chamaClick() {
        recyclerAdapter.setRecycleViewOnClickListenerHack3(this);
    }

    /**
     * In-memory search over Logado.listProdutos that is case- and accent-insensitive. It tries a
     * substring match on name, then category, then reference, and a product is added at most once.
     * Null fields count as empty strings, and an empty search matches every product because any
     * string contains "". For example, "cafe" matches the name "Café Torrado" once it is
     * normalized to "cafe torrado".
     */
    private void buscaJhon(String busca) {
        imgList.clear();

        for (int i = 0; i < Logado.listProdutos.size(); i++) {

            String nome = "";
            String categoria = "";
            String referencia = "";

            if (Logado.listProdutos.get(i).getReferencia() != null) {
                referencia = (removerAcentos(Logado.listProdutos.get(i).getReferencia())).toLowerCase();
            }
            if (Logado.listProdutos.get(i).getCategoria() != null) {
                categoria = (removerAcentos(Logado.listProdutos.get(i).getCategoria())).toLowerCase();
            }

            if (Logado.listProdutos.get(i).getNome() != null) {
                nome = (removerAcentos(Logado.listProdutos.get(i).getNome())).toLowerCase();
            }

            // The search term is normalized again on each comparison, so both sides are compared
            // in the same accent-free lowercase form.
            if (nome.contains((removerAcentos(busca)).toLowerCase())) {
                System.out.println("Nome: " + nome);
                imgList.add(Logado.listProdutos.get(i));


            } else if (categoria.contains((removerAcentos(busca)).toLowerCase())) {
                System.out.println("Nome: " + nome + " Categoria: " + categoria);
                imgList.add(Logado.listProdutos.get(i));

            } else if (referencia.contains((removerAcentos(busca)).toLowerCase())) {
                System.out.println("Nome: " + nome + " referencia: " + referencia);

                imgList.add(Logado.listProdutos.get(i));
            }
        }

        // The adapter is rebuilt only while attached to an activity, so a detached fragment keeps
        // the filtered list but shows nothing new.
        if (getActivity() != null) {
            recyclerAdapter = new AdapterProdutoEstoque(imgList, getContext());
            LinearLayoutManager layoutManager_1 = new LinearLayoutManager(getContext());
            recycler.setLayoutManager(layoutManager_1);
            chamaClick();
            recycler.setAdapter(recyclerAdapter);
        }


    }

    /**
     * NFD splits accented letters into a base letter plus a combining mark, and the regex then
     * drops every non-ASCII character. So "Ação" becomes "Acao", while a letter with no ASCII
     * base, such as "ß", disappears entirely. A null argument throws inside Normalizer.
     */
    public static String removerAcentos(String str) {
        return Normalizer.normalize(str, Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "");
    }

    private void verificaPesquisa() {
        refPesquisa = FirebaseDatabase.getInstance().getReference().child("PesquisaJhon").child("Universal");
        listenerPesquisa = refPesquisa.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Boolean.TRUE.equals turns a missing or non-true value into false instead of
                // failing on null.
                pesquisaJhon = Boolean.TRUE.equals(dataSnapshot.child("jhon").getValue(Boolean.class));

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    private void buscaSqlite(String busca) {

        // Replaces the imgList reference with the SQLite results. From then on, the Firebase
        // listener's clear and refill act on this new list.
        imgList = db.buscarProduto(busca);

        // Same rebuild as after a snapshot, so taps on search results reach onClickListener with
        // positions in the new list.
        if (getActivity() != null) {
            recyclerAdapter = new AdapterProdutoEstoque(imgList, getContext());
            LinearLayoutManager layoutManager_1 = new LinearLayoutManager(getContext());
            recycler.setLayoutManager(layoutManager_1);
            chamaClick();
            recycler.setAdapter(recyclerAdapter);
        }

    }

}
