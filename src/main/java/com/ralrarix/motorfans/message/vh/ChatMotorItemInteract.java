/*
 * Click callback that receives the non-null ChatMotorVO2 bound to the tapped item.
 */
package com.ralrarix.motorfans.message.vh;

import org.jetbrains.annotations.NotNull;

public interface ChatMotorItemInteract {
    void onItemClick(@NotNull ChatMotorVO2 data);
}
