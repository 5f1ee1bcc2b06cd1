/*
 * Contract for a car-type sub-list: the presenter requests on-sale, stopped-sale or unlisted lists
 * and the next page, and the view binds the data set, finishes paging and shows a group count.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.car.typeSelect.fragment.sub;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.zenderen.base.LoadMoreSupport;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MotorTypeSubBaseContract {
    interface Presenter extends IBasePresenter<MotorTypeSubBaseContract.View> {
        void requestOnSaleCarList();

        void requestStopSalCarList();

        void requestUnlistedCarList();

        void nextPage();
    }

    interface View extends ICommonView {
        void bindRvDataSet(@NotNull MotorTypeSubCarDataSet dataSet);

        void finishNextPage();

        /**
         * The view holds the load-more helper, and either side may set or read it as null.
         */
        void setLoadMore(@Nullable LoadMoreSupport loadMore);

        @Nullable
        LoadMoreSupport getLoadMore();

        void setGroupTextInfo(int counts);
    }
}
