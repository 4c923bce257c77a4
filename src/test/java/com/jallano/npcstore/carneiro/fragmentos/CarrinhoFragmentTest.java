/*
 * Tests the cart tab of a customer's TelaCliente against a seeded database. setUp creates and
 * signs in customer Ana of loja1 with the records her sign-up and the store's registration would
 * leave. It also saves her auto-login preferences and writes a cart of two Camisetas at 30 and one
 * Bermuda at 50, three items worth 110. One test removes the Bermuda and checks the totals on
 * screen and in the database. The other checks out as a quote, finds the order under
 * OrcamentoEsperaEmpresa, then signs in as a separator who opens it.
 */
package com.jallano.npcstore.carneiro.fragmentos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.jallano.npcstore.carneiro.Ambiente;
import com.jallano.npcstore.carneiro.Dispositivo;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.Telas.TelaCliente;
import com.jallano.npcstore.carneiro.Telas.TelaListaOrcamento;
import com.jallano.npcstore.carneiro.Telas.TelaSplash;
import com.jallano.npcstore.carneiro.entidades.Cor;
import com.jallano.npcstore.carneiro.entidades.Empresas;
import com.jallano.npcstore.carneiro.entidades.Pagamentos;
import com.jallano.npcstore.carneiro.entidades.ProdutoCarrinhoGrade;
import com.jallano.npcstore.carneiro.entidades.Tamanho;
import com.jallano.npcstore.carneiro.entidades.Usuarios;
import com.jallano.npcstore.carneiro.entidades.Vendas;
import com.jallano.npcstore.carneiro.util.Dinheiro;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** The cart tab of a customer's TelaCliente: the cart HomeClienteFragment fills, removing a product, and checking out into an order a separator opens. */
@RunWith(RobolectricTestRunner.class)
public class CarrinhoFragmentTest {

    /**
     * The store id shared by every seeded path and by the idLoja preference.
     */
    private static final String LOJA = "loja1";
    /**
     * The path of the seeded cart, CarrinhoVendedorGrade/loja1/ followed by the customer's uid.
     */
    private String carrinho;

    @Before
    public void setUp() {
        Ambiente.reiniciar();
        DatabaseReference banco = FirebaseDatabase.getInstance().getReference();
        // The new account's uid names her user records, her cart and, later, the order's
        // idCliente.
        String uid = FirebaseAuth.getInstance().createUserWithEmailAndPassword("ana@cliente.example", "ana12345")
                .getResult().getUser().getUid();
        Empresas loja = new Empresas();
        loja.setId(LOJA);
        Usuarios ana = new Usuarios();
        ana.setId(uid);
        ana.setNome("Ana");
        ana.setPermicao("Comprador");
        ana.setEmpresas(loja);
        // where the customer's sign-up (TelaCadastrarClienteOnline) keeps it
        banco.child("ClientesOnline").child(LOJA).child(uid).setValue(ana);
        banco.child("ClientesOnlineWeb").child(uid).setValue(ana);
        // what registering the store leaves, read by the storefront
        banco.child("Senhas").child(LOJA).child("Gerente").child("senha").setValue("123456");
        Ambiente.entrar("ana@cliente.example", "ana12345");
        // These auto-login preferences give the role and store that TelaSplash routes on when the
        // second test starts through it.
        RuntimeEnvironment.getApplication().getSharedPreferences("INFORMACOES_LOGIN_AUTOMATICO", Context.MODE_PRIVATE)
                .edit().putString("permicao", "Comprador").putString("id", uid).putString("idLoja", LOJA).commit();

        Vendas vendas = new Vendas();
        vendas.setId(uid);
        vendas.setIdCliente(uid);
        vendas.setCarrinhoGrade(new HashMap<>());
        // The stored totals are not recomputed here and must agree with the lines: qnt 3 = 2 + 1
        // and value 110 = 2 × 30 + 1 × 50.
        vendas.getCarrinhoGrade().put("p1", linha("p1", "Camiseta", 30, 2, 1L));
        vendas.getCarrinhoGrade().put("p2", linha("p2", "Bermuda", 50, 1, 2L));
        vendas.setQnt(3);
        vendas.setValorVenda(110);
        vendas.setValorTotal(110);
        carrinho = "CarrinhoVendedorGrade/" + LOJA + "/" + uid;
        banco.child(carrinho).setValue(vendas);
    }

