/*
 * Slides a view in from 70 dp to its right back to its laid-out place, using one translationX
 * animation.
 */
package com.ralrarix.motorfans.modules.home.ad;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;
import com.ralrarix.motorfans.common.utils.UiUtil;

import org.jetbrains.annotations.Nullable;

public final class AdSlidLeftAnimator extends BaseViewAnimator {
    @Override
    public void prepare(@Nullable View target) {
        // With a null target, no animation is added to the agent.
        if (target!=null){
            int translationPx= UiUtil.dip2px(target.getContext(),70);
            getAnimatorAgent().playTogether(
                    ObjectAnimator.ofFloat(target, "translationX", new float[]{translationPx, 0})
            );
        }
    }
}
