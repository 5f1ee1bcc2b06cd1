/*
 * Blurs an image for Glide by first drawing it shrunk into a pooled bitmap of width and height
 * divided by sampling, then running three rounds of a row pass and a column pass of a box blur
 * over its pixel array. The result keeps the reduced size and is not scaled to outWidth or
 * outHeight. equals, hashCode and the disk cache key all depend on sampling and radius, so each
 * setting is cached separately.
 */
package com.ralrarix.motorfans.modules.global.glide.transformations;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Blurs an image for Glide: it is scaled down by {@code sampling} and then box-blurred three
 * times with {@code radius} (a close match of a gaussian blur).
 */
public class BlurTransformation extends BitmapTransformation {

    private static final String ID = "com.ralrarix.motorfans.modules.global.glide.transformations.BlurTransformation";

    private final int sampling;
    private final int radius;

    public BlurTransformation(int sampling, int radius) {
        // A sampling of at least 1 keeps the size divisions from dividing by zero, and a radius of
        // 0 skips the blur.
        this.sampling = Math.max(1, sampling);
        this.radius = Math.max(0, radius);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // For example, a 1080x720 source with sampling 4 gives 270x180, and the floor of 1 keeps a
        // 3px wide source from giving a zero width.
        int width = Math.max(1, toTransform.getWidth() / sampling);
        int height = Math.max(1, toTransform.getHeight() / sampling);
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Drawing at this scale fits the whole source into the smaller bitmap.
        canvas.scale(1f / sampling, 1f / sampling);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);
        if (radius > 0) {
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            int[] tmp = new int[pixels.length];
            for (int i = 0; i < 3; i++) {
                // The row pass writes pixels into tmp and the column pass writes tmp back into
                // pixels, so each round ends in pixels, which setPixels reads.
                boxBlur(pixels, tmp, width, height, radius, true);
                boxBlur(tmp, pixels, width, height, radius, false);
            }
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        }
        return bitmap;
    }

    /**
     * One pass of a box blur along rows (horizontal) or columns, from src into dst.
     */
    static void boxBlur(int[] src, int[] dst, int width, int height, int radius, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        // Capping r keeps the window no longer than needed; for a width of 5 and a radius of 10, r
        // is 4 and window is 9.
        int r = Math.min(radius, length - 1);
        int window = 2 * r + 1;
        for (int line = 0; line < lines; line++) {
            long a = 0, rr = 0, g = 0, b = 0;
            // Seeds the sums for position 0; clamping repeats the edge pixel for positions outside
            // the line.
            for (int k = -r; k <= r; k++) {
                int c = src[index(line, clamp(k, length), width, horizontal)];
                a += c >>> 24; rr += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff;
            }
            for (int p = 0; p < length; p++) {
                dst[index(line, p, width, horizontal)] = (int) (((a / window) << 24) | ((rr / window) << 16)
                        | ((g / window) << 8) | (b / window));
                // Slides the window by dropping the pixel at p-r and adding the one at p+r+1, so
                // the sums cover p+1-r through p+r+1 for the next output.
                int out = src[index(line, clamp(p - r, length), width, horizontal)];
                int in = src[index(line, clamp(p + r + 1, length), width, horizontal)];
                a += (in >>> 24) - (out >>> 24);
                rr += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
                g += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
                b += (in & 0xff) - (out & 0xff);
            }
        }
    }

    private static int clamp(int p, int length) {
        return p < 0 ? 0 : (p >= length ? length - 1 : p);
    }

    private static int index(int line, int p, int width, boolean horizontal) {
        // A row pass walks within row line, while a column pass steps by width down column line.
        return horizontal ? line * width + p : p * width + line;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation
                && ((BlurTransformation) o).sampling == sampling
                && ((BlurTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + sampling * 1000 + radius * 10;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + "(" + sampling + "," + radius + ")").getBytes(Charset.forName("UTF-8")));
    }
}
