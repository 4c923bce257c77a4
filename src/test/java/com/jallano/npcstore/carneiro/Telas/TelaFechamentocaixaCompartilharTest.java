/*
 * Renders the register's payments and checks that the image handed to the share chooser shows them
 * exactly as the screen does. Setup seeds one open sale with a cash and a Pix payment for the
 * logged-in user. The test opens the closing screen, waits until every grid row has a laid-out
 * view, and presses share. It then unwraps the chooser intent, reads the PNG back through the
 * content resolver, and searches the image for each row's name and value views, drawn pixel for
 * pixel. Native graphics mode is used so that drawing produces real pixels to compare.
 */
package com.jallano.npcstore.carneiro.Telas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;
import com.jallano.npcstore.carneiro.Ambiente;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.Pagamentos;
import com.jallano.npcstore.carneiro.entidades.Usuarios;
import com.jallano.npcstore.carneiro.entidades.Vendas;
import com.jallano.npcstore.carneiro.util.DataHora;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashMap;

/** The cash register's share: an image of its payments handed to the share chooser. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TelaFechamentocaixaCompartilharTest {

    @Before
    public void setUp() {
        Ambiente.reiniciar();
        Usuarios usuario = Ambiente.entrar("npc@npcstore.example", "npcstore123");
        Vendas venda = new Vendas();
        venda.setIdCaixa(usuario.getId());
        venda.setStatusCaixa("Aberto");
        // The sale carries today's list date from DataHora, parsed to an int, which is the same
        // stamp the other register tests use.
        venda.setDataLista(Integer.parseInt(DataHora.getDataLista()));
        venda.setPagamentos(new HashMap<>());
        venda.getPagamentos().put("-A0", pagamento("Dinheiro", 150));
        venda.getPagamentos().put("-A1", pagamento("Pix", 99.9));
        FirebaseDatabase.getInstance().getReference("VendasFinalizadas/npcstore/v1").setValue(venda);
    }

    @Test
    public void theSharedImageHoldsThePaymentRowsAsTheScreenShowsThem() throws Exception {
        TelaFechamentocaixa tela = Robolectric.buildActivity(TelaFechamentocaixa.class).setup().get();
        RecyclerView grade = tela.findViewById(R.id.rcvTelaFechamentoCaixa);
        // The adapter fills in asynchronously, so the test waits until it exists and every item
        // has a child view; otherwise the row loop below would check fewer rows than the screen
        // shows.
        Ambiente.esperarAte(() -> grade.getAdapter() != null && grade.getChildCount() == grade.getAdapter().getItemCount());
        tela.findViewById(R.id.btnTelaFechamentoCaixaCompartilhar).performClick();

        // The share button starts a chooser whose EXTRA_INTENT carries the real send intent, so
        // both levels are checked.
        Intent escolha = shadowOf(tela).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, escolha.getAction());
        Intent envio = escolha.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, envio.getAction());
        assertEquals("image/png", envio.getType());
        // FLAG_GRANT_READ_URI_PERMISSION is tested as a bit in the flags mask, because other flags
        // may be set alongside it.
        assertTrue((envio.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = envio.getParcelableExtra(Intent.EXTRA_STREAM);
        // Read through the app's FileProvider. The stream is left open: closing a ParcelFileDescriptor
        // on this JVM needs --add-opens java.base/java.io.
        Bitmap imagem = BitmapFactory.decodeStream(tela.getContentResolver().openInputStream(uri));

        // At least two rows are required so the loop cannot pass with an empty grid; the two
        // payments alone give two rows.
        assertTrue(grade.getChildCount() >= 2);
        for (int i = 0; i < grade.getChildCount(); i++) {
            View linha = grade.getChildAt(i);
            assertTrue("row " + i + " name", contem(imagem, linha.findViewById(R.id.txtLayoutListaPagamentoCaixaNome)));
            assertTrue("row " + i + " value", contem(imagem, linha.findViewById(R.id.txtLayoutListaPagamentoCaixaValor)));
        }
    }

    private static Pagamentos pagamento(String tipo, double valor) {
        Pagamentos p = new Pagamentos();
        p.setPagamento(tipo);
        p.setValor(valor);
        p.setData(DataHora.getData());
        return p;
    }

    /** Whether the text view, drawn on white as on the screen, appears pixel for pixel in the image. */
    private static boolean contem(Bitmap imagem, TextView texto) {
        // Draws the text view on a white bitmap of its own size, then slides that patch over every
        // position of the image where it fits, comparing every pixel. For a 100x20 view in a
        // 400x300 image there are 301 by 281 positions. On the first mismatch it skips to the next
        // x, and it returns true at the first full match.
        Bitmap parte = Bitmap.createBitmap(texto.getWidth(), texto.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(parte);
        canvas.drawColor(Color.WHITE);
        texto.draw(canvas);
        int w = parte.getWidth(), h = parte.getHeight(), largura = imagem.getWidth();
        int[] p = new int[w * h];
        parte.getPixels(p, 0, w, 0, 0, w, h);
        // Both bitmaps are copied into row-major int arrays, so pixel (x, y) of the image sits at
        // y * largura + x.
        int[] q = new int[largura * imagem.getHeight()];
        imagem.getPixels(q, 0, largura, 0, 0, largura, imagem.getHeight());
        // The bounds y + h <= height and x + w <= largura keep the whole patch inside the image,
        // so the indexes into q never run past its end.
        for (int y = 0; y + h <= imagem.getHeight(); y++) {
            busca:
            for (int x = 0; x + w <= largura; x++) {
                for (int j = 0; j < h; j++) {
                    for (int i = 0; i < w; i++) {
                        if (p[j * w + i] != q[(y + j) * largura + x + i]) continue busca;
                    }
                }
                return true;
            }
        }
        return false;
    }
}
