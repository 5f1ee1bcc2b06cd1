/*
 * Declares the single click callback for a SearchAllGoodsModelTabVO2 entry.
 */
package com.ralrarix.motorfans.search.widget;

import org.jetbrains.annotations.NotNull;

public interface SearchAllGoodsModelTabItemInteract {
    void onItemClick(@NotNull SearchAllGoodsModelTabVO2 item);
}
