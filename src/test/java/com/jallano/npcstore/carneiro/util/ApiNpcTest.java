/*
 * These tests drive ApiNpc's stock and cart calls against the Firebase database that Ambiente
 * resets before each test, then read the results back. Each test signs in and seeds product p1
 * with ten units under colour c1 and size t1. ApiNpc's calls finish asynchronously, so each test
 * first waits with Ambiente.esperarAte until the value it expects shows up, and only then asserts.
 * The helpers ler and filhos make one-shot reads, and estoque narrows these to p1's stock.
 */
package com.jallano.npcstore.carneiro.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.jallano.npcstore.carneiro.Ambiente;
import com.jallano.npcstore.carneiro.entidades.AlteracaoProduto;
import com.jallano.npcstore.carneiro.entidades.ConfiguracoesEmpresa;
import com.jallano.npcstore.carneiro.entidades.Cor;
import com.jallano.npcstore.carneiro.entidades.ErroBaixaEstoque;
import com.jallano.npcstore.carneiro.entidades.ProdutoCarrinhoGrade;
import com.jallano.npcstore.carneiro.entidades.Tamanho;
import com.jallano.npcstore.carneiro.entidades.Usuarios;
import com.jallano.npcstore.carneiro.entidades.Vendas;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Stock and cart changes the app sends to its HTTP backend through ApiNpc. */
@RunWith(RobolectricTestRunner.class)
public class ApiNpcTest {

    /**
     * Serves both as the company key in every database path and as the store argument, which
     * ApiNpc takes twice.
     */
    private static final String LOJA = "npcstore";
    private Usuarios usuario;

    @Before
    public void setUp() throws Exception {
        Ambiente.reiniciar();
        usuario = Ambiente.entrar("npc@npcstore.example", "npcstore123");
        // Later tests assert that estoque() still returns 10 after a call that fails or touches
        // another product.
        FirebaseDatabase.getInstance().getReference("ProdutosAgrupados").child(LOJA).child("p1").setValue(Ambiente.produto("p1", 10));
    }

