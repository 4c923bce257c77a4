package com.jallano.npcstore.carneiro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.engine.offset.Angles;
import com.otaliastudios.cameraview.frame.ByteBufferFrameManager;
import com.otaliastudios.cameraview.frame.Frame;
import com.otaliastudios.cameraview.frame.FrameProcessor;
import com.otaliastudios.cameraview.size.Size;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The host's part of Android here: an activity that the app starts is created and shown, as the
 * system would, until nothing more is started; intents for other apps (store, share, browser) are
 * kept, not opened.
 */
public final class Dispositivo {

    private static final List<Activity> pilha = new ArrayList<>();
    public static final List<Intent> externas = new ArrayList<>();

    private Dispositivo() {
    }

    /** Starts the activity the intent names and follows what it starts; gives the one on top. */
    public static Activity abrir(Intent intent) {
        pilha.clear();
        externas.clear();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        iniciar(intent);
        return seguir();
    }

    /** Lets the app work, shows what it starts, and gives the activity on top. */
    public static Activity seguir() {
        while (true) {
            Ambiente.esperar();
            Intent proxima = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (proxima == null) {
                break;
            }
            if (proxima.getComponent() != null
                    && proxima.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                iniciar(proxima);
            } else {
                externas.add(proxima);
            }
        }
        pilha.removeIf(Activity::isFinishing);
        return pilha.isEmpty() ? null : pilha.get(pilha.size() - 1);
    }

    private static void iniciar(Intent intent) {
        try {
            Class<? extends Activity> classe = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            pilha.add(Robolectric.buildActivity(classe, intent).setup().get());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The fragments on screen in the activity, by class name. */
    public static List<String> fragmentos(Activity tela) {
        List<String> nomes = new ArrayList<>();
        if (tela instanceof FragmentActivity) {
            for (Fragment fragmento : ((FragmentActivity) tela).getSupportFragmentManager().getFragments()) {
                if (fragmento.isVisible()) {
                    nomes.add(fragmento.getClass().getSimpleName());
                }
            }
        }
        return nomes;
    }

    /** The texts a user sees on the screen, in layout order. */
    public static List<String> textos(Activity tela) {
        List<String> textos = new ArrayList<>();
        juntar(tela.getWindow().getDecorView(), textos);
        return textos;
    }

    private static void juntar(View view, List<String> textos) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence texto = ((TextView) view).getText();
            if (texto.length() == 0) {
                texto = ((TextView) view).getHint();
            }
            if (texto != null && texto.length() > 0) {
                textos.add(texto.toString());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                juntar(((ViewGroup) view).getChildAt(i), textos);
            }
        }
    }

    /** The dialog on screen that holds a view of that id (the latest one, when several do). */
    public static Dialog caixa(int id) {
        List<Dialog> caixas = ShadowDialog.getShownDialogs();
        for (int i = caixas.size() - 1; i >= 0; i--) {
            if (caixas.get(i).isShowing() && caixas.get(i).findViewById(id) != null) {
                return caixas.get(i);
            }
        }
        throw new AssertionError("no dialog on screen holds the view " + id);
    }

    /** Picks the item of that title in a search bar's menu (its overflow list), as a tap on it does. */
    public static void menu(FloatingSearchView barra, String titulo) {
        for (MenuItemImpl item : barra.getCurrentMenuItems()) {
            if (titulo.contentEquals(item.getTitle())) {
                item.invoke();
                return;
            }
        }
        throw new AssertionError("no menu item " + titulo);
    }

    /**
     * The camera sees a QR code holding the text: one preview frame (NV21, upright) of it goes to
     * the frame processors the screen added to its CameraView, as the camera would hand it on.
     */
    public static void mostrarCodigo(CameraView camera, String texto) {
        try {
            BitMatrix codigo = new QRCodeWriter().encode(texto, BarcodeFormat.QR_CODE, 240, 240);
            int largura = codigo.getWidth(), altura = codigo.getHeight();
            byte[] nv21 = new byte[largura * altura * 3 / 2];
            Arrays.fill(nv21, (byte) 128);
            for (int y = 0; y < altura; y++) {
                for (int x = 0; x < largura; x++) {
                    nv21[y * largura + x] = (byte) (codigo.get(x, y) ? 0 : 255);
                }
            }
            Angles angulos = new Angles();
            angulos.setSensorOffset(Facing.BACK, 0);
            ByteBufferFrameManager quadros = new ByteBufferFrameManager(1, null);
            quadros.setUp(ImageFormat.NV21, new Size(largura, altura), angulos);
            Frame quadro = quadros.getFrame(nv21, System.currentTimeMillis());
            Field processadores = CameraView.class.getDeclaredField("mFrameProcessors");
            processadores.setAccessible(true);
            for (Object processador : (List<?>) processadores.get(camera)) {
                ((FrameProcessor) processador).process(quadro);
            }
            quadro.release();
        } catch (WriterException | ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
