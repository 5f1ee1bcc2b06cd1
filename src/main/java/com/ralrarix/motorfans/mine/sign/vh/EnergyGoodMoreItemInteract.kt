package com.ralrarix.motorfans.mine.sign.vh

/**
 * Clicks on the "more goods" row of the energy exchange page.
 */
interface EnergyGoodMoreItemInteract {
    fun onMoreClick()
}
