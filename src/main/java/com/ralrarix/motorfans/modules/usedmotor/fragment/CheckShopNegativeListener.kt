/*
 * Negative-button handler for a CommonDialog that only dismisses it; a null dialog is ignored
 * through the safe call.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

import android.view.View
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog

class CheckShopNegativeListener : CommonDialog.OnNegativeClickedListener() {
    override fun onNegativeClicked(dialog: CommonDialog?, negativeBtn: View?) {
        dialog?.dismiss()
    }
}
