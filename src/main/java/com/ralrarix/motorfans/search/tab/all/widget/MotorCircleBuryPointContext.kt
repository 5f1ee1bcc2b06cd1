/*
 * Tracking context whose createContextDataInternal always returns an empty list, so it adds no
 * context pairs of its own.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import android.util.Pair
import osp.leobert.android.tracker.BuryPointContextWrapper

class MotorCircleBuryPointContext : BuryPointContextWrapper() {
    override fun createContextDataInternal(s: String?): List<Pair<String, String>>? {
        return emptyList()
    }
}
