/*
 * Exercises service orders for a seller whose company has ordemServicos switched on: adding a
 * catalogue service, opening an order for a new client, and finishing an order into a waiting
 * sale. setUp signs in as a seller, sets that flag, the store status and the manager password,
 * then opens the app from the splash screen into home. Every test drives home through the bottom
 * navigation via aba. Services and orders live in Firestore under <collection>/loja1/data and are
 * read back through documentos, while clients and the finished sale are read from the realtime
 * database. escolher picks an item from the latest list dialog by position, and servico builds
 * catalogue entries.
 */
package com.jallano.npcstore.carneiro.fragmentos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.jallano.npcstore.carneiro.Ambiente;
import com.jallano.npcstore.carneiro.Dispositivo;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.Telas.TelaCriarServico;
import com.jallano.npcstore.carneiro.Telas.TelaDetalheOrdemServico;
import com.jallano.npcstore.carneiro.Telas.TelaListaServicos;
import com.jallano.npcstore.carneiro.Telas.TelaSplash;
import com.jallano.npcstore.carneiro.entidades.Clientes;
import com.jallano.npcstore.carneiro.entidades.Empresas;
import com.jallano.npcstore.carneiro.entidades.OrdemServico;
import com.jallano.npcstore.carneiro.entidades.Permicao;
import com.jallano.npcstore.carneiro.entidades.Servico;
import com.jallano.npcstore.carneiro.entidades.Usuarios;
import com.jallano.npcstore.carneiro.entidades.Vendas;
import com.jallano.npcstore.carneiro.util.Dinheiro;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Service orders, for a company with configuracoesEmpresa.ordemServicos. */
@RunWith(RobolectricTestRunner.class)
public class OrdemServicoFragmentTest {

    /**
     * The signed-in seller, compared with the seller recorded on the finished sale.
     */
    private Usuarios vendedor;
    private DatabaseReference banco;
    /**
     * The activity opened in setUp, which all three tests navigate within.
     */
    private Activity home;

    @Before
    public void setUp() {
        Ambiente.reiniciar();
        vendedor = Ambiente.entrarComo("Vendedor");
        banco = FirebaseDatabase.getInstance().getReference();
        banco.child("Usuarios").child(vendedor.getId()).child("obPermicao").setValue(new Permicao());
        banco.child("Usuarios").child(vendedor.getId()).child("empresas/configuracoesEmpresa/ordemServicos").setValue(true);
        banco.child("StatusLoja/loja1/status").setValue("Aberto");
        banco.child("Senhas/loja1/Gerente/senha").setValue("123456");
        home = Dispositivo.abrir(new Intent(RuntimeEnvironment.getApplication(), TelaSplash.class));
    }

    @Test
    public void aServiceIsAddedToTheCatalogueFromTheAccountScreen() {
        // The account tab holds the link to the service registration screen.
        aba(R.id.navigation_notifications);
        home.findViewById(R.id.txtFragmentoContaVendedorCadastrarServico).performClick();
        TelaCriarServico tela = (TelaCriarServico) Dispositivo.seguir();
        // Saving with every field empty shows the fill-in toast and creates nothing, as the single
        // document found later confirms.
        tela.findViewById(R.id.btnTelaCriarServicoCriar).performClick();
        assertEquals("Preencha todos os campos!!", ShadowToast.getTextOfLatestToast());

        ((EditText) tela.findViewById(R.id.txtTelaCriarServicoNome)).setText("Bainha");
        ((EditText) tela.findViewById(R.id.txtTelaCriarServicoCusto)).setText("5");
        ((EditText) tela.findViewById(R.id.txtTelaCriarServicoValor)).setText("20.50");
        // Cost 5 and value "20.50" are entered, and the value must be read as 20.5. The test waits
        // for the success toast before reading the collection.
        tela.findViewById(R.id.btnTelaCriarServicoCriar).performClick();
        Ambiente.esperarAte(() -> "Adicionado com Sucesso!!!".equals(ShadowToast.getTextOfLatestToast()));

        List<Servico> servicos = documentos("Servicos", Servico.class);
        assertEquals(1, servicos.size());
        assertEquals("Bainha", servicos.get(0).getNome());
        assertEquals(20.5, servicos.get(0).getValor(), 0.001);
        // The screen's own list must also show the new service.
        RecyclerView lista = tela.findViewById(R.id.rcvTelaCriarServico);
        Ambiente.esperarAte(() -> lista.getAdapter().getItemCount() == 1);
    }

