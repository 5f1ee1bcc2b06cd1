/*
 * MVP contract for picking a car style: fetchDealCarList takes a non-null series ID, and the view
 * renders the resulting non-null list through displayCarList.
 */
package com.ralrarix.motorfans.cars.deal.select;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.cars.bean.DealCarStyleEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Description: 车款选择
 */
public interface MotorDealCarSelectContract {
    interface View extends ICommonView{
        /**
         * 渲染车款
         * */
        void displayCarList(@NotNull List<? extends DealCarStyleEntity> carList);
    }

    interface Presenter extends IBasePresenter<View>{
        /**
         * 获取车款列表
         * @param carSeriesId 车系ID
         * */
        void fetchDealCarList(@NotNull String carSeriesId);
    }
}
