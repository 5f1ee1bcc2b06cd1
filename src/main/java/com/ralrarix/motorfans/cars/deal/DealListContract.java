/*
 * Splits the deal list screen into three roles. A parent host provides the location in use and
 * receives city price info. A presenter fetches a summary by business type and car style. The view
 * either shows the summary or an empty state.
 */
package com.ralrarix.motorfans.cars.deal;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.cars.bean.DealCityEntity;
import com.ralrarix.motorfans.cars.bean.DealHomeSummaryEntity;
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DealListContract {

    interface Parent {

        /**
         * May return null when no location is available.
         */
        @Nullable
        LatAndLonEntity useLocation();

        /**
         * 通知外侧刷新价格信息
         */
        void displayPriceInfo(@Nullable DealCityEntity cityEntity);

    }

    interface Presenter extends IBasePresenter<View> {

        /**
         * Both arguments are declared non-null.
         */
        void fetchDealSummaryInfo(@NotNull String bizType, @NotNull String carStyle);

    }

    interface View extends ICommonView {

        void displayDealSummaryInfo(@NotNull DealHomeSummaryEntity summaryEntity);

        void emptySummaryInfo();

    }
}
