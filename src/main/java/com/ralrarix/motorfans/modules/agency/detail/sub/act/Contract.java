/*
 * MVP contract where the presenter owns a Pandora recycler data set and fills it through
 * fetchList. The view receives that same data set through onDataSetMounted.
 */
package com.ralrarix.motorfans.modules.agency.detail.sub.act;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public interface Contract{
    interface View extends ICommonView{

        void onDataSetMounted(@NotNull PandoraRealRvDataSet<DataSet.Data> dataSet);
    }
    interface Presenter extends IBasePresenter<View>{
        @NotNull
        PandoraRealRvDataSet<DataSet.Data> getDataSet();

        void fetchList();
    }
}
