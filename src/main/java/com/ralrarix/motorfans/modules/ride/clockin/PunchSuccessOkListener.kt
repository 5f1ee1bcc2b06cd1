/*
 * Handles the success dialog's "OK" button by cancelling the dialog and doing nothing else.
 */
package com.ralrarix.motorfans.modules.ride.clockin

import android.view.View
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog

class PunchSuccessOkListener : CommonDialog.OnNegativeClickedListener() {

    override fun onNegativeClicked(dialog: CommonDialog?, view: View?) {
        dialog?.cancel()
    }
}
