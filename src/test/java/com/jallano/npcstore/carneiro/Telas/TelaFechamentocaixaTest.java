/*
 * Covers the seller's cash register on the closing screen. Setup seeds two open sales on the
 * user's register, one on another register, a float of 100 and a withdrawal of 15. The first test
 * checks the grid's totals, confirms closing, then reads back the single closing record and the
 * sales' register status. It reopens the screen with the static EditarUsuario fields set to that
 * closed register and expects the same rows. Other tests cover closing with no open sale and a
 * seller reaching the screen from the dashboard. tearDown clears the static fields so they do not
 * carry into later tests.
 */
package com.jallano.npcstore.carneiro.Telas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.jallano.npcstore.carneiro.Ambiente;
import com.jallano.npcstore.carneiro.Dispositivo;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.FechamentoCaixa;
import com.jallano.npcstore.carneiro.entidades.FundoCaixa;
import com.jallano.npcstore.carneiro.entidades.Pagamentos;
import com.jallano.npcstore.carneiro.entidades.Permicao;
import com.jallano.npcstore.carneiro.entidades.Sangria;
import com.jallano.npcstore.carneiro.entidades.Usuarios;
import com.jallano.npcstore.carneiro.entidades.Vendas;
import com.jallano.npcstore.carneiro.util.DataHora;
import com.jallano.npcstore.carneiro.util.Dinheiro;
import com.jallano.npcstore.carneiro.util.EditarUsuario;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The seller's cash register: its totals, its closing, and the closed register read back. */
@RunWith(RobolectricTestRunner.class)
public class TelaFechamentocaixaTest {

    private Usuarios usuario;
    /**
     * Root reference of the database, so tests can seed or clear any path below it.
     */
    private DatabaseReference banco;

    @Before
    public void setUp() {
        Ambiente.reiniciar();
        usuario = Ambiente.entrar("npc@npcstore.example", "npcstore123");
        banco = FirebaseDatabase.getInstance().getReference();
        // v1 and v2 are on the user's register and give cash 30 + 10 = 40 and Pix 20. v3 is on
        // "outroCaixa", and its 99 must not appear in the totals.
        banco.child("VendasFinalizadas/npcstore/v1").setValue(venda(usuario.getId(), "Dinheiro", 30, "Pix", 20));
        banco.child("VendasFinalizadas/npcstore/v2").setValue(venda(usuario.getId(), "Dinheiro", 10, null, 0));
        banco.child("VendasFinalizadas/npcstore/v3").setValue(venda("outroCaixa", "Dinheiro", 99, null, 0));
        FundoCaixa fundo = new FundoCaixa();
        fundo.setIdUsuario(usuario.getId());
        fundo.setValor(100);
        // The float is keyed by the user's id under the store.
        banco.child("FundoCaixa/npcstore").child(usuario.getId()).setValue(fundo);
        Sangria sangria = new Sangria();
        sangria.setIdUsuario(usuario.getId());
        sangria.setValor(15);
        sangria.setDataLista(Integer.parseInt(DataHora.getDataLista()));
        banco.child("Sangria/npcstore/s1").setValue(sangria);
    }

    @After
    public void tearDown() {
        EditarUsuario.fechamentoCaixa = null;
        EditarUsuario.usuarios = null;
    }

    @Test
    public void theOpenRegisterIsTotalledClosedAndReadBack() {
        ActivityController<TelaFechamentocaixa> aberto = Robolectric.buildActivity(TelaFechamentocaixa.class).setup();
        // Expected rows in screen order. The total is 40 + 20 = 60, the sum of the payment rows;
        // the float of 100 and the withdrawal of 15 are listed but are not part of that 60.
        List<String> esperado = List.of("Dinheiro " + Dinheiro.getDinheiro(40), "Pix " + Dinheiro.getDinheiro(20),
                "Fundo de Caixa " + Dinheiro.getDinheiro(100), "Sangria " + Dinheiro.getDinheiro(15),
                "Valor Total " + Dinheiro.getDinheiro(60));
        // Rows arrive asynchronously from the database, so the test waits for all five before
        // comparing.
        Ambiente.esperarAte(() -> linhas(aberto.get()).size() == 5);
        assertEquals(esperado, linhas(aberto.get()));

        // Closing asks for confirmation; the dialog's positive button carries out the close, and
        // the screen finishing marks its end.
        aberto.get().findViewById(R.id.btnTelaFechamentoCaixaFechar).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ambiente.esperarAte(() -> aberto.get().isFinishing());

        // Exactly one closing record must be written, for this user, holding the 60 total.
        List<FechamentoCaixa> fechamentos = filhos("FechamentoCaixa/npcstore", FechamentoCaixa.class);
        assertEquals(1, fechamentos.size());
        assertEquals(usuario.getId(), fechamentos.get(0).getIdUsuario());
        assertEquals(60.0, fechamentos.get(0).getValorTotal(), 0.001);
        // Children come back ordered by key, v1, v2, v3. The user's two sales are now "Fechado",
        // while v3 on the other register stays "Aberto".
        List<Vendas> vendas = filhos("VendasFinalizadas/npcstore", Vendas.class);
        assertEquals("Fechado", vendas.get(0).getStatusCaixa());
        assertEquals("Fechado", vendas.get(1).getStatusCaixa());
        assertEquals("Aberto", vendas.get(2).getStatusCaixa());

        // With these static fields set, the screen shows the stored closed register instead of the
        // open one. The rows must match what the open register showed before closing.
        EditarUsuario.usuarios = usuario;
        EditarUsuario.fechamentoCaixa = fechamentos.get(0);
        ActivityController<TelaFechamentocaixa> fechado = Robolectric.buildActivity(TelaFechamentocaixa.class).setup();
        Ambiente.esperarAte(() -> linhas(fechado.get()).size() == 5);
        assertEquals(esperado, linhas(fechado.get()));
    }

