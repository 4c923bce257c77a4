/*
 * Tests the multi-store admin home, opened through TelaSplash. setUp links two stores, lojaA and
 * lojaB, to the AdminEmpresas profile under listeEmpresas and gives each store one product. It
 * also writes three finished sales: one today in lojaA, and two in lojaB dated in the past with
 * month values, so only the list-date fields decide which sales count. The tests check the
 * dashboard sums, move stock between the stores through the list and its dialog, work a store as
 * its admin and come back, and log out. The helpers find rows by store name and wait on Ambiente
 * before reading view text.
 */
package com.jallano.npcstore.carneiro.Telas.adminempresas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.jallano.npcstore.carneiro.Ambiente;
import com.jallano.npcstore.carneiro.Dispositivo;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.Telas.TelaLogin;
import com.jallano.npcstore.carneiro.Telas.TelaSplash;
import com.jallano.npcstore.carneiro.Telas.estoqueadminempresas.TelaListaEstoqueAdminEmpresa;
import com.jallano.npcstore.carneiro.entidades.AlteracaoProduto;
import com.jallano.npcstore.carneiro.entidades.Cor;
import com.jallano.npcstore.carneiro.entidades.Empresas;
import com.jallano.npcstore.carneiro.entidades.Produtos;
import com.jallano.npcstore.carneiro.entidades.Tamanho;
import com.jallano.npcstore.carneiro.entidades.Vendas;
import com.jallano.npcstore.carneiro.util.DataHora;
import com.jallano.npcstore.carneiro.util.Dinheiro;
import com.jallano.npcstore.carneiro.util.FormatData;
import com.jallano.npcstore.carneiro.util.Logado;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** A multi-store admin, its stores linked (as the Npc links them), from the program's start: dashboard, stock transfer, a store's admin home, log out. */
@RunWith(RobolectricTestRunner.class)
public class TelaHomeAdminEmpresasTest {

    /**
     * Paths to the stock of p1's only size in each store; lojaB has no p1 until a transfer creates
     * one.
     */
    private static final String TAMANHO_A = "ProdutosAgrupados/lojaA/p1/cor/c1/tamanho/t1/qnt";
    private static final String TAMANHO_B = "ProdutosAgrupados/lojaB/p1/cor/c1/tamanho/t1/qnt";
    private Activity home;
    private String uid;

    @Before
    public void setUp() {
        Ambiente.reiniciar();
        DatabaseReference banco = FirebaseDatabase.getInstance().getReference();
        uid = Ambiente.entrarComo("AdminEmpresas").getId();
        banco.child("Usuarios").child(uid).child("listeEmpresas/lojaA").setValue(loja("lojaA", "Loja A"));
        banco.child("Usuarios").child(uid).child("listeEmpresas/lojaB").setValue(loja("lojaB", "Loja B"));
        banco.child("ProdutosAgrupados/lojaA/p1").setValue(produto("p1", "Camiseta", 20, 3));
        banco.child("ProdutosAgrupados/lojaB/p2").setValue(produto("p2", "Vestido", 10, 4));
        // mes is derived from today's list date by FormatData.gerarMesInicial. v2 carries exactly
        // that value and v3 one less, and the month totals below include v2 but not v3.
        int mes = FormatData.gerarMesInicial(DataHora.getDataLista());
        // v1 carries today's date and today's list date, so it counts for both the day and the
        // month.
        banco.child("VendasFinalizadas/lojaA/v1").setValue(venda(DataHora.getData(), Integer.parseInt(DataHora.getDataLista()), 150, 90));
        banco.child("VendasFinalizadas/lojaB/v2").setValue(venda("01/01/2000", mes, 50, 20));
        banco.child("VendasFinalizadas/lojaB/v3").setValue(venda("01/01/2000", mes - 1, 70, 30));
        home = Dispositivo.abrir(new Intent(RuntimeEnvironment.getApplication(), TelaSplash.class));
        assertTrue(home instanceof TelaHomeAdminEmpresas);
    }

