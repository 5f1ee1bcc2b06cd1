package osp.leobert.android.tracker.pager

import android.util.Pair

/**
 * A node of the page chain: the page's token and point, the data it reports with, the last
 * action taken on it, and whether it was reported.
 */
class PagerEntity internal constructor(
    val pagerToken: String,
    var pagerPoint: String,
    val autoReport: Boolean,
    internal val reserveConfig: ReserveConfig?
) {
    var data: List<Pair<String, String>>? = null
    var lastAction: String? = null
    var reported: Boolean = false
}
