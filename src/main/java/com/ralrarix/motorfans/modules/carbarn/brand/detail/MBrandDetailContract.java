/*
 * Contracts for a brand detail screen. Parent gives access to brand info, which may be null, and
 * handles a request for recommendation data. View displays the banner, brand info, tabs, viewed
 * history and recommended cars, and binds the data sets for the viewed and recommended lists.
 * Presenter returns brand detail and tab info as Flowables, requests recommended motors and
 * banners, shares, and turns viewing history into the viewed list.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail;

import androidx.lifecycle.LifecycleOwner;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorHistoryPO;
import com.ralrarix.motorfans.modules.carbarn.brand.bean.BrandInfo;
import com.ralrarix.motorfans.modules.carbarn.brand.bean.BrandTabEntity;
import com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandViewedVO2;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public interface MBrandDetailContract {

    interface Parent {

        @Nullable
        BrandInfo useBrandInfo();

        void handleActivityRequestRecommendDataEvent();
    }

    interface View extends ICommonView {

        void displayBannerInfo(@Nullable List<? extends AdInfoBean> infoList);

        void displayViewedInfo(boolean enableRecommend);

        void displayTabInfo(@NotNull ArrayList<BrandTabEntity> tabEntities);

        void displayBrandInfo(@NotNull BrandInfo brandInfo,
                              @NotNull ArrayList<BrandTabEntity> tabEntities);

        @NotNull LifecycleOwner getLifecycleOwner();

        void visibleRecommendRv(boolean b);

        void scrollViewedRv2Start();

        /**
         * The viewed-history list is bound as a Pandora data set of BrandViewedVO2.Impl items.
         */
        void onBindViewedHistoryCarList(@NotNull PandoraRealRvDataSet<BrandViewedVO2.Impl> dataSet);

        void onBindRecommendCarList(@NotNull MBrandDetailDataSet dataSet);

    }

    interface Presenter extends IBasePresenter<View> {

        void requestRecMotors();

        @NotNull
        Flowable<BrandInfo> requestDetailInfo();

        @NotNull
        Flowable<ArrayList<BrandTabEntity>> requestTabInfo();

        void actionShare();

        /**
         * Accepts a null history list.
         */
        void disposeViewedCarList(@Nullable List<MotorHistoryPO> carList);

        void fetchBanner();

    }
}
