/*
 * Declares two callbacks, and each is passed the non-null GoodsHotItemVO2 it concerns.
 */
package com.ralrarix.motorfans.search.tab.all.widget;

import org.jetbrains.annotations.NotNull;

public interface GoodsHotItemItemInteract {

    void clickItem(@NotNull GoodsHotItemVO2 self);

    void clickGetPrice(@NotNull GoodsHotItemVO2 self);

}
