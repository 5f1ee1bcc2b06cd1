/*
 * Handles the success dialog's "post note" button: it opens quick publish for this clock-in point
 * and then cancels the dialog.
 */
package com.ralrarix.motorfans.modules.ride.clockin

import android.view.View
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.edit.QuickPublishActivity

class PunchSuccessNoteListener(val activity: ClockInDetailActivity) : CommonDialog.OnPositiveClickedListener() {
    override fun onPositiveClicked(dialog: CommonDialog?, view: View?) {
        val data = activity.clockInBean

        data?.let {
            // A missing location name or coordinates is passed on as an empty string; if there is
            // no bean, no publish screen opens.
            val title: String = it.punchPointLocation ?: ""
            val latitude = it.latitude ?: ""
            val longitude = it.longitude ?: ""
            QuickPublishActivity.newPublishClockInNote(
                activity, activity.clockInId, title, latitude, longitude
            )
        }

        dialog?.cancel()
    }
}
