/*
 * Single callback that receives a RefitBrandCarChildVO2 through selectTab.
 */
package com.zennerel.emotofine.refit.vh

interface RefitBrandCarChildItemInteract {
    fun selectTab(vo: RefitBrandCarChildVO2)
}
