/*
 * Negative-button handler that cancels the CommonDialog it is given; a null dialog is skipped.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.certificate

import android.view.View
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog

class CarTypeWarningNegativeListener : CommonDialog.OnNegativeClickedListener() {
    override fun onNegativeClicked(dialog: CommonDialog?, v: View?) {
        dialog?.cancel()
    }
}
