/*
 * Negative-button handler for the GPS prompt dialog that only dismisses it and leaves the activity
 * untouched.
 */
package com.ralrarix.motorfans.modules.zone.ride

import android.view.View
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog

class OpenGpsNegativeListener constructor() : CommonDialog.OnNegativeClickedListener() {
    override fun onNegativeClicked(dialog: CommonDialog?, view: View?) {
        dialog?.dismiss()
    }
}
