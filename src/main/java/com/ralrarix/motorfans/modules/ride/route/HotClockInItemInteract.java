/*
 * Receives a click on one hot clock-in item, passed as non-null.
 */
package com.ralrarix.motorfans.modules.ride.route;

import org.jetbrains.annotations.NotNull;

public interface HotClockInItemInteract {
    void onItemClick(@NotNull HotClockInVO2 dto);
}
