/*
 * Formats the span between two available dates as days and hours with Chinese unit suffixes,
 * rounding any leftover minutes up to the next hour.
 */
package com.ralrarix.motorfans.modules.rentalmotor.list

import com.zenderen.android.log.L
import com.ralrarix.motorfans.modules.rentalmotor.api.bean.AvailableDate

import java.text.SimpleDateFormat

object RentalTimeUtil {

    /**
     * Returns "0天" when either date is null or parsing throws. Both dates must match the pattern
     * built below.
     */
    fun getDayHour(start: AvailableDate?, end: AvailableDate?): String {
        var dayHuor = "0天"
        val formatter = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
        try {
            if (null != start && null != end) {
                val beginDate = formatter.parse(start.yearMonthDayHour)
                val endDate = formatter.parse(end.yearMonthDayHour)
                val diff = endDate.time - beginDate.time
                // Example: a span of 1 day 23 h 30 min gives day 1, hour 23 and min 30, and the
                // round-up below turns that into "2天".
                var day = (diff / (24 * 60 * 60 * 1000)).toInt()
                var hour = (diff % (24 * 60 * 60 * 1000) / (60 * 60 * 1000)).toInt()
                // Leftover seconds are dropped, so less than a full minute never rounds the hour
                // up.
                val min = (diff % (24 * 60 * 60 * 1000) % (60 * 60 * 1000) / (60 * 1000)).toLong()
                // "-1" marks an end before the start
                if (hour < 0 || hour == 0 && diff < 0) {
                    dayHuor = "-1"
                } else {
                    // a started hour counts as a whole one
                    if (min > 0) {
                        // Rounding 23 hours up completes a day, so no hour part is shown.
                        if (hour == 23) {
                            day++
                            dayHuor = "${day}天"
                        } else {
                            hour++
                            dayHuor = if (day == 0) {
                                "${hour}小时"
                            } else {
                                "${day}天${hour}小时"
                            }
                        }
                    } else {
                        // Exact whole days print days only, and a zero span prints "0天".
                        if (hour == 0) {
                            dayHuor = "${day}天"
                        } else {
                            dayHuor = if (day == 0) {
                                "${hour}小时"
                            } else {
                                "${day}天${hour}小时"
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            L.e(e)
        }
        return dayHuor
    }
}
