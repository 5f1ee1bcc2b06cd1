package com.ralrarix.motorfans.modules.rentalmotor.main

/**
 * The clicks of the rental home page's layout (its "action" variable).
 */
interface RentalMotorMainClickAction {
    fun onBackClick()

    fun onLocationClick()

    fun onDateClick()

    fun onCollectClick()

    fun onMallClick()

    fun onSecondMotorClick()

    fun onNewMotorClick()

    fun onShopInClick()

    fun onFindMotor()

    fun onOrderClick()
}
