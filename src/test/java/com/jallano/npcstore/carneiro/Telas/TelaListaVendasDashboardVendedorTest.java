/*
 * Logs in as a Vendedor and seeds the data: an open store, the manager password "1234", product p1
 * with 5 pieces of c1/t1, and a Dinheiro payment type. It also stores one sale, v1, of 2 pieces at
 * 30, both in VendasFinalizadas and in RelatoriosNovos/VendasLite. Every test opens the list
 * through abrirLista and answers the password box through senha. The tests cover these cases:
 * cancelling with a wrong and then the right password, a search filter that stays applied while
 * new sales arrive, refusal when no password is stored, and an exchange that finishes in
 * TelaTroca.
 */
package com.jallano.npcstore.carneiro.Telas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.jallano.npcstore.carneiro.Ambiente;
import com.jallano.npcstore.carneiro.Dispositivo;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.Clientes;
import com.jallano.npcstore.carneiro.entidades.Cor;
import com.jallano.npcstore.carneiro.entidades.Pagamentos;
import com.jallano.npcstore.carneiro.entidades.Permicao;
import com.jallano.npcstore.carneiro.entidades.ProdutoCarrinhoGrade;
import com.jallano.npcstore.carneiro.entidades.Produtos;
import com.jallano.npcstore.carneiro.entidades.Tamanho;
import com.jallano.npcstore.carneiro.entidades.Usuarios;
import com.jallano.npcstore.carneiro.entidades.Vendas;
import com.jallano.npcstore.carneiro.util.DataHora;
import com.jallano.npcstore.carneiro.util.Dinheiro;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

/**
 * Today's finalized sales from the seller's dashboard; with the manager's password a sale is
 * cancelled, or opened in TelaTroca with a copy of its original items.
 */
@RunWith(RobolectricTestRunner.class)
public class TelaListaVendasDashboardVendedorTest {

    /**
     * Returned by entrarComo; venda() uses it as the sale's seller, and the tests expect it as the
     * user who cancels or exchanges the sale.
     */
    private Usuarios vendedor;
    /**
     * The root reference; both setUp and the search test write through it.
     */
    private DatabaseReference banco;

    @Before
    public void setUp() {
        Ambiente.reiniciar();
        vendedor = Ambiente.entrarComo("Vendedor");
        banco = FirebaseDatabase.getInstance().getReference();
        banco.child("Usuarios").child(vendedor.getId()).child("obPermicao").setValue(new Permicao());
        banco.child("StatusLoja/loja1/status").setValue("Aberto");
        banco.child("Senhas/loja1/Gerente/senha").setValue("1234");
        // The product starts with 5 pieces in c1/t1, the same colour and size ids that the sale
        // uses, so cancelling can find the matching stock.
        banco.child("ProdutosAgrupados/loja1/p1").setValue(produto());
        banco.child("TiposPagamentos/loja1/tp1/tipo").setValue("Dinheiro");
        banco.child("VendasFinalizadas/loja1/v1").setValue(venda());
        banco.child("RelatoriosNovos/loja1/VendasLite/v1").setValue(venda());
    }

    @Test
    public void aSaleIsCancelledWithTheManagersPasswordAndItsItemsGoBackToStock() {
        TelaListaVendasDashboardVendedor tela = abrirLista();
        RecyclerView lista = tela.findViewById(R.id.rcvTelaListaVendasDashboardVendedor);
        lista.getChildAt(0).findViewById(R.id.imvLayoutListaFinalizarVendasimagenLixeira).performClick();
        // The wrong password 9999 is refused with a toast. senha always takes the latest dialog,
        // so the retry works whether the box stays open or is shown again.
        senha("9999");
        assertEquals("Senha incorreta!!!", ShadowToast.getTextOfLatestToast());
        senha("1234");

        // Polls until the stock reaches 5 in stock + 2 from the cancelled sale = 7.
        Ambiente.esperarAte(() -> Ambiente.ler("ProdutosAgrupados/loja1/p1/cor/c1/tamanho/t1/qnt", Integer.class) == 7);
        assertNull(Ambiente.ler("VendasFinalizadas/loja1/v1", Vendas.class));
        assertNull(Ambiente.ler("RelatoriosNovos/loja1/VendasLite/v1", Vendas.class));
        // The exclusion record keeps the sale under the same id and records who cancelled it.
        assertEquals(vendedor.getId(), Ambiente.ler("VendasFinalizadasExcluidos/loja1/v1", Vendas.class).getUsuarioExcluiu().getId());
        Ambiente.esperarAte(() -> lista.getAdapter().getItemCount() == 0);
    }

