/*
 * Declares the single click callback for a SearchAllGoodsStationVO2 entry.
 */
package com.ralrarix.motorfans.search.widget;

import org.jetbrains.annotations.NotNull;

public interface SearchAllGoodsStationItemInteract {
    void onItemClick(@NotNull SearchAllGoodsStationVO2 item);
}