    @Test
    public void closingWithNoOpenSaleTellsTheUser() {
        // Removing every sale leaves nothing open, so the confirmed close must stop with a toast,
        // keep the screen open and write no closing record.
        banco.child("VendasFinalizadas").removeValue();
        ActivityController<TelaFechamentocaixa> tela = Robolectric.buildActivity(TelaFechamentocaixa.class).setup();
        tela.get().findViewById(R.id.btnTelaFechamentoCaixaFechar).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ambiente.esperarAte(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Não há vendas no caixa aberto neste período!!!", ShadowToast.getTextOfLatestToast());
        assertFalse(tela.get().isFinishing());
        assertTrue(filhos("FechamentoCaixa/npcstore", FechamentoCaixa.class).isEmpty());
    }

    @Test
    public void aSellerWhoFinalizesSalesOpensTheirRegisterFromTheDashboard() {
        // A seller with the finalize-sales permission in store loja1, which is marked open and has
        // a manager password. One Pix sale of 45 is seeded on the seller's register.
        Usuarios vendedor = Ambiente.entrarComo("Vendedor");
        Permicao permicao = new Permicao();
        permicao.setFinalizarVendaMobile(true);
        banco.child("Usuarios").child(vendedor.getId()).child("obPermicao").setValue(permicao);
        banco.child("StatusLoja/loja1/status").setValue("Aberto");
        banco.child("Senhas/loja1/Gerente/senha").setValue("123456");
        banco.child("VendasFinalizadas/loja1/v1").setValue(venda(vendedor.getId(), "Pix", 45, null, 0));
        // Starts at the splash screen and follows the app to its home screen, then switches the
        // bottom navigation to the dashboard.
        Activity home = Dispositivo.abrir(new Intent(RuntimeEnvironment.getApplication(), TelaSplash.class));
        ((BottomNavigationView) home.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_dashboard);
        Ambiente.esperar();
        home.findViewById(R.id.crdFragmentDashboardUsuarioFecharCaixa).performClick();
        TelaFechamentocaixa tela = (TelaFechamentocaixa) Dispositivo.seguir();
        // Only Pix was used, so there are four rows, with no cash row. The float and withdrawal
        // show 0 because none were seeded for this seller in loja1.
        Ambiente.esperarAte(() -> linhas(tela).size() == 4);
        assertEquals(List.of("Pix " + Dinheiro.getDinheiro(45), "Fundo de Caixa " + Dinheiro.getDinheiro(0),
                "Sangria " + Dinheiro.getDinheiro(0), "Valor Total " + Dinheiro.getDinheiro(45)), linhas(tela));
    }

    /**
     * Builds a received sale that is still open on register idCaixa, with the seller id set to the
     * same value. The second payment is added only when tipo2 is non-null; payments are keyed
     * "-A0" and "-A1".
     */
    private static Vendas venda(String idCaixa, String tipo1, double valor1, String tipo2, double valor2) {
        Vendas v = new Vendas();
        v.setVendedor(new Usuarios());
        v.getVendedor().setId(idCaixa);
        v.setIdCaixa(idCaixa);
        v.setStatusCaixa("Aberto");
        v.setStatus("Recebido");
        v.setDataLista(Integer.parseInt(DataHora.getDataLista()));
        v.setPagamentos(new HashMap<>());
        v.getPagamentos().put("-A0", pagamento("-A0", tipo1, valor1));
        if (tipo2 != null) v.getPagamentos().put("-A1", pagamento("-A1", tipo2, valor2));
        return v;
    }

    private static Pagamentos pagamento(String id, String tipo, double valor) {
        Pagamentos p = new Pagamentos();
        p.setId(id);
        p.setPagamento(tipo);
        p.setValor(valor);
        p.setData(DataHora.getData());
        return p;
    }

    /** The rows of the register's grid, as shown: "pagamento valor". */
    private static List<String> linhas(TelaFechamentocaixa tela) {
        RecyclerView grade = tela.findViewById(R.id.rcvTelaFechamentoCaixa);
        List<String> linhas = new ArrayList<>();
        RecyclerView.Adapter adapter = grade.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder h = adapter.createViewHolder(grade, adapter.getItemViewType(i));
            adapter.bindViewHolder(h, i);
            linhas.add(((TextView) h.itemView.findViewById(R.id.txtLayoutListaPagamentoCaixaNome)).getText() + " "
                    + ((TextView) h.itemView.findViewById(R.id.txtLayoutListaPagamentoCaixaValor)).getText());
        }
        return linhas;
    }

    /**
     * Reads the path once and decodes each child as tipo, in key order. The one-element array lets
     * the anonymous listener hand the snapshot out, and the test waits until it is set.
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
