/*
 * Drives the app's launcher activity under Robolectric as a user would. Each test starts after
 * Ambiente.reiniciar from the package's launch intent, types into the e-mail and password fields,
 * taps the login button, and checks the activity that Dispositivo.seguir gives back and the latest
 * toast. The successful login also checks what was saved in the INFORMACOES_LOGIN_AUTOMATICO
 * preferences, and the last test checks the intent the chat button sends. The only shared state is
 * the tela field filled by setUp, so logar can be called several times on the same screen.
 */
package com.jallano.npcstore.carneiro.Telas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.jallano.npcstore.carneiro.Ambiente;
import com.jallano.npcstore.carneiro.Dispositivo;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.Telas.adminnpc.TelaAdminNpc;
import com.jallano.npcstore.carneiro.entidades.Usuarios;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Logging in with e-mail and password from the program's start; the support chat. */
@RunWith(RobolectricTestRunner.class)
public class TelaLoginTest {

    private Activity tela;

    @Before
    public void setUp() {
        Ambiente.reiniciar();
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent is taken from the package manager rather than naming TelaLogin, so the
        // tests also cover which screen the app's entry point shows.
        tela = Dispositivo.abrir(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    @Test
    public void theSeededNpcLogsInAndLandsOnItsPanel() {
        assertTrue(tela instanceof TelaLogin);

        Activity home = logar("npc@npcstore.example", "npcstore123");

        assertTrue(home instanceof TelaAdminNpc);
        // Compared as the list's text, so the panel must be the only fragment listed.
        assertEquals("[PainelNpcFragment]", Dispositivo.fragmentos(home).toString());
        // Login must have stored the account's e-mail, role and store id under these three keys.
        SharedPreferences prefs = home.getSharedPreferences("INFORMACOES_LOGIN_AUTOMATICO", Context.MODE_PRIVATE);
        assertEquals("npc@npcstore.example", prefs.getString("login", null));
        assertEquals("Npc", prefs.getString("permicao", null));
        assertEquals("npcstore", prefs.getString("idLoja", null));
    }

    @Test
    public void emptyFieldsOrAWrongPasswordKeepTheUserOnTheLoginScreen() {
        // An empty e-mail gets its own exact message.
        assertTrue(logar("", "npcstore123") instanceof TelaLogin);
        assertEquals("Digite o email!", ShadowToast.getTextOfLatestToast());

        // A wrong password and an unknown account both give a message that starts with "Erro ao
        // logar.", so only that prefix is checked.
        assertTrue(logar("npc@npcstore.example", "errada") instanceof TelaLogin);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Erro ao logar."));

        assertTrue(logar("ninguem@npcstore.example", "npcstore123") instanceof TelaLogin);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Erro ao logar."));
    }

    @Test
    public void anAccountWithoutProfileWithoutStoreOrDeactivatedStaysOnTheLoginScreen() {
        // The account exists in auth but has no profile, which gives a different message from a
        // wrong password.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("sem@perfil.example", "senha123");
        assertTrue(logar("sem@perfil.example", "senha123") instanceof TelaLogin);
        assertEquals("Email não cadastrado!!!", ShadowToast.getTextOfLatestToast());

        Usuarios vendedor = Ambiente.entrarComo("Vendedor");
        DatabaseReference perfil = FirebaseDatabase.getInstance().getReference("Usuarios").child(vendedor.getId());
        // Removing the empresas node leaves a profile with no store, and login must refuse it.
        perfil.child("empresas").removeValue();
        assertTrue(logar(vendedor.getEmail(), "senha123") instanceof TelaLogin);
        assertEquals("Usuario Não encontrado!!!", ShadowToast.getTextOfLatestToast());

        // Writing the whole vendedor back restores the store before desativado is set, so the
        // third refusal comes from deactivation alone.
        perfil.setValue(vendedor);
        perfil.child("desativado").setValue(true);
        assertTrue(logar(vendedor.getEmail(), "senha123") instanceof TelaLogin);
        assertEquals("Sua conta foi DESATIVADA!!!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theWhatsAppButtonOpensTheSupportChat() {
        tela.findViewById(R.id.fltTelaLoginWhats).performClick();
        Dispositivo.seguir();

        // After the click, exactly one intent is in Dispositivo.externas: a VIEW of the chat URL
        // with its language and phone parameters.
        assertEquals(1, Dispositivo.externas.size());
        assertEquals(Intent.ACTION_VIEW, Dispositivo.externas.get(0).getAction());
        assertEquals("https://api.whatsapp.com/send?l=pt_pt&phone=5500000000000", Dispositivo.externas.get(0).getDataString());
    }

    /**
     * Fills both fields and taps the button on the same screen each time, so a failed attempt
     * leaves tela ready for the next call; returns whatever Dispositivo.seguir gives after the
     * click.
     */
    private Activity logar(String email, String senha) {
        ((EditText) tela.findViewById(R.id.txtTelaLoginEmail)).setText(email);
        ((EditText) tela.findViewById(R.id.txtTelaLoginSenha)).setText(senha);
        tela.findViewById(R.id.btnTelaLoginLogar).performClick();
        return Dispositivo.seguir();
    }
}
