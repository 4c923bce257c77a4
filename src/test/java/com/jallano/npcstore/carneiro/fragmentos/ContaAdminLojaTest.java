/*
 * Drives the admin account tab of the main screen under Robolectric and checks two things about
 * the admin's store. Saving the registration form must write the new name and phone both under the
 * store's node and under the admin's own user node. The toggle must write the store's open or
 * closed status, and it must also follow changes made to that status elsewhere. setUp resets the
 * environment, signs in as the admin and opens the tab through minhaConta, so each test starts
 * from a fresh database and a TelaPrincipal that shows only ContaAdminFragment.
 */
package com.jallano.npcstore.carneiro.fragmentos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.database.FirebaseDatabase;
import com.jallano.npcstore.carneiro.Ambiente;
import com.jallano.npcstore.carneiro.Dispositivo;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.Telas.TelaCadastrarEmpresas;
import com.jallano.npcstore.carneiro.Telas.TelaPrincipal;
import com.jallano.npcstore.carneiro.Telas.TelaSplash;
import com.jallano.npcstore.carneiro.entidades.Empresas;
import com.jallano.npcstore.carneiro.entidades.Usuarios;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The admin's own store from "Minha Conta": its data edited, and opened or closed. */
@RunWith(RobolectricTestRunner.class)
public class ContaAdminLojaTest {

    /**
     * The signed-in admin; their id locates the copy of the store that is kept under their user
     * node.
     */
    private Usuarios admin;
    private Activity principal;

    @Before
    public void setUp() {
        Ambiente.reiniciar();
        admin = Ambiente.entrarComo("Admin");
        principal = minhaConta();
    }

    /**
     * The signed-in admin's home, as the program's start opens it, on its "Minha Conta" tab. The store's
     * status is stored as its registration (TelaCadastrarEmpresas) leaves it.
     */
    public static Activity minhaConta() {
        // The status is written before the app starts so that the toggle begins checked, which the
        // toggle test asserts right away.
        FirebaseDatabase.getInstance().getReference("StatusLoja/loja1/status").setValue("Aberto");
        Activity principal = Dispositivo.abrir(new Intent(RuntimeEnvironment.getApplication(), TelaSplash.class));
        // The splash must route a signed-in admin straight to TelaPrincipal, so a wrong route
        // fails here rather than later on a missing view.
        assertTrue(principal instanceof TelaPrincipal);
        ((BottomNavigationView) principal.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_notifications);
        Ambiente.esperar();
        // The fragment list must hold exactly the admin's account fragment, which confirms the
        // admin variant of the tab was chosen.
        assertEquals("[ContaAdminFragment]", Dispositivo.fragmentos(principal).toString());
        return principal;
    }

    @Test
    public void theStoresDataIsEditedForTheStoreAndItsUsers() {
        // registered with its e-mail (TelaCadastrarEmpresas); the form asks for one
        FirebaseDatabase.getInstance().getReference("Empresas/loja1/email").setValue("admin@loja1.example");
        principal.findViewById(R.id.txtFragmentoContaAdminCadastrarEditarEmpresa).performClick();
        Activity tela = Dispositivo.seguir();
        assertTrue(tela instanceof TelaCadastrarEmpresas);
        EditText nome = tela.findViewById(R.id.txtTelaCadastroEmpresaNomeLoja);
        assertEquals("Loja Um", nome.getText().toString());

        nome.setText("Loja Um Centro");
        ((EditText) tela.findViewById(R.id.txtTelaCadastroEmpresaFoneLoja)).setText("8133334444");
        tela.findViewById(R.id.btnTelaCadastroEmpresaSalvar).performClick();
        // Saving finishes asynchronously, so the test waits until the form screen is finishing
        // before it reads the database.
        Ambiente.esperarAte(tela::isFinishing);

        Empresas loja = Ambiente.ler("Empresas/loja1", Empresas.class);
        assertEquals("Loja Um Centro", loja.getNomeEmpresa());
        assertEquals("8133334444", loja.getFoneEmpresa());
        // The status must still read Ativa after the edit, so saving must not reset the store's
        // registration status.
        assertEquals("Ativa", loja.getStatus());
        Empresas doAdmin = Ambiente.ler("Usuarios/" + admin.getId() + "/empresas", Empresas.class);
        assertEquals("Loja Um Centro", doAdmin.getNomeEmpresa());
        assertEquals("8133334444", doAdmin.getFoneEmpresa());
    }

    @Test
    public void theToggleOpensAndClosesTheStoreAndFollowsItsStatus() {
        ToggleButton status = principal.findViewById(R.id.toggleButtonFragmentoContaAdmin);
        TextView texto = principal.findViewById(R.id.txtFragmentoContaAdminCadastrarStatusLoja);
        assertTrue(status.isChecked());

        // The click turns the checked toggle off, which must write Fechado and change the label to
        // Loja Fechada.
        status.performClick();
        Ambiente.esperar();
        assertEquals("Fechado", Ambiente.ler("StatusLoja/loja1/status", String.class));
        assertEquals("Loja Fechada", texto.getText().toString());

        // This write comes from outside the UI, so the toggle turning checked again and the label
        // changing show that the fragment follows the status node and does not only react to
        // clicks.
        FirebaseDatabase.getInstance().getReference("StatusLoja/loja1/status").setValue("Aberto");
        Ambiente.esperar();
        assertTrue(status.isChecked());
        assertEquals("Loja Aberta", texto.getText().toString());
    }
}
