/*
 * Tracking context for VehicleModelBrandItem rows; for every key it contributes an empty list, so
 * it adds no pairs of its own.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import android.util.Pair
import java.util.Collections
import osp.leobert.android.tracker.BuryPointContextWrapper

class VehicleModelBrandItemBuryPointContext : BuryPointContextWrapper() {

    override fun createContextDataInternal(key: String?): MutableList<Pair<String, String>>? {
        return Collections.emptyList()
    }

}
