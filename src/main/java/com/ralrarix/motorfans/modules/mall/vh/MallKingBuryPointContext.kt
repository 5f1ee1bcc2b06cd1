/*
 * Supplies an empty context list, so the mall king block adds no tracking pairs itself.
 */
package com.ralrarix.motorfans.modules.mall.vh

import android.util.Pair
import osp.leobert.android.tracker.BuryPointContextWrapper

class MallKingBuryPointContext : BuryPointContextWrapper() {
    override fun createContextDataInternal(tag: String?): List<Pair<String, String>>? {
        return emptyList()
    }
}
