/*
 * Lists a company's finalized sales from VendasFinalizadas/<company id> with live updates, and
 * lets the user filter them by a client-name prefix typed into the floating search view.
 * buscaVendas loads the last 50 sales, and text typed while the mode is "Nome" runs
 * buscaVendasNome. Both register a value listener that is tracked in queryAtual and listenerAtual.
 * removerListener detaches the previous listener before each new query and again in onDestroyView,
 * so one listener feeds imgList at a time. Tapping a row hands the sale over through
 * EditarVenda.vendas and opens TelaDetalheVendaAdmin.
 */
package com.jallano.npcstore.carneiro.fragmentos;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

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
import com.jallano.npcstore.carneiro.Adapter.AdapterListaPedidosUsuarios;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.Telas.TelaDetalheVendaAdmin;
import com.jallano.npcstore.carneiro.Telas.TelaVendasAdmin;
import com.jallano.npcstore.carneiro.entidades.Vendas;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.EditarVenda;
import com.jallano.npcstore.carneiro.util.Logado;

import java.util.ArrayList;
import java.util.List;

public class ListaVendasAdminFragment extends Fragment implements RecycleViewOnClickListenerHackInicial {
    private RecyclerView recycler;
    private FloatingSearchView mSearchView;
    /**
     * Shared by both queries and by the click handler; the adapter positions passed to
     * onClickListener index into this list.
     */
    private List<Vendas> imgList = new ArrayList<Vendas>();
    private LinearLayoutManager linearLayoutManager;
    private AdapterListaPedidosUsuarios adapterProdutoGrade;
    /**
     * Current search mode, compared against the menu item titles; it starts as "Nome", so typing
     * filters by client name before any menu choice.
     */
    private String statusVenda = "Nome";
    /**
     * The query and listener currently registered, kept so they can be detached before the next
     * query or when the view goes away.
     */
    private Query queryAtual;
    private ValueEventListener listenerAtual;

