/*
 * Hosts the product-editing screen as three tabs, Informações, Cores and Tamanhos, each backed by
 * a fragment in a ViewPager linked to a TabLayout. The ViewPager is kept in a public static field,
 * and the product being edited is shared through EditarProduto.produtos, which this activity sets
 * to null when it is destroyed or the back button is pressed.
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
import com.jallano.npcstore.carneiro.fragmentos.CriarProdutoPrimeiroFragment;
import com.jallano.npcstore.carneiro.fragmentos.CriarProdutoSegundoFragment;
import com.jallano.npcstore.carneiro.fragmentos.CriarProdutoTerceiraFragment;
import com.jallano.npcstore.carneiro.util.EditarProduto;

public class TelaEditarProdutos extends AppCompatActivity {
    public static ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tela_editar_produtos);

        TabLayout tabLayout = findViewById(R.id.tabLayoutTelaEditarProduto);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        viewPager = findViewById(R.id.vwpTelaEditarProduto);

        TabsAdapter adapter = new TabsAdapter(getSupportFragmentManager());

        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabTextColors(ColorStateList.valueOf(Color.argb(255, 21, 101, 192)));

        // Tab order follows the order the fragments are added.
        adapter.adicionar(new CriarProdutoPrimeiroFragment(),"Informações");
        adapter.adicionar(new CriarProdutoSegundoFragment(),"Cores");
        adapter.adicionar(new CriarProdutoTerceiraFragment(),"Tamanhos");

        viewPager.setAdapter(adapter);
        // With the adapter now set, this call builds the tabs from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the shared product here and on back press leaves it null once this screen ends.
        EditarProduto.produtos = null;
    }

    @Override
    public void onBackPressed() {
        EditarProduto.produtos = null;
        finish();
    }


}
