/*
 * Defines the presenter and view for a rental motorbike detail page. The presenter splits loading
 * into four separate requests: detail, price, more cars from the same agency and recommended cars.
 * The view shows the detail, mounts the page's data set and opens a dialog with more options.
 */
package com.ralrarix.motorfans.modules.rentalmotor.motor;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.rentalmotor.api.bean.RentalDetailEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MRentalMotorContract {

    interface Presenter extends IBasePresenter<MRentalMotorContract.View> {

        /**
         * 获取租车详情信息
         */
        void fetchDetailInfo();

        /**
         * 获取租车价格
         */
        void fetchRentalCarPrice();

        /**
         * 获取商家更多在租车
         */
        void fetchAgencyMoreCarList();

        /**
         * 获取推荐租车
         */
        void fetchRecommendRentalCarList();
    }

    interface View extends ICommonView {

        /**
         * 展示租车详情信息
         * @param entity
         */
        void displayRentalInfo(@Nullable RentalDetailEntity entity);

        void onMountedRvDataSet(@NotNull MRentalMotorDataSet dataSet);

        /**
         * 弹出更多弹框
         */
        void displayMoreDialog();


    }

}
