/*
 * Click callback for a "more section" button item, given its non-null view object.
 */
package com.ralrarix.motorfans.modules.carbarn.widget;

import org.jetbrains.annotations.NotNull;

public interface MotorMoreSectionButtonItemInteract {
    void onItemClick(@NotNull MotorMoreSectionButtonVO2 vo);
}
