/*
 * When the join dialog is confirmed, this logs a tracking event with the zone id and then asks the
 * fragment's presenter to join that zone for the signed-in user.
 */
package com.ralrarix.motorfans.modules.zone.detail.real

import android.util.Pair
import android.view.View
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager

class JoinZoneDialogListener(private val fragment: ZoneContentsFragment2)
    : CommonDialog.OnPositiveClickedListener() {

    override fun onPositiveClicked(dialog: CommonDialog?, positiveBtn: View?) {
        // The event is tracked even when groupPresenter is null, and in that case no join request
        // is sent.
        MotorLogManager.track(
            "A_60168001635",
            Pair("id", fragment.zoneId)
        )
        // The uid as a string goes first, then the zone id.
        fragment.groupPresenter?.joinZone(
            IUserInfoHolder.userInfo.uid.toString(),
            fragment.zoneId
        )
    }
}
