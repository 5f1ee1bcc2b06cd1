/*
 * Holds one calendar day from the server, with optional price, holiday name and used flag, and is
 * filled in with month, year and hour on the client. Its getters format the day as text, compare
 * it with other days by its string or numeric fields, or turn it into a timestamp through
 * TimeUtil.
 */
package com.ralrarix.motorfans.modules.rentalmotor.api.bean

import com.zenderen.android.util.TimeUtil
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AvailableDate(
    @SerializedName("date") val date  : String?,
    @SerializedName("week") val week  : String?,
    @SerializedName("used") var used  : String? = null,
    @SerializedName("price") val price : String?  = null,
    @SerializedName("festivalName") val festivalName : String?  = null,
    var month   : String?= null,
    var year  : String?= null,
    var hour  : String?= null) :Serializable{

    val yearMonthDayHour: String get() {
        // An empty hour shows as 00:00.
        val dayTime = if (hour.isNullOrEmpty()) "00:00" else "$hour"
        return "${year}年${month}月${date}日 $dayTime"
    }

    val yearMonthDayHourSecond: String get() {
        // The hour gets ":00" added for seconds, so "09:30" becomes "09:30:00".
        val dayTime = if (hour.isNullOrEmpty()) "00:00:00" else "$hour:00"
        return "$year-$month-$date $dayTime"
    }

    /**
     * Compares year, then month, then day as numbers, with missing parts counted as 0. It is
     * strict, so the same day returns false.
     */
    fun isAfter(date: AvailableDate):Boolean{
        val toInt = this.year?.toIntOrNull() ?: 0
        val i = date.year?.toIntOrNull() ?: 0
        if(toInt<i) return false
        if(toInt>i) return true
        val mo = this.month?.toIntOrNull() ?: 0
        val month = date.month?.toIntOrNull() ?: 0
        return mo > month || mo==month&&(this.date?.toIntOrNull() ?: 0)>(date.date?.toIntOrNull() ?: 0)
    }

    fun isTheDateTomorrow(today: AvailableDate):Boolean {
        // 86400000 ms is one day. True when this day falls within one day starting one day after
        // today's timestamp.
        val todayTimestamp=today.timestamp+86400000L
        val dateTimestamp=timestamp
        return todayTimestamp <=dateTimestamp &&dateTimestamp <todayTimestamp+86400000L
    }

    val timestamp: Long get() {
        // Missing parts default to year 1970, month 1 and day 1. The month has 1 taken off, but
        // never goes below 0.
        val toInt = year?.toIntOrNull() ?: 1970
        val mo = month?.toIntOrNull() ?: 1
        val month = Math.max(0,mo-1)
        val date = date?.toIntOrNull() ?: 1
        return TimeUtil.DateTransformer(toInt,month,date).millisInLong
    }

    val monthAndDay: String get() {
        return "${month}月${date}日"
    }

    fun getMonthAndDayWithLine():String{
        return "$month-$date"
    }

    val weekStr: String get() {
        // Unknown or null week values also show as 周一.
        return when(week){
            "1" -> "周一"
            "2" -> "周二"
            "3" -> "周三"
            "4" -> "周四"
            "5" -> "周五"
            "6" -> "周六"
            "7" -> "周日"
            else -> "周一"
        }
    }

    fun isSameDay(date: AvailableDate): Boolean {
        // Compares the strings directly, so "03" and "3" do not count as the same day.
        return this.date==date.date&&this.year==date.year&&this.month==date.month
    }

    fun isUsed(): Boolean {
        // Any value other than "0", including null, counts as used.
        return used!="0"
    }

    fun myClone():AvailableDate{
        return AvailableDate(date, week, used, price, festivalName, month, year, hour)
    }
}
