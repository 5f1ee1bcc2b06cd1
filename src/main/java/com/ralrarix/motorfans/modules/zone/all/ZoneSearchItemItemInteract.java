/*
 * Three callbacks for a zone search item, covering the item itself, its zone main page and adding
 * the zone. Each is given the non-null item.
 */
package com.ralrarix.motorfans.modules.zone.all;

import org.jetbrains.annotations.NotNull;

public interface ZoneSearchItemItemInteract {

    void onItemClick(@NotNull ZoneSearchItemVO2 item);

    void onZoneMain(@NotNull ZoneSearchItemVO2 item);

    void onAddZone(@NotNull ZoneSearchItemVO2 item);
}
