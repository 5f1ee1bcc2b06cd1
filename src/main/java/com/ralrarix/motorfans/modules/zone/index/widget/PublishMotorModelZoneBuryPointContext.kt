/*
 * Supplies a tracking context for motor-model zone rows that adds no key/value pairs of its own
 * and returns an empty list for any input.
 */
package com.ralrarix.motorfans.modules.zone.index.widget

import android.util.Pair
import osp.leobert.android.tracker.BuryPointContextWrapper
import java.util.Collections

class PublishMotorModelZoneBuryPointContext:BuryPointContextWrapper() {
    override fun createContextDataInternal(s: String?): MutableList<Pair<String, String>>? {
        return Collections.emptyList()
    }
}
