/*
 * Contract for a keyword-searchable agency list. The presenter keeps an AgencyFetcher and the
 * shared data set, and requestAgencyList runs a search for a keyword that may be null. The view is
 * told when the data set is mounted, lends its LifecycleOwner, and stores the LoadMoreSupport it
 * is handed.
 */
package com.ralrarix.motorfans.modules.complaint.post.agency;

import androidx.lifecycle.LifecycleOwner;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.zenderen.base.LoadMoreSupport;
import com.ralrarix.motorfans.modules.agency.AgencyFetcher;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public final class Contract {

    public interface View extends ICommonView{
        void onDataSetMounted(@NotNull PandoraRealRvDataSet<DataSet.Data> mDataSet);

        @Nullable
        LoadMoreSupport getLoadMoreSupport();

        @NotNull
        LifecycleOwner getLifecycleOwner();

        void setLoadMoreSupport(@Nullable LoadMoreSupport loadMoreSupport);
    }

    public interface Presenter extends IBasePresenter<View>{
        @NotNull
        AgencyFetcher getAgencyFetcher();

        void requestAgencyList(@Nullable String keyWord);

        @NotNull
        PandoraRealRvDataSet<DataSet.Data> getDataSet();
    }
}
