package com.ralrarix.motorfans.cars.img

/**
 * 车款选择面板多列网格的纯计算。
 */
object GlbStyleGrid {

    /** 多列表格未填满末行时需要补占位格。 */
    fun needsTrailingPlaceholder(itemCount: Int, columns: Int): Boolean =
        columns > 1 && itemCount > 0 && itemCount % columns != 0
}
