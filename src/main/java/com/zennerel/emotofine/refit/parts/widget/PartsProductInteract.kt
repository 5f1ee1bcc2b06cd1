/*
 * Callback a product item raises when it is tapped.
 */
package com.zennerel.emotofine.refit.parts.widget

interface PartsProductInteract {
    fun onItemClick(vo: PartsProductVO)
}
