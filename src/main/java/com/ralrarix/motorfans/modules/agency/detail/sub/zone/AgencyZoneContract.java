/*
 * MVP contract whose view receives a wrapper data set rather than a real one. The view exposes a
 * nullable load-more helper with no setter. The presenter has a single loadData entry point.
 */
package com.ralrarix.motorfans.modules.agency.detail.sub.zone;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.zenderen.base.LoadMoreSupport;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet;

public interface AgencyZoneContract {

    interface View extends ICommonView
    {
        void onDataSetMounted(@NotNull PandoraWrapperRvDataSet<DataSet.Data> dataSet);
        @Nullable
        LoadMoreSupport getLoadMoreSupport();
    }

    interface Presenter extends IBasePresenter<View>{
        void loadData();
    }

}
