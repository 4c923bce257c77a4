/*
 * Drives the production board from the app's start screen for a user tied to the cutting process.
 * setUp stores two processes (cutting and sewing), one supplier and one order in each process.
 * Each test then signs in with a role and writes the user's process before opening the app,
 * because the board reads that process when it loads. Helpers chain in a fixed order: abrir
 * reaches the board, abrirCorte taps the single card to reach the order list, and editar opens an
 * order's dialog once its spinners are filled. Results are checked by reading the database back.
 */
package com.jallano.npcstore.carneiro.Telas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.jallano.npcstore.carneiro.Ambiente;
import com.jallano.npcstore.carneiro.Dispositivo;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.Cor;
import com.jallano.npcstore.carneiro.entidades.CustosProducao;
import com.jallano.npcstore.carneiro.entidades.Fornecedores;
import com.jallano.npcstore.carneiro.entidades.OrdemProducao;
import com.jallano.npcstore.carneiro.entidades.Processo;
import com.jallano.npcstore.carneiro.entidades.Produtos;
import com.jallano.npcstore.carneiro.entidades.Tamanho;
import com.jallano.npcstore.carneiro.entidades.Usuarios;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The production board (TelaAcompanhaProducao) from the program's start. Processes, suppliers and
 * production orders are stored data: nothing in the app creates them.
 */
@RunWith(RobolectricTestRunner.class)
public class TelaAcompanhaProducaoTest {

    /**
     * Root reference shared by setUp and entrarNoCorte. It is reset for each test by
     * Ambiente.reiniciar.
     */
    private DatabaseReference banco;

    @Before
    public void setUp() {
        Ambiente.reiniciar();
        banco = FirebaseDatabase.getInstance().getReference();
        // The two processes are what the edit dialog's process spinner offers, which is why editar
        // waits for a count of 2.
        banco.child("Processos/loja1/pr1").setValue(processo("pr1", "Corte"));
        banco.child("Processos/loja1/pr2").setValue(processo("pr2", "Costura"));
        Fornecedores oficina = new Fornecedores();
        oficina.setNome("Oficina Boa");
        oficina.setFoneEmpresa("8133330000");
        // The only supplier, so the supplier spinner holds one entry and the moved order takes it
        // as its company.
        banco.child("Financeiro/loja1/Fornecedores/f1").setValue(oficina);
        // op1 has 6 + 4 = 10 pieces in cutting and op2 has 5 + 0 = 5 in sewing, which gives the
        // board's total of 15.
        banco.child("Producao/loja1/op1").setValue(ordem("op1", 1, "pr1", "Corte", 6, 4));
        banco.child("Producao/loja1/op2").setValue(ordem("op2", 2, "pr2", "Costura", 5, 0));
    }

    private static Processo processo(String id, String nome) {
        Processo processo = new Processo();
        processo.setId(id);
        processo.setNome(nome);
        return processo;
    }

    /** An order of a shirt in one colour with sizes of m and g pieces, in a process since a day after it started. */
    private static OrdemProducao ordem(String id, int op, String idProcesso, String nomeProcesso, int m, int g) {
        Tamanho tm = new Tamanho();
        tm.setId("t1");
        tm.setQnt(m);
        Tamanho tg = new Tamanho();
        tg.setId("t2");
        tg.setQnt(g);
        Cor azul = new Cor();
        azul.setId("c1");
        azul.setTamanho(new HashMap<>());
        azul.getTamanho().put("t1", tm);
        azul.getTamanho().put("t2", tg);
        CustosProducao tecido = new CustosProducao();
        // The cost list gives 2 × 10 + 1 × 5 = 25, the cost a finished order reports. With the
        // product's 20 percent, 25 becomes the 30 reported as its total value.
        tecido.setQnt(2);
        tecido.setValor(10);
        CustosProducao linha = new CustosProducao();
        linha.setQnt(1);
        linha.setValor(5);
        Produtos camiseta = new Produtos();
        camiseta.setNome("Camiseta");
        camiseta.setReferencia("CAM-" + op);
        camiseta.setPorcentagem(20);
        camiseta.getCor().put("c1", azul);
        camiseta.setCustoList(new HashMap<>());
        camiseta.getCustoList().put("tecido", tecido);
        camiseta.getCustoList().put("linha", linha);
        Fornecedores casa = new Fornecedores();
        casa.setNome("Casa");
        Processo atual = processo(idProcesso, nomeProcesso);
        atual.setEmpresa(casa);
        // The process start stamp lies in the past, so any time measured from it to now counts
        // more than zero days.
        atual.setData("02/01/2024");
        atual.setTimeStamp(20240102080000L);
        OrdemProducao ordem = new OrdemProducao();
        ordem.setId(id);
        ordem.setOp(op);
        ordem.setQnt(m + g);
        // The order's own start stamp is earlier still, so its total time is positive too.
        ordem.setTimeStamp(20240101080000L);
        ordem.setProduto(camiseta);
        ordem.setProcessoAtual(atual);
        ordem.setProcessos(new HashMap<>());
        ordem.getProcessos().put(idProcesso, atual);
        return ordem;
    }

