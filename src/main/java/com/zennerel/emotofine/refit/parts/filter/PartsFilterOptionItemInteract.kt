/*
 * Receives the option view object a user tapped in the option grid.
 */
package com.zennerel.emotofine.refit.parts.filter

interface PartsFilterOptionItemInteract {
    fun onItemClick(option: PartsFilterOptionVO)
}
