/*
 * Callbacks for a brand drawer: a mark flag with the brand VO, and a more action whose type string
 * may be null.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UsedMotorDrawBrandItemInteract{
    void onBrandSelect(boolean isMarked, @NotNull UsedMotorDrawBrandItemVO2 vo);

    void onMoreClick(@Nullable String type);
}
