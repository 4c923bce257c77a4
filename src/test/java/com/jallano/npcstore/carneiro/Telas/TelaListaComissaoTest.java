/*
 * Checks the month's commission that the backend computes for a seller. Setup gives the fixed user
 * a 10% rate and seeds three lite sales for today. v1 is worth 100 with a 10 discount, v2 belongs
 * to another seller, and v3 is an instalment sale whose full record has 40 paid and 60 pending.
 * For the user this gives 100 - 10 + 40 = 130 in sales and 10% of that, 13, in commission, over
 * two rows. The second test reaches the screen from a seller's dashboard and expects 5% of 200 =
 * 10.
 */
package com.jallano.npcstore.carneiro.Telas;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.jallano.npcstore.carneiro.Ambiente;
import com.jallano.npcstore.carneiro.Dispositivo;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.Pagamentos;
import com.jallano.npcstore.carneiro.entidades.Permicao;
import com.jallano.npcstore.carneiro.entidades.Usuarios;
import com.jallano.npcstore.carneiro.entidades.Vendas;
import com.jallano.npcstore.carneiro.util.DataHora;
import com.jallano.npcstore.carneiro.util.Dinheiro;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

/** The seller's commission for the month, as the app's backend computes it. */
@RunWith(RobolectricTestRunner.class)
public class TelaListaComissaoTest {

    private static final String UID = "NpcSementeUsuario00000000001";
    private DatabaseReference banco;

    @Before
    public void setUp() {
        Ambiente.reiniciar();
        banco = FirebaseDatabase.getInstance().getReference();
        Permicao permicao = new Permicao();
        permicao.setValorPocentagen(10);
        // The rate is stored on the user's permission record.
        banco.child("Usuarios").child(UID).child("obPermicao").setValue(permicao);
        Ambiente.entrar("npc@npcstore.example", "npcstore123");
        int hoje = Integer.parseInt(DataHora.getDataLista());
        banco.child("RelatoriosNovos/npcstore/VendasLite/v1").setValue(lite("v1", UID, hoje, 100, 10, false));
        // v2 belongs to another seller, so its 500 must stay out of the totals and the rows.
        banco.child("RelatoriosNovos/npcstore/VendasLite/v2").setValue(lite("v2", "outroVendedor", hoje, 500, 0, false));
        banco.child("RelatoriosNovos/npcstore/VendasLite/v3").setValue(lite("v3", UID, hoje, 100, 0, true));
        // of the sale paid in instalments, only what was received in the period counts
        Vendas parcelada = lite("v3", UID, hoje, 100, 0, true);
        // Only this full record under the finished sales carries the scheduled payments; the lite
        // copy of v3 has none.
        parcelada.setPagamentosProgramados(new HashMap<>());
        parcelada.getPagamentosProgramados().put("p1", parcela("Pago", hoje, 40));
        parcelada.getPagamentosProgramados().put("p2", parcela("Pendente", hoje, 60));
        banco.child("VendasFinalizadas/npcstore/v3").setValue(parcelada);
    }

    @Test
    public void theCommissionIsTheSellersPercentageOfWhatWasReceived() {
        // The "id" extra picks which seller's commission the screen computes.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TelaListaComissao.class).putExtra("id", UID);
        TelaListaComissao tela = Robolectric.buildActivity(TelaListaComissao.class, intent).setup().get();
        RecyclerView lista = tela.findViewById(R.id.rcvTelaListaComissao);
        // Two rows are expected, v1 and v3; v2 is excluded as another seller's sale.
        Ambiente.esperarAte(() -> lista.getAdapter() != null && lista.getAdapter().getItemCount() == 2);

        // The seller name shown comes from the lite sales, which all carry "Administrador NPC".
        assertEquals("Administrador NPC", ((TextView) tela.findViewById(R.id.txtTelaListaComissaoNomeVendedor)).getText().toString());
        assertEquals(Dinheiro.getDinheiro(130), ((TextView) tela.findViewById(R.id.txtTelaListaComissaoValorVenda)).getText().toString());
        assertEquals(Dinheiro.getDinheiro(13), ((TextView) tela.findViewById(R.id.txtTelaListaComissaoValorComissao)).getText().toString());
    }

    @Test
    public void aSellerOnCommissionOpensTheirMonthFromTheDashboard() {
        Usuarios vendedor = Ambiente.entrarComo("Vendedor");
        Permicao permicao = new Permicao();
        // This seller earns a percentage at 5%, and the only sale is one of 200 with no discount,
        // giving a commission of 10.
        permicao.setGanharPorcentagen(true);
        permicao.setValorPocentagen(5);
        banco.child("Usuarios").child(vendedor.getId()).child("obPermicao").setValue(permicao);
        banco.child("StatusLoja/loja1/status").setValue("Aberto");
        banco.child("Senhas/loja1/Gerente/senha").setValue("123456");
        banco.child("RelatoriosNovos/loja1/VendasLite/v1")
                .setValue(lite("v1", vendedor.getId(), Integer.parseInt(DataHora.getDataLista()), 200, 0, false));
        Activity home = Dispositivo.abrir(new Intent(RuntimeEnvironment.getApplication(), TelaSplash.class));
        ((BottomNavigationView) home.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_dashboard);
        Ambiente.esperar();

        home.findViewById(R.id.crdFragmentDashboardUsuarioPorcentagemMes).performClick();
        TelaListaComissao tela = (TelaListaComissao) Dispositivo.seguir();
        RecyclerView lista = tela.findViewById(R.id.rcvTelaListaComissao);
        Ambiente.esperarAte(() -> lista.getAdapter() != null && lista.getAdapter().getItemCount() == 1);
        assertEquals(Dinheiro.getDinheiro(200), ((TextView) tela.findViewById(R.id.txtTelaListaComissaoValorVenda)).getText().toString());
        assertEquals(Dinheiro.getDinheiro(10), ((TextView) tela.findViewById(R.id.txtTelaListaComissaoValorComissao)).getText().toString());
    }

    /**
     * Builds the short sale record the reports keep. Sale value and total are the same amount,
     * quantity is 1, and the instalment flag is set as given.
     */
    private static Vendas lite(String id, String idVendedor, int dataLista, double valor, double desconto, boolean parcelada) {
        Vendas v = new Vendas();
        v.setId(id);
        v.setIdVendedor(idVendedor);
        v.setNomeVendedor("Administrador NPC");
        v.setNomeComprador("Maria");
        v.setDataLista(dataLista);
        v.setValorVenda(valor);
        v.setValorTotal(valor);
        v.setValorDesconto(desconto);
        v.setQnt(1);
        v.setVendaParcelada(parcelada);
        return v;
    }

    /**
     * One scheduled payment with its status, its received date as a list date, and its amount.
     */
    private static Pagamentos parcela(String status, int recebida, double valor) {
        Pagamentos p = new Pagamentos();
        p.setStatus(status);
        p.setDataRecebimentoLista(recebida);
        p.setValor(valor);
        return p;
    }
}
