/*
 * Handles the positive button of the image-pick dialog. It starts image selection through the
 * presenter, logs a tracking event, and then closes the dialog.
 */
package com.ralrarix.motorfans.cars.measured.v2.presenter

import android.util.Pair
import android.view.View
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.modules.log.MotorLogManager

class ImgPickPositiveListener(private val presenter: CommentPresenter) : CommonDialog.OnPositiveClickedListener() {

    override fun onPositiveClicked(dialog: CommonDialog, positiveBtn: View) {
        presenter.selectImg()

        // Sends the same fields as the negative listener, with reply_id taken from replyCommentId
        // when it is above 0 and from mSourceId otherwise; the essay id and type are null when
        // getEssayBean returns null.
        MotorLogManager.track("A_YJ0142004268", Pair.create("reality_id", presenter.getEssayBean()?.id), Pair.create("reality_type", presenter.getEssayBean()?.type), Pair.create("reply_id", presenter.replyCommentId.let { if (it > 0) it.toString() else null } ?: presenter.mSourceId))
        dialog.dismiss()
    }
}
