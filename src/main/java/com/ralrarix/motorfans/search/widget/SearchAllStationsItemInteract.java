/*
 * Declares click callbacks for a station item built from AdInfoBean: the item itself, a
 * recommended goods entry, or the brand.
 */
package com.ralrarix.motorfans.search.widget;

import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.RecommendGoodsEntity;

import org.jetbrains.annotations.NotNull;

public interface SearchAllStationsItemInteract {

    void onItemClick(@NotNull AdInfoBean item);

    void onGoodsClick(@NotNull RecommendGoodsEntity recommendGoodsEntity);

    void onBrandClick(@NotNull AdInfoBean adInfoBean);
}
