package com.ralrarix.motorfans.modules.zone.index.widget;

import org.jetbrains.annotations.NotNull;

/**
 * 社区首页精品推荐
 */
public interface ZoneIndexRecommItemItemInteract {

    /**
     * 精品推荐 item 点击
     *
     * 圈子
     */
    void onRecommItemClick(@NotNull ZoneIndexRecommItemVO2 data);

    /**
     * 精品推荐 item 点击 进入车圈
     */
    void onZoneMain(@NotNull ZoneIndexRecommItemVO2 data);

    /**
     * 精品推荐 item 点击 已添加车圈，再去添加会出现此方法回调
     */
    void onAddZone(@NotNull ZoneIndexRecommItemVO2 data);
}