    @Test
    public void anOrderIsOpenedForANewClientWithTheTechnicianAndAService() {
        // tec1 is the only technician stored for loja1, and the saved order carries it even though
        // the test never picks one.
        Usuarios tecnico = new Usuarios();
        tecnico.setId("tec1");
        tecnico.setNome("Tiago");
        tecnico.setPermicao("Tecnico");
        tecnico.setEmpresas(new Empresas());
        tecnico.getEmpresas().setId("loja1");
        banco.child("Usuarios/tec1").setValue(tecnico);
        // Catalogue entry s1 at 20 is what the add dialog will list.
        FirebaseFirestore.getInstance().collection("Servicos").document("loja1").collection("data").document("s1")
                .set(servico("s1", "Bainha", 20));

        aba(R.id.navigation_os2);
        // The service-order tab shows OrdemServicoFragment alone.
        assertEquals("[OrdemServicoFragment]", Dispositivo.fragmentos(home).toString());
        // The new client is created in this dialog with only a name, and saving it writes under
        // Clientes/loja1, which is counted later.
        home.findViewById(R.id.txtFragmenteOrdemServicoCliente).performClick();
        Dialog cliente = ShadowDialog.getLatestDialog();
        ((EditText) cliente.findViewById(R.id.txtLayoutCaixaCadastrarClienteNome)).setText("Ana");
        cliente.findViewById(R.id.btnLayoutCaixaCadastrarClienteSalvar).performClick();
        Ambiente.esperar();
        // The add button opens a dialog listing the catalogue, and tapping its only row adds s1.
        home.findViewById(R.id.fltFragmentOrdemServicoAdd).performClick();
        RecyclerView servicos = ShadowDialog.getLatestDialog().findViewById(R.id.rcvFragmentOrdemServico);
        Ambiente.esperarAte(() -> servicos.getChildCount() == 1);
        servicos.getChildAt(0).findViewById(R.id.crvLayoutListaServico).performClick();
        // picked again, the service is still counted once, as the order keeps it once
        home.findViewById(R.id.fltFragmentOrdemServicoAdd).performClick();
        RecyclerView deNovo = ShadowDialog.getLatestDialog().findViewById(R.id.rcvFragmentOrdemServico);
        Ambiente.esperarAte(() -> deNovo.getChildCount() == 1);
        deNovo.getChildAt(0).findViewById(R.id.crvLayoutListaServico).performClick();
        // After s1 is picked twice, the value is still 20 and not 40.
        assertEquals(Dinheiro.getDinheiro(20), ((TextView) home.findViewById(R.id.txtfragmentOrdemServicoValor)).getText().toString());
        ((EditText) home.findViewById(R.id.txtFragmenteOrdemServicoDescricao)).setText("Calça jeans");
        home.findViewById(R.id.btnFragmentOrdemServicoFinalizar).performClick();
        // After the success toast, the stored order must hold client Ana, technician tec1, status
        // "Espera", total 20, the description, and a service map whose only key is s1.
        // Clientes/loja1 must have exactly one child, the new client.
        Ambiente.esperarAte(() -> "Criado com Sucesso!!!".equals(ShadowToast.getTextOfLatestToast()));

        List<OrdemServico> ordens = documentos("OrdemServicos", OrdemServico.class);
        assertEquals(1, ordens.size());
        assertEquals("Ana", ordens.get(0).getClientes().getNome());
        assertEquals("tec1", ordens.get(0).getTecnico().getId());
        assertEquals("Espera", ordens.get(0).getStatus());
        assertEquals(20, ordens.get(0).getValorTotal(), 0.001);
        assertEquals("Calça jeans", ordens.get(0).getDescricao());
        assertEquals("[s1]", ordens.get(0).getServico().keySet().toString());
        assertEquals(1, filhosDe("Clientes/loja1"));

        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Choosing the negative button of the dialog shown after creation leaves the form reset,
        // with the value back at 0.
        Ambiente.esperar();
        assertEquals(Dinheiro.getDinheiro(0), ((TextView) home.findViewById(R.id.txtfragmentOrdemServicoValor)).getText().toString());
    }

