/*
 * Callback fired when a more-sheet action item is clicked.
 */
package com.ralrarix.motorfans.common.ui.share;

import org.jetbrains.annotations.NotNull;

/**
 * 更多操作项的点击回调
 */
public interface MoreActionItemInteract {

    void onClicked(@NotNull MoreActionVO2 action);


}
