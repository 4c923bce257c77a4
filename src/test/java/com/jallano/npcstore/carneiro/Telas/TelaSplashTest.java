/*
 * Checks that each role lands on the same home whether it comes from TelaLogin or from a later
 * start through TelaSplash while still signed in. setUp seeds loja1 with one product of three
 * pieces. Most tests sign in a role with Ambiente.entrarComo, add the data that home shows, and
 * call home. home logs in through the form, clears Logado's static user and token, starts the app
 * again, and asserts that the second home matches the first in class and fragments. Other tests
 * cover a deactivated account, an auth account with no profile, and a version code in the database
 * that sends the user to the store page and closes the app.
 */
package com.jallano.npcstore.carneiro.Telas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.jallano.npcstore.carneiro.Ambiente;
import com.jallano.npcstore.carneiro.Dispositivo;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.Telas.adminempresas.TelaHomeAdminEmpresas;
import com.jallano.npcstore.carneiro.Telas.adminnpc.TelaAdminNpc;
import com.jallano.npcstore.carneiro.entidades.Categorias;
import com.jallano.npcstore.carneiro.entidades.Cor;
import com.jallano.npcstore.carneiro.entidades.Empresas;
import com.jallano.npcstore.carneiro.entidades.OrdemProducao;
import com.jallano.npcstore.carneiro.entidades.Processo;
import com.jallano.npcstore.carneiro.entidades.Produtos;
import com.jallano.npcstore.carneiro.entidades.Tamanho;
import com.jallano.npcstore.carneiro.entidades.Usuarios;
import com.jallano.npcstore.carneiro.util.Dinheiro;
import com.jallano.npcstore.carneiro.util.Logado;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;

/**
 * The program's start with a signed-in user (TelaSplash), and every role's home as
 * TelaLogin and then TelaSplash, on the next start, open it.
 */
@RunWith(RobolectricTestRunner.class)
public class TelaSplashTest {

