package com.ralrarix.mtvideo

import android.util.Pair

/**
 * What the host app gives the video player module (see [MTVideoConfig.config]): its API address,
 * its event tracking and its debug switch.
 */
abstract class Config {

    /** The app's API base address; null when it has none. */
    open val appBaseUrl: String? = null

    /**
     * Records tracking event [eventId] with its parameters (key, value).
     */
    abstract fun handleTrackEvent(eventId: String, list: List<Pair<String, String>>)

    /** Whether the app is a debug build (turns on the module's logs). */
    abstract fun getIsDebuggableMode(): Boolean
}
