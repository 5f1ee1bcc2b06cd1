/*
 * Defines the view and presenter roles for a paged list screen. The presenter hands the view a
 * list adapter, reports success with page numbers or failure with a retry listener, and drives
 * refresh and load-more.
 */
package com.ralrarix.motorfans.mine.autoreply.fragment;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public interface BlacklistContract {

    interface  View extends ICommonView {

        void bindRVAdapter(@NotNull PandoraRealRvDataSet<DataSet.Data> adapter);

        void onLoadingFailure(@NotNull OnRetryClickListener listener);

        /**
         * Reports the page just loaded together with the total page count.
         */
        void onLoadSuccess(int currentPage, int totalPage);

        void resetLoadMore();

        /**
         * The view, not the presenter, supplies the user type.
         */
        int obtainUserType();

    }

    interface Presenter extends IBasePresenter<View> {

        void onCreate();

        /**
         * The flag chooses between a refresh request and a load-more request.
         */
        void processRefreshOrLoadMoreAction(boolean isRefresh);


    }
}
