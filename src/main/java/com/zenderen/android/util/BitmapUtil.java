/*
 * Decodes images from resources, raw bytes and base64 text, returning null when nothing decodes,
 * and wraps or stacks bitmaps. base64ToBitmap strips any data-URI prefix and hands the decoded
 * bytes to byteToBitmap.
 */
package com.zenderen.android.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

/**
 * Turns images from bytes, base64 text and resources into bitmaps and drawables.
 */
public final class BitmapUtil {

    private BitmapUtil() {
    }

    @Nullable
    public static Bitmap loadLocalBitmap(Context context, @DrawableRes int res) {
        return BitmapFactory.decodeResource(context.getResources(), res);
    }

    @Nullable
    public static Bitmap byteToBitmap(@Nullable byte[] data) {
        // Null or empty input gives null before the decoder runs; BitmapFactory itself returns
        // null for bytes it cannot decode.
        if (data == null || data.length == 0) return null;
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    /** A base64 image, with or without a "data:image/...;base64," prefix; null when unreadable. */
    @Nullable
    public static Bitmap base64ToBitmap(@Nullable String base64) {
        if (base64 == null || base64.isEmpty()) return null;
        String data = base64;
        int comma = data.indexOf(',');
        // The prefix is cut only when the text starts with "data:" and holds a comma:
        // "data:image/png;base64,<payload>" loses everything up to and including the comma,
        // leaving "<payload>".
        if (data.startsWith("data:") && comma > 0) data = data.substring(comma + 1);
        try {
            return byteToBitmap(Base64.decode(data, Base64.DEFAULT));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static Drawable bitmapToDrawable(Bitmap bitmap) {
        // Until ApplicationContext.application is set, the drawable is made without the app's
        // resources.
        return new BitmapDrawable(ApplicationContext.application == null ? null
                : ApplicationContext.application.getResources(), bitmap);
    }

    /** The two images one above the other, as wide as the wider one; null parts are left out. */
    @Nullable
    public static Bitmap combineImagesVertically(@Nullable Bitmap top, @Nullable Bitmap bottom) {
        // When one part is null the other is returned as it is, not copied.
        if (top == null) return bottom;
        if (bottom == null) return top;
        // As wide as the wider part and as tall as both: a 100x50 top and an 80x30 bottom give
        // 100x80, with the bottom drawn from y 50 at the left edge.
        Bitmap result = Bitmap.createBitmap(Math.max(top.getWidth(), bottom.getWidth()),
                top.getHeight() + bottom.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(top, 0f, 0f, null);
        canvas.drawBitmap(bottom, 0f, top.getHeight(), null);
        return result;
    }
}
