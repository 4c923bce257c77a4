/*
 * Keeps a live list of the company's service orders, read from Firestore under "OrdemServicos",
 * the company id, then "data". The snapshot listener runs again on every change. Each time it
 * replaces listServico, builds a new AdapterOrdemServico and registers this activity as the click
 * handler. A tap puts the chosen order in EditarOrdemServico.ordemServico and opens
 * TelaDetalheOrdemServico. The listener is removed in onDestroy.
 */
package com.jallano.npcstore.carneiro.Telas;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.jallano.npcstore.carneiro.Adapter.AdapterOrdemServico;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.OrdemServico;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.EditarOrdemServico;
import com.jallano.npcstore.carneiro.util.Logado;

import java.util.ArrayList;
import java.util.List;

public class TelaListaServicos extends AppCompatActivity implements RecycleViewOnClickListenerHackInicial {

    private RecyclerView recycler;
    private AdapterOrdemServico adapterOrdemServico;
    private List<OrdemServico> listServico = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    /**
     * The registration is kept so onDestroy can stop the live updates.
     */
    private ListenerRegistration registroServicos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tela_lista_servicos);

        recycler = findViewById(R.id.rcvTelaListaServico);
        buscaServicos();
    }

    private void buscaServicos() {
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(linearLayoutManager);
        registroServicos = FirebaseFirestore.getInstance().collection("OrdemServicos").document(Logado.usuarios.getEmpresas().getId()).collection("data")
                .addSnapshotListener(new EventListener<QuerySnapshot>() {
                    @Override
                    public void onEvent(@Nullable QuerySnapshot snapshots,
                                        @Nullable FirebaseFirestoreException e) {
                        // A null snapshot is left alone, so the list shown stays as it was and the
                        // exception itself is not read.
                        if (snapshots == null) {
                            return;
                        }
                        // Each event carries the whole collection, so the list is rebuilt from
                        // scratch instead of applying changes.
                        listServico.clear();
                        for (QueryDocumentSnapshot document : snapshots) {
                            OrdemServico ordemServico = document.toObject(OrdemServico.class);
                            listServico.add(ordemServico);
                        }
                        if (TelaListaServicos.this != null) {
                            // A new adapter replaces the old one on every event, so the click
                            // handler must be set again each time; chamaClick runs right after for
                            // that reason.
                            adapterOrdemServico = new AdapterOrdemServico(listServico, TelaListaServicos.this);
                            recycler.setAdapter(adapterOrdemServico);
                            chamaClick();
                        }
                    }
                });
    }

    @Override
    public void onClickListener(View view, int position) {
        // The position points into listServico, the same list the adapter shows. The order is
        // placed in the static field before the next screen starts.
        EditarOrdemServico.ordemServico = listServico.get(position);
        startActivity(new Intent(TelaListaServicos.this, TelaDetalheOrdemServico.class));
    }

    private void chamaClick() {
        // This depends on adapterOrdemServico already being built, and it is only called right
        // after that happens.
        adapterOrdemServico.setRecycleViewOnClickListenerHack3(this);
    }

    @Override
    protected void onDestroy() {
        if (registroServicos != null) {
            registroServicos.remove();
            // Clearing the reference means a later check does not call remove on a registration
            // that is already gone.
            registroServicos = null;
        }
        super.onDestroy();
    }
}
