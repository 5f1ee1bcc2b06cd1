/*
 * Supplies an empty list of tracking context pairs for an agency list row, so it adds no key-value
 * data to the chain it joins.
 */
package com.ralrarix.motorfans.modules.rentalmotor.list.widget

import android.util.Pair
import osp.leobert.android.tracker.BuryPointContextWrapper
import java.util.Collections

/**
 * 机车租赁出租人列表埋点上下文
 */
class RentalMotorListItemAgencyBuryPointContext : BuryPointContextWrapper() {

    override fun createContextDataInternal(path: String?): List<Pair<String, String>>? {
        return Collections.emptyList()
    }
}
