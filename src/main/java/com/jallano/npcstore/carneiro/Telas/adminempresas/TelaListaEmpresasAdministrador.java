/*
 * Lists the companies stored in the logged-in user's listeEmpresas map. Picking one makes it that
 * user's active company, switches the user to the "Admin" permission and opens the admin home
 * screen. All state moves through the static fields of Logado. Logado.usuarios is only checked for
 * null while building the list, so with no logged-in user the screen stays empty.
 */
package com.jallano.npcstore.carneiro.Telas.adminempresas;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallano.npcstore.carneiro.Adapter.AdapterListaEmpresas;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.Empresas;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.Logado;

import java.util.ArrayList;
import java.util.List;

public class TelaListaEmpresasAdministrador extends AppCompatActivity implements RecycleViewOnClickListenerHackInicial {

    private List<Empresas> listEmpresas = new ArrayList<>();
    private RecyclerView recycler;
    private AdapterListaEmpresas adapterListaEmpresas;
    private LinearLayoutManager linearLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tela_lista_empresas_administrador);

        recycler = findViewById(R.id.rcvTelaListaEmpresasAdministrador);

        getEmpresas();
    }

    private void getEmpresas() {
        if(Logado.usuarios != null) {

            // The map's values are copied into a list so the adapter and click positions can use
            // indexes. The order is whatever values() yields.
            for (Empresas empresas : Logado.usuarios.getListeEmpresas().values()) {
                listEmpresas.add(empresas);
            }

            linearLayoutManager = new LinearLayoutManager(TelaListaEmpresasAdministrador.this, RecyclerView.VERTICAL, false);
            recycler.setLayoutManager(linearLayoutManager);

            adapterListaEmpresas = new AdapterListaEmpresas(listEmpresas, TelaListaEmpresasAdministrador.this);
            // Attaches this activity as the adapter's click receiver before the adapter is set on
            // the RecyclerView.
            chamaClick2();
            recycler.setAdapter(adapterListaEmpresas);
        }
    }

    @Override
    public void onClickListener(View v, int position) {
        // This changes the shared logged-in user object itself, so every other reader of
        // Logado.usuarios sees the new company and permission.
        Logado.usuarios.setEmpresas(listEmpresas.get(position));
        Logado.usuarios.setPermicao("Admin");
        // Assigns the same object reference, not a copy, so Logado.admin and Logado.usuarios point
        // at one user afterwards.
        Logado.admin = Logado.usuarios;

        Intent intent = new Intent(TelaListaEmpresasAdministrador.this, TelaHomeAdminAdministrador.class);
        startActivity(intent);
    }

    private void chamaClick2(){
        adapterListaEmpresas.setRecycleViewOnClickListenerHack3(this);
    }
}
