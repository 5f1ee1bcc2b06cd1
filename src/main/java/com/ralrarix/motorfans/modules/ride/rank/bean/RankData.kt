package com.ralrarix.motorfans.modules.ride.rank.bean

import java.util.Locale

/**
 * One rider in the ride rank, or the current user's own place in it. [rideRank] 0 means not on
 * the rank yet and -1 no rank at all; mileages are in km.
 */
class RankData(
    val uid: Int = 0,
    val username: String = "",
    val avatar: String = "",
    val brandName: String? = null,
    val goodsName: String? = null,
    val rideRank: Int = -1,
    /** The riding distance. */
    val distance: String? = null,
    /** What the user still lacks to get on the rank. */
    val distanceRankingMileage: String? = null,
    /** How far the first is ahead of the second. */
    val leadSecondMileage: String? = null,
    /** What the user lacks to reach the one ranked before. */
    val distanceBeforeMileage: String? = null,
    /** The distance ridden since yesterday's rank. */
    val lastDistance: String? = null,
    /** 1 when the rider also rode on the next day. */
    val nextDay: Int = 0
) {
    fun hasNextDay(): Boolean = nextDay == 1

    /** [lastDistance] with two decimals, or "" when there is none. */
    fun get2PointLastDistance(): String {
        val value = lastDistance?.toDoubleOrNull() ?: return ""
        if (value <= 0.0) return ""
        return String.format(Locale.CHINESE, "%.2f", value)
    }
}
