/*
 * Handles the dialog's positive button by opening the web page for the user's shops with the
 * context given at construction; this listener does not dismiss the dialog itself.
 */
package com.ralrarix.motorfans.modules.usedmotor

import android.content.Context
import android.view.View
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.home.WebActivityStarter

class ManagerCheckShopPositiveListener(
        private val context: Context
) : CommonDialog.OnPositiveClickedListener() {
    override fun onPositiveClicked(positiveTouchedDialog: CommonDialog, positiveBtn: View) {
        WebActivityStarter.startMyShops(context)
    }
}
