/*
 * Callback for a click on a hot-brand zone recommendation item, with its position and the non-null
 * item.
 */
package com.ralrarix.motorfans.modules.zone.all;

import org.jetbrains.annotations.NotNull;

public interface HotBrandZoneRecItemInteract {
    void onItemClick(int position, @NotNull HotBrandZoneRecVO2 item);
}
