/*
 * Declares three callbacks on a UserZoneTopManagerAuthorVO2 item: pinning it to the top,
 * cancelling that pin, and opening its details.
 */
package com.ralrarix.motorfans.modules.zone.manage.vovh;

import org.jetbrains.annotations.NotNull;

public interface UserZoneTopManagerAuthorItemInteract {
    /**
     * 设置top 执行操作
     */
    void kitemup(@NotNull UserZoneTopManagerAuthorVO2 itemData);

    /**
     * 取消执行top 操作
     */
    void kitemtoprun(@NotNull UserZoneTopManagerAuthorVO2 itemData);

    /**
     *跳转详情
     */
    void kitelogo(@NotNull UserZoneTopManagerAuthorVO2 itemData);

}
