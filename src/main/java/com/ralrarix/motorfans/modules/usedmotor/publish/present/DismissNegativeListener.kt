/*
 * Negative-button listener for CommonDialog that only dismisses the dialog and ignores a null
 * dialog.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.present

import android.view.View

import com.ralrarix.motorfans.common.ui.dialog.CommonDialog

class DismissNegativeListener:CommonDialog.OnNegativeClickedListener() {
    override fun onNegativeClicked(dialog: CommonDialog?, view: View?) {
        dialog?.dismiss()
    }
}
