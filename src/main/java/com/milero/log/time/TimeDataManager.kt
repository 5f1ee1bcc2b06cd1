/*
 * Times how long each activity instance stays resumed and reports that time under an event point
 * the page sets. Lifecycle callbacks register a page on create, start its clock on resume, flush
 * the elapsed time on pause and drop the page on destroy. A page reports only after
 * setTimePointData has attached a point. callUpload or a change of point flushes the running time
 * early. All state lives in one lazily created singleton.
 */
package com.milero.log.time

import android.app.Activity
import android.content.Context
import android.util.Pair
import androidx.collection.ArrayMap
import com.zenderen.android.log.L
import com.milero.log.EventManager

class TimeDataManager private constructor() {
    private val tag = "TimeDataManager";
    /**
     * Start of the current timed interval for currentPageKey. It is set on each resume and again
     * after each flush in pausePage.
     */
    private var lastResumeTime: Long = 0;
    /**
     * A null value means the page is tracked but has no point yet, so flushDuration reports
     * nothing for it.
     */
    private val pageDataMap = ArrayMap<String, PageTimePointData?>()
    private var currentPageKey = ""

    companion object {
        @get:JvmName("instanceValue")
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TimeDataManager() }

        // Kotlin and Java callers use both forms: TimeDataManager.instance and getInstance().
        fun getInstance(): TimeDataManager = instance
    }


    internal fun activityCreate(activity: Activity) {
        val activityKey = buildPageKey(activity)
        pageDataMap[activityKey] = null
    }

    internal fun activityDestroy(activity: Activity) {
        val activityKey = buildPageKey(activity)
        pageDataMap.remove(activityKey)
    }


    internal fun activityPause(activity: Activity) {
        pausePage(buildPageKey(activity))
    }

    internal fun activityResume(activity: Activity) {
        resumePage(buildPageKey(activity))
    }

    /**
     * Flushes the time so far, then restarts the clock for the same page. A later flush therefore
     * counts only time after this one instead of reporting it twice.
     */
    private fun pausePage(key: String) {
        flushDuration(key)
        if (currentPageKey == key) {
            resumePage(key)
        }
    }

    fun callUpload(context: Context?) {
        if (context is Activity) {
            val activityKey = buildPageKey(context)
            L.d(tag, "callUpload = $activityKey")
            if (pageDataMap.containsKey(activityKey)) {
                flushDuration(activityKey)
                // Clearing the point stops further reports until a new point is set. The clock
                // itself is not reset here.
                pageDataMap[activityKey] = null
            }
        }
    }

    private fun resumePage(key: String) {
        if (pageDataMap.containsKey(key)) {
            currentPageKey = key
            lastResumeTime = System.currentTimeMillis()
        }
    }

    private fun flushDuration(key: String) {
        if (currentPageKey == key) {
            val data = pageDataMap[currentPageKey] ?: return
            // Whole seconds, truncated. For example, 2,999 ms gives 2 and is dropped, while 3,500
            // ms gives 3 and is reported.
            val time = (System.currentTimeMillis() - lastResumeTime) / 1000
            // only durations between 3 and 600 seconds are reported
            if (time in 3..600) {
                uploadDuration(time, data)
            }
        }
    }


    private fun uploadDuration(time: Long, data: PageTimePointData) {
        // The duration pair always comes first, ahead of the point's own parameters.
        val timePair = Pair.create("duration", time.toString())
        val params = mutableListOf<Pair<String, String>>().apply {
            add(timePair)
            val currentParam = data.param
            if (!currentParam.isNullOrEmpty()) {
                addAll(currentParam)
            }
        }
        EventManager.getInstance().updateLogPair(data.point, params)
    }


    fun setTimePointData(context: Context?, key: String?, vararg pairs: Pair<String, String>) {
        if (context is Activity) {
            val activityKey = buildPageKey(context)
            L.d(tag, "setKey = $activityKey")
            if (pageDataMap.containsKey(activityKey)) {
                // Flushes the time under the old point before it is replaced, and restarts the
                // clock for the new point.
                pausePage(activityKey)
                if (key.isNullOrBlank()) {
                    pageDataMap[activityKey] = null
                } else {
                    // Example: P100 becomes D100. Keys that do not start with P are kept as they
                    // are.
                    val point = if (key.startsWith("P")) key.replaceFirst("P", "D") else key
                    pageDataMap[activityKey] = PageTimePointData(point, pairs.toMutableList())
                }
            }
        } else {
            L.e(tag, "setTimePointData error ${context?.javaClass?.name ?: "null"}")
        }
    }


    private fun buildPageKey(context: Context): String {
        // Class name plus hash code keeps two instances of the same activity class apart.
        return "${context.javaClass.name}:${context.hashCode()}"
    }


}
