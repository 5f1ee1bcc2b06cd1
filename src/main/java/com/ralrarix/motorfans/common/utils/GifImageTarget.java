/*
 * Shows a GIF from a resource exactly once, then hands control back to the caller. setResource
 * limits the drawable to one loop and registers a GifAnimationCallback. When the loop ends, that
 * callback sets paused and runs endAction. From then on onStart and onStop no longer reach
 * ImageViewTarget, so activity start and stop events cannot restart or stop the finished
 * animation.
 */
package com.ralrarix.motorfans.common.utils;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.ImageViewTarget;

public class GifImageTarget extends ImageViewTarget<GifDrawable> {

    public final Runnable endAction;
    public final ImageView imageView;
    // 动图播放结束后不再响应生命周期回调
    public boolean paused = false;

    public GifImageTarget(ImageView view, Runnable endAction, ImageView imageView) {
        super(view);
        this.endAction = endAction;
        this.imageView = imageView;
    }

    @Override
    public void setResource(@Nullable GifDrawable resource) {

        if (resource != null) {
            resource.setLoopCount(1);
            final GifAnimationCallback callback = new GifAnimationCallback(this);
            resource.registerAnimationCallback(callback);
        }

        // The drawable goes to the imageView field rather than the base view; loadGifOnce passes
        // the same ImageView for both.
        imageView.setImageDrawable(resource);

    }

    public static void setPaused(GifImageTarget target, boolean paused) {
        target.paused = paused;
    }

    @Override
    public void onStart() {
        if (!paused) {
            super.onStart();
        }
    }

    @Override
    public void onStop() {
        if (!paused) {
            super.onStop();
        }
    }
}
