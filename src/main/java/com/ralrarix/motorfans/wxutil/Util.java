package com.ralrarix.motorfans.wxutil;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap helper for WeChat shares: the thumbnail bytes that a share message carries.
 */
public final class Util {

    private Util() {
    }

    /** The bitmap as PNG bytes; recycles the bitmap afterwards when needRecycle is set. */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
