/*
 * Pairs the view and presenter contracts for a zone index sub-page that lists moments. The
 * presenter exposes an id string, fetches moments, and can reset paging or show a loading state.
 * The view holds the load-more helper and exposes its RecyclerView and lifecycle owner. It is told
 * the fetched item count, and when the data set and its optional ad loader are mounted.
 */
package com.ralrarix.motorfans.modules.zone.index.sub;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.IBaseView;
import com.zenderen.base.LoadMoreSupport;
import com.ralrarix.motorfans.business.ad.listloader.ListAdLoader;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet;

public interface ZoneIndexSubContract {
    interface View extends IBaseView {
        @NotNull LifecycleOwner getLifecycleOwner();

        void onRefresh();

        void setLoadMoreSupport(@Nullable LoadMoreSupport loadMoreSupport);

        @Nullable LoadMoreSupport getLoadMoreSupport();

        /**
         * May return null, so callers must check before scrolling or attaching anything.
         */
        @Nullable RecyclerView obtainRV();

        void notifyMomentListResult(int itemSize);

        void ctrClick(@Nullable DataSet.Data data);

        /**
         * The ad loader argument may be null, so ads must be treated as optional here.
         */
        void onDataSetMounted(@NotNull PandoraWrapperRvDataSet<DataSet.Data> dataSet, @Nullable ListAdLoader listAdLoader);
    }

    interface Presenter extends IBasePresenter<ZoneIndexSubContract.View> {
        @NotNull  String askHoopId();
        void fetchMomentList();
        void resetPage();
        void showLoadingStateView();
    }
}
