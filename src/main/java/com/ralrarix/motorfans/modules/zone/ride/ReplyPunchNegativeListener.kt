/*
 * Negative-button handler of the confirmation dialog for replying to a punch-point comment. It
 * logs a tracking event tagged with the ride's id, the type punch_point and the reply id. It then
 * schedules the comment input bar to reappear and dismisses the dialog.
 */
package com.ralrarix.motorfans.modules.zone.ride

import android.util.Pair
import android.view.View
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.modules.log.MotorLogManager

/**
 * 二次确认弹框——回复打点圈——回复他的评论——换个说法
 *
 */
class ReplyPunchNegativeListener constructor(private val activity: DateRideDetailsActivity)
    :CommonDialog.OnNegativeClickedListener() {

    /**
     * Example: a replyCommentId of 0 or below sends mSourceId as reply_id, while a replyCommentId
     * of 57 sends "57".
     */
    override fun onNegativeClicked(dialog: CommonDialog, negativeBtn: View) {
        // Same reply_id fallback as the positive listener: a positive replyCommentId, else
        // mSourceId.
        MotorLogManager.track("A_YJ0142004269",
                Pair.create("reality_id", activity.bean?.id),
                Pair.create("reality_type", "punch_point"),
                Pair.create("reply_id", activity.commentPresenter?.replyCommentId?.takeIf { it > 0 }?.toString() ?: activity.commentPresenter?.mSourceId)
        )
        // The input bar is scheduled before the dialog closes.
        activity.showInputCommentBarDelayed()
        dialog.dismiss()
    }
}
