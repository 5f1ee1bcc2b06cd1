/*
 * Binds the 改装频道 view and presenter to the shared feed channel contracts, adding a non-null
 * lifecycle owner to the view and one fetch call to the presenter.
 */
package com.ralrarix.motorfans.modules.index.feed.remodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.IBaseView;
import com.ralrarix.motorfans.modules.index.feed.IFeedChannelPresenter;
import com.ralrarix.motorfans.modules.index.feed.IFeedChannelView;

/**
 * 改装频道：the channel list with its banner, plus 推荐的圈子.
 */
public interface RemodelContract {

    interface View extends IBaseView, IFeedChannelView {
        /**
         * Declared non-null, so callers may use it without a null check.
         */
        @NonNull
        LifecycleOwner getLifecycleOwner();
    }

    interface Presenter extends IBasePresenter<View>, IFeedChannelPresenter {
        /** 推荐的圈子 */
        void fetchRelatedZone();
    }
}
