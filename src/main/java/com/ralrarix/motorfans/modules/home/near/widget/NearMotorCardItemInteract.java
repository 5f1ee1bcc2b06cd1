/*
 * Callback for two clicks on a NearMotorCardVO2 item, verify and whole item, each with its
 * position.
 */
package com.ralrarix.motorfans.modules.home.near.widget;

import org.jetbrains.annotations.NotNull;

public interface NearMotorCardItemInteract {
    /**
     * 车辆认证点击
     */
    void onVerifyClick(@NotNull NearMotorCardVO2 data,int position);

    void onItemClick(@NotNull NearMotorCardVO2 data,int position);
}
