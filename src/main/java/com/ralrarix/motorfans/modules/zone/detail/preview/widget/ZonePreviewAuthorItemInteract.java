package com.ralrarix.motorfans.modules.zone.detail.preview.widget;

import org.jetbrains.annotations.NotNull;

/**
 * <pre>
 *      Describe  :本期圈子：点击头像，点击查看圈子
 * </pre>
 */

public interface ZonePreviewAuthorItemInteract {


    /**
     * 点击用户区域
     *
     * @param zoneRealId
     */
    void onUserFieldClick(@NotNull String zoneRealId);

    /**
     * 点击跳转到圈子预览页
     *
     * @param zoneRealId
     * @param zoneId
     */
    void navigate2Detail(@NotNull String zoneRealId, @NotNull String zoneId);

}
