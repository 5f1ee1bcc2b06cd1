package com.ralrarix.motorfans.modules.detail.video;

import android.content.Context;
import android.widget.ImageView;

import com.ralrarix.motorfans.common.utils.ImageLoader;

/**
 * Loads the small avatars of the latest comments under a small video, through the app's
 * {@link ImageLoader}: cropped to a circle when asked, else as they are.
 */
public final class GlideImageLoader {
    private static final GlideImageLoader INSTANCE = new GlideImageLoader();

    private GlideImageLoader() {
    }

    public static GlideImageLoader getInstance() {
        return INSTANCE;
    }

    public void displayBannerImage(Context context, String url, ImageView imageView, boolean circle) {
        if (circle) {
            ImageLoader.adapterLoadCircleImg(imageView, url);
        } else {
            ImageLoader.adapterLoadImg(imageView, url);
        }
    }
}
