package com.ralrarix.motorfans.mine.sign.vh

/**
 * Clicks on the sign-in prompt of the energy exchange page.
 */
interface EnergyGoodLoginItemInteract {
    fun onLoginClick()
}
