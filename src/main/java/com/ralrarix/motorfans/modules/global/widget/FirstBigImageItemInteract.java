/*
 * Click callback for a large image item, passing its data, list position and the clicked view.
 */
package com.ralrarix.motorfans.modules.global.widget;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface FirstBigImageItemInteract {

    void onClickListener(@NotNull FirstBigImageVO2 imageVO2, int position, @NotNull View view);
}
