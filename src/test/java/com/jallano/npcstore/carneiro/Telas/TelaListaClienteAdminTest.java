/*
 * Opens the admin's customer list from the home screen and filters it through the floating search
 * bar. Setup seeds three in-store customers and two online customers under loja1. Typing "B"
 * narrows the in-store list to Bruno and Beatriz. Picking the menu's "Online" item switches the
 * list to the two online customers, and typing "Bi" then leaves only Bianca.
 */
package com.jallano.npcstore.carneiro.Telas;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.google.firebase.database.FirebaseDatabase;
import com.jallano.npcstore.carneiro.Ambiente;
import com.jallano.npcstore.carneiro.Dispositivo;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.Clientes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The store's customers, in-store or online, searched by name. */
@RunWith(RobolectricTestRunner.class)
public class TelaListaClienteAdminTest {

    @Before
    public void setUp() {
        Ambiente.reiniciar();
        Ambiente.entrarComo("Admin");
        guardar("Clientes", "f1", "Ana");
        guardar("Clientes", "f2", "Bruno");
        guardar("Clientes", "f3", "Beatriz");
        guardar("ClientesOnline", "o1", "Bianca");
        guardar("ClientesOnline", "o2", "Carla");
    }

    @Test
    public void typingANameFiltersTheInStoreCustomersAndTheMenuSwitchesToTheOnlineOnes() {
        Activity home = Dispositivo.abrir(new Intent(RuntimeEnvironment.getApplication(), TelaSplash.class));
        home.findViewById(R.id.crvFragmentHomeAdminClientesFisico).performClick();
        Activity tela = Dispositivo.seguir();
        RecyclerView lista = tela.findViewById(R.id.rcvTelaListaClienteAdmin);
        // All three in-store customers are listed before any search.
        assertEquals(3, lista.getAdapter().getItemCount());

        FloatingSearchView busca = tela.findViewById(R.id.floating_search_viewTelaListaClientesAdmin);
        // The search bar is focused first, as a user tapping it would do, before text is typed
        // into its inner field.
        busca.setSearchFocused(true);
        ((EditText) busca.findViewById(com.arlib.floatingsearchview.R.id.search_bar_text)).setText("B");
        Ambiente.esperar();
        assertEquals(2, lista.getAdapter().getItemCount());

        // the menu's "Online", as its overflow list hands it on
        assertEquals("Online", busca.getCurrentMenuItems().get(1).getTitle());
        busca.getCurrentMenuItems().get(1).invoke();
        Ambiente.esperar();
        // After the switch the list holds two entries, Bianca and Carla, the size of the online
        // node.
        assertEquals(2, lista.getAdapter().getItemCount());
        ((EditText) busca.findViewById(com.arlib.floatingsearchview.R.id.search_bar_text)).setText("Bi");
        Ambiente.esperar();
        assertEquals(1, lista.getAdapter().getItemCount());
    }

    /**
     * Writes a customer with the given id and name under node/loja1/id.
     */
    private static void guardar(String no, String id, String nome) {
        Clientes clientes = new Clientes();
        clientes.setId(id);
        clientes.setNome(nome);
        FirebaseDatabase.getInstance().getReference(no).child("loja1").child(id).setValue(clientes);
    }
}
