/*
 * Handles a dialog's negative button on the route detail page: logs the click, asks the activity
 * to show the comment input bar, then dismisses the dialog.
 */
package com.ralrarix.motorfans.modules.ride.route

import android.util.Pair
import android.view.View
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.modules.log.MotorLogManager

class RideRouteDetailNegativeListener(
    private val activity: RideRouteDetailActivity
) : CommonDialog.OnNegativeClickedListener() {
    override fun onNegativeClicked(dialog: CommonDialog, negativeBtn: View) {
        // The reply id falls back to the source id when the reply comment id or the presenter is
        // null.
        MotorLogManager.track("A_YJ0142004269", Pair.create("reality_id", activity.rideRouteDetailPresenter?.detailBean?.id),
            Pair.create("reality_type", "cycling_route"),
            Pair.create("reply_id", activity.smallVideoCommentPresenter?.replyCommentId?.toString()
                ?: activity.smallVideoCommentPresenter?.mSourceId)
        )
        activity.postShowInputCommentBar()
        dialog.dismiss()
    }
}
