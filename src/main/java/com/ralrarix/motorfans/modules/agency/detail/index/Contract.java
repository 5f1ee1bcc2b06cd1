/*
 * Defines the MVP pair for the agency detail index screen. The presenter, bound to this View, runs
 * the fetches and a score deletion. The view gets the results through display and bind callbacks.
 * The view also holds an ad list presenter and a load-more helper through nullable setter and
 * getter pairs. Callers must therefore handle both being unset.
 */
package com.ralrarix.motorfans.modules.agency.detail.index;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.zenderen.base.LoadMoreSupport;
import com.ralrarix.motorfans.business.ad.AdListPresenter;
import com.ralrarix.motorfans.cars.vovh.ScoreDisplayItemVO2;
import com.ralrarix.motorfans.modules.agency.bean.AgencyResultMergeBean;
import com.ralrarix.motorfans.modules.agency.detail.AgencyDetailDataSet;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Contract {

    interface View extends ICommonView{
        /**
         * actInfo + saleCarInfo
         */
        void displayMotorAndActInfo(@NotNull AgencyResultMergeBean mergeBean);
        /**
         * score + showAd
         */
        void displayScoreInfo(@NotNull List<? extends ScoreDisplayItemVO2.Impl> score,int totalCount);

        /**
         * Gives the view the shared detail data set to attach to its view holders.
         */
        void bindDataSetVH(@NotNull AgencyDetailDataSet dataSet);

        /**
         * Both setter and getter are nullable, so null may be stored and returned.
         */
        void setAdListPresenter(@Nullable AdListPresenter presenter);
        @Nullable
        AdListPresenter getAdListPresenter();

        void setLoadMoreSupport(@Nullable LoadMoreSupport loadMoreSupport);
        @Nullable
        LoadMoreSupport getLoadMoreSupport();

        void notifyRvScrollHeader();
    }

    interface Presenter extends IBasePresenter<Contract.View>{
        /**
         * 组合接口：活动和车
         */
        void zipFetchMotorAndActInfo();

        /**
         * 驾考
         */
         void fetchDrivingList();

        /**
         * 在售车型列表
         */
         void fetchOnSalCarList();

         /**
          * Takes the id of the score to remove; annotated non-null.
          */
         void deleteMotorScore(@NotNull String scId);
    }
}
