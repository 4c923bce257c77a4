package com.jallano.npcstore.carneiro.Telas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.jallano.npcstore.carneiro.Ambiente;
import com.jallano.npcstore.carneiro.Dispositivo;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.Permicao;
import com.jallano.npcstore.carneiro.entidades.Usuarios;
import com.jallano.npcstore.carneiro.entidades.Vendas;
import com.jallano.npcstore.carneiro.util.DataHora;
import com.jallano.npcstore.carneiro.util.Dinheiro;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A9: the admin's team from the dashboard; a member's profile with this month's sales, deactivated. */
@RunWith(RobolectricTestRunner.class)
public class TelaListaVendedorAdminTest {

    @Before
    public void setUp() {
        Ambiente.reiniciar();
        Usuarios admin = Ambiente.entrarComo("Admin");
        DatabaseReference banco = FirebaseDatabase.getInstance().getReference();
        // a seller as the admin's registration (CadastrarVendedorFragment) stores one
        Permicao permicao = new Permicao();
        permicao.setPermicao("Vendedor");
        permicao.setGanharPorcentagen(true);
        permicao.setValorPocentagen(10);
        Usuarios joana = new Usuarios();
        joana.setId("vend1");
        joana.setNome("Joana");
        joana.setEmail("joana@loja1.example");
        joana.setPermicao("Vendedor");
        joana.setEmpresas(admin.getEmpresas());
        joana.setObPermicao(permicao);
        banco.child("Usuarios/vend1").setValue(joana);
        int hoje = Integer.parseInt(DataHora.getDataLista());
        banco.child("RelatoriosNovos/loja1/VendasLite/v1").setValue(venda("v1", "vend1", hoje, 200, 20));
        banco.child("RelatoriosNovos/loja1/VendasLite/v2").setValue(venda("v2", admin.getId(), hoje, 500, 0));
    }

    @Test
    public void aMemberPickedInTheTeamShowsTheirMonthAndIsDeactivated() {
        Activity principal = Dispositivo.abrir(new Intent(RuntimeEnvironment.getApplication(), TelaSplash.class));
        principal.findViewById(R.id.crvFragmentHomeAdminVendedores).performClick();
        Activity equipe = Dispositivo.seguir();
        assertTrue(equipe instanceof TelaListaVendedorAdmin);
        RecyclerView lista = equipe.findViewById(R.id.rcvTelaListaVendedorAdmin);
        Ambiente.esperarAte(() -> lista.getChildCount() == 2);
        // ordered by key: the admin's is a random uid
        int linha = nome(lista, 0).equals("Joana") ? 0 : 1;
        assertEquals("Admin da Loja Um", nome(lista, 1 - linha));

        lista.getChildAt(linha).performClick();
        Activity tela = Dispositivo.seguir();
        assertTrue(tela instanceof TelaEditarPemissao);
        TabLayout abas = tela.findViewById(R.id.tabLayoutTelaEditarPermissao);
        assertEquals("Perfil Usuario", abas.getTabAt(abas.getSelectedTabPosition()).getText());
        assertEquals("Joana", texto(tela, R.id.txtFragmentUsuarioAdminNomeVendedor));
        Ambiente.esperarAte(() -> texto(tela, R.id.txtFragmentUsuarioAdminValorTotal).equals(Dinheiro.getDinheiro(180)));
        assertEquals(Dinheiro.getDinheiro(18), texto(tela, R.id.txtFragmentUsuarioAdminValorPorcentagem));

        tela.findViewById(R.id.swtFragmentUsuarioAdminAtivarUsuario).performClick();
        Ambiente.esperar();
        assertTrue(Ambiente.ler("Usuarios/vend1", Usuarios.class).isDesativado());
    }

    private static String nome(RecyclerView lista, int linha) {
        return ((TextView) lista.getChildAt(linha).findViewById(R.id.txtLayoutListaVendedorEditarNomeVendedor)).getText().toString();
    }

    private static String texto(Activity tela, int id) {
        return ((TextView) tela.findViewById(id)).getText().toString();
    }

    private static Vendas venda(String id, String idVendedor, int dataLista, double valor, double desconto) {
        Vendas v = new Vendas();
        v.setId(id);
        v.setIdVendedor(idVendedor);
        v.setDataLista(dataLista);
        v.setValorVenda(valor);
        v.setValorTotal(valor - desconto);
        v.setValorDesconto(desconto);
        v.setQnt(1);
        return v;
    }
}
