/*
 * Receives clicks on a single SelectPartsStyleVO2 row.
 */
package com.zennerel.emotofine.refit.parts.pk

interface SelectPartsStyleItemInteract {
    fun onItemClick(vo: SelectPartsStyleVO2)
}
