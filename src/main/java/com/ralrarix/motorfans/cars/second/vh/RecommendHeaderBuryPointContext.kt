/*
 * Provides a tracking context with no extra data of its own, since createContextDataInternal
 * answers any key, even null, with an empty list.
 */
package com.ralrarix.motorfans.cars.second.vh

import android.util.Pair

import java.util.Collections

import osp.leobert.android.tracker.BuryPointContextWrapper

class RecommendHeaderBuryPointContext : BuryPointContextWrapper(){
    override fun createContextDataInternal(key: String?): List<Pair<String, String>>? {
        return Collections.emptyList()
    }
}
