/*
 * Click callback through which a car-type item hands its item to a listener.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.car.typeSelect.fragment.vh;

import org.jetbrains.annotations.NotNull;

public interface MotorTypeCarItemItemInteract {
    void onItemClick(@NotNull MotorTypeCarItemVO2 pattern);
}
