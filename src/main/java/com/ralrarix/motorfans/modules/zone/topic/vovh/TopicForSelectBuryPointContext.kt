/*
 * Provides a tracking context for topic-selection rows that contributes no data pairs and returns
 * an empty list for any key.
 */
package com.ralrarix.motorfans.modules.zone.topic.vovh

import android.util.Pair
import osp.leobert.android.tracker.BuryPointContextWrapper

class TopicForSelectBuryPointContext() : BuryPointContextWrapper(){
    override fun createContextDataInternal(key: String?): List<Pair<String, String>>? {
        return emptyList()
    }

}
