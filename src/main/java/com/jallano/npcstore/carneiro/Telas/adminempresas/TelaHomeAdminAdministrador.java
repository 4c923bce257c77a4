/*
 * Activity that hosts HomeAdminFragment in its frame. Its back handling replaces the default one.
 */
package com.jallano.npcstore.carneiro.Telas.adminempresas;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.fragmentos.HomeAdminFragment;
import com.jallano.npcstore.carneiro.util.Logado;

public class TelaHomeAdminAdministrador extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tela_home_admin_administrador);

        HomeAdminFragment homeAdminFragment = new HomeAdminFragment();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.frameLayoutTelaHomeAdminAdministrado, homeAdminFragment, "Primeiro");
        ft.commit();
    }

    @Override
    public void onBackPressed() {
        // Back does not call super. It clears Logado.admin and sets the shared user's permission
        // back to "AdminEmpresas", so that role applies again, then closes the screen.
        Logado.admin = null;
        Logado.usuarios.setPermicao("AdminEmpresas");
        finish();
    }
}
