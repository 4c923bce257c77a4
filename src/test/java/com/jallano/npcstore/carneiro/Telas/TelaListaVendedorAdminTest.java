/*
 * Logs in as Admin and seeds Joana (vend1), a Vendedor of the admin's store with a 10% commission.
 * It also seeds two of today's sales: v1 by Joana for 200 with a discount of 20, and v2 by the
 * admin. abrirMembro goes from TelaSplash to the team card and then to the row with the given
 * name, which must open TelaEditarPemissao. The first test checks Joana's monthly totals on the
 * profile tab and her deactivation through the switch. The second adds cash closings and
 * separation orders and checks that the third tab, whose title depends on the member's role, lists
 * only that member's own.
 */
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
import com.jallano.npcstore.carneiro.entidades.FechamentoCaixa;
import com.jallano.npcstore.carneiro.entidades.Permicao;
import com.jallano.npcstore.carneiro.entidades.Separacao;
import com.jallano.npcstore.carneiro.entidades.Tempo;
import com.jallano.npcstore.carneiro.entidades.Usuarios;
import com.jallano.npcstore.carneiro.entidades.Vendas;
import com.jallano.npcstore.carneiro.util.DataHora;
import com.jallano.npcstore.carneiro.util.Dinheiro;
import com.jallano.npcstore.carneiro.util.EditarUsuario;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The admin's team from the dashboard; a member's profile with this month's sales, deactivated; their cash closings and separations. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp") // a phone's height: the team list shows its three cards
public class TelaListaVendedorAdminTest {

    private DatabaseReference banco;
    /**
     * Returned by entrarComo; membro copies its Empresas so that the seeded members share its
     * store.
     */
    private Usuarios admin;

    @Before
    public void setUp() {
        Ambiente.reiniciar();
        admin = Ambiente.entrarComo("Admin");
        banco = FirebaseDatabase.getInstance().getReference();
        banco.child("Usuarios/vend1").setValue(membro("vend1", "Joana", "Vendedor"));
        int hoje = Integer.parseInt(DataHora.getDataLista());
        banco.child("RelatoriosNovos/loja1/VendasLite/v1").setValue(venda("v1", "vend1", hoje, 200, 20));
        // The admin's own sale must not count toward Joana's totals.
        banco.child("RelatoriosNovos/loja1/VendasLite/v2").setValue(venda("v2", admin.getId(), hoje, 500, 0));
    }

    @Test
    public void aMemberPickedInTheTeamShowsTheirMonthAndIsDeactivated() {
        Activity tela = abrirMembro("Joana");
        TabLayout abas = tela.findViewById(R.id.tabLayoutTelaEditarPermissao);
        // The profile tab is the one selected when the screen opens.
        assertEquals("Perfil Usuario", abas.getTabAt(abas.getSelectedTabPosition()).getText());
        assertEquals("Joana", texto(tela, R.id.txtFragmentUsuarioAdminNomeVendedor));
        // Polls until the total shows 200 − 20 = 180, which is the value after the discount, not
        // valorVenda.
        Ambiente.esperarAte(() -> texto(tela, R.id.txtFragmentUsuarioAdminValorTotal).equals(Dinheiro.getDinheiro(180)));
        // The commission is 10% of 180 = 18.
        assertEquals(Dinheiro.getDinheiro(18), texto(tela, R.id.txtFragmentUsuarioAdminValorPorcentagem));

        // Clicking the switch writes desativado = true to Usuarios/vend1.
        tela.findViewById(R.id.swtFragmentUsuarioAdminAtivarUsuario).performClick();
        Ambiente.esperar();
        assertTrue(Ambiente.ler("Usuarios/vend1", Usuarios.class).isDesativado());
    }

