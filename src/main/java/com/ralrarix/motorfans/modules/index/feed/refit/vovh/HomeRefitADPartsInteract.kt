/*
 * Callbacks for a parts row: item taps and last-visible-position reports.
 */
package com.ralrarix.motorfans.modules.index.feed.refit.vovh

interface HomeRefitADPartsInteract {
    fun onPartsItemClick(vo: HomeRefitADPartsItemVO)
    fun showAdInfoExp(endPosition: Int)
}
