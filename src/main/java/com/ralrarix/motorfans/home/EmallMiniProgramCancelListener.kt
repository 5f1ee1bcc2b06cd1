package com.ralrarix.motorfans.home

import android.view.View
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog

/**
 * Cancel button of the mall mini program dialog: closes the dialog, and no mini program opens.
 */
class EmallMiniProgramCancelListener : CommonDialog.OnNegativeClickedListener() {
    override fun onNegativeClicked(dialog: CommonDialog?, negativeBtn: View?) {
        dialog?.dismiss()
    }
}
