package com.ralrarix.motorfans.common.ui.widget

/**
 * Click on a row of the common list sheet, by its position.
 */
interface MCommonListSheetItemItemInteract {
    fun onItemClick(pos: Int)
}
