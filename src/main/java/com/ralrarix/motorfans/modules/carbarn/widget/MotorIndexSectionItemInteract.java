/*
 * Callback for a section's "more" action; the view object passed may be null.
 */
package com.ralrarix.motorfans.modules.carbarn.widget;

import org.jetbrains.annotations.Nullable;

public interface MotorIndexSectionItemInteract {
    void onMoreClick(@Nullable MotorIndexSectionVO2 vo);
}
