/*
 * Supplies tracker context data for the SKU select view, adding no key-value pairs for any event
 * name.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import android.util.Pair
import osp.leobert.android.tracker.BuryPointContextWrapper
import java.util.Collections

class MallDetailSkuSelectBuryPointContext : BuryPointContextWrapper() {
    override fun createContextDataInternal(name: String?): List<Pair<String, String>>? {
        return Collections.emptyList()
    }
}
