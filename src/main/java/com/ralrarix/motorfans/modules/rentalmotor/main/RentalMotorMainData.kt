package com.ralrarix.motorfans.modules.rentalmotor.main

import androidx.databinding.ObservableField

/**
 * Observable texts of the rental home header: the city, the pick-up ("get") and return ("back")
 * day, weekday and hour, and the total days. Presenters set them; the layout binds them.
 */
class RentalMotorMainData {
    val address = ObservableField<String>()
    val getMotorDate = ObservableField<String>()
    val getMotorWeekDay = ObservableField<String>()
    val getMotorDateHour = ObservableField<String>()
    val backMotorDate = ObservableField<String>()
    val backMotorWeekDay = ObservableField<String>()
    val backMotorDateHour = ObservableField<String>()
    val totalDay = ObservableField<String>()
}
