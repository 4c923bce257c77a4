/*
 * Activity that only shows the tela_lista_pagamento_admin_npc layout and defines no other
 * behavior.
 */
package com.jallano.npcstore.carneiro.Telas;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jallano.npcstore.carneiro.R;

public class TelaListaPagamentoAdminNpc extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tela_lista_pagamento_admin_npc);
    }
}
