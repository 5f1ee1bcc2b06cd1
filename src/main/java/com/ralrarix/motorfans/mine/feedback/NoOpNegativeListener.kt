/*
 * Negative-button handler for the login tip dialog whose body never touches the dialog or the
 * button.
 */
package com.ralrarix.motorfans.mine.feedback

import android.view.View
import com.ralrarix.motorfans.common.ui.dialog.LoginTipDialog

internal class NoOpNegativeListener : LoginTipDialog.OnNegativeClickedListener() {
    override fun onNegativeClicked(dialog: LoginTipDialog?, negativeBtn: View?) = Unit
}
