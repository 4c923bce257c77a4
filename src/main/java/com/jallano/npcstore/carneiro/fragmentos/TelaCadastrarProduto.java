package com.jallano.npcstore.carneiro.fragmentos;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.jallano.npcstore.carneiro.R;

public class TelaCadastrarProduto extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tela_cadastrar_produto);

        Bundle bundle = new Bundle();

        CadastrarProdutoRapidoFragment cadastrarProdutoRapidoFragment = new CadastrarProdutoRapidoFragment();
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // This runs only on the first onCreate; on recreation the restored fragment in the frame
            // is kept. The "Primeiro" tag lets it be looked up later.
            transaction.replace(R.id.frameLayoutTelaCadastrarProduto, cadastrarProdutoRapidoFragment, "Primeiro");
            transaction.commit();
        }

    }

}
