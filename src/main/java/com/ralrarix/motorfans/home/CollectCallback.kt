/*
 * Applies the result of a collect or uncollect request to one CollectionInfo. Success sets its
 * status and shows a toast only while the bean still holds that same info object. Failure shows
 * the error message under the same condition.
 */
package com.ralrarix.motorfans.home

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.util.CenterToast
import com.google.gson.JsonElement
import com.ralrarix.motorfans.h5.BridgeShareBean
import com.ralrarix.motorfans.http.ZoneCheckRetrofitSubscriber

/**
 * status is the value written into info on success. 1 selects the collect-success message, and any
 * other value selects the cancel message.
 */
class CollectCallback(private val bean: BridgeShareBean, private val info: BridgeShareBean.CollectionInfo, private val status: Int) : ZoneCheckRetrofitSubscriber<String>() {
    override fun onSuccess(data: String?) {
        if (applyCollectionStatus())
            CenterToast.showToast(if (status == 1) "收藏成功！" else "取消收藏成功！")

    }

    override fun onSuccessButToast(data: String?, msg: String, ext: JsonElement) {
        if (applyCollectionStatus())
            CenterToast.showToastPicHook(msg)
    }

    /**
     * The check uses identity (===). If bean.extend.collection was replaced or cleared after the
     * request, the response is ignored and false is returned.
     */
    fun applyCollectionStatus(): Boolean {
        if (bean.extend?.collection === info) {
            info.status = status
            return true
        }

        return false
    }

    override fun onFailure(e: RetrofitException) {
        if (bean.extend?.collection === info) {
            CenterToast.showToast(e.msg)
        }
    }
}
