/*
 * Shows a web page as a home tab. The page URL is passed in through fragment arguments, and
 * loading waits until the tab first becomes visible. initView finds the views, registers for
 * EventBus, configures the WebView and installs its clients. Visibility and pause callbacks resume
 * and pause the page, and onDestroy tears it down. App events such as login, payment, sign-in or
 * account changes are pushed into the page as JavaScript bridge calls or trigger reloads. A
 * media-picker result is turned into video publish parameters.
 */
package com.ralrarix.motorfans.modules.index.feed.homeWeb

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.widget.ImageView
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.edit.PublishVideoActivity
import com.ralrarix.motorfans.edit.po.PublishParams
import com.ralrarix.motorfans.edit.po.PublishResultEvent
import com.ralrarix.motorfans.edit.po.VideoPublishData
import com.ralrarix.motorfans.event.BindMobileSuccessEvent
import com.ralrarix.motorfans.event.LoginEvent
import com.ralrarix.motorfans.h5.BridgeShareBean
import com.ralrarix.motorfans.h5.WebViewUtil
import com.ralrarix.motorfans.h5.local.WebLocalManager
import com.ralrarix.motorfans.h5.logic.WebWhiteChecker
import com.ralrarix.motorfans.home.AndroidWebInterface
import com.ralrarix.motorfans.home.BaseWebViewClient
import com.ralrarix.motorfans.home.MFWebView
import com.ralrarix.motorfans.home.MyWebChromeClient
import com.ralrarix.motorfans.home.WebActivity
import com.ralrarix.motorfans.home.WebBaseInterface
import com.ralrarix.motorfans.home.WebCollect
import com.ralrarix.motorfans.mine.event.SignSuccessEvent
import com.ralrarix.motorfans.common.patch.MediaContentBean
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.modules.home.HomeBaseFragment
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorOrderOpSuccessEvent
import com.ralrarix.motorfans.modules.usedmotor.income.event.SetIncomeAccountEvent
import com.ralrarix.motorfans.util.Check
import com.ralrarix.motorfans.wxutil.PayEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

class HomeWebFragment : HomeBaseFragment(), WebBaseInterface {

