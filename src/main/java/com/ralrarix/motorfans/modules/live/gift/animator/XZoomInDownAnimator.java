/*
 * Entrance animation for the androidanimations BaseViewAnimator that grows a view from a tenth of
 * its size while it moves in from below and to the left and fades in. Each property runs through
 * three keyframes played together, ending at normal scale, zero translation and full opacity.
 */
package com.ralrarix.motorfans.modules.live.gift.animator;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.daimajia.androidanimations.library.BaseViewAnimator;

import org.jetbrains.annotations.Nullable;

public final class XZoomInDownAnimator extends BaseViewAnimator {
    @Override
    public void prepare(@Nullable View target) {
        if (target == null) {
            return;
        }
        ViewParent parent = target.getParent();
        ViewGroup parentG = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        // Returns without adding animators when the parent is not a ViewGroup.
        if (parentG == null) return;
        // Example: a view with bottom 500 and right 300 starts offset by (-300, 500) at scale 0.1,
        // passes (-60, 60) at scale 0.475 and ends at (0, 0) at scale 1. Alpha reaches 1 at the
        // middle keyframe and holds there.
        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "scaleX", 0.1f, 0.475f, 1.0f),
                ObjectAnimator.ofFloat(target, "scaleY", 0.1f, 0.475f, 1.0f),
                ObjectAnimator.ofFloat(target, "translationY", target.getBottom(), 60f, 0),
                ObjectAnimator.ofFloat(target, "translationX", -target.getRight(), -60f, 0f),

                ObjectAnimator.ofFloat(target, "alpha", 0, 1, 1)
                );
    }
}
