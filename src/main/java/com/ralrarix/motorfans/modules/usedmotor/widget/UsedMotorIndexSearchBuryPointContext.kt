/*
 * Tracking context for the search row that adds no key-value pairs of its own and returns an empty
 * list.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import android.util.Pair
import osp.leobert.android.tracker.BuryPointContextWrapper
import java.util.Collections

class UsedMotorIndexSearchBuryPointContext : BuryPointContextWrapper() {
    override fun createContextDataInternal(suffix: String?): List<Pair<String, String>>? {
        return Collections.emptyList()
    }
}
