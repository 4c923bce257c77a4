/*
 * Exercises the seller home of the default store category through Robolectric, reading results
 * back from the Firebase database. The setup resets the environment and signs in a seller. It
 * stores an open store, a cash payment type at 100 % and one product with 10 units at p1/c1/t1.
 * Each test then opens the app through abrir, choosing the permissions and company settings.
 * Several tests first save Joana's cart with carrinhoGuardado, and abrir must run after that write
 * so the home reads it. escolherCliente and abrirCarrinho then reach the cart dialog, where a test
 * finishes a sale, refuses an oversell, edits a size, moves stock from another store or retries a
 * refused add. The estoque and filhos helpers read stock counts and child nodes back for the
 * assertions.
 */
package com.jallano.npcstore.carneiro.fragmentos.carrinho;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.jallano.npcstore.carneiro.Ambiente;
import com.jallano.npcstore.carneiro.Dispositivo;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.Telas.TelaFinalizarVendas;
import com.jallano.npcstore.carneiro.Telas.TelaSplash;
import com.jallano.npcstore.carneiro.entidades.AlteracaoProduto;
import com.jallano.npcstore.carneiro.entidades.Clientes;
import com.jallano.npcstore.carneiro.entidades.ConfiguracoesEmpresa;
import com.jallano.npcstore.carneiro.entidades.Cor;
import com.jallano.npcstore.carneiro.entidades.Empresas;
import com.jallano.npcstore.carneiro.entidades.Pagamentos;
import com.jallano.npcstore.carneiro.entidades.Permicao;
import com.jallano.npcstore.carneiro.entidades.ProdutoCarrinhoGrade;
import com.jallano.npcstore.carneiro.entidades.Tamanho;
import com.jallano.npcstore.carneiro.entidades.Usuarios;
import com.jallano.npcstore.carneiro.entidades.Vendas;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** The seller's home (VendasFragment): a client's cart filled, reviewed, edited and finished. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class VendasFragmentTest {

    private Usuarios vendedor;
    /**
     * Root reference shared by setUp, abrir and carrinhoGuardado; it is set in setUp, so every
     * helper that writes must run after it.
     */
    private DatabaseReference banco;
    private Activity principal;

    @Before
    public void setUp() {
        Ambiente.reiniciar();
        vendedor = Ambiente.entrarComo("Vendedor");
        banco = FirebaseDatabase.getInstance().getReference();
        // written with the store when it is registered (TelaCadastrarEmpresas)
        banco.child("StatusLoja/loja1/status").setValue("Aberto");
        banco.child("Senhas/loja1/Gerente/senha").setValue("123456");
        Pagamentos dinheiro = new Pagamentos();
        dinheiro.setId("tp1");
        dinheiro.setTipo("Dinheiro");
        dinheiro.setPorcentagem(100);
        // Percentage 100 means cash neither adds nor takes off anything, so the cart totals stay
        // at 50 per unit.
        banco.child("TiposPagamentos/loja1/tp1").setValue(dinheiro);
        banco.child("ProdutosAgrupados/loja1/p1").setValue(Ambiente.produto("p1", 10));
    }

    /** Opens the seller's home as the program's start does, with these permissions and settings (null: the store's as registered). */
    private void abrir(Permicao permicao, ConfiguracoesEmpresa config) {
        banco.child("Usuarios").child(vendedor.getId()).child("obPermicao").setValue(permicao);
        // With null, the settings node is left untouched, so the company settings stay as
        // registered; the tests that pass an object replace them entirely.
        if (config != null) banco.child("Usuarios").child(vendedor.getId()).child("empresas/configuracoesEmpresa").setValue(config);
        principal = Dispositivo.abrir(new Intent(RuntimeEnvironment.getApplication(), TelaSplash.class));
        // Confirms that VendasFragment is the only fragment shown, so the ids used by the tests
        // belong to that home.
        assertEquals("[VendasFragment]", Dispositivo.fragmentos(principal).toString());
    }

    @Test
    public void aSizeAddedToANewClientsCartIsFinishedIntoASaleWaitingAtTheCheckout() {
        Permicao caixa = new Permicao();
        // This permission leads, after the sale, to the checkout screen that the test follows at
        // the end.
        caixa.setFinalizarVendaMobile(true);
        abrir(caixa, null);
        TextView nomeCliente = principal.findViewById(R.id.txtFragmentoVendasNomeCliente);
        nomeCliente.performClick();
        Dialog cadastro = Dispositivo.caixa(R.id.txtLayoutCaixaCadastrarClienteNome);
        ((EditText) cadastro.findViewById(R.id.txtLayoutCaixaCadastrarClienteNome)).setText("Maria");
        cadastro.findViewById(R.id.btnLayoutCaixaCadastrarClienteSalvar).performClick();
        // The label switches to the new name only after the client is saved, so later steps attach
        // the cart to Maria.
        Ambiente.esperarAte(() -> "Maria".contentEquals(nomeCliente.getText()));

        RecyclerView grade = principal.findViewById(R.id.rcvFragmentoVendasGrade);
        Ambiente.esperarAte(() -> grade.findViewHolderForAdapterPosition(0) != null);
        grade.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.crvLayoutProdutoGrade).performClick();
        Ambiente.esperar();
        Dialog adicionar = Dispositivo.caixa(R.id.btnLayoutCaixaAdicionarCarrinhoAdicionar);
        // The add dialog shows the stock of the one size: the 10 units stored in setUp.
        assertEquals("Quantidade: 10", ((TextView) adicionar.findViewById(R.id.txtLayoutCaixaAdicionarCarrinhoTamanhoQnt)).getText().toString());
        ((RadioButton) adicionar.findViewById(R.id.rdbLayoutCaixaAdicionarCarrinhoVarejo)).setChecked(true);
        ((EditText) adicionar.findViewById(R.id.txtLayoutCaixaAdicionarCarrinhoQntd)).setText("2");
        adicionar.findViewById(R.id.btnLayoutCaixaAdicionarCarrinhoAdicionar).performClick();
        TextView qntCarrinho = principal.findViewById(R.id.txtFragmentoVendasQntdProduto);
        Ambiente.esperarAte(() -> "2".contentEquals(qntCarrinho.getText()));
        // Two units at R$ 50.00 give R$ 100.00, and the home's counter and total reflect the add
        // before the dialog is closed.
        assertEquals("R$ 100.00", ((TextView) principal.findViewById(R.id.txtFragmentoVendasValorTotal)).getText().toString());
        adicionar.findViewById(R.id.btnLayoutCaixaAdicionarCarrinhoOk).performClick();

        // the cart read back from the backend, finished as a sale paid in cash
        principal.findViewById(R.id.crvCardFragmentVendasCarrinhoNovo).performClick();
        Dialog carrinho = Dispositivo.caixa(R.id.btnLayoutListaCarrinhoFinalizar);
        TextView qnt = carrinho.findViewById(R.id.txtLayoutListaCarrinhoQnt);
        // The cart dialog reads the cart back from the backend, so its count appearing as 2 shows
        // the add was saved, not only kept on screen.
        Ambiente.esperarAte(() -> "2".contentEquals(qnt.getText()));
        assertEquals("R$ 100.00", ((TextView) carrinho.findViewById(R.id.txtLayoutListaCarrinhoValorTotal)).getText().toString());
        ((RadioButton) carrinho.findViewById(R.id.rdbLayoutListaCarrinhoVenda)).setChecked(true);
        carrinho.findViewById(R.id.btnLayoutListaCarrinhoFinalizar).performClick();
        Ambiente.esperarAte(() -> "Pedido realizado com Sucesso!!!".equals(ShadowToast.getTextOfLatestToast()));
        // Picks up the activity started after the sale is finished; it is checked further down as
        // the checkout screen.
        Activity checkout = Dispositivo.seguir();

        Map<String, Vendas> espera = filhos("VendasEsperaEmpresa/loja1");
        assertEquals(1, espera.size());
        Vendas venda = espera.values().iterator().next();
        assertEquals("Espera", venda.getStatus());
        assertEquals("Maria", venda.getNomeComprador());
        assertEquals(vendedor.getId(), venda.getIdVendedor());
        assertEquals("Dinheiro", venda.getTipoPagamento());
        assertEquals(2, venda.getQnt());
        // One pending sale is written with status Espera, for this seller, paid in cash, holding 2
        // units of t1 at 2 × 50 = 100.0.
        assertEquals(100.0, venda.getValorTotal(), 0.001);
        assertEquals(2, venda.getCarrinhoGrade().get("p1").getCor().get("c1").getTamanho().get("t1").getQnt());
        // The sale's client id equals the key of the only client, the Maria registered above.
        assertEquals(venda.getIdCliente(), filhos("Clientes/loja1", Clientes.class).keySet().iterator().next());
        // The cart node is deleted once the sale exists, and the stock of t1 drops from 10 to 10 −
        // 2 = 8.
        assertNull(Ambiente.ler("CarrinhoVendedorGrade/loja1", Map.class));
        // estoque returns −1 when the node is missing, so this wait cannot pass on an absent
        // count.
        Ambiente.esperarAte(() -> estoque("loja1") == 8);
        // The home resets its client label for the next sale.
        assertEquals("Sem Cliente", nomeCliente.getText().toString());

        // the cashier's screen opens on it; the sale, with no payment yet, is paid there
        assertTrue(checkout instanceof TelaFinalizarVendas);
        RecyclerView lista = checkout.findViewById(R.id.rcvTelaFinalizarVendas);
        Ambiente.esperarAte(() -> lista.findViewHolderForAdapterPosition(0) != null);
        lista.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.crvLayoutListaFinalizarVendasCard).performClick();
        Dialog pagamento = Dispositivo.caixa(R.id.btnLayoutCaixaFinalizarVendaMobiliFinalizar);
        Spinner tipos = pagamento.findViewById(R.id.spinnerLayoutCaixaFinalizarMobile);
        // The payment types load from the backend; adding a payment before one is selected would
        // have no type to use.
        Ambiente.esperarAte(() -> tipos.getSelectedItem() != null);
        ((EditText) pagamento.findViewById(R.id.txtLayoutCaixaFinalizarPegaValor)).setText("100");
        // Entering 100 covers the whole total, so finishing moves the sale to VendasFinalizadas
        // with status Recebido.
        pagamento.findViewById(R.id.btnLayoutCaixaFinalizarVendaMobiliAddPagamento).performClick();
        pagamento.findViewById(R.id.btnLayoutCaixaFinalizarVendaMobiliFinalizar).performClick();
        Ambiente.esperarAte(() -> Ambiente.ler("VendasFinalizadas/loja1/" + venda.getId(), Vendas.class) != null);
        assertEquals("Recebido", Ambiente.ler("VendasFinalizadas/loja1/" + venda.getId(), Vendas.class).getStatus());
    }

    @Test
    public void aSaleOfMoreThanTheStockIsRefusedWhenTheStoreSellsOnlyWhatItHas() {
        // A saved cart of 12 against a stock of 10; the setting below makes the store sell only
        // what it has.
        carrinhoGuardado(12);
        ConfiguracoesEmpresa config = new ConfiguracoesEmpresa();
        config.setVendasSemEstoque(true);
        abrir(new Permicao(), config);
        escolherCliente();
        Dialog carrinho = abrirCarrinho("12");
        // The size row shows the cart quantity with the stock in brackets: 12 (10).
        Ambiente.esperarAte(() -> "12 (10)".contentEquals(((TextView) carrinho.findViewById(R.id.txtLayoutListaCarrinhoGradeTamanhoQnt)).getText()));

        ((RadioButton) carrinho.findViewById(R.id.rdbLayoutListaCarrinhoVenda)).setChecked(true);
        carrinho.findViewById(R.id.btnLayoutListaCarrinhoFinalizar).performClick();
        Ambiente.esperar();

        assertEquals("Seu carrinho contem produto sem estoque!!!", ShadowToast.getTextOfLatestToast());
        // The refusal keeps the dialog open and changes nothing: no pending sale, the cart still
        // holds 12, and the stock stays at 10.
        assertTrue(carrinho.isShowing());
        assertNull(Ambiente.ler("VendasEsperaEmpresa/loja1", Map.class));
        assertEquals(12, Ambiente.ler("CarrinhoVendedorGrade/loja1/cli1", Vendas.class).getQnt());
        assertEquals(10, estoque("loja1"));
    }

    @Test
    public void aSizeInTheCartGetsANewQuantityAndANote() {
        carrinhoGuardado(2);
        abrir(new Permicao(), new ConfiguracoesEmpresa());
        escolherCliente();
        Dialog carrinho = abrirCarrinho("2");
        carrinho.findViewById(R.id.crvLayoutListaCarrinhoGradeTamanho).performLongClick();
        Dialog editar = Dispositivo.caixa(R.id.btnLayoutCaixaEditarOrcamentoOK);
        ((EditText) editar.findViewById(R.id.txtLayoutCaixaEditarOrcamentoTamanho)).setText("0");
        // A quantity of 0 would remove the size, which the edit dialog refuses with a toast.
        editar.findViewById(R.id.btnLayoutCaixaEditarOrcamentoOK).performClick();
        assertEquals("Não é possivel excluir o tamanho", ShadowToast.getTextOfLatestToast());
        ((EditText) editar.findViewById(R.id.txtLayoutCaixaEditarOrcamentoTamanho)).setText("2,5");
        editar.findViewById(R.id.btnLayoutCaixaEditarOrcamentoOK).performClick();
        // A comma decimal such as 2,5 is rejected as an invalid quantity.
        assertEquals("Quantidade inválida", ShadowToast.getTextOfLatestToast());

        carrinho.findViewById(R.id.crvLayoutListaCarrinhoGradeTamanho).performLongClick();
        // Each long click opens a fresh edit dialog, so the reference is looked up again.
        editar = Dispositivo.caixa(R.id.btnLayoutCaixaEditarOrcamentoOK);
        ((EditText) editar.findViewById(R.id.txtLayoutCaixaEditarOrcamentoTamanho)).setText("3");
        ((TextView) editar.findViewById(R.id.txtLayoutCaixaEditarOrcamentoObs)).setText("Sem etiqueta");
        editar.findViewById(R.id.btnLayoutCaixaEditarOrcamentoOK).performClick();
        TextView qntCarrinho = principal.findViewById(R.id.txtFragmentoVendasQntdProduto);
        // The home's counter follows the saved cart, going from 2 to 3.
        Ambiente.esperarAte(() -> "3".contentEquals(qntCarrinho.getText()));

        ProdutoCarrinhoGrade linha = Ambiente.ler("CarrinhoVendedorGrade/loja1/cli1", Vendas.class).getCarrinhoGrade().get("p1");
        assertEquals(3, linha.getCor().get("c1").getTamanho().get("t1").getQnt());
        assertEquals("Sem etiqueta", linha.getObservacao());
        // The note is stored on the product line, not on the size, and 3 × R$ 50.00 gives R$
        // 150.00.
        assertEquals("R$ 150.00", ((TextView) principal.findViewById(R.id.txtFragmentoVendasValorTotal)).getText().toString());
    }

    @Test
    public void aSizeInTheCartIsPulledFromAnotherStoreOfTheCompany() {
        HashMap<String, Empresas> lojas = new HashMap<>();
        lojas.put("loja2", loja("loja2", "Loja Dois"));
        lojas.put("loja3", loja("loja3", "Loja Tres"));
        // Two other stores of the company: loja2 holds 5 of the product, and loja3 has no product
        // node.
        banco.child("Usuarios").child(vendedor.getId()).child("empresas/listEmpresas").setValue(lojas);
        banco.child("ProdutosAgrupados/loja2/p1").setValue(Ambiente.produto("p1", 5));
        carrinhoGuardado(2);
        abrir(new Permicao(), new ConfiguracoesEmpresa());
        escolherCliente();
        Dialog carrinho = abrirCarrinho("2");

        carrinho.findViewById(R.id.crvLayoutListaCarrinhoGradeTamanho).performClick();
        Ambiente.esperar();
        // A store without the product is reported by name with a toast and is left out of the
        // list, so only Loja Dois is offered.
        assertEquals("Não existe esse produto na loja Loja Tres", ShadowToast.getTextOfLatestToast());
        Dialog escolha = Dispositivo.caixa(R.id.rcvLayoutCaixaVendedor);
        RecyclerView lista = escolha.findViewById(R.id.rcvLayoutCaixaVendedor);
        Ambiente.esperarAte(() -> lista.findViewHolderForAdapterPosition(0) != null);
        assertEquals(1, lista.getAdapter().getItemCount());
        // Each row names the store, the size and that store's stock of it.
        assertEquals("Loja Dois Tamanho: M Qnt: 5", ((TextView) lista.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.txtLayoutListaVendedoresNome)).getText().toString());
        lista.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.crvLayoutListaVendedores).performClick();

        // Picking Loja Dois moves the cart's 2 units: loja1 goes from 10 to 12 and loja2 from 5 to
        // 3.
        Ambiente.esperarAte(() -> estoque("loja1") == 12 && estoque("loja2") == 3);
        assertEquals("Transferência de lojas", filhos("RegistroAlteracoesProdutos/loja2/p1", AlteracaoProduto.class)
                .values().iterator().next().getCategoria());
        // Both stores record the move as a store transfer in their change log for p1.
        assertEquals("Transferência de lojas", filhos("RegistroAlteracoesProdutos/loja1/p1", AlteracaoProduto.class)
                .values().iterator().next().getCategoria());
    }

    @Test
    public void anAddRefusedByTheBackendLeavesTheDialogReadyForTheNextAdd() {
        carrinhoGuardado(2);
        abrir(new Permicao(), new ConfiguracoesEmpresa());
        escolherCliente();
        RecyclerView grade = principal.findViewById(R.id.rcvFragmentoVendasGrade);
        Ambiente.esperarAte(() -> grade.findViewHolderForAdapterPosition(0) != null);
        grade.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.crvLayoutProdutoGrade).performClick();
        Ambiente.esperar();
        Dialog adicionar = Dispositivo.caixa(R.id.btnLayoutCaixaAdicionarCarrinhoAdicionar);
        EditText qnt = adicionar.findViewById(R.id.txtLayoutCaixaAdicionarCarrinhoQntd);
        qnt.setText("0");
        adicionar.findViewById(R.id.btnLayoutCaixaAdicionarCarrinhoAdicionar).performClick();
        // A quantity below one is refused after the add is tried, with a toast.
        Ambiente.esperarAte(() -> "A qnt não pode ser menor que UM!!!".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal leaves the add card visible, so the same dialog accepts the next try.
        assertEquals(View.VISIBLE, adicionar.findViewById(R.id.crvLayoutCaixaAdicionarCarrinhoCard).getVisibility());

        qnt.setText("1");
        adicionar.findViewById(R.id.btnLayoutCaixaAdicionarCarrinhoAdicionar).performClick();
        TextView qntCarrinho = principal.findViewById(R.id.txtFragmentoVendasQntdProduto);
        // The second add of 1 lands on top of the saved cart of 2, giving 3.
        Ambiente.esperarAte(() -> "3".contentEquals(qntCarrinho.getText()));
    }

    /** Picks, in the client dialog, the client whose cart is open. */
    private void escolherCliente() {
        principal.findViewById(R.id.txtFragmentoVendasNomeCliente).performClick();
        RecyclerView clientes = Dispositivo.caixa(R.id.rcvLayoutCaixaCadastrarCliente).findViewById(R.id.rcvLayoutCaixaCadastrarCliente);
        // The client list loads from the backend, so the first row is waited for before it is
        // tapped.
        Ambiente.esperarAte(() -> clientes.findViewHolderForAdapterPosition(0) != null);
        clientes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rcvLayoutListaCliente).performClick();
        TextView qntCarrinho = principal.findViewById(R.id.txtFragmentoVendasQntdProduto);
        // The cart counter leaving 0 shows that the chosen client's saved cart has been loaded on
        // the home.
        Ambiente.esperarAte(() -> !"0".contentEquals(qntCarrinho.getText()));
    }

    /** Opens the cart card and waits for the cart read back from the backend. */
    private Dialog abrirCarrinho(String qnt) {
        principal.findViewById(R.id.crvCardFragmentVendasCarrinhoNovo).performClick();
        Dialog carrinho = Dispositivo.caixa(R.id.btnLayoutListaCarrinhoFinalizar);
        TextView total = carrinho.findViewById(R.id.txtLayoutListaCarrinhoQnt);
        // Waits both for the quantity to match and for a size row to exist, since the tests click
        // that row next.
        Ambiente.esperarAte(() -> qnt.contentEquals(total.getText()) && carrinho.findViewById(R.id.crvLayoutListaCarrinhoGradeTamanho) != null);
        return carrinho;
    }

    /** Joana's cart, as the backend leaves it after one size was added. */
    private void carrinhoGuardado(int qnt) {
        // Ids line up with the rest of the setup: the cart key cli1 is Joana's client id, and
        // p1/c1/t1 match the stock paths.
        Clientes joana = new Clientes();
        joana.setId("cli1");
        joana.setNome("Joana");
        banco.child("Clientes/loja1/cli1").setValue(joana);
        Tamanho t = new Tamanho();
        t.setId("t1");
        t.setNomeTamanho("M");
        t.setNomeCor("Azul");
        t.setIdCor("c1");
        t.setIdProduto("p1");
        t.setIdCarrinho("cli1");
        t.setQnt(qnt);
        Cor cor = new Cor();
        cor.setId("c1");
        cor.setNome("Azul");
        cor.setIdProduto("p1");
        cor.setIdCarrinho("cli1");
        cor.setTamanho(new HashMap<>());
        cor.getTamanho().put("t1", t);
        ProdutoCarrinhoGrade linha = new ProdutoCarrinhoGrade();
        linha.setId("p1");
        linha.setNome("Camisa");
        linha.setValor(50);
        linha.setCusto(20);
        linha.setIdCarrinho("cli1");
        linha.setCor(new HashMap<>());
        linha.getCor().put("c1", cor);
        Vendas v = new Vendas();
        v.setClientes(joana);
        v.setVendedor(vendedor);
        v.setStatus("Carrinho");
        v.setQnt(qnt);
        // Cost and total scale with the quantity at 20 and 50 per unit, for example 12 units give
        // 240 and 600.
        v.setCusto(20 * qnt);
        v.setValorTotal(50 * qnt);
        v.setCarrinhoGrade(new HashMap<>());
        v.getCarrinhoGrade().put("p1", linha);
        // Stored under the client id, the same key the tests read back as
        // CarrinhoVendedorGrade/loja1/cli1.
        banco.child("CarrinhoVendedorGrade/loja1/cli1").setValue(v);
    }

    private static Empresas loja(String id, String nome) {
        Empresas e = new Empresas();
        e.setId(id);
        e.setNomeEmpresa(nome);
        return e;
    }

    private static int estoque(String loja) {
        Integer qnt = Ambiente.ler("ProdutosAgrupados/" + loja + "/p1/cor/c1/tamanho/t1/qnt", Integer.class);
        // A missing count becomes −1, which no expected stock equals, so the waits keep going
        // until the count is there.
        return qnt == null ? -1 : qnt;
    }

    private static Map<String, Vendas> filhos(String caminho) {
        return filhos(caminho, Vendas.class);
    }

    /**
     * Reads the keys under the path, then reads each child again as the given type; a missing node
     * gives an empty map instead of null.
     */
    private static <T> Map<String, T> filhos(String caminho, Class<T> tipo) {
        Map<String, T> r = new HashMap<>();
        Map<?, ?> nos = Ambiente.ler(caminho, Map.class);
        if (nos != null) {
            for (Object chave : nos.keySet()) {
                r.put((String) chave, Ambiente.ler(caminho + "/" + chave, tipo));
            }
        }
        return r;
    }
}
