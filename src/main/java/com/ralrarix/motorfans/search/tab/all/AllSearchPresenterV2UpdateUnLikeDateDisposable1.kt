/*
 * Shows a toast confirming that dislike feedback was received; the reply body is not read.
 */
package com.ralrarix.motorfans.search.tab.all

import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber

class AllSearchPresenterV2UpdateUnLikeDateDisposable1 : CommonRetrofitSubscriber<String>(){
    override fun onSuccess(s: String?) {
        super.onSuccess(s)
        CenterToast.showToast("收到反馈\n将减少此类推荐")
    }
}
