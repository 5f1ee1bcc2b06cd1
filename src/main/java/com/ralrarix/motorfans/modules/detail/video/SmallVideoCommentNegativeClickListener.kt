/*
 * Handles the negative button of the comment dialog by logging a tracking event, clearing the
 * fragment's reply state and closing the dialog.
 */
package com.ralrarix.motorfans.modules.detail.video

import android.util.Pair
import android.view.View
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.modules.log.MotorLogManager

class SmallVideoCommentNegativeClickListener(private val fragment: SmallVideoCommentFragment)
    :CommonDialog.OnNegativeClickedListener(){
    override fun onNegativeClicked(dialog: CommonDialog, negativeBtn: View) {
        MotorLogManager.track("A_YJ0142004269",
            Pair.create("reality_id",fragment.smallVideoDetailBean?.id),
            Pair.create("reality_type",fragment.smallVideoDetailBean?.type),
            Pair.create("reply_id", fragment.presenter?.replyCommentId?.toString()
                ?: fragment.presenter?.mSourceId))
        fragment.resetReplyState()
        dialog.dismiss()
    }
}
