/*
 * Opens the order list screen under Robolectric, taps the one stored order and checks the detail's
 * item count and its buyer, address, quantity and total lines. It then deletes the order and
 * checks that it moved from the waiting node to the deleted node, together with the user who
 * deleted it. setUp signs in and stores a waiting order with two cart lines, a customer and a
 * shipping choice.
 */
package com.jallano.npcstore.carneiro.fragmentos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;
import com.jallano.npcstore.carneiro.Ambiente;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.Telas.TelaListaOrcamento;
import com.jallano.npcstore.carneiro.entidades.Clientes;
import com.jallano.npcstore.carneiro.entidades.Frete;
import com.jallano.npcstore.carneiro.entidades.Usuarios;
import com.jallano.npcstore.carneiro.entidades.Vendas;
import com.jallano.npcstore.carneiro.util.Dinheiro;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashMap;

/** An order picked in the order list: its items, buyer and totals, and deleting it. */
@RunWith(RobolectricTestRunner.class)
public class DetalheOrcamentoFragmentTest {

    /**
     * Store id under which the order is stored and, after deletion, looked up in the deleted node.
     */
    private static final String LOJA = "npcstore";
    private Usuarios usuario;

    @Before
    public void setUp() {
        Ambiente.reiniciar();
        usuario = Ambiente.entrar("npc@npcstore.example", "npcstore123");

        Clientes carlos = new Clientes();
        carlos.setId("cli1");
        carlos.setNome("Carlos");
        carlos.setFone("81999990000");
        Frete frete = new Frete();
        frete.setNome("Sedex");
        frete.setValor(20);
        frete.setEndereco("Rua A, 10");
        frete.setCidade("Recife");
        frete.setEstado("PE");
        Vendas orcamento = new Vendas();
        orcamento.setId("o1");
        orcamento.setClientes(carlos);
        orcamento.setVendedor(usuario);
        orcamento.setIdCliente("cli1");
        orcamento.setIdVendedor(usuario.getId());
        orcamento.setNomeComprador("Carlos");
        orcamento.setStatus("Espera");
        orcamento.setTipoPagamento("Dinheiro");
        orcamento.setCarrinhoGrade(new HashMap<>());
        // Two cart lines built with the cart test's helper; the detail list must show both of
        // them.
        orcamento.getCarrinhoGrade().put("p1", CarrinhoFragmentTest.linha("p1", "Camiseta", 30, 2, 1L));
        orcamento.getCarrinhoGrade().put("p2", CarrinhoFragmentTest.linha("p2", "Bermuda", 50, 1, 2L));
        // The count, value and freight are set on the order itself, and the detail lines print
        // these stored values.
        orcamento.setQnt(3);
        orcamento.setValorVenda(110);
        orcamento.setValorTotal(110);
        orcamento.setFrete(frete);
        orcamento.setValorFrete(20);
        FirebaseDatabase.getInstance().getReference("OrcamentoEsperaEmpresa").child(LOJA).child("o1").setValue(orcamento);
    }

    @Test
    public void theOrderOpensFromTheListWithItsItemsAndTotalsAndIsDeleted() {
        TelaListaOrcamento tela = Robolectric.buildActivity(TelaListaOrcamento.class).setup().get();
        // Waits for the list to hold the one order before tapping it.
        Ambiente.esperarAte(() -> ((RecyclerView) tela.findViewById(R.id.rcvFragmentListaOrcamento)).getChildCount() == 1);
        ((RecyclerView) tela.findViewById(R.id.rcvFragmentListaOrcamento)).getChildAt(0).performClick();

        // The detail view is looked up in the same activity and may not exist yet, so the test
        // waits for both the view and its adapter.
        Ambiente.esperarAte(() -> tela.findViewById(R.id.rcvFragmentDetalheOrcamento) != null
                && ((RecyclerView) tela.findViewById(R.id.rcvFragmentDetalheOrcamento)).getAdapter() != null);
        assertEquals(2, ((RecyclerView) tela.findViewById(R.id.rcvFragmentDetalheOrcamento)).getAdapter().getItemCount());
        // Buyer line: the name, a newline, then the phone.
        assertEquals("Comprador: Carlos\n81999990000", texto(tela, R.id.txtFragmentDetalheOrcamentoComprador));
        // Address line in the form street - city/state.
        assertEquals("Endereço: Rua A, 10 - Recife/PE", texto(tela, R.id.txtFragmentDetalheOrcamentoEndereco));
        assertEquals("Quantidade: 3", texto(tela, R.id.txtFragmentDetalheOrcamentoQnt));
        // Both amounts are formatted by Dinheiro.getDinheiro, and the freight's name follows its
        // value.
        assertEquals("Valor: " + Dinheiro.getDinheiro(110) + "\nFrete: " + Dinheiro.getDinheiro(20) + " Sedex",
                texto(tela, R.id.txtFragmentDetalheOrcamentoVAlor));

        tela.findViewById(R.id.fltFragmentDetalheOrcamentoDelete).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // back in the list, the order kept with who deleted it
        Ambiente.esperarAte(() -> tela.findViewById(R.id.rcvFragmentListaOrcamento) != null);
        // The order must be gone from the waiting node.
        assertNull(Ambiente.ler("OrcamentoEsperaEmpresa/" + LOJA + "/o1", Vendas.class));
        Vendas excluido = Ambiente.ler("OrcamentosEmpresaExcluidos/" + LOJA + "/o1", Vendas.class);
        // The deleted copy must record the deleting user and keep both cart lines.
        assertEquals(usuario.getId(), excluido.getUsuarioExcluiu().getId());
        assertEquals(2, excluido.getCarrinhoGrade().size());
    }

    private static String texto(TelaListaOrcamento tela, int id) {
        return ((TextView) tela.findViewById(id)).getText().toString();
    }
}
