/*
 * Listener callback that receives the non-null MoreOperateVO2 of a clicked item.
 */
package com.ralrarix.motorfans.common.ui.share;

import org.jetbrains.annotations.NotNull;

public interface MoreOperateItemInteract {
    void onItemClicked(@NotNull MoreOperateVO2 vo);
}
