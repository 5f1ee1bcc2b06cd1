/*
 * Tracking context for the type-tag cards that adds no key-value pairs of its own, for any key.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import android.util.Pair
import osp.leobert.android.tracker.BuryPointContextWrapper

class UsedMotorIndexHotGoodTypeBuryPointContext : BuryPointContextWrapper() {
    override fun createContextDataInternal(key: String?): List<Pair<String, String>>? {
        return emptyList()
    }

}
