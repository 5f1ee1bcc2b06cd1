/*
 * A persisted daily record holding the number of ad fetch attempts and the timestamp of the day it
 * counts.
 */
package com.ralrarix.motorfans.business.ad.feed

import androidx.annotation.Keep
import org.litepal.crud.LitePalSupport

@Keep
data class TodayRecord(
        var count: Int = 0,

        /**
         * 计数所属当天的时间戳
         */
        var time: Long = System.currentTimeMillis()
) : LitePalSupport()
