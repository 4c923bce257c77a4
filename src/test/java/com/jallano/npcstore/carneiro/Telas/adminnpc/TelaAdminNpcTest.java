/*
 * Drives the platform owner's screens end to end under Robolectric. setUp resets the environment,
 * seeds two companies (e1 active, e2 deactivated), signs in the seeded Npc account and opens the
 * splash screen, which must land on TelaAdminNpc. Each test taps a panel card, takes the screen it
 * opened from Dispositivo.seguir, fills fields with escrever, saves, and reads the resulting
 * database nodes back with Ambiente.ler. The seeding has to come before the sign-in and the
 * splash, so that the panel's first counts already include e1 and e2.
 */
package com.jallano.npcstore.carneiro.Telas.adminnpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.jallano.npcstore.carneiro.Ambiente;
import com.jallano.npcstore.carneiro.Dispositivo;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.Telas.TelaCadastrarAdminEmpresas;
import com.jallano.npcstore.carneiro.Telas.TelaCadastrarEmpresas;
import com.jallano.npcstore.carneiro.Telas.TelaListaEmpresaFinal;
import com.jallano.npcstore.carneiro.Telas.TelaLogin;
import com.jallano.npcstore.carneiro.Telas.TelaPrincipal;
import com.jallano.npcstore.carneiro.Telas.TelaSplash;
import com.jallano.npcstore.carneiro.Telas.adminempresas.TelaListaAdminEmpresas;
import com.jallano.npcstore.carneiro.entidades.Empresas;
import com.jallano.npcstore.carneiro.entidades.Usuarios;
import com.jallano.npcstore.carneiro.util.Dinheiro;
import com.jallano.npcstore.carneiro.util.EditarEmpresas;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The platform's owner (the seeded Npc) from the program's start: its panel, client companies, multi-store admins, log out. */
@RunWith(RobolectricTestRunner.class)
public class TelaAdminNpcTest {

    /**
     * Root database reference, used by setUp and the tests to write seed nodes before or while
     * screens are open.
     */
    private DatabaseReference banco;
    /**
     * The admin panel opened in setUp; abrirCartao and the panel checks all start from it.
     */
    private Activity painel;

    @Before
    public void setUp() {
        // Runs before any write, so the seed nodes go into the fresh state.
        Ambiente.reiniciar();
        banco = FirebaseDatabase.getInstance().getReference();
        banco.child("Empresas/e1").setValue(empresa("e1", "Loja A", "Ativa", 100));
        banco.child("Empresas/e2").setValue(empresa("e2", "Loja B", "Desativada", 50));
        Ambiente.entrar("npc@npcstore.example", "npcstore123");
        painel = Dispositivo.abrir(new Intent(RuntimeEnvironment.getApplication(), TelaSplash.class));
        assertTrue(painel instanceof TelaAdminNpc);
    }

    @Test
    public void thePanelCountsActiveCompaniesAndTheirFeesAsTheyChange() {
        // Only e1 is "Ativa", so the count is 1 and the fees add up to 100; e2's 50 is left out
        // because it is "Desativada".
        assertEquals("1", texto(R.id.txtPainelNpcEmpresas));
        assertEquals(Dinheiro.getDinheiro(100), texto(R.id.txtPainelNpcMensalidades));

        // A new active company with 49.5 must move the panel to 2 companies and 100 + 49.5 = 149.5
        // while it stays open.
        banco.child("Empresas/e3").setValue(empresa("e3", "Loja C", "Ativa", 49.5));
        Ambiente.esperar();

        assertEquals("2", texto(R.id.txtPainelNpcEmpresas));
        assertEquals(Dinheiro.getDinheiro(149.5), texto(R.id.txtPainelNpcMensalidades));
    }

