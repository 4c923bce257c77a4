/*
 * Checks that a seller with orcamentoIndividual sees only their own quotes and waiting orders, and
 * that a quote opens its detail while back returns to the list. setUp seeds one quote and one
 * waiting sale for the signed-in seller, and one of each for another seller. It then opens the
 * dashboard, waits for its quote count to read "1" and taps into TelaListaOrcamento. The tests
 * read row names through nomes and switch the list's source through the search bar's menu items.
 */
package com.jallano.npcstore.carneiro.fragmentos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.jallano.npcstore.carneiro.Ambiente;
import com.jallano.npcstore.carneiro.Dispositivo;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.Telas.TelaListaOrcamento;
import com.jallano.npcstore.carneiro.Telas.TelaSplash;
import com.jallano.npcstore.carneiro.entidades.Clientes;
import com.jallano.npcstore.carneiro.entidades.Permicao;
import com.jallano.npcstore.carneiro.entidades.Usuarios;
import com.jallano.npcstore.carneiro.entidades.Vendas;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The seller's orders and quotes, from the dashboard; with orcamentoIndividual only their own. */
@RunWith(RobolectricTestRunner.class)
public class ListaOrcamentoFragmentTest {

    private Usuarios vendedor;
    private TelaListaOrcamento tela;
    private RecyclerView lista;

    @Before
    public void setUp() {
        Ambiente.reiniciar();
        vendedor = Ambiente.entrarComo("Vendedor");
        DatabaseReference banco = FirebaseDatabase.getInstance().getReference();
        // A fresh Permicao replaces the seller's permission object, and the next line turns on
        // per-seller quotes in the stored company settings.
        banco.child("Usuarios").child(vendedor.getId()).child("obPermicao").setValue(new Permicao());
        banco.child("Usuarios").child(vendedor.getId()).child("empresas/configuracoesEmpresa/orcamentoIndividual").setValue(true);
        banco.child("StatusLoja/loja1/status").setValue("Aberto");
        banco.child("Senhas/loja1/Gerente/senha").setValue("123456");
        // The other seller has only an id set. What matters is that the id differs from the
        // signed-in seller's, so that seller's records are filtered out.
        Usuarios outro = new Usuarios();
        outro.setId("outroVendedor");
        // Each path gets one record per seller: quotes o1 and o2, and waiting sales e1 and e2.
        banco.child("OrcamentoEsperaEmpresa/loja1/o1").setValue(pedido("o1", "Ana", vendedor));
        banco.child("OrcamentoEsperaEmpresa/loja1/o2").setValue(pedido("o2", "Bruno", outro));
        banco.child("VendasEsperaEmpresa/loja1/e1").setValue(pedido("e1", "Carla", vendedor));
        banco.child("VendasEsperaEmpresa/loja1/e2").setValue(pedido("e2", "Davi", outro));

        Activity home = Dispositivo.abrir(new Intent(RuntimeEnvironment.getApplication(), TelaSplash.class));
        ((BottomNavigationView) home.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_dashboard);
        // A count of "1" out of two seeded quotes shows the dashboard counts only the seller's
        // own. Waiting for it also makes sure the data is loaded before the tap.
        Ambiente.esperarAte(() -> "1".equals(((TextView) home.findViewById(R.id.txtFragmentDashboardOrcamento)).getText().toString()));
        home.findViewById(R.id.crdFragmentDashboardUsuarioOrcamento).performClick();
        tela = (TelaListaOrcamento) Dispositivo.seguir();
        lista = tela.findViewById(R.id.rcvFragmentListaOrcamento);
    }

    @Test
    public void theSellersOwnQuoteOpensInItsDetailAndBackLeadsToTheList() {
        Ambiente.esperarAte(() -> lista.getChildCount() == 1);
        // Only Ana's quote o1 appears, and Bruno's quote from the other seller is hidden.
        assertEquals("[Ana]", nomes().toString());

        lista.getChildAt(0).performClick();
        Ambiente.esperar();
        // The detail fragment opens on the same activity, and back leaves ListaOrcamentoFragment
        // as the only fragment shown.
        assertTrue(Dispositivo.fragmentos(tela).contains("DetalheOrcamentoFragment"));

        tela.onBackPressed();
        Ambiente.esperar();
        assertEquals("[ListaOrcamentoFragment]", Dispositivo.fragmentos(tela).toString());
    }

    @Test
    public void theSearchMenuListsWaitingQuotesOrDispatchedOrdersOfTheSeller() {
        // "Espera" lists the quote path and "Expedido" lists the waiting-sales path, each filtered
        // to the seller: first Ana, then Carla.
        menu("Espera");
        assertEquals("[Ana]", nomes().toString());
        menu("Expedido");
        assertEquals("[Carla]", nomes().toString());
    }

    private void menu(String titulo) {
        // Invokes every menu item whose title equals the given text. If nothing matches, no item
        // is invoked, but the wait still runs.
        for (MenuItemImpl item : ((FloatingSearchView) tela.findViewById(R.id.floating_search_viewListaOrcamentos)).getCurrentMenuItems()) {
            if (titulo.equals(item.getTitle())) {
                item.invoke();
            }
        }
        Ambiente.esperar();
    }

    private List<String> nomes() {
        List<String> nomes = new ArrayList<>();
        // Reads names from the laid-out row views, so only bound rows are counted.
        for (int i = 0; i < lista.getChildCount(); i++) {
            nomes.add(((TextView) lista.getChildAt(i).findViewById(R.id.txtLayoutListaPedidosUsuariosNome)).getText().toString());
        }
        return nomes;
    }

    private static Vendas pedido(String id, String cliente, Usuarios vendedor) {
        // The client id is "c" plus the record id. Status, payment, total 50 and one piece are the
        // same on every record, so only the seller and the client name tell them apart.
        Clientes clientes = new Clientes();
        clientes.setId("c" + id);
        clientes.setNome(cliente);
        Vendas v = new Vendas();
        v.setId(id);
        v.setClientes(clientes);
        v.setNomeComprador(cliente);
        v.setVendedor(vendedor);
        v.setIdVendedor(vendedor.getId());
        v.setStatus("Espera");
        v.setTipoPagamento("Dinheiro");
        v.setValorTotal(50);
        v.setQnt(1);
        return v;
    }
}
