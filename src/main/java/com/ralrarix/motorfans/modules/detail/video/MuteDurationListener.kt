/*
 * Takes a mute duration choice and, for any non-negative duration, opens a confirmation dialog
 * that carries the hoop, the target user and the chosen duration.
 */
package com.ralrarix.motorfans.modules.detail.video

import android.content.Context
import com.ralrarix.motorfans.modules.zone.detail.real.widget.MuteDurationSelectDialog

class MuteDurationListener(private val hoopId: Int, private val targetUserId: String, private val userName: String, private val context: Context) : MuteDurationSelectDialog.MuteDurationListener {
    override fun onDurationSelected(duration: MuteDuration) {
        // A negative duration ends the flow with no dialog.
        if (duration.duration < 0) {
            return
        }
        MuteDurationConfirmDialog(context, MuteDurationConfirmListener(hoopId, targetUserId, userName, duration, context)).show()
    }
}
