/*
 * Declares the presenter and view pair for a style configuration screen. The view asks the
 * presenter to load through initData, and the presenter hands back a car detail and a goods-car
 * entity through notifyDataInit. Either entity may be null.
 */
package com.ralrarix.motorfans.modules.carbarn.config;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorHighlightsGoodsCarEntity;
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity;

import org.jetbrains.annotations.Nullable;

public interface MotorStyleConfigContract {
    interface Presenter extends IBasePresenter<View> {
        /**
         * Takes no arguments, so what to load must already be held by the presenter.
         */
        void initData();
    }

    interface View extends ICommonView {
        /**
         * 数据初始化完成
         */
        void notifyDataInit(@Nullable CarDetailEntity carDetailEntity, @Nullable MotorHighlightsGoodsCarEntity goodsCarEntity);
    }
}
