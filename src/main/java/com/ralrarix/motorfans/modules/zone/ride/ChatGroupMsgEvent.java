/*
 * Declares one callback that receives a RideSocketMessage for joining a group.
 */
package com.ralrarix.motorfans.modules.zone.ride;

import com.ralrarix.motorfans.modules.zone.ride.bean.RideSocketMessage;

import org.jetbrains.annotations.NotNull;

public interface ChatGroupMsgEvent {
    void joinGroup(@NotNull RideSocketMessage itemData);
}
