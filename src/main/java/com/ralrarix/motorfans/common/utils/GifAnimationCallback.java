/*
 * When the GIF started by GifImageTarget finishes its single loop, marks that target paused so its
 * lifecycle calls stop reaching the base class, then runs its endAction.
 */
package com.ralrarix.motorfans.common.utils;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

public class GifAnimationCallback extends Animatable2Compat.AnimationCallback {

    public final GifImageTarget target;

    public GifAnimationCallback(GifImageTarget gifTarget) {
        this.target = gifTarget;
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        GifImageTarget.setPaused(target, true);
        target.endAction.run();
    }
}
