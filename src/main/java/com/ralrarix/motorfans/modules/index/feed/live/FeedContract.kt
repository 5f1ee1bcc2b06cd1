package com.ralrarix.motorfans.modules.index.feed.live

import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.modules.index.feed.IFeedChannelView

/**
 * 直播频道：a grid of live rooms with a banner, refreshed by location.
 */
interface FeedContract {

    interface View : ICommonView, IFeedChannelView {
        val lifeOwner: LifecycleOwner

        /** A refresh (first page) ended, with or without data. */
        fun notifyRefreshFinished()

        /** A room was opened from a room page: the calling page closes. */
        fun notifyCloseLiveActivity()
    }

    interface Presenter : IBasePresenter<View> {
        fun fetchBanner()
    }
}
