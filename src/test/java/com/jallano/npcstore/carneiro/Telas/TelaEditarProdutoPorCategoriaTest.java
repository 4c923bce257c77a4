/*
 * Drives the bulk price and NCM edit screen end to end under Robolectric. setUp seeds two
 * categories, two subcategories and three products in the database. It then reaches
 * TelaEditarProdutoPorCategoria from the admin account through the products list's "Editar" menu
 * item and waits for its subcategory spinner to load. Each test fills the screen, presses the edit
 * button, waits for the success toast and reads the products back to check which ones changed and
 * which fields stayed.
 */
package com.jallano.npcstore.carneiro.Telas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.jallano.npcstore.carneiro.Ambiente;
import com.jallano.npcstore.carneiro.Dispositivo;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.Produtos;
import com.jallano.npcstore.carneiro.fragmentos.ContaAdminLojaTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Prices and NCM of every product of a category, or of a subcategory, changed at once (products list, menu "Editar"). */
@RunWith(RobolectricTestRunner.class)
public class TelaEditarProdutoPorCategoriaTest {

    /**
     * The bulk edit screen reached in setUp; setUp runs before every test, so each test starts
     * from a freshly opened screen.
     */
    private Activity tela;

    @Before
    public void setUp() {
        // The environment is reset first so products and toasts from an earlier test cannot leak
        // in; every seeded path sits under loja1, the store the screen is expected to edit for
        // this admin.
        Ambiente.reiniciar();
        Ambiente.entrarComo("Admin");
        DatabaseReference banco = FirebaseDatabase.getInstance().getReference();
        // categories and subcategories as TelaCadastrarCategoria stores them
        banco.child("Categorias/loja1/cat1/categoria").setValue("Vestidos");
        banco.child("subcategoria/loja1/cat1/sub1/subCategoria").setValue("Longos");
        banco.child("subcategoria/loja1/cat1/sub2/subCategoria").setValue("Curtos");
        banco.child("Categorias/loja1/cat2/categoria").setValue("Saias");
        // p3 shares the subcategory name "Curtos" with p2 but sits under Saias, which the
        // subcategory test relies on; all three start at wholesale 30 and retail 50 from produto.
        banco.child("ProdutosAgrupados/loja1/p1").setValue(produto("p1", "Vestido longo", "Vestidos", "Longos"));
        banco.child("ProdutosAgrupados/loja1/p2").setValue(produto("p2", "Vestido curto", "Vestidos", "Curtos"));
        banco.child("ProdutosAgrupados/loja1/p3").setValue(produto("p3", "Saia midi", "Saias", "Curtos"));
        // The account link opens the products list, taken up by the first Dispositivo.seguir; its
        // search bar's "Editar" item then opens the bulk edit screen, taken up by the second.
        ContaAdminLojaTest.minhaConta().findViewById(R.id.txtFragmentoContaAdminEditarProdutos).performClick();
        Activity produtos = Dispositivo.seguir();
        // The menu items come from the floating search view, and every item titled "Editar" is
        // invoked.
        for (MenuItemImpl item : ((FloatingSearchView) produtos.findViewById(R.id.floating_search_viewTelaListaEditarProduto)).getCurrentMenuItems()) {
            if ("Editar".equals(item.getTitle())) {
                item.invoke();
            }
        }
        tela = Dispositivo.seguir();
        assertTrue(tela instanceof TelaEditarProdutoPorCategoria);
        Spinner subcategorias = tela.findViewById(R.id.spnTelaEditarProdutoPorCategoriaSubCategoria);
        // The subcategories arrive after the screen opens, so the tests wait for the spinner's
        // adapter before touching either spinner.
        Ambiente.esperarAte(() -> subcategorias.getAdapter() != null);
    }

