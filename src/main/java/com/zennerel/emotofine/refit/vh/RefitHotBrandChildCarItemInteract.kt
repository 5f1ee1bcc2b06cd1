/*
 * Callback for a click on one car cell in the brand grid.
 */
package com.zennerel.emotofine.refit.vh

interface RefitHotBrandChildCarItemInteract {

    /**
     * 品牌点击
     */
    fun onItemClick(vo: RefitHotBrandChildCarVO2)
}
