/*
 * Click callback that receives the shop item whose view was tapped.
 */
package com.ralrarix.motorfans.modules.mine.collect.shop;

import org.jetbrains.annotations.NotNull;

public interface CollectMallShopItemInteract {
    void itemOnclick(@NotNull CollectMallShopVO2 vo);
}
