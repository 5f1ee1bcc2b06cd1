/*
 * Callback for a tap on a colour option, given its position and colour.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import com.ralrarix.motorfans.modules.global.api.CarColor

interface SaleDetailColorItemItemInteract {

    fun onColorItemClick(position:Int, colorInfo: CarColor)

}
