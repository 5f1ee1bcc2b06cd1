/*
 * Supplies a tracking context for the user's-car section that adds no key/value pairs and returns
 * an empty list for any input.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import android.util.Pair
import java.util.Collections
import osp.leobert.android.tracker.BuryPointContextWrapper

class UsedMotorDetailsUserCarBuryPointContext : BuryPointContextWrapper() {

    override fun createContextDataInternal(s: String?): MutableList<Pair<String, String>>? {
        return Collections.emptyList()
    }
}
