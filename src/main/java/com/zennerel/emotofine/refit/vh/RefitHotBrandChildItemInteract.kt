/*
 * Callback taking the brand item of a clicked child tile.
 */
package com.zennerel.emotofine.refit.vh

interface RefitHotBrandChildItemInteract {
    fun onItemClick(vo: RefitHotBrandChildVO2)
}
