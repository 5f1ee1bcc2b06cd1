/*
 * A BuryPointContextWrapper that yields no context pairs, matching its left counterpart.
 */
package com.ralrarix.motorfans.message.vh

import android.util.Pair
import osp.leobert.android.tracker.BuryPointContextWrapper

class ChatUmBargainRightBuryPointContext : BuryPointContextWrapper() {
    override fun createContextDataInternal(s: String?): List<Pair<String, String>>? {
        // Whatever s holds, the result is empty and never null.
        return emptyList()
    }
}