    /**
     * The application whose launch intent iniciar asks for on every start.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final DatabaseReference banco = FirebaseDatabase.getInstance().getReference();

    @Before
    public void setUp() {
        Ambiente.reiniciar();
        // The one product the homes below count or list: Camisa Polo with three pieces, so the
        // stock totals read "3".
        banco.child("ProdutosAgrupados/loja1/p1").setValue(camisa());
    }

    @Test
    public void aSignedInAdminStartsOnTheStoreDashboardWithoutTheLoginScreen() {
        Usuarios admin = Ambiente.entrarComo("Admin");
        // A seller sharing the admin's store, which the dashboard's seller total must show as 1.
        Usuarios vendedor = new Usuarios();
        vendedor.setId("v1");
        vendedor.setPermicao("Vendedor");
        vendedor.setEmpresas(admin.getEmpresas());
        banco.child("Usuarios/v1").setValue(vendedor);

        Activity home = home(admin.getEmail(), "senha123");

        assertTrue(home instanceof TelaPrincipal);
        assertEquals("[HomeAdminFragment]", Dispositivo.fragmentos(home).toString());
        // Logado.usuarios was cleared by home, so the second start must have filled it with the
        // admin again.
        assertEquals(admin.getId(), Logado.usuarios.getId());
        assertEquals("1", texto(home, R.id.txtFragmentoHomeAdminTotalVendedores));
        assertEquals("3", texto(home, R.id.txtFragmentoHomeAdminTotalProdutos));
    }

    @Test
    public void aDeactivatedAccountGoesBackToTheLoginScreenAndOneWithoutProfileStays() {
        Usuarios vendedor = Ambiente.entrarComo("Vendedor");
        // With the profile deactivated, a signed-in start goes back to TelaLogin and shows the
        // deactivation message.
        banco.child("Usuarios").child(vendedor.getId()).child("desativado").setValue(true);

        assertTrue(iniciar() instanceof TelaLogin);
        assertEquals("Sua conta foi DESATIVADA!!!!", ShadowToast.getTextOfLatestToast());

        // Creating the account also signs it in, so the next start runs with an auth user that has
        // no profile; it stays on TelaSplash and shows its own message.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("sem@perfil.example", "senha123");
        assertTrue(iniciar() instanceof TelaSplash);
        assertEquals("Email não cadastrado!!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNewerVersionInTheDatabaseOpensTheStoreAndClosesTheApp() {
        Ambiente.entrarComo("Admin");
        // With this code stored, starting returns no activity, and the only outside intent is a
        // VIEW of the app's store page.
        banco.child("GrerenciarVesao/codigo").setValue(185);

        assertNull(iniciar());
        assertEquals(1, Dispositivo.externas.size());
        assertEquals(Intent.ACTION_VIEW, Dispositivo.externas.get(0).getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.jallano.npcstore.carneiro&hl=no",
                Dispositivo.externas.get(0).getDataString());
    }

    @Test
    public void aSellerOpensTheSalesScreenWithTheCatalogue() {
        Activity home = home(Ambiente.entrarComo("Vendedor").getEmail(), "senha123");

        assertTrue(home instanceof TelaPrincipal);
        assertEquals("[VendasFragment]", Dispositivo.fragmentos(home).toString());
        assertTrue(Dispositivo.textos(home).contains("Camisa Polo"));
    }

    @Test
    public void aSellerOfADistributorOpensTheSecondSalesScreen() {
        Usuarios vendedor = Ambiente.entrarComo("Vendedor");
        // Setting the store category to Distribuidora must switch sellers to the second sales
        // fragment, which still lists the catalogue.
        banco.child("Usuarios").child(vendedor.getId()).child("empresas/categoria").setValue("Distribuidora");

        Activity home = home(vendedor.getEmail(), "senha123");

        assertTrue(home instanceof TelaPrincipal);
        assertEquals("[VendasDoisFragment]", Dispositivo.fragmentos(home).toString());
        assertTrue(Dispositivo.textos(home).contains("Camisa Polo"));
    }

    @Test
    public void anOnlineCustomerOpensTheStorefront() {
        // customers are kept in ClientesOnlineWeb, where TelaSplash and TelaLogin look them up
        Usuarios cliente = Ambiente.entrarComo("Comprador");
        banco.child("Usuarios").child(cliente.getId()).removeValue();
        banco.child("ClientesOnlineWeb").child(cliente.getId()).setValue(cliente);
        // The customer home must list this category's name.
        Categorias categoria = new Categorias();
        categoria.setId("c1");
        categoria.setCategoria("Camisas");
        banco.child("Categorias/loja1/c1").setValue(categoria);

        Activity home = home(cliente.getEmail(), "senha123");

        assertTrue(home instanceof TelaCliente);
        assertEquals("[HomeClienteFragment]", Dispositivo.fragmentos(home).toString());
        assertTrue(Dispositivo.textos(home).contains("Camisas"));
    }

    @Test
    public void aSeparatorOpensTheSeparationPanel() {
        Activity home = home(Ambiente.entrarComo("Separador").getEmail(), "senha123");

        assertTrue(home instanceof TelaSeparador);
        assertEquals("Separador da Loja Um", texto(home, R.id.txtTelaSeparadorNome));
        assertEquals("0", texto(home, R.id.txtTelaSeparadorQntOrcamentos));
    }

    @Test
    public void aCompaniesAdminOpensTheirCompaniesTotals() {
        Usuarios admin = Ambiente.entrarComo("AdminEmpresas");
        // the Npc gives them their companies (TelaListaAdminEmpresas)
        banco.child("Usuarios").child(admin.getId()).child("listeEmpresas/loja1").setValue(admin.getEmpresas());

        Activity home = home(admin.getEmail(), "senha123");

        assertTrue(home instanceof TelaHomeAdminEmpresas);
        // One linked store and the seeded product give totals of 1 store and 3 pieces.
        assertEquals("1", texto(home, R.id.txtTelaHomeAdminEmpresasEmpresas));
        assertEquals("3", texto(home, R.id.txtTelaHomeAdminEmpresasEstoque));
    }

    @Test
    public void aProductionWorkerOpensTheOrdersOfTheirProcess() {
        Usuarios costureira = Ambiente.entrarComo("Producao");
        Processo costura = new Processo();
        costura.setId("pr1");
        costura.setNome("Costura");
        // a worker's process and the production orders come from outside the app
        banco.child("Usuarios").child(costureira.getId()).child("processo").setValue(costura);
        OrdemProducao ordem = new OrdemProducao();
        ordem.setId("op1");
        // The worker's list must show the order's 12 as "12 Pçs" together with its current process
        // name.
        ordem.setQnt(12);
        ordem.setProcessoAtual(costura);
        banco.child("Producao/loja1/op1").setValue(ordem);

        Activity home = home(costureira.getEmail(), "senha123");

        assertTrue(home instanceof TelaAcompanhaProducao);
        assertTrue(Dispositivo.textos(home).containsAll(List.of("12 Pçs", "Costura")));
    }

    @Test
    public void theNpcOpensTheirPanelOfCompanies() {
        // One active store at 99.9 a month, so the panel shows one company and that amount
        // formatted by Dinheiro.
        Empresas loja = new Empresas();
        loja.setId("loja1");
        loja.setStatus("Ativa");
        loja.setValorMensalidade(99.9);
        banco.child("Empresas/loja1").setValue(loja);

        // The Npc account is logged into directly, with no entrarComo call.
        Activity home = home("npc@npcstore.example", "npcstore123");

        assertTrue(home instanceof TelaAdminNpc);
        assertEquals("[PainelNpcFragment]", Dispositivo.fragmentos(home).toString());
        assertEquals("1", texto(home, R.id.txtPainelNpcEmpresas));
        assertEquals(Dinheiro.getDinheiro(99.9), texto(home, R.id.txtPainelNpcMensalidades));
    }

    /**
     * Logs in on TelaLogin, then starts the program again with that user still signed in (a new
     * session), and gives the home TelaSplash opens, after checking that it is the one TelaLogin
     * opened.
     */
    private Activity home(String email, String senha) {
        // Signing out first makes the first start show TelaLogin, so the sign-in is done through
        // the form.
        FirebaseAuth.getInstance().signOut();
        Activity login = iniciar();
        ((EditText) login.findViewById(R.id.txtTelaLoginEmail)).setText(email);
        ((EditText) login.findViewById(R.id.txtTelaLoginSenha)).setText(senha);
        login.findViewById(R.id.btnTelaLoginLogar).performClick();
        Activity pelaLogin = Dispositivo.seguir();
        // Clearing the static session means the second start cannot reuse what login left there.
        Logado.usuarios = null;
        Logado.token = null;

        Activity home = iniciar();
        // Both routes must give the same activity class and the same fragment list.
        assertEquals(pelaLogin.getClass(), home.getClass());
        assertEquals(Dispositivo.fragmentos(pelaLogin), Dispositivo.fragmentos(home));
        return home;
    }

    private Activity iniciar() {
        return Dispositivo.abrir(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    private static String texto(Activity tela, int id) {
        return ((TextView) tela.findViewById(id)).getText().toString();
    }

    /** A product of the store loja1 in one colour and size, three in stock. */
    private static Produtos camisa() {
        Tamanho tamanho = new Tamanho();
        tamanho.setId("t1");
        tamanho.setNomeTamanho("M");
        tamanho.setQnt(3);
        Cor cor = new Cor();
        cor.setId("c1");
        cor.setNome("Azul");
        cor.setTamanho(new HashMap<>());
        cor.getTamanho().put("t1", tamanho);
        Produtos produtos = new Produtos();
        produtos.setId("p1");
        produtos.setNome("Camisa Polo");
        produtos.setCategoria("Camisas");
        // Wholesale and retail prices are set, but these tests only check the name, the category
        // and the stock of 3.
        produtos.setValorAtacado(40);
        produtos.setValorVarejo(50);
        produtos.setTimeStamp(1L);
        produtos.setCor(new HashMap<>());
        produtos.getCor().put("c1", cor);
        return produtos;
    }
}
