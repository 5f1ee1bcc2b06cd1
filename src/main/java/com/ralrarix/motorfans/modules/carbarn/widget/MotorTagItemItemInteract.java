/*
 * Click callback for a tag item; the view object passed may be null.
 */
package com.ralrarix.motorfans.modules.carbarn.widget;

import org.jetbrains.annotations.Nullable;

public interface MotorTagItemItemInteract {
    void onTagItemClick(@Nullable MotorTagItemVO2 vo);
}
