// Stand-in for VideoSlimmer's com.zolad.videoslimmer.VideoSlimmer (not served on Maven Central).
// The re-encoding to the given size and bitrate is not rebuilt: the video is handed on as it is,
// copied to the output path on a worker thread, with the copy's progress and its outcome reported
// to the listener on the main thread.
package com.zolad.videoslimmer;

import android.os.Handler;
import android.os.Looper;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class VideoSlimmer {

    public interface ProgressListener {
        void onStart();

        void onFinish(boolean result);

        void onProgress(float progressPercent);
    }

    public static void convertVideo(final String srcPath, final String destPath, int outputWidth, int outputHeight,
                                    int bitrate, final ProgressListener listener) {
        final Handler principal = new Handler(Looper.getMainLooper());
        Thread copia = new Thread(new Runnable() {
            @Override
            public void run() {
                principal.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onStart();
                    }
                });
                boolean copiou;
                try (FileInputStream entrada = new FileInputStream(srcPath);
                     OutputStream saida = new FileOutputStream(destPath)) {
                    long total = entrada.getChannel().size();
                    long copiados = 0;
                    byte[] bloco = new byte[256 * 1024];
                    int lidos;
                    while ((lidos = entrada.read(bloco)) > 0) {
                        saida.write(bloco, 0, lidos);
                        copiados += lidos;
                        final float percentual = copiados * 100f / total;
                        principal.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onProgress(percentual);
                            }
                        });
                    }
                    copiou = true;
                } catch (IOException e) {
                    copiou = false;
                }
                final boolean resultado = copiou;
                principal.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFinish(resultado);
                    }
                });
            }
        }, "videoslimmer");
        copia.setDaemon(true);
        copia.start();
    }
}
