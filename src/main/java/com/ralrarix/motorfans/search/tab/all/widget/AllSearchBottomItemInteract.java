/*
 * Declares a single callback that receives a new good score as an int.
 */
package com.ralrarix.motorfans.search.tab.all.widget;

public interface AllSearchBottomItemInteract {

    void onMoreGoodScore(int newGoodScore);

}
