/*
 * Gives tracking context for the topping row, and it adds no key-value pairs for any point key.
 */
package com.ralrarix.motorfans.modules.zone.detail.real.widget

import android.util.Pair
import osp.leobert.android.tracker.BuryPointContextWrapper

class ZoneToppingBuryPointContext:BuryPointContextWrapper() {

    override fun createContextDataInternal(pointKey: String?): List<Pair<String, String>>? {
        return emptyList<Pair<String, String>>()
    }
}
