/*
 * Handles the dialog's positive button by only dismissing the dialog, which leaves the card bound.
 */
package com.ralrarix.motorfans.modules.account.bc

import android.view.View

import com.ralrarix.motorfans.common.ui.dialog.CommonDialog

class RethinkPositiveListener : CommonDialog.OnPositiveClickedListener() {

    override fun onPositiveClicked(commonDialog: CommonDialog?, view: View?) {
        commonDialog?.dismiss()
    }

}
