/*
 * Binds the 赛事频道 view and presenter to the shared feed channel contracts, adding only a lifecycle
 * owner to the view.
 */
package com.ralrarix.motorfans.modules.index.feed.competition

import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.IBaseView
import com.ralrarix.motorfans.modules.index.feed.IFeedChannelPresenter
import com.ralrarix.motorfans.modules.index.feed.IFeedChannelView

/**
 * 赛事频道：the channel list with its banner.
 */
interface CompetitionContract {

    interface View : IBaseView, IFeedChannelView {
        /**
         * Read while the presenter is being constructed, for its list ad loader, so it must be
         * ready before then.
         */
        val lifecycleOwner: LifecycleOwner
    }

    interface Presenter : IBasePresenter<View>, IFeedChannelPresenter
}
