/*
 * Drives the permissions tab of the user-editing screen against a seeded seller and checks both
 * what the tab shows and what it writes back. setUp signs in, stores seller vend1 with a 5 percent
 * commission, and puts the copy read back from the database into EditarUsuario.usuarios. The
 * screen takes the user to edit from that field, so the assignment has to happen before the
 * activity is built. The test reads the tab's starting state, then changes a switch, the
 * percentage and the role. It then reads vend1 again to check the saved fields. The vendedor
 * helper is public and static so other tests can store the same kind of seller.
 */
package com.jallano.npcstore.carneiro.fragmentos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.RadioButton;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.FirebaseDatabase;
import com.jallano.npcstore.carneiro.Ambiente;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.Telas.TelaEditarPemissao;
import com.jallano.npcstore.carneiro.entidades.Empresas;
import com.jallano.npcstore.carneiro.entidades.Permicao;
import com.jallano.npcstore.carneiro.entidades.Usuarios;
import com.jallano.npcstore.carneiro.util.EditarUsuario;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The "Permissões" tab of a team member: the stored role and switches shown, each change saved. */
@RunWith(RobolectricTestRunner.class)
public class EditarPermissaoUsuarioFragmentTest {

    @Before
    public void setUp() {
        Ambiente.reiniciar();
        Ambiente.entrar("npc@npcstore.example", "npcstore123");
        // The seller is written first so that the read on the next line returns the stored copy.
        FirebaseDatabase.getInstance().getReference("Usuarios/vend1").setValue(vendedor("vend1", "Joana", 5));
        // picked in the team list
        EditarUsuario.usuarios = Ambiente.ler("Usuarios/vend1", Usuarios.class);
    }

    @Test
    public void roleSwitchesAndPercentageAreSavedToTheUser() {
        TelaEditarPemissao tela = Robolectric.buildActivity(TelaEditarPemissao.class).setup().get();
        TabLayout abas = tela.findViewById(R.id.tabLayoutTelaEditarPermissao);
        // Tab index 1 must be titled "Permissões", because the selection on the next line relies
        // on that position.
        assertEquals("Permissões", abas.getTabAt(1).getText());
        abas.getTabAt(1).select();
        Ambiente.esperar();

        // The radio buttons and the percentage field start from the stored object: role "Vendedor"
        // checks the seller button, and the double 5 is shown as "5.0".
        assertTrue(((RadioButton) tela.findViewById(R.id.rdbFragmentEditarPemissaoVendedor)).isChecked());
        EditText porcentagem = tela.findViewById(R.id.txtFragmentEditarValorPorcentagen);
        assertEquals("5.0", porcentagem.getText().toString());

        tela.findViewById(R.id.swtFragmentEditarPemissaoEstoque).performClick();
        // The percentage is typed with a decimal comma, and the saved value must be 7.5, so the
        // comma is read as the decimal separator.
        porcentagem.setText("7,5");
        tela.findViewById(R.id.rdbFragmentEditarPemissaoSeparador).performClick();
        Ambiente.esperar();

        // Reading vend1 again checks the save. The role becomes "Separador" and editEstoque turns
        // on, while ganharPorcentagen stays true and finalizarVendaMobile stays false as seeded.
        // The name is also kept, so the save updates fields without dropping the ones left alone.
        Usuarios salvo = Ambiente.ler("Usuarios/vend1", Usuarios.class);
        assertEquals("Separador", salvo.getPermicao());
        assertTrue(salvo.getObPermicao().isEditEstoque());
        assertTrue(salvo.getObPermicao().isGanharPorcentagen());
        assertFalse(salvo.getObPermicao().isFinalizarVendaMobile());
        assertEquals(7.5, salvo.getObPermicao().getValorPocentagen(), 0.001);
        assertEquals("Joana", salvo.getNome());
    }

    /** A seller of the seed's store who earns a percentage, as a seller's registration stores one. */
    public static Usuarios vendedor(String id, String nome, double porcentagem) {
        // The store id is "npcstore". The role is set both as the user's permicao string and
        // inside the Permicao object, with the commission switched on.
        Empresas loja = new Empresas();
        loja.setId("npcstore");
        Permicao permicao = new Permicao();
        permicao.setPermicao("Vendedor");
        permicao.setGanharPorcentagen(true);
        permicao.setValorPocentagen(porcentagem);
        Usuarios usuarios = new Usuarios();
        usuarios.setId(id);
        usuarios.setNome(nome);
        usuarios.setFone("81988887777");
        usuarios.setPermicao("Vendedor");
        usuarios.setEmpresas(loja);
        usuarios.setObPermicao(permicao);
        return usuarios;
    }
}
