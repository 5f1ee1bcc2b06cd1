/*
 * Measures web page load times and reports them through MotorLogManager under a fixed page id.
 * onFirstEnter marks the start of the visit, and onPageStarted records the URL and start time of
 * the current load. onPageFinished reports only when that same URL finishes.
 */
package com.ralrarix.motorfans.home

import android.util.Pair
import android.webkit.WebView
import com.ralrarix.motorfans.modules.log.MotorLogManager

class WebCollect {
    private val pageId = "S_00000000000088"

    private var pageStart: Pair<String, Long>? = null
    private var firstEnterTime: Long = 0

    fun onPageFinished(
            webView: WebView, url: String
    ) {
        var lastStart = pageStart
        // Example: a load of the same URL starts at 1000 ms and finishes at 1800 ms with progress
        // 100, giving a time of "800". A different URL, or a progress of 99 or less, drops the
        // report.
        lastStart = lastStart?.takeIf { webView.progress > 99 && it.first == url }
        lastStart?.let {
            val time = System.currentTimeMillis().minus(it.second).toString()
            val allTime = System.currentTimeMillis().minus(firstEnterTime).toString()
            MotorLogManager.track(
                    pageId,
                    Pair.create("url", url),
                    Pair.create("time", time),
                    Pair.create("way", "0"),
                    Pair.create("allTime", allTime)
            )
        }
    }

    fun onPageStarted(url: String?) {
        pageStart = if (url.isNullOrBlank()) null
        else Pair.create(url, System.currentTimeMillis())
    }

    fun onFirstEnter() {
        firstEnterTime = System.currentTimeMillis()
    }
}
