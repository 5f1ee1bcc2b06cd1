/*
 * Callback that receives the non-null DialogMotorStyleItemVO2 item the user clicked.
 */
package com.ralrarix.motorfans.cars.img;

import org.jetbrains.annotations.NotNull;

public interface DialogMotorStyleItemItemInteract {
    void onItemClick(@NotNull DialogMotorStyleItemVO2 data);
}
