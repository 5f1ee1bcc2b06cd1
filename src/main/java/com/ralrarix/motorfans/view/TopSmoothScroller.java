/*
 * A RecyclerView smooth scroller that lines the target item up with the start edge on both axes.
 * Its speed scales with screen density.
 */
package com.ralrarix.motorfans.view;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

import org.jetbrains.annotations.Nullable;

public final class TopSmoothScroller extends LinearSmoothScroller {

    @Override
    public int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    public int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

    public TopSmoothScroller(@Nullable Context context) {
        super(context);
    }

    @Override
    public float calculateSpeedPerPixel(@Nullable DisplayMetrics displayMetrics) {
        // The result is milliseconds per pixel. At densityDpi 480 it is 10/480 ≈ 0.021 ms; null
        // metrics give 10 ms per pixel.
        return 10f / (displayMetrics != null ? displayMetrics.densityDpi : 1f);
    }
}
