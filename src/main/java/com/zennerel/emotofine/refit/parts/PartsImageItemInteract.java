/*
 * Click callback for an image item, given its PartsImageVO2 data, the tapped ImageView and its
 * position.
 */
package com.zennerel.emotofine.refit.parts;

import android.widget.ImageView;

import org.jetbrains.annotations.NotNull;

public interface PartsImageItemInteract {
    void onClickListener(@NotNull PartsImageVO2 data, @NotNull ImageView iv, int position);
}
