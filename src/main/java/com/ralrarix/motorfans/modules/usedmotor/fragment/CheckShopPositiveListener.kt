/*
 * Positive-button handler for a CommonDialog that opens the shops web page through
 * WebActivityStarter, using the context given at construction; it does not dismiss the dialog
 * itself.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

import android.content.Context
import android.view.View
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.home.WebActivityStarter

class CheckShopPositiveListener(private val context: Context) : CommonDialog.OnPositiveClickedListener() {
    override fun onPositiveClicked(dialog: CommonDialog, positiveBtn: View) {
        WebActivityStarter.startMyShops(context)
    }
}
