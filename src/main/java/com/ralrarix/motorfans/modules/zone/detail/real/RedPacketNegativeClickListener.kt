/*
 * Negative-button listener for a common dialog whose click handler does nothing.
 */
package com.ralrarix.motorfans.modules.zone.detail.real

import android.view.View
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog

class RedPacketNegativeClickListener : CommonDialog.OnNegativeClickedListener() {
    override fun onNegativeClicked(dialog: CommonDialog?, view: View?) {
        //no op
    }
}
