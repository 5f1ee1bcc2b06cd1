/*
 * Click callback for a search category row, passing its position and data.
 */
package com.ralrarix.motorfans.modules.zone.index.search;

import org.jetbrains.annotations.NotNull;

public interface SearchCategoryItemInteract {

    void onItemClick(int position,@NotNull SearchCategoryVO2 itemData);
}
