/*
 * Declares one callback that receives the clicked MotorPatternTitleVO2, which is annotated not
 * null.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.pattern.vovh;

import org.jetbrains.annotations.NotNull;

public interface MotorPatternTitleItemInteract {
    void onClickListener(@NotNull MotorPatternTitleVO2 patternTitleVO2);
}
