/*
 * Handles the reply to the contact phone request by passing a show flag and the returned mobile to
 * the presenter's view.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

import com.zenderen.android.http.RetrofitException
import com.ralrarix.motorfans.api.usedmotor.bean.VirtualResult
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber

/**
 * 获取二手车联系电话的请求回调
 */
class FicPhoneSubscriber(private val presenter : UsedMotorFgPresenter) : CommonRetrofitSubscriber<VirtualResult>(){
    override fun onSuccess(data: VirtualResult?) {
        // The flag is true unless virtual is exactly 0: virtual 1 gives true, 0 gives false, and
        // null data gives true.
        presenter.view?.changeShowState(!(data?.virtual == 0),data?.mobile)
    }

    override fun onFailure(ex: RetrofitException?) {
        super.onFailure(ex)
    }
}
