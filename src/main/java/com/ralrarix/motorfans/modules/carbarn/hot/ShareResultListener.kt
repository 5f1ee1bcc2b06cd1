package com.ralrarix.motorfans.modules.carbarn.hot

import android.util.Pair
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.common.ui.share.ShareUtil
import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Bury-point context of the ranking page's share sheet: the share key goes to the share point,
 * and each event carries the ranking page's id.
 */
class ShareResultListener(activity: HotMotorActivity) : BuryPointContextWrapper() {

    override fun createContextDataInternal(key: String?): List<Pair<String, String>>? =
        ShareUtil.shareInfo(null, null, null, null, "P_40154")

    override fun transferKeyInternal(key: String?): Set<BuryPoint> =
        if ("MoreDialog_transfer_share" == key) setOf(BuryPointFactory.normal("S_00000000000116"))
        else super.transferKeyInternal(key)
}
