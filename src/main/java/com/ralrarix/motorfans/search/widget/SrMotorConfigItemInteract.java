/*
 * Declares one callback fired when the config board of an SrMotorConfigVO2 is clicked.
 */
package com.ralrarix.motorfans.search.widget;

import org.jetbrains.annotations.NotNull;

public interface SrMotorConfigItemInteract {
    void onConfigBoardClicked(@NotNull SrMotorConfigVO2 item);
}
