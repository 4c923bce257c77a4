/*
 * Hosts PainelNpcFragment. onCreate puts the fragment into the layout's frame container and tags
 * it "Primeiro".
 */
package com.jallano.npcstore.carneiro.Telas.adminnpc;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.fragmentos.PainelNpcFragment;

public class TelaAdminNpc extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tela_admin_npc);

        PainelNpcFragment painelNpcFragment = new PainelNpcFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // replace removes any fragment already in that container before adding this one.
        transaction.replace(R.id.frameLayoutTelaAdminNpc, painelNpcFragment, "Primeiro");
        transaction.commit();
    }
}
