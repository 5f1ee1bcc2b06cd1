package com.ralrarix.motorfans.business.ad.feed

import osp.leobert.android.pandora.rv.DataSet

/**
 * For a page that shows a single feed ad: where it goes, and the page inserts it.
 */
interface FeedAdOnlyOneCallback {
    /** The position the ad goes to, or -1 for none. */
    fun insertPos(): Int

    /** Inserts the ad item and returns its position. */
    fun insertAd(data: DataSet.Data): Int
}
