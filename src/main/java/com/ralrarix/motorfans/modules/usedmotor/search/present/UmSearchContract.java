/*
 * Declares the view and presenter contracts for the used-vehicle search list screen. The presenter
 * owns a conditions data set, one wrapper data set, and real data sets for the header, normal
 * results, recommendations and a location-permission error, along with the request model for
 * searches. The view receives the mounted data sets, paging state, recommended brands, detail
 * displays and city changes. Location-permission handling is split into open, check and stop-check
 * actions on the presenter.
 */
package com.ralrarix.motorfans.modules.usedmotor.search.present;

import androidx.lifecycle.LifecycleOwner;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.api.usedmotor.UsedMotorSearchModel;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;
import com.ralrarix.motorfans.modules.global.SingleMainListView;
import com.ralrarix.motorfans.modules.usedmotor.bean.IndexHotSearchResult;
import com.ralrarix.motorfans.modules.usedmotor.bean.UserMotorSearchEntity;
import com.ralrarix.motorfans.modules.usedmotor.index.UsedMotorIndexHeaderDataSet;
import com.ralrarix.motorfans.modules.usedmotor.search.ConditionsDataSet;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.RealDataSet;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet;

public interface UmSearchContract {
    interface View extends ICommonView ,SingleMainListView {

        /**
         * The recommendation variant carries the item's list position, while
         * displaysearchDetailInfo receives only the entity.
         */
        void displayRecommDetailInfo(@NotNull UserMotorSearchEntity entity, int position);

        void displaysearchDetailInfo(@NotNull UserMotorSearchEntity entity);

        /**
         * The header passed here is a UsedMotorIndexHeaderDataSet, a separate type from the
         * RealDataSet returned by getHeaderDataSet.
         */
        void onDataSetMounted(@NotNull PandoraWrapperRvDataSet<DataSet.Data> dataSet, @NotNull UsedMotorIndexHeaderDataSet headerDataSet);

        void dispatchHaveNextPage(boolean hasMore);

        /**
         * Reports the page, row count and position of a completed recommendation load.
         */
        void onRecommendLoadSuccess(int page, int rows, int position);

        void setRecommendBrands(@NotNull ArrayList<IndexHotSearchResult> result);

        void onCityChange(@NotNull String cityCode, @NotNull String cityName);

        void resetLoadMore();

        /**
         * Lifecycle owner provided by the view to whatever code needs one.
         */
        @NotNull
        LifecycleOwner obtainLifecycleOwner();
    }
    interface Presenter extends IBasePresenter<View> {
        void queryADBanner();

        void queryQuickAccessList();

        void fetchHotBrands();

        void resetTopRV();
        @NotNull
        ConditionsDataSet getConditionsDataSet();

        @NotNull
        PandoraWrapperRvDataSet<DataSet.Data> getDataSet();

        @NotNull
        RealDataSet<DataSet.Data>  getHeaderDataSet();

        @NotNull
        RealDataSet<DataSet.Data> getNormalDataSet();

        @NotNull
        RealDataSet<DataSet.Data> getRecommendDataSet();

        @NotNull
        RealDataSet<DataSet.Data> getLocationPermissionErrorDataSet();

        /**
         * Model that holds the current search request.
         */
        @NotNull
        UsedMotorSearchModel getRequestModel();

        void searchUsedMotors();

        /**
         * The caller supplies the retry listener for this fetch.
         */
        void fetchRecommendUsedMotors(@NotNull OnRetryClickListener onRetryClickListener);

        /**
         * The three permission actions are open, check and stop-check, each a separate call.
         */
        void processOpenLocationPermissionAction();

        void processCheckLocationPermissionAction();

        void processStopCheckLocationPermissionAction();
    }
}
