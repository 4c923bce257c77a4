/*
 * Tests the colours tab of TelaEditarProdutos under Robolectric. One test adds a colour with a
 * name and a picked photo, then checks that it is listed and stored and that the pager advances.
 * The other deletes a colour and checks that its sizes' stock is taken off the product. setUp
 * stores the store membership that the neighbouring sizes tab reads, signs in, and writes the user
 * and store ids into the auto-login preferences. Each test then saves product p1 with five units
 * and opens the screen through abrirCores, which hands the product over in the static
 * EditarProduto.produtos before the activity is built.
 */
package com.jallano.npcstore.carneiro.fragmentos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.jallano.npcstore.carneiro.Ambiente;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.Telas.TelaEditarProdutos;
import com.jallano.npcstore.carneiro.entidades.Cor;
import com.jallano.npcstore.carneiro.entidades.Empresas;
import com.jallano.npcstore.carneiro.entidades.Produtos;
import com.jallano.npcstore.carneiro.entidades.Tamanho;
import com.jallano.npcstore.carneiro.util.EditarProduto;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

/** The "Cores" tab of a product being edited: a colour created with its photo, listed, and deleted. */
@RunWith(RobolectricTestRunner.class)
public class CriarProdutoSegundoFragmentTest {

    /**
     * User id written into the auto-login preferences and used as the key of the store membership
     * under Usuarios.
     */
    private static final String UID = "NpcSementeUsuario00000000001";
    /**
     * Database path of the edited product; the tests write it before opening the screen and read
     * it back after each action.
     */
    private static final String PRODUTO = "ProdutosAgrupados/npcstore/p1";

    @Rule
    public TemporaryFolder pasta = new TemporaryFolder();
    private DatabaseReference banco;
    private Produtos produto;

    @Before
    public void setUp() {
        Ambiente.reiniciar();
        banco = FirebaseDatabase.getInstance().getReference();
        // the sizes tab, built next to this one, reads the companies the store belongs to
        Empresas loja = new Empresas();
        loja.setId("npcstore");
        banco.child("Usuarios").child(UID).child("empresas/listEmpresas/npcstore").setValue(loja);
        Ambiente.entrar("npc@npcstore.example", "npcstore123");
        // commit writes synchronously, so the ids are in place before the screen is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("INFORMACOES_LOGIN_AUTOMATICO", Context.MODE_PRIVATE).edit()
                .putString("id", UID).putString("idLoja", "npcstore").commit();
        produto = new Produtos();
        produto.setId("p1");
        produto.setNome("Camiseta");
        // Five units in stock; the delete test expects 2 after removing a colour that holds 3.
        produto.setQnt(5);
    }

    @Test
    public void aColourIsCreatedWithItsPhotoAndListed() throws IOException {
        banco.child(PRODUTO).setValue(produto);
        TelaEditarProdutos tela = abrirCores();

        // The add button opens the colour dialog; its photo view starts a picker, which the test
        // answers with a PNG file URI.
        tela.findViewById(R.id.fltFragmentCriarProdutoSegundoCriarCor).performClick();
        Dialog caixa = ShadowDialog.getLatestDialog();
        ((EditText) caixa.findViewById(R.id.txtLayoutCriarCorNome)).setText("Azul");
        caixa.findViewById(R.id.imvLayoutCriarCorFoto).performClick();
        File foto = pasta.newFile("azul.png");
        try (FileOutputStream saida = new FileOutputStream(foto)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, saida);
        }
        shadowOf(tela).receiveResult(shadowOf(tela).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(foto)));
        // Salvar is pressed only after the upload's success toast has appeared and one more wait
        // has run.
        Ambiente.esperarAte(() -> "Imagen enviada com sucesso!!!".equals(ShadowToast.getTextOfLatestToast()));
        Ambiente.esperar();
        caixa.findViewById(R.id.btnLayoutCriarCorSalvar).performClick();

        RecyclerView cores = tela.findViewById(R.id.rcvCriarProdutoFrgmentoCor);
        // The list fills once the saved colour comes back, so the test waits for exactly one row.
        Ambiente.esperarAte(() -> cores.getChildCount() == 1);
        assertEquals("Azul", ((TextView) cores.getChildAt(0).findViewById(R.id.txtLayoutProdutoCorNome)).getText().toString());
        // Colours are keyed in a map, so the first and only value is read.
        Cor cor = Ambiente.ler(PRODUTO, Produtos.class).getCor().values().iterator().next();
        assertEquals("Azul", cor.getNome());
        assertTrue(new File(Uri.parse(cor.getFoto1()).getPath()).isFile());

        tela.findViewById(R.id.btnFragmentoCriarProdutoSegundoAvancar).performClick();
        // Avançar moves the pager from the Cores tab at index 1 to index 2.
        assertEquals(2, TelaEditarProdutos.viewPager.getCurrentItem());
    }

    @Test
    public void deletingAColourTakesItsSizesStockOffTheProduct() {
        // One colour c1 with one size t1 of 3 units, stored on the five-unit product.
        Tamanho tamanho = new Tamanho();
        tamanho.setId("t1");
        tamanho.setQnt(3);
        Cor cor = new Cor();
        cor.setId("c1");
        cor.setNome("Preto");
        cor.setTamanho(new HashMap<>());
        cor.getTamanho().put("t1", tamanho);
        produto.setCor(new HashMap<>());
        produto.getCor().put("c1", cor);
        banco.child(PRODUTO).setValue(produto);
        TelaEditarProdutos tela = abrirCores();

        RecyclerView cores = tela.findViewById(R.id.rcvCriarProdutoFrgmentoCor);
        Ambiente.esperarAte(() -> cores.getChildCount() == 1);
        cores.getChildAt(0).findViewById(R.id.imvLayoutProdutoCorFotoLixeira).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Waits until the adapter holds no colour at all.
        Ambiente.esperarAte(() -> cores.getAdapter().getItemCount() == 0);
        Produtos salvo = Ambiente.ler(PRODUTO, Produtos.class);
        // The whole cor node must be gone and the stock must drop by the deleted size's units: 5 -
        // 3 = 2.
        assertNull(Ambiente.ler(PRODUTO + "/cor", Object.class));
        assertEquals(2, salvo.getQnt());
    }

    /** The product picked for editing, its screen opened on the "Cores" tab. */
    private TelaEditarProdutos abrirCores() {
        // The screen takes its product from this static field, so the field must be set before
        // buildActivity.
        EditarProduto.produtos = produto;
        TelaEditarProdutos tela = Robolectric.buildActivity(TelaEditarProdutos.class).setup().get();
        TabLayout abas = tela.findViewById(R.id.tabLayoutTelaEditarProduto);
        // Index 1 must be the Cores tab; otherwise selecting it would exercise a different tab.
        assertEquals("Cores", abas.getTabAt(1).getText());
        abas.getTabAt(1).select();
        Ambiente.esperar();
        return tela;
    }
}
