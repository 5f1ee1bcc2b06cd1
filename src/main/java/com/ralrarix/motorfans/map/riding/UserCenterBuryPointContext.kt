package com.ralrarix.motorfans.map.riding

import android.util.Pair
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Tracking context of the user-centre riding settings screen; it adds no pairs of its own.
 */
class UserCenterBuryPointContext : BuryPointContextWrapper() {

    override fun createContextDataInternal(sf: String?): List<Pair<String, String>>? {
        return emptyList()
    }
}
