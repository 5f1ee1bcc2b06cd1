/*
 * Callback interface with two separate click hooks, each receiving the same recommendation item
 * type.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vo;

import org.jetbrains.annotations.NotNull;

public interface HomeMotorRecDoubleItemInteract {

    void onItemClick(@NotNull HomeMotorRecDoubleVO2 homeMotorRecVO2);

    void onItemClick2(@NotNull HomeMotorRecDoubleVO2 homeMotorRecVO2);
}
