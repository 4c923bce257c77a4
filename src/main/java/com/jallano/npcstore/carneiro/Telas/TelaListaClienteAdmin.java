/*
 * Lists the clients of the logged-in user's company from Firebase Realtime Database, reading
 * either the "Clientes" or the "ClientesOnline" node, filtered by the name prefix typed in a
 * floating search bar. The menu switches statusCliente between the two nodes and reloads with an
 * empty filter, and each text change queries the current node again. Each new query first drops
 * the previous listener through removerListenerClientes, so at most one live listener feeds the
 * shared list at a time, and onDestroy removes the last one. The adapter is rebuilt on every data
 * change, and tapping a row prints that client's id.
 */
package com.jallano.npcstore.carneiro.Telas;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.jallano.npcstore.carneiro.Adapter.AdapterListaClientesAdmin;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.Clientes;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.Logado;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives row taps from the adapter as positions into listCliente.
 */
public class TelaListaClienteAdmin extends AppCompatActivity implements RecycleViewOnClickListenerHackInicial {

    private RecyclerView recyclerView;
    private FloatingSearchView mSearchView;
    private LinearLayoutManager linearLayoutManager;
    private AdapterListaClientesAdmin adapterListaClientesAdmin;

    private List<Clientes> listCliente = new ArrayList<>();

    /**
     * Starts as "Fisico" to match the first load in onCreate; its values must equal the menu item
     * titles exactly, or neither branch runs.
     */
    private String statusCliente = "Fisico";

    /**
     * Kept as a pair so the listener can be removed from the same query it was added to.
     */
    private Query queryClientes;
    private ValueEventListener listenerClientes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tela_lista_cliente_admin);

        recyclerView = findViewById(R.id.rcvTelaListaClienteAdmin);
        mSearchView = findViewById(R.id.floating_search_viewTelaListaClientesAdmin);

        setarSearch();

        chamaListaClienteFisico("");
    }

    private void setarSearch() {
        //Captura click floatin search
        mSearchView.setOnMenuItemClickListener(
                new FloatingSearchView.OnMenuItemClickListener() {
                    @Override
                    public void onActionMenuItemSelected(MenuItem item) {

                        // Only titles exactly equal to "Fisico" or "Online" switch the source, and
                        // any other menu item is ignored.
                        if (item.getTitle().equals("Fisico")) {
                            statusCliente = "Fisico";
                            chamaListaClienteFisico("");

                        } else if (item.getTitle().equals("Online")) {
                            statusCliente = "Online";
                            chamaListaClienteOnline("");
                        }

                    }
                }
        );

        //captura caracteres digitados na barra de pesquisa
        mSearchView.setOnQueryChangeListener(
                new FloatingSearchView.OnQueryChangeListener() {
                    @Override
                    public void onSearchTextChanged(String oldQuery, String newQuery) {

                        // An empty query is still sent, which reloads the unfiltered list when the
                        // search text is cleared.
                        if (newQuery != null) {
                            if (statusCliente.equals("Fisico")) {
                                chamaListaClienteFisico(newQuery);
                            } else if (statusCliente.equals("Online")) {
                                chamaListaClienteOnline(newQuery);
                            }
                        }
                    }
                }
        );

    }

    private void chamaListaClienteFisico(String query) {

        // Without a logged user, only a toast is shown, and any earlier listener is left in place
        // because removal happens inside this branch.
        if (Logado.usuarios != null) {
            linearLayoutManager = new LinearLayoutManager(TelaListaClienteAdmin.this, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            // The old listener has to go first, because both listeners would write into the same
            // listCliente and the older query would overwrite the new results.
            removerListenerClientes();
            queryClientes = FirebaseDatabase.getInstance().getReference("Clientes").child(Logado.usuarios.getEmpresas().getId())
                    .orderByChild("nome")
                    .startAt(query)
                    .endAt(query + "\uf8ff")
                    .limitToLast(100);
            listenerClientes = queryClientes
                    .addValueEventListener(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {

                            // Each snapshot holds the full current result, so the list is cleared
                            // and refilled rather than merged.
                            listCliente.clear();

                            for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                                Clientes clientes = snapshot.getValue(Clientes.class);
                                listCliente.add(clientes);
                            }

                            if (TelaListaClienteAdmin.this != null) {
                                // The click listener is attached to each new adapter before it is
                                // installed, because every data change builds a fresh adapter with
                                // no listener.
                                adapterListaClientesAdmin = new AdapterListaClientesAdmin(listCliente, TelaListaClienteAdmin.this);
                                chamaClickVendedores();
                                recyclerView.setAdapter(adapterListaClientesAdmin);
                            }
                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {
                            // Cancellation, for example a denied read, leaves the previous rows on
                            // screen and only shows a toast.
                            Toast.makeText(TelaListaClienteAdmin.this, "Erro ao carregar clientes: " + databaseError.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
        } else {

            Toast.makeText(this, "Usuario Não encontrado!!!", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Same flow as the physical-client list, but reads the "ClientesOnline" node for the same
     * company id.
     */
    private void chamaListaClienteOnline(String query) {

        if (Logado.usuarios != null) {
            linearLayoutManager = new LinearLayoutManager(TelaListaClienteAdmin.this, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            removerListenerClientes();
            // Uses the same prefix range and 100-item cap as the physical-client query.
            queryClientes = FirebaseDatabase.getInstance().getReference("ClientesOnline").child(Logado.usuarios.getEmpresas().getId())
                    .orderByChild("nome")
                    .startAt(query)
                    .endAt(query + "\uf8ff")
                    .limitToLast(100);
            listenerClientes = queryClientes
                    .addValueEventListener(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {

                            listCliente.clear();

                            for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                                Clientes clientes = snapshot.getValue(Clientes.class);
                                listCliente.add(clientes);
                            }

                            if (TelaListaClienteAdmin.this != null) {
                                adapterListaClientesAdmin = new AdapterListaClientesAdmin(listCliente, TelaListaClienteAdmin.this);
                                chamaClickVendedores();
                                recyclerView.setAdapter(adapterListaClientesAdmin);
                            }
                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {
                            Toast.makeText(TelaListaClienteAdmin.this, "Erro ao carregar clientes: " + databaseError.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
        } else {

            Toast.makeText(this, "Usuario Não encontrado!!!", Toast.LENGTH_LONG).show();
        }


    }

    @Override
    public void onClickListener(View view, int position) {
        // The position indexes the list as last refilled, and the id is only printed.
        System.out.println("IdCliente: " + listCliente.get(position).getId());
    }

    /**
     * Has to run after every adapter rebuild, since the handler is registered on the adapter
     * instance.
     */
    private void chamaClickVendedores() {

        adapterListaClientesAdmin.setRecycleViewOnClickListenerHack3(this);

    }

    /**
     * Both fields are set to null even when there was nothing to remove, so the next query always
     * starts without a stale pair.
     */
    private void removerListenerClientes() {
        if (queryClientes != null && listenerClientes != null) {
            queryClientes.removeEventListener(listenerClientes);
        }
        queryClientes = null;
        listenerClientes = null;
    }

    @Override
    protected void onDestroy() {
        // Removing the listener here stops Firebase callbacks from reaching this activity after it
        // is destroyed.
        removerListenerClientes();
        super.onDestroy();
    }

}
