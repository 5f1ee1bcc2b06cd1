/*
 * Serializable bundle for a rental date choice: start, end and today dates, motor id, and a day
 * count defaulting to one.
 */
package com.ralrarix.motorfans.modules.rentalmotor.date

import com.ralrarix.motorfans.modules.rentalmotor.api.bean.AvailableDate

import java.io.Serializable

data class DateSelectCarrier(
        var dateStart: AvailableDate?,
        var dateEnd:AvailableDate?,
        val today: AvailableDate?,
        var rentalMotorId:String,
        var totalDay:Int=1 //默认1天
) : Serializable
