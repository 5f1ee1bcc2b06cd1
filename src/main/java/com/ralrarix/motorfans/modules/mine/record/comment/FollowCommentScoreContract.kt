package com.ralrarix.motorfans.modules.mine.record.comment

import com.zenderen.android.mvp.ICommonView

/**
 * Contract between the follow-up comment page of a score and FollowCommentScorePresenter.
 */
interface FollowCommentScoreContract {
    interface View : ICommonView {
        fun publishSuccess()
    }
}