    @Test
    public void theDashboardSumsStockAndSalesOfTheLinkedStores() {
        // Stock is 3 + 4 = 7 and the day is 150 from v1. The month is 150 + 50 = 200, cost 90 + 20
        // = 110, and profit 200 − 110 = 90.
        assertEquals("2", texto(home, R.id.txtTelaHomeAdminEmpresasEmpresas));
        assertEquals("7", texto(home, R.id.txtTelaHomeAdminEmpresasEstoque));
        assertEquals(Dinheiro.getDinheiro(150), texto(home, R.id.txtTelaHomeAdminEmpresasValorDia));
        assertEquals(Dinheiro.getDinheiro(200), texto(home, R.id.txtTelaHomeAdminEmpresasValorMes));
        assertEquals(Dinheiro.getDinheiro(90), texto(home, R.id.txtTelaHomeAdminEmpresasLucroMes));
        assertEquals(Dinheiro.getDinheiro(110), texto(home, R.id.txtTelaHomeAdminEmpresasCustoMes));

        // a new sale of today counts once, not the store's earlier sales again
        FirebaseDatabase.getInstance().getReference("VendasFinalizadas/lojaA/v4")
                .setValue(venda(DataHora.getData(), Integer.parseInt(DataHora.getDataLista()), 10, 4));
        // Adding 10 with cost 4 gives a day of 160, a month of 210, cost 114, and profit 210 − 114
        // = 96.
        Ambiente.esperar();
        assertEquals(Dinheiro.getDinheiro(160), texto(home, R.id.txtTelaHomeAdminEmpresasValorDia));
        assertEquals(Dinheiro.getDinheiro(210), texto(home, R.id.txtTelaHomeAdminEmpresasValorMes));
        assertEquals(Dinheiro.getDinheiro(96), texto(home, R.id.txtTelaHomeAdminEmpresasLucroMes));
        assertEquals(Dinheiro.getDinheiro(114), texto(home, R.id.txtTelaHomeAdminEmpresasCustoMes));
    }

    @Test
    public void stockMovesFromOneStoreToAnotherAndAddsToWhatIsThere() {
        // Opens the stock list, picks Loja A and waits for its single product row with its card.
        home.findViewById(R.id.crvTelaHomeAdminEmpresasEstoque).performClick();
        TelaListaEstoqueAdminEmpresa tela = (TelaListaEstoqueAdminEmpresa) Dispositivo.seguir();
        RecyclerView lista = tela.findViewById(R.id.rcvTelaListaEstoqueAdminEmpresa);
        tocarEmpresa(lista, "Loja A");
        Ambiente.esperarAte(() -> lista.getChildCount() == 1 && lista.getChildAt(0).findViewById(R.id.crvLayoutListaProdutoss) != null);

        // Moving 2 of 3 leaves lojaA's size at 1 and creates p1 in lojaB with 2, under the same id
        // and name.
        Dialog caixa = transferir(lista, "2");
        Ambiente.esperarAte(() -> Integer.valueOf(1).equals(Ambiente.ler(TAMANHO_A, Integer.class)));
        assertEquals(2, (int) Ambiente.ler(TAMANHO_B, Integer.class));
        assertEquals("Camiseta", Ambiente.ler("ProdutosAgrupados/lojaB/p1", Produtos.class).getNome());
        // Each store gets exactly one change record for p1: the source's goes from 3 to 1 with the
        // destination as empresaI, and the destination's ends at 2.
        AlteracaoProduto saida = registro("lojaA");
        assertEquals("Transferência de lojas", saida.getCategoria());
        assertEquals(3, saida.getQntAnterior());
        assertEquals(1, saida.getQntAtual());
        assertEquals("lojaB", saida.getEmpresaI().getId());
        assertEquals(2, registro("lojaB").getQntAtual());
        // Ok closes the dialog before the next transfer opens a new one.
        caixa.findViewById(R.id.btnLayoutCaixaAdicionarCarrinhoOk).performClick();

        // A blank quantity moves one piece, taking lojaA from 1 to 0 and lojaB from 2 to 3.
        transferir(lista, "");
        Ambiente.esperarAte(() -> Integer.valueOf(0).equals(Ambiente.ler(TAMANHO_A, Integer.class)));
        assertEquals(3, (int) Ambiente.ler(TAMANHO_B, Integer.class));

        // Back returns to the store list, and picking Loja B there must keep the same activity
        // rather than start a new one.
        tela.onBackPressed();
        tocarEmpresa(lista, "Loja B");
        assertSame(tela, Dispositivo.seguir());
    }

    @Test
    public void aLinkedStoreIsWorkedAsItsAdminUntilBack() {
        home.findViewById(R.id.crvTelaHomeAdminEmpresasEmpresas).performClick();
        TelaListaEmpresasAdministrador lista = (TelaListaEmpresasAdministrador) Dispositivo.seguir();
        tocarEmpresa(lista.findViewById(R.id.rcvTelaListaEmpresasAdministrador), "Loja B");
        Activity loja = Dispositivo.seguir();

        // Entering Loja B makes Logado an Admin session with Logado.admin on lojaB. Its product
        // total of 4 and stock value of 4 × 10 = 40 come from p2.
        assertTrue(loja instanceof TelaHomeAdminAdministrador);
        assertEquals("[HomeAdminFragment]", Dispositivo.fragmentos(loja).toString());
        assertEquals("Admin", Logado.usuarios.getPermicao());
        assertEquals("lojaB", Logado.admin.getEmpresas().getId());
        Ambiente.esperarAte(() -> "4".equals(texto(loja, R.id.txtFragmentoHomeAdminTotalProdutos)));
        assertEquals(Dinheiro.getDinheiro(40), texto(loja, R.id.txtFragmentoHomeAdminTotalSaldoProdutos));

        // Back must return to the same list, clear Logado.admin and restore the AdminEmpresas
        // user.
        loja.onBackPressed();
        assertSame(lista, Dispositivo.seguir());
        assertNull(Logado.admin);
        assertEquals("AdminEmpresas", Logado.usuarios.getPermicao());
    }

