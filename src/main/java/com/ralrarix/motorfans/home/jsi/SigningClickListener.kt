/*
 * Extends the dialog's positive-click listener; it does nothing when no dialog is passed, and
 * nothing else runs.
 */
package com.ralrarix.motorfans.home.jsi

import android.view.View
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog

/**
 * 签约中弹窗的「知道了」：关闭弹窗，签约结果另行通知
 */
class SigningClickListener : CommonDialog.OnPositiveClickedListener() {
    override fun onPositiveClicked(dialog: CommonDialog?, positiveBtn: View?) {
        dialog?.dismiss()
    }
}
