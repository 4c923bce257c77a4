/*
 * Opens the product list from the admin's account screen and exercises search, the stock-history
 * dialog, editing and deletion against two seeded products. setUp writes p1 and p2, a stock-entry
 * record for p1, and the category and subcategory the edit screen loads. It then follows the tap
 * into TelaListaEditarProdutos and waits until both rows are bound. The tests read the list
 * through nomes, which looks at row views, so every check follows a wait for the list to settle.
 * The first test covers listing, search and history, and the second edits p1 and deletes p2,
 * reading both results back from the database.
 */
package com.jallano.npcstore.carneiro.fragmentos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.jallano.npcstore.carneiro.Ambiente;
import com.jallano.npcstore.carneiro.Dispositivo;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.Telas.TelaEditarProdutos;
import com.jallano.npcstore.carneiro.Telas.TelaListaEditarProdutos;
import com.jallano.npcstore.carneiro.entidades.AlteracaoProduto;
import com.jallano.npcstore.carneiro.entidades.Produtos;
import com.jallano.npcstore.carneiro.util.EditarProduto;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The store's products from "Minha Conta": listed, searched, their stock history, edited and deleted. */
@RunWith(RobolectricTestRunner.class)
public class ListaEditarProdutoEstoqueFragmentTest {

    /**
     * The list screen and its RecyclerView are set in setUp and shared by both tests.
     */
    private Activity tela;
    private RecyclerView lista;

    @Before
    public void setUp() {
        Ambiente.reiniciar();
        Ambiente.entrarComo("Admin");
        DatabaseReference banco = FirebaseDatabase.getInstance().getReference();
        banco.child("ProdutosAgrupados/loja1/p1").setValue(produto("p1", "Camisa polo", 59.9, "Camisas"));
        banco.child("ProdutosAgrupados/loja1/p2").setValue(produto("p2", "Bermuda jeans", 79.9, "Bermudas"));
        AlteracaoProduto entrada = new AlteracaoProduto();
        entrada.setId("r1");
        entrada.setIdProduto("p1");
        entrada.setNomeTamanho("M");
        entrada.setQntAnterior(2);
        entrada.setQntAtual(5);
        entrada.setCategoria("EntradasTamanho");
        entrada.setData("02/03/2026");
        entrada.setHora("10:15:00");
        // The record sits under p1's id, so it shows up in p1's history, and its date and time
        // make up the text checked later.
        banco.child("RegistroAlteracoesProdutos/loja1/p1/r1").setValue(entrada);
        // A category "Camisas" with subcategory "Polo" is what the edit screen's spinners load.
        // The second test waits for the subcategory to be selected.
        banco.child("Categorias/loja1/cat1/categoria").setValue("Camisas");
        banco.child("subcategoria/loja1/cat1/sub1/subCategoria").setValue("Polo");
        // The tap on the admin account screen must open TelaListaEditarProdutos, which the
        // instanceof check confirms.
        ContaAdminLojaTest.minhaConta().findViewById(R.id.txtFragmentoContaAdminEditarProdutos).performClick();
        tela = Dispositivo.seguir();
        assertTrue(tela instanceof TelaListaEditarProdutos);
        lista = tela.findViewById(R.id.rcvFragmentoListaEditarProdutosEstoque);
        // Waiting for two children makes sure both products are bound before any test reads names.
        Ambiente.esperarAte(() -> lista.getChildCount() == 2);
    }

