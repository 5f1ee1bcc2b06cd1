package com.ralrarix.motorfans.modules.index.feed.trial

import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.IBaseView
import com.ralrarix.motorfans.modules.index.feed.IFeedChannelPresenter
import com.ralrarix.motorfans.modules.index.feed.IFeedChannelView

/**
 * 试驾频道：the channel page hosts sub pages (one list each) and refreshes the one on screen.
 */
interface TrialContract {

    interface View : IBaseView, IFeedChannelView {
        val lifecycleOwner: LifecycleOwner

        fun executeRefresh()
    }

    /** The channel page: each sub page registers itself when it comes on screen. */
    interface Host {
        var currentSubPager: View?
    }

    interface Presenter : IBasePresenter<View>, IFeedChannelPresenter {
        /** 推荐试车人 */
        fun fetchRecommendUser()
    }
}
