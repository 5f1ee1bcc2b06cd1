/*
 * Wrapper-level counterpart of DrivingDetailClassItemItemInteract, carrying the same two
 * class-item events under distinct method names.
 */
package com.ralrarix.motorfans.cars.driving.vh;

import org.jetbrains.annotations.NotNull;

/**
 * 可将点击事件响应到外部范围，比如Fragment或者Activity
 * */
public interface DrivingDetailClassWrapperItemInteract {
    void onClassItemClick(@NotNull DrivingDetailClassItemVO2 data);  // 点击课程区域

    void onClassItemAskClick(@NotNull DrivingDetailClassItemVO2 data);   // 在线咨询
}
