/*
 * Contract for the user's own ride screen. The presenter loads the user's ride data and updates
 * the location by city and province with a refresh flag. The view shows the chosen city and
 * province, mounts the list data set, sets a ride status and starts location.
 */
package com.ralrarix.motorfans.modules.ride.mine;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet;

public interface MineRideContract {
    interface Presenter extends IBasePresenter<View> {
        void getMineRide();
        void updateLocation(@NotNull String city, @NotNull String province, boolean isRefresh);
    }

    interface View extends ICommonView {
        void setSelectCityAndProvince(@NotNull String city, @NotNull String province);
        void mountDataResource(@NotNull PandoraWrapperRvDataSet<DataSet.Data> dataSet);
        void setMineRide(boolean status);
        void startLocation();
    }
}
