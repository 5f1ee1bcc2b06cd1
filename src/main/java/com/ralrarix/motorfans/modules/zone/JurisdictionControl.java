/*
 * Declares the permission checks that zone moderation asks before changing a member's role,
 * deleting their posts, removing them or muting them. The four role checks compare UserRole values
 * and may throw NoJurisdictionThrowable instead of returning false.
 */
package com.ralrarix.motorfans.modules.zone;

import org.jetbrains.annotations.NotNull;

public interface JurisdictionControl {

    /**
     * 操作者是否可修改用户等级
     */
    boolean canChangeRole(@NotNull UserRole me, @NotNull UserRole other) throws NoJurisdictionThrowable;

    /**
     * 操作者是否可删除用户帖子
     */
    boolean canRemoveUserMoment(@NotNull UserRole me) throws NoJurisdictionThrowable;

    /**
     * 操作者是否可移除用户
     */
    boolean canRemoveUser(@NotNull UserRole me) throws NoJurisdictionThrowable;

    /**
     * 操作者是否可禁言用户
     */
    boolean canMuteUser(@NotNull UserRole me) throws NoJurisdictionThrowable;

    /**
     * 能否发红包
     */
    boolean canSendRedPacket();


}
