/*
 * Holds a calendar filter choice as a type code (0 all dates, 1 this month, 2 this week, 3 a date
 * range) plus optional start and end dates, and builds a display label from them.
 */
package com.ralrarix.motorfans.view.calendar

import java.time.LocalDate

data class CalendarResult(
    internal val type: Int,//0--全部日期    1--本月内    2--本周内    3--日期范围
    val startDate: LocalDate?,
    val endDate: LocalDate?
) {
    fun isAll() = type == 0

    fun isWeek()= type == 2

    fun isMonth()= type == 1

    fun isNotRange()= type != 3

    val desc: String
        get() = when (type) {
            0 -> {
                "全部日期"
            }
            2 -> {
                "本周内"
            }
            1 -> {
                "本月内"
            }
            // In a range, a missing start falls back to today and a missing end falls back to the
            // start. For example, a start of March 5 with no end gives 03.05-03.05.
            3 -> {
                val s = startDate ?: LocalDate.now()
                val e = endDate ?: s
                "${padTwoDigits(s.month.value)}." +
                        "${padTwoDigits(s.dayOfMonth)}-" +
                        "${padTwoDigits(e.month.value)}." +
                        "${padTwoDigits(e.dayOfMonth)}"
            }
            else -> {
                ""
            }
        }

    //2位数格式化
    private fun padTwoDigits(num: Int): String = String.format("%02d", num)
}
