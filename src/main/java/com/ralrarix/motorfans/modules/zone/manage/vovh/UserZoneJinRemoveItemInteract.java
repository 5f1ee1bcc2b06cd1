/*
 * Declares two callbacks for a UserZoneJinRemoveVO2 row; logocell also receives the row's View,
 * which logocheck does not.
 */
package com.ralrarix.motorfans.modules.zone.manage.vovh;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface UserZoneJinRemoveItemInteract {

    /**
     * 点击移除禁言
     */
    void logocheck(@NotNull UserZoneJinRemoveVO2 itemData);

    /**
     * 点击头像跳转
     */
    void logocell(@NotNull UserZoneJinRemoveVO2 itemData, @NotNull View itemView);
}