    /** A cart line of one colour and one size, as the backend writes it. */
    static ProdutoCarrinhoGrade linha(String id, String nome, double valor, int qnt, long timeStamp) {
        // Each line nests one colour, Azul, which holds one size, M, whose quantity equals the
        // line's; their ids are the product id prefixed with c and t.
        Tamanho tamanho = new Tamanho();
        tamanho.setId("t" + id);
        tamanho.setNomeTamanho("M");
        tamanho.setQnt(qnt);
        Cor cor = new Cor();
        cor.setId("c" + id);
        cor.setNome("Azul");
        cor.setTamanho(new HashMap<>());
        cor.getTamanho().put(tamanho.getId(), tamanho);
        ProdutoCarrinhoGrade linha = new ProdutoCarrinhoGrade();
        linha.setId(id);
        linha.setNome(nome);
        linha.setValor(valor);
        linha.setQnt(qnt);
        // The first test expects the Bermuda, with timeStamp 2, as the first row, ahead of the
        // Camiseta with 1.
        linha.setTimeStamp(timeStamp);
        linha.setCor(new HashMap<>());
        linha.getCor().put(cor.getId(), cor);
        return linha;
    }

    @Test
    public void theCartTabShowsTheItemsAndTotalsAndRemovesAProduct() {
        TelaCliente tela = Robolectric.buildActivity(TelaCliente.class).setup().get();
        ((BottomNavigationView) tela.findViewById(R.id.bottomNavigationViewCliente))
                .setSelectedItemId(R.id.cliente_navigation_dashboard);

        // The recycler exists only once the cart fragment is attached, hence the null check before
        // counting the two rows.
        Ambiente.esperarAte(() -> tela.findViewById(R.id.rcvFragmentCarrinho) != null
                && ((RecyclerView) tela.findViewById(R.id.rcvFragmentCarrinho)).getChildCount() == 2);
        RecyclerView lista = tela.findViewById(R.id.rcvFragmentCarrinho);
        assertEquals("Produtos: 3", texto(tela, R.id.txtFragmentCarrinhoProduto));
        assertEquals("Valor: " + Dinheiro.getDinheiro(110), texto(tela, R.id.txtFragmentCarrinhoValor));
        View bermuda = lista.getChildAt(0);
        assertEquals("Bermuda", ((TextView) bermuda.findViewById(R.id.txtLayoutListaCarrinhoGradeNomeProduto)).getText().toString());

        // Deleting the Bermuda line removes p2 from the stored cart and lowers qnt from 3 to 2.
        bermuda.findViewById(R.id.imvLayoutListaCarrinhoGradeExcluir).performClick();
        Ambiente.esperarAte(() -> lista.getAdapter().getItemCount() == 1);

        Vendas vendas = Ambiente.ler(carrinho, Vendas.class);
        assertNull(vendas.getCarrinhoGrade().get("p2"));
        assertEquals(2, vendas.getQnt());
        assertEquals("Produtos: 2", texto(tela, R.id.txtFragmentCarrinhoProduto));
        // What remains is two Camisetas at 30, a total of 60.
        assertEquals("Total: " + Dinheiro.getDinheiro(60), texto(tela, R.id.txtFragmentCarrinhoValorTotal));
    }

