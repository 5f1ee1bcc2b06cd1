/*
 * Contract for a paged complaint list. The presenter owns the list's PandoraRealRvDataSet and the
 * current page number. It loads pages through getComplaintList and deletes posts through
 * deletePost. The view receives the data set to mount and display, optionally supplies a
 * swipe-refresh widget, and is told how each load-more attempt ended.
 */
package com.ralrarix.motorfans.modules.complaint.list;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenderen.android.http.ApiParam;
import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.zenderen.base.LoadMoreLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public final class ComplaintListContract {

    public interface View extends ICommonView{
        void displayData(@NotNull PandoraRealRvDataSet<DataSet.Data> mPandoraRealRvDataSet);

        @Nullable
        SwipeRefreshLayout getPtrView();

        /**
         * Reports the end of a page load; the two flags tell the view whether this was the last
         * page and whether any rows exist, so it can choose the footer state.
         */
        void onLoadMoreEnd(boolean last, boolean haveData);

        void resetLoadMore();
        void onDeleteSuccess();

        void mountDataResource(@NotNull PandoraRealRvDataSet<DataSet.Data> mPandoraRealRvDataSet);

        /**
         * Called when a page fails; the view wires the given listener to its retry control so that
         * a tap requests the page again.
         */
        void onLoadMoreErr(@NotNull LoadMoreLayout.OnRetryClickListener listener);
    }

    public interface Presenter extends IBasePresenter<View>{
        void deletePost(@Nullable ApiParam.MultiValue param);

        @NotNull
        PandoraRealRvDataSet<DataSet.Data> getMDataSet();

        int getMPage();

        void getComplaintList();

        void setMDataSet(@NotNull PandoraRealRvDataSet<DataSet.Data> mDataSet);

        void setMPage(int currentPage);
    }
}