    public ListaVendasAdminFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_lista_vendas_admin, container, false);
        recycler = v.findViewById(R.id.rcvFragmentListavendasAdmin);
        mSearchView = v.findViewById(R.id.floating_search_viewFragmentListaVendasAdmin);

        // Records in TelaVendasAdmin's static field that the list view is the one being shown.
        TelaVendasAdmin.fragmentVendasAtual = "Lista";
        buscaVendas();
        setarSearch();
        return v;
    }

    /**
     * Derives the screen diagonal in inches from pixel size and dpi. For example, 1080x2160 px at
     * 400 dpi gives 2.7 and 5.4 inches, a diagonal of about 6.04, so the result is 3. A diagonal
     * of 6.5 or more gives 4.
     */
    private int getTela() {
        int polegadas = 0;
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        float yInches = dm.heightPixels / dm.ydpi;
        float xInches = dm.widthPixels / dm.xdpi;
        double diagonalInches = Math.sqrt(xInches * xInches + yInches * yInches);
        if (diagonalInches >= 6.5) {
            // 6.5inch device or bigger

            polegadas = 4;
            return polegadas;
        } else {
            // smaller device
            polegadas = 3;
            return polegadas;
        }


    }

    private void setarSearch() {

        mSearchView.setOnMenuItemClickListener(new FloatingSearchView.OnMenuItemClickListener() {
            @Override
            public void onActionMenuItemSelected(MenuItem item) {

                // Picking "Nome" switches back to name mode and reloads the unfiltered last-50
                // list.
                if (item.getTitle().equals("Nome")) {
                    statusVenda = "Nome";
                    buscaVendas();
                } else if (item.getTitle().equals("Numero Pedido")) {
                    statusVenda = "Numero Pedido";

                }

            }


        });

        mSearchView.setOnQueryChangeListener(new FloatingSearchView.OnQueryChangeListener() {
            @Override
            public void onSearchTextChanged(String oldQuery, String newQuery) {


                // In name mode every text change runs a new query, which replaces the previous
                // listener.
                if (newQuery != null) {
                    if (statusVenda.equals("Nome")) {

                        buscaVendasNome(newQuery);
                    } else if (statusVenda.equals("Numero Pedido")) {

                    }
                }
            }
        });
    }


    private void buscaVendasNome(String newQuery) {
        // This layout manager is not reversed, so name results read top-down in ascending name
        // order.
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(linearLayoutManager);


        // Without a logged-in user the search silently does nothing and leaves the current list in
        // place.
        if (Logado.usuarios == null) {
            return;
        }
        DatabaseReference orcamentoRef = FirebaseDatabase.getInstance().getReference("VendasFinalizadas").child(Logado.usuarios.getEmpresas().getId());
        Query requete = orcamentoRef.orderByChild("clientes/nome").startAt(newQuery).endAt(newQuery + "\uf8ff").limitToLast(200);

        // Any earlier listener must be detached first, or both would keep clearing and refilling
        // imgList.
        removerListener();
        queryAtual = requete;
        // addValueEventListener returns the listener it registers; onDataChange fires once with
        // current data and again on every change under the query.
        listenerAtual = requete.addValueEventListener(new ValueEventListener() {

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                imgList.clear();
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    Vendas cl = snapshot.getValue(Vendas.class);


                    imgList.add(cl);
                }

                // Updates can arrive after the fragment has left its activity, so the recycler is
                // only touched while getActivity is non-null.
                if (getActivity() != null) {

                    adapterProdutoGrade = new AdapterListaPedidosUsuarios(imgList, getContext());
                    chamaClick();
                    recycler.setAdapter(adapterProdutoGrade);
                }

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    private void buscaVendas() {
        if (Logado.usuarios != null) {
            linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            recycler.setLayoutManager(linearLayoutManager);


            // The query returns the last 50 keys in ascending order, and reversing the layout puts
            // the highest key at the top.
            linearLayoutManager.setReverseLayout(true);
            linearLayoutManager.setStackFromEnd(true);
            DatabaseReference orcamentoRef = FirebaseDatabase.getInstance().getReference("VendasFinalizadas").child(Logado.usuarios.getEmpresas().getId());
            // With no orderBy call the children are ordered by key, so this keeps the 50 highest
            // keys.
            Query requete = orcamentoRef.limitToLast(50);

            removerListener();
            queryAtual = requete;
            listenerAtual = requete.addValueEventListener(new ValueEventListener() {

                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    imgList.clear();
                    for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                        Vendas cl = snapshot.getValue(Vendas.class);


                        imgList.add(cl);
                    }
                    if (getActivity() != null) {
                        adapterProdutoGrade = new AdapterListaPedidosUsuarios(imgList, getContext());
                        chamaClick();
                        recycler.setAdapter(adapterProdutoGrade);
                    }
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {

                }
            });
        } else {
            // Without a logged-in user no query is registered and only this message is shown.
            if (getContext() != null) {
                Toast.makeText(getContext(), "Usuario não encontrado!!!", Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Override
    public void onClickListener(View view, int posicao) {

        // The selected sale is handed to the detail screen through the static EditarVenda.vendas
        // before that screen is started.
        EditarVenda.vendas = imgList.get(posicao);
        startActivity(new Intent(getContext(), TelaDetalheVendaAdmin.class));
        System.out.println("IdVenda: " + imgList.get(posicao).getId());
    }

    private void chamaClick() {


        adapterProdutoGrade.setRecycleViewOnClickListenerHack3(this);

    }

    /**
     * This can be called when nothing is registered. It always clears both fields, so a later call
     * will not try to remove the same listener twice.
     */
    private void removerListener() {
        if (queryAtual != null && listenerAtual != null) {
            queryAtual.removeEventListener(listenerAtual);
        }
        queryAtual = null;
        listenerAtual = null;
    }

    @Override
    public void onDestroyView() {
        // Detaching here stops updates from reaching a recycler whose view is being destroyed.
        removerListener();
        super.onDestroyView();
    }

}
