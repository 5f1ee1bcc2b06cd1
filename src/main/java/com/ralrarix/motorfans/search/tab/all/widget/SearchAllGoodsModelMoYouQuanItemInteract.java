/*
 * Callback for a click on a MoYouQuan row in the goods section.
 */
package com.ralrarix.motorfans.search.tab.all.widget;

import org.jetbrains.annotations.NotNull;

public interface SearchAllGoodsModelMoYouQuanItemInteract {
    void onItemClick(@NotNull SearchAllGoodsModelMoYouQuanVO2 item);
}
