/*
 * Rounds a chosen set of image corners with one radius, as a Glide bitmap transformation. The four
 * corner switches start true, and setNeedCorner changes them. transform passes either radius or 0
 * for each corner to TransformationUtils.roundedCorners. equals, hashCode and updateDiskCacheKey
 * all combine the radius with the same four-bit flags value, so two instances with equal radius
 * but different corners are cached apart. Because the cache key reads the switches, set the
 * corners before the instance is used in a request.
 */
package com.ralrarix.motorfans.util.glidetransform;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Rounds the corners chosen with {@link #setNeedCorner} (all four by default) by radius px.
 */
public class RoundedCornersTransform extends BitmapTransformation {

    /**
     * Identity string whose bytes begin the disk cache key, so results cached by this
     * transformation stay apart from other transformations; CHARSET comes from Glide's Key
     * interface.
     */
    private static final String ID = "com.ralrarix.motorfans.util.glidetransform.RoundedCornersTransform";
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    private final float radius;
    private boolean topLeft = true;
    private boolean topRight = true;
    private boolean bottomLeft = true;
    private boolean bottomRight = true;

    public RoundedCornersTransform(Context context, float radius) {
        this.radius = radius;
    }

    public void setNeedCorner(boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Glide takes the radii in the order top-left, top-right, bottom-right, bottom-left, so
        // bottom-right is passed before bottom-left here; a radius of 0 leaves that corner square.
        return TransformationUtils.roundedCorners(pool, toTransform,
                topLeft ? radius : 0, topRight ? radius : 0,
                bottomRight ? radius : 0, bottomLeft ? radius : 0);
    }

    /**
     * One bit per corner: top-left 1, top-right 2, bottom-left 4, bottom-right 8. For example,
     * rounding only the two top corners gives 3.
     */
    private int flags() {
        return (topLeft ? 1 : 0) | (topRight ? 2 : 0) | (bottomLeft ? 4 : 0) | (bottomRight ? 8 : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransform)) {
            return false;
        }
        RoundedCornersTransform other = (RoundedCornersTransform) o;
        return other.radius == radius && other.flags() == flags();
    }

    @Override
    public int hashCode() {
        return (ID.hashCode() * 31 + Float.floatToIntBits(radius)) * 31 + flags();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Eight bytes follow the ID: four for the float radius and four for the flags. A radius of
        // 8 with only the top corners writes the bits of 8.0f, then 3.
        messageDigest.update(ByteBuffer.allocate(8).putFloat(radius).putInt(flags()).array());
    }
}
