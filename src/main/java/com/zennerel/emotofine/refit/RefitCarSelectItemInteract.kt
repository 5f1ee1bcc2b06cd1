/*
 * Callback a car row uses to report its item and the tapped action type.
 */
package com.zennerel.emotofine.refit

interface RefitCarSelectItemInteract {
    fun onItemClick(vo: RefitCarSelectVO, type: String)
}
