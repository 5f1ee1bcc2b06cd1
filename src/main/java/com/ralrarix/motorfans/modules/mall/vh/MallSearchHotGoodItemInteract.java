/*
 * Click callback passing the tapped hot-search mall item entity and its list position.
 */
package com.ralrarix.motorfans.modules.mall.vh;

import com.ralrarix.motorfans.entity.mall.MallItemEntity;

import org.jetbrains.annotations.NotNull;

public interface MallSearchHotGoodItemInteract {

    void onItemClick(@NotNull MallItemEntity item, int position);

}
