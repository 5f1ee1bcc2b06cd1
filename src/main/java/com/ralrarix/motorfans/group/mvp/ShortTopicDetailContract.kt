/*
 * Callbacks ShortTopicDetailPresenter2 uses to fill the page: the loaded topic, a failed load with
 * state and message, and the follow state.
 */
package com.ralrarix.motorfans.group.mvp

import com.ralrarix.motorfans.group.vo.ShortTopicDetailVo
import com.zenderen.android.mvp.ICommonView

/**
 * Contract between the short topic page and ShortTopicDetailPresenter2.
 */
interface ShortTopicDetailContract {
    interface View : ICommonView {
        fun showTopicDetail(data: ShortTopicDetailVo)
        fun showTopicDetailFailed(state: Int, msg: String?)
        fun updateFollowView(hasFollowed: Boolean)
    }
}
