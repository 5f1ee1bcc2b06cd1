/*
 * Declares two callbacks, clickItem and clickGetPrice, and each is given the non-null
 * AllSearchGoodsHotModelItemNewVO2 involved.
 */
package com.ralrarix.motorfans.search.tab.all.widget;

import org.jetbrains.annotations.NotNull;

public interface AllSearchGoodsHotModelItemNewItemInteract {

    void clickItem(@NotNull AllSearchGoodsHotModelItemNewVO2 self);

    void clickGetPrice(@NotNull AllSearchGoodsHotModelItemNewVO2 self);

}
