/*
 * Declares two callbacks, and each one receives the ZoneIndexRecommMineItemVO2 item that was acted
 * on.
 */
package com.ralrarix.motorfans.modules.zone.index.widget;

import org.jetbrains.annotations.NotNull;

public interface ZoneIndexRecommMineItemItemInteract {

    void onRecommItemClick(@NotNull ZoneIndexRecommMineItemVO2 data);

    void onZoneMain(@NotNull ZoneIndexRecommMineItemVO2 data);
}
