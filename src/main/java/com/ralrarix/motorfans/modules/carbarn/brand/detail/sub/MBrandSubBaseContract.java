package com.ralrarix.motorfans.modules.carbarn.brand.detail.sub;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.zenderen.base.LoadMoreSupport;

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
    }

    interface Presenter extends IBasePresenter<View> {

        void requestOnSaleCarList();

        void requestStopSalCarList();

        void requestUnlistedCarList();

        void nextPage();
    }
}