    @Test
    public void aSaleFoundByNameStaysFoundAndLeavesTheResultsWhenCancelled() {
        TelaListaVendasDashboardVendedor tela = abrirLista();
        FloatingSearchView busca = tela.findViewById(R.id.floating_search_viewTelaListaDahsboardVendedor);
        busca.setSearchFocused(true);
        ((EditText) busca.findViewById(com.arlib.floatingsearchview.R.id.search_bar_text)).setText("Ana");
        Ambiente.esperar();
        Vendas bia = venda();
        bia.setId("v2");
        bia.getClientes().setNome("Bia");
        banco.child("VendasFinalizadas/loja1/v2").setValue(bia);
        Ambiente.esperar();
        RecyclerView lista = tela.findViewById(R.id.rcvTelaListaVendasDashboardVendedor);
        // Bia's new sale is not added to the results; only Ana's sale remains.
        assertEquals(1, lista.getAdapter().getItemCount());

        lista.getChildAt(0).findViewById(R.id.imvLayoutListaFinalizarVendasimagenLixeira).performClick();
        senha("1234");
        // Once cancelled, the sale also leaves the filtered results.
        Ambiente.esperarAte(() -> lista.getAdapter().getItemCount() == 0);
    }

    @Test
    public void withoutAManagersPasswordStoredNoSaleIsCancelled() {
        // With no password stored, even the correct "1234" is refused and the sale stays.
        banco.child("Senhas/loja1").removeValue();
        TelaListaVendasDashboardVendedor tela = abrirLista();
        RecyclerView lista = tela.findViewById(R.id.rcvTelaListaVendasDashboardVendedor);
        lista.getChildAt(0).findViewById(R.id.imvLayoutListaFinalizarVendasimagenLixeira).performClick();
        senha("1234");

        assertEquals("Senha incorreta!!!", ShadowToast.getTextOfLatestToast());
        assertNotNull(Ambiente.ler("VendasFinalizadas/loja1/v1", Vendas.class));
    }

    @Test
    public void aSaleOpensForAnExchangeWithItsOriginalItemsKept() {
        TelaListaVendasDashboardVendedor lista = abrirLista();
        ((RecyclerView) lista.findViewById(R.id.rcvTelaListaVendasDashboardVendedor)).getChildAt(0).performClick();
        senha("1234");
        Activity troca = Dispositivo.seguir();
        assertTrue(troca instanceof TelaTroca);
        assertEquals("Ana", texto(troca, R.id.txtTelaTrocaCliente));
        assertEquals("2", texto(troca, R.id.txtTelaTrocaQnt));
        // 2 pieces × 30 = 60; the expected text goes through Dinheiro.getDinheiro so that it
        // matches the screen's formatting.
        assertEquals(Dinheiro.getDinheiro(60), texto(troca, R.id.txtTelaTrocaValor));

        // nothing exchanged: what was paid covers it, the two pieces go out and the original two come back
        troca.findViewById(R.id.btnTelaTrocaFinalizar).performClick();
        Ambiente.esperar();
        // The finalize button of the sale dialog, then the negative button of the alert that
        // follows it.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnLayoutCaixaFinalizarVendaMobiliFinalizar).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Ambiente.esperar();

        assertTrue(troca.isFinishing());
        // 5 − 2 going out + 2 coming back = 5.
        assertEquals(5, (int) Ambiente.ler("ProdutosAgrupados/loja1/p1/cor/c1/tamanho/t1/qnt", Integer.class));
        // The sale is rewritten in place under v1, with the exchange recording the seller and
        // idCaixa set to the seller's id.
        Vendas trocada = Ambiente.ler("VendasFinalizadas/loja1/v1", Vendas.class);
        assertEquals(vendedor.getId(), trocada.getTroca().getUsuarios().getId());
        assertEquals(vendedor.getId(), trocada.getIdCaixa());
    }

