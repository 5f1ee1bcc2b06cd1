/*
 * Encodes text as a QR bit matrix at the requested pixel size, paints it into an ARGB bitmap, and
 * optionally draws a logo over the centre. It then writes the bitmap to filePath as PNG. The
 * three-argument overload passes no logo. The result is true only when the PNG was written. Bad
 * arguments, encoding errors and I/O errors all give false, and exceptions are logged rather than
 * thrown.
 */
package com.ralrarix.motorfans.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import androidx.annotation.Nullable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.zenderen.android.log.L;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.EnumMap;
import java.util.Map;

/**
 * Writes a QR code of the content into a PNG file, black on white, optionally with a logo in the
 * middle (a fifth of the width; the high error correction level keeps it readable).
 */
public final class QrCodeUtil {

    private QrCodeUtil() {
    }

    public static boolean createQRImage(@Nullable String content, int width, int height, @Nullable String filePath) {
        return createQRImage(content, width, height, null, filePath);
    }

    public static boolean createQRImage(@Nullable String content, int width, int height,
                                        @Nullable Bitmap logo, @Nullable String filePath) {
        // Invalid input returns false before any file is created.
        if (content == null || content.isEmpty() || width <= 0 || height <= 0 || filePath == null) {
            return false;
        }
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            // UTF-8 lets non-ASCII content encode correctly.
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // Sets a quiet border of one module instead of ZXing's default.
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            // Pixels are stored row-major: at width 200, pixel (3,2) is index 403.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            if (logo != null) {
                // The logo is square and sized from the width only: on a 500×500 code it spans
                // 100px, from 200 to 300 on both axes.
                int size = width / 5;
                int left = (width - size) / 2;
                int top = (height - size) / 2;
                // A null source rect scales the whole logo into the target square.
                new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, top, left + size, top + size), null);
            }
            File file = new File(filePath);
            File parent = file.getParentFile();
            // Creates missing parent directories and fails with false if that is not possible.
            if (parent != null && !parent.exists() && !parent.mkdirs()) return false;
            try (OutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value has no effect; the result is compress's
                // own success flag.
                return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } finally {
                // The bitmap is never returned, so it is recycled after the write whether or not
                // the write succeeded.
                bitmap.recycle();
            }
        } catch (Exception e) {
            L.e(e);
            return false;
        }
    }
}
