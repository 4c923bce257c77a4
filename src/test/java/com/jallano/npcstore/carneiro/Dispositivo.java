package com.jallano.npcstore.carneiro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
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
}
