/*
 * Row callbacks for a pattern list: onClickListener receives the clicked model and showPrice gives
 * the row a boolean.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.pattern.vovh;

import org.jetbrains.annotations.NotNull;

public interface MotorPatternListItemInteract {
    void onClickListener(@NotNull MotorPatternListVO2 patternListVO2);
    boolean showPrice();
}
