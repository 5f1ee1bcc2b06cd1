/*
 * Provides a LoginTipDialog negative-click listener that ignores its nullable dialog and view
 * arguments.
 */
package com.ralrarix.motorfans.mine.feedback

import android.view.View
import com.ralrarix.motorfans.common.ui.dialog.LoginTipDialog

/**
 * 空
 */
class NegativeNoopListener : LoginTipDialog.OnNegativeClickedListener() {
    override fun onNegativeClicked(loginTipDialog: LoginTipDialog?, view: View?) {
        // no-op
    }
}
