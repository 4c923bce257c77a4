package com.jallano.npcstore.carneiro.Telas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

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

/**
 * N5: a customer signs up to a store from its login screen (TelaLogin with the store's "id"
 * extra, which no screen of the app passes: the screen is opened here with it), where N4's
 * Facebook button shows too.
 */
@RunWith(RobolectricTestRunner.class)
public class TelaCadastrarClienteOnlineTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private Activity login;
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

        login = Dispositivo.abrir(new Intent(app, TelaLogin.class).putExtra("id", "loja1"));
        login.findViewById(R.id.txtTelaLoginCadastrarClienteOnline).performClick();
        cadastro = Dispositivo.seguir();
    }

    @Test
    public void aNewCustomerIsCreatedForTheStoreAndOpensItsStorefront() {
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_button).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.txtTelaLoginCadastrarClienteOnline).getVisibility());
        assertTrue(cadastro instanceof TelaCadastrarClienteOnline);

        Activity home = cadastrar("Ana", "ana@cliente.example", "ana12345");

        assertTrue(home instanceof TelaCliente);
        assertEquals("[HomeClienteFragment]", Dispositivo.fragmentos(home).toString());
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        Usuarios ana = Ambiente.ler("ClientesOnline/loja1/" + uid, Usuarios.class);
        assertEquals("Ana", ana.getNome());
        assertEquals("Comprador", ana.getPermicao());
        assertEquals("loja1", ana.getEmpresas().getId());
        assertEquals("loja1", home.getSharedPreferences("INFORMACOES_LOGIN_AUTOMATICO", 0).getString("idLoja", null));
    }

    @Test
    public void emptyFieldsOrAnEmailTheStoreHasKeepTheCustomerOnTheForm() {
        assertTrue(cadastrar("Ana", "", "ana12345") instanceof TelaCadastrarClienteOnline);
        assertEquals("Digite todos os campos", ShadowToast.getTextOfLatestToast());

        Usuarios bia = new Usuarios();
        bia.setId("u1");
        bia.setEmail("bia@cliente.example");
        FirebaseDatabase.getInstance().getReference("ClientesOnline/loja1/u1").setValue(bia);
        assertTrue(cadastrar("Bia", "bia@cliente.example", "bia12345") instanceof TelaCadastrarClienteOnline);
        assertEquals("Email já cadastrado!!!", ShadowToast.getTextOfLatestToast());
    }

    private Activity cadastrar(String nome, String email, String senha) {
        ((EditText) cadastro.findViewById(R.id.txtTelaCadastrarClienteOnlineNome)).setText(nome);
        ((EditText) cadastro.findViewById(R.id.txtTelaCadastrarClienteOnlineEmail)).setText(email);
        ((EditText) cadastro.findViewById(R.id.txtTelaCadastrarClienteOnlineSenha)).setText(senha);
        cadastro.findViewById(R.id.btnTelaCadastrarClienteOnlineSalvar).performClick();
        return Dispositivo.seguir();
    }
}
