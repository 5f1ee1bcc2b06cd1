/*
 * Positive-button handler for the GPS prompt: it dismisses the dialog, then applies to the ride
 * activity.
 */
package com.ralrarix.motorfans.modules.zone.ride

import android.view.View
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog

class OpenGpsPositiveListener constructor(private val activity: DateRideDetailsActivity)
    : CommonDialog.OnPositiveClickedListener() {
    override fun onPositiveClicked(dialog: CommonDialog?, view: View?) {
        dialog?.dismiss()
        // Called without the second argument, unlike the WeChat and private-message callbacks,
        // which pass true.
        activity.presenter?.applyActivity(activity.activityId)
    }
}
