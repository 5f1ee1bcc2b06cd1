/*
 * Links a detail view that shows one car's basic info with a presenter that loads it from a
 * location entity.
 */
package com.ralrarix.motorfans.cars.deal;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity;
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity;

import org.jetbrains.annotations.NotNull;

public interface DealContract {

    interface View extends ICommonView {

        /**
         * 刷新车型基本信息
         * @param carInfo 实体类
         */
        void displayCarInfo(@NotNull CarDetailEntity carInfo);

    }

    interface Presenter extends IBasePresenter<View> {

        /**
         * 获取车型基本信息
         * @param styleInfo 位置信息
         */
        void fetchDetailInfo(@NotNull LatAndLonEntity styleInfo);

    }
}
