package com.ralrarix.motorfans.modules.home;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

/**
 * The home gift banner dozing: it slides half its width out past the right edge and fades, so it
 * stays in reach while the feed scrolls.
 */
public class Banner20Exit extends BaseViewAnimator {
    @Override
    protected void prepare(View target) {
        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "translationX", target.getTranslationX(), target.getWidth() / 2f),
                ObjectAnimator.ofFloat(target, "alpha", target.getAlpha(), 0.5f));
    }
}
