/*
 * Callback for a tap on a keyword suggestion, given its position and item.
 */
package com.ralrarix.motorfans.modules.mall.search.auto;

import org.jetbrains.annotations.NotNull;

public interface MallSearchAutoKeyItemInteract {
    void onItemClick(int index, @NotNull MallSearchAutoKeyVO2 item);
}
