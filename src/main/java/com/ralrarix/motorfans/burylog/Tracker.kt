package com.ralrarix.motorfans.burylog

import android.util.Pair

/**
 * Entry point for tracking from code that does not hold the log manager: it hands each event to
 * the implementation set by the log manager ([impl]); with none set, events are dropped.
 */
object Tracker : ITrackerStub {

    var impl: ITrackerStub? = null

    override fun track(event: String) {
        impl?.track(event)
    }

    override fun track(event: String, params: List<Pair<String, String>>) {
        impl?.track(event, params)
    }
}
