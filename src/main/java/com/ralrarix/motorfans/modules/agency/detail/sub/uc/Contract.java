/*
 * MVP contract where the presenter owns a Pandora data set filled by fetchList. The view mounts it
 * and stores a load-more helper that both setter and getter allow to be null.
 */
package com.ralrarix.motorfans.modules.agency.detail.sub.uc;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.zenderen.base.LoadMoreSupport;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public interface Contract {
    interface View extends ICommonView {
        void onDataSetMounted(@NotNull PandoraRealRvDataSet<DataSet.Data> dataSet);

        void setLoadMoreSupport(@Nullable LoadMoreSupport loadMoreSupport);

        @Nullable
        LoadMoreSupport getLoadMoreSupport();
    }

    interface Presenter extends IBasePresenter<View> {
        @NotNull PandoraRealRvDataSet<DataSet.Data> getDataSet();

        void fetchList();
    }
}
