package com.ralrarix.motorfans.modules.carbarn.config

import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.modules.carbarn.bean.MotorConfigEntity

/**
 * The model picker of a motorcycle style and its presenter, which loads the models' configs.
 */
interface MotorStyleModelSelectContract {

    interface View : ICommonView {
        fun setMotorConfigList(list: MutableList<MotorConfigEntity>?)
    }

    interface Presenter : IBasePresenter<View> {
        fun getModelConfig(ids: String)
    }
}
