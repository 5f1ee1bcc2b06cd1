/*
 * Declares the presenter and view roles of one agency sub-list screen. The presenter fetches the
 * list and owns a wrapped recycler data set. The view exposes the agency, optional extra settings
 * and an optional load-more helper, and is told when the data set is mounted.
 */
package com.ralrarix.motorfans.modules.agency.sub;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.zenderen.base.LoadMoreSupport;
import com.ralrarix.motorfans.cars.vo.Agency;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet;

public interface Contract {

    interface Presenter extends IBasePresenter<View>{

        void fetchList();

        @NotNull
        PandoraWrapperRvDataSet<DataSet.Data> getDataSet();

    }

    interface View extends ICommonView{
        @Nullable
        AgencySubExtraDto getAgencySubExtraDto();

        @NotNull
        Agency getAgency();

        /**
         * Nullable, so an implementation may clear the helper by passing null.
         */
        void setLoadMoreSupport(@Nullable LoadMoreSupport moreSupport);

        @Nullable
        LoadMoreSupport getLoadMoreSupport();

        void onDataSetMounted(@NotNull PandoraWrapperRvDataSet<DataSet.Data> dataSet);
    }
}
