/*
 * Reports a tap on an uploaded image's delete control, with its position and data.
 */
package com.ralrarix.motorfans.modules.usedmotor.refund.vh;

import org.jetbrains.annotations.NotNull;

public interface RefundSingleImageItemInteract {

    void onDelClick(int position, @NotNull RefundSingleImageVO2 vo);
}
