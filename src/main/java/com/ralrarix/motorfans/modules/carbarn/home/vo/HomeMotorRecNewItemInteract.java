/*
 * Callback receiving a tapped HomeMotorRecNewVO2 item and its position in the list.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vo;

import org.jetbrains.annotations.NotNull;

public interface HomeMotorRecNewItemInteract {

    void onItemClick(@NotNull HomeMotorRecNewVO2 homeMotorRecVO2, int position);
}
