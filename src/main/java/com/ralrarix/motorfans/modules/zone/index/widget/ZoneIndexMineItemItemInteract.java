/*
 * Click callback for a my-zones item, handing back the tapped data.
 */
package com.ralrarix.motorfans.modules.zone.index.widget;

import org.jetbrains.annotations.NotNull;

public interface ZoneIndexMineItemItemInteract {

    void onMineItemClick(@NotNull ZoneIndexMineItemVO2 data);

}
