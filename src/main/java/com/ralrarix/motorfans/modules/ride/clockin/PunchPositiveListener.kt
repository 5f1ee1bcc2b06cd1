/*
 * Handles the dialog's positive button: it starts image selection, logs the click against the
 * punch point and reply id, and closes the dialog.
 */
package com.ralrarix.motorfans.modules.ride.clockin

import android.util.Pair
import android.view.View
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.ride.clockin.bean.ClockInDetailBean

class PunchPositiveListener(val activity: ClockInDetailActivity) : CommonDialog.OnPositiveClickedListener() {
    override fun onPositiveClicked(dialog: CommonDialog, positiveBtn: View) {
        // Image selection starts before the log and the dismiss, so it is not held up by them.
        activity.selectImg()
        val data: ClockInDetailBean? = activity.clockInBean
        val route_id = data?.id
        // The reply id falls back from the replied comment's id to the presenter's source id, and
        // both may be null.
        val reply_id: String? = activity.commentPresenter?.replyCommentId?.toString()
            ?: activity.commentPresenter?.mSourceId
        MotorLogManager.track(
            "A_YJ0142004268",
            Pair.create("reality_id", route_id),
            Pair.create("reality_type", "punch_point"),
            Pair.create("reply_id", reply_id)
        )
        dialog.dismiss()
    }
}
