/*
 * Defines the contract between a service-list view and its presenter. The presenter loads pages of
 * services and tracks paging through LoadMoreSupport. The view receives the filled data set
 * together with a load status.
 */
package com.ralrarix.motorfans.map.fragment;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.zenderen.base.LoadMoreSupport;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public interface ServiceListContract {
    interface View extends ICommonView{
        //add list view item
        void mountDataResource(@NotNull PandoraRealRvDataSet<DataSet.Data> dataSet, int loadStatus);
    }
    interface Presenter extends IBasePresenter<View>{
        void getServiceList(@NotNull LoadMoreSupport loadMoreSupport);
    }
}
