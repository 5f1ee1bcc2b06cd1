/*
 * Tracking context for main deal items. Its internal hook always contributes an empty list of
 * key-value pairs.
 */
package com.ralrarix.motorfans.cars.deal.widget

import android.util.Pair
import osp.leobert.android.tracker.BuryPointContextWrapper

class MotorDealMainItemBuryPointContext : BuryPointContextWrapper() {

    override fun createContextDataInternal(prefix: String?): List<Pair<String, String>>? =
        emptyList()

}
