/*
 * Single callback reporting a brand VO together with its new marked flag.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget;

import org.jetbrains.annotations.NotNull;

public interface UsedMotorDrawBrandItemItemInteract {

    void onSelectChanged(boolean isMarked,@NotNull UsedMotorDrawBrandItemVO2 vo);
}
