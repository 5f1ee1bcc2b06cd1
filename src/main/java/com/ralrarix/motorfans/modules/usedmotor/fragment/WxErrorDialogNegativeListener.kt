/*
 * Negative-button listener for the WeChat error dialog that dismisses it, ignoring a null dialog.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

import android.view.View
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog

/**
 * 微信错误弹框的取消回调，关闭当前弹框
 */
class WxErrorDialogNegativeListener : CommonDialog.OnNegativeClickedListener() {
    override fun onNegativeClicked(dialog: CommonDialog?, view: View?) {
        dialog?.dismiss()
    }
}
