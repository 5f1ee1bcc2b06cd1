/*
 * Callback fired when the more action on a section title row is clicked.
 */
package com.ralrarix.motorfans.search.tab.all.widget;

import org.jetbrains.annotations.NotNull;

public interface SearchAllTitleItemInteract {
    void onMoreClick(@NotNull SearchAllTitleVO2 item);
}
