package com.ralrarix.motorfans.mine.sign.vh

/**
 * Clicks on the goods title row of the energy exchange page.
 */
interface GoodTitleItemInteract {
    fun onEnergyExchangeOrderClick()
}
