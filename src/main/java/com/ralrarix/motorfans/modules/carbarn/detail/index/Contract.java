/*
 * Declares the MVP contract for a vehicle detail index page. The presenter loads agency ads,
 * related motors with ads, bottom ads and further pages, and receives a style list through
 * bindMotorStyleList. The view renders each result through its matching display or set method. It
 * also gives the presenter a LifecycleOwner and its ad agencies.
 */
package com.ralrarix.motorfans.modules.carbarn.detail.index;

import androidx.lifecycle.LifecycleOwner;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.IBaseView;
import com.ralrarix.motorfans.business.ad.AdListPresenter;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.cars.vo.Agency;
import com.ralrarix.motorfans.cars.vo.MotorDetailRecommendCar;
import com.ralrarix.motorfans.entity.car.CarModelListEntity;
import com.zennerel.emotofine.refit.parts.bean.PartsHotListBean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;

public interface Contract {
    interface View extends IBaseView {

        void displayRefitPartsInfo(@Nullable PartsHotListBean partsHotListBean);

        void setAgencyAdList(@Nullable List<? extends DataSet.Data> adList);

        /**
         * Called when a load-more round ends; hasMore tells the view whether more pages can still
         * be requested.
         */
        void endLoadMore(boolean hasMore);

        void displayRelatedMotors(@NotNull List<? extends MotorDetailRecommendCar> motors);

        void notifyUpdateCarModelCompareState();

        @Nullable
        List<Agency> getAdAgency();

        void setBottomAdList(@NotNull ArrayList<AdInfoBean> adList);

        @NotNull
        LifecycleOwner getLifecycleOwner();

        void displayMotorStyleList(@Nullable ArrayList<CarModelListEntity> carModelList);
    }

    interface Presenter extends IBasePresenter<View> {

        void fetchAgencyAdList();

        @NotNull
        AdListPresenter getAdPresenter();

        void fetchRelatedMotorsWithAd();

        void processLoadMoreAction();

        void fetchBottomAdList();

        /**
         * Takes a style list that may be null, which the view shows through displayMotorStyleList.
         */
        void bindMotorStyleList(@Nullable ArrayList<CarModelListEntity> carModelList);
    }
}
