/*
 * Binds the 行业频道 view and presenter to the shared feed channel contracts, adding only a lifecycle
 * owner to the view.
 */
package com.ralrarix.motorfans.modules.index.feed.industry

import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.IBaseView
import com.ralrarix.motorfans.modules.index.feed.IFeedChannelPresenter
import com.ralrarix.motorfans.modules.index.feed.IFeedChannelView

/**
 * 行业频道：the channel list with its banner.
 */
interface IndustryContract {

    interface View : IBaseView, IFeedChannelView {
        /**
         * Called while the presenter is being constructed, for its list ad loader, so it must
         * return a ready owner by then.
         */
        fun getLifecycleOwner(): LifecycleOwner
    }

    interface Presenter : IBasePresenter<View>, IFeedChannelPresenter
}
