/*
 * Keeps sign-in calendar state built from a list of SignMonthData: the months, today's entry, the
 * supNum and missed-day counters from the last month, and a seven-day weekList around today.
 * setMonthList is the entry point and rebuilds everything in that order. Counters are kept as
 * strings and parsed on each change, with null or non-numeric values read as 0. One shared
 * instance is created, read and dropped through the companion object.
 */
package com.ralrarix.motorfans.mine.sign

import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.mine.vovh.SignDayVO2Impl
import com.ralrarix.motorfans.mine.vovh.SignMonthData

class SignDaysManager {
    val monthList = mutableListOf<SignMonthData>()
    var today: SignDayVO2Impl? = null
        private set
    var supNum: String? = null
    private var missDay: String? = null
    val weekList = mutableListOf<SignDayVO2Impl>()
    /**
     * Joins the days of the last three months in order, finds today, steps back by today's week
     * value minus one (an unparsable week counts as 1), and copies up to seven days from there.
     * Example: today at index 40 with week "3" gives monday 38 and days 38 to 44.
     */
    private fun buildWeekList() {
        weekList.clear()

        val today = today
        if (today != null) {

            val allDays = mutableListOf<SignDayVO2Impl>()
            // Needs at least three months in monthList; with fewer, the index is negative and the
            // lookup throws.
            monthList[monthList.size - 3].let { monthData ->
                monthData.dayList?.let {
                    allDays.addAll(it)
                } ?: CenterToast.showToast("大上个月数据异常")
            }
            monthList[monthList.size - 2].let { monthData ->
                monthData.dayList?.let {
                    allDays.addAll(it)
                } ?: CenterToast.showToast("上个月数据异常")
            }
            monthList[monthList.size - 1].let { monthData ->
                monthData.dayList?.let {
                    allDays.addAll(it)
                } ?: CenterToast.showToast("本月数据异常")
            }

            val todayIndex = allDays.indexOf(today)
            if (todayIndex > -1) {
                val monday = todayIndex - ((today.week.toIntOrNull() ?: 1) - 1)
                if (monday > -1) {
                    var i = monday
                    while (i < allDays.size && weekList.size < 7) {
                        weekList.add(allDays[i])
                        i++
                    }
                    // Pads the week when the joined list ends early; e.g. five days found gives
                    // offset 2, creating days (6, 1) then (7, 2).
                    if (weekList.size < 7) {
                        var offset = 7 - weekList.size
                        var day = 1
                        while (offset > 0) {
                            val nextDay = SignDayVO2Impl.createNextMonthDay(8 - offset, day)
                            weekList.add(nextDay)
                            offset--
                            day++
                        }
                    }
                } else {
                    CenterToast.showToast("无法找到星期一！")
                }

            } else {
                CenterToast.showToast("无法确定今天！")
            }
        }
    }

    fun addSupNum() {
        // A null or non-numeric supNum counts as 0, so the first call yields "1".
        supNum = (supNum?.toIntOrNull() ?: 0).inc().toString()
    }

    /**
     * Each counter is decremented only while above zero, so neither goes negative; a null or
     * unparsable value is left unchanged.
     */
    fun reduceSupNumAndMissDayCount() {
        var supNumValue = supNum?.toIntOrNull() ?: 0
        if (supNumValue > 0) supNum = supNumValue.dec().toString()

        var count = missDay?.toIntOrNull() ?: 0
        if (count > 0) missDay = count.dec().toString()
    }

    fun setMonthList(list: List<SignMonthData>) {
        monthList.clear()
        monthList.addAll(list)
        if (monthList.size > 0) {
            val currentMonthData = monthList[monthList.size - 1]

            this.supNum = currentMonthData.supNum

            this.missDay = currentMonthData.needSupDays

            // If several days report isToday, the last one wins; if none does, today keeps its
            // earlier value.
            currentMonthData.dayList?.let {
                for (one in it) {
                    if (one.isToday()) {
                        this.today = one
                    }
                }
            }

            // When today is still null, weekList ends up cleared and empty.
            buildWeekList()
        }
    }

    val missDayCount get() = missDay?.toIntOrNull() ?: 0

    companion object {
        /**
         * Renames the property getter on the JVM so it does not clash with getInstance() below.
         */
        @get:JvmName("peekInstance")
        var instance: SignDaysManager? = null

        fun getInstance() = instance

        /**
         * Creates the instance once; later calls keep it until clear() sets it back to null.
         */
        fun create() {
            if (instance == null)
                instance = SignDaysManager()
        }

        fun clear() {
            instance = null
        }
    }
}
