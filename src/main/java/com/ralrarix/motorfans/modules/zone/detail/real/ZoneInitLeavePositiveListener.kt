package com.ralrarix.motorfans.modules.zone.detail.real

import android.util.Pair
import android.view.View
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager

/**
 * Positive listener of the leave-zone dialog built in the fragment's listener setup.
 *
 * Track `A_10287001610` fires on confirm, then the presenter leaves the zone.
 */
internal class ZoneInitLeavePositiveListener(
    private val fragment: ZoneContentsFragment2,
) : CommonDialog.OnPositiveClickedListener() {

    /**
     * Tracking comes first, so the confirm is recorded even when the presenter is null and no
     * leave request is made.
     */
    override fun onPositiveClicked(dialog: CommonDialog?, view: View?) {
        MotorLogManager.track("A_10287001610", Pair("id", fragment.zoneId))
        // leaveZone takes the zone id first and the uid, as a string, second.
        fragment.presenter?.leaveZone(
            fragment.zoneId,
            IUserInfoHolder.userInfo.uid.toString(),
        )
    }
}
