/*
 * Item-level callbacks for a class entry, separating a tap on the entry from a consultation tap.
 */
package com.ralrarix.motorfans.cars.driving.vh;

import org.jetbrains.annotations.NotNull;

public interface DrivingDetailClassItemItemInteract {
    void onItemClick(@NotNull DrivingDetailClassItemVO2 data);  // 点击课程区域

    void onAskClick(@NotNull DrivingDetailClassItemVO2 data);  //在线咨询
}
