/*
 * Click callback passing an ExamSecondFirstKingVO2 and its adapter position.
 */
package com.ralrarix.motorfans.cars.driving.vh;

import org.jetbrains.annotations.NotNull;

public interface ExamSecondFirstKingItemInteract {
    /**
     * 冗余position用于避免全局刷新
     * */
    void onItemClick(@NotNull ExamSecondFirstKingVO2 item,int position);
}
