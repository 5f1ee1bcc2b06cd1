/*
 * Callbacks that a home fragment's hosting activity provides for scroll state, the bottom bar and
 * banner actions.
 */
package com.ralrarix.motorfans.modules.home;

import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface HomeBaseFragmentHost {
    void onContentViewScrolledReset();
    /**
     * May be null, so callers must check before using the bar.
     */
    @Nullable
    View getBottomBar();
    void onContentViewScrolledEnough();
    void onContentScrollStateChanged(int newState, boolean hasTouched);
    void onSomeBannerAction(@NotNull String url);
    boolean fromDarkChangeOnce();
}
