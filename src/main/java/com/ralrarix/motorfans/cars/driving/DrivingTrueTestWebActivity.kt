/*
 * Hosts a full-screen WebView that loads a locally served exam home page, passing the subject
 * number, city and province as parameters. onCreate binds a StateView over the root layout and
 * shows it loading, builds a LocalWebBride that is given the activity, its lifecycle and the
 * WebView, installs a page client, and then loads the URL. Once the page finishes, the client
 * swaps the loading state for the content. Back presses walk the WebView history before closing
 * the activity, and pause, resume and destroy are passed on to the WebView.
 */
package com.ralrarix.motorfans.cars.driving

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope

import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.log.L
import com.zenderen.android.mvp.ICommonView
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.MImmersionBar
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.withMode
import com.ralrarix.motorfans.h5.BridgeShareBean
import com.ralrarix.motorfans.h5.WebViewUtil
import com.ralrarix.motorfans.h5.bridge.LocalWebBride
import com.ralrarix.motorfans.h5.local.ExamLocalManager
import com.ralrarix.motorfans.h5.ui.LocalWebInterface
import com.ralrarix.motorfans.home.BaseWebViewClient
import com.ralrarix.motorfans.home.MyWebChromeClient
import com.ralrarix.motorfans.home.WebBaseInterface
import com.sankuai.waimai.router.annotation.RouterUri
import com.umeng.socialize.UMShareAPI

import kotlinx.coroutines.Job

import osp.leobert.android.tracker.pager.ITrackedPager

/**
 * 模拟考试
 */
@RouterUri(path = ["/driving/trueTest"], exported = true)
class DrivingTrueTestWebActivity : CommonActivity(), LocalWebInterface {

    companion object {
        /**
         * Intent extra key holding the subject number as a string, parsed by pathNumLazy.
         */
        const val KEY_PATH_NUM = "key_path_num" // 科目
    }

    private val logTag = "LWA"
    private var stateView: StateView? = null
    private var localWebBride: LocalWebBride? = null
    private var job: Job? = null
    private var rootView: FrameLayout? = null
    private var webView: WebView? = null
    /**
     * Parsed once, on first access: "4" yields 4, while a missing or non-numeric extra such as
     * "abc" falls back to 1.
     */
    private val pathNumLazy = lazy {
        val pathNum = intent.getStringExtra(KEY_PATH_NUM) ?: ""
        pathNum.toIntOrNull() ?: 1
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_web_local
    }

    override fun initPresenter() {
    }

    override fun initView() {}

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initListener() {
    }

    /**
     * Reads the webView field, so it must run after onCreate has looked up the WebView.
     */
    private fun initLocalBridge() {
        // Exposes this activity, its lifecycle, fragment manager and coroutine scope; every share,
        // title, toolbar and tracking getter returns null, and every setter ignores its value.
        localWebBride = LocalWebBride(this, object : WebBaseInterface {
            override val ownerContext: Context
                get() = this@DrivingTrueTestWebActivity

            override fun getAppCompatActivity(): AppCompatActivity {
                return this@DrivingTrueTestWebActivity
            }

            override fun getWebView(): WebView? {
                return webView
            }

            override val currentFragmentManager: FragmentManager
                get() = this@DrivingTrueTestWebActivity.getSupportFragmentManager()

            override val lifecycleScope: LifecycleCoroutineScope
                get() = this@DrivingTrueTestWebActivity.lifecycleScope

            override val idShare: ImageView?
                get() = null

            override val toolBar: View?
                get() = null

            override fun getIdTitle(): TextView? {
                return null
            }

            override val ownerLifecycle: Lifecycle
                get() = this@DrivingTrueTestWebActivity.getLifecycle()

            override fun getShareBean(): BridgeShareBean? {
                return null
            }

            override fun setShareBean(bean: BridgeShareBean?) {
            }

            override fun getShareId(): Int? {
                return null
            }

            override fun setShareId(id: Int) {
            }

            override fun setActId(actId: String) {
            }

            override fun setActName(actName: String) {
            }

            override fun setCurrentBack(back: Int) {
            }

            override fun setIs2Notification(is2Notification: Boolean) {
            }

            override fun mICommonView(): ICommonView? {
                return null
            }

            override fun mTextRight(): TextView? {
                return null
            }

            override fun mTrackedPager(): ITrackedPager? {
                return null
            }

            override fun myWebChromeClient(): MyWebChromeClient? {
                return null
            }
        })
        // Runs after localWebBride is assigned, so the bridge passed here is the one just built.
        WebViewUtil.initLocalWebView(this, webView, localWebBride)
    }

