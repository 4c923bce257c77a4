/*
 * Seeds one store's sales, waiting sales, stock, sellers and clients, opens the app as admin and
 * checks each figure on the admin dashboard. Month totals come from a DashboardVendas node keyed
 * by the current month. Day totals come from today's VendasLite sales, the open till from
 * VendasEsperaEmpresa, and the stock figures from ProdutosAgrupados. The second test instead seeds
 * two months in Firestore and taps the bar chart with synthetic touch events built by tocar. The
 * venda and produto helpers build the seeded records, so each expected number can be traced back
 * to them.
 */
package com.jallano.npcstore.carneiro.fragmentos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.jallano.npcstore.carneiro.Ambiente;
import com.jallano.npcstore.carneiro.Dispositivo;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.Telas.TelaSplash;
import com.jallano.npcstore.carneiro.entidades.Cor;
import com.jallano.npcstore.carneiro.entidades.DashboardVendas;
import com.jallano.npcstore.carneiro.entidades.Empresas;
import com.jallano.npcstore.carneiro.entidades.Produtos;
import com.jallano.npcstore.carneiro.entidades.Tamanho;
import com.jallano.npcstore.carneiro.entidades.Usuarios;
import com.jallano.npcstore.carneiro.entidades.Vendas;
import com.jallano.npcstore.carneiro.util.DataHora;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.NumberFormat;
import java.util.HashMap;

/** The store's dashboard, the admin's home. */
@RunWith(RobolectricTestRunner.class)
public class HomeAdminFragmentTest {

    /**
     * Root reference of the realtime database, set in setUp after the reset and sign-in.
     */
    private DatabaseReference banco;

    @Before
    public void setUp() {
        Ambiente.reiniciar();
        Ambiente.entrarComo("Admin");
        banco = FirebaseDatabase.getInstance().getReference();
    }

