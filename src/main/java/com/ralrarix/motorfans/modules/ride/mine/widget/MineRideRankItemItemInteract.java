/*
 * Callback that opens user information from a personal ride rank item.
 */
package com.ralrarix.motorfans.modules.ride.mine.widget;

import org.jetbrains.annotations.NotNull;

public interface MineRideRankItemItemInteract {
    void toUserInformation(@NotNull MineRideRankItemVO2 vo);
}
