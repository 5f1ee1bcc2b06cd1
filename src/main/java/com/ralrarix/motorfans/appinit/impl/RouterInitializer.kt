/*
 * Sets up WMRouter with a root handler that logs successful routes and sends failed ones to a
 * fallback. The fallback opens addresses outside the app in a web page, with a JS inject URL when
 * one is given, and opens the main activity for everything else. The instance also subscribes to
 * EventBus login events; these resume or abort the pending router callback held in the companion.
 * initialize must run first so the subscriber is registered. Each login event clears the shared
 * request and callback afterwards.
 */
package com.ralrarix.motorfans.appinit.impl

import android.app.Application
import com.zenderen.android.log.L
import com.ralrarix.motorfans.MTMainActivity
import com.ralrarix.motorfans.appinit.InitializableModule
import com.ralrarix.motorfans.event.LoginCancelEvent
import com.ralrarix.motorfans.event.LoginEvent
import com.ralrarix.motorfans.home.WebActivityStarter
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.common.DefaultRootUriHandler
import com.sankuai.waimai.router.core.Debugger
import com.sankuai.waimai.router.core.OnCompleteListener
import com.sankuai.waimai.router.core.RootUriHandler
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriRequest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.regex.Pattern

class RouterInitializer : InitializableModule {

    /**
     * getInstance builds a new object on each call, but mRequest and mCallback live here, so every
     * instance shares them.
     */
    companion object {
        const val ORIGIN_URL = "originUrl"
        const val JS_INJECT_URL = "jsInjectUrl"

        fun getInstance(): RouterInitializer {
            return RouterInitializer()
        }

        /**
         * Read by the login event handlers, which continue or end mCallback and then clear both
         * fields.
         */
        var mRequest: UriRequest? = null
        var mCallback: UriCallback? = null
    }

    fun clearState() {
        mRequest = null
        mCallback = null
    }

    override fun initialize(application: Application?) {
        // Registration lets this instance receive login events; onLoginSuccessEvent unregisters
        // it, but onLoginCancelEvent does not.
        EventBus.getDefault().register(this)

        val rootUriHandler: RootUriHandler = DefaultRootUriHandler(application, "*", "*")

        val childUriHandler = DefaultRootUriHandler(application)
        rootUriHandler.addChildHandler(childUriHandler)
        rootUriHandler.setGlobalOnCompleteListener(object : OnCompleteListener {
            override fun onSuccess(request: UriRequest) {
                L.d(
                    "WMRouter",
                    javaClass.name + "页面跳转成功:" + request.uri
                )
            }

            override fun onError(request: UriRequest, resultCode: Int) {
                // -101 is the code the login handlers pass to onComplete to stop a route, so it
                // ends silently instead of falling back.
                if (resultCode == -101) return // 拦截登录回调
                routeFallback(request)
            }
        })
        Router.init(rootUriHandler)
        configureDebugger()

    }

    fun routeFallback(request: UriRequest) {
        // Missing fields become "", and isInternalUrl("") is true, so a request without an origin
        // URL opens the main activity.
        val originalUrl = request.getStringField(ORIGIN_URL, "").toString()
        val jsInjectUrl = request.getStringField(JS_INJECT_URL, "").toString()

        //打开网页 前提，不是App内部地址
        if (!isInternalUrl(originalUrl)) {

            // A blank inject URL (for example "  ") takes the plain startNormal path.
            val maybeValidInjectUrl = !jsInjectUrl.isNullOrBlank()
            if (maybeValidInjectUrl) {
                WebActivityStarter.startNormalWithJs(request.context, originalUrl, jsInjectUrl, null)
            } else {
                WebActivityStarter.startNormal(request.context, originalUrl, null)
            }

            return
        }

        // Reached for internal URLs that no handler accepted.
        MTMainActivity.newInstance(request.context)


    }

    fun isInternalUrl(url: String): Boolean {
        return if (url.startsWith("http")) {
            val pattern =
                Pattern.compile("https?://.*(appone|apptwo|appthree|appfour).com/?")
            val matcher = pattern.matcher(url)
            matcher.matches()
        } else {
            true
        }
    }

    fun configureDebugger() {
        Debugger.setLogger(object : Debugger.DefaultLogger() {})
        // A default logger is installed, but both logging and debug mode are switched off.
        Debugger.setEnableLog(false)
        Debugger.setEnableDebug(false)
    }

    override fun moduleName(): String {
        return "Router"
    }

    //全局登录成功事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginEvent) {
        L.d("WMRouter", "全局登录成功")
        // The check avoids unregistering twice. After this runs, the instance gets no more login
        // or cancel events until it registers again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        mCallback?.apply {
            // hasLogin true continues to the next interceptor; false ends the route with -101,
            // which the global listener skips.
            if (event.hasLogin) {
                onNext() //进行下一个拦截器
            } else {
                onComplete(-101) //终止执行
            }
        }
        // Runs even when no callback was pending, so stale state never survives an event.
        clearState()
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginCancelEvent(event: LoginCancelEvent) {
        L.d("WMRouter", "全局取消登录")

        // Cancel always ends the route with -101, so no fallback page opens.
        mCallback?.apply {
            onComplete(-101) //终止执行
        }
        clearState()
    }



}
