package com.ralrarix.motorfans.search.tab.all.widget;

/**
 * Click callback of the empty hot goods row; the row takes no action.
 */
public interface AllSearchGoodHotNoDataItemInteract {
}
