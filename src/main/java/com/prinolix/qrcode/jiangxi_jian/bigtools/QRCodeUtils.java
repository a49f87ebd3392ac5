/*
 * Turns a string into a QR code image: ZXing encodes it into a BitMatrix of modules, each module
 * becomes a black or white ARGB pixel, and the pixel array is copied into a new bitmap of the
 * requested size.
 */
package com.prinolix.qrcode.jiangxi_jian.bigtools;

import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

public class QRCodeUtils {
    /**
     * width and height are the bitmap size in pixels; returns null if encoding fails.
     */
    public static Bitmap createQRCode(@NonNull String content, int width, int height) {
        Bitmap bitmap = null;
        try {
            // UTF-8 lets non-ASCII text be encoded, and L is the lowest error-correction level,
            // which leaves the most room for data.
            Hashtable hints = new Hashtable();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);
            BitMatrix matrix = new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int matrixWidth = matrix.getWidth();
            int matrixHeight = matrix.getHeight();
            // The pixel array is row-major: for a 200 by 200 matrix, module (x=3, y=2) goes to
            // index 2*200+3 = 403.
            int[] pixels = new int[(width * height)];
            for (int y = 0; y < matrixHeight; y++) {
                for (int x = 0; x < matrixWidth; x++) {
                    if (matrix.get(x, y)) {
                        pixels[(y * matrixWidth) + x] = Color.BLACK;
                    } else {
                        pixels[(y * matrixWidth) + x] = Color.WHITE;
                    }
                }
            }
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // The stride is width, so a row of the pixel array is one bitmap row.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
