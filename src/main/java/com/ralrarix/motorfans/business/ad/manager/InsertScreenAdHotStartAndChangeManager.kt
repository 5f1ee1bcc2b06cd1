/*
 * Remembers, for each page code, when an interstitial ad was last shown, and decides whether the
 * app is coming back from background after a configured interval. Ad timestamps live in shared
 * preferences under one key per page code. The hot-start check combines a remote config interval
 * with a stored background timestamp and answers through a callback.
 */
package com.ralrarix.motorfans.business.ad.manager

import com.zenderen.android.util.TimeUtil
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.business.ad.config.PageClient
import com.ralrarix.motorfans.common.utils.LAST_APP_BACK_TIMESTAMP
import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil
import com.ralrarix.motorfans.common.utils.dataStoreGet
import com.ralrarix.motorfans.modules.global.IConfigsHolder

class InsertScreenAdHotStartAndChangeManager(@PageClient clientPage: String) {

    private val pageClient:String = clientPage

    /**
     * Maps the page code to its preference key. Any code other than the four listed, or a key
     * never written, yields 0.
     */
    private fun getLastAdTime(): Long {
        var lastAdTime = 0L
        when (pageClient) {
            "220" -> lastAdTime = SharePrefrenceUtil.getInstance().read("home_insert_screen_ad_time", 0L)
            "230" -> lastAdTime = SharePrefrenceUtil.getInstance().read("choose_car_insert_screen_ad_time", 0L)
            "78" -> lastAdTime = SharePrefrenceUtil.getInstance().read("mine_insert_screen_ad_time", 0L)
            "184" -> lastAdTime = SharePrefrenceUtil.getInstance().read("mine_zone_ad_time", 0L)
        }
        return lastAdTime
    }

    fun getHotStartStatus(callback: (Boolean) -> Unit) {
        // A missing, non-numeric, zero or negative interval turns the check off, so the callback
        // receives false.
        val hotStartInterval = IConfigsHolder.sConfigs.conf.slot_ad_pull_frequency_interval_second?.toIntOrNull() ?: 0
        if (hotStartInterval > 0) {
            // The background timestamp is read asynchronously, so the answer arrives only inside
            // this lambda, and a missing value reads as 0. The comparison is strict, so a
            // difference exactly equal to the interval gives false.
            dataStoreGet(MainApplication.getInstance(), LAST_APP_BACK_TIMESTAMP, 0L) {
                callback.invoke(TimeUtil.twoTimeReduceReturnSecond(System.currentTimeMillis(), it) > hotStartInterval)
            }
        } else {
            callback.invoke(false)
        }
    }

    /**
     * Writes the current time under the same per-page keys that getLastAdTime reads. Any other
     * page code stores nothing.
     */
    fun setInsertScreenAdTime() {
        when (pageClient){
            "220" ->
                SharePrefrenceUtil.getInstance().keep("home_insert_screen_ad_time", TimeUtil.getCurrentTimeInLong())
            "230" ->
                SharePrefrenceUtil.getInstance().keep("choose_car_insert_screen_ad_time",TimeUtil.getCurrentTimeInLong())
            "78" ->
                SharePrefrenceUtil.getInstance().keep("mine_insert_screen_ad_time", TimeUtil.getCurrentTimeInLong())
            "184" ->
                SharePrefrenceUtil.getInstance().keep("mine_zone_ad_time", TimeUtil.getCurrentTimeInLong())
        }
    }


}
