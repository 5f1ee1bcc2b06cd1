/*
 * Rounds only the top two corners of an image by an int radius, as a Glide transformation. equals,
 * hashCode and the disk cache key depend only on the radius, so every instance with the same
 * radius shares cached results.
 */
package com.ralrarix.motorfans.util.glidetransform;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Rounds only the two top corners of the image, by radius px; the bottom stays square.
 */
public class TopRoundedCorners extends BitmapTransformation {

    private static final String ID = "com.ralrarix.motorfans.util.glidetransform.TopRoundedCorners";
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    private final int radius;

    public TopRoundedCorners(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The radii are given as top-left, top-right, bottom-right, bottom-left, so the two zeros
        // keep the bottom corners square.
        return TransformationUtils.roundedCorners(pool, toTransform, radius, radius, 0, 0);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TopRoundedCorners && ((TopRoundedCorners) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius's four bytes follow the ID bytes, so radius 12 and radius 16 produce
        // different cache keys.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
