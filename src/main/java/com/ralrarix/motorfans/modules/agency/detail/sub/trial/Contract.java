/*
 * MVP contract where the presenter owns a Pandora data set and fills it with fetchList. The view
 * receives the set through onDataSetMounted.
 */
package com.ralrarix.motorfans.modules.agency.detail.sub.trial;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public interface Contract {

    interface View extends ICommonView {
        void onDataSetMounted(@NotNull PandoraRealRvDataSet<DataSet.Data> dataSet);
    }

    interface Presenter extends IBasePresenter<View> {

        @NotNull
        PandoraRealRvDataSet<DataSet.Data> getDataSet();

        void fetchList();

    }
}
