/*
 * Declares the MVP contract for the used-motorcycle search tab. Presenter is typed to View through
 * IBasePresenter, and its load and location-permission actions send their results back through the
 * View's setters. The View also hands out its lifecycle owner, coroutine scope and ad presenter,
 * which the presenter can obtain from it.
 */
package com.ralrarix.motorfans.search.tab.usedmotor;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.api.PagerBean;
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity;
import com.ralrarix.motorfans.business.ad.AdListPresenter;
import com.ralrarix.motorfans.modules.usedmotor.bean.FilterItem;
import com.ralrarix.motorfans.modules.usedmotor.bean.IndexHotSearchResult;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet;

public interface SearchUsedMotorContract {

    interface View extends ICommonView {

        /**
         * Takes a nullable page of results, so implementations must handle a null page as well as
         * an empty one.
         */
        void setUsedMotorList(@Nullable PagerBean<UsedMotorDetailEntity> pagerBean);

        /**
         * Reports the end of a load-more pass with two independent flags: whether another page
         * exists and whether the loaded data was empty.
         */
        void onLoadMoreEnd(boolean hasNext, boolean dataEmpty);

        void setFilterTab(@NotNull ArrayList<FilterItem> filterBeanArray);

        /**
         * Hands the view two separate Pandora data sets, one for the main result list and one for
         * recommendations, so each can be bound to its own list.
         */
        void mountDataResource(
                @NotNull PandoraWrapperRvDataSet<DataSet.Data> mainDataSet,
                @NotNull PandoraWrapperRvDataSet<DataSet.Data> recommendDataSet
        );

        void setRecommendList(@NotNull List<UsedMotorDetailEntity> list);

        void hideDialog();

        void onCityChange(@NotNull String cityId, @NotNull String cityName);

        @NotNull
        LifecycleOwner obtainLifecycleOwner();

        @NotNull
        LifecycleCoroutineScope getScope();

        @NotNull
        AdListPresenter getAdListPresenter();

        void setRecommendBrands(@NotNull ArrayList<IndexHotSearchResult> result);

        void setRecommendPrice(@NotNull ArrayList<IndexHotSearchResult> result);

        void displayHotSearchKeys(@NotNull String keywords);
    }

    interface Presenter extends IBasePresenter<View> {

        void getList();

        void loadMoreData();

        void getFilterTab();

        void getRecommendList();

        void processLocationChangedAction();

        void recommendBrandList();

        void processCheckLocationPermissionAction();

        void processStopCheckLocationPermissionAction();

        void processOpenLocationPermissionAction();
    }
}
