/*
 * Callbacks for a ranking list item: one for tapping the item itself, one for its buy action.
 */
package com.ralrarix.motorfans.modules.mall.main;

import org.jetbrains.annotations.NotNull;

public interface MallRankingItemItemInteract {
    void onItemClick(@NotNull MallRankingItemVO2 vo);

    void onItemClickBuy(@NotNull MallRankingItemVO2 vo);
}
