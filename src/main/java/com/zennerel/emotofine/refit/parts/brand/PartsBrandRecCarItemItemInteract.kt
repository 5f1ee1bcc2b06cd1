/*
 * Click callback that receives the clicked PartsBrandRecCarItemVO2 item.
 */
package com.zennerel.emotofine.refit.parts.brand

interface PartsBrandRecCarItemItemInteract {
    fun onItemClick(vo: PartsBrandRecCarItemVO2)
}
