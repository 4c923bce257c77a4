// Stand-in for FileUtil of Compressor 1.0.x (id.zelory:compressor, not served): copies a picked
// content Uri into a file of the cache folder, under the name the provider gives it.
package id.zelory.compressor;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtil {

    public static File from(Context context, Uri uri) throws IOException {
        InputStream entrada = context.getContentResolver().openInputStream(uri);
        if (entrada == null) {
            throw new FileNotFoundException(String.valueOf(uri));
        }
        File destino = new File(context.getCacheDir(), "picked/" + nome(context, uri));
        destino.getParentFile().mkdirs();
        try (InputStream in = entrada; OutputStream saida = new FileOutputStream(destino)) {
            byte[] buffer = new byte[8192];
            for (int lidos; (lidos = in.read(buffer)) != -1; ) {
                saida.write(buffer, 0, lidos);
            }
        }
        return destino;
    }

    private static String nome(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return cursor.getString(0);
            }
        }
        String ultimo = uri.getLastPathSegment();
        return ultimo == null ? "imagem" : new File(ultimo).getName();
    }
}
