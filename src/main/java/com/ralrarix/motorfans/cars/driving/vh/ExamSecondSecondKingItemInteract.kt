/*
 * Declares the callback through which a clicked ExamSecondSecondKingVO2 row reports its item and
 * adapter position.
 */
package com.ralrarix.motorfans.cars.driving.vh

interface ExamSecondSecondKingItemInteract {
    /**
     * 点击事件
     */
    fun onItemClick(vo: ExamSecondSecondKingVO2, position: Int)
}
