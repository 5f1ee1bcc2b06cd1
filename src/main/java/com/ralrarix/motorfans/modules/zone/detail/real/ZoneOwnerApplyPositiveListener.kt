package com.ralrarix.motorfans.modules.zone.detail.real

import android.view.View
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.modules.account.IUserInfoHolder

/**
 * Positive listener of the dialog opened from the zone-owner apply entry.
 * A blacklisted user gets a toast; otherwise the presenter joins the zone.
 */
internal class ZoneOwnerApplyPositiveListener(
    private val fragment: ZoneContentsFragment2,
) : CommonDialog.OnPositiveClickedListener() {

    override fun onPositiveClicked(dialog: CommonDialog?, view: View?) {
        val zInfoVOT = fragment.pagerHost?.zoneInfo()
        // Missing pagerHost or zone info counts as not blacklisted, so the join goes ahead.
        val isBlackStatus = zInfoVOT != null && zInfoVOT.isBlackStatus()

        if (isBlackStatus) {
            CenterToast.showToast("您已被圈主移除该摩友圈，不可再次加入")
        } else {
            // joinZone takes the uid first and the zone id second, the reverse of leaveZone.
            fragment.presenter?.joinZone(
                IUserInfoHolder.userInfo.uid.toString(),
                fragment.zoneId,
                1,
            )
        }
    }
}
