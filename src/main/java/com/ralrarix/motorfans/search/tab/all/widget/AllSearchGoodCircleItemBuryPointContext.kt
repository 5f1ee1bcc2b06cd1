/*
 * Returns an empty list of tracking context pairs for good-circle search items, whatever URL is
 * given.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import android.util.Pair
import osp.leobert.android.tracker.BuryPointContextWrapper

class AllSearchGoodCircleItemBuryPointContext : BuryPointContextWrapper() {

    override fun createContextDataInternal(url: String?): List<Pair<String, String>>? {
        return emptyList()
    }

}
