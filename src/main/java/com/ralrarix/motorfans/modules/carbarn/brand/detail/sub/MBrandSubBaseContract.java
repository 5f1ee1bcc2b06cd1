package com.ralrarix.motorfans.modules.carbarn.brand.detail.sub;

import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.zenderen.base.LoadMoreSupport;

import com.ralrarix.motorfans.modules.carbarn.brand.bean.SeriesBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Shared contract for the brand sub car lists: on sale, stopped sale and unlisted, with paging.
 */
public interface MBrandSubBaseContract {

    interface View extends ICommonView {

        void finishNextPage();

        /**
         * The load-more helper may be set to null and getLoadMore may return null, so callers must
         * check.
         */
        void setLoadMore(@Nullable LoadMoreSupport loadMore);

        @Nullable LoadMoreSupport getLoadMore();

        void bindRvDataSet(@NotNull MBrandSubCarDataSet dataSet);

        void notifyStickGroupNameDisplay(boolean check);

        /**
         * stickyHeaderPosition is the list position of the sticky group header.
         */
        void setGroupTextInfo(int stickyHeaderPosition);

        void handleActivityRequestRecommendDataEvent();

        /** The car list, so that a first page can scroll it back to the top. */
        @Nullable RecyclerView useRecyclerView();

        /** The brand's series; the list pages of this version show no series bar. */
        default void onSeriesDataLoaded(@Nullable List<SeriesBean> seriesList) {
        }
    }

    interface Presenter extends IBasePresenter<View> {

        void requestOnSaleCarList();

        void requestStopSalCarList();

        void requestUnlistedCarList();

        void nextPage();
    }
}
