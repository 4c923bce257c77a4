/*
 * Hosts ListaOrcamentoFragment and decides what Back does from the static fragmentAtual. On
 * "Lista" it clears the shared cart and closes. With any other value it puts the list fragment
 * back in the frame.
 */
package com.jallano.npcstore.carneiro.Telas;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.fragmentos.ListaOrcamentoFragment;
import com.jallano.npcstore.carneiro.util.VerificaCarrinhoOrcamento;

public class TelaListaOrcamento extends AppCompatActivity {
    /**
     * Public and static so code outside this class can change it. This class only reads it, and
     * any value other than "Lista" makes Back return to the list instead of closing.
     */
    public static String fragmentAtual = "Lista";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tela_lista_orcamentp);
        ListaOrcamentoFragment fragment = new ListaOrcamentoFragment();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.frameLayoutOrcamento, fragment, "Primeiro");
        ft.commit();
    }

    @Override
    public void onBackPressed() {
        if (fragmentAtual.equals("Lista")) {
            // The cart held in VerificaCarrinhoOrcamento is dropped when leaving, and again in
            // onDestroy, so it does not outlive this screen.
            VerificaCarrinhoOrcamento.listCarrinho = null;
            finish();

        } else {
            ListaOrcamentoFragment fragment = new ListaOrcamentoFragment();
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.frameLayoutOrcamento, fragment, "Primeiro");
            ft.commit();

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        VerificaCarrinhoOrcamento.listCarrinho = null;

    }

}
