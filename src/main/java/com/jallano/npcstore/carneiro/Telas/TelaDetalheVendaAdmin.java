/*
 * Shows a sale in two tabs over a ViewPager: "Editar Venda" with DetalheVendaFragment first, then
 * "Detalhe da Venda" with ListaDetalheVendaFragment, in the order they are added to TabsAdapter.
 */
package com.jallano.npcstore.carneiro.Telas;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jallano.npcstore.carneiro.Adapter.TabsAdapter;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.fragmentos.DetalheVendaFragment;
import com.jallano.npcstore.carneiro.fragmentos.ListaDetalheVendaFragment;

public class TelaDetalheVendaAdmin extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tela_detalhe_venda_admin);
        TabLayout tabLayouto = findViewById(R.id.tabLayoutTelaDetalheVendaAdmin);
        tabLayouto.setTabGravity(TabLayout.GRAVITY_FILL);
        ViewPager viewPager = findViewById(R.id.vwpTelaDetalheVendaAdmin);
        TabsAdapter adapterVp = new TabsAdapter(getSupportFragmentManager());
        tabLayouto.setupWithViewPager(viewPager);
        // An opaque RGB color applied through ColorStateList.valueOf, so selected and unselected
        // tab titles share the same color.
        tabLayouto.setTabTextColors(ColorStateList.valueOf(Color.argb(255,21,101,192)));

        adapterVp.adicionar(new DetalheVendaFragment(),"Editar Venda");
        adapterVp.adicionar(new ListaDetalheVendaFragment(),"Detalhe da Venda");

        // adiciona os fragmentos para navegação
        viewPager.setAdapter(adapterVp);
        // Linked again once the pager has its adapter, so the tabs are built from the pages and
        // titles given to adicionar.
        tabLayouto.setupWithViewPager(viewPager);
    }
}
