/*
 * Declares the single click callback for a SearchAllGoodsModelMoreVO2 entry.
 */
package com.ralrarix.motorfans.search.widget;

import org.jetbrains.annotations.NotNull;

public interface SearchAllGoodsModelMoreItemInteract {
    void onItemClick(@NotNull SearchAllGoodsModelMoreVO2 item);
}
