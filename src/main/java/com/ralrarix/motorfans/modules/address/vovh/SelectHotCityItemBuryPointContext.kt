/*
 * Tracking context for a single hot-city cell; it adds no key/value pairs and returns an empty
 * list whatever bury point name is passed.
 */
package com.ralrarix.motorfans.modules.address.vovh

import android.util.Pair
import java.util.Collections
import osp.leobert.android.tracker.BuryPointContextWrapper

class SelectHotCityItemBuryPointContext : BuryPointContextWrapper() {
    override fun createContextDataInternal(buryPointName: String?): MutableList<Pair<String, String>>? {
        return Collections.emptyList()
    }
}
