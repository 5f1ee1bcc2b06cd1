/*
 * Click callback for the expandable more row, receiving only its data.
 */
package com.ralrarix.motorfans.modules.zone.index.search;

import org.jetbrains.annotations.NotNull;

public interface ZoneItemMoreItemInteract {

    void onItemClick(@NotNull ZoneItemMoreVO2 itemData);
}
