/*
 * Checks the cash-float dialog on the seller's dashboard: a wrong manager password is refused, and
 * the right one saves the amount and closes the dialog. setUp signs in as a seller, grants
 * finalizarVendaMobile, stores the manager password and marks the store open, all under loja1,
 * before the app is launched from the splash screen. The saved float is read back from
 * FundoCaixa/loja1/<seller id>, and the dashboard must then show the same amount.
 */
package com.jallano.npcstore.carneiro.fragmentos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.database.FirebaseDatabase;
import com.jallano.npcstore.carneiro.Ambiente;
import com.jallano.npcstore.carneiro.Dispositivo;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.Telas.TelaSplash;
import com.jallano.npcstore.carneiro.entidades.FundoCaixa;
import com.jallano.npcstore.carneiro.entidades.Permicao;
import com.jallano.npcstore.carneiro.entidades.Usuarios;
import com.jallano.npcstore.carneiro.util.Dinheiro;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A seller who finalizes sales sets their cash float from the dashboard, with the manager's password. */
@RunWith(RobolectricTestRunner.class)
public class FundoCaixaTest {

    /**
     * Kept from sign-in so the test can build the seller's database paths and compare the saved
     * idUsuario.
     */
    private Usuarios vendedor;

    @Before
    public void setUp() {
        Ambiente.reiniciar();
        vendedor = Ambiente.entrarComo("Vendedor");
        Permicao permicao = new Permicao();
        permicao.setFinalizarVendaMobile(true);
        // setValue replaces the whole obPermicao node, so the seller ends up with
        // finalizarVendaMobile true and whatever a fresh Permicao holds for every other flag.
        FirebaseDatabase.getInstance().getReference("Usuarios").child(vendedor.getId()).child("obPermicao").setValue(permicao);
        // The manager password lives under loja1, and the dialog checks the typed password against
        // this value.
        FirebaseDatabase.getInstance().getReference("Senhas/loja1/Gerente/senha").setValue("1234");
        FirebaseDatabase.getInstance().getReference("StatusLoja/loja1/status").setValue("Aberto");
    }

    @Test
    public void theFloatIsSavedWithTheManagersPassword() {
        Activity home = Dispositivo.abrir(new Intent(RuntimeEnvironment.getApplication(), TelaSplash.class));
        ((BottomNavigationView) home.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_dashboard);
        Ambiente.esperar();
        // The float card on the dashboard opens the dialog, which is then taken as the latest
        // dialog shown.
        home.findViewById(R.id.crdFragmentDashboardUsuarioFundoCaixa).performClick();
        Ambiente.esperar();
        Dialog dialogo = ShadowDialog.getLatestDialog();
        ((EditText) dialogo.findViewById(R.id.txtLayoutCaixaFundoSenha)).setText("9999");
        ((EditText) dialogo.findViewById(R.id.txtLayoutCaixaFundoValor)).setText("150,50");
        dialogo.findViewById(R.id.btnLayoutCaixaFundoSalvar).performClick();
        // With "9999" against the stored "1234", the toast appears and the dialog stays open, so
        // the same dialog is used again for the second try.
        assertEquals("Senha incorreta!!!", ShadowToast.getTextOfLatestToast());
        ((EditText) dialogo.findViewById(R.id.txtLayoutCaixaFundoSenha)).setText("1234");
        dialogo.findViewById(R.id.btnLayoutCaixaFundoSalvar).performClick();
        Ambiente.esperar();

        // Once the right password is given, the dialog closes. "150,50" is stored as 150.5, with
        // the comma taken as the decimal separator, and the dashboard text must equal
        // Dinheiro.getDinheiro(150.5).
        assertFalse(dialogo.isShowing());
        FundoCaixa fundo = Ambiente.ler("FundoCaixa/loja1/" + vendedor.getId(), FundoCaixa.class);
        assertEquals(150.5, fundo.getValor(), 0.001);
        assertEquals(vendedor.getId(), fundo.getIdUsuario());
        assertEquals(Dinheiro.getDinheiro(150.5), ((TextView) home.findViewById(R.id.txtFragmentDashboardValorFundo)).getText().toString());
    }
}
