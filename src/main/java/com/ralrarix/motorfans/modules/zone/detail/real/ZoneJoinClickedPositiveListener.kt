package com.ralrarix.motorfans.modules.zone.detail.real

import android.util.Pair
import android.view.View
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager

/**
 * Positive listener of the leave-zone dialog opened from the join button.
 *
 * Action: write the leave-zone track, then call
 * [com.ralrarix.motorfans.modules.zone.detail.ContentListContract.GroupPresenter.leaveZone].
 */
internal class ZoneJoinClickedPositiveListener(
    private val fragment: ZoneContentsFragment2,
) : CommonDialog.OnPositiveClickedListener() {

    /**
     * Same track id as the setup leave dialog's confirm; it is written before leaveZone and still
     * written when the presenter is null.
     */
    override fun onPositiveClicked(dialog: CommonDialog?, view: View?) {
        MotorLogManager.track(
            "A_10287001610",
            Pair("id", fragment.zoneId),
        )
        fragment.presenter?.leaveZone(
            fragment.zoneId,
            IUserInfoHolder.userInfo.uid.toString(),
        )
    }
}
