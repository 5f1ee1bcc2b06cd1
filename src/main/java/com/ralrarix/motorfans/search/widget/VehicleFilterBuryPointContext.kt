/*
 * Filter tracking context that adds no data for any key, returning an empty list rather than null.
 */
package com.ralrarix.motorfans.search.widget

import android.util.Pair
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Desc：筛选埋点
 * <p>
 */
class VehicleFilterBuryPointContext :
    BuryPointContextWrapper() {
    override fun createContextDataInternal(key: String?): List<Pair<String, String>>? {
        return emptyList()
    }
}
