/*
 * Click callbacks for a published clock-in item: item, collect with its position, and edit, each
 * given the item's view object.
 */
package com.ralrarix.motorfans.modules.ride.clockin;

import org.jetbrains.annotations.NotNull;

public interface MyPublishClockInItemItemInteract {
    void onItemClick(@NotNull MyPublishClockInItemVO2 vo);

    void onCollectClick(@NotNull MyPublishClockInItemVO2 vo, int postion);

    void onEditClick(@NotNull MyPublishClockInItemVO2 vo);
}