    @Test
    public void loggingOutEndsTheSessionAndOpensTheLogin() {
        // what TelaLogin stores for the device's notifications
        FirebaseDatabase.getInstance().getReference("TokenUsuarios").child(uid).push()
                .setValue(Collections.singletonMap("id", uid));
        // Logout must open TelaLogin, finish the home, and clear the token node, the auto-login
        // preferences and the auth user.
        home.findViewById(R.id.fltTelaHomeAdminEmpresasSair).performClick();

        assertTrue(Dispositivo.seguir() instanceof TelaLogin);
        assertTrue(home.isFinishing());
        assertNull(Ambiente.ler("TokenUsuarios/" + uid, Object.class));
        assertTrue(home.getSharedPreferences("INFORMACOES_LOGIN_AUTOMATICO", Context.MODE_PRIVATE).getAll().isEmpty());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    /** Taps a product's card, the destination store, and asks for the quantity (blank is one). */
    private Dialog transferir(RecyclerView lista, String quantidade) {
        // Works only on the first row. It waits for the form card after the store is picked and
        // again after Adicionar, and returns the dialog still open.
        lista.getChildAt(0).findViewById(R.id.crvLayoutListaProdutoss).performClick();
        tocarEmpresa(ShadowDialog.getLatestDialog().findViewById(R.id.rcvLayoutCaixaVendedor), "Loja B");
        Dialog caixa = ShadowDialog.getLatestDialog();
        View formulario = caixa.findViewById(R.id.crvLayoutCaixaAdicionarCarrinhoCard);
        Ambiente.esperarAte(() -> formulario.getVisibility() == View.VISIBLE);
        ((EditText) caixa.findViewById(R.id.txtLayoutCaixaAdicionarCarrinhoQntd)).setText(quantidade);
        caixa.findViewById(R.id.btnLayoutCaixaAdicionarCarrinhoAdicionar).performClick();
        Ambiente.esperarAte(() -> formulario.getVisibility() == View.VISIBLE);
        return caixa;
    }

    private static AlteracaoProduto registro(String loja) {
        // Expects exactly one record under the store's p1 and reads it by its generated key.
        Map<?, ?> registros = Ambiente.ler("RegistroAlteracoesProdutos/" + loja + "/p1", Map.class);
        assertEquals(1, registros.size());
        return Ambiente.ler("RegistroAlteracoesProdutos/" + loja + "/p1/" + registros.keySet().iterator().next(), AlteracaoProduto.class);
    }

    private static void tocarEmpresa(RecyclerView empresas, String nome) {
        // Waits until both linked stores are listed, then clicks the card of the row whose name
        // matches, or throws AssertionError if no row does.
        Ambiente.esperarAte(() -> empresas.getChildCount() == 2);
        for (int i = 0; i < empresas.getChildCount(); i++) {
            View linha = empresas.getChildAt(i);
            if (nome.equals(((TextView) linha.findViewById(R.id.txtLayoutListaVendedoresNome)).getText().toString())) {
                linha.findViewById(R.id.crvLayoutListaVendedores).performClick();
                return;
            }
        }
        throw new AssertionError(nome + " not listed");
    }

    private static String texto(Activity tela, int id) {
        // Each read first calls Ambiente.esperar, so tests can read views right after writing to
        // the database.
        Ambiente.esperar();
        return ((TextView) tela.findViewById(id)).getText().toString();
    }

    private static Empresas loja(String id, String nome) {
        Empresas empresas = new Empresas();
        empresas.setId(id);
        empresas.setNomeEmpresa(nome);
        return empresas;
    }

    /** A product with one colour ("Azul") in one size ("M") of the given stock. */
    private static Produtos produto(String id, String nome, double atacado, int qnt) {
        Tamanho tamanho = new Tamanho();
        tamanho.setId("t1");
        tamanho.setNomeTamanho("M");
        tamanho.setQnt(qnt);
        Cor cor = new Cor();
        cor.setId("c1");
        cor.setNome("Azul");
        cor.setTamanho(new HashMap<>());
        cor.getTamanho().put("t1", tamanho);
        Produtos produtos = new Produtos();
        produtos.setId(id);
        produtos.setNome(nome);
        // The stock is set on both the product and its only size.
        produtos.setQnt(qnt);
        produtos.setValorAtacado(atacado);
        produtos.setCor(new HashMap<>());
        produtos.getCor().put("c1", cor);
        return produtos;
    }

    /**
     * Only the dates, value and cost are set; the dashboard profit checked above equals value
     * minus cost.
     */
    private static Vendas venda(String data, int dataLista, double valor, double custo) {
        Vendas vendas = new Vendas();
        vendas.setData(data);
        vendas.setDataLista(dataLista);
        vendas.setValorVenda(valor);
        vendas.setCusto(custo);
        return vendas;
    }
}
