/*
 * Contributes no context data of its own: for every key, including null, it returns an empty,
 * immutable list of pairs.
 */
package com.ralrarix.motorfans.modules.carbarn.widget

import android.util.Pair
import java.util.Collections
import osp.leobert.android.tracker.BuryPointContextWrapper

class DiscountEmptyBuryPointContext : BuryPointContextWrapper() {
    override fun createContextDataInternal(key: String?): List<Pair<String, String>>? {
        return Collections.emptyList()
    }
}
