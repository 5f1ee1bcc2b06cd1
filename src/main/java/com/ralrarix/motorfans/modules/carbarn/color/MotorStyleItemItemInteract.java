/*
 * Callback that receives a non-null MotorStyleItemVO2 through onItemClick.
 */
package com.ralrarix.motorfans.modules.carbarn.color;

import org.jetbrains.annotations.NotNull;

public interface MotorStyleItemItemInteract {
    void onItemClick(@NotNull MotorStyleItemVO2 data);
}