    /** A user of that role working in the cutting process. */
    private Usuarios entrarNoCorte(String permicao) {
        Usuarios usuario = Ambiente.entrarComo(permicao);
        // The process is written on the user's node after sign-in and before abrir. That way the
        // board finds it when the app starts.
        banco.child("Usuarios").child(usuario.getId()).child("processo").setValue(processo("pr1", "Corte"));
        return usuario;
    }

    private Activity abrir() {
        Activity tela = Dispositivo.abrir(new Intent(RuntimeEnvironment.getApplication(), TelaSplash.class));
        assertTrue(tela instanceof TelaAcompanhaProducao);
        return tela;
    }

    /**
     * Only card views the RecyclerView has laid out are read. The titles are sorted so the
     * assertions don't depend on the order the adapter binds them.
     */
    private static List<String> cartoes(Activity tela) {
        RecyclerView cards = tela.findViewById(R.id.rcvTelaAcompanhaProducao);
        List<String> titulos = new ArrayList<>();
        for (int i = 0; i < cards.getChildCount(); i++) {
            titulos.add(((TextView) cards.getChildAt(i).findViewById(R.id.txtLayoutListaDahsProducaoTitulo)).getText().toString());
        }
        titulos.sort(null);
        return titulos;
    }

    /** The board's card of the cutting process, tapped: the list of its orders. */
    private RecyclerView abrirCorte() {
        Activity tela = abrir();
        RecyclerView cards = tela.findViewById(R.id.rcvTelaAcompanhaProducao);
        // Waits for exactly one card, so this helper is meant for the "Producao" role only. An
        // admin would see two cards and the wait would not end.
        Ambiente.esperarAte(() -> cards.getChildCount() == 1);
        cards.getChildAt(0).performClick();
        Activity lista = Dispositivo.seguir();
        assertTrue(lista instanceof TelaListaOrdemProducao);
        RecyclerView ordens = lista.findViewById(R.id.rcvTelaListaOrdemProducao);
        // The list shows only op1, the order whose current process is cutting.
        Ambiente.esperarAte(() -> ordens.getChildCount() == 1);
        return ordens;
    }

    /** The dialog of the listed order, its processes and suppliers loaded. */
    private Dialog editar(RecyclerView ordens) {
        ordens.getChildAt(0).performClick();
        Dialog caixa = ShadowDialog.getLatestDialog();
        // The dialog fills its spinners asynchronously. Changing the selection before both are
        // loaded would pick from an incomplete list.
        Ambiente.esperarAte(() -> ((Spinner) caixa.findViewById(R.id.spnLayoutCaixaEditarOrdemProducaoProcesso)).getCount() == 2
                && ((Spinner) caixa.findViewById(R.id.spnLayoutCaixaEditarOrdemProducaoEmpresas)).getCount() == 1);
        return caixa;
    }

    @Test
    public void aProductionWorkerSeesTheCardOfTheirProcessAndItsOrders() {
        entrarNoCorte("Producao");
        Activity tela = abrir();
        Ambiente.esperarAte(() -> cartoes(tela).size() == 1);

        assertEquals("[Corte]", cartoes(tela).toString());
        // The total counts both orders, 10 + 5 = 15 pieces, even though this worker sees only the
        // cutting card.
        assertEquals("15 Pçs", ((TextView) tela.findViewById(R.id.txtTelaAcompanhaProducaoQntpcsTotal)).getText().toString());
        RecyclerView ordens = abrirCorte();
        assertTrue(Dispositivo.textos((Activity) ordens.getContext()).contains("OP: 1"));
    }

