/*
 * Callbacks for a zone row: one for adding the zone and one for clicking a recommended item.
 */
package com.ralrarix.motorfans.search.tab.all.widget;

import org.jetbrains.annotations.NotNull;

public interface ZoneAllSearchtemInteract {
    void onAddZone(@NotNull ZoneAllSearchItemVO2 item);
    void onRecommItemClick(@NotNull ZoneAllSearchItemVO2 item);
}