    companion object {
        const val RELATION_URL = "relationUrl"

        /**
         * The URL travels in the arguments bundle, so it survives fragment recreation.
         * getRelationUrl reads it back.
         */
        fun newInstance(relationUrl: String): HomeWebFragment {
            val args = Bundle()
            args.putString(RELATION_URL, relationUrl)
            val fragment = HomeWebFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Null until initView runs, and set back to null after a renderer crash. Every use goes
     * through ?., so calls after a crash do nothing.
     */
    private var webView: MFWebView? = null

    override fun getWebView(): WebView? = webView

    var mWebErrorTip: TextView? = null
    private var shareBean: BridgeShareBean? = null
    private var chromeClient: MyWebChromeClient? = null
    private var publishParams: PublishParams? = null

    private val webCollect = WebCollect()

    /**
     * Read once on first use. Falls back to an empty string when no argument was set.
     */
    private val urlLazy = lazy { arguments?.getString(RELATION_URL) ?: "" }
    fun getRelationUrl(): String {
        return urlLazy.value
    }

    override val ownerContext: Context get() = attachedContext

    override val ownerLifecycle: Lifecycle get() = lifecycle

    /**
     * The child manager scopes fragments shown through the web interface to this fragment rather
     * than the activity.
     */
    override val currentFragmentManager: FragmentManager get() = childFragmentManager

    // a tab page: no tool bar, no share button of its own
    override val idShare: ImageView? get() = null

    override val toolBar: View? get() = null

    override fun getFragment(): Fragment = this

    override fun setContentViewId(): Int {
        return R.layout.app_fragment_home_webview
    }

    override fun initPresenter() {
    }

    override fun getAppCompatActivity(): AppCompatActivity? {
        return activity as? (AppCompatActivity?)
    }

    /**
     * The cast makes lifecycleScope resolve to the androidx extension property. Without it, the
     * getter would call this same override and recurse.
     */
    override val lifecycleScope: LifecycleCoroutineScope
        get() = (this as LifecycleOwner).lifecycleScope

    override fun getShareBean(): BridgeShareBean? {
        return shareBean
    }

    override fun setShareBean(bean: BridgeShareBean?) {
        shareBean = bean
    }

    /**
     * Kept so onActivityResult can copy its activity and hoop fields into the new publish
     * parameters.
     */
    override fun setPublishParams(params: PublishParams) {
        super.setPublishParams(params)
        publishParams = params
    }

    /**
     * Clears history before reloading the tab URL, so back navigation doesn't return to the failed
     * page.
     */
    fun onErrorTipClick(view: View) {
        webView?.clearHistory()
        webView?.loadUrl(getRelationUrl())
    }

    private fun initWebViewClient() {
        webView?.webViewClient = object : BaseWebViewClient(requireContext()) {
            // Belongs to this client instance. It records the tab URL once the first full load has
            // been seen.
            private val loadedUrls = arrayListOf<String>()
            // Uses getRelationUrl, not the url argument, so inner navigations are reported under
            // the tab's URL. After the URL is recorded, every later finish returns early and skips
            // webCollect and super.
            override fun onPageFinished(view: WebView?, url: String?) {
                if (loadedUrls.contains(getRelationUrl())) {
                    return
                }
                //判断网页是否在白名单
                if ((webView?.progress ?: 0) > 99) {
                    loadedUrls.add(getRelationUrl())
                    activity?.let { WebWhiteChecker(it, webView, getRelationUrl()).startCheck() }
                }

                webView?.let { webCollect.onPageFinished(it, getRelationUrl()) }

                super.onPageFinished(webView, getRelationUrl())
            }

            // The crashed view is detached, destroyed and nulled so that no later call touches it.
            // A toast then asks the user to leave and retry.
            override fun webViewCrash(view: WebView) {
                super.webViewCrash(view)
                webView?.let {
                    val parent = it.parent
                    (parent as? ViewGroup?)?.removeView(it)
                    it.destroy()
                    webView = null
                    CenterToast.showToast("页面加载异常，请退出重试！")
                }
            }

            // A new load hides any error tip left from an earlier failure.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                webCollect.onPageStarted(url)
                mWebErrorTip?.visibility = View.GONE
            }

            @Deprecated("Deprecated in Java")
            override fun onReceivedError(
                view: WebView,
                errorCode: Int,
                description: String,
                failingUrl: String
            ) {
                // Every reported error shows the tap-to-retry tip, whatever the error code.
                if (errorCode == WebViewClient.ERROR_HOST_LOOKUP) {
                    mWebErrorTip?.visibility = View.VISIBLE
                }
                mWebErrorTip?.visibility = View.VISIBLE
            }
        }

        chromeClient = MyWebChromeClient(activity)
        webView?.webChromeClient = chromeClient
    }

    /**
     * webCollect.onFirstEnter runs before super.initView, ahead of any view setup.
     */
    override fun initView() {
        webCollect.onFirstEnter()
        super.initView()
        mWebErrorTip = rootView?.findViewById(R.id.web_error_tip)
        webView = rootView?.findViewById(R.id.webView)

        // The guard keeps a repeated initView from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The JavaScript interface is built only while an activity is attached; otherwise null is
        // passed.
        WebViewUtil.initLocalWebView(context, webView, activity?.let { AndroidWebInterface(it, this) })

        // Must come after the findViewById above, because it sets clients on webView.
        initWebViewClient()
        mWebErrorTip?.setOnClickListener(::onErrorTipClick)
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun executeRefresh() {

    }

    @Deprecated("官方已废弃")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 600 && resultCode == Activity.RESULT_OK && data != null) {
            val listParcelableExtra: List<MediaContentBean>? = data.getParcelableArrayListExtra("d")
            when {
                Check.isListNullOrEmpty(listParcelableExtra) -> return
                publishParams != null -> {
                    val vpd = VideoPublishData(
                        ContentBean.toContentBeanList(
                            listParcelableExtra
                        )
                    )
                    val params = vpd.convertToPublishParams()
                    params.ugcType = publishParams?.ugcType
                    params.ugcActivityId = publishParams?.ugcActivityId
                    params.ugcActName = publishParams?.ugcActName
                    params.hoopIds = publishParams?.hoopIds
                    params.hoopIdsName = publishParams?.hoopIdsName

                    activity?.let {
                        PublishVideoActivity.newPublish(it, params, true)
                    }
                }
            }
        }
    }

