/*
 * Callbacks that a PartsStyleVO2 row's item and Pk taps are sent to.
 */
package com.zennerel.emotofine.refit.parts

interface PartsStyleItemInteract {
    fun onItemClick(vo: PartsStyleVO2)
    fun onPkClick(vo: PartsStyleVO2)
}
