/*
 * Supplies the tracking context for the riding-info row; it adds no key-value pairs of its own and
 * always returns an empty list.
 */
package com.ralrarix.motorfans.modules.mine.index.widget

import android.util.Pair
import osp.leobert.android.tracker.BuryPointContextWrapper

internal class MineRidingInfoBuryPointContext : BuryPointContextWrapper() {
    override fun createContextDataInternal(sf: String?): List<Pair<String, String>>? {
        return emptyList()
    }

}
