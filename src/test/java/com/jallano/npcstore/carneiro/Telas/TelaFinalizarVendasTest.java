/*
 * Pays and finishes a sale that is waiting at the store's checkout. Setup grants the finalize
 * permission to a fixed user id, logs in, and stores that id and the store in the auto-login
 * preferences. It also seeds one payment type and a waiting sale of two shirts at 50, with cost 40
 * and 30 already paid. The first test pays the remaining 70 and waits for the share prompt that
 * follows the backend's success. It then checks that the sale moved from waiting to finished and
 * that the admin, seller and lite reports counted it. The second test checks that an underpaid
 * sale with a surcharge and a discount is refused.
 */
package com.jallano.npcstore.carneiro.Telas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.jallano.npcstore.carneiro.Ambiente;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.Clientes;
import com.jallano.npcstore.carneiro.entidades.Cor;
import com.jallano.npcstore.carneiro.entidades.DashboardVendas;
import com.jallano.npcstore.carneiro.entidades.Pagamentos;
import com.jallano.npcstore.carneiro.entidades.Permicao;
import com.jallano.npcstore.carneiro.entidades.ProdutoCarrinhoGrade;
import com.jallano.npcstore.carneiro.entidades.Tamanho;
import com.jallano.npcstore.carneiro.entidades.Usuarios;
import com.jallano.npcstore.carneiro.entidades.Vendas;
import com.jallano.npcstore.carneiro.util.DataHora;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

/** A waiting sale paid at the checkout and finished by the app's backend. */
@RunWith(RobolectricTestRunner.class)
public class TelaFinalizarVendasTest {

    private static final String LOJA = "npcstore";
    private Usuarios usuario;
    private DatabaseReference banco;

    @Before
    public void setUp() {
        Ambiente.reiniciar();
        banco = FirebaseDatabase.getInstance().getReference();
        String uid = "NpcSementeUsuario00000000001";
        Permicao permicao = new Permicao();
        permicao.setFinalizarVendaMobile(true);
        banco.child("Usuarios").child(uid).child("obPermicao").setValue(permicao);
        // Login must come before the waiting sale is built, because vendaEmEspera reads the seller
        // from usuario.
        usuario = Ambiente.entrar("npc@npcstore.example", "npcstore123");
        // The screen reads the user id and store from these preferences; commit writes them
        // synchronously before any screen starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("INFORMACOES_LOGIN_AUTOMATICO", Context.MODE_PRIVATE)
                .edit().putString("id", uid).putString("idLoja", LOJA).commit();
        Pagamentos tipo = new Pagamentos();
        tipo.setId("tp1");
        tipo.setTipo("Dinheiro");
        tipo.setPorcentagem(100);
        banco.child("TiposPagamentos").child(LOJA).child("tp1").setValue(tipo);
        // The waiting sale is keyed "v1", and the same key is expected under the finished sales
        // and the reports.
        banco.child("VendasEsperaEmpresa").child(LOJA).child("v1").setValue(vendaEmEspera());
    }

    @Test
    public void thePaidSaleIsFinishedAndCountedInTheDashboards() {
        // 30 already paid + 70 entered = 100, which is 2 shirts x 50.
        Dialog caixa = abrirCaixa();
        ((EditText) caixa.findViewById(R.id.txtLayoutCaixaFinalizarPegaValor)).setText("70");
        caixa.findViewById(R.id.btnLayoutCaixaFinalizarVendaMobiliAddPagamento).performClick();
        caixa.findViewById(R.id.btnLayoutCaixaFinalizarVendaMobiliFinalizar).performClick();
        // the backend's success opens the offer to share the sale
        Ambiente.esperarAte(() -> ShadowAlertDialog.getLatestAlertDialog() != null && "Deseja compartilhar essa venda!!!"
                .equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));

        // The sale must leave the waiting node and reappear finished, received, still open on the
        // user's register, with the 30 deposit and the new 70 as its two payments.
        assertFalse(ler("VendasEsperaEmpresa/" + LOJA + "/v1").exists());
        Vendas venda = ler("VendasFinalizadas/" + LOJA + "/v1").getValue(Vendas.class);
        assertEquals("Recebido", venda.getStatus());
        assertEquals("Aberto", venda.getStatusCaixa());
        assertEquals(usuario.getId(), venda.getIdCaixa());
        assertEquals(2, venda.getPagamentos().size());

