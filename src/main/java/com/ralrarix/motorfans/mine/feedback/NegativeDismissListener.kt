/*
 * Closes the login tip dialog when its negative button is pressed.
 */
package com.ralrarix.motorfans.mine.feedback

import android.view.View
import com.ralrarix.motorfans.common.ui.dialog.LoginTipDialog

internal class NegativeDismissListener : LoginTipDialog.OnNegativeClickedListener() {
    override fun onNegativeClicked(dialog: LoginTipDialog?, negativeBtn: View?) {
        // A null dialog makes this call do nothing.
        dialog?.dismiss()
    }
}
