/*
 * Tracks daily app usage and opens a lock screen when a night-time window or the daily limit is
 * hit. One shared instance holds the accumulated seconds and the start of the current counting
 * interval. Each check adds the time since that start, saves both values as "seconds,startTime"
 * and moves the start to now. init restores the saved values, and lockShow suspends checks until
 * lockDestroy.
 */
package com.ralrarix.motorfans.mine.young

import android.content.Context
import android.icu.util.Calendar
import com.zenderen.android.log.L
import com.zenderen.android.util.TimeUtil
import com.ralrarix.motorfans.GlobalSetting
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.common.utils.KEY_YOUNG_TIME
import com.ralrarix.motorfans.common.utils.dataStoreEdit
import com.ralrarix.motorfans.common.utils.dataStoreGet

/**
 * 青少年模式的使用时段及使用时长检测
 */
class YoungChecker {

    private val tag = "YoungChecker"

    companion object {

        val instance = YoungChecker()
    }

    /**
     * 单位是s
     */
    private var usedSeconds: Int = 0
    private var startTime: Long = 0

    // 锁定页面显示期间不做检测
    private var locked: Boolean = false

    /**
     * * 青少年守护在 22:00-6:00 时段禁止使用
     */
    private fun enforceNightLock(context: Context): Boolean {
        val hour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
        // For example, hour 23 or 3 locks, while hours 6 through 21 pass.
        if (hour >= 22 || hour < 6) {
            YoungLockActivity.newInstance(context, "晚上10点至早上6点无法使用")
            return true
        }
        return false
    }

    /**
     * * 青少年守护每日使用时长不超过40分钟（全APP累计）
     */
    private fun checkUseTime(context: Context) {
        val currentTime = System.currentTimeMillis()
        // Integer division means a call under 1000 ms after the last one yields 0 and returns
        // without moving startTime.
        val seconds = (currentTime - startTime) / 1000
        if (seconds < 1) {
            L.d(tag, "checkUseTime repeat")
            return
        }
        if (TimeUtil.isSameDay(startTime, currentTime)) {
            usedSeconds += seconds.toInt()
            // 2400 seconds is 40 minutes; time accumulates even with young mode off, but only
            // young mode locks.
            if (GlobalSetting.getInstance().hitYoungMode() && usedSeconds > 2400) {
                YoungLockActivity.newInstance(context, "累计使用时长已经超过40分钟")
            }
            startTime = currentTime
            saveUseTime()
        } else { // 跨天
            // On a day change the elapsed interval is dropped rather than split across days.
            usedSeconds = 0
            startTime = currentTime
            saveUseTime()
        }
    }

    fun check(context: Context) {
        if (locked) { // 被锁上了 那么本次检测关闭
            return
        }
        if (GlobalSetting.getInstance().hitYoungMode()) { // 打开了青少年模式
            if (!enforceNightLock(context)) {
                checkUseTime(context)
            }
        } else {
            // 无论青少年模式开启与否，都检测观看时长
            checkUseTime(context)
        }
    }

    suspend fun init() {
        // 保存格式为 "使用秒数,开始时间"
        val savedUseTimes: String = dataStoreGet(
            MainApplication.getInstance(),
            KEY_YOUNG_TIME,
            "0,${System.currentTimeMillis()}"
        )
        val spt = savedUseTimes.split(",")
        // "120,<millis>" restores 120 seconds; an unparsable part falls back to 0 or the current
        // time.
        if (spt.size == 2) { // 正常保存数据
            usedSeconds = spt[0].toIntOrNull() ?: 0
            startTime = spt[1].toLongOrNull() ?: System.currentTimeMillis()
        } else { // 异常 直接清空
            usedSeconds = 0
            startTime = System.currentTimeMillis()
        }
    }

    fun saveUseTime() {
        dataStoreEdit(MainApplication.getInstance(), KEY_YOUNG_TIME, "$usedSeconds,$startTime")
    }

    fun lockDestroy() {
        locked = false
    }

    fun lockShow() {
        locked = true
    }

    /**
     * The time before this call is left out of the next check.
     */
    fun resetStartTime() {
        startTime = System.currentTimeMillis()
    }
}
