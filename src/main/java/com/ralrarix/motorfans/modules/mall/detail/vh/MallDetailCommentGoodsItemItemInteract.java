/*
 * Declares one click callback that receives a mall detail comment goods data item.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh;

import org.jetbrains.annotations.NotNull;

public interface MallDetailCommentGoodsItemItemInteract {
    void onClickListener(@NotNull MallDetailCommentGoodsItemVO2 data);
}
