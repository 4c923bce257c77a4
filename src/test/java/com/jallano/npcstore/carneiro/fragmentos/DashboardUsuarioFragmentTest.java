/*
 * Checks the seller's dashboard tab under Robolectric against a seeded day: finished sales in the
 * lite report, waiting sales, a finished sale in an open register, a float, withdrawals and a
 * pending order. Where it matters, each kind also has one entry belonging to another seller. setUp
 * writes all of it, together with a 10 percent commission permission, before the splash opens and
 * the dashboard tab is selected. One test reads the figures on the cards and opens the register
 * screen. The other records a withdrawal through its dialog and checks the new total and the
 * stored record. venda and sangria build the seeded records.
 */
package com.jallano.npcstore.carneiro.fragmentos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.jallano.npcstore.carneiro.Ambiente;
import com.jallano.npcstore.carneiro.Dispositivo;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.Telas.TelaFinalizarVendas;
import com.jallano.npcstore.carneiro.Telas.TelaSplash;
import com.jallano.npcstore.carneiro.entidades.FundoCaixa;
import com.jallano.npcstore.carneiro.entidades.Permicao;
import com.jallano.npcstore.carneiro.entidades.Sangria;
import com.jallano.npcstore.carneiro.entidades.Usuarios;
import com.jallano.npcstore.carneiro.entidades.Vendas;
import com.jallano.npcstore.carneiro.util.DataHora;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The seller's "Vendas" tab (DashboardUsuarioFragment): the day's numbers, the cash register, a withdrawal. */
@RunWith(RobolectricTestRunner.class)
public class DashboardUsuarioFragmentTest {

    private Usuarios vendedor;
    private DatabaseReference banco;
    private Activity principal;

    @Before
    public void setUp() {
        Ambiente.reiniciar();
        vendedor = Ambiente.entrarComo("Vendedor");
        banco = FirebaseDatabase.getInstance().getReference();
        // Grants finishing sales on mobile and a 10 percent commission, which the commission card
        // is checked against.
        Permicao permicao = new Permicao();
        permicao.setFinalizarVendaMobile(true);
        permicao.setGanharPorcentagen(true);
        permicao.setValorPocentagen(10);
        banco.child("Usuarios").child(vendedor.getId()).child("obPermicao").setValue(permicao);
        // written with the store when it is registered (TelaCadastrarEmpresas)
        banco.child("StatusLoja/loja1/status").setValue("Aberto");
        banco.child("Senhas/loja1/Gerente/senha").setValue("123456");
        // the day's finished sales, as the backend lists them, one of another seller
        int hoje = Integer.parseInt(DataHora.getDataLista());
        banco.child("RelatoriosNovos/loja1/VendasLite/v1").setValue(venda("v1", vendedor.getId(), 100, 10, hoje));
        banco.child("RelatoriosNovos/loja1/VendasLite/v2").setValue(venda("v2", vendedor.getId(), 50, 0, hoje));
        // v3 belongs to another seller and must not count: the expected day balance of R$ 140.00
        // matches 100 less its 10 discount plus 50, and the R$ 14.00 commission is 10 percent of
        // that.
        banco.child("RelatoriosNovos/loja1/VendasLite/v3").setValue(venda("v3", "outro", 70, 0, hoje));
        // waiting and finished sales, a float and a withdrawal of the day
        Vendas esperando = venda("e1", vendedor.getId(), 80, 0, hoje);
        esperando.setVendedor(vendedor);
        banco.child("VendasEsperaEmpresa/loja1/e1").setValue(esperando);
        banco.child("VendasEsperaEmpresa/loja1/e2").setValue(venda("e2", "outro", 30, 0, hoje));
        Vendas recebida = venda("f1", vendedor.getId(), 60, 0, hoje);
        recebida.setVendedor(vendedor);
        recebida.setStatusCaixa("Aberto");
        recebida.setIdCaixa(vendedor.getId());
        banco.child("VendasFinalizadas/loja1/f1").setValue(recebida);
        FundoCaixa fundo = new FundoCaixa();
        fundo.setValor(100);
        fundo.setIdUsuario(vendedor.getId());
        banco.child("FundoCaixa/loja1").child(vendedor.getId()).setValue(fundo);
        // Only s1, of 20, is this seller's; s2, of 5, belongs to another user, so the day's
        // withdrawals start at R$ 20.00.
        banco.child("Sangria/loja1/s1").setValue(sangria(vendedor.getId(), 20));
        banco.child("Sangria/loja1/s2").setValue(sangria("outro", 5));
        // The seller's one pending order, which the order counter must show as 1.
        Vendas orcamento = venda("o1", vendedor.getId(), 40, 0, hoje);
        orcamento.setVendedor(vendedor);
        banco.child("OrcamentoEsperaEmpresa/loja1/o1").setValue(orcamento);

        principal = Dispositivo.abrir(new Intent(RuntimeEnvironment.getApplication(), TelaSplash.class));
        ((BottomNavigationView) principal.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_dashboard);
        Ambiente.esperar();
        assertEquals("[DashboardUsuarioFragment]", Dispositivo.fragmentos(principal).toString());
    }

