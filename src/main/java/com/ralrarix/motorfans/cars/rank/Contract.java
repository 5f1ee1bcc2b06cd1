/*
 * Couples a ranking-list presenter with its view. The presenter fetches the ranking list and owns
 * the recycler data set, which the view receives through onDataSetInvoke. The view keeps a
 * load-more helper that may be null.
 */
package com.ralrarix.motorfans.cars.rank;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.zenderen.base.LoadMoreSupport;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public interface Contract {
    interface Presenter extends IBasePresenter<View> {
        void fetchRankingList();

        @NotNull
        PandoraRealRvDataSet<DataSet.Data> getDataSet();

        void setDataSet(@NotNull PandoraRealRvDataSet<DataSet.Data> dataSet);
    }

    interface View extends ICommonView {
        void onDataSetInvoke(@NotNull PandoraRealRvDataSet<DataSet.Data> dataSet);

        @Nullable
        LoadMoreSupport getLoadMore();

        void setLoadMore(@Nullable LoadMoreSupport loadMore);
    }
}
