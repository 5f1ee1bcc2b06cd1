/*
 * Handles a dialog option whose only effect is a tracking event. Any click logs the reply id
 * together with the presenter's essay id and changes nothing else.
 */
package com.ralrarix.motorfans.modules.detail.history

import android.util.Pair

import com.ralrarix.motorfans.common.utils.DialogMultiItem
import com.ralrarix.motorfans.common.utils.MultiSingleItemClickListener
import com.ralrarix.motorfans.modules.log.MotorLogManager

class TrackCommentItemClickListener(
    private val replyId: String,
    private val presenter: CommentGroupBottomDialogPresenter
) :
        MultiSingleItemClickListener {
    override fun onClick(item: DialogMultiItem) {
        MotorLogManager.track("A_10245002014",
                Pair("replyid", replyId),
                Pair("id", presenter.dataBundle.mEssayId))
    }

}
