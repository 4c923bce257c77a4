/*
 * Lists a company's clients from the Firebase Realtime Database and lets the user edit a client's
 * name and phone in a dialog. The search view's menu switches between the company's own "Clientes"
 * node and the shared "ClientesOnlineWeb" node, and its text narrows results by name prefix. Each
 * query goes through removerListener first, so at most one live listener exists at a time. Every
 * data change rebuilds listCliente and a fresh adapter, and a row click indexes that same list to
 * open the editor, whose save writes back to the node chosen by statusCliente.
 */
package com.jallano.npcstore.carneiro.Telas;

import android.app.Dialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.jallano.npcstore.carneiro.Adapter.AdapterListaContatos;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.dao.ConfiguracaoFirebase;
import com.jallano.npcstore.carneiro.entidades.Clientes;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.Logado;

import java.util.ArrayList;
import java.util.List;

public class TelaListaContatos extends AppCompatActivity implements RecycleViewOnClickListenerHackInicial {
    /**
     * Holds the rows shown. It is cleared and refilled on every data change, and onClickListener
     * indexes it by click position.
     */
    private List<Clientes> listCliente = new ArrayList<>();
    private RecyclerView recyclerView;
    private AdapterListaContatos adapterListaContatos;
    private LinearLayoutManager linearLayoutManager;
    private Dialog dialogEditar;
    private FloatingSearchView mSearchView;
    /**
     * Selects the node that queries and saves use: "Fisico" for the company's Clientes, "Online"
     * for ClientesOnlineWeb. With any other value, typing in the search box runs no query.
     */
    private String statusCliente = "Fisico";
    /**
     * The query and listener of the one live subscription, kept as a pair so removerListener can
     * detach them.
     */
    private Query consultaAtual;
    private ValueEventListener listenerAtual;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tela_lista_contatos);

        recyclerView = findViewById(R.id.rcvTelaListaContatos);
        mSearchView = findViewById(R.id.floating_search_viewTelaListaContatos);
        setarSearch();
        // The first load uses the Fisico node with an empty prefix, matching the default of
        // statusCliente.
        chamaListaClienteFisico(""); // Aqui vai chamar o recycler




    }

    private void setarSearch() {
        mSearchView.setOnMenuItemClickListener(new FloatingSearchView.OnMenuItemClickListener() {
            @Override
            public void onActionMenuItemSelected(MenuItem item) {
                // Matches on the menu item's visible title text, so the titles in the menu
                // resource must be exactly "Fisico" and "Online". Switching mode restarts the list
                // with an empty prefix.
                if (item.getTitle().equals("Fisico")){



                    statusCliente = "Fisico";
                    chamaListaClienteFisico("");
                }else if (item.getTitle().equals("Online")){
                    statusCliente = "Online";
                    chamaListaClienteOnline("");
                }

            }
        });


        mSearchView.setOnQueryChangeListener(new FloatingSearchView.OnQueryChangeListener() {
            @Override
            public void onSearchTextChanged(String textoAntigo, String textoNovo) {
                // Each text change re-runs the query for the current mode, and that replaces the
                // previous listener.
                if (textoNovo != null) {



                if (statusCliente.equals("Fisico")){
                    chamaListaClienteFisico(textoNovo);
                }else if (statusCliente.equals("Online")){
                    chamaListaClienteOnline(textoNovo);

                }
                }
            }
        });

    }

    private void chamaListaClienteFisico(String s) {


        // With no logged-in user there is no company id to query under. Only a toast is shown, and
        // the list keeps whatever it held.
        if (Logado.usuarios != null) {
            linearLayoutManager = new LinearLayoutManager(TelaListaContatos.this, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);

            // Detaching the previous listener first stops an older query from firing later and
            // overwriting the list with results for stale text.
            removerListener();
            // This is a prefix search on nome. For s = "Jo" the range runs from "Jo" to "Jo" plus
            // a very high code point, so "Joana" and "José" match. When s is empty, names of every
            // client are in range. limitToLast keeps the last 100 matches in name order.
            consultaAtual = FirebaseDatabase.getInstance().getReference("Clientes")
                    .child(Logado.usuarios.getEmpresas().getId())
                    .orderByChild("nome")
                    .startAt(s)
                    .endAt(s + "\uf8ff")
                    .limitToLast(100);
            listenerAtual = consultaAtual.addValueEventListener(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                            // Clearing before refilling makes each callback a full snapshot rather
                            // than an append.
                            listCliente.clear();
                            for (DataSnapshot ds : dataSnapshot.getChildren()) {
                                System.out.println(ds.getKey());
                                Clientes p = ds.getValue(Clientes.class);
                                listCliente.add(p);

                            }
                            if (TelaListaContatos.this != null) {
                                // A new adapter is built for each snapshot, and its click callback
                                // is attached before it is set on the RecyclerView.
                                adapterListaContatos = new AdapterListaContatos(listCliente, TelaListaContatos.this);
                                chamaClickVendedores();

                                recyclerView.setAdapter(adapterListaContatos);
                            }
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError databaseError) {
                            Toast.makeText(TelaListaContatos.this, databaseError.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
        } else {
            Toast.makeText(this, "Usuario Não encontrado!!!", Toast.LENGTH_LONG).show();
        }

    }
    private void chamaListaClienteOnline(String s) {


        if (Logado.usuarios != null) {
            linearLayoutManager = new LinearLayoutManager(TelaListaContatos.this, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);

            removerListener();
            // This node is not split by company, so the query covers online clients of all
            // companies, and the loop below keeps only those whose company id equals the user's.
            // The limit of 100 applies before that filter, so fewer rows can appear.
            consultaAtual = FirebaseDatabase.getInstance().getReference("ClientesOnlineWeb")

                    .orderByChild("nome")
                    .startAt(s)
                    .endAt(s + "\uf8ff")
                    .limitToLast(100);
            listenerAtual = consultaAtual.addValueEventListener(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                            listCliente.clear();
                            for (DataSnapshot ds : dataSnapshot.getChildren()) {
                                Clientes p = ds.getValue(Clientes.class);
                                if (p.getEmpresas().getId().equals(Logado.usuarios.getEmpresas().getId())){
                                    listCliente.add(p);
                                }


                            }
                            if (TelaListaContatos.this != null) {
                                adapterListaContatos = new AdapterListaContatos(listCliente, TelaListaContatos.this);
                                chamaClickVendedores();

                                recyclerView.setAdapter(adapterListaContatos);
                            }
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError databaseError) {
                            Toast.makeText(TelaListaContatos.this, databaseError.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
        } else {
            Toast.makeText(this, "Usuario Não encontrado!!!", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Works even when nothing is attached, and it always clears both fields so the next query
     * starts from an empty pair.
     */
    private void removerListener() {
        if (consultaAtual != null && listenerAtual != null) {
            consultaAtual.removeEventListener(listenerAtual);
        }
        consultaAtual = null;
        listenerAtual = null;
    }

    @Override
    protected void onDestroy() {
        // Detaching here stops database callbacks into this activity after it is destroyed.
        removerListener();
        super.onDestroy();
    }

    /**
     * Edits the Clientes object taken from listCliente in place, then writes the whole object back
     * under its id.
     */
    private void caixaEditar(Clientes c) {
        dialogEditar = new Dialog(TelaListaContatos.this);
        dialogEditar.setContentView(R.layout.layout_caixa_editar_cliente);
        dialogEditar.setTitle("");
        EditText txtNome = dialogEditar.findViewById(R.id.txtLayoutCaixaEditarClienteNome);
        EditText txtFone = dialogEditar.findViewById(R.id.txtLayoutCaixaEditarClienteFone);
        Button btnSalvar = dialogEditar.findViewById(R.id.btnLayoutCaixaEditarClienteSalvar);
        txtNome.setText(c.getNome());
        txtFone.setText(c.getFone());

        btnSalvar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                c.setNome(txtNome.getText().toString());
                c.setFone(txtFone.getText().toString());
                // The path follows statusCliente at the moment of saving: Clientes/<company
                // id>/<client id> or ClientesOnlineWeb/<client id>. The live listener then
                // delivers the change and rebuilds the list.
                if(statusCliente.equals("Fisico")){
                    ConfiguracaoFirebase.getFirebase().child("Clientes")
                            .child(Logado.usuarios.getEmpresas().getId()).child(c.getId()).setValue(c);
                }else {
                    ConfiguracaoFirebase.getFirebase().child("ClientesOnlineWeb").child(c.getId()).setValue(c);

                }

                dialogEditar.dismiss();

            }
        });


        dialogEditar.show();
    }

    @Override
    public void onClickListener(View view, int position) {
        // The position indexes listCliente, the same list handed to the adapter, so the tapped row
        // and the client match.
        caixaEditar(listCliente.get(position));
    }

    private void chamaClickVendedores() {
        adapterListaContatos.setRecycleViewOnClickListenerHack3(TelaListaContatos.this);
    }
}