    @Test
    public void aFinishedOrderLeavesTheListAsASaleWaitingForPayment() {
        // Order os1 is seeded with two services of 20 and 15, a total of 35 and status "Espera".
        OrdemServico ordem = new OrdemServico();
        ordem.setId("os1");
        Clientes ana = new Clientes();
        ana.setId("c1");
        ana.setNome("Ana");
        ordem.setClientes(ana);
        ordem.setStatus("Espera");
        ordem.setServico(new HashMap<>());
        ordem.getServico().put("s1", servico("s1", "Bainha", 20));
        ordem.getServico().put("s2", servico("s2", "Zíper", 15));
        ordem.setValorTotal(35);
        FirebaseFirestore.getInstance().collection("OrdemServicos").document("loja1").collection("data").document("os1").set(ordem);

        aba(R.id.navigation_dashboard);
        // The dashboard card opens the order list, and tapping its only row opens the detail
        // screen.
        home.findViewById(R.id.crdFragmentDashboardUsuarioOrdemServico).performClick();
        TelaListaServicos lista = (TelaListaServicos) Dispositivo.seguir();
        RecyclerView ordens = lista.findViewById(R.id.rcvTelaListaServico);
        Ambiente.esperarAte(() -> ordens.getChildCount() == 1);
        ordens.getChildAt(0).performClick();
        TelaDetalheOrdemServico detalhe = (TelaDetalheOrdemServico) Dispositivo.seguir();
        assertEquals("Ana", ((TextView) detalhe.findViewById(R.id.txtTelaDetalheOrdemServicoCliente)).getText().toString());
        assertEquals(Dinheiro.getDinheiro(35), ((TextView) detalhe.findViewById(R.id.txtTelaDetalheOrdemServicoValor)).getText().toString());

        detalhe.findViewById(R.id.crvTelaDetalheOrdemServicoStatus).performClick();
        // Position 1 in the status dialog sets "Reparando" in Firestore, while the order stays
        // listed.
        escolher(1);
        Ambiente.esperar();
        assertEquals("Reparando", documentos("OrdemServicos", OrdemServico.class).get(0).getStatus());

        detalhe.findViewById(R.id.crvTelaDetalheOrdemServicoStatus).performClick();
        // Position 3 finishes the order. The detail screen closes, the list and Firestore both
        // lose the order, and VendasEsperaEmpresa/loja1/os1 gets a "Finalizado" sale under the
        // same id.
        escolher(3);
        Ambiente.esperarAte(() -> ordens.getChildCount() == 0);
        assertTrue(detalhe.isFinishing());
        assertTrue(documentos("OrdemServicos", OrdemServico.class).isEmpty());
        Vendas venda = Ambiente.ler("VendasEsperaEmpresa/loja1/os1", Vendas.class);
        assertEquals("Finalizado", venda.getStatus());
        // The sale takes the order's 35 as its value and 2 as its quantity, one per service, and
        // its seller is the signed-in user.
        assertEquals(35, venda.getValorVenda(), 0.001);
        assertEquals(2, venda.getQnt());
        assertEquals(vendedor.getId(), venda.getVendedor().getId());
    }

    /**
     * Selects a bottom-navigation item on home, then waits before that tab's views are used.
     */
    private void aba(int item) {
        ((BottomNavigationView) home.findViewById(R.id.nav_view)).setSelectedItemId(item);
        Ambiente.esperar();
    }

    private static void escolher(int posicao) {
        // Takes the most recent AlertDialog, so it must be called right after the tap that opens
        // the list dialog. clickOnItem clicks the entry at the given list position.
        AlertDialog dialogo = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        shadowOf(dialogo).clickOnItem(posicao);
    }

    private static Servico servico(String id, String nome, double valor) {
        // Only id, name and value are set; the cost is left unset.
        Servico s = new Servico();
        s.setId(id);
        s.setNome(nome);
        s.setValor(valor);
        return s;
    }

    private int filhosDe(String caminho) {
        // Counts the direct children at the path, as read into a HashMap.
        return Ambiente.ler(caminho, HashMap.class).size();
    }

    /** The documents of a collection of loja1 on Firestore, read as the app reads them. */
    private static <T> List<T> documentos(String colecao, Class<T> tipo) {
        // A one-element array lets the listener lambda store the result, because a local variable
        // captured by a lambda must be effectively final. The wait then holds until the listener
        // has run.
        QuerySnapshot[] lido = new QuerySnapshot[1];
        FirebaseFirestore.getInstance().collection(colecao).document("loja1").collection("data").get()
                .addOnCompleteListener(tarefa -> lido[0] = tarefa.getResult());
        Ambiente.esperarAte(() -> lido[0] != null);
        List<T> lista = new ArrayList<>();
        // Each document is converted with toObject into the given type, in the order the query
        // returns them.
        for (QueryDocumentSnapshot documento : lido[0]) {
            lista.add(documento.toObject(tipo));
        }
        return lista;
    }
}
