/*
 * Click callback that passes the car style item that was tapped.
 */
package com.ralrarix.motorfans.modules.carbarn.config.highlights.vh;

import org.jetbrains.annotations.NotNull;

public interface MotorHighlightsCarStyleItemInteract {

    void onItemClick(@NotNull MotorHighlightsCarStyleVO2 vo2);

}
