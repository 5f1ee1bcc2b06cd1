/*
 * Positive-button handler for the add-WeChat dialog; confirming only dismisses the dialog, with
 * nothing else run.
 */
package com.ralrarix.motorfans.modules.zone.ride

import android.view.View
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog

/**
 * 添加微信的对话框事件监听
 */
class AddWeChatPositiveListener constructor() : CommonDialog.OnPositiveClickedListener() {
    override fun onPositiveClicked(dialog: CommonDialog?, view: View?) {
        dialog?.dismiss()
    }
}
