/*
 * Checks the contacts screen that the admin reaches from the account tab. setUp seeds two in-store
 * customers of loja1, one of them without a phone, and two web customers that belong to different
 * stores. It then starts at TelaSplash, switches the bottom navigation to the notifications tab
 * and taps the contacts entry. The first test edits a phone number, opens WhatsApp with the new
 * number and deletes a contact. The second test switches the search menu to "Online", so that only
 * loja1's web customer is listed and any edit is written back to ClientesOnlineWeb.
 */
package com.jallano.npcstore.carneiro.Telas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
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
import com.jallano.npcstore.carneiro.entidades.Clientes;
import com.jallano.npcstore.carneiro.entidades.Empresas;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The admin's contacts, in-store and online, edited, deleted and opened in WhatsApp. */
@RunWith(RobolectricTestRunner.class)
public class TelaListaContatosTest {

    /**
     * Set once in setUp and shared by both tests; lista is the only source that nomes() reads
     * from.
     */
    private TelaListaContatos tela;
    private RecyclerView lista;

    @Before
    public void setUp() {
        Ambiente.reiniciar();
        Ambiente.entrarComo("Admin");
        DatabaseReference banco = FirebaseDatabase.getInstance().getReference();
        // written with the store when it is registered (TelaCadastrarEmpresas)
        banco.child("StatusLoja/loja1/status").setValue("Aberto");
        banco.child("Clientes/loja1/c1").setValue(cliente("c1", "Ana", "11999990000", "loja1"));
        // Bruno has a null phone, so the WhatsApp icon on his row is expected to be GONE.
        banco.child("Clientes/loja1/c2").setValue(cliente("c2", "Bruno", null, "loja1"));
        banco.child("ClientesOnlineWeb/w1").setValue(cliente("w1", "Carla", "21988887777", "loja1"));
        // Dora belongs to loja2, so the Online list must leave her out and show only "[Carla]".
        banco.child("ClientesOnlineWeb/w2").setValue(cliente("w2", "Dora", "31977776666", "loja2"));
        // The app starts at TelaSplash, as it does on launch; Dispositivo.seguir then returns the
        // activity that the contacts click started.
        Activity principal = Dispositivo.abrir(new Intent(RuntimeEnvironment.getApplication(), TelaSplash.class));
        ((BottomNavigationView) principal.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_notifications);
        // The notifications fragment has to be shown before its contacts entry can be found and
        // clicked.
        Ambiente.esperar();
        principal.findViewById(R.id.txtFragmentoContaAdminContatos).performClick();
        tela = (TelaListaContatos) Dispositivo.seguir();
        lista = tela.findViewById(R.id.rcvTelaListaContatos);
    }

    @Test
    public void aStoreContactIsEditedOpenedInWhatsAppAndDeleted() {
        // The default list shows only Clientes/loja1, in key order c1 then c2; the two web
        // customers are not in it.
        assertEquals("[Ana, Bruno]", nomes().toString());
        assertEquals(View.VISIBLE, lista.getChildAt(0).findViewById(R.id.imvLayoutListaContatosWhats).getVisibility());
        assertEquals(View.GONE, lista.getChildAt(1).findViewById(R.id.imvLayoutListaContatosWhats).getVisibility());

        // Tapping a row opens the edit dialog, filled in with that customer's stored phone.
        lista.getChildAt(0).performClick();
        Dialog caixa = ShadowDialog.getLatestDialog();
        assertEquals("11999990000", ((EditText) caixa.findViewById(R.id.txtLayoutCaixaEditarClienteFone)).getText().toString());
        ((EditText) caixa.findViewById(R.id.txtLayoutCaixaEditarClienteFone)).setText("11955554444");
        caixa.findViewById(R.id.btnLayoutCaixaEditarClienteSalvar).performClick();
        Ambiente.esperar();
        // The save writes to the same node c1, changing the phone and keeping the name.
        Clientes ana = Ambiente.ler("Clientes/loja1/c1", Clientes.class);
        assertEquals("11955554444", ana.getFone());
        assertEquals("Ana", ana.getNome());

        // The link is 55 followed by the stored phone, here 55 + 11955554444 = 5511955554444, so
        // it proves that the row now holds the edited number.
        lista.getChildAt(0).findViewById(R.id.imvLayoutListaContatosWhats).performClick();
        Dispositivo.seguir();
        assertEquals("https://api.whatsapp.com/send?l=pt_pt&phone=5511955554444",
                Dispositivo.externas.get(0).getData().toString());

        // Row 1 is Bruno, so deleting it must remove c2, show the toast and leave only Ana in the
        // list.
        lista.getChildAt(1).findViewById(R.id.imvLayoutListaContatosExcluir).performClick();
        Ambiente.esperar();
        assertEquals("Contato excluido com sucesso!!", ShadowToast.getTextOfLatestToast());
        assertNull(Ambiente.ler("Clientes/loja1/c2", Clientes.class));
        assertEquals("[Ana]", nomes().toString());
    }

    @Test
    public void theOnlineMenuListsAndEditsOnlyThisStoresWebCustomers() {
        for (MenuItemImpl item : ((FloatingSearchView) tela.findViewById(R.id.floating_search_viewTelaListaContatos)).getCurrentMenuItems()) {
            if ("Online".equals(item.getTitle())) {
                item.invoke();
            }
        }
        Ambiente.esperar();
        assertEquals("[Carla]", nomes().toString());

        lista.getChildAt(0).performClick();
        Dialog caixa = ShadowDialog.getLatestDialog();
        ((EditText) caixa.findViewById(R.id.txtLayoutCaixaEditarClienteNome)).setText("Carla Souza");
        caixa.findViewById(R.id.btnLayoutCaixaEditarClienteSalvar).performClick();
        Ambiente.esperar();

        // The edit goes to the web node w1, and no copy is created under the store's Clientes
        // path.
        assertEquals("Carla Souza", Ambiente.ler("ClientesOnlineWeb/w1", Clientes.class).getNome());
        assertNull(Ambiente.ler("Clientes/loja1/w1", Clientes.class));
        assertEquals("[Carla Souza]", nomes().toString());
    }

    /**
     * Waits first, then reads names only from the rows laid out (getChildCount), not from the
     * adapter's count.
     */
    private List<String> nomes() {
        Ambiente.esperar();
        List<String> nomes = new ArrayList<>();
        for (int i = 0; i < lista.getChildCount(); i++) {
            nomes.add(((TextView) lista.getChildAt(i).findViewById(R.id.txtLayoutListaContatosNome)).getText().toString());
        }
        return nomes;
    }

    /**
     * Builds a customer whose Empresas carries only the store id; fone may be null.
     */
    private static Clientes cliente(String id, String nome, String fone, String loja) {
        Empresas empresas = new Empresas();
        empresas.setId(loja);
        Clientes clientes = new Clientes();
        clientes.setId(id);
        clientes.setNome(nome);
        clientes.setFone(fone);
        clientes.setEmpresas(empresas);
        return clientes;
    }
}
