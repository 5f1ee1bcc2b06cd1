/*
 * Callback contract through which a brand list item reports a click on its PartsWarehouseBrandVO2.
 */
package com.zennerel.emotofine.refit.parts

interface PartsWarehouseBrandItemInteract {
    fun clickItem(vo: PartsWarehouseBrandVO2)
}