    @Test
    public void theCategorysProductsGetTheNewPriceAndNcm() {
        // The category spinner opens on Vestidos, so this test edits p1 and p2 without picking a
        // category.
        assertEquals("Vestidos", ((Spinner) tela.findViewById(R.id.spnTelaEditarProdutoPorCategoriaCategoria)).getSelectedItem());
        tela.findViewById(R.id.rdbTelaEditarProdutoPorCategoriaCategoria).performClick();
        ((EditText) tela.findViewById(R.id.txtTelaEditarProdutoPorCategoriaVarejo)).setText("120,5");
        tela.findViewById(R.id.txtTelaEditarProdutoPorCategoriaNcm).performClick();
        // The NCM field opens a dialog list; once it has rows the first one is picked, and the
        // field then holds an 8-character code that each edited product must carry.
        Dialog ncms = ShadowDialog.getLatestDialog();
        RecyclerView lista = ncms.findViewById(R.id.rcvLayoutCaixaListaPadrao);
        Ambiente.esperarAte(() -> lista.getChildCount() > 0);
        lista.getChildAt(0).performClick();
        String ncm = ((EditText) tela.findViewById(R.id.txtTelaEditarProdutoPorCategoriaNcm)).getText().toString();
        assertEquals(8, ncm.length());

        tela.findViewById(R.id.btnTelaEditarProdutoPorCategoriaEditar).performClick();
        Ambiente.esperarAte(() -> "Categoria editada com sucesso!!".equals(ShadowToast.getTextOfLatestToast()));
        Ambiente.esperar();

        // p1 (Longos) and p2 (Curtos) both belong to Vestidos, so both change; the wholesale field
        // was left empty and their 30 stays.
        for (String id : new String[]{"p1", "p2"}) {
            Produtos vestido = Ambiente.ler("ProdutosAgrupados/loja1/" + id, Produtos.class);
            assertEquals(120.5, vestido.getValorVarejo(), 0.001);
            assertEquals(ncm, vestido.getNcm().getNcm());
            assertEquals(30, vestido.getValorAtacado(), 0.001);
        }
        // p3 is under Saias, so its retail 50 and its missing NCM are untouched.
        Produtos saia = Ambiente.ler("ProdutosAgrupados/loja1/p3", Produtos.class);
        assertEquals(50, saia.getValorVarejo(), 0.001);
        assertNull(saia.getNcm());
    }

    @Test
    public void bySubcategoryTheCategorysProductsOfThatSubcategoryChange() {
        tela.findViewById(R.id.rdbTelaEditarProdutoPorCategoriaSubCategoria).performClick();
        Spinner subcategorias = tela.findViewById(R.id.spnTelaEditarProdutoPorCategoriaSubCategoria);
        // Index 1 is Curtos because the spinner lists Vestidos' subcategories as Longos, then
        // Curtos, which the next check confirms.
        subcategorias.setSelection(1);
        assertEquals("Curtos", subcategorias.getSelectedItem());
        ((EditText) tela.findViewById(R.id.txtTelaEditarProdutoPorCategoriaAtacado)).setText("45");
        tela.findViewById(R.id.btnTelaEditarProdutoPorCategoriaEditar).performClick();
        Ambiente.esperarAte(() -> "SubCategoria editada com sucesso!!".equals(ShadowToast.getTextOfLatestToast()));
        Ambiente.esperar();

        // Only p2 is in Vestidos/Curtos: p1 keeps 30 because its subcategory differs.
        assertEquals(30, Ambiente.ler("ProdutosAgrupados/loja1/p1", Produtos.class).getValorAtacado(), 0.001);
        assertEquals(45, Ambiente.ler("ProdutosAgrupados/loja1/p2", Produtos.class).getValorAtacado(), 0.001);
        // a subcategory of the same name under another category
        assertEquals(30, Ambiente.ler("ProdutosAgrupados/loja1/p3", Produtos.class).getValorAtacado(), 0.001);
        // The retail field was left empty, so p2 keeps its retail 50 while its wholesale changes
        // to 45.
        assertEquals(50, Ambiente.ler("ProdutosAgrupados/loja1/p2", Produtos.class).getValorVarejo(), 0.001);
    }

    /**
     * Builds a product with wholesale 30, retail 50 and no NCM, the baseline every assertion
     * compares against.
     */
    private static Produtos produto(String id, String nome, String categoria, String subCategoria) {
        Produtos p = new Produtos();
        p.setId(id);
        p.setNome(nome);
        p.setCategoria(categoria);
        p.setSubCategoria(subCategoria);
        p.setValorAtacado(30);
        p.setValorVarejo(50);
        return p;
    }
}
