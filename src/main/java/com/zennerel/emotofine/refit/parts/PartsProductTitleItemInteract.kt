/*
 * Callback that receives the product-title view object of a clicked item.
 */
package com.zennerel.emotofine.refit.parts

interface PartsProductTitleItemInteract {
    fun onItemClick(vo: PartsProductTitleVO2)
}
