/* Stand-in for Umeng share (com.umeng.socialize): no sharing service or client is reached here. An image to share, from a url, a bitmap or a file. */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public class UMImage extends BaseMediaObject {
    private final Object source;

    public UMImage(Context context, String url) {
        source = url;
    }

    public UMImage(Context context, Bitmap bitmap) {
        source = bitmap;
    }

    public UMImage(Context context, File file) {
        source = file;
    }

    /** The url, Bitmap or File the image was made from. */
    public Object getSource() {
        return source;
    }
}
