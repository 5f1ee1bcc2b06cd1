/*
 * Declares one callback, onItemClick, which takes no arguments, so no item data is passed.
 */
package com.ralrarix.motorfans.search.tab.all.widget;

public interface AllSearchPartsItemInteract {

    void onItemClick();

}
