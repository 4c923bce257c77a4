/*
 * Opens the category screen from the admin's account page and checks the two ways it changes
 * stored data. One test creates a category and a subcategory under it. The other deletes a seeded
 * category and checks that the products using it are moved to placeholder names. The spinner of
 * categories is the sign that data loaded or was removed, so each test waits on its count before
 * acting.
 */
package com.jallano.npcstore.carneiro.Telas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.firebase.database.FirebaseDatabase;
import com.jallano.npcstore.carneiro.Ambiente;
import com.jallano.npcstore.carneiro.Dispositivo;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.Categorias;
import com.jallano.npcstore.carneiro.entidades.Produtos;
import com.jallano.npcstore.carneiro.fragmentos.ContaAdminLojaTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The store's categories and subcategories, from the admin's "Minha Conta". */
@RunWith(RobolectricTestRunner.class)
public class TelaCadastrarCategoriaTest {

    /**
     * The category screen reached in setUp and used by both tests.
     */
    private Activity tela;

    @Before
    public void setUp() {
        Ambiente.reiniciar();
        Ambiente.entrarComo("Admin");
        // Reuses another test class's route to the admin's "Minha Conta" page, so both tests start
        // where a signed-in admin would.
        Activity principal = ContaAdminLojaTest.minhaConta();
        principal.findViewById(R.id.txtFragmentoContaAdminCadastrarCategoria).performClick();
        tela = Dispositivo.seguir();
        assertTrue(tela instanceof TelaCadastrarCategoria);
    }

    @Test
    public void aCategoryAndItsSubcategoryAreCreated() {
        // An empty name is rejected with a toast before anything is written.
        tela.findViewById(R.id.btnTelaCadCategoriaCad).performClick();
        assertEquals("Escreva a categoria!", ShadowToast.getTextOfLatestToast());

        ((EditText) tela.findViewById(R.id.txtTelaCadCategoriaCad)).setText("Vestidos");
        tela.findViewById(R.id.btnTelaCadCategoriaCad).performClick();
        assertEquals("Categoria Efetuada Com Sucesso!", ShadowToast.getTextOfLatestToast());
        Spinner categorias = tela.findViewById(R.id.spinnerTelaCadCategoria);
        // The spinner is filled from the stored categories once the write comes back, so its count
        // confirms the save.
        Ambiente.esperarAte(() -> categorias.getCount() == 1);
        assertEquals("Vestidos", categorias.getSelectedItem());

        ((EditText) tela.findViewById(R.id.txtTelaCadCategoriaSubCad)).setText("Longos");
        // The subcategory goes under the category selected in the spinner, here the only one,
        // "Vestidos".
        tela.findViewById(R.id.btnTelaCadCategoriaSub).performClick();
        assertEquals("SubCategoria Efetuada Com Sucesso!", ShadowToast.getTextOfLatestToast());
        Ambiente.esperar();

        Map<?, ?> salvas = Ambiente.ler("Categorias/loja1", Map.class);
        // The category key is generated by the app, so it is read back. It is the only key under
        // the store, so the first one is the right one.
        String chave = (String) salvas.keySet().iterator().next();
        Categorias vestidos = Ambiente.ler("Categorias/loja1/" + chave, Categorias.class);
        assertEquals("Vestidos", vestidos.getCategoria());
        assertEquals("loja1", vestidos.getIdEmpresa());
        // Subcategories are stored under the parent category's key, one child per subcategory,
        // each with a subCategoria field.
        Map<?, ?> subs = Ambiente.ler("subcategoria/loja1/" + chave, Map.class);
        assertEquals(1, subs.size());
        assertEquals("Longos", ((Map<?, ?>) subs.values().iterator().next()).get("subCategoria"));
    }

    @Test
    public void deletingACategoryLeavesItsProductsWithoutCategory() {
        Categorias saias = new Categorias();
        saias.setCategoria("Saias");
        saias.setIdEmpresa("loja1");
        FirebaseDatabase.getInstance().getReference("Categorias/loja1/cat1").setValue(saias);
        FirebaseDatabase.getInstance().getReference("subcategoria/loja1/cat1/sub1/subCategoria").setValue("Midi");
        Produtos saia = new Produtos();
        saia.setId("p1");
        saia.setNome("Saia plissada");
        saia.setCategoria("Saias");
        saia.setSubCategoria("Midi");
        // A product filed under the category and subcategory about to be deleted.
        FirebaseDatabase.getInstance().getReference("ProdutosAgrupados/loja1/p1").setValue(saia);
        Spinner categorias = tela.findViewById(R.id.spinnerTelaCadCategoria);
        Ambiente.esperarAte(() -> categorias.getCount() == 1);

        tela.findViewById(R.id.btnTelaCadExcluirCategoria).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ambiente.esperarAte(() -> categorias.getCount() == 0);

        Produtos salvo = Ambiente.ler("ProdutosAgrupados/loja1/p1", Produtos.class);
        // The product keeps its other fields and only its category and subcategory change to the
        // placeholders. The category's node and its subcategory node are both removed.
        assertEquals("Sem Categoria", salvo.getCategoria());
        assertEquals("Sem Sub", salvo.getSubCategoria());
        assertEquals("Saia plissada", salvo.getNome());
        assertNull(Ambiente.ler("Categorias/loja1", Map.class));
        assertNull(Ambiente.ler("subcategoria/loja1", Map.class));
    }
}
