/*
 * Declares click callbacks for a brand-station item: the item itself, a recommended goods entry,
 * or its brand.
 */
package com.ralrarix.motorfans.search.widget;

import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.RecommendGoodsEntity;

import org.jetbrains.annotations.NotNull;

public interface SearchAllBrandStationItemInteract {
    void onItemClick(@NotNull SearchAllBrandStationVO2 item);
    void onGoodsClick(@NotNull RecommendGoodsEntity recommendGoodsEntity);
    void onBrandClick(@NotNull SearchAllBrandStationVO2 searchAllBrandStationVO2);
}
