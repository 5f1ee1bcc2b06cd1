/*
 * Callbacks for a compete collection item: reporting a tab, and reporting which rows are visible
 * after scrolling.
 */
package com.ralrarix.motorfans.modules.carbarn.widget;

import org.jetbrains.annotations.Nullable;

public interface CarportCompeteCollectionItemInteract {
    void buryPointItem(@Nullable String tab);

    void notifyRVScroll(int firstVisibleItem, int lastVisibleItem, @Nullable CarportCompeteCollectionVO2 vo2);
}