    @Test
    public void aProductionAdminSeesACardForEveryProcess() {
        entrarNoCorte("ProducaoAdmin");
        Activity tela = abrir();
        // An admin gets one card per process that has orders: cutting for op1 and sewing for op2.
        Ambiente.esperarAte(() -> cartoes(tela).size() == 2);

        assertEquals("[Corte, Costura]", cartoes(tela).toString());
    }

    @Test
    public void anOrderMovesToTheNextProcessWithItsSupplierAndTheNoteOfTheLastOne() {
        Usuarios usuario = entrarNoCorte("Producao");
        RecyclerView ordens = abrirCorte();
        // Index 1 in the process spinner is sewing, the second stored process, as the later
        // assertion on "Costura" confirms.
        Dialog caixa = editar(ordens);
        ((Spinner) caixa.findViewById(R.id.spnLayoutCaixaEditarOrdemProducaoProcesso)).setSelection(1);
        ((EditText) caixa.findViewById(R.id.txtLayoutCaixaEditarOrdemProducaoObservacao)).setText("cortado");
        caixa.findViewById(R.id.btnLayoutCaixaEditarOrdemProducaoSalvar).performClick();

        // The order leaves the cutting list once it moves to sewing.
        Ambiente.esperarAte(() -> ordens.getAdapter().getItemCount() == 0);
        OrdemProducao ordem = Ambiente.ler("Producao/loja1/op1", OrdemProducao.class);
        // The new current process records the selected process, the only supplier and the user who
        // moved it. The note and the elapsed time go on the cutting entry in the history.
        assertEquals("Costura", ordem.getProcessoAtual().getNome());
        assertEquals("Oficina Boa", ordem.getProcessoAtual().getEmpresa().getNome());
        assertEquals(usuario.getId(), ordem.getProcessoAtual().getUsuario().getId());
        Processo corte = ordem.getProcessos().get("pr1");
        assertEquals("cortado", corte.getObservacao());
        assertTrue(corte.getTempo().getDias() > 0);
    }

    @Test
    public void aFinishedOrderLeavesProductionWithItsPiecesCostAndPrice() {
        entrarNoCorte("Producao");
        RecyclerView ordens = abrirCorte();
        Dialog caixa = editar(ordens);
        // Finishing needs no process choice: the order is removed from Producao and written under
        // ProducaoFinalizada with the same key.
        caixa.findViewById(R.id.btnLayoutCaixaEditarOrdemProducaoFinalizar).performClick();

        Ambiente.esperarAte(() -> Ambiente.ler("Producao/loja1/op1", OrdemProducao.class) == null);
        OrdemProducao finalizada = Ambiente.ler("ProducaoFinalizada/loja1/op1", OrdemProducao.class);
        assertEquals("Finalizado", finalizada.getStatus());
        // Quantity 10 is op1's 6 + 4 pieces; cost and value follow from the product's cost list
        // and percentage as built in ordem.
        assertEquals(10, finalizada.getQnt());
        assertEquals(25, finalizada.getCusto(), 0);
        assertEquals(30, finalizada.getValorTotal(), 0);
        assertTrue(finalizada.getTempoTotal().getDias() > 0);
        // The open list also drops the finished order.
        Ambiente.esperarAte(() -> ordens.getAdapter().getItemCount() == 0);
    }

    @Test
    public void leavingEndsTheProductionSession() {
        Usuarios usuario = entrarNoCorte("Producao");
        Map<String, String> token = new HashMap<>();
        token.put("id", usuario.getId());
        token.put("token", "fcm-producao");
        // A push token is stored so the test can see that leaving deletes the user's whole token
        // node.
        banco.child("TokenUsuarios").child(usuario.getId()).push().setValue(token);
        Activity tela = abrir();
        tela.findViewById(R.id.fltTelaAcompanhaProducaoSair).performClick();

        // No screen follows leaving. The token node, the automatic-login preferences and the
        // Firebase session are all gone.
        assertNull(Dispositivo.seguir());
        assertNull(Ambiente.ler("TokenUsuarios/" + usuario.getId(), Object.class));
        assertTrue(tela.getSharedPreferences("INFORMACOES_LOGIN_AUTOMATICO", Context.MODE_PRIVATE).getAll().isEmpty());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }
}
