/*
 * Returns an empty list for every key, so this context adds no key/value pairs of its own.
 */
package com.zennerel.emotofine.refit.vh

import android.util.Pair
import java.util.Collections
import osp.leobert.android.tracker.BuryPointContextWrapper

class RefitCarportBuryPointContext : BuryPointContextWrapper() {
    override fun createContextDataInternal(key: String?): MutableList<Pair<String, String>>? {
        return Collections.emptyList()
    }
}
