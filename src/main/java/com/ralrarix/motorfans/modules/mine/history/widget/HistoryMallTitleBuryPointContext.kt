/*
 * Tracking context for the mall history title row that adds no key/value data: every call returns
 * an empty list.
 */
package com.ralrarix.motorfans.modules.mine.history.widget

import android.util.Pair
import osp.leobert.android.tracker.BuryPointContextWrapper

class HistoryMallTitleBuryPointContext : BuryPointContextWrapper() {
    override fun createContextDataInternal(source: String?): List<Pair<String, String>> {
        return emptyList()
    }
}
