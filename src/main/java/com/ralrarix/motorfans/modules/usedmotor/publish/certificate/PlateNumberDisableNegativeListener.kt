/*
 * Negative-button handler that dismisses, rather than cancels, the CommonDialog it receives; a
 * null dialog is left alone.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.certificate

import android.view.View
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog

class PlateNumberDisableNegativeListener : CommonDialog.OnNegativeClickedListener() {
    override fun onNegativeClicked(dialog: CommonDialog?, v: View?) {
        dialog?.dismiss()
    }
}
