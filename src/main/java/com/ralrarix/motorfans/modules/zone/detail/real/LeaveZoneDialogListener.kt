/*
 * When the leave dialog is confirmed, this logs a tracking event with the zone id and then asks
 * the fragment's presenter to remove the signed-in user from that zone.
 */
package com.ralrarix.motorfans.modules.zone.detail.real

import android.util.Pair
import android.view.View
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager

/**
 * 退出圈子确认弹窗
 */
class LeaveZoneDialogListener(private val fragment: ZoneContentsFragment2)
    : CommonDialog.OnPositiveClickedListener() {

    override fun onPositiveClicked(dialog: CommonDialog?, positiveBtn: View?) {
        MotorLogManager.track(
            "A_10287001610",
            Pair("id", fragment.zoneId)
        )
        // The argument order is the reverse of joinZone: zone id first, then the uid as a string.
        fragment.groupPresenter?.leaveZone(
            fragment.zoneId,
            IUserInfoHolder.userInfo.uid.toString()
        )
    }
}
