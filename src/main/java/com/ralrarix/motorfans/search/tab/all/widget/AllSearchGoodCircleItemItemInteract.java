/*
 * Declares one click callback that receives the non-null AllSearchGoodCircleItemVO2 concerned.
 */
package com.ralrarix.motorfans.search.tab.all.widget;

import org.jetbrains.annotations.NotNull;

public interface AllSearchGoodCircleItemItemInteract {
    void onItemClick(@NotNull AllSearchGoodCircleItemVO2 self);

}
