/*
 * Callback contract for list item actions; each zone action receives its ZoneNewListVO2.
 */
package com.ralrarix.motorfans.modules.zone.index.widget;

import org.jetbrains.annotations.NotNull;

public interface ZoneNewListItemInteract {
    void onZoneMain(@NotNull ZoneNewListVO2 vo);

    void onAddZone(@NotNull ZoneNewListVO2 vo);
    void onRecommItemClick();
}
