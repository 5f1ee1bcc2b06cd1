/*
 * Holds optional strings for play, mute, full-screen, small-mode and page-change events, plus a
 * list of string pairs, defaulting to empty.
 */
package com.ralrarix.motorfans.view.media.pager

import android.util.Pair

data class VideoBP(val eventPlay: String? = null,
                   val eventMute: String? = null,
                   val eventFullScreen: String? = null,
                   val eventSmallMode: String? = null,
                   val eventPagerChange: String? = null,
                   val content: List<Pair<String, String>> = ArrayList())
