/*
 * Click callbacks for a clock-in list item; the collect callback also receives the item's list
 * position.
 */
package com.ralrarix.motorfans.modules.ride.clockin;

import org.jetbrains.annotations.NotNull;

public interface ClockInItemItemInteract {
    void onItemClick(@NotNull ClockInItemVO2 vo);

    void onCollectClick(@NotNull ClockInItemVO2 vo, int postion);
}
