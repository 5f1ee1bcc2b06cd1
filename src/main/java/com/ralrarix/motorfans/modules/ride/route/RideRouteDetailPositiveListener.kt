/*
 * Handles a dialog's positive button on the route detail page: starts image selection in the
 * activity, logs the click, then dismisses the dialog.
 */
package com.ralrarix.motorfans.modules.ride.route

import android.util.Pair
import android.view.View
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.modules.log.MotorLogManager

class RideRouteDetailPositiveListener(
    private val activity: RideRouteDetailActivity
) : CommonDialog.OnPositiveClickedListener() {
    override fun onPositiveClicked(dialog: CommonDialog, positiveBtn: View) {
        activity.selectImg()
        // The reply id falls back to the source id when the reply comment id or the presenter is
        // null.
        MotorLogManager.track("A_YJ0142004268", Pair.create("reality_id", activity.rideRouteDetailPresenter?.detailBean?.id),
            Pair.create("reality_type", "cycling_route"),
            Pair.create("reply_id", activity.smallVideoCommentPresenter?.replyCommentId?.toString()
                ?: activity.smallVideoCommentPresenter?.mSourceId)
        )
        dialog.dismiss()
    }
}
