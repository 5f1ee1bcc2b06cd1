/*
 * Defines the contract for picking an address on a Baidu map with a searchable result list. The
 * presenter starts from an optional location cache. It reacts when map movement finishes, on
 * refresh or load-more, and on user-location requests, and the view reports its state back through
 * the getters.
 */
package com.ralrarix.motorfans.map.nav.constract;

import android.text.TextWatcher;

import androidx.lifecycle.LifecycleOwner;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.entity.base.LocationCache;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet;

public interface NAVSelectAddressWithMapContract{
    interface View extends ICommonView{
        void bindDataSet(@NotNull PandoraWrapperRvDataSet<DataSet.Data> pandoraRvDes);
        /**
         * The presenter's listener is attached here, so panning the map can drive
         * processMapStatusChangeFinishAction.
         */
        void bindMapChangeStatusListener(@NotNull BaiduMap.OnMapStatusChangeListener onMapStatusChangeListener);
        void mapCheckLocation(@NotNull LocationCache it);
        void finishActivity();
        boolean obtainShowUserLocationInResult();
        void bindTextChanged(@NotNull TextWatcher textChanged);
        @NotNull
        String obtainShowUserTypeInResult();
        boolean getCheckLocation();
        void hideKeyBoard();
        /**
         * isHasMore tells the list whether to allow further load-more requests.
         */
        void endLoadMore(boolean isHasMore);
        void selectAddressNotify(boolean isHasCurrentAddress);
        @Nullable
        MapView getMapView();
        @NotNull
        LifecycleOwner obtainLifecycleOwner();
    }
    interface Presenter extends IBasePresenter<
            View>{
        /**
         * The cache may be null, in which case the presenter has no initial location to start
         * from.
         */
        void onCreated(@Nullable LocationCache nullAbleLocationCache);
        void processUserLocationAction();
        /**
         * target is the map centre when the map stops moving, used to look up nearby addresses.
         */
        void processMapStatusChangeFinishAction(@NotNull LatLng target);
        /**
         * true reloads from the start, while false appends the next page.
         */
        void processRefreshOrLoadMoreAction(boolean isRefresh);

        void getSelectAddress();

    }
}
