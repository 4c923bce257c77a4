/*
 * Checks the seller's account tab under Robolectric. It covers building a personal share link from
 * a description, sharing the store's link through the system chooser, and uploading a picked photo
 * as the profile photo. It also checks that gated actions and tabs are refused when the seller has
 * no permissions, that the menu is hidden when the store closes, and that logging out ends the
 * session. setUp writes the permissions, the store link, the store status and a manager password
 * before it opens the splash, and every test begins on ContaVendedorFragment. The aba helper
 * switches bottom-navigation tabs and then waits.
 */
package com.jallano.npcstore.carneiro.fragmentos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.jallano.npcstore.carneiro.Ambiente;
import com.jallano.npcstore.carneiro.Dispositivo;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.Telas.TelaSplash;
import com.jallano.npcstore.carneiro.entidades.Permicao;
import com.jallano.npcstore.carneiro.entidades.Usuarios;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The seller's "Minha Conta": share links, profile photo, permission gates and logging out. */
@RunWith(RobolectricTestRunner.class)
public class ContaVendedorFragmentTest {

    /**
     * Holds the image file fed to the photo picker; JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder pasta = new TemporaryFolder();
    private Usuarios vendedor;
    private DatabaseReference banco;
    private Activity home;

    @Before
    public void setUp() {
        Ambiente.reiniciar();
        vendedor = Ambiente.entrarComo("Vendedor");
        banco = FirebaseDatabase.getInstance().getReference();
        // A Permicao built with no setters gives a seller without permissions, which the refusal
        // test depends on.
        banco.child("Usuarios").child(vendedor.getId()).child("obPermicao").setValue(new Permicao());
        // The store link that the share button must put into the chooser's text.
        banco.child("Usuarios").child(vendedor.getId()).child("empresas/link").setValue("https://links.example/loja1");
        banco.child("StatusLoja/loja1/status").setValue("Aberto");
        banco.child("Senhas/loja1/Gerente/senha").setValue("123456");
        home = Dispositivo.abrir(new Intent(RuntimeEnvironment.getApplication(), TelaSplash.class));
        aba(R.id.navigation_notifications);
        assertEquals("[ContaVendedorFragment]", Dispositivo.fragmentos(home).toString());
    }

    @Test
    public void theSellersLinkIsMadeAndTheStoresLinkShared() {
        home.findViewById(R.id.txtFragmentoContaVendedorEditarLink).performClick();
        Dialog caixa = ShadowDialog.getLatestDialog();
        ((EditText) caixa.findViewById(R.id.txtLayoutEditarLinkDescricao)).setText("Moda praia");
        caixa.findViewById(R.id.btnLayoutEditarLinkSalvar).performClick();
        // The dialog dismissing itself marks the end of the save, so its closing is the wait
        // condition.
        Ambiente.esperarAte(() -> !caixa.isShowing());

        // The stored seller link is parsed as a URI: its host must be the link service's, and its
        // link query parameter must be the store path followed by this seller's id.
        Uri link = Uri.parse(Ambiente.ler("Usuarios/" + vendedor.getId() + "/linkVendedor", String.class));
        assertEquals("links.example", link.getHost());
        assertEquals("https://loja.example/loja1/" + vendedor.getId(), link.getQueryParameter("link"));

        home.findViewById(R.id.fltFragmentoContaVendedorLinkEmpresa).performClick();
        // The share button starts a chooser, and the store link travels as EXTRA_TEXT of the
        // intent wrapped inside it.
        Intent escolha = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, escolha.getAction());
        assertEquals("https://links.example/loja1", escolha.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aPickedPhotoBecomesTheProfilePhoto() throws IOException {
        // The click starts a picker for a result; the test answers that same started intent with
        // RESULT_OK and the file URI, as a gallery would.
        home.findViewById(R.id.imvFragmentoContaVendedorFoto).performClick();
        File foto = pasta.newFile("eu.png");
        try (FileOutputStream saida = new FileOutputStream(foto)) {
            // A real 8x8 PNG is written so the upload has image bytes it can decode.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, saida);
        }
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(foto)));
        // The foto field appears only once the upload is saved, so its presence is what the test
        // waits on.
        Ambiente.esperarAte(() -> Ambiente.ler("Usuarios/" + vendedor.getId() + "/foto", String.class) != null);

        String salva = Ambiente.ler("Usuarios/" + vendedor.getId() + "/foto", String.class);
        assertTrue(salva, salva.contains("fotosvendedores/"));
        // The saved value must contain fotosvendedores/ and must resolve to an existing local
        // file.
        assertTrue(new File(Uri.parse(salva).getPath()).isFile());
    }

    @Test
    public void withoutPermissionsTheLinksAreRefusedAndAClosedStoreHidesTheMenu() {
        // Each of the five links must show the refusal toast; the toast is reset before each click
        // so the assertion sees only that click's toast.
        for (int link : new int[]{R.id.txtFragmentoContaVendedorEditarProduto, R.id.txtFragmentoContaVendedorCadastrarProduto,
                R.id.txtFragmentoContaVendedorCadastrarProdutoRapido, R.id.txtFragmentoContaVendedorListaContatos,
                R.id.txtFragmentoContaVendedorCadastrarServico}) {
            ShadowToast.reset();
            home.findViewById(link).performClick();
            assertEquals("Usuário sem permissão", ShadowToast.getTextOfLatestToast());
        }
        // None of the refused clicks may have started an activity.
        assertNull(shadowOf(home).getNextStartedActivity());
        ShadowToast.reset();
        // The os2 tab is gated as well: selecting it shows the same toast, and the account
        // fragment stays selected.
        aba(R.id.navigation_os2);
        assertEquals("Usuário sem permissão", ShadowToast.getTextOfLatestToast());
        assertEquals("[ContaVendedorFragment]", Dispositivo.fragmentos(home).toString());

        // Closing the store through the database must hide the scrolling menu and show the closed
        // message in its place.
        banco.child("StatusLoja/loja1/status").setValue("Fechado");
        Ambiente.esperar();
        assertEquals(View.GONE, home.findViewById(R.id.nestedScrollFragmentoVendedor).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.txtFragmentoContaVendedorFechada).getVisibility());
        assertEquals("Loja Fechada", ((TextView) home.findViewById(R.id.txtFragmentoContaVendedorFechada)).getText().toString());
    }

    @Test
    public void loggingOutEndsTheSellersSession() {
        // A push token is stored under the seller so that logging out can be seen removing the
        // whole token node.
        banco.child("TokenUsuarios").child(vendedor.getId()).push().child("token").setValue("fcm-vendedor");
        home.findViewById(R.id.txtFragmentoContaVendedorSair).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // seguir returns null here, so confirming the logout leads to no new screen.
        assertNull(Dispositivo.seguir());
        assertNull(Ambiente.ler("TokenUsuarios/" + vendedor.getId(), Object.class));
        // Logout must empty the auto-login preferences as well as end the Firebase session.
        assertTrue(home.getSharedPreferences("INFORMACOES_LOGIN_AUTOMATICO", Context.MODE_PRIVATE).getAll().isEmpty());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    /**
     * Selects a bottom-navigation item and waits, so the caller can assert on the resulting
     * fragment or toast.
     */
    private void aba(int item) {
        ((BottomNavigationView) home.findViewById(R.id.nav_view)).setSelectedItemId(item);
        Ambiente.esperar();
    }
}
