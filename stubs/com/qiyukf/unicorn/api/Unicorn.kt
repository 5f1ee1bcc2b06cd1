/* Stand-in for the Qiyu customer-service SDK (com.qiyukf): no service is reached and no chat screen opens. Keeps the options and the user it is given; setUserInfo succeeds at once, since no server checks
 * it; opening the chat does nothing. */
package com.qiyukf.unicorn.api

import android.content.Context
import com.qiyukf.nimlib.sdk.RequestCallback

object Unicorn {
    private var options: YSFOptions? = null
    private var imageLoader: UnicornImageLoader? = null
    private var userInfo: YSFUserInfo? = null
    private var initialised = false

    @JvmStatic
    fun config(context: Context, appKey: String, options: YSFOptions?, imageLoader: UnicornImageLoader?): Boolean {
        this.options = options
        this.imageLoader = imageLoader
        return true
    }

    @JvmStatic
    fun initSdk() {
        initialised = true
    }

    @JvmStatic
    fun updateOptions(options: YSFOptions?): Boolean {
        this.options = options
        return true
    }

    @JvmStatic
    fun setUserInfo(info: YSFUserInfo?, callback: RequestCallback<Void?>?): Boolean {
        userInfo = info
        callback?.onSuccess(null)
        return true
    }

    @JvmStatic
    fun logout() {
        userInfo = null
    }

    @JvmStatic
    fun openServiceActivity(context: Context, title: String?, source: ConsultSource?) {
    }
}
