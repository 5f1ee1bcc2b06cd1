/*
 * Callback receiving the clicked BigImageVO2Impl and its position in a video book item.
 */
package com.ralrarix.motorfans.cars.vovh;

import org.jetbrains.annotations.NotNull;

public interface MotorVideoBookItemWidgetItemInteract {
    void onItemClick(@NotNull BigImageVO2Impl vo, int position);
}
