package com.ralrarix.motorfans.modules.rentalmotor.api.bean

import org.litepal.crud.LitePalSupport

/**
 * The last picked rental date, kept in LitePal: type 0 is pick-up, 1 is return; day is the rental
 * length in days. RentalMotorMainPresenter deletes all rows and saves both on each pick, and
 * RentalDateManager reads them back with convertToAvailableDate.
 *
 * LitePal stores only plain columns, so the AvailableDate is kept field by field. LitePal also
 * needs the class listed in litepal.xml, which the tree does not hold.
 */
class RentalDateDataBase() : LitePalSupport() {

    var date: String? = null
    var week: String? = null
    var used: String? = null
    var price: String? = null
    var festivalName: String? = null
    var month: String? = null
    var year: String? = null
    var hour: String? = null
    var type: Int = 0
    var day: Int = 1

    constructor(availableDate: AvailableDate, type: Int, day: Int) : this() {
        date = availableDate.date
        week = availableDate.week
        used = availableDate.used
        price = availableDate.price
        festivalName = availableDate.festivalName
        month = availableDate.month
        year = availableDate.year
        hour = availableDate.hour
        this.type = type
        this.day = day
    }

    fun convertToAvailableDate(): AvailableDate =
        AvailableDate(date, week, used, price, festivalName, month, year, hour)
}
