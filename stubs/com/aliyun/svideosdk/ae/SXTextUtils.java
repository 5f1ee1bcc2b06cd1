/* Stand-in for the short-video SDK template engine (com.aliyun.svideosdk): the native engine is not
 * rebuilt. Draws a text layer (JSON with "default" text, "font_file", optional "size" and
 * "color") into a bitmap; offset receives where the text's box starts. */
package com.aliyun.svideosdk.ae;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import org.json.JSONObject;

import java.io.File;

public final class SXTextUtils {
    private SXTextUtils() {
    }

    public static Bitmap drawText(String uiJson, String fontFile, float[] offset) {
        String text = "";
        float size = 48f;
        int color = 0xFFFFFFFF;
        try {
            JSONObject ui = new JSONObject(uiJson);
            text = ui.optString("default", "");
            size = (float) ui.optDouble("size", size);
            color = ui.optInt("color", color);
        } catch (Exception ignored) {
            // unreadable: an empty text
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(size);
        paint.setColor(color);
        if (fontFile != null && new File(fontFile).isFile()) paint.setTypeface(Typeface.createFromFile(fontFile));
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, bounds.width()), Math.max(1, bounds.height()), Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText(text, -bounds.left, -bounds.top, paint);
        if (offset != null && offset.length >= 2) {
            offset[0] = bounds.left;
            offset[1] = bounds.top;
        }
        return bitmap;
    }
}
