/*
 * Callback that receives the hot-search list item the user tapped.
 */
package com.ralrarix.motorfans.modules.usedmotor.search.hotscree;

import org.jetbrains.annotations.NotNull;

public interface SearchHotListItemItemInteract {

    void onItemClicked(@NotNull SearchHotListItemVO2 vo);

}
