/*
 * Defines the presenter and view sides of a ride-data debug screen. The presenter exposes actions
 * for paging, querying, adding and deleting ride records and location records. The view reports
 * load-more results, takes a wrapped data set to bind to its list adapter, and supplies a
 * lifecycle owner.
 */
package com.ralrarix.motorfans.modules.ride.debug;

import androidx.lifecycle.LifecycleOwner;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet;

/**
 *
 * Function:騎行數據調試界面
 */
public interface RideDebugContract {

    interface Presenter extends IBasePresenter<View> {

        void onCreate();

        /**
         * A single entry point serves both paging modes, with the boolean selecting refresh over
         * load-more.
         */
        void processRefreshOrLoadMoreAction(boolean isRefresh);

        void processQueryAllRideDataAction();

        void processAddTestRideDataAction();

        void processDelRideDataAction(@NotNull String rideId);

        void processQueryLocationDataByRideDataAction();

        void processAddTestLocationDataAction(int numbers);

        void processQueryLocationDataNotByRideDataAction();

        void processQueryLocationDataAction();

    }

    interface View extends ICommonView {

        /**
         * The two flags are separate: one says whether another page exists, the other whether this
         * load brought new data.
         */
        void finishLoadMore(boolean isNextPage, boolean isHasNewData);

        void bindRVAdapter(@NotNull PandoraWrapperRvDataSet<DataSet.Data> dataSet);

        /**
         * @return LifecycleOwner 獲取生命週期持有者
         */
        @NotNull
        LifecycleOwner obtainLifecycleOwner();
    }
}
