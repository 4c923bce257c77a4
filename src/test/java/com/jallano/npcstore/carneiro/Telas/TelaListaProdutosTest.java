/*
 * Seeds three finalized sales of loja1. v0 is dated the last day of the previous month, and v1 and
 * v2 are dated today. The test opens the admin home from TelaSplash and taps the best-sellers
 * card. It expects only this month's sales to be added up per product, with the larger quantity on
 * top. The rows are sorted by their position on screen, so index 0 is the row the user sees first.
 */
package com.jallano.npcstore.carneiro.Telas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;
import com.jallano.npcstore.carneiro.Ambiente;
import com.jallano.npcstore.carneiro.Dispositivo;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.Cor;
import com.jallano.npcstore.carneiro.entidades.ProdutoCarrinhoGrade;
import com.jallano.npcstore.carneiro.entidades.Tamanho;
import com.jallano.npcstore.carneiro.entidades.Vendas;
import com.jallano.npcstore.carneiro.util.DataHora;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/** The month's best-selling products, opened from the admin's dashboard. */
@RunWith(RobolectricTestRunner.class)
public class TelaListaProdutosTest {

    @Before
    public void setUp() {
        Ambiente.reiniciar();
        Ambiente.entrarComo("Admin");
    }

    @Test
    public void theMonthsSalesAddUpPerProductWithTheBestSellerOnTop() {
        // Going back one day from the 1st of this month gives the last day of the previous month;
        // on 15 March, for example, this gives 1 March and then the last day of February. v0
        // carries that date as an int in yyyyMMdd form.
        Calendar mesPassado = Calendar.getInstance();
        mesPassado.set(Calendar.DAY_OF_MONTH, 1);
        mesPassado.add(Calendar.DAY_OF_MONTH, -1);
        // Today's value, in the same integer form that the sales carry in dataLista.
        int hoje = Integer.parseInt(DataHora.getDataLista());
        // If v0's 10 pieces were counted, Calça would reach 11 and move to the top.
        guardar(venda("v0", Integer.parseInt(new SimpleDateFormat("yyyyMMdd").format(mesPassado.getTime())),
                linha("p2", "Calça", 10)));
        // v1's Camisa in two sizes: each counts once
        ProdutoCarrinhoGrade camisa = linha("p1", "Camisa", 1);
        // With this size added, v1's Camisa holds M:1 and G:1 in colour c1.
        Tamanho g = new Tamanho();
        g.setId("t2");
        g.setNomeTamanho("G");
        g.setQnt(1);
        camisa.getCor().get("c1").getTamanho().put("t2", g);
        // Camisa adds up to 1 + 1 (v1) + 3 (v2) = 5 pieces; Calça gets only 1, from v1.
        guardar(venda("v1", hoje, camisa, linha("p2", "Calça", 1)));
        guardar(venda("v2", hoje, linha("p1", "Camisa", 3)));

        Activity home = Dispositivo.abrir(new Intent(RuntimeEnvironment.getApplication(), TelaSplash.class));
        home.findViewById(R.id.crvFragmentoHomeAdminProdutosMais).performClick();
        Activity tela = Dispositivo.seguir();

        // The best-sellers card must open TelaListaProdutos and not some other list.
        assertTrue(tela instanceof TelaListaProdutos);
        RecyclerView lista = tela.findViewById(R.id.rcvTelaListaProdutos);
        // Only two products appear: Camisa and Calça.
        assertEquals(2, lista.getAdapter().getItemCount());
        List<View> linhas = new ArrayList<>();
        for (int i = 0; i < lista.getChildCount(); i++) {
            linhas.add(lista.getChildAt(i));
        }
        // Sorting by getTop puts the children in on-screen order, whatever order the RecyclerView
        // holds them in.
        linhas.sort((a, b) -> a.getTop() - b.getTop());
        assertEquals("Camisa", texto(linhas.get(0), R.id.txtLAyoutProdutosMaisVendidosNome));
        assertEquals("Qnt produtos: 5", texto(linhas.get(0), R.id.txtLAyoutProdutosMaisVendidosQnt));
        // 5 pieces × 50.00 = 250.00.
        assertEquals("Total: R$ 250.00", texto(linhas.get(0), R.id.txtLAyoutProdutosMaisVendidosValorTotal));
        assertEquals("Calça", texto(linhas.get(1), R.id.txtLAyoutProdutosMaisVendidosNome));
        // Calça shows 1 piece, which proves that last month's v0 was left out.
        assertEquals("Qnt produtos: 1", texto(linhas.get(1), R.id.txtLAyoutProdutosMaisVendidosQnt));
    }

    private static String texto(View linha, int id) {
        return ((TextView) linha.findViewById(id)).getText().toString();
    }

    private static void guardar(Vendas vendas) {
        FirebaseDatabase.getInstance().getReference("VendasFinalizadas/loja1").child(vendas.getId()).setValue(vendas);
    }

    /**
     * The lines are keyed by their product id, so two lines with the same id in one sale would
     * overwrite each other; every sale here uses distinct ids.
     */
    private static Vendas venda(String id, int dataLista, ProdutoCarrinhoGrade... linhas) {
        Vendas vendas = new Vendas();
        vendas.setId(id);
        vendas.setDataLista(dataLista);
        vendas.setCarrinhoGrade(new HashMap<>());
        for (ProdutoCarrinhoGrade linha : linhas) {
            vendas.getCarrinhoGrade().put(linha.getId(), linha);
        }
        return vendas;
    }

    /** One size of one colour of a product, at 50.00 a piece. */
    private static ProdutoCarrinhoGrade linha(String id, String nome, int qnt) {
        Tamanho tamanho = new Tamanho();
        tamanho.setId("t1");
        tamanho.setNomeTamanho("M");
        tamanho.setQnt(qnt);
        Cor cor = new Cor();
        cor.setId("c1");
        cor.setNome("Azul");
        cor.setTamanho(new HashMap<>());
        cor.getTamanho().put("t1", tamanho);
        ProdutoCarrinhoGrade linha = new ProdutoCarrinhoGrade();
        linha.setId(id);
        linha.setNome(nome);
        linha.setValor(50);
        linha.setCor(new HashMap<>());
        linha.getCor().put("c1", cor);
        return linha;
    }
}
