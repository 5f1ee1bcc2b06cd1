/*
 * Declares one callback for a click on a comment image, given its position and view.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface MallDetailSkuCommentImageItemInteract {
    void onItemClicks(int position, @NotNull View view);
}
