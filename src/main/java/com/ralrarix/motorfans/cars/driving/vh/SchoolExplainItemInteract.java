/*
 * Passes both the outer SchoolExplainVO2 and the inner item whose image was tapped.
 */
package com.ralrarix.motorfans.cars.driving.vh;

import org.jetbrains.annotations.NotNull;

public interface SchoolExplainItemInteract {
    /**
    * "查看大图"点击事件
     * */
    void onItemClick(@NotNull SchoolExplainVO2 item,@NotNull SchoolExplainItemVO2 data);
}
