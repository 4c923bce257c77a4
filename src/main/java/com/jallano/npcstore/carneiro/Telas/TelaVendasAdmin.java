/*
 * Activity that shows the admin sales list by placing a ListaVendasAdminFragment in its frame when
 * created.
 */
package com.jallano.npcstore.carneiro.Telas;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.fragmentos.ListaVendasAdminFragment;

public class TelaVendasAdmin extends AppCompatActivity {

    /**
     * Static, so one value is shared by every instance and outlives the activity.
     */
    public static String fragmentVendasAtual = "Lista";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tela_vendas_admin);
        ListaVendasAdminFragment listaVendasMensalFragment = new ListaVendasAdminFragment();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // replace drops any fragment already in the container, so a recreated activity ends up
        // with one fresh list fragment, tagged "Primeiro".
        ft.replace(R.id.frameLayoutTelaVendasAdmin, listaVendasMensalFragment, "Primeiro");
        ft.commit();

    }
}