    @Test
    public void stockMovesUpAndDownAndEachChangeIsLogged() throws Exception {
        // The true flag adds units, so the stock goes from 10 to 13. The call on the next step
        // passes false and takes away 5, so the stock goes from 13 to 8.
        ApiNpc.baixarEstoqueApi(tamanhos("t1", 3), usuario.getId(), LOJA, RuntimeEnvironment.getApplication(), "Exclusão Carrinho", true, LOJA);
        Ambiente.esperarAte(() -> estoque() == 13);
        ApiNpc.baixarEstoqueApi(tamanhos("t1", 5), usuario.getId(), LOJA, RuntimeEnvironment.getApplication(), "Pedido Cancelado", false, LOJA);
        Ambiente.esperarAte(() -> estoque() == 8);

        // The entries are read in the order the snapshot gives them, which this test takes as the
        // order of the two calls.
        List<AlteracaoProduto> registro = filhos("RegistroAlteracoesProdutos/" + LOJA + "/p1", AlteracaoProduto.class);
        assertEquals(2, registro.size());
        AlteracaoProduto entrada = registro.get(0), saida = registro.get(1);
        assertEquals(10, entrada.getQntAnterior());
        assertEquals(13, entrada.getQntAtual());
        assertEquals(3, entrada.getQntAlterada());
        assertEquals("Exclusão Carrinho", entrada.getCategoria());
        assertEquals(usuario.getId(), entrada.getUsuarios().getId());
        assertEquals("t1", entrada.getIdT());
        assertEquals("Azul", entrada.getNomeCor());
        assertEquals(13, saida.getQntAnterior());
        assertEquals(8, saida.getQntAtual());
        assertEquals("Pedido Cancelado", saida.getCategoria());
        // No toast is shown when every size sent is found in stock.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSizeNoLongerInStockIsRecordedAndShownToTheUser() throws Exception {
        // Size "gone" is not under p1. The tamanhos helper gives it the size name "G", so the
        // message below reads "Azul G", built from the colour name and the size name.
        ApiNpc.baixarEstoqueApi(tamanhos("gone", 2), usuario.getId(), LOJA, RuntimeEnvironment.getApplication(), "Exclusão Carrinho", true, LOJA);
        Ambiente.esperarAte(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Tamanho fora do estoque: Azul G", ShadowToast.getTextOfLatestToast());
        // The failure is stored under the category passed to the call, and its status "mais"
        // matches the true flag.
        List<ErroBaixaEstoque> erros = filhos("ErroBaixaEstoque/" + LOJA + "/Exclusão Carrinho", ErroBaixaEstoque.class);
        assertEquals(1, erros.size());
        assertEquals("gone", erros.get(0).getIdT());
        assertEquals("mais", erros.get(0).getStatus());
        // A missing size leaves the stock of the other sizes untouched.
        assertEquals(10, estoque());
    }

    @Test
    public void aRemovedCartLineLeavesTheCartAndItsUnitsGoBackToStock() {
        ConfiguracoesEmpresa config = new ConfiguracoesEmpresa();
        // With this setting on, removing a cart line puts its units back in stock, as the waits
        // below show.
        config.setAtualizarEstoqueAoAdicionar(true);
        usuario.getEmpresas().setConfiguracoesEmpresa(config);
        Vendas carrinho = new Vendas();
        carrinho.setCarrinhoGrade(new HashMap<>());
        carrinho.getCarrinhoGrade().put("p1", linha("p1", 2, 50, 20));
        carrinho.getCarrinhoGrade().put("p2", linha("p2", 1, 30, 10));
        FirebaseDatabase.getInstance().getReference("ProdutosAgrupados").child(LOJA).child("p2").setValue(Ambiente.produto("p2", 10));
        // Line values are per unit: qnt is 2+1=3, cost is 2×20+10=50 and total is 2×50+30=130.
        carrinho.setQnt(3);
        carrinho.setCusto(50);
        carrinho.setValorTotal(130);
        FirebaseDatabase.getInstance().getReference("CarrinhoVendedorGrade").child(LOJA).child("cli1").setValue(carrinho);

        // The removed line itself is passed, and it carries qnt 2 under c1/t1.
        ApiNpc.removerProdutoCarrinho("cli1", LOJA, "p1", RuntimeEnvironment.getApplication(), carrinho.getCarrinhoGrade().get("p1"));
        // Stock goes from 10 to 10+2=12.
        Ambiente.esperarAte(() -> estoque() == 12);

        // The remainder is p2 alone: qnt 3−2=1, cost 50−2×20=10 and total 130−2×50=30.
        Vendas restante = ler("CarrinhoVendedorGrade/" + LOJA + "/cli1", Vendas.class);
        assertEquals(1, restante.getCarrinhoGrade().size());
        assertEquals(1, restante.getQnt());
        assertEquals(10.0, restante.getCusto(), 0.001);
        assertEquals(30.0, restante.getValorTotal(), 0.001);
        assertEquals("Exclusão Carrinho", filhos("RegistroAlteracoesProdutos/" + LOJA + "/p1", AlteracaoProduto.class).get(0).getCategoria());

        // the last line empties the cart, which goes
        ApiNpc.removerProdutoCarrinho("cli1", LOJA, "p2", RuntimeEnvironment.getApplication(), carrinho.getCarrinhoGrade().get("p2"));
        // p2 was seeded with 10, so it goes to 10+1=11.
        Ambiente.esperarAte(() -> ler("ProdutosAgrupados/" + LOJA + "/p2/cor/c1/tamanho/t1/qnt", Integer.class) == 11);
        // Once the last line is removed, the whole cart node is gone and the read gives null.
        assertNull(ler("CarrinhoVendedorGrade/" + LOJA + "/cli1", Vendas.class));
    }

    @Test
    public void removingFromAnUnknownCartShowsTheBackendsMessage() {
        // Client "ninguem" has no cart stored, so the backend refuses the removal.
        ApiNpc.removerProdutoCarrinho("ninguem", LOJA, "p1", RuntimeEnvironment.getApplication(), linha("p1", 1, 50, 20));
        Ambiente.esperarAte(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Esse produto não está no carrinho!!!", ShadowToast.getTextOfLatestToast());
        assertEquals(10, estoque());
    }

    /**
     * Builds a cart line with one colour, c1 "Azul", holding one size, t1 "M", with qnt units. The
     * price and cost are per unit.
     */
    private static ProdutoCarrinhoGrade linha(String id, int qnt, double valor, double custo) {
        Tamanho t = new Tamanho();
        t.setId("t1");
        t.setNomeTamanho("M");
        t.setQnt(qnt);
        Cor cor = new Cor();
        cor.setId("c1");
        cor.setNome("Azul");
        cor.setTamanho(new HashMap<>());
        cor.getTamanho().put("t1", t);
        ProdutoCarrinhoGrade linha = new ProdutoCarrinhoGrade();
        linha.setId(id);
        linha.setValor(valor);
        linha.setCusto(custo);
        linha.setCor(new HashMap<>());
        linha.getCor().put("c1", cor);
        return linha;
    }

    /**
     * Builds a one-element array describing a size of p1/c1. Only "t1" gets the name "M"; any
     * other id gets "G".
     */
    private static JSONArray tamanhos(String idT, int qnt) throws Exception {
        JSONObject t = new JSONObject();
        t.put("idP", "p1");
        t.put("idC", "c1");
        t.put("idT", idT);
        t.put("qnt", qnt);
        t.put("nomeTamanho", idT.equals("t1") ? "M" : "G");
        t.put("nomeCor", "Azul");
        return new JSONArray().put(t);
    }

    /**
     * Returns -1 when the node is missing, so the wait conditions compare plain ints instead of
     * unboxing a null.
     */
    private static int estoque() {
        Integer qnt = ler("ProdutosAgrupados/" + LOJA + "/p1/cor/c1/tamanho/t1/qnt", Integer.class);
        return qnt == null ? -1 : qnt;
    }

    /**
     * Registers a one-shot listener and blocks until its callback has stored the snapshot. The
     * one-element array lets the anonymous class write a result the method can return. getValue
     * gives null for an absent node, which the empty-cart assertion relies on.
     */
    private static <T> T ler(String caminho, Class<T> tipo) {
        DataSnapshot[] s = new DataSnapshot[1];
        FirebaseDatabase.getInstance().getReference(caminho).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                s[0] = snapshot;
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        Ambiente.esperarAte(() -> s[0] != null);
        return s[0].getValue(tipo);
    }

    /**
     * Reads a node once in the same way as ler and converts each of its children to tipo, keeping
     * the order the snapshot gives them.
     */
    private static <T> List<T> filhos(String caminho, Class<T> tipo) {
        DataSnapshot[] s = new DataSnapshot[1];
        FirebaseDatabase.getInstance().getReference(caminho).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                s[0] = snapshot;
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        Ambiente.esperarAte(() -> s[0] != null);
        List<T> r = new ArrayList<>();
        for (DataSnapshot f : s[0].getChildren()) r.add(f.getValue(tipo));
        return r;
    }
}
