/*
 * Pairs a view that receives a model's base details with a presenter whose initData starts loading
 * them.
 */
package com.ralrarix.motorfans.modules.carbarn.config

import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity

interface MotorStyleConfigContract {
    interface View : ICommonView {
        fun notifyDataInit(carDetailEntity: CarDetailEntity?)
    }

    interface Presenter : IBasePresenter<View> {
        fun initData()
    }
}
