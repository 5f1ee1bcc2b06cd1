/*
 * Builds share-tracking context from a content item: any key gets reality_id, a fixed pageId and
 * relation_id, and the more-dialog share key maps to one fixed bury point.
 */
package com.zennerel.emotofine.refit.parts

import android.util.Pair
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * 分享操作埋点数据上下文
 *  1. p id
 *  2. reality_id
 *  3. relation_id
 */
class ShareBuryPointContext(private val bean: ContentBean?): BuryPointContextWrapper() {

    override fun createContextDataInternal(key: String?): MutableList<Pair<String, String>> {
        // A null bean or missing values become empty strings, so all three pairs are always
        // present.
        val reality_id = bean?.id ?: ""
        val relatedId = bean?.relatedId ?: ""
        return arrayListOf(
            Pair("reality_id", reality_id),
            Pair("pageId","P_GZ0010"),
            Pair("relation_id",relatedId)
        )
    }

    override fun transferKeyInternal(original: String?): MutableSet<BuryPoint> {
        return if("MoreDialog_transfer_share" == original){
            mutableSetOf(
                BuryPoint.normal("S_00000000000116")
            )
        }else{
            // Other keys fall back to the base wrapper's mapping.
            super.transferKeyInternal(original)
        }
    }

}