    private fun initWebViewClient() {
        // Set after initLocalBridge, so this client replaces any client that
        // WebViewUtil.initLocalWebView put on the same WebView.
        webView?.webViewClient = object : BaseWebViewClient(this) {
            override fun onPageFinished(view: WebView?, url: String?) {
                // Only a null view or a fully loaded page (progress 100) shows the content; a
                // finish callback at progress 80 leaves the loading view up.
                if ((view?.progress ?: 100) > 99) {
                    stateView?.showContent()
                }
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }
        }
    }

    private fun loadHomeUrl() {
        // The location is read once, before the asynchronous path lookup, and supplies the city
        // and province to the URL.
        val locationPo = DrivingLocationManager.SingleHolder.instance.getLocation()
        // getPath returns the local base address through a callback; everything after the "#"
        // becomes the URL fragment, for example pathNum=1&cityName=...
        ExamLocalManager.SingleHolder.instance.getPath {
            val urlHome = "$it#/exam-home?pathNum=${getPathNum()}&cityName=${locationPo.cityName}&provinceName=${locationPo.provinceName}&routerIndex=9&mode=debug"
            webView?.loadUrl(urlHome.withMode())
        }
    }

    override fun setStatusBarColor() {
    }

    /**
     * 回退 或者 关闭页面
     */
    private fun goBackOrExit() {
        // If the WebView has history, it goes back one page and returns without finishing; with no
        // history, or no WebView, the activity finishes.
        webView?.takeIf { it.canGoBack() }?.run {
            goBack()
            return
        }
        finish()
    }

    @Deprecated("官方废弃了")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The bridge sees each result first; only results it does not handle reach the superclass
        // and then the UMShareAPI share handler.
        if (localWebBride?.onActivityResult(requestCode, resultCode, data) == true) {
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun evaluateJavascript(json: String?) {
        L.d(logTag, "evaluateJavascript = $json")
        // A null script is replaced by an empty string, so evaluateJavascript never receives null.
        webView?.evaluateJavascript(json ?: "", null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rootView = findViewById(R.id.view_root)
        webView = findViewById(R.id.webView)
        // If the root view is not found, no StateView is bound, and no loading or content state is
        // ever shown.
        rootView?.let {
            stateView = StateView.bind(it)
        }
        stateView?.showLoading()

        initLocalBridge()
        initWebViewClient()

        L.d(logTag, "init loadUrl = ${getPathNum()}")

        // The exam version load starts with an empty callback and is not awaited before the home
        // URL loads.
        localWebBride?.loadExamVersion {}
        loadHomeUrl()
        //全屏显示
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
    }

    override fun onBackPressed() {
        goBackOrExit()
    }

    override fun onDestroy() {
        // Cancels the job only while it is still active and not already cancelled.
        job?.takeIf { it.isActive }
            ?.takeIf { !it.isCancelled }
            ?.cancel()
        webView?.let {
            // The WebView is torn down before super.onDestroy.
            WebViewUtil.destroyWebView(it)
        }
        super.onDestroy()
    }

    override fun onPause() {
        // The WebView pauses before the activity does.
        webView?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The immersion bar is restored first, then the WebView resumes.
        MImmersionBar.resume(this, null, false)
        webView?.onResume()
    }

    private fun getPathNum(): Int {
        return pathNumLazy.value
    }
}
