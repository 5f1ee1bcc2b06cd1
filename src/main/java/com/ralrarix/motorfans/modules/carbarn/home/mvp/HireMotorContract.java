/*
 * Defines the MVP contract for a rental motor listing screen. The View hands the presenter its
 * lifecycle scope, load-more support, ad presenter and lifecycle owner, and receives lists, filter
 * tabs, hot search keys and city changes. The Presenter handles fetching, paging and location
 * permission actions, and a presenter is bound to its View through IBasePresenter.
 */
package com.ralrarix.motorfans.modules.carbarn.home.mvp;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.zenderen.base.LoadMoreSupport;
import com.ralrarix.motorfans.business.ad.AdListPresenter;
import com.ralrarix.motorfans.modules.rentalmotor.api.bean.RentalDetailEntity;
import com.ralrarix.motorfans.modules.usedmotor.bean.FilterItem;
import com.ralrarix.motorfans.modules.usedmotor.bean.IndexHotSearchResult;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet;

public interface HireMotorContract {

    interface View extends ICommonView {
        /**
         * Coroutine scope the presenter can launch work in; it follows the view's lifecycle.
         */
        @NotNull LifecycleCoroutineScope getBusinessLifecycleScope();

        /**
         * May be null, so callers must check it before driving paging through it.
         */
        @Nullable LoadMoreSupport getLoadMoreSupport();

        void mountDataResource(@NotNull PandoraWrapperRvDataSet<DataSet.Data> dataSet);

        void setRecommendList();

        // 租车
        void setRentalMotorList(@Nullable ArrayList<RentalDetailEntity> list);

        // 推荐品牌
        void setRecommendBrands(@NotNull ArrayList<IndexHotSearchResult> list);

        // 推荐租金
        void setRecommendPrice(@NotNull ArrayList<IndexHotSearchResult> list);

        /**
         * swipeRefresh tells whether the finished load came from a pull-to-refresh, and isEmpty
         * whether it returned nothing.
         */
        void onLoadMoreEnd(boolean swipeRefresh, boolean isEmpty);

        /**
         * Hot search keys arrive as one JSON string, not as parsed objects.
         */
        void displayHotSearchKeys(@NotNull String wordsJson);

        // 标签
        void setFilterTab(@NotNull ArrayList<FilterItem> oList);

        void onCityChange(@NotNull String currentCityName, @NotNull String newCityName);

        @NotNull AdListPresenter getAdListPresenter();

        @NotNull LifecycleOwner obtainLifecycleOwner();
    }

    interface Presenter extends IBasePresenter<View> {
        void getFilterTab();

        void getList();

        void processOpenLocationPermissionAction();

        void processCheckLocationPermissionAction();

        void processStopCheckLocationPermissionAction();

        void loadMoreData();
    }

}
