/*
 * Declares one click callback that receives a mall comment detail data item.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh;

import org.jetbrains.annotations.NotNull;

public interface MallCommentDetailItemItemInteract {

    void onClickListener(@NotNull MallCommentDetailItemVO2 data);

}
