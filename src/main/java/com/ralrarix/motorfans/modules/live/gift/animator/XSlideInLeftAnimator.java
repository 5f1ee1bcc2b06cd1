/*
 * Entrance animation for the androidanimations BaseViewAnimator that slides a view along the X
 * axis from off its parent's left edge back to its laid-out position while fading it in from
 * transparent.
 */
package com.ralrarix.motorfans.modules.live.gift.animator;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.daimajia.androidanimations.library.BaseViewAnimator;

import org.jetbrains.annotations.Nullable;

/**
 * X轴从左边滑到中央
 */
public final class XSlideInLeftAnimator extends BaseViewAnimator {
    @Override
    public void prepare(@Nullable View target) {
        if (target == null) {
            return;
        }
        ViewParent parent = target.getParent();
        ViewGroup parentG = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        // Without a ViewGroup parent there is no width to measure, so no animators are added.
        if (parentG == null) return;
        // Worked example: a parent 1080 px wide and a target left of 40 give distance 1040, and
        // the start translationX is 1040 × -1 × 1.5 = -1560, far left of the parent.
        int distance = parentG.getWidth() - target.getLeft();
        int startIndex = -1;//-1.5
        float multiply = 1.5f;
        // Both animators run together and end at translationX 0 and alpha 1, so the view finishes
        // where layout placed it, fully opaque.
        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "translationX", distance * startIndex * multiply, 0),
                ObjectAnimator.ofFloat(target, "alpha", 0, 1)
        );

    }
}
