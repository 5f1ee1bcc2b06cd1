/*
 * Click callback for a title item in the periodic ranking, passed that item's ZoneRankTitleVO2.
 */
package com.ralrarix.motorfans.modules.zone.detail.rank;

import org.jetbrains.annotations.NotNull;

//周期排行榜 titleItem
public interface ZoneRankTitleItemInteract {

    void onItemClick(@NotNull ZoneRankTitleVO2 zoneRankTitleVO2);
}
