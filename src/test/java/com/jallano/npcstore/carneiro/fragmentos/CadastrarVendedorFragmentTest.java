/*
 * Tests the seller sign-up form reached from the admin's Minha Conta. setUp signs in as Admin,
 * opens the form and checks that it is the only fragment showing. The success test fills every
 * field, turns on two permission switches and saves. It then checks the new auth account, the
 * Usuarios record with its store and permissions, and a single recurring expense holding the
 * salary. The other tests walk through the blank-field, password-mismatch and taken-email refusals
 * and check where Back leads.
 */
package com.jallano.npcstore.carneiro.fragmentos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.google.firebase.auth.FirebaseAuth;
import com.jallano.npcstore.carneiro.Ambiente;
import com.jallano.npcstore.carneiro.Dispositivo;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.DespesasRecorrentes;
import com.jallano.npcstore.carneiro.entidades.Usuarios;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The admin registers a seller from "Minha Conta". */
@RunWith(RobolectricTestRunner.class)
public class CadastrarVendedorFragmentTest {

    /**
     * The activity hosting Minha Conta: the form replaces its fragment in place, so the form's
     * views are found through it.
     */
    private Activity principal;

    @Before
    public void setUp() {
        Ambiente.reiniciar();
        Ambiente.entrarComo("Admin");
        principal = ContaAdminLojaTest.minhaConta();
        principal.findViewById(R.id.txtFragmentoContaAdminCadastrarVendedor).performClick();
        Ambiente.esperar();
        // The fragment list is compared as text, so exactly one fragment must be showing.
        assertEquals("[CadastrarVendedorFragment]", Dispositivo.fragmentos(principal).toString());
    }

    @Test
    public void theSellerGetsAnAccountAUserWithItsPermissionsAndItsSalaryAsAnExpense() {
        escrever(R.id.txtFragmentoCadastrarVendedorNome, "Joana");
        escrever(R.id.txtFragmentoCadastrarVendedorEmail, "joana@loja1.example");
        escrever(R.id.txtFragmentoCadastrarVendedorSenha, "joana123");
        escrever(R.id.txtFragmentoCadastrarVendedorConfirmaSenha, "joana123");
        // The salary uses a comma decimal, so 1500,50 is read back as 1500.5 on the expense.
        escrever(R.id.txtFragmentoCadastrarVendedorSalario, "1500,50");
        escrever(R.id.txtFragmentCadastrarVendedorValorPorcentagen, "3");
        // Only the percentage and mobile checkout switches are clicked; stock editing is left off
        // and asserted false below.
        principal.findViewById(R.id.swtFragmentCadastrarVendedorPorcentagen).performClick();
        principal.findViewById(R.id.swtFragmentCadastrarVendedorFinalizarVendas).performClick();
        principal.findViewById(R.id.btnFragmentoCadastrarVendedorSalvar).performClick();
        // Saving returns to ContaAdminFragment, and waiting for that keeps the reads below from
        // running early.
        Ambiente.esperarAte(() -> Dispositivo.fragmentos(principal).toString().equals("[ContaAdminFragment]"));

        assertEquals("Usuário cadastrado com sucesso!", ShadowToast.getTextOfLatestToast());
        // Creating the account leaves FirebaseAuth signed in as the new seller, so this uid is
        // Joana's.
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        assertEquals("joana@loja1.example", FirebaseAuth.getInstance().getCurrentUser().getEmail());
        Usuarios joana = Ambiente.ler("Usuarios/" + uid, Usuarios.class);
        assertEquals("Joana", joana.getNome());
        assertEquals("Vendedor", joana.getPermicao());
        assertEquals("loja1", joana.getEmpresas().getId());
        assertFalse(joana.isDesativado());
        assertTrue(joana.getObPermicao().isGanharPorcentagen());
        assertTrue(joana.getObPermicao().isFinalizarVendaMobile());
        assertFalse(joana.getObPermicao().isEditEstoque());
        // The typed 3 is kept as the commission percentage.
        assertEquals(3, joana.getObPermicao().getValorPocentagen(), 0.001);
        Map<?, ?> gastos = Ambiente.ler("Financeiro/loja1/GastosRecorrentes", Map.class);
        // Exactly one recurring expense is written, filed under the salário category.
        assertEquals(1, gastos.size());
        DespesasRecorrentes salario = Ambiente.ler("Financeiro/loja1/GastosRecorrentes/" + gastos.keySet().iterator().next(),
                DespesasRecorrentes.class);
        assertEquals(1500.5, salario.getValor(), 0.001);
        assertEquals("salário", salario.getCategoria());
    }

    @Test
    public void missingNameOrUnmatchedPasswordsRegisterNobody() {
        escrever(R.id.txtFragmentoCadastrarVendedorEmail, "joana@loja1.example");
        principal.findViewById(R.id.btnFragmentoCadastrarVendedorSalvar).performClick();
        // With only the email filled, the blank-field toast shows.
        assertEquals("Digite todos os campos", ShadowToast.getTextOfLatestToast());

        escrever(R.id.txtFragmentoCadastrarVendedorNome, "Joana");
        escrever(R.id.txtFragmentoCadastrarVendedorSenha, "joana123");
        escrever(R.id.txtFragmentoCadastrarVendedorConfirmaSenha, "joana124");
        principal.findViewById(R.id.btnFragmentoCadastrarVendedorSalvar).performClick();
        // The passwords differ by one character, which gives the mismatch toast.
        assertEquals("Senhas não correspondem!!!", ShadowToast.getTextOfLatestToast());

        // The test expects this email to be taken already, so both local checks pass and the
        // account creation itself fails.
        escrever(R.id.txtFragmentoCadastrarVendedorEmail, "admin@loja1.example");
        escrever(R.id.txtFragmentoCadastrarVendedorConfirmaSenha, "joana123");
        principal.findViewById(R.id.btnFragmentoCadastrarVendedorSalvar).performClick();
        Ambiente.esperar();
        assertEquals("Erro: Esse e-mail já está cadastrado no sistema", ShadowToast.getTextOfLatestToast());
        assertEquals("[CadastrarVendedorFragment]", Dispositivo.fragmentos(principal).toString());
        // The form stays open and no expense was written by any refusal.
        assertNull(Ambiente.ler("Financeiro/loja1", Map.class));
    }

    @Test
    public void backFromTheRegistrationGoesToTheAdminsHome() {
        // Back from the form goes to HomeAdminFragment, not to the Minha Conta it was opened from.
        principal.onBackPressed();
        Ambiente.esperar();
        assertEquals("[HomeAdminFragment]", Dispositivo.fragmentos(principal).toString());
    }

    private void escrever(int id, String texto) {
        ((EditText) principal.findViewById(id)).setText(texto);
    }
}
