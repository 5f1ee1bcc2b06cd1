/*
 * Callback raised when a top image item is tapped.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget;

import org.jetbrains.annotations.NotNull;

public interface SaleTopImgItemInteract {

    void onItemClick(@NotNull SaleTopImgVO2 vo);

}
