/*
 * Tracking context for mall brand items that contributes no key-value pairs of its own, whatever
 * the key.
 */
package com.ralrarix.motorfans.modules.mall.vh

import android.util.Pair
import osp.leobert.android.tracker.BuryPointContextWrapper

class MallBrandItemBuryPointContext : BuryPointContextWrapper() {

    override fun createContextDataInternal(key: String?): List<Pair<String, String>>? {
        return emptyList()
    }

}
