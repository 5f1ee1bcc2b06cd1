/*
 * Extends the dialog's positive-click listener; it does nothing when no dialog is passed, and
 * nothing else runs.
 */
package com.ralrarix.motorfans.home.jsi

import android.view.View
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog

/**
 * 签约成功弹窗的「知道了」：关闭弹窗
 */
class SignedSuccessClickListener : CommonDialog.OnPositiveClickedListener() {
    override fun onPositiveClicked(dialog: CommonDialog?, positiveBtn: View?) {
        dialog?.dismiss()
    }
}
