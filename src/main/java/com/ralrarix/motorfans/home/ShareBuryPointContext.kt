/*
 * Supplies share tracking data for a BridgeShareBean. Context pairs come from ShareUtil.shareInfo
 * plus the bean's tab, and one key is remapped to a fixed bury point.
 */
package com.ralrarix.motorfans.home

import android.util.Pair
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.common.ui.share.ShareUtil
import com.ralrarix.motorfans.h5.BridgeShareBean
import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContext

internal class ShareBuryPointContext(private val bean: BridgeShareBean) : BuryPointContext() {
    override fun createContextDataInternal(pointKey: String): List<Pair<String, String>>? {
        val pairs = ShareUtil.shareInfo(bean.realityId, bean.realityType, bean.relationType,
                bean.relationId, bean.pageId)
        // The tab pair is appended to the list that shareInfo returns, so that list must be
        // mutable.
        pairs.add(Pair.create("tab", bean.tab))
        return pairs
    }

    override fun transferKeyInternal(original: String): Set<BuryPoint> {
        // Only the key MoreDialog_transfer_share maps to the single normal point. Every other key
        // falls back to the base class mapping.
        return if ("MoreDialog_transfer_share" == original) {
            setOf(BuryPointFactory.normal("S_00000000000116"))
        } else super.transferKeyInternal(original)
    }
}
