/*
 * Dismisses the dialog when its negative button is pressed; a null dialog is ignored through the
 * safe call.
 */
package com.ralrarix.motorfans.modules.usedmotor

import android.view.View
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog

class ManagerCheckShopNegativeListener : CommonDialog.OnNegativeClickedListener() {
    override fun onNegativeClicked(touchedDialog: CommonDialog?, negativeView: View?) {
        touchedDialog?.dismiss()
    }
}
