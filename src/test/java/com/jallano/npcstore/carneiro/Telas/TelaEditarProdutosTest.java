/*
 * Walks the product screen TelaEditarProdutos through its three tabs under Robolectric, against a
 * database that setUp seeds with loja1's linked stores and one category. The first test creates a
 * product from the admin account, then adds a colour with a photo and a size with stock. It checks
 * the change log and publishes a copy to the second store. The second test seeds a product
 * directly, takes stock out, deletes a size and deletes the product, reading the database after
 * each step.
 */
package com.jallano.npcstore.carneiro.Telas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.jallano.npcstore.carneiro.Ambiente;
import com.jallano.npcstore.carneiro.Dispositivo;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.AlteracaoProduto;
import com.jallano.npcstore.carneiro.entidades.Cor;
import com.jallano.npcstore.carneiro.entidades.Empresas;
import com.jallano.npcstore.carneiro.entidades.Produtos;
import com.jallano.npcstore.carneiro.entidades.Tamanho;
import com.jallano.npcstore.carneiro.entidades.Usuarios;
import com.jallano.npcstore.carneiro.fragmentos.ContaAdminLojaTest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/** A product created in the three tabs (information, a colour, a size with stock) and published to a linked store; its sizes' stock and the product deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp") // a phone's height: the sizes list is under the form of its tab
public class TelaEditarProdutosTest {

    /**
     * Holds the PNG fed back as the colour's picked photo; JUnit deletes the folder after each
     * test.
     */
    @Rule
    public TemporaryFolder pasta = new TemporaryFolder();

    /**
     * The user returned by entrarComo; its company seeds the linked-store map, and its id is the
     * value the size deletion record must hold.
     */
    private Usuarios admin;

    @Before
    public void setUp() {
        Ambiente.reiniciar();
        admin = Ambiente.entrarComo("Admin");
        DatabaseReference banco = FirebaseDatabase.getInstance().getReference();
        // The stores linked to loja1 (Empresas/loja1/listEmpresas, written by the Npc's TelaListaAdminEmpresas),
        // copied into its users' company by the store's edit (TelaCadastrarEmpresas); "Publicar" offers them.
        Map<String, Empresas> vinculadas = new HashMap<>();
        // loja1 itself is among the linked stores, so the "Publicar" dialog lists two stores and
        // the test must tick only Loja Dois.
        vinculadas.put("loja1", admin.getEmpresas());
        Empresas loja2 = new Empresas();
        loja2.setId("loja2");
        loja2.setNomeEmpresa("Loja Dois");
        vinculadas.put("loja2", loja2);
        banco.child("Empresas/loja1/listEmpresas").setValue(vinculadas);
        banco.child("Usuarios").child(admin.getId()).child("empresas/listEmpresas").setValue(vinculadas);
        // a category with its subcategory, as TelaCadastrarCategoria stores them
        banco.child("Categorias/loja1/cat1/categoria").setValue("Vestidos");
        banco.child("subcategoria/loja1/cat1/sub1/subCategoria").setValue("Longos");
    }

    @Test
    public void aProductIsCreatedWithAColourAndASizeInStockAndPublishedToALinkedStore() throws IOException {
        ContaAdminLojaTest.minhaConta().findViewById(R.id.txtFragmentoContaAdminCadastrarProdutos).performClick();
        Activity tela = Dispositivo.seguir();
        assertTrue(tela instanceof TelaEditarProdutos);

        Spinner subcategorias = tela.findViewById(R.id.spinnerFragmentoCriarProdutoPrimeiraSubCategoria);
        // The subcategory spinner fills after the tab opens; waiting for a selected item makes
        // Vestidos/Longos the choice when the form is sent, as the saved product shows.
        Ambiente.esperarAte(() -> subcategorias.getSelectedItem() != null);
        escrever(tela, R.id.txtFragmentoCriarProdutoPrimeiraNome, "Vestido floral");
        escrever(tela, R.id.txtFragmentoCriarProdutoPrimeiraReferencia, "VF01");
        escrever(tela, R.id.txtFragmentoCriarProdutoPrimeiraCusto, "40");
        // Decimal commas: "70,5" is read back as 70.5 below.
        escrever(tela, R.id.txtFragmentoCriarProdutoPrimeiraAtacado, "70,5");
        escrever(tela, R.id.txtFragmentoCriarProdutoPrimeiraVarejo, "99,9");
        escrever(tela, R.id.txtFragmentoCriarProdutoPrimeiraQntMinima, "3");
        // Unit and origin are each chosen from a dialog list by its first row once loaded; the
        // text each leaves in its field is later compared with the saved unit and origin code.
        tela.findViewById(R.id.txtFragmentoCriarProdutoPrimeiraUnidadeMedidas).performClick();
        RecyclerView unidades = ShadowDialog.getLatestDialog().findViewById(R.id.rcvLayoutCaixaListaPadrao);
        Ambiente.esperarAte(() -> unidades.getChildCount() > 0);
        unidades.getChildAt(0).performClick();
        String unidade = ((EditText) tela.findViewById(R.id.txtFragmentoCriarProdutoPrimeiraUnidadeMedidas)).getText().toString();
        tela.findViewById(R.id.txtFragmentoCriarProdutoPrimeiraOrigemProduto).performClick();
        RecyclerView origens = ShadowDialog.getLatestDialog().findViewById(R.id.rcvLayoutCaixaListaPadrao);
        Ambiente.esperarAte(() -> origens.getChildCount() > 0);
        origens.getChildAt(0).performClick();
        // The first "avançar" saves the product and moves the pager to tab 1, colours.
        tela.findViewById(R.id.btnFragmentoCriarProdutooPrimeiroAvancar).performClick();
        assertEquals("Produto Criado com sucesso!!!", ShadowToast.getTextOfLatestToast());
        Ambiente.esperar();
        assertEquals(1, TelaEditarProdutos.viewPager.getCurrentItem());
        Map<?, ?> produtos = Ambiente.ler("ProdutosAgrupados/loja1", Map.class);
        assertEquals(1, produtos.size());
        // The product's key is generated, so it is read from the single child under loja1 and
        // reused for every later path, including the change log and the copy in loja2.
        String id = (String) produtos.keySet().iterator().next();
        String caminho = "ProdutosAgrupados/loja1/" + id;
        Produtos criado = Ambiente.ler(caminho, Produtos.class);
        assertEquals("Vestido floral", criado.getNome());
        assertEquals(70.5, criado.getValorAtacado(), 0.001);
        assertEquals("Vestidos", criado.getCategoria());
        assertEquals("Longos", criado.getSubCategoria());
        assertEquals(unidade, criado.getUnidadeMedidas().getUnidade());
        assertEquals(((EditText) tela.findViewById(R.id.txtFragmentoCriarProdutoPrimeiraOrigemProduto)).getText().toString(),
                criado.getOrigemProduto().getCodigo());

        // "Cores": the new product's colour, with its photo
        tela.findViewById(R.id.fltFragmentCriarProdutoSegundoCriarCor).performClick();
        Dialog caixa = ShadowDialog.getLatestDialog();
        ((EditText) caixa.findViewById(R.id.txtLayoutCriarCorNome)).setText("Azul");
        // Tapping the photo starts an activity for result; the test answers that exact intent with
        // RESULT_OK and a file Uri of an 8x8 PNG, then waits for the upload toast before saving
        // the colour.
        caixa.findViewById(R.id.imvLayoutCriarCorFoto).performClick();
        File foto = pasta.newFile("azul.png");
        try (FileOutputStream saida = new FileOutputStream(foto)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, saida);
        }
        shadowOf(tela).receiveResult(shadowOf(tela).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(foto)));
        Ambiente.esperarAte(() -> "Imagen enviada com sucesso!!!".equals(ShadowToast.getTextOfLatestToast()));
        Ambiente.esperar();
        caixa.findViewById(R.id.btnLayoutCriarCorSalvar).performClick();
        Ambiente.esperar();
        // back on the first tab, "avançar" again edits the product just created and keeps its colour
        TelaEditarProdutos.viewPager.setCurrentItem(0);
        tela.findViewById(R.id.btnFragmentoCriarProdutooPrimeiroAvancar).performClick();
        Ambiente.esperar();
        // One product holding one colour after the second save shows that the first tab's save
        // overwrote the record by its id rather than adding another.
        assertEquals(1, Ambiente.ler("ProdutosAgrupados/loja1", Map.class).size());
        assertEquals(1, Ambiente.ler(caminho, Produtos.class).getCor().size());
        tela.findViewById(R.id.btnFragmentoCriarProdutoSegundoAvancar).performClick();
        Ambiente.esperar();

        // "Tamanhos": a size of the colour, then stock added to it
        Spinner cores = tela.findViewById(R.id.spnFragmentCriarProdutoTerceiroCores);
        // The colour spinner on the sizes tab is filled from the product, so the test waits until
        // it shows Azul before creating a size under it.
        Ambiente.esperarAte(() -> "Azul".equals(cores.getSelectedItem()));
        escrever(tela, R.id.txtCriarProdutoTerceiroNomeTamanho, "M");
        escrever(tela, R.id.txtCriarProdutoTerceiroQntTamanho, "4");
        tela.findViewById(R.id.btnCriarProdutoTerceiroCriarTamanho).performClick();
        assertEquals("Tamanho criado com sucesso!", ShadowToast.getTextOfLatestToast());
        RecyclerView tamanhos = tela.findViewById(R.id.rcvCriarProdutoTerceiroTamanho);
        Ambiente.esperarAte(() -> tamanhos.getChildCount() == 1);
        assertEquals("M", ((TextView) tamanhos.getChildAt(0).findViewById(R.id.txtLayoutProdutoTamanho)).getText().toString());

        // Tapping the size row opens the stock dialog; Adicionar with 2 raises the size from 4 to
        // 6, while the product's own qnt, waited for here, reaches 2, the amount added.
        tamanhos.getChildAt(0).performClick();
        Dialog estoque = ShadowDialog.getLatestDialog();
        estoque.findViewById(R.id.rdbLayoutCriarProdutoAdicionar).performClick();
        ((EditText) estoque.findViewById(R.id.txtLayoutCaixaAddQntProdutoQnt)).setText("2");
        estoque.findViewById(R.id.btnLayoutCriarProdutoOk).performClick();
        Ambiente.esperarAte(() -> Ambiente.ler(caminho + "/qnt", Integer.class) == 2);
        Cor azul = Ambiente.ler(caminho, Produtos.class).getCor().values().iterator().next();
        Tamanho m = azul.getTamanho().values().iterator().next();
        assertEquals(6, m.getQnt());
        // Only the first key under RegistroAlteracoesProdutos/loja1/<id> is read, and that entry
        // must record this stock change, 4 to 6, as EntradasTamanho.
        Map<?, ?> registros = Ambiente.ler("RegistroAlteracoesProdutos/loja1/" + id, Map.class);
        AlteracaoProduto entrada = Ambiente.ler("RegistroAlteracoesProdutos/loja1/" + id + "/" + registros.keySet().iterator().next(),
                AlteracaoProduto.class);
        assertEquals(4, entrada.getQntAnterior());
        assertEquals(6, entrada.getQntAtual());
        assertEquals("EntradasTamanho", entrada.getCategoria());

        // "Publicar": copied to the picked linked store with no stock there
        tela.findViewById(R.id.btnCriarProdutoTerceiroPublicarProduto).performClick();
        Dialog lojas = ShadowDialog.getLatestDialog();
        RecyclerView listaLojas = lojas.findViewById(R.id.rcvLayoutCaixaVendedor);
        Ambiente.esperarAte(() -> listaLojas.getChildCount() == 2);
        // The two rows are matched by their name text, so their order does not matter; only the
        // Loja Dois checkbox is ticked.
        for (int i = 0; i < 2; i++) {
            TextView nome = listaLojas.getChildAt(i).findViewById(R.id.txtLayoutListaSelecionarEmpresaNome);
            if (nome.getText().toString().equals("Loja Dois")) {
                listaLojas.getChildAt(i).findViewById(R.id.ckbLayoutListaSelecionarEmpresa).performClick();
            }
        }
        lojas.findViewById(R.id.btnLayoutCaixaVendedorSalvar).performClick();
        Ambiente.esperarAte(() -> "Produto salvo na Loja Dois".equals(ShadowToast.getTextOfLatestToast()));
        // Saving the dialog shows the store's toast and finishes the screen.
        assertTrue(tela.isFinishing());

        // Publishing sets the product's imagen1 in loja1 to the colour's first photo. The loja2
        // copy keeps the same id, name and photo, with the colour and size under the same ids but
        // stock 0.
        Produtos publicado = Ambiente.ler(caminho, Produtos.class);
        assertEquals(azul.getFoto1(), publicado.getImagen1());
        Produtos copia = Ambiente.ler("ProdutosAgrupados/loja2/" + id, Produtos.class);
        assertEquals("Vestido floral", copia.getNome());
        assertEquals(azul.getFoto1(), copia.getImagen1());
        assertEquals(0, copia.getCor().get(azul.getId()).getTamanho().get(m.getId()).getQnt());
    }

    @Test
    public void stockTakenOutAndASizeDeletedKeepTheTotalAndTheProductIsDeletedInTheLinkedStores() {
        // The seeded product's qnt of 8 is the sum of its sizes, M 5 plus G 3, and the later
        // totals are built on it.
        Tamanho m = tamanho("t1", "M", 5);
        Tamanho g = tamanho("t2", "G", 3);
        Cor preta = new Cor();
        preta.setId("c1");
        preta.setNome("Preta");
        preta.setTamanho(new HashMap<>());
        preta.getTamanho().put("t1", m);
        preta.getTamanho().put("t2", g);
        Produtos saia = new Produtos();
        saia.setId("p1");
        saia.setNome("Saia");
        saia.setQnt(8);
        saia.getCor().put("c1", preta);
        FirebaseDatabase.getInstance().getReference("ProdutosAgrupados/loja1/p1").setValue(saia);
        // Here the product is opened from the editing list rather than created, and tab 2 is
        // selected directly; the wait counts both sizes in the adapter, not just laid-out rows.
        ContaAdminLojaTest.minhaConta().findViewById(R.id.txtFragmentoContaAdminEditarProdutos).performClick();
        Activity lista = Dispositivo.seguir();
        RecyclerView produtos = lista.findViewById(R.id.rcvFragmentoListaEditarProdutosEstoque);
        Ambiente.esperarAte(() -> produtos.getChildCount() == 1);
        produtos.getChildAt(0).performClick();
        Activity tela = Dispositivo.seguir();
        ((TabLayout) tela.findViewById(R.id.tabLayoutTelaEditarProduto)).getTabAt(2).select();
        RecyclerView tamanhos = tela.findViewById(R.id.rcvCriarProdutoTerceiroTamanho);
        Ambiente.esperarAte(() -> tamanhos.getAdapter() != null && tamanhos.getAdapter().getItemCount() == 2);

        // Row 0 is M (t1): Diminuir 2 takes it from 5 to 3 and the product total from 8 to 6.
        tamanhos.getChildAt(0).performClick();
        Dialog estoque = ShadowDialog.getLatestDialog();
        estoque.findViewById(R.id.rdbLayoutCriarProdutoDiminuir).performClick();
        ((EditText) estoque.findViewById(R.id.txtLayoutCaixaAddQntProdutoQnt)).setText("2");
        estoque.findViewById(R.id.btnLayoutCriarProdutoOk).performClick();
        Ambiente.esperarAte(() -> Ambiente.ler("ProdutosAgrupados/loja1/p1/qnt", Integer.class) == 6);
        assertEquals(3, (int) Ambiente.ler("ProdutosAgrupados/loja1/p1/cor/c1/tamanho/t1/qnt", Integer.class));

        // Deleting the M row removes its remaining 3 from the total, 6 - 3 = 3, and records the
        // deletion under ProdutosAgrupadosTamanhosExcluidos with the admin's id.
        tamanhos.getChildAt(0).findViewById(R.id.imvLayoutProdutoTamanhoExcluir).performClick();
        Ambiente.esperarAte(() -> tamanhos.getAdapter().getItemCount() == 1);
        Ambiente.esperar();
        assertEquals(3, (int) Ambiente.ler("ProdutosAgrupados/loja1/p1/qnt", Integer.class));
        assertEquals(admin.getId(), Ambiente.ler("ProdutosAgrupadosTamanhosExcluidos/loja1/p1/cor/c1/tamanho/t1", String.class));

        // The delete dialog is confirmed with no store ticked, and one toast appears for each of
        // the two linked stores; loja2 reports no such product because p1 was seeded only in
        // loja1.
        tela.findViewById(R.id.btnCriarProdutoTerceiroExcluirProduto).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnLayoutCaixaVendedorSalvar).performClick();
        Ambiente.esperarAte(() -> ShadowToast.showedToast("Excluido na Loja Um"));
        assertTrue(ShadowToast.showedToast("Esse produto não existe na Loja Dois"));
        assertTrue(tela.isFinishing());
        // The product leaves ProdutosAgrupados, but a copy with its name is kept under
        // ProdutosAgrupadosExcluidos.
        assertNull(Ambiente.ler("ProdutosAgrupados/loja1/p1", Produtos.class));
        assertEquals("Saia", Ambiente.ler("ProdutosAgrupadosExcluidos/loja1/p1", Produtos.class).getNome());
    }

    /**
     * Builds a size with the given id, name and stock for the seeded colour.
     */
    private static Tamanho tamanho(String id, String nome, int qnt) {
        Tamanho t = new Tamanho();
        t.setId(id);
        t.setNomeTamanho(nome);
        t.setQnt(qnt);
        return t;
    }

    private static void escrever(Activity tela, int id, String texto) {
        ((EditText) tela.findViewById(id)).setText(texto);
    }
}
