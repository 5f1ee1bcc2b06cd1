/*
 * Tracking context for the brand strip row. It adds no context pairs of its own.
 */
package com.ralrarix.motorfans.modules.mall.vh

import android.util.Pair

import java.util.Collections

import osp.leobert.android.tracker.BuryPointContextWrapper

class MallBrandNewBuryPointContext : BuryPointContextWrapper() {
    /**
     * Returns an empty list for every entity class, including a null one.
     */
    override fun createContextDataInternal(entityClz: String?): MutableList<Pair<String, String>> {
        return Collections.emptyList()
    }

}
