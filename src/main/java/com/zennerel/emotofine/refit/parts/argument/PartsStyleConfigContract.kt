/*
 * Declares the MVP pair: the presenter loads data in initData, and the view receives the parts
 * detail through notifyDataInit.
 */
package com.zennerel.emotofine.refit.parts.argument

import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.modules.carbarn.bean.MotorHighlightsGoodsCarEntity
import com.zennerel.emotofine.refit.parts.bean.PartsDetailBean

interface PartsStyleConfigContract {
    interface View : ICommonView {
        /**
         * lightCar is nullable, so the view must handle it being absent.
         */
        fun notifyDataInit(carDetailEntity: PartsDetailBean?, lightCar: MotorHighlightsGoodsCarEntity?)
    }

    interface Presenter : IBasePresenter<View> {

        fun initData()
    }
}
