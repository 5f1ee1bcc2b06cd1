/*
 * Pairs the phone quick-login screen with its presenter: the presenter fetches codes and logs in
 * by phone code or WeChat auth result, then reports success, code sent or a banned account through
 * the view.
 */
package com.ralrarix.motorfans.modules.account.login

import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.modules.account.wx.bean.WxAuthResBean

interface Contract {
    interface PhoneFastLoginView : ICommonView {
        /**
         * isWxLogin defaults to false, so callers on the phone-code path can omit it.
         */
        fun onBusinessSuccess(isWxLogin:Boolean=false)
        fun onFetchCodeSuccess()
        fun onEnvelopAccount(msg: String)  //显示风控 封号状态
    }

    interface PhoneFastLoginPresenter : IBasePresenter<PhoneFastLoginView> {
        fun fetchVerifyCode(phone: String)
        fun loginViaPhoneAndCode(phone: String, code: String)
        fun weChatSuccess(wxAuthResBean: WxAuthResBean?)
    }
}
