package com.ralrarix.motorfans.modules.mine.index.widget

/**
 * Clicks on the certify card of the mine page for a user without a certified motor.
 */
interface NonMotorCertify2ItemInteract {
    fun navigate2MotorCertify()
    fun onOilKingClick()
    fun onRidingKingClick()
    fun onSaleKingClick()
}
