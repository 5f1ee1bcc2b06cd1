/*
 * Tracking context for the filter popups: keys become bury points through the base class lookup,
 * and no extra context pairs are ever attached.
 */
package com.ralrarix.motorfans.modules.rentalmotor.list

import android.util.Pair

import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper

class FilterPopupsContextWrapper : BuryPointContextWrapper() {
    override fun transferKeyInternal(original: String?): MutableSet<BuryPoint> {
        return super.transferByKey(original)
    }

    override fun createContextDataInternal(key: String?): MutableList<Pair<String, String>>? {
        return null
    }

}
