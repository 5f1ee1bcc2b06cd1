/*
 * Click callback for a recommended feedback item, passing its MotorFeedBackRecItemVO2.
 */
package com.ralrarix.motorfans.modules.carbarn.feedback;

import org.jetbrains.annotations.NotNull;

public interface MotorFeedBackRecItemItemInteract {
    void onItemClick(@NotNull MotorFeedBackRecItemVO2 data);
}
