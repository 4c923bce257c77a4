package com.jallano.npcstore.carneiro;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.junit.runner.Result;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The program's start on its host here, Robolectric: the launcher's activity opened as Android opens
 * it when its icon is tapped, with the seed data loaded. It prints the screen that settles (activity,
 * fragments, visible texts) and writes its picture to the file named by the system property
 * "npcstore.tela" (default target/tela.png). README: "Start".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Iniciar {

    public static void main(String[] args) {
        Result resultado = JUnitCore.runClasses(Iniciar.class);
        for (Failure falha : resultado.getFailures()) {
            System.err.println(falha.getTrace());
        }
        // Robolectric leaves its looper thread running; the start ends here.
        System.exit(resultado.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void abrir() throws Exception {
        Ambiente.reiniciar();
        Application app = RuntimeEnvironment.getApplication();
        Activity tela = Dispositivo.abrir(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));

        System.out.println("Tela: " + tela.getClass().getName());
        System.out.println("Fragmentos: " + Dispositivo.fragmentos(tela));
        System.out.println("Textos: " + Dispositivo.textos(tela));

        View decor = tela.getWindow().getDecorView();
        Bitmap imagem = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(imagem));
        String arquivo = System.getProperty("npcstore.tela", "target/tela.png");
        try (OutputStream saida = new FileOutputStream(arquivo)) {
            imagem.compress(Bitmap.CompressFormat.PNG, 100, saida);
        }
        System.out.println("Imagem: " + arquivo);
    }
}
