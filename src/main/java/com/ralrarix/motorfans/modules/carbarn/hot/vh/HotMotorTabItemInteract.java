/*
 * Declares the callback a list item calls when a hot-motor tab is tapped.
 */
package com.ralrarix.motorfans.modules.carbarn.hot.vh;

import org.jetbrains.annotations.NotNull;

public interface HotMotorTabItemInteract { public void onItemClick(@NotNull HotMotorTabVO2 vo2, int pos); }
