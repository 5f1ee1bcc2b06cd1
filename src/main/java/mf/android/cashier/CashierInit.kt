/*
 * Holds module-wide settings for the cashier code. init replaces Request.client and Request.API
 * only for arguments that are not null. The setters store the token, image loader and WeChat mini
 * proxies and the WeChat id in internal fields, which start as null or empty.
 */
package mf.android.cashier

import androidx.annotation.Keep
import mf.android.cashier.request.Request
import okhttp3.OkHttpClient

@Keep
object CashierInit {
    /**
     * Stays null until setImageLoader runs, so module code reading it must handle the unset case.
     */
    internal var imageLoader: ImageLoaderProxy? = null
    internal var tokenProxy: TokenProxy? = null
    internal var weChatProxy: WeChatMiniIdProxy? = null
    internal var weChatId = ""

    fun init(client: OkHttpClient?, api: String? = null) {
        client?.let {
            Request.client = it
        }
        api?.let {
            Request.API = it
        }
    }

    fun setTokenProxy(proxy: TokenProxy) {
        this.tokenProxy = proxy
    }

    fun setImageLoader(imageLoader: ImageLoaderProxy) {
        this.imageLoader = imageLoader
    }

    fun initWechatId(weChatId: String) {
        this.weChatId = weChatId
    }

    fun setWechatMiniProxy(proxy: WeChatMiniIdProxy) {
        this.weChatProxy = proxy
    }
}
