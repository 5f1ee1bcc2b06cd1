/*
 * MVP contract pairing the detail bottom bar's view and presenter. UsedMotorDetailBottom calls the
 * Presenter's click methods, and the presenter reports back through View, which also exposes the
 * current detail entity, possibly null, and the isCarOwner flag.
 */
package com.ralrarix.motorfans.modules.usedmotor

import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity

interface UsedMotorDetailBottomContract {
    interface View : ICommonView {
        fun onCollectChanged(collectState: Int)
        fun toggleCollect()
        fun showWXErrorDialog()
        fun showPhoneErrorDialog()
        val usedMotorDetail: UsedMotorDetailEntity?
        val isCarOwner: Boolean
        fun bindUsedMotorInfo(entity: UsedMotorDetailEntity)
    }

    interface Presenter : IBasePresenter<View> {
        fun onWxRequest()
        fun onPhoneClicked()
        fun onManagerPanelRequest()
        fun queryCollectState()
        fun toggleCollect()
        fun getMobile()
        fun onLineChat()
        fun orderUsedMotor()
    }
}
