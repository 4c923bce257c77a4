/*
 * Lists every user whose empresas/id equals the logged-in user's company id and opens
 * TelaEditarPemissao for the tapped user. The list is read once when the screen is created, so
 * changes made elsewhere show only after the screen is opened again. If Logado.usuarios is null, a
 * toast is shown and nothing is loaded. The chosen user is handed to the next screen through the
 * static EditarUsuario.usuarios field.
 */
package com.jallano.npcstore.carneiro.Telas;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.jallano.npcstore.carneiro.Adapter.AdapterListaVendedorAdmin;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.Usuarios;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.EditarUsuario;
import com.jallano.npcstore.carneiro.util.Logado;

import java.util.ArrayList;
import java.util.List;

public class TelaListaVendedorAdmin extends AppCompatActivity implements RecycleViewOnClickListenerHackInicial {

    private RecyclerView recyclerView;
    private AdapterListaVendedorAdmin adapterListaVendedorAdmin;
    /**
     * Refilled from the query result, and taps index into it by adapter position.
     */
    private List<Usuarios> listVendedor = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tela_lista_vendedor_admin);
        recyclerView = findViewById(R.id.rcvTelaListaVendedorAdmin);
        chamaListaVendedores();
    }

    private void chamaListaVendedores() {
        if (Logado.usuarios != null) {
            linearLayoutManager = new LinearLayoutManager(this, linearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            DatabaseReference firebaseRef = FirebaseDatabase.getInstance().getReference().child("Usuarios");
            Query pesquisa = firebaseRef.orderByChild("empresas/id").equalTo(Logado.usuarios.getEmpresas().getId());
            // A single-value read: the callback runs once with the whole result, or reports an
            // error through onCancelled.
            pesquisa.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    // Cleared first so the list holds exactly this query's users.
                    listVendedor.clear();
                    for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                        Usuarios users = snapshot.getValue(Usuarios.class);
                        listVendedor.add(users);
                    }

                    if (TelaListaVendedorAdmin.this != null) {
                        adapterListaVendedorAdmin = new AdapterListaVendedorAdmin(listVendedor, TelaListaVendedorAdmin.this);
                        // The click listener is registered on the new adapter before it is
                        // attached, so taps reach onClickListener.
                        chamaClickVendedores();
                        recyclerView.setAdapter(adapterListaVendedorAdmin);
                    }
                }

                @Override
                public void onCancelled(DatabaseError firebaseError) {
                    // A failed or denied read leaves the list empty and shows the database's error
                    // message.
                    Toast.makeText(TelaListaVendedorAdmin.this, firebaseError.getMessage(), Toast.LENGTH_SHORT).show();

                }
            });
        } else {
            Toast.makeText(TelaListaVendedorAdmin.this, "Usuario não encontrados!!!", Toast.LENGTH_SHORT).show();
        }
    }

    private void chamaClickVendedores() {
        adapterListaVendedorAdmin.setRecycleViewOnClickListenerHack3(this);
    }

    @Override
    public void onClickListener(View view, int position) {
        // The static field is set before startActivity so that TelaEditarPemissao can read the
        // chosen user when it starts. It holds the same Usuarios object as the list entry.
        EditarUsuario.usuarios = listVendedor.get(position);
        startActivity(new Intent(TelaListaVendedorAdmin.this, TelaEditarPemissao.class));
    }


}
