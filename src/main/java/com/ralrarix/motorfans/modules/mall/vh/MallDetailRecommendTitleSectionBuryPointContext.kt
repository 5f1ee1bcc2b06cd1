/*
 * Returns an empty list of context pairs, so the recommend title section adds no tracking data of
 * its own.
 */
package com.ralrarix.motorfans.modules.mall.vh

import android.util.Pair
import osp.leobert.android.tracker.BuryPointContextWrapper

class MallDetailRecommendTitleSectionBuryPointContext : BuryPointContextWrapper() {
    override fun createContextDataInternal(tag: String?): List<Pair<String, String>>? {
        return emptyList()
    }
}
