/*
 * Handles the dialog's negative button: it logs the click for this punch point and then moves
 * focus to the comment input after a delay.
 */
package com.ralrarix.motorfans.modules.ride.clockin

import android.util.Pair
import android.view.View
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.ride.clockin.bean.ClockInDetailBean

class PunchNegativeListener(val activity: ClockInDetailActivity) : CommonDialog.OnNegativeClickedListener() {
    override fun onNegativeClicked(dialog: CommonDialog, negativeBtn: View) {
        val data: ClockInDetailBean? = activity.clockInBean
        val route_id = data?.id
        // The reply id is the replied comment's id when there is one; otherwise it falls back to
        // the presenter's source id, and both may be null.
        val reply_id: String? = activity.commentPresenter?.replyCommentId?.toString()
            ?: activity.commentPresenter?.mSourceId
        MotorLogManager.track(
            "A_YJ0142004269",
            Pair.create("reality_id", route_id),
            Pair.create("reality_type", "punch_point"),
            Pair.create("reply_id", reply_id)
        )
        // The focus request is posted with a delay and made before the dismiss, so it should not
        // land while the dialog still holds focus.
        activity.focusCommentInputDelayed()
        dialog.dismiss()
    }
}
