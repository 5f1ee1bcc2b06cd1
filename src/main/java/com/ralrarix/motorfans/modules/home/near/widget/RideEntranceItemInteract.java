/*
 * Callback for two separate click events on a RideEntranceVO2 item; each passes the data and the
 * clicked View.
 */
package com.ralrarix.motorfans.modules.home.near.widget;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface RideEntranceItemInteract {
    void onBoardClicked(@NotNull RideEntranceVO2 data, @NotNull View v);

    void onBoardClicked2(@NotNull RideEntranceVO2 data, @NotNull View v);

}
