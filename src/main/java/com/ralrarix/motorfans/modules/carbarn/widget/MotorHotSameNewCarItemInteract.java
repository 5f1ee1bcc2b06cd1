/*
 * Click callback for a same-new-car item, given its non-null view object.
 */
package com.ralrarix.motorfans.modules.carbarn.widget;

import org.jetbrains.annotations.NotNull;

public interface MotorHotSameNewCarItemInteract {
    void onItemClick(@NotNull MotorHotSameNewCarVO2 vo);
}
