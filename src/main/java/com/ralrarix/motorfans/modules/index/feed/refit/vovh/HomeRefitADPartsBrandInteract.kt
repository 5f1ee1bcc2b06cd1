/*
 * Callbacks for a parts-brand row: brand taps and last-visible-position reports.
 */
package com.ralrarix.motorfans.modules.index.feed.refit.vovh

interface HomeRefitADPartsBrandInteract {
    fun onPartsBrandItemClick(vo: HomePartsWarehouseBrandVO)
    fun showAdInfoExp(endPosition: Int)
}