    @Test
    public void aRegisteredCompanysAdminLogsInToItsStore() {
        TelaListaEmpresaFinal lista = (TelaListaEmpresaFinal) abrirCartao(R.id.crvFragmentPainelNpcEmpresas);
        lista.findViewById(R.id.flbTelaListaEmpresaFinalAdd).performClick();
        TelaCadastrarEmpresas cadastro = (TelaCadastrarEmpresas) Dispositivo.seguir();
        escrever(cadastro, R.id.txtTelaCadastroEmpresaNomeLoja, "Loja Dois");
        escrever(cadastro, R.id.txtTelaCadastroEmpresaNomeDono, "Paula");
        escrever(cadastro, R.id.txtTelaCadastroEmpresaFoneDono, "11912345678");
        escrever(cadastro, R.id.txtTelaCadastroEmpresaEmail, "paula@lojadois.example");
        escrever(cadastro, R.id.txtTelaCadastroEmpresaSenha, "segredo123");
        escrever(cadastro, R.id.txtTelaCadastroEmpresaDia, "10");
        escrever(cadastro, R.id.txtTelaCadastroEmpresaMensa, "99,9");
        cadastro.findViewById(R.id.txtTelaCadastroEmpresaMunicipio).performClick();
        Dialog municipios = ShadowDialog.getLatestDialog();
        RecyclerView cidades = municipios.findViewById(R.id.rcvLayoutCaixaListaPadrao);
        // The city dialog fills its list after opening, so the tap waits for a first row.
        Ambiente.esperarAte(() -> cidades.getChildCount() > 0);
        cidades.getChildAt(0).findViewById(R.id.rcvLayoutListaCliente).performClick();
        String cidade = texto(cadastro, R.id.txtTelaCadastroEmpresaMunicipio);
        // The row reads "name - ..." and the form field gets only the part before " - ".
        assertTrue(((TextView) cidades.getChildAt(0).findViewById(R.id.txtLayoutListaClienteNome)).getText().toString()
                .startsWith(cidade + " - "));

        cadastro.findViewById(R.id.btnTelaCadastroEmpresaSalvar).performClick();
        // Saving returns to the company list, which is where the test goes on to look at the rows.
        Ambiente.esperarAte(() -> Dispositivo.seguir() == lista);

        // After saving, the signed-in user is the new company's account, and its uid becomes both
        // the company id and the admin user's id.
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        Empresas empresa = Ambiente.ler("Empresas/" + uid, Empresas.class);
        assertEquals(uid, empresa.getId());
        assertEquals("Loja Dois", empresa.getNomeEmpresa());
        assertEquals("Ativa", empresa.getStatus());
        assertEquals(99.9, empresa.getValorMensalidade(), 0.001);
        assertEquals(cidade, empresa.getMunicipioBrasil().getNomeMunicipio());
        // The stored link is a URL whose "link" query parameter holds the store address ending in
        // the uid.
        assertEquals("https://shop.example/loja/" + uid, Uri.parse(empresa.getLink()).getQueryParameter("link"));
        Usuarios admin = Ambiente.ler("Usuarios/" + uid, Usuarios.class);
        assertEquals("Admin", admin.getPermicao());
        assertEquals(uid, admin.getEmpresas().getId());
        // Registration also writes eight payment types, a default manager password and an open
        // store status under the same uid.
        assertEquals(8, Ambiente.ler("TiposPagamentos/" + uid, Map.class).size());
        assertEquals("123456", Ambiente.ler("Senhas/" + uid + "/Gerente/senha", String.class));
        assertEquals("Aberto", Ambiente.ler("StatusLoja/" + uid + "/status", String.class));
        RecyclerView empresas = lista.findViewById(R.id.rcvTelaListaEmpresaFinal);
        // The list now holds three rows: e1, e2 and the new store.
        Ambiente.esperarAte(() -> empresas.getAdapter().getItemCount() == 3);

        // With nobody signed in, the launch intent must open TelaLogin instead of going through to
        // a panel.
        FirebaseAuth.getInstance().signOut();
        Application app = RuntimeEnvironment.getApplication();
        Activity login = Dispositivo.abrir(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertTrue(login instanceof TelaLogin);
        escrever(login, R.id.txtTelaLoginEmail, "paula@lojadois.example");
        escrever(login, R.id.txtTelaLoginSenha, "segredo123");
        login.findViewById(R.id.btnTelaLoginLogar).performClick();
        Activity home = Dispositivo.seguir();

        assertTrue(home instanceof TelaPrincipal);
        assertEquals("[HomeAdminFragment]", Dispositivo.fragmentos(home).toString());
        // A successful login stores the store's uid under "idLoja" in the auto-login preferences.
        assertEquals(uid, home.getSharedPreferences("INFORMACOES_LOGIN_AUTOMATICO", Context.MODE_PRIVATE).getString("idLoja", null));
    }

    @Test
    public void aCompanyIsRefusedWithoutLoginOrWithATakenEmail() {
        // Starts from the panel, like the first registration test, but keeps no reference to the
        // list screen.
        abrirCartao(R.id.crvFragmentPainelNpcEmpresas).findViewById(R.id.flbTelaListaEmpresaFinalAdd).performClick();
        TelaCadastrarEmpresas cadastro = (TelaCadastrarEmpresas) Dispositivo.seguir();
        escrever(cadastro, R.id.txtTelaCadastroEmpresaNomeLoja, "Loja Dois");
        cadastro.findViewById(R.id.btnTelaCadastroEmpresaSalvar).performClick();
        // Only the store name is filled, so saving is refused before anything is sent.
        assertEquals("Preencha todos os campos!!!", ShadowToast.getTextOfLatestToast());

        escrever(cadastro, R.id.txtTelaCadastroEmpresaEmail, "npc@npcstore.example");
        escrever(cadastro, R.id.txtTelaCadastroEmpresaSenha, "segredo123");
        cadastro.findViewById(R.id.btnTelaCadastroEmpresaSalvar).performClick();
        // Email and password are not enough either: the due day and fee are still required.
        assertEquals("Preencha todos os campos!!!", ShadowToast.getTextOfLatestToast());

        escrever(cadastro, R.id.txtTelaCadastroEmpresaDia, "10");
        escrever(cadastro, R.id.txtTelaCadastroEmpresaMensa, "50");
        cadastro.findViewById(R.id.btnTelaCadastroEmpresaSalvar).performClick();
        Ambiente.esperar();

        // All fields are filled now, but the Npc's own email is already registered, so account
        // creation fails with that message.
        assertEquals("Erro: Esse e-mail já está cadastrado no sistema", ShadowToast.getTextOfLatestToast());
        // Still only e1 and e2, so a failed sign-up writes no company.
        assertEquals(2, Ambiente.ler("Empresas", Map.class).size());
        // The session stays with the seeded Npc account after the failed creation.
        assertEquals("NpcSementeUsuario00000000001", FirebaseAuth.getInstance().getCurrentUser().getUid());
    }

    @Test
    public void anEditedCompanyIsSavedToItsUsers() {
        // A user whose embedded company is a copy of e2, so the test can check that editing e2
        // also rewrites this copy.
        Usuarios dono = new Usuarios();
        dono.setId("u1");
        dono.setPermicao("Admin");
        dono.setEmpresas(empresa("e2", "Loja B", "Desativada", 50));
        banco.child("Usuarios/u1").setValue(dono);
        TelaListaEmpresaFinal lista = (TelaListaEmpresaFinal) abrirCartao(R.id.crvFragmentPainelNpcEmpresas);
        RecyclerView empresas = lista.findViewById(R.id.rcvTelaListaEmpresaFinal);
        // Both seeded companies appear; row 1 is e2, which is the row edited below.
        Ambiente.esperarAte(() -> empresas.getChildCount() == 2);
        // The row shows the due day (5, from empresa) and the formatted fee of e2, which is 50.
        assertEquals("Vencimento: 5 " + Dinheiro.getDinheiro(50),
                ((TextView) empresas.getChildAt(1).findViewById(R.id.txtLayoutListaEmpresaFinalVencimento)).getText().toString());

        empresas.getChildAt(1).performClick();
        TelaCadastrarEmpresas cadastro = (TelaCadastrarEmpresas) Dispositivo.seguir();
        // The form is filled after it opens, so the edits wait for e2's name to appear.
        Ambiente.esperarAte(() -> "Loja B".equals(texto(cadastro, R.id.txtTelaCadastroEmpresaNomeLoja)));
        Spinner status = cadastro.findViewById(R.id.spnTelaCadastroEmpresaStatus);
        // In edit mode the status spinner shows with the stored status selected, and the password
        // field is hidden.
        assertEquals(View.VISIBLE, status.getVisibility());
        assertEquals("Desativada", status.getSelectedItem());
        assertEquals(View.GONE, cadastro.findViewById(R.id.txtTelaCadastroEmpresaSenha).getVisibility());
        escrever(cadastro, R.id.txtTelaCadastroEmpresaNomeLoja, "Loja Bela");
        status.setSelection(2);
        cadastro.findViewById(R.id.btnTelaCadastroEmpresaSalvar).performClick();
        Ambiente.esperarAte(() -> Dispositivo.seguir() == lista);

        assertEquals("Loja Bela", Ambiente.ler("Empresas/e2", Empresas.class).getNomeEmpresa());
        assertEquals("Treinamento", Ambiente.ler("Empresas/e2", Empresas.class).getStatus());
        // The user's embedded company gets the new name, while the user's own permission is left
        // as "Admin".
        assertEquals("Loja Bela", Ambiente.ler("Usuarios/u1/empresas", Empresas.class).getNomeEmpresa());
        assertEquals("Admin", Ambiente.ler("Usuarios/u1/permicao", String.class));
        // The static EditarEmpresas.empresas is null once the edit has been saved.
        assertNull(EditarEmpresas.empresas);
    }

    @Test
    public void aCompanyIsLinkedToAMultiStoreAdminAndToAnotherCompany() {
        // A multi-store admin user; the list screen shows it first, then the companies.
        Usuarios multi = new Usuarios();
        multi.setId("ae1");
        multi.setNome("Rede Sul");
        multi.setPermicao("AdminEmpresas");
        banco.child("Usuarios/ae1").setValue(multi);
        TelaListaAdminEmpresas tela = (TelaListaAdminEmpresas) abrirCartao(R.id.crvFragmentPainelNpcAdminEmpresas);
        RecyclerView admins = tela.findViewById(R.id.rcvTelaListaAdminEmpresas);
        // Three rows: the one "AdminEmpresas" user and the two companies.
        Ambiente.esperarAte(() -> admins.getChildCount() == 3);
        assertEquals("[Rede Sul, Loja A, Loja B]", nomes(admins, R.id.txtLayoutListaAdminEmpresaAdminNome).toString());

        // Linking row 0 (the admin user) writes the chosen company under that user's
        // "listeEmpresas" node.
        vincular(admins, 0, "Loja B");
        assertEquals("Loja B", Ambiente.ler("Usuarios/ae1/listeEmpresas/e2", Empresas.class).getNomeEmpresa());
        // Linking row 1 (Loja A) writes under the company's own "listEmpresas" node instead, and
        // no user node is created for e1.
        vincular(admins, 1, "Loja B");
        assertEquals("e2", Ambiente.ler("Empresas/e1/listEmpresas/e2", Empresas.class).getId());
        assertNull(Ambiente.ler("Usuarios/e1", Usuarios.class));
    }

    @Test
    public void aMultiStoreAdminLoginIsCreated() {
        // The create button on the multi-store admin list opens the sign-up form.
        abrirCartao(R.id.crvFragmentPainelNpcAdminEmpresas).findViewById(R.id.fltTelaListaAdminEmpresasCriar).performClick();
        TelaCadastrarAdminEmpresas cadastro = (TelaCadastrarAdminEmpresas) Dispositivo.seguir();
        escrever(cadastro, R.id.txtTelaCadastrarAdminEmpresasNome, "Rede Sul");
        escrever(cadastro, R.id.txtTelaCadastrarAdminEmpresasEmail, "rede@sul.example");
        cadastro.findViewById(R.id.btnTelaCadastrarAdminEmpresasSalvar).performClick();
        // Without password and phone, saving is refused; this form's message ends in two
        // exclamation marks, not the three the company form uses.
        assertEquals("Preencha todos os campos!!", ShadowToast.getTextOfLatestToast());

        escrever(cadastro, R.id.txtTelaCadastrarAdminEmpresasSenha, "segredo123");
        escrever(cadastro, R.id.txtTelaCadastrarAdminEmpresasFone, "51999990000");
        cadastro.findViewById(R.id.btnTelaCadastrarAdminEmpresasSalvar).performClick();
        // The form closes itself once the account and its user node are saved.
        Ambiente.esperarAte(() -> cadastro.isFinishing());

        assertEquals("Usuário cadastrado com sucesso!", ShadowToast.getTextOfLatestToast());
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        Usuarios multi = Ambiente.ler("Usuarios/" + uid, Usuarios.class);
        // The new account is stored as an "AdminEmpresas" user with the name and email typed into
        // the form.
        assertEquals("AdminEmpresas", multi.getPermicao());
        assertEquals("Rede Sul", multi.getNome());
        assertEquals("rede@sul.example", multi.getEmail());
        FirebaseAuth.getInstance().signOut();
        // Signing in again with the typed password must succeed at once and give back the same
        // uid.
        assertTrue(FirebaseAuth.getInstance().signInWithEmailAndPassword("rede@sul.example", "segredo123").isSuccessful());
        assertEquals(uid, FirebaseAuth.getInstance().getCurrentUser().getUid());
    }

    @Test
    public void loggingOutEndsTheSessionSoTheNextStartAsksForALogin() {
        // what TelaLogin leaves for the Npc
        painel.getSharedPreferences("INFORMACOES_LOGIN_AUTOMATICO", Context.MODE_PRIVATE).edit().putString("permicao", "Npc").commit();
        // The panel's log-out button.
        painel.findViewById(R.id.btnFragmentPainelNpcSair).performClick();

        // Logging out opens no other screen.
        assertNull(Dispositivo.seguir());
        // Every auto-login preference is removed, including the "permicao" written above.
        assertTrue(painel.getSharedPreferences("INFORMACOES_LOGIN_AUTOMATICO", Context.MODE_PRIVATE).getAll().isEmpty());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        // With the session ended and the preferences empty, the splash screen sends the user to
        // TelaLogin.
        assertTrue(Dispositivo.abrir(new Intent(RuntimeEnvironment.getApplication(), TelaSplash.class)) instanceof TelaLogin);
    }

    /** Taps the row's card, then the named company in the dialog of companies. */
    private void vincular(RecyclerView admins, int linha, String empresa) {
        // The card of the admin-list row at index linha opens the dialog of companies.
        admins.getChildAt(linha).findViewById(R.id.crvLayoutListaAdminEmpresasCard).performClick();
        Dialog caixa = ShadowDialog.getLatestDialog();
        RecyclerView empresas = caixa.findViewById(R.id.rcvLayoutCaixaVendedor);
        // The dialog lists both companies, even when the row being linked is one of them.
        Ambiente.esperarAte(() -> empresas.getChildCount() == 2);
        // Finds the named company's position among the dialog rows; indexOf gives -1 if the name
        // is missing.
        empresas.getChildAt(nomes(empresas, R.id.txtLayoutListaVendedoresNome).indexOf(empresa))
                .findViewById(R.id.crvLayoutListaVendedores).performClick();
        // The dialog closes once the link is saved, and the success toast is checked after that.
        Ambiente.esperarAte(() -> !caixa.isShowing());
        assertEquals("Empresa Adicionada com Sucesso!!", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Taps a panel card and returns the screen it opened.
     */
    private Activity abrirCartao(int cartao) {
        painel.findViewById(cartao).performClick();
        return Dispositivo.seguir();
    }

    private String texto(int id) {
        // Calls Ambiente.esperar before reading, as the tests do after writes, so the panel text
        // is read after pending updates.
        Ambiente.esperar();
        return texto(painel, id);
    }

    private static String texto(Activity tela, int id) {
        return ((TextView) tela.findViewById(id)).getText().toString();
    }

    private static void escrever(Activity tela, int id, String texto) {
        ((EditText) tela.findViewById(id)).setText(texto);
    }

    /**
     * Collects the text of view id from each attached row; a RecyclerView only has children for
     * rows laid out, so rows off screen are not included.
     */
    private static List<String> nomes(RecyclerView lista, int id) {
        List<String> nomes = new ArrayList<>();
        for (int i = 0; i < lista.getChildCount(); i++) {
            nomes.add(((TextView) lista.getChildAt(i).findViewById(id)).getText().toString());
        }
        return nomes;
    }

    static Empresas empresa(String id, String nome, String status, double mensalidade) {
        Empresas empresas = new Empresas();
        empresas.setId(id);
        empresas.setNomeEmpresa(nome);
        empresas.setStatus(status);
        empresas.setEmail(id + "@lojas.example");
        empresas.setDiaVencimento(5);
        empresas.setValorMensalidade(mensalidade);
        return empresas;
    }
}
