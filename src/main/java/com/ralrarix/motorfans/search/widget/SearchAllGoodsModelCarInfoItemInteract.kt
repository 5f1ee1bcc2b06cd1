/*
 * Callback for a click on a car-info goods row, given that row's VO.
 */
package com.ralrarix.motorfans.search.widget

interface SearchAllGoodsModelCarInfoItemInteract {
    fun onItemClick(vo: SearchAllGoodsModelCarInfoVO2)
}
