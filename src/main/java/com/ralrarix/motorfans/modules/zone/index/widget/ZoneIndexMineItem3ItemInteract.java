/*
 * Click callback for one tab of the my-zones navigation bar, returning its data.
 */
package com.ralrarix.motorfans.modules.zone.index.widget;

import org.jetbrains.annotations.NotNull;

public interface ZoneIndexMineItem3ItemInteract {

    void onMineItemClick(@NotNull ZoneIndexMineItem3VO2 data);

}
