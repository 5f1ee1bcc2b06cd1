package com.ralrarix.motorfans.modules.carbarn.config.highlights.privew

import android.util.Pair
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.common.ui.share.ShareUtil
import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Bury-point context of the highlights share sheet, from the host's share config: the share key
 * goes to the share point, and each event carries the shared car ids ("3, 7") as a car config.
 */
class ShareConfigListener(private val shareConfig: Pair<More.ShareConfig?, ArrayList<Int>?>) :
    BuryPointContextWrapper() {

    override fun createContextDataInternal(key: String?): List<Pair<String, String>>? =
        ShareUtil.shareInfo(shareConfig.second?.joinToString(", ") ?: "", "car_config")

    override fun transferKeyInternal(key: String?): Set<BuryPoint> =
        if ("MoreDialog_transfer_share" == key) setOf(BuryPointFactory.normal("S_00000000000116"))
        else super.transferKeyInternal(key)
}
