/*
 * Covers a customer joining a store from that store's login screen. setUp seeds the store and its
 * manager password, opens the login with the store id, and taps the sign-up link so every test
 * starts on the sign-up form. The tests check three outcomes of that form and of the login: email
 * sign-up, Facebook sign-in, and rejected input. The first test also logs the customer out and
 * back in through the app's launcher entry, checking that the saved store id lets the next start
 * go straight to the storefront.
 */
package com.jallano.npcstore.carneiro.Telas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.DefaultAudience;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.jallano.npcstore.carneiro.Ambiente;
import com.jallano.npcstore.carneiro.Dispositivo;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.Empresas;
import com.jallano.npcstore.carneiro.entidades.Usuarios;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * A customer signs up to a store from its login screen (TelaLogin with the store's "id"
 * extra, which no screen of the app passes: the screen is opened here with it), where the
 * Facebook login shows and signs in too.
 */
@RunWith(RobolectricTestRunner.class)
public class TelaCadastrarClienteOnlineTest {

    /**
     * Application used to build intents and the launcher intent.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The store's login screen, opened in setUp with the store id.
     */
    private Activity login;
    /**
     * The sign-up form reached from login in setUp, and filled in by cadastrar.
     */
    private Activity cadastro;

    @Before
    public void setUp() {
        Ambiente.reiniciar();
        Empresas loja = new Empresas();
        loja.setId("loja1");
        loja.setNomeEmpresa("Loja Um");
        FirebaseDatabase.getInstance().getReference("Empresas/loja1").setValue(loja);
        // what registering the store leaves, read by the storefront
        FirebaseDatabase.getInstance().getReference("Senhas/loja1/Gerente/senha").setValue("123456");

        // The "id" extra is what makes the login screen store-specific, showing the Facebook
        // button and the sign-up link.
        login = Dispositivo.abrir(new Intent(app, TelaLogin.class).putExtra("id", "loja1"));
        login.findViewById(R.id.txtTelaLoginCadastrarClienteOnline).performClick();
        cadastro = Dispositivo.seguir();
    }

    @Test
    public void aNewCustomerIsCreatedForTheStoreAndOpensItsStorefront() {
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_button).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.txtTelaLoginCadastrarClienteOnline).getVisibility());
        assertTrue(cadastro instanceof TelaCadastrarClienteOnline);

        // A full sign-up lands on the storefront's home.
        Activity home = cadastrar("Ana", "ana@cliente.example", "ana12345");

        assertTrue(home instanceof TelaCliente);
        assertEquals("[HomeClienteFragment]", Dispositivo.fragmentos(home).toString());
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // The customer is stored under the store by the new Firebase uid, with the buyer role and
        // the store as their company.
        Usuarios ana = Ambiente.ler("ClientesOnline/loja1/" + uid, Usuarios.class);
        assertEquals("Ana", ana.getNome());
        assertEquals("Comprador", ana.getPermicao());
        assertEquals("loja1", ana.getEmpresas().getId());
        // The saved store id is what lets a later start reopen this store's storefront.
        assertEquals("loja1", home.getSharedPreferences("INFORMACOES_LOGIN_AUTOMATICO", Context.MODE_PRIVATE).getString("idLoja", null));

        // after logging out the customer logs in again, and the next start resumes them
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigationViewCliente)).setSelectedItemId(R.id.cliente_navigation_notifications);
        Ambiente.esperar();
        home.findViewById(R.id.txtFragmentContaClienteSair).performClick();
        // Logging out leaves no next screen.
        assertNull(Dispositivo.seguir());
        Intent inicio = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The plain launcher entry, without the store extra, leads to the login screen where the
        // same credentials are entered.
        Activity entrada = Dispositivo.abrir(inicio);
        ((EditText) entrada.findViewById(R.id.txtTelaLoginEmail)).setText("ana@cliente.example");
        ((EditText) entrada.findViewById(R.id.txtTelaLoginSenha)).setText("ana12345");
        entrada.findViewById(R.id.btnTelaLoginLogar).performClick();
        assertTrue(Dispositivo.seguir() instanceof TelaCliente);
        // Launching again after that login goes straight to the storefront, with no login in
        // between.
        assertTrue(Dispositivo.abrir(inicio) instanceof TelaCliente);
    }

    /** The token Facebook's login returns to the store's login screen signs a new customer in. */
    @Test
    public void aFacebookLoginOpensTheStorefrontOfANewCustomer() {
        // Opened again with the store id because the Facebook result is handled by this activity.
        TelaLogin entrada = (TelaLogin) Dispositivo.abrir(new Intent(app, TelaLogin.class).putExtra("id", "loja1"));
        List<String> permissoes = Arrays.asList("email", "public_profile");
        // A login request and access token built as the Facebook SDK would return them, so the
        // screen's callback runs without a real Facebook session.
        LoginClient.Request pedido = new LoginClient.Request(LoginBehavior.NATIVE_WITH_FALLBACK, new HashSet<>(permissoes),
                DefaultAudience.FRIENDS, "rerequest", FacebookSdk.getApplicationId(), "autenticacao1");
        AccessToken token = new AccessToken("token-facebook", FacebookSdk.getApplicationId(), "usuario-facebook",
                permissoes, null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
        // The request code is the one the Facebook SDK uses for login results, so the screen's
        // callback manager routes this result to its Facebook handler.
        entrada.onActivityResult(CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(), Activity.RESULT_OK,
                new Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(pedido, token)));

        assertTrue(Dispositivo.seguir() instanceof TelaCliente);
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // The Facebook sign-in writes the customer twice, once to ClientesOnlineWeb and once under
        // the store in ClientesOnline.
        assertEquals("Comprador", Ambiente.ler("ClientesOnlineWeb/" + uid, Usuarios.class).getPermicao());
        assertEquals("loja1", Ambiente.ler("ClientesOnline/loja1/" + uid, Usuarios.class).getEmpresas().getId());
    }

    @Test
    public void emptyFieldsOrAnEmailTheStoreHasKeepTheCustomerOnTheForm() {
        // An empty email keeps the form open with a toast.
        assertTrue(cadastrar("Ana", "", "ana12345") instanceof TelaCadastrarClienteOnline);
        assertEquals("Digite todos os campos", ShadowToast.getTextOfLatestToast());

        Usuarios bia = new Usuarios();
        bia.setId("u1");
        bia.setEmail("bia@cliente.example");
        // A customer already stored for this store with Bia's email; signing up with that email
        // again is refused.
        FirebaseDatabase.getInstance().getReference("ClientesOnline/loja1/u1").setValue(bia);
        assertTrue(cadastrar("Bia", "bia@cliente.example", "bia12345") instanceof TelaCadastrarClienteOnline);
        assertEquals("Email já cadastrado!!!", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Fills the three fields, saves, and returns whatever activity comes next. When validation
     * fails, that is the form itself.
     */
    private Activity cadastrar(String nome, String email, String senha) {
        ((EditText) cadastro.findViewById(R.id.txtTelaCadastrarClienteOnlineNome)).setText(nome);
        ((EditText) cadastro.findViewById(R.id.txtTelaCadastrarClienteOnlineEmail)).setText(email);
        ((EditText) cadastro.findViewById(R.id.txtTelaCadastrarClienteOnlineSenha)).setText(senha);
        cadastro.findViewById(R.id.btnTelaCadastrarClienteOnlineSalvar).performClick();
        return Dispositivo.seguir();
    }
}
