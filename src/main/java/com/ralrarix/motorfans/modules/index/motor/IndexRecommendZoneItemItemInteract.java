/*
 * Callback for a click on a recommended zone item, given that item's non-null data.
 */
package com.ralrarix.motorfans.modules.index.motor;

import org.jetbrains.annotations.NotNull;

public interface IndexRecommendZoneItemItemInteract {
    void onZoneClicked(@NotNull IndexRecommendZoneItemVO2 data);
}
