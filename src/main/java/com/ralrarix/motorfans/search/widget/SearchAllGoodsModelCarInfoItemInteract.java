/*
 * Declares the single click callback for a SearchAllGoodsModelCarInfoVO2 entry.
 */
package com.ralrarix.motorfans.search.widget;

import org.jetbrains.annotations.NotNull;

public interface SearchAllGoodsModelCarInfoItemInteract {
    void onItemClick(@NotNull SearchAllGoodsModelCarInfoVO2 item);
}
