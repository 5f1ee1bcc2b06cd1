package com.ralrarix.motorfans.modules.zone.recommend.widget;

import org.jetbrains.annotations.NotNull;

public interface ZoneRecommendAuthorItemInteract {
    /**
     * 跳转到 作者信息
     * @param accountId 作者id
     */
    void onUserFieldClick(@NotNull String accountId);

    /**
     * 跳转到 详情
     * @param accountId 作者id
     */
    void navigate2Detail(@NotNull String zoneId, @NotNull String accountId);
}
