// Stand-in for ML Kit's com.google.mlkit.vision.barcode.BarcodeScanner (barcode-scanning; its
// decoder is native and cannot run on the JVM). It decodes the QR and Aztec codes of a frame with
// ZXing (com.google.zxing:core): the frame's luminance plane is turned upright, every code of the
// asked formats in it is read, and the task answers them (an empty list when there is none).
package com.google.mlkit.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

public class BarcodeScanner {

    private final Map<DecodeHintType, Object> dicas = new EnumMap<>(DecodeHintType.class);

    BarcodeScanner(BarcodeScannerOptions options) {
        EnumSet<BarcodeFormat> formatos = EnumSet.noneOf(BarcodeFormat.class);
        if ((options.getFormats() & Barcode.FORMAT_QR_CODE) != 0) {
            formatos.add(BarcodeFormat.QR_CODE);
        }
        if ((options.getFormats() & Barcode.FORMAT_AZTEC) != 0) {
            formatos.add(BarcodeFormat.AZTEC);
        }
        dicas.put(DecodeHintType.POSSIBLE_FORMATS, formatos);
    }

    /**
     * Decodes on the calling thread (the camera's frame thread), before the frame's bytes are
     * reused; the listeners of the task run on the main thread.
     */
    public Task<List<Barcode>> process(InputImage image) {
        int largura = image.getWidth();
        int altura = image.getHeight();
        int rotacao = image.getRotationDegrees();
        byte[] quadro = image.getByteBuffer().array();
        boolean deitado = rotacao == 90 || rotacao == 270;
        int novaLargura = deitado ? altura : largura;
        int novaAltura = deitado ? largura : altura;
        byte[] luminancia = new byte[largura * altura];
        for (int y = 0; y < altura; y++) {
            for (int x = 0; x < largura; x++) {
                int nx = x;
                int ny = y;
                if (rotacao == 90) {
                    nx = altura - 1 - y;
                    ny = x;
                } else if (rotacao == 180) {
                    nx = largura - 1 - x;
                    ny = altura - 1 - y;
                } else if (rotacao == 270) {
                    nx = y;
                    ny = largura - 1 - x;
                }
                luminancia[ny * novaLargura + nx] = quadro[y * largura + x];
            }
        }
        BinaryBitmap imagem = new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(
                luminancia, novaLargura, novaAltura, 0, 0, novaLargura, novaAltura, false)));
        List<Barcode> codigos = new ArrayList<>();
        try {
            for (Result resultado : new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(imagem, dicas)) {
                codigos.add(new Barcode(resultado));
            }
        } catch (NotFoundException e) {
            // no code in this frame
        }
        return Tasks.forResult(codigos);
    }
}
