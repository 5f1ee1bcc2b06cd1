package com.ralrarix.motorfans.search.tab.all.widget;

/**
 * Click callback of the empty goods-type row; the row takes no action.
 */
public interface AllSearchGoodsTypeEmptyItemInteract {
}
