/*
 * Tests the admin's finished-sale screens end to end. Each test stores sales under
 * VendasFinalizadas/loja1 and finds one by customer name through the admin sales list. It then
 * edits payments, items or an exchange, and checks the database, stock and screens afterwards.
 * setUp signs in as Admin, stores the payment types Dinheiro and Pix, and gives product p1 five
 * pieces of size t1. Sales come from two builders: vendaGrade makes a grade cart of two t1 pieces
 * at 50.00 each with any number of payments, and vendaCarrinho makes a flat cart of 80.00 with
 * 5.00 off. abrirVenda opens a sale's detail, abrirTroca opens its exchange, and linha finds a
 * list row by its text, failing when no row shows it.
 */
package com.jallano.npcstore.carneiro.Telas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.jallano.npcstore.carneiro.Ambiente;
import com.jallano.npcstore.carneiro.Dispositivo;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.AlteracaoProduto;
import com.jallano.npcstore.carneiro.entidades.Carrinho;
import com.jallano.npcstore.carneiro.entidades.Clientes;
import com.jallano.npcstore.carneiro.entidades.Cor;
import com.jallano.npcstore.carneiro.entidades.DashboardVendas;
import com.jallano.npcstore.carneiro.entidades.Pagamentos;
import com.jallano.npcstore.carneiro.entidades.ProdutoCarrinhoGrade;
import com.jallano.npcstore.carneiro.entidades.Produtos;
import com.jallano.npcstore.carneiro.entidades.Tamanho;
import com.jallano.npcstore.carneiro.entidades.Vendas;
import com.jallano.npcstore.carneiro.util.DataHora;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/**
 * A finished sale found in the admin's sales list, its payments edited or deleted down to the
 * sale itself, its items changed and its receipt shared, and an exchange of its items.
 */
@RunWith(RobolectricTestRunner.class)
public class TelaDetalheVendaAdminTest {

    private DatabaseReference banco;

    @Before
    public void setUp() {
        Ambiente.reiniciar();
        Ambiente.entrarComo("Admin");
        banco = FirebaseDatabase.getInstance().getReference();
        // Two types, so the edit dialog's spinner holds two entries; the payment test selects
        // position 1 and expects Pix.
        for (String tipo : new String[]{"Dinheiro", "Pix"}) {
            Pagamentos pagamentos = new Pagamentos();
            pagamentos.setId(tipo);
            pagamentos.setTipo(tipo);
            banco.child("TiposPagamentos/loja1").child(tipo).setValue(pagamentos);
        }
        // five pieces in stock of the size that the sales below sold
        Produtos produtos = new Produtos();
        produtos.setId("p1");
        produtos.setNome("Camisa");
        produtos.setCor(new HashMap<>());
        // Stock takes the colour node of a five-piece grade line, so its ids c1 and t1 match the
        // sales' items.
        produtos.getCor().put("c1", linhaGrade(5).getCor().get("c1"));
        banco.child("ProdutosAgrupados/loja1/p1").setValue(produtos);
    }

    @Test
    public void aSaleFoundByItsCustomersNameOpensInItsEditAndDetailTabs() {
        banco.child("VendasFinalizadas/loja1/v1").setValue(vendaGrade("v1", "Maria", 100));
        // Two sales; the search "Jo" must match only João's.
        banco.child("VendasFinalizadas/loja1/v2").setValue(vendaCarrinho("v2", "João"));

        Activity tela = abrirVenda("Jo");

        assertTrue(tela instanceof TelaDetalheVendaAdmin);
        TabLayout abas = tela.findViewById(R.id.tabLayoutTelaDetalheVendaAdmin);
        assertEquals(2, abas.getTabCount());
        assertEquals("Editar Venda", abas.getTabAt(0).getText());
        assertEquals("Detalhe da Venda", abas.getTabAt(1).getText());
        assertEquals("João", texto(tela, R.id.txtFragmentDetalheVendaCliente));
        // total less the discount
        assertEquals("R$ 75.00", texto(tela, R.id.txtFragmentDetalheVendaValor));
        // The flat cart's two items, Camisa and Meia.
        assertEquals(2, ((RecyclerView) tela.findViewById(R.id.rcvFragmentListaDetalheVendas)).getAdapter().getItemCount());
    }

