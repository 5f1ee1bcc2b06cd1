/*
 * Callback for a click on a more-models row, given its SearchAllGoodsModelMoreVO2.
 */
package com.ralrarix.motorfans.search.widget

/**
 * 更多车型
 */
interface SearchAllGoodsModelMoreItemInteract {
    fun onItemClick(vo: SearchAllGoodsModelMoreVO2)
}