    @Test
    public void theProductsAreListedSearchedAndShowTheirStockHistory() {
        // Rows are ordered by name, so "Bermuda jeans" comes first even though p1 was written
        // first.
        assertEquals("[Bermuda jeans, Camisa polo]", nomes().toString());

        FloatingSearchView busca = tela.findViewById(R.id.floating_search_viewTelaListaEditarProduto);
        busca.setSearchFocused(true);
        ((EditText) busca.findViewById(com.arlib.floatingsearchview.R.id.search_bar_text)).setText("camisá");
        // The query "camisá" still matches "Camisa polo", so the search ignores case and accents,
        // and "Bermuda jeans" drops out.
        Ambiente.esperar();
        assertEquals("[Camisa polo]", nomes().toString());

        // After the search, Camisa polo is the only row left at position 0. A long press on its
        // photo opens the history dialog with the one record seeded for p1.
        lista.getChildAt(0).findViewById(R.id.imvLayoutProdutoFoto).performLongClick();
        Ambiente.esperar();
        Dialog historico = ShadowDialog.getLatestDialog();
        RecyclerView registros = historico.findViewById(R.id.rcvLayoutCaixaListaPadrao);
        assertEquals(1, registros.getAdapter().getItemCount());
        assertEquals("Data: 02/03/2026 Hora: 10:15:00",
                ((TextView) registros.getChildAt(0).findViewById(R.id.txtLayoutListaAlteracoesProdutosDataHora)).getText().toString());
    }

    @Test
    public void aProductPickedIsEditedAndAnotherIsDeleted() {
        // In the unfiltered, name-sorted list, row 1 is "Camisa polo", so the edit opens p1.
        lista.getChildAt(1).performClick();
        Activity edicao = Dispositivo.seguir();
        assertTrue(edicao instanceof TelaEditarProdutos);
        EditText varejo = edicao.findViewById(R.id.txtFragmentoCriarProdutoPrimeiraVarejo);
        // Both waits let the stored retail price and the subcategory load before the price is
        // changed, so the edit runs on a fully loaded form.
        Ambiente.esperarAte(() -> varejo.getText().toString().equals("59.9"));
        Spinner subcategorias = edicao.findViewById(R.id.spinnerFragmentoCriarProdutoPrimeiraSubCategoria);
        Ambiente.esperarAte(() -> subcategorias.getSelectedItem() != null);
        varejo.setText("64,9");
        edicao.findViewById(R.id.btnFragmentoCriarProdutooPrimeiroAvancar).performClick();
        assertEquals("Produto editado com sucesso!!!", ShadowToast.getTextOfLatestToast());
        Ambiente.esperar();
        // "64,9" is saved as 64.9 and the name stays "Camisa polo", so only the edited field
        // changes.
        Produtos camisa = Ambiente.ler("ProdutosAgrupados/loja1/p1", Produtos.class);
        assertEquals(64.9, camisa.getValorVarejo(), 0.001);
        assertEquals("Camisa polo", camisa.getNome());
        edicao.onBackPressed();
        // Leaving the edit screen clears the shared EditarProduto.produtos.
        assertNull(EditarProduto.produtos);

        // Row 0 is now "Bermuda jeans". Confirming the dialog removes p2 from ProdutosAgrupados
        // and writes it under ProdutosAgrupadosExcluidos, as the reads below check.
        lista.getChildAt(0).findViewById(R.id.imvLayoutProdutoLixeira).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ambiente.esperarAte(() -> "Excluido na Loja Um".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Ambiente.ler("ProdutosAgrupados/loja1/p2", Produtos.class));
        assertEquals("Bermuda jeans", Ambiente.ler("ProdutosAgrupadosExcluidos/loja1/p2", Produtos.class).getNome());
        Ambiente.esperar();
        // After the delete, the list shows only the remaining product.
        assertEquals("[Camisa polo]", nomes().toString());
    }

    private List<String> nomes() {
        // Reads names from the laid-out row views rather than the adapter, so it sees only rows
        // that are bound on screen.
        List<String> nomes = new ArrayList<>();
        for (int i = 0; i < lista.getChildCount(); i++) {
            nomes.add(((TextView) lista.getChildAt(i).findViewById(R.id.txtLayoutProdutoNome)).getText().toString());
        }
        return nomes;
    }

    private static Produtos produto(String id, String nome, double varejo, String categoria) {
        // Every product gets subcategory "Polo", the one seeded under cat1.
        Produtos p = new Produtos();
        p.setId(id);
        p.setNome(nome);
        p.setValorVarejo(varejo);
        p.setCategoria(categoria);
        p.setSubCategoria("Polo");
        return p;
    }
}
