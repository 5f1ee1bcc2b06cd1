/*
 * Declares three callbacks on a UserZoneApplyJoinWidgetVO2 item: approving or rejecting that entry
 * in the operation list, and opening the target of its avatar.
 */
package com.ralrarix.motorfans.modules.zone.manage.vovh;

import org.jetbrains.annotations.NotNull;

public interface UserZoneApplyJoinWidgetItemInteract {

    /**
     * 操作列表 通过
     */
    void kitemrun(@NotNull UserZoneApplyJoinWidgetVO2 itemData);

    /**
     * 操作列表 拒绝
     */
    void kitemrefuse(@NotNull UserZoneApplyJoinWidgetVO2 itemData);

    /**
     *点击头像跳转
     */
    void logocheck(@NotNull UserZoneApplyJoinWidgetVO2 itemData);

}
