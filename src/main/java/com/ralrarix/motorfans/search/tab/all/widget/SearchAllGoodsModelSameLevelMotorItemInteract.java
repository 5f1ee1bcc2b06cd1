/*
 * Callbacks for a same level motor row: one for a click on the row and one for a click on its get
 * price action.
 */
package com.ralrarix.motorfans.search.tab.all.widget;

import org.jetbrains.annotations.NotNull;

public interface SearchAllGoodsModelSameLevelMotorItemInteract {
    void onItemClick(@NotNull SearchAllGoodsModelSameLevelMotorVO2 item);
    void onGetPriceClick(@NotNull SearchAllGoodsModelSameLevelMotorVO2 item);
}
