/*
 * MVP contract for the user's comment list. The Presenter owns the pandora data set and exposes
 * loading, refresh and delete calls. The View renders that data set and reflects load-more state
 * and deletion results on screen.
 */
package com.ralrarix.motorfans.modules.mine.comment;

import com.zenderen.android.http.ApiParam;
import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.zenderen.base.LoadMoreLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public interface MineCommentListContract {

    interface Presenter extends IBasePresenter<MineCommentListContract.View> {
        void getCommentList();

        void refresh();
        
        void deletePost(@Nullable ApiParam.MultiValue params);

        @NotNull
        PandoraRealRvDataSet<DataSet.Data> getMDataSet();

        void setMDataSet(@NotNull PandoraRealRvDataSet<DataSet.Data> mDataSet);
    }

    interface View extends ICommonView {
        void onLoadMoreEnd(boolean fromLoadMore, boolean noMore);

        void refreshFinish();

        void displayData(@NotNull PandoraRealRvDataSet<DataSet.Data> dataSet);

        void mountDataResource(@NotNull PandoraRealRvDataSet<DataSet.Data> dataSet);

        void resetLoadMore();

        /**
         * Receives a listener the load-more footer can call when the user taps retry.
         */
        void onLoadMoreErr(@NotNull LoadMoreLayout.OnRetryClickListener onRetryLoadMoreListener);

        void onDeleteSuccess();
    }

}
