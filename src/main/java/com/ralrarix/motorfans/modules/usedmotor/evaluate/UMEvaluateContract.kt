package com.ralrarix.motorfans.modules.usedmotor.evaluate

import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.modules.usedmotor.publish.bean.UMEvaluateCarouselBean

/**
 * The used-motor valuation page and its presenter: the carousel of recent valuations, the
 * verification code and the submit of the form.
 */
interface UMEvaluateContract {

    interface View : ICommonView {
        /**
         * The form as request parameters; null when it is not complete.
         */
        fun obtainRequestParams(): MutableMap<String, String>?

        fun showCarouseList(beanList: List<UMEvaluateCarouselBean>)

        fun showCountDownGetVerificationCode()

        fun showSuccessView()
    }

    interface Presenter : IBasePresenter<View> {
        fun onCreate()

        fun processGetVerificationCodeAction(inputPhoneNumber: String)

        fun processSubmitEvaluateAction()
    }
}
