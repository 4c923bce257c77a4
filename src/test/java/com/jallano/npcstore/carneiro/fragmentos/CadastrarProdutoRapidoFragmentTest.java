/*
 * Drives the quick product form end to end under Robolectric. setUp signs in as Admin, seeds one
 * category with one subcategory, opens the form from Minha Conta and fills every text field except
 * the quantity. The success test adds a quantity, answers the photo picker with a small PNG,
 * saves, and reads back the grouped product with its colour, size and link. The failure test saves
 * first with the quantity blank, then with no photo, and checks that nothing was written.
 */
package com.jallano.npcstore.carneiro.fragmentos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.firebase.database.FirebaseDatabase;
import com.jallano.npcstore.carneiro.Ambiente;
import com.jallano.npcstore.carneiro.Dispositivo;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.Cor;
import com.jallano.npcstore.carneiro.entidades.Produtos;
import com.jallano.npcstore.carneiro.entidades.Tamanho;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

/** A product registered at once with its photo, one colour and one size, from "Minha Conta". */
@RunWith(RobolectricTestRunner.class)
public class CadastrarProdutoRapidoFragmentTest {

    /**
     * A fresh folder for each test holds the PNG handed back as the picked photo, and JUnit
     * deletes it afterwards.
     */
    @Rule
    public TemporaryFolder pasta = new TemporaryFolder();
    private Activity tela;

    @Before
    public void setUp() {
        // Clears the state left by earlier tests before signing in, so the single product counted
        // later is the one this test made.
        Ambiente.reiniciar();
        Ambiente.entrarComo("Admin");
        // a category with its subcategory, as TelaCadastrarCategoria stores them
        FirebaseDatabase.getInstance().getReference("Categorias/loja1/cat1/categoria").setValue("Blusas");
        FirebaseDatabase.getInstance().getReference("subcategoria/loja1/cat1/sub1/subCategoria").setValue("Regatas");
        // The click starts TelaCadastrarProduto, which Dispositivo.seguir hands back, and the
        // instanceof check fails at once if another screen opened.
        ContaAdminLojaTest.minhaConta().findViewById(R.id.txtFragmentoContaAdminCadastrarProdutosRapido).performClick();
        tela = Dispositivo.seguir();
        assertTrue(tela instanceof TelaCadastrarProduto);
        Spinner subcategorias = tela.findViewById(R.id.spnFragmentcadastrarProdutoRapidoSubCategoriar);
        // The subcategory spinner fills asynchronously from the seeded data, and a save before it
        // has a selection would have no Regatas to store.
        Ambiente.esperarAte(() -> subcategorias.getSelectedItem() != null);
        escrever(R.id.txtFragmentcadastrarProdutoRapidoNomeProduto, "Regata lisa");
        escrever(R.id.txtFragmentcadastrarProdutoRapidoCusto, "12");
        // A comma is the decimal separator here, and the first test expects 29.9 back.
        escrever(R.id.txtFragmentcadastrarProdutoRapidoVarejo, "29,9");
        escrever(R.id.txtFragmentcadastrarProdutoRapidoAtacado, "22");
        escrever(R.id.txtFragmentcadastrarProdutoRapidoTamanho, "P");
        escrever(R.id.txtFragmentcadastrarProdutoRapidoNomeCor, "Branca");
    }

    @Test
    public void theProductIsStoredWithItsPhotoColourSizeAndLink() throws IOException {
        // The quantity is typed in each test rather than in setUp, which lets the other test hit
        // the blank-field check first.
        escrever(R.id.txtFragmentcadastrarProdutoRapidoQnt, "7");
        tela.findViewById(R.id.imvFragmentcadastrarProdutoRapidoFoto).performClick();
        File foto = pasta.newFile("regata.png");
        try (FileOutputStream saida = new FileOutputStream(foto)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, saida);
        }
        // Answers the picker that the photo click started with the temporary file's URI, as a
        // gallery app would.
        shadowOf(tela).receiveResult(shadowOf(tela).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(foto)));
        Ambiente.esperarAte(() -> "Imagen enviada com sucesso!!!".equals(ShadowToast.getTextOfLatestToast()));
        Ambiente.esperar();
        tela.findViewById(R.id.btnFragmentcadastrarProdutoRapidoCategoriaSalvar).performClick();
        // Saving closes the screen, so isFinishing marks the end of the save.
        Ambiente.esperarAte(tela::isFinishing);
        Ambiente.esperar();

        Map<?, ?> produtos = Ambiente.ler("ProdutosAgrupados/loja1", Map.class);
        // There is exactly one child under ProdutosAgrupados/loja1, and its key is the generated
        // product id that the later paths use.
        assertEquals(1, produtos.size());
        String id = (String) produtos.keySet().iterator().next();
        Produtos regata = Ambiente.ler("ProdutosAgrupados/loja1/" + id, Produtos.class);
        assertEquals("Regata lisa", regata.getNome());
        assertEquals(29.9, regata.getValorVarejo(), 0.001);
        assertEquals("Blusas", regata.getCategoria());
        assertEquals("Regatas", regata.getSubCategoria());
        assertEquals(7, regata.getQnt());
        // imagen1 is a file URI to a file that really exists, so the stored photo came from the
        // picked picture.
        assertTrue(new File(Uri.parse(regata.getImagen1()).getPath()).isFile());
        Cor branca = regata.getCor().values().iterator().next();
        assertEquals("Branca", branca.getNome());
        // The colour reuses the product's first photo rather than getting a picture of its own.
        assertEquals(regata.getImagen1(), branca.getFoto1());
        Tamanho p = branca.getTamanho().values().iterator().next();
        assertEquals("P", p.getNomeTamanho());
        // The size points back to its product and its colour, and carries the typed quantity, 7.
        assertEquals(id, p.getIdProduto());
        assertEquals(7, p.getQnt());
        assertEquals(branca.getId(), p.getIdCor());
        String link = Ambiente.ler("Produtos/loja1/" + id + "/link", String.class);
        // The stored link carries the product page address in its link query parameter, and the
        // grouped product keeps the same link.
        assertEquals("https://loja-app.example/produtos/" + id, Uri.parse(link).getQueryParameter("link"));
        assertEquals(link, regata.getLink());
    }

    @Test
    public void aMissingFieldOrPhotoSavesNothing() {
        // With the quantity blank, the fields check refuses before the photo is ever looked at.
        tela.findViewById(R.id.btnFragmentcadastrarProdutoRapidoCategoriaSalvar).performClick();
        assertEquals("Preencha todos os campos!!!", ShadowToast.getTextOfLatestToast());

        escrever(R.id.txtFragmentcadastrarProdutoRapidoQnt, "7");
        tela.findViewById(R.id.btnFragmentcadastrarProdutoRapidoCategoriaSalvar).performClick();
        // With every field filled but no photo, the image check refuses instead.
        assertEquals("Selecione uma imagen!!!", ShadowToast.getTextOfLatestToast());
        Ambiente.esperar();
        // Neither refusal wrote anything under ProdutosAgrupados.
        assertNull(Ambiente.ler("ProdutosAgrupados/loja1", Map.class));
    }

    private void escrever(int id, String texto) {
        ((EditText) tela.findViewById(id)).setText(texto);
    }
}
