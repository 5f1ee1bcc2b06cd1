/*
 * Callback that opens user information from a ride rank list item.
 */
package com.ralrarix.motorfans.modules.ride.mine.widget;

import org.jetbrains.annotations.NotNull;

public interface RideRankItemItemInteract {
    void toUserInformation(@NotNull RideRankItemVO2 vo);
}
