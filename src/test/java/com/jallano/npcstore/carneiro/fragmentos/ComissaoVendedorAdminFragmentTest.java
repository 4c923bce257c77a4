/*
 * Tests the commission tab of TelaEditarPemissao for seller vend1. setUp signs in and stores the
 * seller. It seeds three lite sales dated today: one of vend1 worth 100 with 10 off, one of
 * another seller worth 500, and an instalment sale of vend1 whose finalised record has 40 paid and
 * 60 pending. EditarUsuario.usuarios is set to the stored seller before the screen is built. The
 * test checks the row count and totals shown, and that sharing opens a chooser.
 */
package com.jallano.npcstore.carneiro.fragmentos;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.jallano.npcstore.carneiro.Ambiente;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.Telas.TelaEditarPemissao;
import com.jallano.npcstore.carneiro.entidades.Pagamentos;
import com.jallano.npcstore.carneiro.entidades.Usuarios;
import com.jallano.npcstore.carneiro.entidades.Vendas;
import com.jallano.npcstore.carneiro.util.DataHora;
import com.jallano.npcstore.carneiro.util.Dinheiro;
import com.jallano.npcstore.carneiro.util.EditarUsuario;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

/** The "Comissão Vendedor" tab of a team member: their month's sales and commission, and its share. */
@RunWith(RobolectricTestRunner.class)
public class ComissaoVendedorAdminFragmentTest {

    @Before
    public void setUp() {
        Ambiente.reiniciar();
        Ambiente.entrar("npc@npcstore.example", "npcstore123");
        DatabaseReference banco = FirebaseDatabase.getInstance().getReference();
        banco.child("Usuarios/vend1").setValue(EditarPermissaoUsuarioFragmentTest.vendedor("vend1", "Joana", 10));
        // Today's date in the list form the sales carry, so every seeded sale falls in the period
        // shown.
        int hoje = Integer.parseInt(DataHora.getDataLista());
        banco.child("RelatoriosNovos/npcstore/VendasLite/v1").setValue(lite("v1", "vend1", hoje, 100, 10, false));
        // Another seller's sale, which must not count toward Joana.
        banco.child("RelatoriosNovos/npcstore/VendasLite/v2").setValue(lite("v2", "outroVendedor", hoje, 500, 0, false));
        // The lite record of the instalment sale has no discount, and its received amount comes
        // from VendasFinalizadas.
        banco.child("RelatoriosNovos/npcstore/VendasLite/v3").setValue(lite("v3", "vend1", hoje, 100, 0, true));
        // of the sale paid in instalments, only what was received in the period counts
        Vendas parcelada = lite("v3", "vend1", hoje, 100, 0, true);
        parcelada.setPagamentosProgramados(new HashMap<>());
        parcelada.getPagamentosProgramados().put("p1", parcela("Pago", hoje, 40));
        parcelada.getPagamentosProgramados().put("p2", parcela("Pendente", hoje, 60));
        // The payments are stored only on the finalised copy, under the same id, v3.
        banco.child("VendasFinalizadas/npcstore/v3").setValue(parcelada);
        // Set before the activity is built, from the stored record, so the tab shows this user,
        // Joana.
        EditarUsuario.usuarios = Ambiente.ler("Usuarios/vend1", Usuarios.class);
    }

    @Test
    public void theCommissionIsTheSellersPercentageOfWhatTheySoldAndIsShared() {
        TelaEditarPemissao tela = Robolectric.buildActivity(TelaEditarPemissao.class).setup().get();
        TabLayout abas = tela.findViewById(R.id.tabLayoutTelaEditarPermissao);
        // The commission tab is the third one, at index 2.
        assertEquals("Comissão Vendedor", abas.getTabAt(2).getText());
        abas.getTabAt(2).select();

        RecyclerView lista = tela.findViewById(R.id.rcvFragmentListaComissao);
        // Two rows are expected, vend1's sales v1 and v3, with v2 left out.
        Ambiente.esperarAte(() -> lista.getAdapter() != null && lista.getAdapter().getItemCount() == 2);
        assertEquals("Joana", texto(tela, R.id.txtFragmentListaComissaoNomeVendedor));
        // 130 is v1's 100 minus its 10 discount, plus the 40 paid on v3; the 60 still pending does
        // not count.
        assertEquals(Dinheiro.getDinheiro(130), texto(tela, R.id.txtFragmentvListaComissaoValorVenda));
        // 13 is 10 percent of 130, matching the 10 passed when the seller was made.
        assertEquals(Dinheiro.getDinheiro(13), texto(tela, R.id.txtFragmentListaComissaoValorComissao));

        tela.findViewById(R.id.fltFragmentListaComissaoCompartilhar).performClick();
        // Sharing goes through the system chooser.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(tela).getNextStartedActivity().getAction());
    }

    private static String texto(TelaEditarPemissao tela, int id) {
        return ((TextView) tela.findViewById(id)).getText().toString();
    }

    /**
     * Builds a one-item sale whose sale value and total are equal, with buyer Maria and seller
     * name Joana whatever the seller id.
     */
    private static Vendas lite(String id, String idVendedor, int dataLista, double valor, double desconto, boolean parcelada) {
        Vendas v = new Vendas();
        v.setId(id);
        v.setIdVendedor(idVendedor);
        v.setNomeVendedor("Joana");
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
     * Builds an instalment with its status, its receiving date in list form and its value.
     */
    private static Pagamentos parcela(String status, int recebida, double valor) {
        Pagamentos p = new Pagamentos();
        p.setStatus(status);
        p.setDataRecebimentoLista(recebida);
        p.setValor(valor);
        return p;
    }
}
