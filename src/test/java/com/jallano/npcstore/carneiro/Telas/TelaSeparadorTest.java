/*
 * Tests the separator's home screen, reached through TelaSplash with a Separador signed in. setUp
 * signs in and sets separacaoSemEscolha in the separator's store settings. pedidoEmEspera writes
 * an order with status "Espera" under OrcamentoEsperaEmpresa/loja1. Tests then wait for the app to
 * change it to "Separando" with a Separacao naming a separator, or check that it stays waiting.
 * Other tests cover the offline switch, the orders list with its detail, and leaving, which must
 * clear the notification token, the auto-login preferences and the auth user. The signed-in
 * separator and the root database reference are shared by all the tests.
 */
package com.jallano.npcstore.carneiro.Telas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.jallano.npcstore.carneiro.Ambiente;
import com.jallano.npcstore.carneiro.Dispositivo;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.Clientes;
import com.jallano.npcstore.carneiro.entidades.Cor;
import com.jallano.npcstore.carneiro.entidades.ProdutoCarrinhoGrade;
import com.jallano.npcstore.carneiro.entidades.Separacao;
import com.jallano.npcstore.carneiro.entidades.Tamanho;
import com.jallano.npcstore.carneiro.entidades.Usuarios;
import com.jallano.npcstore.carneiro.entidades.Vendas;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/** The separator's home (TelaSeparador) from the program's start, in a store whose orders are handed out to separators. */
@RunWith(RobolectricTestRunner.class)
public class TelaSeparadorTest {

    /**
     * The user returned by Ambiente.entrarComo; tests compare its id with the separator in each
     * Separacao.
     */
    private Usuarios separador;
    private DatabaseReference banco;

    @Before
    public void setUp() {
        Ambiente.reiniciar();
        separador = Ambiente.entrarComo("Separador");
        banco = FirebaseDatabase.getInstance().getReference();
        // Every test runs with this store setting on, set in the separator's own profile.
        banco.child("Usuarios").child(separador.getId()).child("empresas/configuracoesEmpresa/separacaoSemEscolha").setValue(true);
    }

    /** An order of 5 pieces placed by a seller for a client, waiting for a separator. */
    private void pedidoEmEspera(String id) {
        // One product in one colour and one size holds 5 pieces at 30 each, so the order's qnt is
        // 5 and its value 5 × 30 = 150; the home screen's "Qnt pçs: 5" comes from this.
        Tamanho m = new Tamanho();
        m.setId("t1");
        m.setNomeTamanho("M");
        m.setQnt(5);
        Cor azul = new Cor();
        azul.setId("c1");
        azul.setNome("Azul");
        azul.setTamanho(new HashMap<>());
        azul.getTamanho().put("t1", m);
        ProdutoCarrinhoGrade camiseta = new ProdutoCarrinhoGrade();
        camiseta.setId("p1");
        camiseta.setNome("Camiseta");
        camiseta.setValor(30);
        camiseta.setQnt(5);
        camiseta.setCor(new HashMap<>());
        camiseta.getCor().put("c1", azul);
        Clientes carlos = new Clientes();
        carlos.setId("cli1");
        carlos.setNome("Carlos");
        Usuarios vera = new Usuarios();
        vera.setId("v1");
        vera.setNome("Vera");
        Vendas pedido = new Vendas();
        pedido.setId(id);
        // Client and seller are both stored twice, as an object and as an id field.
        pedido.setClientes(carlos);
        pedido.setIdCliente("cli1");
        pedido.setVendedor(vera);
        pedido.setIdVendedor("v1");
        pedido.setTipoPagamento("Pix");
        pedido.setStatus("Espera");
        pedido.setQnt(5);
        pedido.setValorVenda(150);
        pedido.setValorTotal(150);
        pedido.setCarrinhoGrade(new HashMap<>());
        pedido.getCarrinhoGrade().put("p1", camiseta);
        // The given id becomes the order's key, so tests can read its status and separacao by
        // path.
        banco.child("OrcamentoEsperaEmpresa/loja1").child(id).setValue(pedido);
    }

    private Activity abrir() {
        Activity tela = Dispositivo.abrir(new Intent(RuntimeEnvironment.getApplication(), TelaSplash.class));
        // With a Separador signed in, TelaSplash must land on TelaSeparador.
        assertTrue(tela instanceof TelaSeparador);
        return tela;
    }

    private static String texto(Activity tela, int id) {
        return ((TextView) tela.findViewById(id)).getText().toString();
    }

    @Test
    public void aWaitingOrderIsHandedToTheFreeSeparatorAndCounted() {
        pedidoEmEspera("o1");
        Activity tela = abrir();

        // The status becomes "Separando" once the order is handed out, and its Separacao must name
        // the signed-in separator with status "Iniciado".
        Ambiente.esperarAte(() -> "Separando".equals(Ambiente.ler("OrcamentoEsperaEmpresa/loja1/o1/status", String.class)));
        Separacao separacao = Ambiente.ler("OrcamentoEsperaEmpresa/loja1/o1/separacao", Separacao.class);
        assertEquals(separador.getId(), separacao.getSeparador().getId());
        assertEquals("Iniciado", separacao.getStatus());
        // The orders count is waited on before the other texts are checked; the piece count shows
        // the order's 5.
        Ambiente.esperarAte(() -> texto(tela, R.id.txtTelaSeparadorQntOrcamentos).equals("1"));
        assertEquals("Qnt pçs: 5", texto(tela, R.id.txtTelaSeparadorQntPcs));
        assertEquals("Separador da Loja Um", texto(tela, R.id.txtTelaSeparadorNome));
    }

