/*
 * Handles the negative button of the image-pick dialog. It logs a tracking event with the essay's
 * id and type and the reply target, shows the input bar again after a delay, and then closes the
 * dialog.
 */
package com.ralrarix.motorfans.cars.measured.v2.presenter

import android.util.Pair
import android.view.View
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.modules.log.MotorLogManager

class ImgPickNegativeListener(private val presenter: CommentPresenter) : CommonDialog.OnNegativeClickedListener() {
    override fun onNegativeClicked(dialog: CommonDialog, negativeBtn: View) {
        // reply_id is replyCommentId as text when it is positive and mSourceId otherwise, so a
        // replyCommentId of 0 falls back to mSourceId.
        MotorLogManager.track("A_YJ0142004269", Pair.create("reality_id", presenter.getEssayBean()?.id), Pair.create("reality_type", presenter.getEssayBean()?.type), Pair.create("reply_id", presenter.replyCommentId.let { if (it > 0) it.toString() else null } ?: presenter.mSourceId))
        presenter.delayShowInputBar()
        dialog.dismiss()
    }
}
