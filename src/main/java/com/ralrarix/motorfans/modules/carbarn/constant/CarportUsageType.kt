/*
 * Closed set of carport usage categories, each pairing a numeric id with a display label, plus a
 * lookup from id to category.
 */
package com.ralrarix.motorfans.modules.carbarn.constant

sealed class CarportUsageType(val id: Int, val value: String) {

    object SpeedUsage : CarportUsageType(144, "竞速超跑")

    object WorkUsage : CarportUsageType(145, "上班代步")

    object TravelUsage : CarportUsageType(146, "长途摩旅")

    object GirlUsage : CarportUsageType(1706, "适合女性")

    object KuaZiUsage : CarportUsageType(7879, "侉子风范")

    object TakeoutUsage : CarportUsageType(8411, "外卖跑腿")
    object TakeoutUsage2 : CarportUsageType(10003, "外卖拉货")

    companion object {
        /**
         * Backing table for fromId; a new category that is left out of this list can never be
         * found by id.
         */
        private val usageTypes = listOf(
            SpeedUsage,
            WorkUsage,
            TravelUsage,
            GirlUsage,
            KuaZiUsage,
            TakeoutUsage,
            TakeoutUsage2
        )

        /**
         * Linear search over the list; an id that matches no category returns null, and since all
         * ids differ, at most one entry can match.
         */
        fun fromId(id: Int): CarportUsageType? {
            return usageTypes.find { it.id == id }
        }
    }
}
