/*
 * Click callback passing an ExamSecondSecondKingVO2 and its adapter position.
 */
package com.ralrarix.motorfans.cars.driving.vh;

import org.jetbrains.annotations.NotNull;

public interface ExamSecondSecondKingItemInteract {
    /**
     * position 用以避免全局刷新的冗余字段
     * */
    void onItemClick(@NotNull ExamSecondSecondKingVO2 item,int position);
}
