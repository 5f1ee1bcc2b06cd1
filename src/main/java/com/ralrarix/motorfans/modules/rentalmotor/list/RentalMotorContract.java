/*
 * Defines the presenter and view pair for a rental motorbike listing screen. The presenter exposes
 * separate requests for the filter tabs, the list, further pages and ad banners. The view receives
 * each result through its own setter: filter items, brand and price recommendations, the rental
 * list and hot search text. The view also hands back what the presenter may need, such as a
 * lifecycle owner, a coroutine scope, an ad list presenter and a load-more helper.
 */
package com.ralrarix.motorfans.modules.rentalmotor.list;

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

public interface RentalMotorContract {

    interface Presenter extends IBasePresenter<View>{

        void getFilterTab();

        void getList();

        void loadMoreData();

        void queryADBannerList();
    }

    interface View extends ICommonView{

        void finishSwipeRefresh();

        /**
         * 设置 筛选栏数据
         * @param filterItemList
         */
        void setFilterTab(@NotNull ArrayList<FilterItem> filterItemList);

        /**
         * 设置 品牌推荐
         * @param recommendBrands
         */
        void setRecommendBrands(@NotNull ArrayList<IndexHotSearchResult> recommendBrands);


        /**
         * 设置 价格推荐
         * @param recommendPrice
         */
        void setRecommendPrice(@NotNull ArrayList<IndexHotSearchResult> recommendPrice);


        /**
         * The list is nullable, so the view must handle a call that carries no entries.
         */
        void setRentalMotorList(@Nullable ArrayList<RentalDetailEntity> entityList);

        @NotNull AdListPresenter getAdListPresenter();

        /**
         * May return null, so callers have to check before driving load-more state.
         */
        @Nullable LoadMoreSupport getLoadMoreSupport();

        /**
         * Takes two separate wrapper data sets, one for header rows and one for content rows,
         * which the view mounts together.
         */
        void mountDataResource(@NotNull PandoraWrapperRvDataSet<DataSet.Data> headerDataSet,
                @NotNull PandoraWrapperRvDataSet<DataSet.Data> contentDataSet);
        /**
         * 获取 LifecycleCoroutine Scope
         * @return
         */
        @NotNull LifecycleCoroutineScope getScope();

        /**
         * Passes both whether more pages remain and whether the finished load was the first page,
         * so the view can tell a fresh load from an appended one.
         */
        void onLoadMoreEnd(boolean hasMore, boolean isFirstPage);

        void onCityChange(@NotNull String cityCode, @NotNull String cityName);

        @NotNull LifecycleOwner obtainLifecycleOwner();

        /**
         * 热门搜索
         */
        void displayHotSearchKeys(@NotNull String hotSearchKeysText);
    }
}
