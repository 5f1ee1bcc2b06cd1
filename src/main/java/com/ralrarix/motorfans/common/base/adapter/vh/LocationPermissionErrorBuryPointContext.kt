/*
 * Supplies an empty list of context pairs for every key, so this item adds no tracking context
 * data.
 */
package com.ralrarix.motorfans.common.base.adapter.vh

import android.util.Pair
import osp.leobert.android.tracker.BuryPointContextWrapper

class LocationPermissionErrorBuryPointContext : BuryPointContextWrapper() {
    override fun createContextDataInternal(key: String?): List<Pair<String, String>>? {
        return emptyList()
    }
}
