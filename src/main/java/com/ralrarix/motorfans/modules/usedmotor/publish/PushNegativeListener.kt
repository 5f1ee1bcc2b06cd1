/*
 * Negative-button handler for a CommonDialog that only closes the dialog, doing nothing if it is
 * null.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish

import android.view.View
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog

internal class PushNegativeListener : CommonDialog.OnNegativeClickedListener() {
    override fun onNegativeClicked(dialog: CommonDialog?, view: View?) {
        dialog?.dismiss()
    }
}
