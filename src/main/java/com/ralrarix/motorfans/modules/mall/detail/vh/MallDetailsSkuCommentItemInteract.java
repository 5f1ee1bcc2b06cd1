/*
 * Declares a plain item-click callback and a SKU tip click carrying position, the clicked view and
 * the comment data.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface MallDetailsSkuCommentItemInteract {

    void onItemClick();

    void onSkuTipClick(int position, @NotNull View view, @NotNull MallDetailsSkuCommentVO2 data);

}
