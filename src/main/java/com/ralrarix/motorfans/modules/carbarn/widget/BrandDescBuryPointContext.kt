/*
 * Supplies a tracking context for the brand description row that adds no data of its own.
 */
package com.ralrarix.motorfans.modules.carbarn.widget

import android.util.Pair
import java.util.Collections
import osp.leobert.android.tracker.BuryPointContextWrapper

class BrandDescBuryPointContext: BuryPointContextWrapper() {
    override fun createContextDataInternal(p0: String?): MutableList<Pair<String?, String?>>? {
        // Always returns an empty list, so this context adds no key-value pairs.
        return Collections.emptyList()
    }
}
