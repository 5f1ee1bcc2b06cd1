/*
 * Tracking context for the no-model tips item that contributes no data of its own, returning an
 * empty list for every point.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.vh2

import android.util.Pair
import java.util.Collections
import osp.leobert.android.tracker.BuryPointContextWrapper

class NoModelTipsBuryPointContext : BuryPointContextWrapper() {

    override fun createContextDataInternal(point: String?): List<Pair<String, String>>? {
        return Collections.emptyList()
    }
}
