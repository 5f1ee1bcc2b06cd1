/*
 * Reports a tap on a shown image, with its position, its data and the tapped view to use as a
 * shared element.
 */
package com.ralrarix.motorfans.modules.usedmotor.refund;

import android.view.View;

import com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundShowImageVO2;

import org.jetbrains.annotations.NotNull;

public interface GridImageShowCallback {
    void onItemClick(int position, @NotNull RefundShowImageVO2 vo, @NotNull View sharedElement);
}
