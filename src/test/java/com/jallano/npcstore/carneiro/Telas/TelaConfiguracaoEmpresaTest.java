/*
 * Checks that the admin's company settings screen shows the stored flags and writes a toggled flag
 * everywhere it is read. setUp stores company npcstore with only ordemServicos on, and gives the
 * admin UID that company and the Admin role. It also adds a seller vend1, marks the store open,
 * signs in, and puts the id and the store id in the auto-login preferences. The test reaches the
 * settings through the main screen's account tab and builds the settings activity from the intent
 * the tap started. It then toggles the price-password switch and reads the saved flags back from
 * the company, from both users and from Logado.usuarios.
 */
package com.jallano.npcstore.carneiro.Telas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.Switch;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.jallano.npcstore.carneiro.Ambiente;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.ConfiguracoesEmpresa;
import com.jallano.npcstore.carneiro.entidades.Empresas;
import com.jallano.npcstore.carneiro.fragmentos.EditarPermissaoUsuarioFragmentTest;
import com.jallano.npcstore.carneiro.util.Logado;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The admin's "Configurações": the company's stored flags shown, a change saved where the screens read it. */
@RunWith(RobolectricTestRunner.class)
public class TelaConfiguracaoEmpresaTest {

    /**
     * Key of the admin's user node, also written as "id" in the auto-login preferences.
     */
    private static final String UID = "NpcSementeUsuario00000000001";

    @Before
    public void setUp() {
        Ambiente.reiniciar();
        DatabaseReference banco = FirebaseDatabase.getInstance().getReference();
        ConfiguracoesEmpresa configuracoes = new ConfiguracoesEmpresa();
        configuracoes.setOrdemServicos(true);
        Empresas loja = new Empresas();
        loja.setId("npcstore");
        loja.setNomeEmpresa("NPC Store");
        loja.setConfiguracoesEmpresa(configuracoes);
        banco.child("Empresas/npcstore").setValue(loja);
        banco.child("Usuarios").child(UID).child("permicao").setValue("Admin");
        banco.child("Usuarios").child(UID).child("empresas").setValue(loja);
        // A second user, so the save is shown reaching users other than the admin.
        banco.child("Usuarios/vend1").setValue(EditarPermissaoUsuarioFragmentTest.vendedor("vend1", "Joana", 5));
        banco.child("StatusLoja/npcstore/status").setValue("Aberto");
        Ambiente.entrar("npc@npcstore.example", "npcstore123");
        RuntimeEnvironment.getApplication().getSharedPreferences("INFORMACOES_LOGIN_AUTOMATICO", Context.MODE_PRIVATE).edit()
                .putString("id", UID).putString("idLoja", "npcstore").commit();
    }

    @Test
    public void aFlagTurnedOnIsSavedToTheCompanyAndItsUsers() {
        // buildActivity(...).setup() runs the activity through create, start and resume.
        TelaPrincipal principal = Robolectric.buildActivity(TelaPrincipal.class).setup().get();
        ((BottomNavigationView) principal.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_notifications);
        Ambiente.esperar();
        principal.findViewById(R.id.txtFragmentoContaAdminConfiguracoes).performClick();
        // Robolectric only records the started intent, so the settings screen is built from it by
        // hand below.
        Intent intent = shadowOf(principal).getNextStartedActivity();
        assertEquals(TelaConfiguracaoEmpresa.class.getName(), intent.getComponent().getClassName());

        TelaConfiguracaoEmpresa tela = Robolectric.buildActivity(TelaConfiguracaoEmpresa.class, intent).setup().get();
        Switch ordemServico = tela.findViewById(R.id.swtTelaConfiguracoesEmpresaOrdemServico);
        // The switch follows the stored flag only once the company has loaded, so it is awaited.
        Ambiente.esperarAte(ordemServico::isChecked);
        Switch senhaPrecos = tela.findViewById(R.id.swtTelaConfiguracoesEmpresaUsarSenhaEditarPrecos);
        assertFalse(senhaPrecos.isChecked());

        senhaPrecos.performClick();
        Ambiente.esperar();

        ConfiguracoesEmpresa salvas = Ambiente.ler("Empresas/npcstore/configuracoesEmpresa", ConfiguracoesEmpresa.class);
        assertTrue(salvas.isSenhaEditarPrecos());
        // The flag that was already on survives the save of the other one.
        assertTrue(salvas.isOrdemServicos());
        assertTrue(Ambiente.ler("Usuarios/vend1/empresas/configuracoesEmpresa", ConfiguracoesEmpresa.class).isSenhaEditarPrecos());
        assertTrue(Ambiente.ler("Usuarios/" + UID + "/empresas/configuracoesEmpresa", ConfiguracoesEmpresa.class).isSenhaEditarPrecos());
        // The in-memory copy of the signed-in user is updated too.
        assertTrue(Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isSenhaEditarPrecos());
    }
}
