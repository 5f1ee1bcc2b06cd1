/*
 * Slides a view from its laid-out place out to 70 dp on its right, the reverse of the left-slide
 * animator's motion.
 */
package com.ralrarix.motorfans.modules.home.ad;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;
import com.ralrarix.motorfans.common.utils.UiUtil;

import org.jetbrains.annotations.Nullable;

public final class AdSlidRightAnimator extends BaseViewAnimator {
    @Override
    public void prepare(@Nullable View target) {
        if (target!=null){
            // The 70 dp distance is converted to pixels because translationX is measured in
            // pixels.
            int translationPx= UiUtil.dip2px(target.getContext(),70);
            getAnimatorAgent().playTogether(
                    ObjectAnimator.ofFloat(target, "translationX", new float[]{0, translationPx})
            );
        }
    }
}
