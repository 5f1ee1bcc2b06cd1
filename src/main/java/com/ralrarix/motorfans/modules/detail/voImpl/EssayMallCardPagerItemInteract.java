/*
 * Callbacks a mall card pager fires when a single product is tapped and when it is shown.
 */
package com.ralrarix.motorfans.modules.detail.voImpl;

import com.ralrarix.motorfans.entity.mall.MallItemEntity;

import org.jetbrains.annotations.NotNull;

public interface EssayMallCardPagerItemInteract {

    void onSingleItemClick(@NotNull MallItemEntity entity);

    void onSingleItemShow(@NotNull MallItemEntity entity);

}
