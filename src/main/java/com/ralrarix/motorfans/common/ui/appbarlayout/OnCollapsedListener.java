/*
 * Tracks whether an AppBarLayout is fully collapsed and runs callbacks when it is. Each offset
 * callback stores the offset through the base class and compares its absolute value with the total
 * scroll range. When they match, it first drains oneKickListeners and then runs each entry of
 * longTermListeners. One-kick callbacks run once and are dropped, while long-term callbacks run
 * again on every callback that finds the bar collapsed. Callers register callbacks by adding to
 * the exposed lists directly.
 */
package com.ralrarix.motorfans.common.ui.appbarlayout;

import com.zenderen.android.log.L;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OnCollapsedListener extends AbsAppBarLayoutScrollChangedListener{

    @NotNull
    public final List<Function0<Unit>> oneKickListeners = new ArrayList<>();

    @NotNull
    public final List<Function0<Unit>> longTermListeners = new ArrayList<>();
    public boolean collapsed ;


    @Override
    public void onOffsetChanged(@Nullable AppBarLayout appBarLayout, int verticalOffset) {
        super.onOffsetChanged(appBarLayout, verticalOffset);
        int totalScrollRange = Math.abs(appBarLayout != null ? appBarLayout.getTotalScrollRange() : 0);
        int currentPositive = Math.abs(verticalOffset);
        StringBuilder builder = new StringBuilder();
        builder.append("onOffsetChanged,").append("verticalOffset:").append(verticalOffset).append(",totalScrollRange:").append(totalScrollRange);

        // Example: a total range of 300 with an offset of -300 counts as collapsed, while -299
        // does not. A null layout counts as a range of 0, so only an offset of 0 then reads as
        // collapsed.
        collapsed = totalScrollRange == currentPositive;
        if (collapsed) {
            // Each callback is removed before it runs, so one that throws is still dropped.
            // Callbacks added while the list is draining run in this same pass.
            while (!oneKickListeners.isEmpty()) {
                try {
                    oneKickListeners.remove(0).invoke();
                } catch (Exception e) {
                    L.e(e);
                }
            }

            // These callbacks stay registered. An exception is logged, and the next callback still
            // runs.
            for (Function0<Unit> listener : longTermListeners) {
                try {
                    listener.invoke();
                } catch (Exception e) {
                    L.e(e);
                }
            }
        }
    }


    @NotNull
    public final List<Function0<Unit>> getLongTermListeners() {
        return longTermListeners;
    }

    @NotNull
    public final List<Function0<Unit>> getOneKickListeners() {
        return oneKickListeners;
    }

    public final boolean isCollapsed() {
        return collapsed;
    }

    public final void setCollapsed(boolean value) {
        this.collapsed = value;
    }
}
