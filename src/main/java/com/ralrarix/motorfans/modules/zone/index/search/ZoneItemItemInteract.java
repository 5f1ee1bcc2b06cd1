/*
 * Click callback for a zone row in the search list, passing its position and data.
 */
package com.ralrarix.motorfans.modules.zone.index.search;

import org.jetbrains.annotations.NotNull;

public interface ZoneItemItemInteract {

    void onItemClick(int position, @NotNull ZoneItemVO2 itemData);
}
