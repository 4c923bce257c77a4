package com.jallano.npcstore.carneiro.Telas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.jallano.npcstore.carneiro.Ambiente;
import com.jallano.npcstore.carneiro.Dispositivo;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.Telas.adminnpc.TelaAdminNpc;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** N2: logging in with e-mail and password from the program's start. */
@RunWith(RobolectricTestRunner.class)
public class TelaLoginTest {

    private Activity tela;

    @Before
    public void setUp() {
        Ambiente.reiniciar();
        Application app = RuntimeEnvironment.getApplication();
        tela = Dispositivo.abrir(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    @Test
    public void theSeededNpcLogsInAndLandsOnItsPanel() {
        assertTrue(tela instanceof TelaLogin);

        Activity home = logar("npc@npcstore.example", "npcstore123");

        assertTrue(home instanceof TelaAdminNpc);
        assertEquals("[PainelNpcFragment]", Dispositivo.fragmentos(home).toString());
        SharedPreferences prefs = home.getSharedPreferences("INFORMACOES_LOGIN_AUTOMATICO", 0);
        assertEquals("npc@npcstore.example", prefs.getString("login", null));
        assertEquals("Npc", prefs.getString("permicao", null));
        assertEquals("npcstore", prefs.getString("idLoja", null));
    }

    @Test
    public void emptyFieldsOrAWrongPasswordKeepTheUserOnTheLoginScreen() {
        assertTrue(logar("", "npcstore123") instanceof TelaLogin);
        assertEquals("Digite o email!", ShadowToast.getTextOfLatestToast());

        assertTrue(logar("npc@npcstore.example", "errada") instanceof TelaLogin);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Erro ao logar."));

        assertTrue(logar("ninguem@npcstore.example", "npcstore123") instanceof TelaLogin);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Erro ao logar."));
    }

    private Activity logar(String email, String senha) {
        ((EditText) tela.findViewById(R.id.txtTelaLoginEmail)).setText(email);
        ((EditText) tela.findViewById(R.id.txtTelaLoginSenha)).setText(senha);
        tela.findViewById(R.id.btnTelaLoginLogar).performClick();
        return Dispositivo.seguir();
    }
}
