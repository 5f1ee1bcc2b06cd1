/*
 * Dismisses the dialog when its negative button is pressed. A null dialog is ignored.
 */
package com.ralrarix.motorfans.modules.detail

import android.view.View
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog

class PhoneErrorNegativeListener:CommonDialog.OnNegativeClickedListener() {
    override fun onNegativeClicked(dialog: CommonDialog?, view: View?) {
        dialog?.dismiss()
    }
}
