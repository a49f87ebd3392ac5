package com.prinolix.qrcode.jiangxi_jian.bigtools;

import android.graphics.Bitmap;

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
     * i and i2 are the bitmap width and height in pixels; returns null if encoding fails.
     */
    public static Bitmap createQRCode(@NonNull String str, int i, int i2) {
        Bitmap bitmap = null;
        try {
            Hashtable hashtable = new Hashtable();
            hashtable.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // Level L gives the lowest error correction, which leaves the most room for data.
            hashtable.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);
            BitMatrix encode = new MultiFormatWriter().encode(str, BarcodeFormat.QR_CODE, i, i2, hashtable);
            int width = encode.getWidth();
            int height = encode.getHeight();
            int[] iArr = new int[(i * i2)];
            for (int i3 = 0; i3 < height; i3++) {
                for (int i4 = 0; i4 < width; i4++) {
                    if (encode.get(i4, i3)) {
                        // opaque black
                        iArr[(i3 * width) + i4] = -16777216;
                    } else {
                        // -1 is 0xFFFFFFFF, opaque white in ARGB.
                        iArr[(i3 * width) + i4] = -1;
                    }
                }
            }
            bitmap = Bitmap.createBitmap(i, i2, Bitmap.Config.ARGB_8888);
            // The stride is i, so a row of the pixel array is one bitmap row.
            bitmap.setPixels(iArr, 0, i, 0, 0, i, i2);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
