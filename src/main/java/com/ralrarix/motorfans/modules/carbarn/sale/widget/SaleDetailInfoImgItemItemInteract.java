/*
 * Click callback for an info image, passing the item, its current position, and the ImageView
 * showing its cover.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget;

import android.widget.ImageView;

import org.jetbrains.annotations.NotNull;

public interface SaleDetailInfoImgItemItemInteract {
    void onItemClick(@NotNull SaleDetailInfoImgItemVO2 self, int curPos, @NotNull ImageView coverView);
}
