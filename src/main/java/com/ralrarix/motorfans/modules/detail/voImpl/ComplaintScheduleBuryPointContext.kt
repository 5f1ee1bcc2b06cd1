/*
 * Tracking context for the complaint schedule view; it contributes no key/value pairs and returns
 * an empty list for any module name.
 */
package com.ralrarix.motorfans.modules.detail.voImpl

import android.util.Pair
import java.util.Collections
import osp.leobert.android.tracker.BuryPointContextWrapper

class ComplaintScheduleBuryPointContext : BuryPointContextWrapper() {
    override fun createContextDataInternal(moduleName: String?): List<Pair<String, String>>? {
        return Collections.emptyList()
    }
}
