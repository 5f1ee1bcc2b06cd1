/*
 * Supplies an empty tracking context: createContextDataInternal returns an empty list for every
 * key, null included.
 */
package com.ralrarix.motorfans.modules.agency.widget

import android.util.Pair

import java.util.Collections

import osp.leobert.android.tracker.BuryPointContextWrapper

class AgencyScoreReplyBuryPointContext: BuryPointContextWrapper() {
    override fun createContextDataInternal(key: String?): List<Pair<String, String>>? {
        return Collections.emptyList()
    }
}