    @Test
    public void checkingOutTurnsTheCartIntoAnOrderOfTheCustomer() {
        // what registering the store leaves
        Pagamentos pix = new Pagamentos();
        // This is the only payment type, so the checkout spinner can select nothing else.
        pix.setId("pg1");
        pix.setTipo("Pix");
        pix.setPorcentagem(100);
        FirebaseDatabase.getInstance().getReference("TiposPagamentos").child(LOJA).child("pg1").setValue(pix);
        // Entering through TelaSplash lets the app route by the saved Comprador role to the
        // customer screen.
        Activity tela = Dispositivo.abrir(new Intent(RuntimeEnvironment.getApplication(), TelaSplash.class));
        ((BottomNavigationView) tela.findViewById(R.id.bottomNavigationViewCliente))
                .setSelectedItemId(R.id.cliente_navigation_dashboard);
        Ambiente.esperarAte(() -> tela.findViewById(R.id.rcvFragmentCarrinho) != null
                && ((RecyclerView) tela.findViewById(R.id.rcvFragmentCarrinho)).getChildCount() == 2);

        tela.findViewById(R.id.btnFragmentCarrinhoFinalizar).performClick();
        Dialog caixa = ShadowDialog.getLatestDialog();
        // The payment spinner fills asynchronously, and finishing before it holds Pix would give
        // the order no payment type.
        Ambiente.esperarAte(() -> ((Spinner) caixa.findViewById(R.id.spinnerLayoutCaixaFinalizarPagamento)).getSelectedItem() != null);
        caixa.findViewById(R.id.btnLayoutCaixaFinalizarPedidoFinalizar).performClick();
        // With neither sale nor quote chosen, checkout is refused.
        assertEquals("Escolha Venda ou Orçamento!!", ShadowToast.getTextOfLatestToast());
        // Choosing quote sends the order to the store's waiting quotes.
        caixa.findViewById(R.id.rdbLayoutCaixaFinalizarPedidoOrcamento).performClick();
        caixa.findViewById(R.id.btnLayoutCaixaFinalizarPedidoFinalizar).performClick();

        Ambiente.esperarAte(() -> "Pedido realizado com Sucesso!!!".equals(ShadowToast.getTextOfLatestToast()));
        // Checkout deletes the cart node, and the tab then shows its empty-cart card.
        assertNull(Ambiente.ler(carrinho, Vendas.class));
        Map<?, ?> pedidos = Ambiente.ler("OrcamentoEsperaEmpresa/" + LOJA, Map.class);
        assertEquals(1, pedidos.size());
        Vendas pedido = Ambiente.ler("OrcamentoEsperaEmpresa/" + LOJA + "/" + pedidos.keySet().iterator().next(), Vendas.class);
        // idCliente is the customer's uid, the last segment of the cart path.
        assertEquals(carrinho.substring(carrinho.lastIndexOf('/') + 1), pedido.getIdCliente());
        // The order keeps the cart's 3 items and 110 total, and its status is Espera.
        assertEquals(3, pedido.getQnt());
        assertEquals(110, pedido.getValorTotal(), 0);
        assertEquals("Pix", pedido.getTipoPagamento());
        assertEquals("Espera", pedido.getStatus());
        assertTrue(tela.findViewById(R.id.crvFragmentCarrinhoVazio).isShown());

        // the order is handed to a separator of the store, who opens it
        Usuarios separador = Ambiente.entrarComo("Separador");
        // This flag is set in the separator's own store settings, and the test expects the orders
        // card to open the list directly.
        FirebaseDatabase.getInstance().getReference("Usuarios").child(separador.getId())
                .child("empresas/configuracoesEmpresa/separacaoSemEscolha").setValue(true);
        Dispositivo.abrir(new Intent(RuntimeEnvironment.getApplication(), TelaSplash.class))
                .findViewById(R.id.crvTelaSeparadorOrcamentos).performClick();
        Activity lista = Dispositivo.seguir();
        assertTrue(lista instanceof TelaListaOrcamento);
        RecyclerView orcamentos = lista.findViewById(R.id.rcvFragmentListaOrcamento);
        // The list holds one waiting quote, the one just placed.
        Ambiente.esperarAte(() -> orcamentos.getAdapter() != null && orcamentos.getChildCount() == 1);
        orcamentos.getChildAt(0).performClick();
        // Tapping it replaces the list with the quote's detail fragment.
        Ambiente.esperarAte(() -> Dispositivo.fragmentos(lista).toString().equals("[DetalheOrcamentoFragment]"));
    }

    private static String texto(TelaCliente tela, int id) {
        return ((TextView) tela.findViewById(id)).getText().toString();
    }
}
