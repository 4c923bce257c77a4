// Stand-in for ML Kit's com.google.mlkit.vision.barcode.common.Barcode (barcode-scanning; its
// decoder is native and cannot run on the JVM): one code that BarcodeScanner read with ZXing. Its
// content is classified by ZXing's result parser: a Wi-Fi network, a URL, plain text, or (for the
// kinds the app does not handle: contact, e-mail, phone...) unknown.
package com.google.mlkit.vision.barcode.common;

import android.graphics.Point;
import android.graphics.Rect;

import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.client.result.URIParsedResult;
import com.google.zxing.client.result.WifiParsedResult;

public class Barcode {

    public static final int FORMAT_QR_CODE = 256;
    public static final int FORMAT_AZTEC = 4096;

    public static final int TYPE_TEXT = 7;
    public static final int TYPE_URL = 8;
    public static final int TYPE_WIFI = 9;
    private static final int TYPE_UNKNOWN = 0;

    private final String rawValue;
    private final int valueType;
    private final Point[] cornerPoints;
    private final Rect boundingBox;
    private WiFi wifi;
    private UrlBookmark url;

    /** Built by BarcodeScanner from what ZXing decoded. */
    public Barcode(Result result) {
        rawValue = result.getText();
        // The points ZXing located (corners of an Aztec code, finder pattern centres of a QR
        // code), in the upright frame; the box spans them.
        ResultPoint[] pontos = result.getResultPoints();
        cornerPoints = new Point[pontos.length];
        boundingBox = new Rect();
        for (int i = 0; i < pontos.length; i++) {
            cornerPoints[i] = new Point(Math.round(pontos[i].getX()), Math.round(pontos[i].getY()));
            if (i == 0) {
                boundingBox.set(cornerPoints[i].x, cornerPoints[i].y, cornerPoints[i].x, cornerPoints[i].y);
            } else {
                boundingBox.union(cornerPoints[i].x, cornerPoints[i].y);
            }
        }
        ParsedResult conteudo = ResultParser.parseResult(result);
        switch (conteudo.getType()) {
            case WIFI:
                valueType = TYPE_WIFI;
                WifiParsedResult rede = (WifiParsedResult) conteudo;
                wifi = new WiFi(rede.getSsid(), rede.getPassword(), WiFi.tipo(rede.getNetworkEncryption()));
                break;
            case URI:
                valueType = TYPE_URL;
                URIParsedResult endereco = (URIParsedResult) conteudo;
                url = new UrlBookmark(endereco.getTitle(), endereco.getURI());
                break;
            case TEXT:
                valueType = TYPE_TEXT;
                break;
            default:
                valueType = TYPE_UNKNOWN;
        }
    }

    public String getRawValue() {
        return rawValue;
    }

    public int getValueType() {
        return valueType;
    }

    public Point[] getCornerPoints() {
        return cornerPoints;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    /** Null unless the value type is TYPE_WIFI. */
    public WiFi getWifi() {
        return wifi;
    }

    /** Null unless the value type is TYPE_URL. */
    public UrlBookmark getUrl() {
        return url;
    }

    public static class WiFi {
        private final String ssid;
        private final String password;
        private final int encryptionType;

        WiFi(String ssid, String password, int encryptionType) {
            this.ssid = ssid;
            this.password = password;
            this.encryptionType = encryptionType;
        }

        /** 1 open, 2 WPA, 3 WEP, from the T: field of a WIFI: code. */
        static int tipo(String cifra) {
            if (cifra == null || cifra.isEmpty() || cifra.equalsIgnoreCase("nopass")) {
                return 1;
            }
            return cifra.equalsIgnoreCase("WEP") ? 3 : 2;
        }

        public String getSsid() {
            return ssid;
        }

        public String getPassword() {
            return password;
        }

        public int getEncryptionType() {
            return encryptionType;
        }
    }

    public static class UrlBookmark {
        private final String title;
        private final String url;

        UrlBookmark(String title, String url) {
            this.title = title;
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
