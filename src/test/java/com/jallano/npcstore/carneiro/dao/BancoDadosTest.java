/*
 * Checks the local product cache that BancoDados builds from the database. setUp seeds
 * "ProdutosAgrupados" with two products for loja1 and one for loja2, and entrar then puts a loja1
 * user in the static Logado.usuarios. Each test calls atualizarLista, waits for the cache to fill,
 * and searches it through buscarProduto. A test has to call entrar before atualizarLista: the test
 * results show that the cache then holds only loja1's products.
 */
package com.jallano.npcstore.carneiro.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.firebase.database.DatabaseReference;
import com.jallano.npcstore.carneiro.Ambiente;
import com.jallano.npcstore.carneiro.entidades.ConfiguracoesEmpresa;
import com.jallano.npcstore.carneiro.entidades.Empresas;
import com.jallano.npcstore.carneiro.entidades.Produtos;
import com.jallano.npcstore.carneiro.entidades.Usuarios;
import com.jallano.npcstore.carneiro.util.Logado;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The product cache that login fills and the seller's product search reads. */
@RunWith(RobolectricTestRunner.class)
public class BancoDadosTest {

    private BancoDados banco;

    @Before
    public void setUp() {
        Ambiente.reiniciar();
        DatabaseReference produtos = ConfiguracaoFirebase.getFirebase().child("ProdutosAgrupados");
        // p1 is the only product marked to be taken off the web; the second test depends on this.
        produtos.child("loja1").child("p1").setValue(produto("p1", "Camisa Pólo", 20230105L, true));
        produtos.child("loja1").child("p2").setValue(produto("p2", "Calça Jeans", 20230101L, false));
        produtos.child("loja2").child("p3").setValue(produto("p3", "Camisa Social", 20230102L, false));
        banco = new BancoDados(RuntimeEnvironment.getApplication());
    }

    @Test
    public void atualizarListaFillsTheCacheWithTheCompanysProductsAndSearchFindsThemByPartOfTheName() {
        entrar(null);

        banco.atualizarLista();
        // An empty search returns the whole cache: the two loja1 products, with loja2's left out.
        Ambiente.esperarAte(() -> banco.buscarProduto("").size() == 2);

        // The lowercase "camisa" finds "Camisa Pólo", so the search ignores case; "Camisa Social"
        // belongs to loja2 and is not in the cache.
        List<Produtos> encontrados = banco.buscarProduto("camisa");
        assertEquals(1, encontrados.size());
        assertEquals("p1", encontrados.get(0).getId());
        assertEquals("Camisa Pólo", encontrados.get(0).getNome());
        assertEquals(20230105L, encontrados.get(0).getTimeStamp());
        // A word from the middle of the name matches too.
        assertEquals("p2", banco.buscarProduto("Jeans").get(0).getId());
    }

    @Test
    public void productsTakenOffTheWebAreLeftOutWhenTheCompanyKeepsItsAppInLineWithTheSite() {
        ConfiguracoesEmpresa configuracoes = new ConfiguracoesEmpresa();
        configuracoes.setDisponibilidadeSiteApp(true);
        entrar(configuracoes);

        banco.atualizarLista();
        // Waits for at least one product, because with this setting the cache never reaches two.
        Ambiente.esperarAte(() -> !banco.buscarProduto("").isEmpty());

        // p1 is the only "camisa" left in loja1, and it is taken off the web, so it is dropped;
        // only p2 remains.
        assertTrue(banco.buscarProduto("camisa").isEmpty());
        assertEquals(1, banco.buscarProduto("").size());
    }

    /**
     * With a null configuration p1 is kept even though it is marked to be taken off the web, as
     * the first test shows.
     */
    private static void entrar(ConfiguracoesEmpresa configuracoes) {
        Empresas empresas = new Empresas();
        empresas.setId("loja1");
        empresas.setConfiguracoesEmpresa(configuracoes);
        Logado.usuarios = new Usuarios();
        Logado.usuarios.setEmpresas(empresas);
    }

    private static Produtos produto(String id, String nome, long timeStamp, boolean tirarWeb) {
        Produtos produtos = new Produtos();
        produtos.setId(id);
        produtos.setNome(nome);
        produtos.setTimeStamp(timeStamp);
        produtos.setTirarWeb(tirarWeb);
        return produtos;
    }
}
