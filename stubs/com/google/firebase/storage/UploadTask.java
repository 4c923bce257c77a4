// Stand-in for com.google.firebase.storage.UploadTask (firebase-storage, not served): copies the
// given file or bytes to the object's file on a worker thread, in chunks, reporting each chunk to
// the progress listeners, then succeeds (or fails with the IOException).
package com.google.firebase.storage;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class UploadTask extends StorageTask<UploadTask.TaskSnapshot> {

    private static final ExecutorService envios = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "storage-upload");
            t.setDaemon(true);
            return t;
        }
    });

    /** Exactly one of origem and bytes is non-null. */
    UploadTask(final File destino, final File origem, final byte[] bytes) {
        envios.execute(new Runnable() {
            @Override
            public void run() {
                enviar(destino, origem, bytes);
            }
        });
    }

    private void enviar(File destino, File origem, byte[] bytes) {
        destino.getParentFile().mkdirs();
        long total = bytes != null ? bytes.length : origem.length();
        long enviados = 0;
        try (InputStream entrada = bytes != null ? new ByteArrayInputStream(bytes) : new FileInputStream(origem);
             OutputStream saida = new FileOutputStream(destino)) {
            byte[] bloco = new byte[64 * 1024];
            int lidos;
            while ((lidos = entrada.read(bloco)) > 0) {
                saida.write(bloco, 0, lidos);
                enviados += lidos;
                avisarProgresso(new TaskSnapshot(enviados, total));
            }
        } catch (IOException e) {
            fonte.setException(e);
            return;
        }
        // Succeeds once the file is closed, so getDownloadUrl finds it whole.
        fonte.setResult(new TaskSnapshot(enviados, total));
    }

    public static class TaskSnapshot {
        private final long bytesTransferred;
        private final long totalByteCount;

        TaskSnapshot(long bytesTransferred, long totalByteCount) {
            this.bytesTransferred = bytesTransferred;
            this.totalByteCount = totalByteCount;
        }

        public long getBytesTransferred() {
            return bytesTransferred;
        }

        public long getTotalByteCount() {
            return totalByteCount;
        }
    }
}
