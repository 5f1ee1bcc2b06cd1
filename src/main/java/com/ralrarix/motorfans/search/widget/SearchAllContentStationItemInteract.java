/*
 * Declares the single click callback for a SearchAllContentStationVO2 entry.
 */
package com.ralrarix.motorfans.search.widget;

import org.jetbrains.annotations.NotNull;

public interface SearchAllContentStationItemInteract {
    void onItemClick(@NotNull SearchAllContentStationVO2 item);
}
