package com.ralrarix.motorfans.modules.global.widget.article

import android.util.Pair
import osp.leobert.android.tracker.BuryPointContextWrapper
import java.util.Collections

/**
 * Tracking context of one related-essay row; wrapped by the creator's parent context and adds
 * no data of its own.
 */
class RelatedEssayBuryPointContext : BuryPointContextWrapper() {
    override fun createContextDataInternal(data: String?): List<Pair<String, String>>? {
        return Collections.emptyList()
    }
}
