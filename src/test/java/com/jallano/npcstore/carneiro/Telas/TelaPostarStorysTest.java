/*
 * Checks posting and then deleting a video story as a signed-in store admin. setUp opens the app
 * through TelaSplash, selects a tab in the bottom bar and waits, and abrirStorys taps the Banners
 * entry to reach TelaPostarStorys. The test answers the screen's pick request with a file from a
 * temporary folder and registers a frame and a duration for it with Robolectric's media retriever
 * shadow. It then waits for the compressed copy in the Movies folder and for a database record
 * that has a thumbnail. Finally it deletes the story from the list and checks that the record and
 * both files are gone.
 */
package com.jallano.npcstore.carneiro.Telas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.database.FirebaseDatabase;
import com.jallano.npcstore.carneiro.Ambiente;
import com.jallano.npcstore.carneiro.Dispositivo;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.Storys;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

/** The admin posts a video story from "Minha Conta" > Banners, and deletes it with a tap. */
@RunWith(RobolectricTestRunner.class)
public class TelaPostarStorysTest {

    /**
     * TemporaryFolder gives each test a fresh folder and removes it afterwards.
     */
    @Rule
    public TemporaryFolder pasta = new TemporaryFolder();
    private Activity principal;

    @Before
    public void setUp() {
        Ambiente.reiniciar();
        Ambiente.entrarComo("Admin");
        // written with the store when it is registered (TelaCadastrarEmpresas)
        FirebaseDatabase.getInstance().getReference("StatusLoja/loja1/status").setValue("Aberto");
        principal = Dispositivo.abrir(new Intent(RuntimeEnvironment.getApplication(), TelaSplash.class));
        ((BottomNavigationView) principal.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_notifications);
        Ambiente.esperar();
    }

    @Test
    public void aPickedVideoIsPostedWithItsThumbnailAndDeletedWithATap() throws Exception {
        TelaPostarStorys tela = abrirStorys();
        tela.findViewById(R.id.imvTelaPostarStoryVideo).performClick();
        File video = pasta.newFile("praia.mp4");
        // The bytes only need to make a non-empty file, because its length is compared with the
        // saved video later; the frame and duration come from the shadow below.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        // what the device's media decoder reads from the video: the frame at 1 s and the duration
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1000000, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        // The duration is given as text in milliseconds, and the story must keep it as 15000.
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "15000");
        // The compressed copy goes to the public Movies directory, so the directory is created
        // before the result is delivered.
        File filmes = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        filmes.mkdirs();

        // Takes the pick intent that the click started and answers it with RESULT_OK and the
        // file's Uri, as a picker would.
        shadowOf(tela).receiveResult(shadowOf(tela).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(video)));
        File comprimido = esperarArquivo(filmes);
        // The compressed file has its own path, so its duration is registered with the shadow
        // separately.
        ShadowMediaMetadataRetriever.addMetadata(comprimido.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "15000");
        // Waits until the store's first story record has a thumbnail field, so the assertions
        // below read a complete record.
        Ambiente.esperarAte(() -> {
            Map<?, ?> storys = Ambiente.ler("Storys/loja1", Map.class);
            return storys != null && ((Map<?, ?>) storys.values().iterator().next()).get("thumbnail") != null;
        });

        Map<?, ?> storys = Ambiente.ler("Storys/loja1", Map.class);
        assertEquals(1, storys.size());
        Storys story = Ambiente.ler("Storys/loja1/" + storys.keySet().iterator().next(), Storys.class);
        assertEquals(15000, story.getDuracao());
        assertEquals("Admin da Loja Um", story.getUsuario().getNome());
        // The stored video and thumbnail are Uri strings, and their paths are used to check the
        // files on disk.
        File videoSalvo = new File(Uri.parse(story.getVideo()).getPath());
        File thumbnail = new File(Uri.parse(story.getThumbnail()).getPath());
        assertTrue(story.getVideo().contains("/storys/") && story.getVideo().endsWith(".mp4"));
        assertTrue(story.getThumbnail().contains("/storys/") && story.getThumbnail().endsWith(".jpg"));
        // The saved video must have the same length as the picked file.
        assertEquals(video.length(), videoSalvo.length());
        assertTrue(thumbnail.isFile());

        // Finishing the screen and opening it again makes the list load the posted story from the
        // database.
        tela.finish();
        tela = abrirStorys();
        RecyclerView lista = tela.findViewById(R.id.rcvTelaPostarStorys);
        Ambiente.esperarAte(() -> lista.getChildCount() == 1);
        // One tap on the row deletes the story; the test waits for the adapter to reach zero
        // items.
        lista.getChildAt(0).performClick();
        Ambiente.esperarAte(() -> lista.getAdapter().getItemCount() == 0);

        // Deleting the only story leaves no Storys node for the store and removes both files.
        assertNull(Ambiente.ler("Storys/loja1", Map.class));
        assertFalse(videoSalvo.exists());
        assertFalse(thumbnail.exists());
    }

    /**
     * Each call taps Banners on the main screen, so it still works after an earlier story screen
     * was finished.
     */
    private TelaPostarStorys abrirStorys() {
        principal.findViewById(R.id.txtFragmentoContaAdminBanners).performClick();
        Activity tela = Dispositivo.seguir();
        assertTrue(tela instanceof TelaPostarStorys);
        return (TelaPostarStorys) tela;
    }

    /** The compressed copy the app writes to the Movies folder, once it is started. */
    private static File esperarArquivo(File filmes) throws IOException, InterruptedException {
        // Polls every 10 ms for up to 10 s for a file whose name starts with VIDEOSIMMER_ and
        // returns the first one listed. listFiles returns null for a folder it cannot read, and
        // that counts as not found yet. At the deadline it throws IOException naming the folder.
        long limite = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < limite) {
            File[] arquivos = filmes.listFiles((pasta, nome) -> nome.startsWith("VIDEOSIMMER_"));
            if (arquivos != null && arquivos.length > 0) {
                return arquivos[0];
            }
            Thread.sleep(10);
        }
        throw new IOException("no compressed video in " + filmes);
    }
}
