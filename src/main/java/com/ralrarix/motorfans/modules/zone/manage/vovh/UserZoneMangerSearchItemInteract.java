/*
 * Declares three callbacks on a UserZoneMangerSearchVO2 search result: opening the user's profile,
 * muting the user, and making the user an administrator.
 */
package com.ralrarix.motorfans.modules.zone.manage.vovh;

import org.jetbrains.annotations.NotNull;

public interface UserZoneMangerSearchItemInteract {

    /**
     * 跳转用户资料
     */
    void onUserSearchItemClick(@NotNull UserZoneMangerSearchVO2 itemData);

    /**
     * 禁言
     */
    void lincheck(@NotNull UserZoneMangerSearchVO2 itemData);

    /**
     * 设置管理员
     */
    void setcanmanager(@NotNull UserZoneMangerSearchVO2 itemData);
}
