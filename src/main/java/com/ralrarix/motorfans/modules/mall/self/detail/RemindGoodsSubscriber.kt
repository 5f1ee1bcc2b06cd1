/*
 * On a successful request, runs the base success handling first, then toasts that arrival within
 * 30 days is announced by system message.
 */
package com.ralrarix.motorfans.modules.mall.self.detail

import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber

class RemindGoodsSubscriber : CommonRetrofitSubscriber<Any>() {
    override fun onSuccess(obj: Any?) {
        super.onSuccess(obj)
        CenterToast.commonToast("若30天内到货，会通过系统消息通知您")
    }

}
