/*
 * A tracking context that contributes no key-value pairs for any action and returns an empty list.
 */
package com.ralrarix.motorfans.modules.detail.widget

import android.util.Pair
import java.util.Collections
import osp.leobert.android.tracker.BuryPointContextWrapper

class RecomUserBuryPointContext : BuryPointContextWrapper() {
    override fun createContextDataInternal(action: String?): MutableList<Pair<String, String>> {
        return Collections.emptyList()
    }
}
