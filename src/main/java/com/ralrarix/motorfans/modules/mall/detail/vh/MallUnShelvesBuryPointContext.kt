/*
 * Tracking context for the unshelved-goods row that adds no data of its own: every key yields an
 * empty, immutable list.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import android.util.Pair
import java.util.Collections
import osp.leobert.android.tracker.BuryPointContextWrapper

class MallUnShelvesBuryPointContext : BuryPointContextWrapper() {
    override fun createContextDataInternal(contextKey: String?): MutableList<Pair<String, String>>? {
        return Collections.emptyList()
    }
}
