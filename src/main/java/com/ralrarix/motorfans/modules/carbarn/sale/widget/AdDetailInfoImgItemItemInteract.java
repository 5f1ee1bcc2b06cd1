/*
 * Click callback that hands back the clicked image item's value object.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget;

import org.jetbrains.annotations.NotNull;

public interface AdDetailInfoImgItemItemInteract {
    void onItemClick(@NotNull AdDetailInfoImgItemVO2 imgItemVO2);
}
