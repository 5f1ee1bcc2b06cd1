/*
 * Works out the rental start date, end date and number of rental days, either from rows stored
 * with LitePal or from a default of tomorrow to the day after. Both async entry points compute
 * their result on the IO dispatcher. Then, on the collecting scope, they write it into the shared
 * fields and pass a DateSelectCarrier to the callback, so the fields already hold the latest
 * choice when the callback runs.
 */
package com.ralrarix.motorfans.modules.rentalmotor

import android.util.Pair
import com.zenderen.android.util.TimeUtil
import com.ralrarix.motorfans.modules.rentalmotor.api.bean.AvailableDate
import com.ralrarix.motorfans.modules.rentalmotor.api.bean.RentalDateDataBase
import com.ralrarix.motorfans.modules.rentalmotor.date.DateSelectCarrier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.litepal.LitePal
import kotlin.math.max

object RentalDateManager {
    @JvmField
    var startDate: AvailableDate? = null
    @JvmField
    var endDate: AvailableDate? = null
    @JvmField
    var rentalDays = 1

    /**
     * Returns null unless both a start row (type "0") and an end row (type "1") exist; only the
     * first row of each is used.
     */
    fun getCachedDates(): Pair<Pair<AvailableDate, AvailableDate>, Int>? {
        val startDate = LitePal.where("type = ?", "0")
                .find(RentalDateDataBase::class.java)
        if (startDate.isNullOrEmpty()) {
            return null
        }

        val endDate = LitePal.where("type = ?", "1")
                .find(RentalDateDataBase::class.java)
        if (endDate.isNullOrEmpty()) {
            return null
        }

        // The day count comes from the start row alone; the end row's day is not read.
        return Pair.create(
                Pair.create(startDate[0].convertToAvailableDate(), endDate[0].convertToAvailableDate()),
                startDate[0].day
        )
    }

    fun getDefaultDates(): Pair<Pair<AvailableDate, AvailableDate>, Int> {
        // Both dates default to 10:00 and the pair is returned with a day count of 1. The TimeUtil
        // array elements are passed by position, and index 3 goes through calendarWeekToServerWeek
        // first.
        val tomorrowDate = TimeUtil.getTomorrowDate()
        // 明天开始
        val startDate = AvailableDate(
                tomorrowDate[2].toString(),
                TimeUtil.calendarWeekToServerWeek(tomorrowDate[3]).toString(),
                null,
                null,
                null,
                tomorrowDate[1].toString(),
                tomorrowDate[0].toString(),
                "10:00"
        )
        val dayAfterTomorrowDate = TimeUtil.getAfterTodayDateArray(2)
        // 后天结束
        val endDate = AvailableDate(
                dayAfterTomorrowDate[2].toString(),
                TimeUtil.calendarWeekToServerWeek(dayAfterTomorrowDate[3]).toString(),
                null,
                null,
                null,
                dayAfterTomorrowDate[1].toString(),
                dayAfterTomorrowDate[0].toString(),
                "10:00"
        )

        return Pair.create(Pair.create(startDate, endDate), 1)
    }

    /**
     * 如果缓存日期有效,则取缓存日期
     * 否则默认取明天开始，后天结束
     */
    fun getRentalDateCache(scope: CoroutineScope = MainScope(), callback: (DateSelectCarrier) -> Unit) {
        scope.launch {
            flow {
                val cacheDate = getCachedDates()
                val dateTimer = getDefaultDates()
                val now = TimeUtil.getCurrentTimeInLong()
                val startDate = cacheDate?.first?.first?.yearMonthDayHourSecond
                // A missing or empty start string gives 0, which is below any current time, so the
                // defaults are chosen.
                val cacheDateTimeMills = if (startDate.isNullOrEmpty()) {
                    0L
                } else {
                    TimeUtil.date2TimeStamp(startDate, "yyyy-MM-dd HH:mm:ss")
                }

                // A cached range whose start has already passed is discarded. For example, a
                // cached start of yesterday at 10:00 gives a timestamp below now, so the defaults
                // are used.
                val res = if (cacheDate == null || cacheDateTimeMills < now) {
                    dateTimer
                } else {
                    cacheDate
                }
                emit(res)
            }.flowOn(Dispatchers.IO)
                    .collect { res ->
                        startDate = res.first.first
                        endDate = res.first.second
                        rentalDays = res.second
                        // A null endDate falls back to the start date, and the day count is
                        // clamped to at least 1, so a stored 0 reaches the carrier as 1 while
                        // rentalDays keeps 0.
                        val r = DateSelectCarrier(
                                startDate, endDate ?: startDate,
                                startDate, "", max(1, rentalDays)
                        )
                        callback(r)
                    }
        }

    }

    /**
     * Follows the same flow as getRentalDateCache but skips the cache and always applies the
     * tomorrow-to-day-after default with one day.
     */
    fun getRentalTomorrowDate(scope: CoroutineScope = MainScope(), callback: (DateSelectCarrier) -> Unit) {
        scope.launch {
            flow {
                emit(getDefaultDates())
            }
                    .flowOn(Dispatchers.IO)
                    .collect { res ->
                        startDate = res.first.first
                        endDate = res.first.second
                        rentalDays = res.second
                        val r = DateSelectCarrier(
                                startDate, endDate ?: startDate,
                                startDate, "", max(1, rentalDays)
                        )
                        callback(r)
                    }
        }

    }
}
