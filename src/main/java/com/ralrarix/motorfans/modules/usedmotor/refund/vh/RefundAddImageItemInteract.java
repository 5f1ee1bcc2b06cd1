/*
 * Reports a tap on the add-image item, with its position and data.
 */
package com.ralrarix.motorfans.modules.usedmotor.refund.vh;

import org.jetbrains.annotations.NotNull;

public interface RefundAddImageItemInteract {
    void onItemClick(int position, @NotNull RefundAddImageVO2 vo);
}
