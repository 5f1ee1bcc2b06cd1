/*
 * Holds the server's rental calendar (a current time, discount fields and a list of months with
 * their days) and turns it into one flat list of grid cells for a list adapter. Each convert
 * method first resets today from now, then calls buildMonthDates once per month. Each call emits a
 * month title, leading blank cells, one cell per day with its dayState set, and trailing blank
 * cells. The isChanged field carries state from one buildMonthDates call to the next, and across
 * convert calls on the same instance.
 */
package com.ralrarix.motorfans.modules.rentalmotor.api.bean

import com.zenderen.android.util.TimeUtil
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.modules.rentalmotor.main.RentalDateVO2
import com.ralrarix.motorfans.modules.rentalmotor.main.RentalDateYearVO2
import com.ralrarix.motorfans.modules.usedmotor.publish.view.KeyboardSpaceVO2
import osp.leobert.android.pandora.rv.DataSet

data class AllDateBean (
    @SerializedName("now") val now :String?,
    @SerializedName("discountDays") val discountDays :String?,
    @SerializedName("discount") val discount :String?,
    @SerializedName("items") val items : MutableList<MonthDateBean>?) {

    /**
     * Starts from the device clock; each convert method replaces it with the server's now before
     * building cells.
     */
    private var today: AvailableDate = toAvailableDate(System.currentTimeMillis())

     /**
      * Reads the result of getDateNumArray as year, month, day and calendar weekday at indexes 0
      * to 3, and converts the weekday with calendarWeekToServerWeek.
      */
     fun toAvailableDate(time:Long):AvailableDate{
        val dateNumArray = TimeUtil.getDateNumArray(time)
            return AvailableDate(
                    date = dateNumArray[2].toString(),
                    week = TimeUtil.calendarWeekToServerWeek(dateNumArray[3]).toString(),
                    used = null,
                    price = null,
                    festivalName = null,
                    month = dateNumArray[1].toString(),
                    year = dateNumArray[0].toString())
    }

    /**
     * Valid only when now is non-blank, items is non-empty and every month passes isCorrect; the
     * first failing month stops the check.
     */
    fun isCorrectData():Boolean{
        if (now.isNullOrBlank())
            return false
        if (items.isNullOrEmpty())
            return false
        items.forEach {
            if (!it.isCorrect())
                return false
        }
        return true
    }

    /**
     * Only ever set to true in this class. Once the selected date has been marked, a later cell
     * for today is also set to dayState 1.
     */
    var isChanged = false

    fun buildMonthDates(onlyCalendar: Boolean, bean: MonthDateBean, onlyShow: Boolean, date: AvailableDate?): List<DataSet.Data> {
        val list = mutableListOf<DataSet.Data>()
        // The title is the month as a Chinese numeral plus 月, so month "3" gives 三月; a missing
        // month gives 0 and only 月.
        list.add(RentalDateYearVO2.Impl(numberToChinese(bean.month?.toInt() ?: 0)+ "月"))
        val availableDatesSource = bean.item?.takeIf { it.isNotEmpty() }
        val availableDates = availableDatesSource?.run {
            map {
                // Copies the month and year onto each day, so isSameDay and isAfter compare
                // complete dates.
                it.month = bean.month
                it.year = bean.year
                if (onlyShow) RentalDateVO2.Impl(it, onlyCalendar, it.isSameDay(today), true)
                else RentalDateVO2.Impl(it, onlyCalendar, it.isSameDay(today))
            }
        }
        // leading blank cells before the first day of the month
        val weekStr = availableDates?.first()?.data?.week
        // A missing or non-numeric weekday counts as 1. Days 1 to 6 get that many blank cells and
        // 7 gets none, so a month whose first day has week "3" starts after 3 blanks.
        val dayStart = weekStr?.toIntOrNull() ?: 1
        if(dayStart>0&&dayStart!=7){
            for(i in 0 until dayStart) list.add(KeyboardSpaceVO2.Impl(1))
        }
        if(onlyShow){
            availableDates?.forEach {
                if(it.data.isUsed()){
                    it.dayState=6
                }
                list.add(it)
            }
        } else {
            availableDates?.forEach {
                // Used days and days before today get dayState 1; later days keep their default;
                // today gets it only after isChanged is set.
                if(it.data.isUsed()){
                    it.dayState=1
                }else if(it.data.isAfter(today)){
                }else if(it.data.isSameDay(today)){
                    if(isChanged) it.dayState=1
                }else{
                    it.dayState=1
                }
                // The passed-in date is also marked used, which changes the shared AvailableDate
                // object itself.
                if(date!=null&&it.data.isSameDay(date)){
                    isChanged=true
                    it.dayState=1
                    it.data.used = "1"
                }
                list.add(it)
            }
        }
        // trailing blank cells after the last day of the month
        val weekEnd = availableDates?.last()?.data?.week
        // With no days, the default 7 adds six blanks. Weekday 6 adds none, 7 adds six, and below
        // 6 it fills up to 6, so "4" adds 2.
        val lastBear = weekEnd?.toIntOrNull() ?: 7
        if(lastBear<6){
            for (i in lastBear until 6) list.add(KeyboardSpaceVO2.Impl(1))
        }else if(lastBear==7){
            for (i in 1 until 7) list.add(KeyboardSpaceVO2.Impl(1))
        }
        return list
    }
    fun convertToAdapterDataList(onlyCalendar: Boolean): List<DataSet.Data> {
        val list = mutableListOf<DataSet.Data>()
        // A now that is not a number in milliseconds falls back to the device clock.
        today=toAvailableDate(now?.toLongOrNull() ?: System.currentTimeMillis())
        val monthDatesSource = items?.takeIf { it.isNotEmpty() }
        monthDatesSource?.forEach {
            list.addAll(buildMonthDates(onlyCalendar,it,false,null))
        }
        return list
    }

    /**
     * Same as convertToAdapterDataList, but passes start so that matching day is marked used and
     * later cells for today are marked too.
     */
    fun convertToAdapterDataListChange(onlyCalendar: Boolean,start:AvailableDate): List<DataSet.Data> {
        val list = mutableListOf<DataSet.Data>()
        today=toAvailableDate(now?.toLongOrNull() ?: System.currentTimeMillis())
        val monthDatesSource = items?.takeIf { it.isNotEmpty() }
        monthDatesSource?.forEach {
            list.addAll(buildMonthDates(onlyCalendar,it,false,start))
        }
        return list
    }

    /**
     * Builds cells in display-only mode, where used days get dayState 6 and no other day is
     * changed.
     */
    fun convertToAdapterDataList(onlyCalendar: Boolean,flag:Boolean): List<DataSet.Data> {
        val list = mutableListOf<DataSet.Data>()
        today=toAvailableDate(now?.toLongOrNull() ?: System.currentTimeMillis())
        val monthDatesSource = items?.takeIf { it.isNotEmpty() }
        monthDatesSource?.forEach {
            list.addAll(buildMonthDates(onlyCalendar,it,true,null))
        }
        return list
    }

    /**
     * A missing or unparseable discount counts as 0.
     */
    fun discountValue(): Float {
        return discount?.toFloatOrNull() ?: 0f
    }

    fun hasDiscount(): Boolean {
        val value = discountValue()
        // True only strictly between 0 and 1: "0.8" is true, while "1" and "0" are false.
        return value > 0f && value < 1f
    }

    fun numberToChinese(number: Int): String {
        val chineseNumbers = arrayOf("一", "二", "三", "四", "五", "六", "七", "八", "九", "十","十一","十二")
        // Values outside 1 to 12 give an empty string.
        return if (number in 1..12) {
            chineseNumbers[number - 1]
        } else {
            ""
        }
    }

}
