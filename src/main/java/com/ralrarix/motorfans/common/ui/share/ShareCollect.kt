package com.ralrarix.motorfans.common.ui.share

import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.zenderen.android.http.RetrofitClient
import com.zenderen.android.http.RxSchedulers

/**
 * Remembers what is being shared ([setShareData]) and, once the share has gone out
 * ([subShareSuccess]), reports it to the server once.
 */
object ShareCollect {

    private var dataId: String? = null
    private var dataType: Int = 0

    @JvmStatic
    fun setShareData(dataId: String?, dataType: Int) {
        this.dataId = dataId
        this.dataType = dataType
    }

    /**
     * Reports the remembered share; nothing happens when none is set.
     */
    @JvmStatic
    fun subShareSuccess() {
        val id = dataId ?: return
        val params = hashMapOf("id" to id, "type" to dataType.toString())
        dataId = null
        RetrofitClient.createApi(ShareApi::class.java)
            .shareSuccess(params)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribe(object : CommonRetrofitSubscriber<Int>() {})
    }
}
