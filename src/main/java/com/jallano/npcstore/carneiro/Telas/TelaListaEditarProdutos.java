/*
 * Hosts ListaEditarProdutoEstoqueFragment as the only content of its layout frame, so the listing
 * and editing happen inside that fragment.
 */
package com.jallano.npcstore.carneiro.Telas;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.fragmentos.ListaEditarProdutoEstoqueFragment;

public class TelaListaEditarProdutos extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tela_lista_editar_produtos);
        ListaEditarProdutoEstoqueFragment fragment = new ListaEditarProdutoEstoqueFragment();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // replace removes whatever the frame already holds, so this fragment is the only one shown
        // there.
        ft.replace(R.id.frameLayoutTelaListaEditarProduto, fragment, "Primeiro");
        ft.commit();
    }
}