    @Test
    public void twoWaitingOrdersGoOneToEachFreeSeparator() {
        // A copy of the profile under id s2 gives the same store a second separator, so each of
        // the two orders can go to a different one.
        Usuarios segundo = Ambiente.ler("Usuarios/" + separador.getId(), Usuarios.class);
        segundo.setId("s2");
        banco.child("Usuarios/s2").setValue(segundo);
        pedidoEmEspera("o1");
        pedidoEmEspera("o2");
        abrir();

        Ambiente.esperarAte(() -> "Separando".equals(Ambiente.ler("OrcamentoEsperaEmpresa/loja1/o1/status", String.class))
                && "Separando".equals(Ambiente.ler("OrcamentoEsperaEmpresa/loja1/o2/status", String.class)));
        // Compared as sets, because which separator gets which order is not fixed.
        assertEquals(new HashSet<>(Arrays.asList(separador.getId(), "s2")), new HashSet<>(Arrays.asList(
                Ambiente.ler("OrcamentoEsperaEmpresa/loja1/o1/separacao", Separacao.class).getSeparador().getId(),
                Ambiente.ler("OrcamentoEsperaEmpresa/loja1/o2/separacao", Separacao.class).getSeparador().getId())));
    }

    @Test
    public void anOfflineSeparatorIsPassedOverUntilBackOnline() {
        Activity tela = abrir();
        // Tapping the switch must set offline to true in the profile and show the video card.
        Switch offline = tela.findViewById(R.id.swtTelaSparadorOffline);
        offline.performClick();
        Ambiente.esperarAte(() -> Boolean.TRUE.equals(Ambiente.ler("Usuarios/" + separador.getId() + "/offline", Boolean.class)));
        assertEquals(View.VISIBLE, tela.findViewById(R.id.crvTelaSeparadorVideo).getVisibility());

        pedidoEmEspera("o1");
        // Tapping the orders card while offline must not hand the order out: it stays "Espera" and
        // has no separacao.
        tela.findViewById(R.id.crvTelaSeparadorOrcamentos).performClick();
        Ambiente.esperar();
        assertEquals("Espera", Ambiente.ler("OrcamentoEsperaEmpresa/loja1/o1/status", String.class));
        assertNull(Ambiente.ler("OrcamentoEsperaEmpresa/loja1/o1/separacao", Separacao.class));

        // After switching back online, tapping the card again hands the order out and hides the
        // video card.
        offline.performClick();
        tela.findViewById(R.id.crvTelaSeparadorOrcamentos).performClick();
        Ambiente.esperarAte(() -> "Separando".equals(Ambiente.ler("OrcamentoEsperaEmpresa/loja1/o1/status", String.class)));
        assertEquals(View.GONE, tela.findViewById(R.id.crvTelaSeparadorVideo).getVisibility());
    }

    @Test
    public void theOrdersCardListsTheSeparatorsOrdersAndOpensOne() {
        pedidoEmEspera("o1");
        pedidoEmEspera("o2");
        // o1 is assigned to this separator and o2 to s2, both "Separando", so the list must show
        // only o1.
        Separacao minha = new Separacao();
        minha.setSeparador(separador);
        minha.setStatus("Iniciado");
        banco.child("OrcamentoEsperaEmpresa/loja1/o1/separacao").setValue(minha);
        banco.child("OrcamentoEsperaEmpresa/loja1/o1/status").setValue("Separando");
        Usuarios outro = new Usuarios();
        outro.setId("s2");
        Separacao outra = new Separacao();
        outra.setSeparador(outro);
        banco.child("OrcamentoEsperaEmpresa/loja1/o2/separacao").setValue(outra);
        banco.child("OrcamentoEsperaEmpresa/loja1/o2/status").setValue("Separando");
        Activity tela = abrir();
        tela.findViewById(R.id.crvTelaSeparadorOrcamentos).performClick();

        Activity lista = Dispositivo.seguir();
        assertTrue(lista instanceof TelaListaOrcamento);
        RecyclerView pedidos = lista.findViewById(R.id.rcvFragmentListaOrcamento);
        // Waits until the adapter is set and exactly one row is shown, then opens it; the detail
        // fragment must show the product name.
        Ambiente.esperarAte(() -> pedidos.getAdapter() != null && pedidos.getChildCount() == 1);
        pedidos.getChildAt(0).performClick();
        Ambiente.esperarAte(() -> Dispositivo.fragmentos(lista).toString().equals("[DetalheOrcamentoFragment]")
                && Dispositivo.textos(lista).contains("Camiseta"));
    }

    @Test
    public void leavingEndsTheSeparatorsSession() {
        // A pushed token entry under the separator's id, so the test can check that leaving
        // removes the whole node.
        Map<String, String> token = new HashMap<>();
        token.put("id", separador.getId());
        token.put("token", "fcm-separador");
        banco.child("TokenUsuarios").child(separador.getId()).push().setValue(token);
        Activity tela = abrir();
        tela.findViewById(R.id.flbTelaSeparadorSair).performClick();

        // No activity follows the exit button, and the token node, the auto-login preferences and
        // the auth user must all be gone.
        assertNull(Dispositivo.seguir());
        assertNull(Ambiente.ler("TokenUsuarios/" + separador.getId(), Object.class));
        assertTrue(tela.getSharedPreferences("INFORMACOES_LOGIN_AUTOMATICO", Context.MODE_PRIVATE).getAll().isEmpty());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }
}
