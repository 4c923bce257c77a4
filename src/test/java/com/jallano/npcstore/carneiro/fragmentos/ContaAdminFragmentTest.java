/*
 * Tests the admin's Minha Conta tab inside TelaPrincipal. setUp resets, signs in as Admin, seeds
 * the store's open status, starts from TelaSplash and switches the bottom navigation to the
 * account tab. Each test opens one entry of the tab. The share link is made only once a picture
 * has been picked and uploaded. The manager password is refused while blank, the web store message
 * leaves a stored title as it was, and a payment type is created with a fee and then deleted.
 * Logging out clears the session, so the next start shows TelaLogin.
 */
package com.jallano.npcstore.carneiro.fragmentos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.jallano.npcstore.carneiro.Ambiente;
import com.jallano.npcstore.carneiro.Dispositivo;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.Telas.TelaLogin;
import com.jallano.npcstore.carneiro.Telas.TelaPrincipal;
import com.jallano.npcstore.carneiro.Telas.TelaSplash;
import com.jallano.npcstore.carneiro.entidades.Pagamentos;
import com.jallano.npcstore.carneiro.entidades.Usuarios;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.Map;

/** The admin's "Minha Conta": the store's share link, the manager password, the web store message, payment types, log out. */
@RunWith(RobolectricTestRunner.class)
public class ContaAdminFragmentTest {

    /**
     * Holds the picture handed back to the link dialog's picker.
     */
    @Rule
    public TemporaryFolder pasta = new TemporaryFolder();
    /**
     * The signed-in admin, whose id locates the user's copy of the store under Usuarios.
     */
    private Usuarios admin;
    private Activity principal;

    @Before
    public void setUp() {
        Ambiente.reiniciar();
        admin = Ambiente.entrarComo("Admin");
        // written with the store when it is registered (TelaCadastrarEmpresas)
        FirebaseDatabase.getInstance().getReference("StatusLoja/loja1/status").setValue("Aberto");
        principal = Dispositivo.abrir(new Intent(RuntimeEnvironment.getApplication(), TelaSplash.class));
        // With an Admin session, the splash forwards to TelaPrincipal.
        assertTrue(principal instanceof TelaPrincipal);
        ((BottomNavigationView) principal.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_notifications);
        Ambiente.esperar();
        // The account fragment must be the only one showing before each test clicks its entries.
        assertEquals("[ContaAdminFragment]", Dispositivo.fragmentos(principal).toString());
    }

