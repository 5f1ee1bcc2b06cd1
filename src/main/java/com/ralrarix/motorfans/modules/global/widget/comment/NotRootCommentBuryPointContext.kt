/*
 * Bury-point context for non-root comment rows that adds no data pairs of its own and returns an
 * empty list.
 */
package com.ralrarix.motorfans.modules.global.widget.comment

import android.util.Pair
import osp.leobert.android.tracker.BuryPointContextWrapper
import java.util.Collections

class NotRootCommentBuryPointContext : BuryPointContextWrapper() {
    override fun createContextDataInternal(data: String?): List<Pair<String, String>>? {
        return Collections.emptyList()
    }
}
