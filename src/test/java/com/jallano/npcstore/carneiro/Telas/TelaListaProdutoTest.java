/*
 * Seeds two products under ProdutosAgrupados/loja1. One points by file URI to a 40x40 PNG written
 * into the cache directory; the other has no photo. Each has sizes of 3, 2 and -1 pieces. The test
 * opens the admin home from TelaSplash and taps the stock card. It types "Cam" into the floating
 * search's own text field and checks that only Camisa is left, with its totals. It then taps share
 * and waits until an activity start is queued, and expects a chooser that wraps an image/png send
 * intent.
 */
package com.jallano.npcstore.carneiro.Telas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.google.firebase.database.FirebaseDatabase;
import com.jallano.npcstore.carneiro.Ambiente;
import com.jallano.npcstore.carneiro.Dispositivo;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.Cor;
import com.jallano.npcstore.carneiro.entidades.Produtos;
import com.jallano.npcstore.carneiro.entidades.Tamanho;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

/** The store's stock, searched by name, and a product's card shared. */
@RunWith(RobolectricTestRunner.class)
public class TelaListaProdutoTest {

    @Before
    public void setUp() throws IOException {
        Ambiente.reiniciar();
        Ambiente.entrarComo("Admin");
        // A real image file, so that the share has a photo to load; Bitmap.compress ignores the
        // quality value for PNG, which is lossless.
        File foto = new File(RuntimeEnvironment.getApplication().getCacheDir(), "camisa.png");
        try (FileOutputStream saida = new FileOutputStream(foto)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, saida);
        }
        guardar(produto("p1", "Camisa", Uri.fromFile(foto).toString()));
        // Calça has no photo; it only matters for the count before the search.
        guardar(produto("p2", "Calça", null));
    }

    @Test
    public void typingANameShowsThatProductsStockAndItsCardIsShared() {
        Activity home = Dispositivo.abrir(new Intent(RuntimeEnvironment.getApplication(), TelaSplash.class));
        home.findViewById(R.id.crvFragmentoHomeAdminEstoque).performClick();
        Activity tela = Dispositivo.seguir();
        RecyclerView lista = tela.findViewById(R.id.rcvTelaListaProduto);
        // Both products are listed before any search.
        assertEquals(2, lista.getAdapter().getItemCount());

        FloatingSearchView busca = tela.findViewById(R.id.floating_search_viewTelaListaProdutoAdmin);
        // The query is typed into the library's search_bar_text field with focus on, as a user
        // would type it.
        busca.setSearchFocused(true);
        ((EditText) busca.findViewById(com.arlib.floatingsearchview.R.id.search_bar_text)).setText("Cam");
        Ambiente.esperar();

        // "Cam" matches Camisa but not Calça, so one item is left.
        assertEquals(1, lista.getAdapter().getItemCount());
        View linha = lista.getChildAt(0);
        assertEquals("Camisa", ((TextView) linha.findViewById(R.id.txtLayoutListaProdutoNome)).getText().toString());
        // 3 and 2 pieces; a negative count does not lower the total
        assertEquals("Qnt Total: 5", ((TextView) linha.findViewById(R.id.txtLayoutListaProdutoQntTotal)).getText().toString());
        // The wholesale total is 5 pieces × 20.00 = 100.00.
        assertEquals("R$ 100.00", ((TextView) linha.findViewById(R.id.txtLayoutListaProdutoValorTotalAtacado)).getText().toString());

        linha.findViewById(R.id.fltLayoutListaProdutoCompartilhar).performClick();
        // once its photo has loaded
        Ambiente.esperarAte(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Dispositivo.seguir();
        // The chooser is the first intent that leaves the app; the actual send intent travels
        // inside it as EXTRA_INTENT.
        Intent escolha = Dispositivo.externas.get(0);
        assertEquals(Intent.ACTION_CHOOSER, escolha.getAction());
        Intent envio = escolha.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", envio.getType());
        // The stream is a file named produto.png, not the stored camisa.png.
        assertTrue(((Uri) envio.getParcelableExtra(Intent.EXTRA_STREAM)).getPath().endsWith("produto.png"));
    }

    /**
     * Stores the product under its own id in loja1's group.
     */
    private static void guardar(Produtos produtos) {
        FirebaseDatabase.getInstance().getReference("ProdutosAgrupados/loja1").child(produtos.getId()).setValue(produtos);
    }

    /** Sizes of 3, 2 and -1 pieces of one colour, at 20.00 wholesale. */
    private static Produtos produto(String id, String nome, String foto) {
        Cor cor = new Cor();
        cor.setId("c1");
        cor.setNome("Azul");
        cor.setTamanho(new HashMap<>());
        // The sizes get keys t0, t1 and t2, holding 3, 2 and -1 pieces.
        int[] qnts = {3, 2, -1};
        for (int i = 0; i < qnts.length; i++) {
            Tamanho tamanho = new Tamanho();
            tamanho.setId("t" + i);
            tamanho.setNomeTamanho("T" + i);
            tamanho.setQnt(qnts[i]);
            cor.getTamanho().put(tamanho.getId(), tamanho);
        }
        Produtos produtos = new Produtos();
        produtos.setId(id);
        produtos.setNome(nome);
        produtos.setImagen1(foto);
        produtos.setValorAtacado(20);
        produtos.setCor(new HashMap<>());
        produtos.getCor().put("c1", cor);
        return produtos;
    }
}
