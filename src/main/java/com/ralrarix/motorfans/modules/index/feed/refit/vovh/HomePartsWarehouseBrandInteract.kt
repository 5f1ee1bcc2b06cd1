/*
 * Callback that receives the brand item the user clicks in a brand cell.
 */
package com.ralrarix.motorfans.modules.index.feed.refit.vovh

interface HomePartsWarehouseBrandInteract {

    fun clickItem(vo: HomePartsWarehouseBrandVO)

}
