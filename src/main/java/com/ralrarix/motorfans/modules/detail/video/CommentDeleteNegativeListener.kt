/*
 * Cancel handler for the delete-comment dialog; its callback is empty.
 */
package com.ralrarix.motorfans.modules.detail.video

import android.view.View
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog

class CommentDeleteNegativeListener : CommonDialog.OnNegativeClickedListener() {
    override fun onNegativeClicked(dialog: CommonDialog, negativeBtn: View) {

    }
}
