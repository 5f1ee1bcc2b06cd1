/*
 * Callback for a tap on a brand suggestion, given its position and item.
 */
package com.ralrarix.motorfans.modules.mall.search.auto;

import org.jetbrains.annotations.NotNull;

public interface MallSearchAutoBrandItemInteract {
    void onItemClick(int index, @NotNull MallSearchAutoBrandVO2 item);
}
