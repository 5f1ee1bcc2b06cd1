/*
 * Single-method callback that hands the clicked NearDefaultMotorVO2 and its position to a
 * listener.
 */
package com.ralrarix.motorfans.modules.home.near.widget;

import org.jetbrains.annotations.NotNull;

public interface NearDefaultMotorItemInteract {
    /**
     * 车辆认证点击
     */
    void onVerifyClick(@NotNull NearDefaultMotorVO2 data,int position);
}
