// Stand-in for ML Kit's com.google.mlkit.vision.common.InputImage (com.google.mlkit:vision-common).
// The ML Kit barcode decoder is native Android code that cannot run on the JVM, so the scanning
// classes are stand-ins; this one holds a camera frame for them: NV21 or YV12 bytes (both start
// with the full-size luminance plane), the frame's size and the clockwise rotation that makes it
// upright.
package com.google.mlkit.vision.common;

import android.graphics.ImageFormat;

import java.nio.ByteBuffer;

public class InputImage {

    private final byte[] bytes;
    private final int width;
    private final int height;
    private final int rotationDegrees;
    private final int format;

    private InputImage(byte[] bytes, int width, int height, int rotationDegrees, int format) {
        this.bytes = bytes;
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
        this.format = format;
    }

    public static InputImage fromByteArray(byte[] byteArray, int width, int height, int rotationDegrees, int format) {
        if (format != ImageFormat.NV21 && format != ImageFormat.YV12) {
            throw new IllegalArgumentException("Only NV21 and YV12 images are taken, not format " + format);
        }
        if (rotationDegrees % 90 != 0 || rotationDegrees < 0 || rotationDegrees > 270) {
            throw new IllegalArgumentException("Rotation must be 0, 90, 180 or 270, not " + rotationDegrees);
        }
        if (byteArray.length < width * height) {
            throw new IllegalArgumentException("The bytes hold less than a " + width + "x" + height + " image");
        }
        return new InputImage(byteArray, width, height, rotationDegrees, format);
    }

    public ByteBuffer getByteBuffer() {
        return ByteBuffer.wrap(bytes);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }

    public int getFormat() {
        return format;
    }
}
