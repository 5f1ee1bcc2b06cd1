/*
 * Inner-item variant that passes only the tapped SchoolExplainItemVO2.
 */
package com.ralrarix.motorfans.cars.driving.vh;

import org.jetbrains.annotations.NotNull;

public interface SchoolExplainItemItemInteract {
    /**
     * "查看大图"点击事件
     * */
    void onItemClick(@NotNull SchoolExplainItemVO2 data);
}
