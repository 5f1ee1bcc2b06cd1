/*
 * Two callbacks for a MessageLeftUsedMotorVO2 item, separating user taps from taps on the item
 * body.
 */
package com.ralrarix.motorfans.message.vh;

import org.jetbrains.annotations.NotNull;

public interface MessageLeftUsedMotorItemInteract {
    void onUserClicked(@NotNull MessageLeftUsedMotorVO2 data);
    void onItemClicked(@NotNull MessageLeftUsedMotorVO2 data);
}
