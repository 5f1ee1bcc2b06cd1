/*
 * When the dialog is confirmed, this shows a toast and stops if the zone info marks the user as
 * blocked; otherwise it sends a join request with an extra argument of 1.
 */
package com.ralrarix.motorfans.modules.zone.detail.real

import android.view.View
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.modules.account.IUserInfoHolder

class ZoneOwnerApplyDialogListener(private val fragment: ZoneContentsFragment2)
    : CommonDialog.OnPositiveClickedListener() {

    override fun onPositiveClicked(dialog: CommonDialog?, positiveBtn: View?) {
        val zoneInfo = fragment.pagerHost()?.zoneInfo()
        // A missing host or zone info counts as not blocked, so the join request still goes out.
        if (zoneInfo?.isBlackStatus == true) {
            CenterToast.showToast("您已被圈主移除该摩友圈，不可再次加入")
            return
        }
        fragment.groupPresenter?.joinZone(
            IUserInfoHolder.userInfo.uid.toString(),
            fragment.zoneId,
            1
        )
    }
}
