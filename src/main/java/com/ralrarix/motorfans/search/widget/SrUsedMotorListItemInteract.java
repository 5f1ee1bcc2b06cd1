package com.ralrarix.motorfans.search.widget;

import org.jetbrains.annotations.NotNull;

/**
 * Declares one callback that receives a non-null SrUsedMotorListVO2 item.
 */
public interface SrUsedMotorListItemInteract {
    void toUsedMotorList(@NotNull SrUsedMotorListVO2 item);
}