    @Test
    public void theShareLinkIsMadeFromAPickedPictureAndADescription() throws IOException {
        principal.findViewById(R.id.txtFragmentoContaAdminEditarLink).performClick();
        Dialog caixa = ShadowDialog.getLatestDialog();
        ((EditText) caixa.findViewById(R.id.txtLayoutEditarLinkDescricao)).setText("Moda praia");
        // Saving with only a description makes nothing, as the next assert checks.
        caixa.findViewById(R.id.btnLayoutEditarLinkSalvar).performClick();
        Ambiente.esperar();
        assertNull("no picture yet: nothing is made", Ambiente.ler("Empresas/loja1/link", String.class));

        caixa.findViewById(R.id.imvLayoutEditarLinkFoto).performClick();
        File foto = pasta.newFile("loja.png");
        try (FileOutputStream saida = new FileOutputStream(foto)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, saida);
        }
        // The picker was started from the activity, so the result is delivered to it, carrying the
        // temporary PNG's URI.
        shadowOf(principal).receiveResult(shadowOf(principal).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(foto)));
        // The toast marks the end of the upload, and the link is saved only after it.
        Ambiente.esperarAte(() -> "Imagen enviada com sucesso!!!".equals(ShadowToast.getTextOfLatestToast()));
        Ambiente.esperar();
        caixa.findViewById(R.id.btnLayoutEditarLinkSalvar).performClick();
        // Waits for the user's copy of the link before both copies are read.
        Ambiente.esperarAte(() -> Ambiente.ler("Usuarios/" + admin.getId() + "/empresas/link", String.class) != null);

        String link = Ambiente.ler("Empresas/loja1/link", String.class);
        // The link has this prefix, and its link query parameter points to the store's page under
        // loja1.
        assertTrue(link, link.startsWith("https://YOUR_DOMAIN.page.link/"));
        assertEquals("https://shop.example/loja1", Uri.parse(link).getQueryParameter("link"));
        String fotoLoja = Ambiente.ler("Empresas/loja1/foto", String.class);
        assertTrue(new File(Uri.parse(fotoLoja).getPath()).isFile());
        // The stored picture is a real local file under a fotoslinksloja folder.
        assertTrue(fotoLoja.contains("fotoslinksloja/"));
        // The admin's user record keeps the same link and picture as the store record.
        assertEquals(link, Ambiente.ler("Usuarios/" + admin.getId() + "/empresas/link", String.class));
        assertEquals(fotoLoja, Ambiente.ler("Usuarios/" + admin.getId() + "/empresas/foto", String.class));
        assertEquals("Usuario cadastrada com sucesso!!!", ShadowToast.getTextOfLatestToast());
        // A successful save closes the dialog.
        assertFalse(caixa.isShowing());
    }

    @Test
    public void theManagerPasswordIsSavedOnlyWhenTyped() {
        principal.findViewById(R.id.txtFragmentoContaAdminEditarSenhaGerente).performClick();
        Dialog caixa = ShadowDialog.getLatestDialog();
        // Ok with an empty password shows a toast and leaves the dialog open.
        caixa.findViewById(R.id.btnLayoutCaixaOk).performClick();
        assertEquals("Digite a senha!!!", ShadowToast.getTextOfLatestToast());
        assertTrue(caixa.isShowing());

        ((EditText) caixa.findViewById(R.id.txtLayoutCaixaSenha)).setText("4321");
        caixa.findViewById(R.id.btnLayoutCaixaOk).performClick();
        Ambiente.esperar();

        // The password is stored as typed, as a string, under the store's Gerente entry.
        assertEquals("4321", Ambiente.ler("Senhas/loja1/Gerente/senha", String.class));
        assertFalse(caixa.isShowing());
    }

    @Test
    public void theWebStoreMessageKeepsATitleLeftBlank() {
        // A title stored before the dialog opens.
        FirebaseDatabase.getInstance().getReference("DisponibilidadeSite/loja1/titulo").setValue("Fechado");
        principal.findViewById(R.id.txtFragmentoContaAdminEditarMenssagemBloqueio).performClick();
        Dialog caixa = ShadowDialog.getLatestDialog();
        ((EditText) caixa.findViewById(R.id.txtLayoutCaixaDisponibilidadeWebMenssagem)).setText("Voltamos segunda");
        caixa.findViewById(R.id.btnLayoutCaixaDisponibilidadeWebSalvar).performClick();
        Ambiente.esperar();

        assertEquals("Voltamos segunda", Ambiente.ler("DisponibilidadeSite/loja1/menssagem", String.class));
        // Saving with the title field blank keeps the stored title, Fechado.
        assertEquals("Fechado", Ambiente.ler("DisponibilidadeSite/loja1/titulo", String.class));
        assertFalse(caixa.isShowing());
    }

    @Test
    public void aPaymentTypeIsCreatedWithItsFeeAndDeleted() {
        principal.findViewById(R.id.txtFragmentoContaAdminEditarTiposDePagamentosN).performClick();
        Dialog caixa = ShadowDialog.getLatestDialog();
        ((EditText) caixa.findViewById(R.id.txtLayoutCaixaTipoPagamentosNome)).setText("Boleto");
        // A name without a fee is refused.
        caixa.findViewById(R.id.btnLayoutCaixaTipoPagamentosCriar).performClick();
        assertEquals("Preencha todos os campos", ShadowToast.getTextOfLatestToast());

        ((EditText) caixa.findViewById(R.id.txtLayoutCaixaTipoPagamentosValorTaxa)).setText("5");
        caixa.findViewById(R.id.btnLayoutCaixaTipoPagamentosCriar).performClick();
        Ambiente.esperarAte(() -> "Pagamento criado com Sucesso!!".equals(ShadowToast.getTextOfLatestToast()));

        Map<?, ?> tipos = Ambiente.ler("TiposPagamentos/loja1", Map.class);
        assertEquals(1, tipos.size());
        String id = (String) tipos.keySet().iterator().next();
        Pagamentos boleto = Ambiente.ler("TiposPagamentos/loja1/" + id, Pagamentos.class);
        assertEquals("Boleto", boleto.getTipo());
        // The fee is added to 100, so 5 is stored as 105.
        assertEquals(105, boleto.getPorcentagem());
        // The record's id equals its generated key.
        assertEquals(id, boleto.getId());

        principal.findViewById(R.id.txtFragmentoContaAdminEditarTiposDePagamentosN).performClick();
        caixa = ShadowDialog.getLatestDialog();
        Spinner tiposNaCaixa = caixa.findViewById(R.id.spnLayoutCaixaTipoPagamentos);
        // Reopening the dialog loads the types into the spinner asynchronously, so the test waits
        // until Boleto is there.
        Ambiente.esperarAte(() -> tiposNaCaixa.getCount() == 1);
        assertEquals("Boleto", tiposNaCaixa.getSelectedItem());
        // Excluir deletes the selected type, which leaves the store with no payment types.
        caixa.findViewById(R.id.btnLayoutCaixaTipoPagamentosExcluir).performClick();
        Ambiente.esperar();

        assertNull(Ambiente.ler("TiposPagamentos/loja1", Map.class));
    }

    @Test
    public void loggingOutEndsTheSessionSoTheNextStartAsksForALogin() {
        // what TelaLogin stores for the device's notifications
        FirebaseDatabase.getInstance().getReference("TokenUsuarios").child(admin.getId()).push()
                .setValue(Collections.singletonMap("id", admin.getId()));
        // Logging out starts no new screen, removes the admin's device tokens, empties the
        // auto-login preferences and signs out of FirebaseAuth.
        principal.findViewById(R.id.txtFragmentoContaAdminSair).performClick();

        assertNull(Dispositivo.seguir());
        assertNull(Ambiente.ler("TokenUsuarios/" + admin.getId(), Object.class));
        assertTrue(principal.getSharedPreferences("INFORMACOES_LOGIN_AUTOMATICO", Context.MODE_PRIVATE).getAll().isEmpty());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        // With the session gone, the splash sends the next start to TelaLogin.
        assertTrue(Dispositivo.abrir(new Intent(RuntimeEnvironment.getApplication(), TelaSplash.class)) instanceof TelaLogin);
    }
}