    @Test
    public void theDayOfTheSellerAndTheirCashRegisterAreShown() {
        // Waits until the order counter reads 1 before reading the other cards.
        Ambiente.esperarAte(() -> "1".contentEquals(texto(R.id.txtFragmentDashboardOrcamento)));
        assertEquals("R$ 140.00", texto(R.id.txtFragmentDashboardSaldoDia));
        assertEquals("2", texto(R.id.txtFragmentDashboardVendas));
        assertEquals("R$ 14.00", texto(R.id.txtFragmentDashboardPorcentagemDia));
        // The month's commission card shows Verificar instead of an amount.
        assertEquals("Verificar", texto(R.id.txtFragmentDashboardPorcentagemMes));
        assertEquals("R$ 80.00", texto(R.id.txtFragmentDashboardUsuariosCaixa));
        assertEquals("Aberto", texto(R.id.txtFragmentDashboardUsuariosCaixaStatus));
        assertEquals("R$ 100.00", texto(R.id.txtFragmentDashboardValorFundo));
        assertEquals("R$ 20.00", texto(R.id.txtFragmentDashboardValorSangria));
        // With the register open, the close-register card must be visible.
        assertTrue(principal.findViewById(R.id.crdFragmentDashboardUsuarioFecharCaixa).isShown());

        principal.findViewById(R.id.crdFragmentDashboardUsuarioCaixa).performClick();
        assertTrue(Dispositivo.seguir() instanceof TelaFinalizarVendas);
    }

    @Test
    public void aCashWithdrawalIsRecordedAndAddedToTheDay() {
        principal.findViewById(R.id.crdFragmentDashboardUsuarioSangria).performClick();
        // The withdrawal dialog is looked up by the id of its save button.
        Dialog caixa = Dispositivo.caixa(R.id.btnLayoutCaixaSangriaSalvar);
        EditText motivo = caixa.findViewById(R.id.txtLayoutCaixaSangriaMotivo);
        EditText valor = caixa.findViewById(R.id.txtLayoutCaixaSangriaValor);
        motivo.setText("Troco do banco");
        caixa.findViewById(R.id.btnLayoutCaixaSangriaSalvar).performClick();
        // With the value still empty, saving is refused with this toast.
        assertEquals("Digite a os campos!!!", ShadowToast.getTextOfLatestToast());
        // A comma decimal: it must be stored as 30.5, which takes the day's withdrawals from 20 to
        // 50.50.
        valor.setText("30,50");
        caixa.findViewById(R.id.btnLayoutCaixaSangriaSalvar).performClick();
        Ambiente.esperarAte(() -> "R$ 50.50".contentEquals(texto(R.id.txtFragmentDashboardValorSangria)));

        assertTrue(!caixa.isShowing());
        // Three entries: the two seeded ones and the new one under a generated key.
        Map<?, ?> sangrias = Ambiente.ler("Sangria/loja1", Map.class);
        assertEquals(3, sangrias.size());
        for (Object chave : sangrias.keySet()) {
            Sangria s = Ambiente.ler("Sangria/loja1/" + chave, Sangria.class);
            if ("Troco do banco".equals(s.getMotivo())) {
                // The new record's id must equal its own database key.
                assertEquals(chave, s.getId());
                assertEquals(30.5, s.getValor(), 0.001);
                assertEquals(vendedor.getId(), s.getIdUsuario());
                assertEquals(DataHora.getData(), s.getData());
                // The record carries both the display date and the numeric day value.
                assertEquals(Integer.parseInt(DataHora.getDataLista()), s.getDataLista());
                return;
            }
        }
        // Reached only if no stored withdrawal has the motive entered in the dialog.
        throw new AssertionError("withdrawal not stored: " + sangrias);
    }

    private String texto(int id) {
        return ((TextView) principal.findViewById(id)).getText().toString();
    }

    /**
     * Minimal sale record for the seed data; callers set the seller object separately where the
     * record needs it.
     */
    private static Vendas venda(String id, String idVendedor, double valor, double desconto, int dataLista) {
        Vendas v = new Vendas();
        v.setId(id);
        v.setIdVendedor(idVendedor);
        v.setValorVenda(valor);
        v.setValorDesconto(desconto);
        v.setDataLista(dataLista);
        return v;
    }

    /**
     * Withdrawal dated today with a fixed motive that differs from the one the test types, so the
     * new record can be told apart.
     */
    private static Sangria sangria(String idUsuario, double valor) {
        Sangria s = new Sangria();
        s.setIdUsuario(idUsuario);
        s.setValor(valor);
        s.setMotivo("Pagamento de frete");
        s.setData(DataHora.getData());
        return s;
    }
}
