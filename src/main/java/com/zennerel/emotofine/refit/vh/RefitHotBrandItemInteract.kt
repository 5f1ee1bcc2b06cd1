/*
 * Callback for the hot-brand row, given the clicked tile's item.
 */
package com.zennerel.emotofine.refit.vh

interface RefitHotBrandItemInteract {
    fun onItemClick(vo: RefitHotBrandChildVO2)
}