    /**
     * Reuses onMessageRelease with type "update" so the page can refresh after the mobile is
     * bound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindMobileSuccessEvent(event: BindMobileSuccessEvent?) {
        val msgNavigationBean = WebActivity.MsgNavigationBean()
        msgNavigationBean.type = "update"
        onMessageRelease(msgNavigationBean)
    }

    /**
     * The WebView is destroyed before unregistering and before super, while the fragment still
     * holds it.
     */
    override fun onDestroy() {
        webView?.let { WebViewUtil.destroyWebView(it) }
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * The first load waits until the tab is first shown. convertUrl may map the URL, and the
     * tracked type is "0" when the result starts with "http", else "1".
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        webView?.let {
            WebViewUtil.resumeWebView(it)
            val targetUrl: String? = WebLocalManager.SingleHolder.instance.convertUrl(getRelationUrl())
            MotorLogManager.track(
                "S_00000000000175",
                Pair.create("type", if (targetUrl?.startsWith("http") == true) "0" else "1"),
                Pair.create("url", getRelationUrl())
            )
            it.loadUrl(targetUrl.toString())
        }
    }

    /**
     * Only a login reloads the page; a logout event does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        L.i("TAG", "LoginEvent  " + event.hasLogin)
        if (event.hasLogin) {
            webView?.reload()
        }
    }

    /**
     * Also a direct helper for other handlers. For type "update" it evaluates
     * javascript:bridge.messageRelease('{"type":"update","data":{"code":"0"}}'). The JSON sits
     * inside single quotes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageRelease(msgNavigationBean: WebActivity.MsgNavigationBean?) {
        if (msgNavigationBean == null) {
            return
        }
        try {
            val postDataJsonObject = JSONObject()
            postDataJsonObject.put("type", msgNavigationBean.type)

            val dataJsonObject = JSONObject()
            dataJsonObject.put("code", "0")

            postDataJsonObject.put("data", dataJsonObject)

            val jsStr = "javascript:bridge.messageRelease('$postDataJsonObject')"
            L.e("lmsg", "check release msg:$jsStr")
            evaluateJs(jsStr)
        } catch (e: JSONException) {
            L.e(e)
            e.printStackTrace()
        }
    }

    /**
     * Later visits resume the page already loaded; they don't reload it.
     */
    override fun onNormalVisible() {
        super.onNormalVisible()
        webView?.let { WebViewUtil.resumeWebView(it) }
    }

    /**
     * The page is paused before super.onPause runs.
     */
    override fun onPause() {
        webView?.let { WebViewUtil.pauseWebView(it) }
        super.onPause()
    }

    /**
     * Sends the payment result and info to the page as {"code":…,"msg":…} through
     * bridge.payCallback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayEvent(event: PayEvent) {
        try {
            val postDataJsonObject = JSONObject()
            postDataJsonObject.put("code", event.payResult)
            postDataJsonObject.put("msg", event.payInfo)
            val jsStr = "javascript:bridge.payCallback('$postDataJsonObject')"
            evaluateJs(jsStr)
        } catch (e: JSONException) {
            L.e(e)
            e.printStackTrace()
        }
    }

    /**
     * Reloads only for the three listed publish types; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPublishMomentEntity(entity: PublishResultEvent) {
        when (entity.type) {
            "activity", "moment_detail", "car_detail" -> {
                webView?.reload()
            }
        }
    }

    /**
     * Tells the page, through navigateRelease, that sign-in succeeded, with type "my_energy" and
     * code "0".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSignSuccessEvent(event: SignSuccessEvent?) {
        try {
            val postDataJsonObject = JSONObject()
            postDataJsonObject.put("type", "my_energy")
            postDataJsonObject.put("code", "0")
            evaluateJs("javascript:bridge.navigateRelease('$postDataJsonObject')")
        } catch (e: JSONException) {
            L.e(e)
            e.printStackTrace()
        }
    }

    /**
     * Same "update" message as after binding a mobile.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateAccountIncomeSuccess(event: SetIncomeAccountEvent?) {
        val msgNavigationBean = WebActivity.MsgNavigationBean()
        msgNavigationBean.type = "update"
        onMessageRelease(msgNavigationBean)
    }

    /**
     * Same navigateRelease shape as the sign-in handler, with type "used_car_order".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUsedMotorOrderOpSuccessEvent(event: UsedMotorOrderOpSuccessEvent?) {
        try {
            val postDataJsonObject = JSONObject()
            postDataJsonObject.put("type", "used_car_order")
            postDataJsonObject.put("code", "0")
            evaluateJs("javascript:bridge.navigateRelease('$postDataJsonObject')")
        } catch (e: JSONException) {
            L.e(e)
            e.printStackTrace()
        }
    }

    /**
     * The result callback is null, so any value the script returns is dropped. When the WebView is
     * gone, nothing runs.
     */
    private fun evaluateJs(jsStr: String) {
        webView?.evaluateJavascript(jsStr, null)
    }
}
