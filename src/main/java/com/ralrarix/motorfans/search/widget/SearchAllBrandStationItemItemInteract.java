/*
 * Declares the single click callback for a SearchAllBrandStationItemVO2 entry.
 */
package com.ralrarix.motorfans.search.widget;

import org.jetbrains.annotations.NotNull;

public interface SearchAllBrandStationItemItemInteract {
    void onItemClick(@NotNull SearchAllBrandStationItemVO2 item);
}
