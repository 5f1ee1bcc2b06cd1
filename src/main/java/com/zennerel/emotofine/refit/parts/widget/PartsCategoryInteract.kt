/*
 * Callbacks a category row raises for its more button and product taps.
 */
package com.zennerel.emotofine.refit.parts.widget

interface PartsCategoryInteract {
    fun onMoreClick(vo: PartsCategoryVO, partId: String)
    fun onProductItemClick(vo: PartsProductVO)
}
