/*
 * Click callback for a daily task list item, handed the item's ZoneRankMineTaskVO2.
 */
package com.ralrarix.motorfans.modules.zone.detail.rank;

import org.jetbrains.annotations.NotNull;

//每日任务 item
public interface ZoneRankMineTaskItemInteract {

    void onClick(@NotNull ZoneRankMineTaskVO2 zoneRankMineTaskVO2);
}
