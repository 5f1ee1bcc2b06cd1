/*
 * Gives tracking context for the top-join row; for every key it returns an empty list, so it adds
 * no pairs.
 */
package com.ralrarix.motorfans.modules.zone.all.sub

import android.util.Pair
import osp.leobert.android.tracker.BuryPointContextWrapper

class ZoneClubTopJoinBuryPointContext : BuryPointContextWrapper() {
    override fun createContextDataInternal(key: String?): List<Pair<String, String>>? {
        return emptyList()
    }

}