    @Test
    public void theCashAndSeparationsTabsListOnlyTheMembersOwn() {
        banco.child("FechamentoCaixa/loja1/f1").setValue(fechamento("f1", "vend1", 350));
        // This closing belongs to another user and must not appear in Joana's tab.
        banco.child("FechamentoCaixa/loja1/f2").setValue(fechamento("f2", "outro", 90));
        banco.child("Usuarios/sep1").setValue(membro("sep1", "Bruno", "Separador"));
        // o1 carries a Tempo and o2 carries none; only one of them is expected in Bruno's list.
        banco.child("OrcamentoEsperaEmpresa/loja1/o1").setValue(separada("o1", "sep1", new Tempo()));
        banco.child("OrcamentoEsperaEmpresa/loja1/o2").setValue(separada("o2", "sep1", null));

        Activity joana = abrirMembro("Joana");
        TabLayout abas = joana.findViewById(R.id.tabLayoutTelaEditarPermissao);
        assertEquals("Caixa", abas.getTabAt(2).getText());
        abas.getTabAt(2).select();
        RecyclerView caixas = joana.findViewById(R.id.rcvFragmentListaCaixa);
        Ambiente.esperarAte(() -> caixas.getChildCount() == 1);
        assertEquals(Dinheiro.getDinheiro(350),
                ((TextView) caixas.getChildAt(0).findViewById(R.id.txtLayoutListaFechamentoCaixaValor)).getText().toString());
        caixas.getChildAt(0).performClick();
        Activity fechado = Dispositivo.seguir();
        assertTrue(fechado instanceof TelaFechamentocaixa);
        // The clicked closing is handed over through the static EditarUsuario.fechamentoCaixa.
        assertEquals("f1", EditarUsuario.fechamentoCaixa.getId());
        // Goes back before Bruno's screen is reached through a fresh start from TelaSplash.
        fechado.onBackPressed();

        Activity bruno = abrirMembro("Bruno");
        abas = bruno.findViewById(R.id.tabLayoutTelaEditarPermissao);
        assertEquals("Separações", abas.getTabAt(2).getText());
        abas.getTabAt(2).select();
        RecyclerView separacoes = bruno.findViewById(R.id.rcvFragmentSeparacaoUsuarioAdmin);
        Ambiente.esperarAte(() -> separacoes.getChildCount() == 1);
        // The adapter count is checked too, so the result does not depend on how many rows fit on
        // screen.
        assertEquals(1, separacoes.getAdapter().getItemCount());
    }

    /** The admin's home as the program's start opens it, its team card, and the member's row. */
    private Activity abrirMembro(String nome) {
        Activity principal = Dispositivo.abrir(new Intent(RuntimeEnvironment.getApplication(), TelaSplash.class));
        principal.findViewById(R.id.crvFragmentHomeAdminVendedores).performClick();
        Activity equipe = Dispositivo.seguir();
        assertTrue(equipe instanceof TelaListaVendedorAdmin);
        RecyclerView lista = equipe.findViewById(R.id.rcvTelaListaVendedorAdmin);
        // Waits until every item is laid out, so that the name loop sees all rows; the h800dp
        // height lets the three member cards fit.
        Ambiente.esperarAte(() -> lista.getAdapter() != null && lista.getChildCount() == lista.getAdapter().getItemCount());
        // Every row whose name matches is clicked, and the activity it starts is taken next.
        for (int i = 0; i < lista.getChildCount(); i++) {
            if (((TextView) lista.getChildAt(i).findViewById(R.id.txtLayoutListaVendedorEditarNomeVendedor)).getText().toString().equals(nome)) {
                lista.getChildAt(i).performClick();
            }
        }
        Activity tela = Dispositivo.seguir();
        assertTrue(tela instanceof TelaEditarPemissao);
        return tela;
    }

    private static String texto(Activity tela, int id) {
        return ((TextView) tela.findViewById(id)).getText().toString();
    }

    /** A member of loja1 as the admin's registration (CadastrarVendedorFragment) stores one, with their role. */
    private Usuarios membro(String id, String nome, String papel) {
        Permicao permicao = new Permicao();
        permicao.setPermicao(papel);
        // Only a Vendedor earns commission and may finalise sales on mobile; the 10% value is set
        // for every role.
        permicao.setGanharPorcentagen(papel.equals("Vendedor"));
        permicao.setFinalizarVendaMobile(papel.equals("Vendedor"));
        permicao.setValorPocentagen(10);
        Usuarios usuarios = new Usuarios();
        usuarios.setId(id);
        usuarios.setNome(nome);
        usuarios.setPermicao(papel);
        // The member gets the admin's Empresas, so it belongs to loja1.
        usuarios.setEmpresas(admin.getEmpresas());
        usuarios.setObPermicao(permicao);
        return usuarios;
    }

    /**
     * valorTotal is valor minus desconto; for example, 200 with 20 off stores 180.
     */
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

    private static FechamentoCaixa fechamento(String id, String idUsuario, double valor) {
        FechamentoCaixa f = new FechamentoCaixa();
        f.setId(id);
        f.setIdUsuario(idUsuario);
        f.setValorTotal(valor);
        // A fixed date string; the test does not check dates on closings.
        f.setData("01/12/2026");
        return f;
    }

    /** An order handed to the separator; the time is set when the separation ends. */
    private static Vendas separada(String id, String idSeparador, Tempo tempo) {
        Usuarios separador = new Usuarios();
        separador.setId(idSeparador);
        Separacao separacao = new Separacao();
        separacao.setSeparador(separador);
        separacao.setTempo(tempo);
        Vendas v = new Vendas();
        v.setId(id);
        v.setNomeVendedor("Joana");
        v.setSeparacao(separacao);
        return v;
    }
}