    @Test
    public void aPaymentIsEditedAndOneOfTwoDeleted() {
        banco.child("VendasFinalizadas/loja1/v1").setValue(vendaGrade("v1", "Maria", 60, 40));
        Activity tela = abrirVenda("Maria");
        RecyclerView pagamentos = tela.findViewById(R.id.rcvFragmentDetalheVenda);

        // Payment -A0, 60.00 in Dinheiro, opened from its row.
        linha(pagamentos, "R$ 60.00").performClick();
        Dialog caixa = ShadowDialog.getLatestDialog();
        Spinner tipos = caixa.findViewById(R.id.spnLayoutCaixaEditarPagamentoTipoPagamento);
        // The types load asynchronously, so both are awaited before one is picked.
        Ambiente.esperarAte(() -> tipos.getCount() == 2);
        EditText valor = caixa.findViewById(R.id.txtLayoutCaixaEditarPagamentoValor);
        // The value is shown as the double's text, hence "60.0".
        assertEquals("60.0", valor.getText().toString());
        // a cleared value is asked for again
        valor.setText("");
        caixa.findViewById(R.id.btnLayoutCaixaEditarPagamentoEditar).performClick();
        assertEquals("Digite um valor!!!", ShadowToast.getTextOfLatestToast());
        assertTrue(caixa.isShowing());
        tipos.setSelection(1);
        valor.setText("70");
        caixa.findViewById(R.id.btnLayoutCaixaEditarPagamentoEditar).performClick();
        Ambiente.esperar();

        Vendas venda = Ambiente.ler("VendasFinalizadas/loja1/v1", Vendas.class);
        // The edit keeps the key -A0 and stores the new value and type under it.
        assertEquals(70.0, venda.getPagamentos().get("-A0").getValor(), 0.001);
        assertEquals("Pix", venda.getPagamentos().get("-A0").getPagamento());
        // with two payments the sale's own type stays
        assertEquals("Dividido", venda.getTipoPagamento());
        // the sale's list shows the new value
        linha(pagamentos, "R$ 70.00");

        linha(pagamentos, "R$ 40.00").performClick();
        // Removes -A1, the 40.00 Pix payment.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnLayoutCaixaEditarPagamentoExcluir).performClick();
        confirmar("Excluir pagamento!!!");

        venda = Ambiente.ler("VendasFinalizadas/loja1/v1", Vendas.class);
        assertEquals("[-A0]", venda.getPagamentos().keySet().toString());
        // the list drops it too, so the last one left takes the sale with it
        assertEquals(1, pagamentos.getAdapter().getItemCount());
        // With one payment left, deleting it raises a second question, which deletes the whole
        // sale.
        linha(pagamentos, "R$ 70.00").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnLayoutCaixaEditarPagamentoExcluir).performClick();
        confirmar("Excluir pagamento!!!");
        confirmar("Excluir Venda!!!");
    }

    @Test
    public void deletingTheOnlyPaymentDeletesTheSaleAndPutsItsPiecesBackInStock() {
        banco.child("VendasFinalizadas/loja1/v1").setValue(vendaGrade("v1", "Maria", 100));
        // The sale's copy in the reports, which must go with the sale.
        banco.child("RelatoriosNovos/loja1/VendasLite/v1").setValue(vendaGrade("v1", "Maria", 100));
        DashboardVendas mes = new DashboardVendas();
        mes.setQntVendas(3);
        mes.setQntProduto(10);
        mes.setValorVendas(500);
        // Month node named by DataHora.getMes, so the test reads back the node that the deletion
        // changes.
        banco.child("RelatoriosNovos/loja1/Dashboard/Admin/" + DataHora.getMes()).setValue(mes);
        Activity tela = abrirVenda("Maria");

        linha(tela.findViewById(R.id.rcvFragmentDetalheVenda), "R$ 100.00").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnLayoutCaixaEditarPagamentoExcluir).performClick();
        confirmar("Excluir pagamento!!!");
        confirmar("Excluir Venda!!!");

        // Deleting the sale closes its detail screen.
        assertTrue(tela.isFinishing());
        assertNull(Ambiente.ler("VendasFinalizadas/loja1/v1", Vendas.class));
        assertEquals("Admin da Loja Um", Ambiente.ler("VendasFinalizadasExcluidos/loja1/v1", Vendas.class).getUsuarioExcluiu().getNome());
        // 5 in stock plus the 2 pieces of the sale gives 7.
        assertEquals(Integer.valueOf(7), Ambiente.ler("ProdutosAgrupados/loja1/p1/cor/c1/tamanho/t1/qnt", Integer.class));
        Map<?, ?> registros = Ambiente.ler("RegistroAlteracoesProdutos/loja1/p1", Map.class);
        // One change record for p1, read under its generated key.
        assertEquals(1, registros.size());
        AlteracaoProduto registro = Ambiente.ler("RegistroAlteracoesProdutos/loja1/p1/" + registros.keySet().iterator().next(), AlteracaoProduto.class);
        assertEquals("Vendas", registro.getCategoria());
        assertEquals(5, registro.getQntAnterior());
        assertEquals(7, registro.getQntAtual());
        assertNull(Ambiente.ler("RelatoriosNovos/loja1/VendasLite/v1", Vendas.class));
        mes = Ambiente.ler("RelatoriosNovos/loja1/Dashboard/Admin/" + DataHora.getMes(), DashboardVendas.class);
        // Each figure falls by this sale: 3 - 1 sales, 10 - 2 pieces, 500 - 100 in value.
        assertEquals(2, mes.getQntVendas());
        assertEquals(8, mes.getQntProduto());
        assertEquals(400.0, mes.getValorVendas(), 0.001);
    }

    @Test
    public void anItemOfASaleGainsAPieceFromStockAndItsReceiptIsShared() {
        banco.child("VendasFinalizadas/loja1/v2").setValue(vendaCarrinho("v2", "João"));
        Activity tela = abrirVenda("João");
        ((TabLayout) tela.findViewById(R.id.tabLayoutTelaDetalheVendaAdmin)).getTabAt(1).select();
        Ambiente.esperar();
        RecyclerView itens = tela.findViewById(R.id.rcvFragmentListaDetalheVendas);

        // Camisa goes from 2 to 3 pieces at 30.00 each, so its value becomes 90.00, the sale's
        // total 80 + 30 = 110, and stock 5 - 1 = 4.
        linha(itens, "Camisa").findViewById(R.id.btnLayoutListaCarrinhoMais).performClick();
        Ambiente.esperar();
        assertEquals("Venda alterado com sucesso!!!", ShadowToast.getTextOfLatestToast());
        Vendas venda = Ambiente.ler("VendasFinalizadas/loja1/v2", Vendas.class);
        assertEquals(3, venda.getCarrinho().get("c1").getQnt());
        assertEquals(90.0, venda.getCarrinho().get("c1").getValorProduto(), 0.001);
        assertEquals(110.0, venda.getValorTotal(), 0.001);
        assertEquals(Integer.valueOf(4), Ambiente.ler("ProdutosAgrupados/loja1/p1/cor/c1/tamanho/t1/qnt", Integer.class));

        // Meia holds one piece, the minimum, so the minus tap is refused.
        linha(itens, "Meia").findViewById(R.id.btnLayoutCarrinhoMenos).performClick();
        assertEquals("Um iten é o minimo", ShadowToast.getTextOfLatestToast());

        tela.findViewById(R.id.fltFragmentDetalheVendaCompartilhar).performClick();
        // The share goes to another app; seguir lets it start, and Dispositivo.externas keeps the
        // intent that was sent.
        Dispositivo.seguir();
        // The first recorded intent wraps the actual send in EXTRA_INTENT, as a chooser intent
        // does.
        Intent envio = Dispositivo.externas.get(0).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", envio.getType());
        assertTrue(((Uri) envio.getParcelableExtra(Intent.EXTRA_STREAM)).getPath().endsWith("orcamento.png"));
    }

    @Test
    public void anExchangeOfOneMorePieceIsPaidSavedWithTheSaleAndTakenFromStock() {
        banco.child("VendasFinalizadas/loja1/v1").setValue(vendaGrade("v1", "Maria", 60, 40));
        Activity troca = abrirTroca("Maria");
        assertTrue(troca instanceof TelaTroca);

        // the size's quantity, changed on its long press
        troca.findViewById(R.id.crvLayoutListaCarrinhoGradeTamanho).performLongClick();
        Dialog tamanho = ShadowDialog.getLatestDialog();
        ((EditText) tamanho.findViewById(R.id.txtLayoutCaixaEditarOrcamentoTamanho)).setText("3");
        tamanho.findViewById(R.id.btnLayoutCaixaEditarOrcamentoOK).performClick();
        Ambiente.esperar();
        assertEquals("3", texto(troca, R.id.txtTelaTrocaQnt));
        assertEquals("R$ 150.00", texto(troca, R.id.txtTelaTrocaValor));

        // the 100.00 already paid does not cover the new total
        troca.findViewById(R.id.btnTelaTrocaFinalizar).performClick();
        Ambiente.esperar();
        Dialog caixa = ShadowDialog.getLatestDialog();
        // The 150.00 total less the 60.00 + 40.00 already paid leaves 50.00.
        assertEquals("R$ 50.00", ((TextView) caixa.findViewById(R.id.txtLayoutCaixaFinalizarValorFinal)).getText().toString());
        caixa.findViewById(R.id.btnLayoutCaixaFinalizarVendaMobiliFinalizar).performClick();
        // No new payment has been added yet, so finishing is refused.
        assertEquals("Pagamento menor que valor total da venda!!!", ShadowToast.getTextOfLatestToast());

        pagarEFinalizar(troca, "50");

        Vendas venda = Ambiente.ler("VendasFinalizadas/loja1/v1", Vendas.class);
        assertEquals("Recebido", venda.getStatus());
        assertEquals(3, venda.getQnt());
        assertEquals(150.0, venda.getValorTotal(), 0.001);
        assertEquals("Dividido", venda.getTipoPagamento());
        // The two original payments plus the new 50.00 one.
        assertEquals(3, venda.getPagamentos().size());
        assertEquals("Admin da Loja Um", venda.getTroca().getUsuarios().getNome());
        // The exchange records only the one extra piece, not all three.
        assertEquals(1, venda.getTroca().getProdutosAdicionados().get("p1").getCor().get("c1").getTamanho().get("t1").getQnt());
        // the sale keeps its three pieces, and nothing of it was given back
        assertEquals(3, venda.getCarrinhoGrade().get("p1").getCor().get("c1").getTamanho().get("t1").getQnt());
        assertTrue(venda.getTroca().getProdutosRemovidos().isEmpty());
        // three pieces out, the two of the original sale back
        assertEquals(Integer.valueOf(4), Ambiente.ler("ProdutosAgrupados/loja1/p1/cor/c1/tamanho/t1/qnt", Integer.class));

        // Declining the share question still closes the exchange.
        confirmarNao("Deseja compartilhar essa venda!!!");
        assertTrue(troca.isFinishing());
    }

    @Test
    public void anExchangeTakingAnotherSizeOfTheSoldColourRecordsThatSizeAlone() {
        Tamanho g = new Tamanho();
        g.setId("t2");
        g.setNomeTamanho("G");
        g.setQnt(4);
        // A second size of the sold colour, G, with four pieces.
        banco.child("ProdutosAgrupados/loja1/p1/cor/c1/tamanho/t2").setValue(g);
        banco.child("VendasFinalizadas/loja1/v1").setValue(vendaGrade("v1", "Maria", 100));
        Activity troca = abrirTroca("Maria");

        // The add button opens the storefront used to pick the exchange's pieces.
        troca.findViewById(R.id.btnTelaTrocaAdd).performClick();
        Activity adicionar = Dispositivo.seguir();
        RecyclerView produtos = adicionar.findViewById(R.id.rcvFragmentHomeCliente);
        Ambiente.esperarAte(() -> produtos.getAdapter() != null && produtos.getAdapter().getItemCount() == 1);
        produtos.getChildAt(0).findViewById(R.id.crvLaoutListaProdutosHomeClienteAdicionar).performClick();
        Ambiente.esperarAte(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog()
                .findViewById(R.id.crvLayoutCaixaAdicionarCarrinhoCard).getVisibility() == View.VISIBLE);
        Dialog caixa = ShadowDialog.getLatestDialog();
        Spinner tamanhos = caixa.findViewById(R.id.spinnerLayoutCaixaAdicionarCarrinhoTamanho);
        // Picks G whatever the spinner's order.
        tamanhos.setSelection("G".equals(tamanhos.getItemAtPosition(0)) ? 0 : 1);
        Ambiente.esperar();
        // a price edited behind the manager's password, with the locale's decimal comma
        caixa.findViewById(R.id.rdbLayoutCaixaAdicionarCarrinhoEditar).performClick();
        Dialog senha = ShadowDialog.getLatestDialog();
        ((EditText) senha.findViewById(R.id.txtLayoutCaixaSenha)).setText("123456");
        senha.findViewById(R.id.btnLayoutCaixaOk).performClick();
        ((EditText) caixa.findViewById(R.id.txtLayoutCaixaAdicionarCarrinhoValor)).setText("35,50");
        caixa.findViewById(R.id.btnLayoutCaixaAdicionarCarrinhoAdicionar).performClick();
        Ambiente.esperar();
        // Closing the storefront and resuming the exchange screen by hand lets the exchange reload
        // what was added.
        adicionar.finish();
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(troca);
        Ambiente.esperar();
        // The 2 sold pieces of M plus the one G added.
        assertEquals("3", texto(troca, R.id.txtTelaTrocaQnt));

        pagarEFinalizar(troca, "50");

        Vendas venda = Ambiente.ler("VendasFinalizadas/loja1/v1", Vendas.class);
        assertEquals("Recebido", venda.getStatus());
        // The sold size keeps its 2 pieces, and the exchange lists only t2 as added.
        assertEquals(2, venda.getCarrinhoGrade().get("p1").getCor().get("c1").getTamanho().get("t1").getQnt());
        assertEquals("[t2]", venda.getTroca().getProdutosAdicionados().get("p1").getCor().get("c1").getTamanho().keySet().toString());
        // G's stock falls from 4 to 3.
        assertEquals(Integer.valueOf(3), Ambiente.ler("ProdutosAgrupados/loja1/p1/cor/c1/tamanho/t2/qnt", Integer.class));
    }

    /** The exchange screen of the customer's sale, opened from its detail tab. */
    private static Activity abrirTroca(String nome) {
        Activity tela = abrirVenda(nome);
        ((TabLayout) tela.findViewById(R.id.tabLayoutTelaDetalheVendaAdmin)).getTabAt(1).select();
        Ambiente.esperar();
        // The detail tab's add button starts TelaTroca, which seguir returns.
        tela.findViewById(R.id.fltFragmentDetalheVendaAdicionar).performClick();
        return Dispositivo.seguir();
    }

    /** Opens the exchange's checkout, adds a payment of the amount and finishes. */
    private static void pagarEFinalizar(Activity troca, String valor) {
        troca.findViewById(R.id.btnTelaTrocaFinalizar).performClick();
        Ambiente.esperar();
        Dialog caixa = ShadowDialog.getLatestDialog();
        ((EditText) caixa.findViewById(R.id.txtLayoutCaixaFinalizarPegaValor)).setText(valor);
        // The typed amount is added as a payment first, since finishing with nothing added is
        // refused, as the exchange test shows.
        caixa.findViewById(R.id.btnLayoutCaixaFinalizarVendaMobiliAddPagamento).performClick();
        caixa.findViewById(R.id.btnLayoutCaixaFinalizarVendaMobiliFinalizar).performClick();
        Ambiente.esperar();
    }

    /**
     * Goes from the splash to the admin home and the sales list, then opens the single sale whose
     * customer name matches nome.
     */
    private static Activity abrirVenda(String nome) {
        Activity home = Dispositivo.abrir(new Intent(RuntimeEnvironment.getApplication(), TelaSplash.class));
        home.findViewById(R.id.txtFragmentHomeAdminVendas).performClick();
        Activity lista = Dispositivo.seguir();
        FloatingSearchView busca = lista.findViewById(R.id.floating_search_viewFragmentListaVendasAdmin);
        // the menu's "Nome", as its overflow list hands it on
        assertEquals("Nome", busca.getCurrentMenuItems().get(0).getTitle());
        // Switches the search to customer names before typing.
        busca.getCurrentMenuItems().get(0).invoke();
        busca.setSearchFocused(true);
        ((EditText) busca.findViewById(com.arlib.floatingsearchview.R.id.search_bar_text)).setText(nome);
        Ambiente.esperar();
        RecyclerView vendas = lista.findViewById(R.id.rcvFragmentListavendasAdmin);
        // Exactly one match is required; otherwise the click below could open the wrong sale.
        assertEquals(1, vendas.getAdapter().getItemCount());
        vendas.getChildAt(0).performClick();
        return Dispositivo.seguir();
    }

    /**
     * Checks the latest alert's title, then taps its positive button and waits for the writes it
     * triggers.
     */
    private static void confirmar(String titulo) {
        AlertDialog pergunta = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(titulo, shadowOf(pergunta).getTitle().toString());
        pergunta.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ambiente.esperar();
    }

    /**
     * The same check as confirmar, answered with the negative button.
     */
    private static void confirmarNao(String titulo) {
        AlertDialog pergunta = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(titulo, shadowOf(pergunta).getTitle().toString());
        pergunta.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Ambiente.esperar();
    }

    /** The row of a list that shows the text, scrolled to as a user scrolls to it. */
    private static View linha(RecyclerView lista, String texto) {
        for (int i = 0; i < lista.getAdapter().getItemCount(); i++) {
            // RecyclerView binds only rows near the visible area, so each position is scrolled
            // into view before its holder is looked up; a position still unbound gives null and is
            // skipped.
            lista.scrollToPosition(i);
            Ambiente.esperar();
            RecyclerView.ViewHolder linha = lista.findViewHolderForAdapterPosition(i);
            if (linha != null && mostra(linha.itemView, texto)) {
                return linha.itemView;
            }
        }
        // Reaching this line means no row, once scrolled to, showed the text.
        throw new AssertionError("no row shows " + texto);
    }

    private static boolean mostra(View view, String texto) {
        // Exact, whole-text match on any TextView in the row, searched depth first.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(texto)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (mostra(((ViewGroup) view).getChildAt(i), texto)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String texto(Activity tela, int id) {
        return ((TextView) tela.findViewById(id)).getText().toString();
    }

    /** A sale of two pieces of p1 (size t1 of colour c1) at 50.00, paid in the given parts. */
    private static Vendas vendaGrade(String id, String nome, double... pagos) {
        Vendas vendas = venda(id, nome);
        vendas.setQnt(2);
        vendas.setValorVenda(100);
        vendas.setValorTotal(100);
        vendas.setCusto(40);
        // More than one part marks the sale Dividido; one part, or none, gives Dinheiro.
        vendas.setTipoPagamento(pagos.length > 1 ? "Dividido" : "Dinheiro");
        vendas.setCarrinhoGrade(new HashMap<>());
        vendas.getCarrinhoGrade().put("p1", linhaGrade(2));
        for (int i = 0; i < pagos.length; i++) {
            Pagamentos pagamentos = new Pagamentos();
            // Keys run -A0, -A1 and so on; the first part is Dinheiro and the rest are Pix.
            pagamentos.setId("-A" + i);
            pagamentos.setPagamento(i == 0 ? "Dinheiro" : "Pix");
            pagamentos.setValor(pagos[i]);
            vendas.getPagamentos().put(pagamentos.getId(), pagamentos);
        }
        return vendas;
    }

    /**
     * One grade line of qnt pieces of p1/c1/t1 at 50.00 each, cost 20.00; setUp also reuses its
     * colour node as the stock.
     */
    private static ProdutoCarrinhoGrade linhaGrade(int qnt) {
        Tamanho tamanho = new Tamanho();
        tamanho.setId("t1");
        tamanho.setIdProduto("p1");
        tamanho.setIdCor("c1");
        tamanho.setNomeTamanho("M");
        tamanho.setQnt(qnt);
        Cor cor = new Cor();
        cor.setId("c1");
        cor.setNome("Azul");
        cor.setTamanho(new HashMap<>());
        cor.getTamanho().put("t1", tamanho);
        ProdutoCarrinhoGrade linha = new ProdutoCarrinhoGrade();
        linha.setId("p1");
        // The cart id is fixed to v1, whatever sale uses the line.
        linha.setIdCarrinho("v1");
        linha.setNome("Camisa");
        linha.setValor(50);
        linha.setCusto(20);
        linha.setCor(new HashMap<>());
        linha.getCor().put("c1", cor);
        return linha;
    }

    /** A sale of the older flat cart: two shirts of size t1 and one more piece, 5.00 off. */
    private static Vendas vendaCarrinho(String id, String nome) {
        Vendas vendas = venda(id, nome);
        vendas.setCarrinho(new HashMap<>());
        // Camisa, 2 pieces for 60.00, and Meia, 1 for 20.00: 80.00 in all, 75.00 after the 5.00
        // discount.
        vendas.getCarrinho().put("c1", item("c1", "Camisa", 2, 60));
        vendas.getCarrinho().put("c2", item("c2", "Meia", 1, 20));
        vendas.setQnt(3);
        vendas.setValorVenda(80);
        vendas.setValorTotal(80);
        vendas.setCusto(40);
        vendas.setValorDesconto(5);
        vendas.setTipoPagamento("Dinheiro");
        return vendas;
    }

    private static Carrinho item(String id, String nome, int qnt, double valor) {
        Carrinho item = new Carrinho();
        item.setId(id);
        item.setNome(nome);
        item.setQnt(qnt);
        item.setValorProduto(valor);
        // Cost is half the value, and every item points to the same stock size p1/c1/t1.
        item.setCusto(valor / 2);
        item.setIdProduto("p1");
        item.setIdCor("c1");
        item.setIdTamanho("t1");
        return item;
    }

    private static Vendas venda(String id, String nome) {
        Clientes clientes = new Clientes();
        // The customer id is derived from the sale id, as cli-v1 for v1.
        clientes.setId("cli-" + id);
        clientes.setNome(nome);
        Vendas vendas = new Vendas();
        vendas.setId(id);
        vendas.setClientes(clientes);
        // Dated today by DataHora's list date, parsed to an int.
        vendas.setDataLista(Integer.parseInt(DataHora.getDataLista()));
        return vendas;
    }
}
