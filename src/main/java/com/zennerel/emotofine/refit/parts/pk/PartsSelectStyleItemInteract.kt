/*
 * Callback for taps on a style row, passing the tapped item's VO.
 */
package com.zennerel.emotofine.refit.parts.pk

interface PartsSelectStyleItemInteract {
    fun onItemClick(vo: PartsSelectStyleVO2)
}
