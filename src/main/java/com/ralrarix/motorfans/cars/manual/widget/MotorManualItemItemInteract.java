/*
 * Callback an item view uses to report a click on a non-null MotorManualItemVO2.
 */
package com.ralrarix.motorfans.cars.manual.widget;

import org.jetbrains.annotations.NotNull;

public interface MotorManualItemItemInteract {
    void onItemClick(@NotNull MotorManualItemVO2 item);
}
