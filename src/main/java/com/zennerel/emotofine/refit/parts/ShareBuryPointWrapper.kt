/*
 * Gives sharing its tracking context by renaming the share key to a fixed point and attaching
 * content, page and relation ids to every point.
 */
package com.zennerel.emotofine.refit.parts

import android.util.Pair
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper

/** 分享操作的埋点上下文：补充页面参数，并把分享事件映射为对应埋点。 */
class ShareBuryPointWrapper(private val bean: ContentBean?) : BuryPointContextWrapper() {
    override fun transferKeyInternal(original: String?): MutableSet<BuryPoint> {
        // Only this one key is remapped; every other key falls through to the base mapping.
        return if (original == "MoreDialog_transfer_share") {
            mutableSetOf(BuryPoint.normal("S_00000000000116"))
        } else super.transferKeyInternal(original)
    }

    override fun createContextDataInternal(pointKey: String?): MutableList<Pair<String, String>> {
        val data = ArrayList<Pair<String, String>>()
        // A null bean or null field is sent as an empty string rather than skipped.
        data.add(Pair("reality_id", "${bean?.id ?: ""}"))
        data.add(Pair("pageId", "P_GZ0010"))
        data.add(Pair("relation_id", "${bean?.relatedId ?: ""}"))
        return data
    }
}
