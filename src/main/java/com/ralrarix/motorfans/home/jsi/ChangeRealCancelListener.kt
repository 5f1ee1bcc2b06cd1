/*
 * Extends the dialog's negative-click listener; it does nothing when no dialog is passed, and
 * nothing else runs.
 */
package com.ralrarix.motorfans.home.jsi

import android.view.View
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog

/**
 * 更换实人须知弹窗的「取消」：关闭弹窗，不做核验
 */
class ChangeRealCancelListener : CommonDialog.OnNegativeClickedListener() {
    override fun onNegativeClicked(dialog: CommonDialog?, negativeBtn: View?) {
        dialog?.dismiss()
    }
}
