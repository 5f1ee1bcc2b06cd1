/*
 * Supplies tracking context for share actions on a car image page. Every event carries the same
 * five pairs, built from the image's carId and the content's relatedId. Only the share action key
 * maps to its own bury point.
 */
package com.ralrarix.motorfans.cars.img

import android.util.Pair

import com.ralrarix.motorfans.cars.vovh.BigImageVO2Impl
import com.ralrarix.motorfans.modules.detail.bean.ContentBean

import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper

internal class ShareBuryPointWrapper(
        private val bigImage: BigImageVO2Impl?,
        private val contentBean: ContentBean) : BuryPointContextWrapper() {
    /**
     * A null image or a null relatedId is sent as an empty string.
     */
    override fun createContextDataInternal(key: String?): MutableList<Pair<String, String>> {
        return arrayListOf(
                Pair("reality_type", "car_detail"),
                Pair("reality_id", bigImage?.carId ?: ""),
                Pair("pageId", "P_40279"),
                Pair("relation_type", "goods_detail"),
                Pair("relation_id", contentBean.relatedId?:"")
        )
    }

    /**
     * Any other action falls back to the base class mapping.
     */
    override fun transferKeyInternal(action: String?): MutableSet<BuryPoint> {
        return when (action) {
            "MoreDialog_transfer_share" -> {
                mutableSetOf(BuryPoint.normal("S_00000000000116"))
            }
            else -> super.transferKeyInternal(action)
        }
    }
}
