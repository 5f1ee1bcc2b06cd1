/*
 * Positive-button handler of the same punch-point reply confirmation. It starts image selection on
 * the activity first. It then logs a tracking event with the ride id, the type punch_point and the
 * reply id, and finally dismisses the dialog.
 */
package com.ralrarix.motorfans.modules.zone.ride

import android.util.Pair
import android.view.View
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.modules.log.MotorLogManager

/**
 * 二次确认弹框——回复打点圈——回复他的评论——继续
 *
 */
class ReplyPunchPositiveListener constructor(private val activity: DateRideDetailsActivity)
    :CommonDialog.OnPositiveClickedListener() {

    /**
     * The event code differs from the negative listener's only in its last digit, so the two
     * choices can be told apart in the logs.
     */
    override fun onPositiveClicked(dialog: CommonDialog, positiveBtn: View) {
        activity.selectImg()
        // reply_id is replyCommentId when it is positive, else mSourceId; either may be null when
        // commentPresenter is null.
        MotorLogManager.track("A_YJ0142004268",
                Pair.create("reality_id", activity.bean?.id),
                Pair.create("reality_type", "punch_point"),
                Pair.create("reply_id", activity.commentPresenter?.replyCommentId?.takeIf { it > 0 }?.toString() ?: activity.commentPresenter?.mSourceId)
        )
        dialog.dismiss()
    }
}
