/*
 * Click callback for a hot zone collection item, passing the non-null item and a view type limited
 * to the ZoneHotCollectionType annotation's values.
 */
package com.ralrarix.motorfans.modules.zone.all.sub;

import com.ralrarix.motorfans.modules.zone.all.HotBrandZoneRecVO2;

import org.jetbrains.annotations.NotNull;

public interface ZoneHotCollectionItemInteract {
    void onItemClick(@NotNull HotBrandZoneRecVO2 item, @ZoneHotCollectionVO2.Impl.Companion.ZoneHotCollectionType int viewType);
}
