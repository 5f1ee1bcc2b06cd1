/*
 * Click callback that reports which highlights tab item was tapped.
 */
package com.ralrarix.motorfans.modules.carbarn.config.highlights.vh;

import org.jetbrains.annotations.NotNull;

public interface MotorHighlightsTabItemInteract {

    void onItemClick(@NotNull MotorHighlightsTabVO2 vo);
}
