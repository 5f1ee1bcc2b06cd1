/*
 * Callback fired with the MotorKingVO2 item that was tapped.
 */
package com.ralrarix.motorfans.cars.vovh;

import org.jetbrains.annotations.NotNull;

public interface MotorKingItemInteract {
    void onKingItemClick(@NotNull MotorKingVO2 itemData);
}
