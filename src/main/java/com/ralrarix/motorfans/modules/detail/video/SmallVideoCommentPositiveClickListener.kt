/*
 * Handles the positive button of the comment dialog by starting image selection in the fragment,
 * logging a tracking event and closing the dialog.
 */
package com.ralrarix.motorfans.modules.detail.video

import android.util.Pair
import android.view.View
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.modules.log.MotorLogManager

class SmallVideoCommentPositiveClickListener(private val fragment: SmallVideoCommentFragment)
    :CommonDialog.OnPositiveClickedListener(){
    override fun onPositiveClicked(dialog: CommonDialog, positiveBtn: View) {
        // Runs before tracking and dismissal, so the fragment still has its reply context when
        // selection starts.
        fragment.selectImg()

        MotorLogManager.track("A_YJ0142004268",
            Pair.create("reality_id",fragment.smallVideoDetailBean?.id),
            Pair.create("reality_type",fragment.smallVideoDetailBean?.type),
            Pair.create("reply_id", fragment.presenter?.replyCommentId?.toString()
                ?: fragment.presenter?.mSourceId))
        dialog.dismiss()
    }
}
