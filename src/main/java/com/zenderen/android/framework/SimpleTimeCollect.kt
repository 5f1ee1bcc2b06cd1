package com.zenderen.android.framework

/**
 * A page whose stay time is reported: it names the event and its params, or null for none.
 */
interface SimpleTimeCollect {
    fun reportTimePoint(): TimePoint? = null
}
