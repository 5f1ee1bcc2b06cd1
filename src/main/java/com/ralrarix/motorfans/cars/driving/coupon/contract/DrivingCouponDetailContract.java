/*
 * MVP contract for a coupon detail page. The presenter exposes onCreate and hands the view two
 * data sets through bindDataSet, one for the info block and one for the list, then shows the
 * coupon through displayCouponDetail. The view supplies the Activity, lifecycle owner and record
 * ID the presenter needs. The presenter also handles the phone, location and share actions.
 */
package com.ralrarix.motorfans.cars.driving.coupon.contract;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.cars.driving.coupon.DrivingUserCouponItem;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public interface DrivingCouponDetailContract {
    interface View extends ICommonView {
        /**
         * 绑定adapter
         */
        void bindDataSet(@NotNull PandoraRealRvDataSet<DataSet.Data> infoDataSet,
                         @NotNull PandoraRealRvDataSet<DataSet.Data> listDataSet);

        @NotNull
        Activity obtainActivity();

        @NotNull
        LifecycleOwner obtainLifecycleOwner();

        /**
         * Non-null ID of the coupon record this page shows.
         */
        @NotNull
        String obtainRecordId();

        void displayCouponDetail(@NotNull DrivingUserCouponItem coupon);
    }

    interface Presenter extends IBasePresenter<View> {
        void onCreate();

        /**
         * 商户电话点击事件
         */
        void processMerchantPhoneClickAction();

        /**
         * 店铺定位click事件
         */
        void processLocationClickAction();

        /**
         * 分享
         */
        void processShareAction();
    }
}
