/*
 * Subscriber for a request that sets a collection's status: success writes status into info and
 * shows a toast, and failure shows the error message. Each of these happens only while bean.extend
 * still holds this same info object.
 */
package com.ralrarix.motorfans.home

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.util.CenterToast
import com.google.gson.JsonElement
import com.ralrarix.motorfans.h5.BridgeShareBean
import com.ralrarix.motorfans.http.ZoneCheckRetrofitSubscriber

class CollectionCallback(private val bean: BridgeShareBean,
                                 private val info: BridgeShareBean.CollectionInfo,
                                 private val status : Int) : ZoneCheckRetrofitSubscriber<String>() {
    // Applies the new status only while the bean still holds this collection info.
    private fun applyCollectionStatus(): Boolean {
        val extend = bean.extend
        // The === identity check drops stale results: if extend.collection was replaced while the
        // request ran, the reply changes nothing and shows no toast.
        if (extend != null && info === extend.collection) {
            info.status = status
            return true
        }
        return false
    }

    override fun onFailure(e: RetrofitException) {
        if (info === bean.extend?.collection) {
            CenterToast.showToast(e.msg)
        }
    }

    override fun onSuccess(s: String?) {
       if(applyCollectionStatus()){
           // A status of 1 picks the success message; any other value, such as 0, picks the cancel
           // message.
           CenterToast.showToast(if(status==1) "收藏成功！" else "取消收藏成功！")
       }
    }

    override fun onSuccessButToast(s: String?, msg: String, ext: JsonElement) {
        if(applyCollectionStatus()){
            CenterToast.showToastPicHook(msg)
        }
    }
}
