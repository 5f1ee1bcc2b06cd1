package com.ralrarix.motorfans.modules.home;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

/**
 * The home gift banner coming back from its doze (Banner20Exit): back in place and opaque.
 */
public class Banner20Enter extends BaseViewAnimator {
    @Override
    protected void prepare(View target) {
        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "translationX", target.getTranslationX(), 0f),
                ObjectAnimator.ofFloat(target, "alpha", target.getAlpha(), 1f));
    }
}
