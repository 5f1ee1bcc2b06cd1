/*
 * Callback for a click on a child hot-brand zone item, with its list position and the non-null
 * item.
 */
package com.ralrarix.motorfans.modules.zone.all;

import org.jetbrains.annotations.NotNull;

public interface HotBrandZoneListItemInteract {
    void onChildItemClick(int position, @NotNull HotBrandZoneRecVO2 item);
}
