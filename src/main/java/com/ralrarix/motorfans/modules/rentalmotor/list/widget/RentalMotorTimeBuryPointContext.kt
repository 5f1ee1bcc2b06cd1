/*
 * Tracking context for rental time rows that adds no key-value pairs of its own: it ignores
 * parentNode and returns an empty list.
 */
package com.ralrarix.motorfans.modules.rentalmotor.list.widget

import android.util.Pair
import java.util.Collections
import osp.leobert.android.tracker.BuryPointContextWrapper

class RentalMotorTimeBuryPointContext : BuryPointContextWrapper() {

    override fun createContextDataInternal(parentNode: String?): List<Pair<String, String>>? {
        return Collections.emptyList();
    }
}
