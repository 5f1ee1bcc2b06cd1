/*
 * Declares four callbacks on a DateRideVO2 item: a general click, plus join, edit and give-up
 * actions.
 */
package com.ralrarix.motorfans.modules.zone.ride;

import org.jetbrains.annotations.NotNull;

public interface DateRideItemInteract {
    void onClickListener(@NotNull DateRideVO2 itemData);

    void joinClick(@NotNull DateRideVO2 itemData);

    void editClick(@NotNull DateRideVO2 itemData);

    void giveUpClick(@NotNull DateRideVO2 itemData);
}
