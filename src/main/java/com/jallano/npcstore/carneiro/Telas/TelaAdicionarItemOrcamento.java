/*
 * Forwards the "idU", "id" and "troca" intent extras unchanged, as arguments, to a
 * HomeClienteFragment placed in frameLayoutTelaAdicionar.
 */
package com.jallano.npcstore.carneiro.Telas;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.fragmentos.HomeClienteFragment;

public class TelaAdicionarItemOrcamento  extends AppCompatActivity {

    private  String idUsuario;
    private  String idOrcamento;
    private  boolean troca=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tela_adicionar_item_orcamento);
        Intent it = getIntent();
        idUsuario = (String) it.getSerializableExtra("idU");
        idOrcamento = (String) it.getSerializableExtra("id");
        // The "troca" extra must be present as a Boolean, because the cast result is unboxed into
        // the primitive field.
        troca = (Boolean) it.getSerializableExtra("troca");

        Bundle bundle = new Bundle();
        HomeClienteFragment pedidoWebFragment = new HomeClienteFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        bundle.putString("idU", idUsuario);
        bundle.putString("id", idOrcamento);
        bundle.putBoolean("troca",troca);

        // The arguments are attached before the transaction commits, so the fragment can read them
        // when it is created.
        pedidoWebFragment.setArguments(bundle);
        fragmentTransaction.replace(R.id.frameLayoutTelaAdicionar, pedidoWebFragment, "Primeiro");
        fragmentTransaction.commit();

    }

}
