/*
 * Positive-button handler that cancels the CommonDialog it is given and ignores the view; a null
 * dialog is skipped.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.certificate

import android.view.View
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog

class ConfirmClickPositiveListener : CommonDialog.OnPositiveClickedListener() {
    override fun onPositiveClicked(dialog: CommonDialog?, v: View?) {
        dialog?.cancel()
    }
}
