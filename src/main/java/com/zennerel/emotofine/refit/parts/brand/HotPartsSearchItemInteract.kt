/*
 * Callback that a hot-parts search row uses to report a tapped item.
 */
package com.zennerel.emotofine.refit.parts.brand

interface HotPartsSearchItemInteract {
    fun clickItem(vo: HotPartsSearchVO2)
}
