/*
 * Callback for clicks on a brand tag item on the detail screen.
 */
package com.zennerel.emotofine.refit.parts

interface PartsDetailTagItemInteract {
    fun onItemClick(vo: PartsDetailTagVO2)
}
