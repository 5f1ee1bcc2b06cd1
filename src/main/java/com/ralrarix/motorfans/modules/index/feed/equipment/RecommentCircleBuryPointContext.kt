/*
 * Tracking context for the recommended-circle row, contributing an empty list of context pairs.
 */
package com.ralrarix.motorfans.modules.index.feed.equipment

import android.util.Pair
import osp.leobert.android.tracker.BuryPointContextWrapper

class RecommentCircleBuryPointContext : BuryPointContextWrapper() {

    override fun createContextDataInternal(realm: String?): List<Pair<String, String>>? =
        emptyList()
}
