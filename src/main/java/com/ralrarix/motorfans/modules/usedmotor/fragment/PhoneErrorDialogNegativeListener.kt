/*
 * Negative-button listener for the phone-number error dialog that dismisses it, ignoring a null
 * dialog.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

import android.view.View
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog

/**
 * 手机号错误弹框的取消回调，关闭当前弹框
 */
class PhoneErrorDialogNegativeListener : CommonDialog.OnNegativeClickedListener() {
    override fun onNegativeClicked(dialog: CommonDialog?, view: View?) {
        dialog?.dismiss()
    }

}