    private static String texto(Activity tela, int id) {
        return ((TextView) tela.findViewById(id)).getText().toString();
    }

    /**
     * Waits for exactly one laid-out row, which matches the single sale seeded in setUp.
     */
    private TelaListaVendasDashboardVendedor abrirLista() {
        Activity home = Dispositivo.abrir(new Intent(RuntimeEnvironment.getApplication(), TelaSplash.class));
        ((BottomNavigationView) home.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_dashboard);
        Ambiente.esperar();
        home.findViewById(R.id.crdFragmentDashboardUsuarioListaVendas).performClick();
        TelaListaVendasDashboardVendedor tela = (TelaListaVendasDashboardVendedor) Dispositivo.seguir();
        RecyclerView lista = tela.findViewById(R.id.rcvTelaListaVendasDashboardVendedor);
        Ambiente.esperarAte(() -> lista.getChildCount() == 1);
        return tela;
    }

    /**
     * Types the password into the latest dialog and presses OK; the result is checked by the
     * caller.
     */
    private static void senha(String senha) {
        Dialog dialogo = ShadowDialog.getLatestDialog();
        ((EditText) dialogo.findViewById(R.id.txtLayoutCaixaSenha)).setText(senha);
        dialogo.findViewById(R.id.btnLayoutCaixaOk).performClick();
    }

    private static Produtos produto() {
        Produtos camiseta = new Produtos();
        camiseta.setId("p1");
        camiseta.setNome("Camiseta");
        camiseta.setCor(new HashMap<>());
        camiseta.getCor().put("c1", cor(5));
        return camiseta;
    }

    /**
     * One colour c1 with one size t1; the product and the sale use the same ids.
     */
    private static Cor cor(int qnt) {
        Tamanho tamanho = new Tamanho();
        tamanho.setId("t1");
        tamanho.setNomeTamanho("M");
        tamanho.setQnt(qnt);
        Cor cor = new Cor();
        cor.setId("c1");
        cor.setNome("Azul");
        cor.setTamanho(new HashMap<>());
        cor.getTamanho().put("t1", tamanho);
        return cor;
    }

    /**
     * Not static because it reads vendedor. The sale is dated today so that it is in today's list,
     * 2 pieces at 30, paid 60 in Dinheiro; the quantity 2 is set both on the line and in its size.
     */
    private Vendas venda() {
        ProdutoCarrinhoGrade camiseta = new ProdutoCarrinhoGrade();
        camiseta.setId("p1");
        camiseta.setIdCarrinho("v1");
        camiseta.setNome("Camiseta");
        camiseta.setValor(30);
        camiseta.setQnt(2);
        camiseta.setCor(new HashMap<>());
        camiseta.getCor().put("c1", cor(2));
        Clientes ana = new Clientes();
        ana.setId("cli1");
        ana.setNome("Ana");
        Pagamentos pago = new Pagamentos();
        pago.setId("-A0");
        pago.setPagamento("Dinheiro");
        pago.setValor(60);
        Vendas v = new Vendas();
        v.setId("v1");
        v.setClientes(ana);
        v.setVendedor(vendedor);
        v.setIdVendedor(vendedor.getId());
        v.setStatus("Recebido");
        v.setData(DataHora.getData());
        v.setDataLista(Integer.parseInt(DataHora.getDataLista()));
        v.setCarrinhoGrade(new HashMap<>());
        v.getCarrinhoGrade().put("p1", camiseta);
        v.setQnt(2);
        v.setValorVenda(60);
        v.setValorTotal(60);
        v.getPagamentos().put("-A0", pago);
        return v;
    }
}
