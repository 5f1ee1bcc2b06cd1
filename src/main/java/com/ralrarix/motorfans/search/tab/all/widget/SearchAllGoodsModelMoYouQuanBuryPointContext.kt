/*
 * Tracking context for the MoYouQuan card holder; it adds no key-value pairs for any key.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import android.util.Pair
import osp.leobert.android.tracker.BuryPointContextWrapper

class SearchAllGoodsModelMoYouQuanBuryPointContext : BuryPointContextWrapper() {
    override fun createContextDataInternal(key: String?): List<Pair<String, String>>? {
        return emptyList()
    }
}
