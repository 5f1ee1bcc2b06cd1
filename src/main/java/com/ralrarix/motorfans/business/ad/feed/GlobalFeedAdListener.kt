package com.ralrarix.motorfans.business.ad.feed

import android.app.Activity
import android.util.Pair

/**
 * What a feed ad asks of the list that shows it, and what it tells the list.
 */
interface GlobalFeedAdListener {
    /** The activity the ad renders in, or null. */
    fun findActivity(): Activity?

    /** The tracking page of the list and the ad's place in it. */
    fun getPageIndex(adWrapper: FeedAdWrapper): Pair<String, String>

    fun onClick(adWrapper: FeedAdWrapper)

    fun onClose(adWrapper: FeedAdWrapper)

    fun onExp(adWrapper: FeedAdWrapper)

    /** The ad was handed to another listener. */
    fun onDetach(adWrapper: FeedAdWrapper)
}
