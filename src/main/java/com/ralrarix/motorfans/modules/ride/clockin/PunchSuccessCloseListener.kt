/*
 * Handles the close icon on the clock-in success dialog by cancelling the dialog, with no other
 * action.
 */
package com.ralrarix.motorfans.modules.ride.clockin

import android.view.View
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog

class PunchSuccessCloseListener : CommonDialog.OnNegativeClickedListener() {

    override fun onNegativeClicked(dialog: CommonDialog?, view: View?) {
        dialog?.cancel()
    }
}
