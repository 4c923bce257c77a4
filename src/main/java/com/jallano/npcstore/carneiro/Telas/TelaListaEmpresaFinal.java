/*
 * Shows the companies stored under the Firebase "Empresas" node, filtered live by a name prefix
 * typed in the search view. chamaLista swaps the single query and listener pair held in queryAtual
 * and listenerAtual, and each data change rebuilds listEmpresas and a fresh adapter. Tapping a row
 * passes the chosen company to TelaCadastrarEmpresas through the static EditarEmpresas.empresas.
 * The add button opens the same screen without setting that field, and onDestroy detaches the
 * listener.
 */
package com.jallano.npcstore.carneiro.Telas;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.jallano.npcstore.carneiro.Adapter.AdapterListaEmpresaFinal;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.Empresas;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.EditarEmpresas;

import java.util.ArrayList;
import java.util.List;

public class TelaListaEmpresaFinal extends AppCompatActivity implements RecycleViewOnClickListenerHackInicial {
    private FloatingActionButton flbAdd;
    private FloatingSearchView mSearchView;
    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    /**
     * The rows shown. The list is refilled from each snapshot and indexed by click position.
     */
    private List<Empresas> listEmpresas = new ArrayList<>();
    private AdapterListaEmpresaFinal adapterListaEmpresaFinal;
    /**
     * The current query and its listener, kept so the next search or onDestroy can detach them.
     */
    private Query queryAtual;
    private ValueEventListener listenerAtual;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tela_lista_empresa_final);
        recyclerView = findViewById(R.id.rcvTelaListaEmpresaFinal);
        mSearchView = findViewById(R.id.floating_search_viewTelaListaEmpresaFinal);
        flbAdd = findViewById(R.id.flbTelaListaEmpresaFinalAdd);
        // Loads with an empty prefix, which puts every nomeEmpresa in range, up to the limit.
        chamaLista("");
        setarSearch();
        flbAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(TelaListaEmpresaFinal.this, TelaCadastrarEmpresas.class);
                startActivity(i);
            }
        });
    }

    private void setarSearch() {
        mSearchView.setOnQueryChangeListener(new FloatingSearchView.OnQueryChangeListener() {
            @Override
            public void onSearchTextChanged(String textoAntigo, String textoNovo) {
                if (textoNovo != null){
                    if (textoNovo != null){
                        chamaLista(textoNovo);
                    }
                }
            }
        });
    }

    private void chamaLista(String s) {
        linearLayoutManager = new LinearLayoutManager(TelaListaEmpresaFinal.this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        // Detaching the old listener before attaching the new one stops earlier searches from
        // overwriting the list when their data changes.
        if (queryAtual != null && listenerAtual != null) {
            queryAtual.removeEventListener(listenerAtual);
        }
        // Matches by prefix on nomeEmpresa. For s = "Pad" the range runs from "Pad" to "Pad" plus
        // a very high code point, which covers "Padaria Sol". limitToLast(1000) keeps the last
        // 1000 matches in name order.
        queryAtual = FirebaseDatabase.getInstance().getReference("Empresas").orderByChild("nomeEmpresa").startAt(s)
                .endAt(s + "\uf8ff").limitToLast(1000);
        listenerAtual = queryAtual.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Clearing first makes the list a copy of the latest snapshot rather than an
                // accumulation.
                listEmpresas.clear();
                for (DataSnapshot ds : dataSnapshot.getChildren()) {

                    Empresas p = ds.getValue(Empresas.class);
                    listEmpresas.add(p);
                }
                if (TelaListaEmpresaFinal.this != null) {
                    // The click callback is attached before the adapter reaches the RecyclerView.
                    adapterListaEmpresaFinal = new AdapterListaEmpresaFinal(listEmpresas, TelaListaEmpresaFinal.this);
                    chamaClick();
                    recyclerView.setAdapter(adapterListaEmpresaFinal);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });

    }

    @Override
    protected void onDestroy() {
        // Stops database callbacks into this activity once it is destroyed.
        if (queryAtual != null && listenerAtual != null) {
            queryAtual.removeEventListener(listenerAtual);
        }
        super.onDestroy();
    }

    @Override
    public void onClickListener(View view, int position) {
        // The static is set before startActivity, so it holds the tapped company when the next
        // screen starts.
        EditarEmpresas.empresas = listEmpresas.get(position);
        Intent i = new Intent(TelaListaEmpresaFinal.this, TelaCadastrarEmpresas.class);
        startActivity(i);
    }
    private void chamaClick() {
        adapterListaEmpresaFinal.setRecycleViewOnClickListenerHack3(TelaListaEmpresaFinal.this);
    }


}
