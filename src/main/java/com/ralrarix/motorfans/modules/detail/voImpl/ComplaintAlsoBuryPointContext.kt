package com.ralrarix.motorfans.modules.detail.voImpl

import android.util.Pair
import java.util.Collections
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Tracking context of one "complaint also" row, wrapped by its creator's context.
 */
class ComplaintAlsoBuryPointContext : BuryPointContextWrapper() {
    /**
     * Adds no key/value pairs of its own for any module name.
     */
    override fun createContextDataInternal(moduleName: String?): List<Pair<String, String>>? {
        return Collections.emptyList()
    }
}
