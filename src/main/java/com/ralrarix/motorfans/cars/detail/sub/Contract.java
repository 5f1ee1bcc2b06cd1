/*
 * MVP contract for a sub-page listing agencies. The presenter loads agencies and shop contact info
 * and drives the location-permission flow through check, stop and open actions. The view renders
 * either an agency list with a total or a location-not-open placeholder. The view also lends the
 * presenter its recycler data set, lifecycle owner, ad presenter, load-more support and tab index,
 * so the presenter works on state the view owns.
 */
package com.ralrarix.motorfans.cars.detail.sub;

import androidx.lifecycle.LifecycleOwner;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.zenderen.base.LoadMoreSupport;
import com.ralrarix.motorfans.business.ad.AdListPresenter;
import com.ralrarix.motorfans.cars.vo.Agency;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public interface Contract {
    interface View extends ICommonView {
        @NotNull
        PandoraRealRvDataSet<DataSet.Data> getDataSet();

        @NotNull
        LifecycleOwner obtainLifecycleOwner();

        void displayAgencyList(@NotNull List<? extends Agency> agencies, int total);

        void displayLocationNotOpenView();

        /**
         * Nullable, so the presenter must check it before using load-more.
         */
        @Nullable
        LoadMoreSupport getLoadMore();

        void setLoadMore(@Nullable LoadMoreSupport loadMore);

        /**
         * Tab index lives in the view; the presenter reads and writes it through this pair.
         */
        int getTabIndex();

        void setTabIndex(int index);

        @NotNull
        AdListPresenter getAdPresenter();
    }

    interface Presenter extends IBasePresenter<View> {
        void fetchAgencyList();

        void getShopContactInfo();

        /**
         * 检查定位权限动作
         */
        void processCheckLocationPermissionAction();

        /**
         * 执行停止权限检查的动作
         */
        void processStopCheckLocationPermissionAction();

        /**
         * 执行开启权限的动作
         */
        void processOpenLocationPermissionAction();
    }
}
