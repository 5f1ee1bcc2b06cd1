/*
 * Tracking context for the selected-content title that adds no data pairs: every id yields an
 * empty list.
 */
package com.ralrarix.motorfans.modules.index.followuser.widget

import android.util.Pair
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * 关注推荐 精选内容 title 埋点上下文
 *
 */
class RecommendSelectedContentTitleBuryPointContext : BuryPointContextWrapper() {

    override fun createContextDataInternal(id: String?): List<Pair<String, String>>? {
        return emptyList()
    }

}
