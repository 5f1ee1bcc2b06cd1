/*
 * Negative-button handler for the message dialog: it records a tracking event, then dismisses the
 * dialog.
 */
package com.ralrarix.motorfans.modules.zone.ride

import android.view.View
import com.ralrarix.motorfans.common.ui.dialog.NewCommonDialog
import com.ralrarix.motorfans.modules.log.MotorLogManager

class MsgDialogNegativeListener constructor() : NewCommonDialog.OnNegativeClickedListener() {
    override fun onNegativeClicked(dialog: NewCommonDialog?, view: View?) {
        // Tracking runs even when the dialog is null, in which case nothing is dismissed.
        MotorLogManager.track("A_10744004426")
        dialog?.dismiss()
    }
}
