/*
 * Reports a tap on a large-image item, with its position, its data and the tapped view for a
 * shared-element transition.
 */
package com.ralrarix.motorfans.modules.usedmotor.refund.vh;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface RefundShowImageItemInteract {
    void onItemClick(int position, @NotNull RefundShowImageVO2 vo, @NotNull View sharedElement);
}
