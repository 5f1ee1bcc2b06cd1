/*
 * Contract for a ride ranking list. The presenter fetches paged rankings overall, by province or
 * by city. The view mounts the list data, ends load-more using data and refresh flags, and can
 * reset load-more state.
 */
package com.ralrarix.motorfans.modules.ride.mine.fragment;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet;

public interface MineRideFragmentContract {
    interface Presenter extends IBasePresenter<View> {
        void getAllRideRank(int page);
        void getProvinceRideRank(int page, @NotNull String city);
        void getCityRideRank(int page, @NotNull String city);
    }

    interface View extends ICommonView {
        void onLoadMoreEnd(boolean hasData, boolean isRefresh);
        void mountDataResource(@NotNull PandoraWrapperRvDataSet<DataSet.Data> dataSet);
        void resetLoadMore();
    }
}
