/*
 * Declares the presenter and view contracts for the all-search tab. The presenter loads search
 * data, hot brands, station ads, per-goods details and motor lists. The view receives the built
 * data set, load-more state, brand and filter data, and commands to scroll to the top or hide the
 * search view.
 */
package com.ralrarix.motorfans.search.tab.all;

import androidx.lifecycle.LifecycleOwner;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.zenderen.base.LoadMoreSupport;
import com.ralrarix.motorfans.api.forum.dto.search.result.SrBrandDto;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.entity.base.BrandEntity;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.MotorFilterDto;
import com.ralrarix.motorfans.search.widget.SearchAllGoodsModelVO2;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Contract {

    /**
     * Bound to a View through IBasePresenter. Each single-goods fetch takes the goods row it
     * concerns.
     */
    interface Presenter extends IBasePresenter<View> {

        void getSearchData(@NotNull String key);

        void queryHotBrand();

        void queryAllStationADList(@NotNull String provinceName);

        void fetchSingleGoodsSettingInfo(@NotNull SearchAllGoodsModelVO2 bean);

        void fetchSingleGoodsScoreInfo(@NotNull SearchAllGoodsModelVO2 bean);

        void fetchSingleGoodsZoneInfo(@NotNull SearchAllGoodsModelVO2 bean);


        void fetchSingleSameCarInfo(@NotNull SearchAllGoodsModelVO2 bean);

        void joinZone(@NotNull String bikeId);
        /**
         * 获取车型列表
         * */
        void fetchMotorList(@Nullable MotorFilterDto filterDto);

        void updateUnLikeDate(@NotNull String id, @NotNull AdInfoBean adInfoBean);

    }

    interface View extends ICommonView {

        void displayErrorView();

        void bindDataSetVH(@NotNull AllSearchTabDataSet dataSet);

        /**
         * May return null, so callers must check it before ending or checking load-more.
         */
        @Nullable
        LoadMoreSupport getLoadMoreSupport();

        /**
         * Accepts null to drop the current load-more support.
         */
        void setLoadMoreSupport(@Nullable LoadMoreSupport single);

        void endLoadMore();

        void firstPageCheckLoadMore();

        void onGetHotBrandList(@NotNull List<? extends BrandEntity> list);

        void initFilterTab1(@NotNull List<? extends SrBrandDto> data);

        void hideSearchView();

        void justSearch();
        /**
         * 回到顶部
         * */
        void rvTop();

        /**
         * Must return a non-null owner.
         */
        @NotNull
        LifecycleOwner getLifecycleOwner();

    }
}