    @Test
    public void theDashboardShowsTheMonthTheDayTheWaitingSalesTheStockAndThePeople() {
        DashboardVendas mes = new DashboardVendas();
        mes.setValorVendas(1000);
        mes.setValorDesconto(100);
        mes.setValorCusto(600);
        mes.setQntProduto(12);
        // The month node is keyed by DataHora.getMes(), so it matches the month the dashboard
        // reads when the test runs.
        banco.child("RelatoriosNovos/loja1/Dashboard/Admin/" + DataHora.getMes()).setValue(mes);
        // Two sales dated today. 100 minus a 10 discount, plus 50 with no discount, gives the day
        // total of 140 checked below.
        banco.child("RelatoriosNovos/loja1/VendasLite/v1").setValue(venda("v1", 100, 10, 2));
        banco.child("RelatoriosNovos/loja1/VendasLite/v2").setValue(venda("v2", 50, 0, 1));
        // The single waiting sale gives the till total of 70, its 3 pieces and the one row in the
        // till list.
        banco.child("VendasEsperaEmpresa/loja1/e1").setValue(venda("e1", 70, 0, 3));
        banco.child("ProdutosAgrupados/loja1/p1").setValue(produto());
        // a size stored without its id
        banco.child("ProdutosAgrupados/loja1/p1/cor/c1/tamanho/lixo/qnt").setValue(4);
        Usuarios vendedor = new Usuarios();
        vendedor.setId("vend1");
        vendedor.setPermicao("Vendedor");
        vendedor.setEmpresas(new Empresas());
        vendedor.getEmpresas().setId("loja1");
        // The only seller stored for loja1, which gives the sellers count of 1.
        banco.child("Usuarios/vend1").setValue(vendedor);
        // Two clients and one online client give the counts 2 and 1.
        banco.child("Clientes/loja1/cli1/nome").setValue("Maria");
        banco.child("Clientes/loja1/cli2/nome").setValue("João");
        banco.child("ClientesOnline/loja1/on1/nome").setValue("Ana");

        Activity home = Dispositivo.abrir(new Intent(RuntimeEnvironment.getApplication(), TelaSplash.class));

        // After the splash screen, an admin sees HomeAdminFragment alone.
        assertEquals("[HomeAdminFragment]", Dispositivo.fragmentos(home).toString());
        // The month total is sales minus discount, 1000 − 100 = 900, with 12 pieces. The profit
        // line is that 900 minus the 600 cost, which is 300.
        assertEquals("R$ 900.00\n  pçs 12", texto(home, R.id.txtFragmentoHomeAdminValorTotalMes));
        assertEquals("R$ 300.00\n   %50", texto(home, R.id.txtFragmentoHomeAdminValorLucroMes));
        assertEquals("R$ 600.00\n   %50", texto(home, R.id.txtFragmentoHomeAdminValorCustoMes));
        // (100 − 10) + (50 − 0) = 140 from today's two sales.
        assertEquals("R$ 140.00", texto(home, R.id.txtFragmentoHomeAdminValorTotalDia));
        assertEquals(2, ((RecyclerView) home.findViewById(R.id.rcvFragmentoAdminUltimasVendas)).getAdapter().getItemCount());
        assertEquals("Total R$ 70.00", texto(home, R.id.txtFragmentoHomeAdminValorTotalCaixa));
        assertEquals("Qntd total de peças 3", texto(home, R.id.txtFragmentoHomeAdminQntTotalCaixa));
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.rcvFragmentoAdminCaixa)).getAdapter().getItemCount());
        // The stock count is 3 + 2 pieces from the two sizes with ids, and the 4 under the size
        // without an id is not counted. Five pieces below the minimum of 10 make one low-stock
        // product, and 5 × 20.00 wholesale gives the 100.00 balance.
        assertEquals("5", texto(home, R.id.txtFragmentoHomeAdminTotalProdutos));
        assertEquals("1", texto(home, R.id.txtFragmentoHomeAdminBaixaEstoque));
        assertEquals("R$ 100.00", texto(home, R.id.txtFragmentoHomeAdminTotalSaldoProdutos));
        assertEquals("1", texto(home, R.id.txtFragmentoHomeAdminTotalVendedores));
        assertEquals("2", texto(home, R.id.txtFragmentoHomeAdminTotalClientes));
        assertEquals("1", texto(home, R.id.txtFragmentoHomeAdminTotalClientesOnline));
        // Opening the dashboard has removed the size entry without an id from the stored product.
        assertFalse(Ambiente.ler("ProdutosAgrupados/loja1/p1/cor/c1/tamanho", HashMap.class).containsKey("lixo"));
    }

    @Test
    public void tappingAMonthsBarShowsThatMonthAndItsSales() {
        // Only valorVenda is set on each month. The documents are keyed by year then month, so
        // "202501" is shown as "01/2025" in the dialog title.
        DashboardVendas janeiro = new DashboardVendas();
        janeiro.setValorVendas(1234.99);
        DashboardVendas fevereiro = new DashboardVendas();
        fevereiro.setValorVendas(500);
        FirebaseFirestore.getInstance().collection("Relatorios").document("loja1").collection("Dashboard")
                .document("202501").set(janeiro);
        FirebaseFirestore.getInstance().collection("Relatorios").document("loja1").collection("Dashboard")
                .document("202502").set(fevereiro);

        Activity home = Dispositivo.abrir(new Intent(RuntimeEnvironment.getApplication(), TelaSplash.class));
        View grafico = home.findViewById(R.id.barChart);
        // The chart must be on screen, because its width and height set the tap point below.
        assertTrue(grafico.isShown());
        // the first of the two bars is a quarter of the way across
        tocar(grafico, grafico.getWidth() / 4f, grafico.getHeight() / 3f);

        // The tap opens the dialog for January's bar, and the value shown is 1234 with the cents
        // of 1234.99 dropped, formatted in the default locale's currency.
        Dialog caixa = ShadowDialog.getLatestDialog();
        assertTrue(caixa.isShowing());
        assertEquals("01/2025", ((TextView) caixa.findViewById(R.id.txtLayoutCaixaValorGraficoTitulo)).getText().toString());
        // the bar holds whole units of money
        assertEquals(NumberFormat.getCurrencyInstance().format(1234),
                ((TextView) caixa.findViewById(R.id.txtLayoutCaixaValorGraficoValor)).getText().toString());
        // The exit button closes the dialog.
        caixa.findViewById(R.id.btnLayoutCaixaValorGraficoSair).performClick();
        assertFalse(caixa.isShowing());
    }

    private static String texto(Activity tela, int id) {
        // Assumes the view with this id is a TextView; if the id is not found, findViewById
        // returns null and getText throws a NullPointerException.
        return ((TextView) tela.findViewById(id)).getText().toString();
    }

    private static void tocar(View view, float x, float y) {
        // A down and an up at the same point, 50 ms apart and sharing one down time, form a single
        // tap. Both events are dispatched straight to the view, so no parent takes part.
        long agora = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(agora, agora, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(agora, agora + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** A sale of today as the dashboards keep it. */
    private static Vendas venda(String id, double valor, double desconto, int qnt) {
        Vendas vendas = new Vendas();
        vendas.setId(id);
        vendas.setValorVenda(valor);
        vendas.setValorDesconto(desconto);
        vendas.setQnt(qnt);
        // dataLista is today's DataHora.getDataLista() parsed as an int, so the sale counts toward
        // the day's totals.
        vendas.setDataLista(Integer.parseInt(DataHora.getDataLista()));
        return vendas;
    }

    /** Five pieces of one colour at 20.00 wholesale, below its minimum of 10. */
    private static Produtos produto() {
        // Size P with 3 and size M with 2 give the five pieces. Each map key equals its size's id,
        // unlike the entry without an id that the test adds later.
        Cor cor = new Cor();
        cor.setId("c1");
        cor.setTamanho(new HashMap<>());
        for (String t : new String[]{"P", "M"}) {
            Tamanho tamanho = new Tamanho();
            tamanho.setId(t);
            tamanho.setQnt(t.equals("P") ? 3 : 2);
            cor.getTamanho().put(t, tamanho);
        }
        Produtos produtos = new Produtos();
        produtos.setId("p1");
        produtos.setNome("Camisa");
        produtos.setValorAtacado(20);
        produtos.setQntMinima(10);
        produtos.setCor(new HashMap<>());
        produtos.getCor().put("c1", cor);
        return produtos;
    }
}
