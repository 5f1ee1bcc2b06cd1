/* Stand-in for Umeng share (com.umeng.socialize): no sharing service or client is reached here. An image to share, from a url, a bitmap or a file. */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public class UMImage extends BaseMediaObject {
    /** How the image is shrunk to the share size limit (null: the default way). */
    public enum CompressStyle { QUALITY }

    private final Object source;
    public CompressStyle compressStyle;

    public UMImage(Context context, String url) {
        source = url;
    }

    public UMImage(Context context, Bitmap bitmap) {
        source = bitmap;
    }

    public UMImage(Context context, File file) {
        source = file;
    }

    /** An image from a drawable resource. */
    public UMImage(Context context, int resId) {
        source = resId;
    }

    /** The url, Bitmap, File or drawable resource id the image was made from. */
    public Object getSource() {
        return source;
    }
}
