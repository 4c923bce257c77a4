/*
 * Builds a tabbed admin screen for the user held in EditarUsuario.usuarios. Profile and permission
 * tabs are always added, while cash, commission and separation tabs depend on that user's
 * permission flags and role. The entry check looks at Logado.usuarios, the signed-in user, but the
 * tab choices read EditarUsuario.usuarios. If nobody is signed in, a toast is shown and the screen
 * closes without an adapter.
 */
package com.jallano.npcstore.carneiro.Telas;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jallano.npcstore.carneiro.Adapter.TabsAdapter;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.fragmentos.CaixaVendedorAdminFragment;
import com.jallano.npcstore.carneiro.fragmentos.ComissaoVendedorAdminFragment;
import com.jallano.npcstore.carneiro.fragmentos.EditarPermissaoUsuarioFragment;
import com.jallano.npcstore.carneiro.fragmentos.ListaSeparacaoUsuarioAdminFragment;
import com.jallano.npcstore.carneiro.fragmentos.PerfilUsuarioAdminFragment;
import com.jallano.npcstore.carneiro.util.EditarUsuario;
import com.jallano.npcstore.carneiro.util.Logado;

public class TelaEditarPemissao extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tela_editar_pemissao);
        TabLayout tabLayouto = findViewById(R.id.tabLayoutTelaEditarPermissao);
        tabLayouto.setTabGravity(TabLayout.GRAVITY_FILL);
        ViewPager viewPager = findViewById(R.id.vwpTelaEditarPermissao);
        TabsAdapter adapterVp = new TabsAdapter(getSupportFragmentManager());
        tabLayouto.setupWithViewPager(viewPager);
        tabLayouto.setTabTextColors(ColorStateList.valueOf(Color.argb(255,21,101,192)));
        if(Logado.usuarios !=null){
            adapterVp.adicionar(new PerfilUsuarioAdminFragment(),"Perfil Usuario");
            adapterVp.adicionar(new EditarPermissaoUsuarioFragment(),"Permissões");
            // Optional tabs are appended in this order. A user whose flags allow all three, and
            // whose role is "Separador", gets five pages: Perfil, Permissões, Caixa, Comissão,
            // Separações.
            if (EditarUsuario.usuarios.getObPermicao().isFinalizarVendaMobile()){
                adapterVp.adicionar(new CaixaVendedorAdminFragment(),"Caixa");
            }
            if (EditarUsuario.usuarios.getObPermicao().isGanharPorcentagen()){
                adapterVp.adicionar(new ComissaoVendedorAdminFragment(),"Comissão Vendedor");
            }
            // Exact, case-sensitive string comparison: only the role text "Separador" adds the
            // separations tab.
            if (EditarUsuario.usuarios.getPermicao().equals("Separador")){
                adapterVp.adicionar(new ListaSeparacaoUsuarioAdminFragment(),"Separações");
            }
            // adiciona os fragmentos para navegação
            viewPager.setAdapter(adapterVp);
            // Tabs are linked again after setAdapter so they follow the pages added above; the
            // earlier call ran before any adapter existed.
            tabLayouto.setupWithViewPager(viewPager);
        }else {
            Toast.makeText(this,"Usuario Não encontrado!!!",Toast.LENGTH_LONG).show();
            // Closes right after the toast, since without Logado.usuarios no tabs or adapter were
            // set up.
            finish();
        }

    }
}
