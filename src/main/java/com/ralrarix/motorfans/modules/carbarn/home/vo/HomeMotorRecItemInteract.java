/*
 * Callback receiving a tapped recommendation item and its position in the list.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vo;

import org.jetbrains.annotations.NotNull;

public interface HomeMotorRecItemInteract {

    void onItemClick(@NotNull HomeMotorRecVO2 homeMotorRecVO2, int position);
}
