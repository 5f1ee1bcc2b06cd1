/*
 * Records the vertical offset from each AppBarLayout offset callback so subclasses and callers can
 * read the latest value. Subclasses that override onOffsetChanged must call super, as @CallSuper
 * marks, or the stored offset stops updating.
 */
package com.ralrarix.motorfans.common.ui.appbarlayout;

import androidx.annotation.CallSuper;

import com.google.android.material.appbar.AppBarLayout;

import org.jetbrains.annotations.Nullable;

public abstract class AbsAppBarLayoutScrollChangedListener implements AppBarLayout.OnOffsetChangedListener {
    public int verticalOffset;

    public final int getVerticalOffset() {
        return verticalOffset;
    }

    @Override
    @CallSuper
    public void onOffsetChanged(@Nullable AppBarLayout appBarLayout, int verticalOffset) {
        this.verticalOffset = verticalOffset;
    }

    public final void setVerticalOffset(int verticalOffset) {
        this.verticalOffset = verticalOffset;
    }
}
