// Stand-in for Compressor 1.0.x (id.zelory:compressor), whose API the app calls; Maven Central
// serves only 2.x and 3.x, which have neither getDefault nor this compressToFile. Only the called
// members: the image is scaled to fit 612x816 and written as JPEG of quality 80 in the cache folder.
package id.zelory.compressor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Compressor {

    private static final int LARGURA_MAXIMA = 612;
    private static final int ALTURA_MAXIMA = 816;
    private static final int QUALIDADE = 80;

    private final Context context;

    private Compressor(Context context) {
        this.context = context;
    }

    public static Compressor getDefault(Context context) {
        return new Compressor(context);
    }

    public File compressToFile(File file) {
        Bitmap original = BitmapFactory.decodeFile(file.getAbsolutePath());
        float escala = Math.min(1f, Math.min((float) LARGURA_MAXIMA / original.getWidth(),
                (float) ALTURA_MAXIMA / original.getHeight()));
        Bitmap reduzida = Bitmap.createScaledBitmap(original, Math.max(1, Math.round(original.getWidth() * escala)),
                Math.max(1, Math.round(original.getHeight() * escala)), true);
        File destino = new File(context.getCacheDir(), "compressor/" + file.getName());
        destino.getParentFile().mkdirs();
        try (FileOutputStream saida = new FileOutputStream(destino)) {
            reduzida.compress(Bitmap.CompressFormat.JPEG, QUALIDADE, saida);
        } catch (IOException e) {
            throw new IllegalStateException("Could not write " + destino, e);
        }
        return destino;
    }
}
