/*
 * Declares one click callback that receives a mall comment goods title data item.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh;

import org.jetbrains.annotations.NotNull;

public interface MallCommentGoodsTitleItemInteract {
    void onClickListener(@NotNull MallCommentGoodsTitleVO2 data);
}
