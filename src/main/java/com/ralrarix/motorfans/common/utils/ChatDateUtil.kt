/*
 * Turns millisecond timestamps into Chinese-locale relative time labels. getArticleDate measures
 * the gap to a supplied now and steps down from dated forms to today's time, then minutes ago,
 * then just now. getTime measures against the system clock and only splits at one whole day.
 */
package com.ralrarix.motorfans.common.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ChatDateUtil {
    fun getArticleDate(time: Long, now: Long): String {

        var s: String
        var diff = now - time
        // Division truncates, so a 90-minute gap gives m=90, h=1, d=0 and takes the under-a-day
        // branch. A negative gap falls through to the just-now text.
        val m = (diff / DateUtils.MINIUS_IN_MILLIMS).toInt()
        val h = (diff / DateUtils.HOUR_IN_MILLIMS).toInt()
        val d = (diff / DateUtils.DAY_IN_MILLIMS).toInt()
        val date = Date(time * 1)
        s = if (d >= 4) {
            if (Date(now).year == date.year) SimpleDateFormat(
                "M月d日 HH:mm",
                Locale.CHINA
            ).format(date) else SimpleDateFormat("yyyy年M月d日", Locale.CHINA).format(date)
        } else if (d >= 1 && d < 4) SimpleDateFormat(
            "M月d日 HH:mm",
            Locale.CHINA
        ).format(date) else if (d <= 0 && h > 0) {
            val dFormatDay = SimpleDateFormat("M月d日", Locale.CHINA)
            val dNowDay = SimpleDateFormat("M月d日", Locale.CHINA)
            val strMsgDay: String = dFormatDay.format(date)
            val nowMog = dNowDay.format(Date())
            // A 3-hour gap that crosses midnight fails this month-day match against the device's
            // today, so it shows the date with time instead.
            if (strMsgDay == nowMog) {
                "今天 " + SimpleDateFormat("HH:mm", Locale.CHINA).format(date)
            } else {
                SimpleDateFormat("M月d日 HH:mm", Locale.CHINA).format(date)
            }
        } else if (h <= 0 && m > 0) "" + m + "分钟前" else "刚刚"
        return s
    }

    fun getTime(time: Long): String {
        val dateTime = Date(time * 1)
        // 判断1天内还是超过一天
        val timeDifference = System.currentTimeMillis() - time

        // 时间差的分钟数
        val minuteDifferent = timeDifference / DateUtils.MINIUS_IN_MILLIMS

        // 时间差的小时数
        val hourDifference = timeDifference / DateUtils.HOUR_IN_MILLIMS

        // 时差的天数
        val dayDifference: Int = (timeDifference / DateUtils.DAY_IN_MILLIMS).toInt()
        val f: SimpleDateFormat = SimpleDateFormat("M月d日 HH:mm", Locale.CHINA)
        // Only whole days count, so 23 hours 59 minutes still shows the time alone.
        return if (dayDifference > 0) {
            // 如果大于24小时
            SimpleDateFormat("M月d日 HH:mm", Locale.CHINA).format(dateTime)
        } else {
            // 小于24小时
            SimpleDateFormat("HH:mm", Locale.CHINA).format(dateTime)
        }
    }
}