        String mes = DataHora.getMes();
        DashboardVendas admin = ler("RelatoriosNovos/" + LOJA + "/Dashboard/Admin/" + mes).getValue(DashboardVendas.class);
        assertEquals(1, admin.getQntVendas());
        // Two products come from the size's quantity of 2. Profit 60 is sales 100 minus cost 40.
        assertEquals(2, admin.getQntProduto());
        assertEquals(100.0, admin.getValorVendas(), 0.001);
        assertEquals(100.0, admin.getValorTotal(), 0.001);
        assertEquals(40.0, admin.getValorCusto(), 0.001);
        assertEquals(60.0, admin.getValorLucro(), 0.001);
        DashboardVendas vendedor = ler("Relatorios/" + LOJA + "/Dashboard/Vendedor/" + usuario.getId() + "/Mes/" + mes)
                .getValue(DashboardVendas.class);
        assertEquals(1, vendedor.getQntVendas());
        assertEquals(100.0, vendedor.getValorVendas(), 0.001);
        Vendas lite = ler("RelatoriosNovos/" + LOJA + "/VendasLite/v1").getValue(Vendas.class);
        assertEquals(usuario.getId(), lite.getIdVendedor());
        assertEquals("Maria", lite.getNomeComprador());
        assertEquals(100.0, lite.getValorVenda(), 0.001);
    }

    @Test
    public void aSurchargeOnADiscountedSaleTakesTheDiscountOffOnce() {
        banco.child("VendasEsperaEmpresa").child(LOJA).child("v1/valorDesconto").setValue(10);
        Dialog caixa = abrirCaixa();
        ((EditText) caixa.findViewById(R.id.txtLayoutCaixaFinalizarAcrecimo)).setText("5");
        caixa.findViewById(R.id.btnLayoutCaixaFinalizarVendaMobiliAddAcrecimo).performClick();
        // due: 100 + 5 - 10 off - 30 paid = 65
        ((EditText) caixa.findViewById(R.id.txtLayoutCaixaFinalizarPegaValor)).setText("55");
        caixa.findViewById(R.id.btnLayoutCaixaFinalizarVendaMobiliAddPagamento).performClick();
        caixa.findViewById(R.id.btnLayoutCaixaFinalizarVendaMobiliFinalizar).performClick();
        // Lets pending work run before the toast and the database are checked.
        Ambiente.esperar();

        assertEquals("O valor do pagamento é menor que o da venda", ShadowToast.getTextOfLatestToast());
        assertFalse(ler("VendasFinalizadas/" + LOJA + "/v1").exists());
    }

    /** Opens the waiting sale's checkout dialog, once its payment types have loaded. */
    private static Dialog abrirCaixa() {
        TelaFinalizarVendas tela = Robolectric.buildActivity(TelaFinalizarVendas.class).setup().get();
        RecyclerView lista = tela.findViewById(R.id.rcvTelaFinalizarVendas);
        // The list fills in asynchronously, so the test waits for the first row's view holder
        // before clicking its card.
        Ambiente.esperarAte(() -> lista.findViewHolderForAdapterPosition(0) != null);
        lista.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.crvLayoutListaFinalizarVendasCard).performClick();
        // Clicking the card opens the checkout, which is the latest dialog shown.
        Dialog caixa = ShadowDialog.getLatestDialog();
        Spinner tipos = caixa.findViewById(R.id.spinnerLayoutCaixaFinalizarMobile);
        Ambiente.esperarAte(() -> tipos.getSelectedItem() != null);
        return caixa;
    }

    /** A sale as the backend leaves it after the cart was finished, with one part already paid. */
    private Vendas vendaEmEspera() {
        Tamanho t = new Tamanho();
        t.setId("t1");
        t.setNomeTamanho("M");
        // Quantity 2 of size M is what the dashboards count as two products.
        t.setQnt(2);
        Cor cor = new Cor();
        cor.setId("c1");
        cor.setNome("Azul");
        cor.setTamanho(new HashMap<>());
        cor.getTamanho().put("t1", t);
        ProdutoCarrinhoGrade linha = new ProdutoCarrinhoGrade();
        linha.setId("p1");
        linha.setNome("Camisa");
        // Unit price 50 and unit cost 20 give 100 in sales and 40 in cost for the two units,
        // matching the sale's cost of 40.
        linha.setValor(50);
        linha.setCusto(20);
        linha.setCor(new HashMap<>());
        linha.getCor().put("c1", cor);
        Clientes cliente = new Clientes();
        cliente.setId("cli1");
        cliente.setNome("Maria");
        Pagamentos sinal = new Pagamentos();
        sinal.setId("-A0");
        sinal.setPagamento("Dinheiro");
        // The 30 deposit is what leaves 70 to pay in the first test.
        sinal.setValor(30);
        Vendas v = new Vendas();
        v.setId("v1");
        v.setClientes(cliente);
        v.setVendedor(usuario);
        v.setNomeVendedor(usuario.getNome());
        v.setStatus("Espera");
        v.setTipoPagamento("Dinheiro");
        v.setCusto(40);
        v.setQnt(2);
        v.setCarrinhoGrade(new HashMap<>());
        v.getCarrinhoGrade().put("p1", linha);
        v.setPagamentos(new HashMap<>());
        v.getPagamentos().put("-A0", sinal);
        return v;
    }

    /**
     * Reads one path once and returns its snapshot, which may not exist. The array holds the
     * result for the listener, and the test waits until it is set.
     */
    private static DataSnapshot ler(String caminho) {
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
        return s[0];
    }
}
