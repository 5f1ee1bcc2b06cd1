/*
 * Hosts a WebView that loads either the path from the intent extra or, when that is missing or
 * blank, a path that ExamLocalManager supplies after the bridge loads the exam version. onCreate
 * finds the views, shows a loading state, builds the LocalWebBride and installs a client that
 * swaps the loading state for content once a page finishes. The bridge gets a WebBaseInterface
 * adapter that exposes lifecycle, context, fragment manager, coroutine scope and the web view,
 * while its title, share and toolbar hooks are inert. Back navigation walks the web history before
 * finishing, and onDestroy cancels a pending path lookup and destroys the web view.
 */
package com.ralrarix.motorfans.h5.ui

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
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.withMode
import com.ralrarix.motorfans.h5.BridgeShareBean
import com.ralrarix.motorfans.h5.WebViewUtil
import com.ralrarix.motorfans.h5.bridge.LocalWebBride
import com.ralrarix.motorfans.h5.local.ExamLocalManager
import com.ralrarix.motorfans.home.BaseWebViewClient
import com.ralrarix.motorfans.home.MyWebChromeClient
import com.ralrarix.motorfans.home.WebBaseInterface
import com.umeng.socialize.UMShareAPI
import kotlinx.coroutines.Job
import osp.leobert.android.tracker.pager.ITrackedPager

class LocalWebActivity : CommonActivity(), LocalWebInterface {

    companion object {
        /**
         * A missing or blank value under this key makes onCreate ask ExamLocalManager for the page
         * path instead.
         */
        const val KEY_PATH = "path"

        /**
         * Despite the name, this starts the activity directly and returns nothing.
         */
        fun newInstance(context: Context, url: String) {
            context.startActivity(Intent(context, LocalWebActivity::class.java).putExtra(KEY_PATH, url))
        }
    }

    private val logTag: String = "LWA"

    private var stateView: StateView? = null
    private var webView: WebView? = null

    private var bridge: LocalWebBride? = null

    override fun setContentViewId(): Int {
        return R.layout.activity_web_local
    }

    /**
     * The CommonActivity hooks are left empty, and all setup is done in onCreate.
     */
    override fun initPresenter() {

    }


    private var rootView: FrameLayout? = null

    override fun initView() {

    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initListener() {

    }

    private fun goBackOrFinish() {
        webView?.apply {
            if (canGoBack()) {
                goBack()
                // This return leaves goBackOrFinish itself, so finish only runs when there is no
                // history or no web view.
                return
            }
        }

        finish()
    }

    override fun onBackPressed() {
        goBackOrFinish()
    }



    override fun evaluateJavascript(js: String?) {
        L.d(logTag, "evaluateJavascript = $js")
        // A null script becomes an empty string, and no result callback is passed, so any script
        // return value is dropped.
        webView?.evaluateJavascript(js.orEmpty(), null)
    }

    //<editor-fold desc="初始化Web">
    private fun initBridge() {
        // Only the owner lifecycle, context, fragment manager, scope, web view and activity are
        // real here, while toolbar, title, share and tracking hooks return null and every setter
        // ignores its argument.
        LocalWebBride(this, object : WebBaseInterface {
            override val ownerLifecycle: Lifecycle
                get() = lifecycle

            override val ownerContext: Context
                get() = this@LocalWebActivity

            override val currentFragmentManager: FragmentManager
                get() = supportFragmentManager

            override val lifecycleScope: LifecycleCoroutineScope
                get() = this@LocalWebActivity.lifecycleScope

            // The field is read on each call, so the bridge sees null until onCreate has assigned
            // webView.
            override fun getWebView(): WebView? = this@LocalWebActivity.webView

            override val toolBar: View?
                get() = null

            override fun getAppCompatActivity(): AppCompatActivity = this@LocalWebActivity

            override fun mTextRight(): TextView? = null

            override val idShare: ImageView?
                get() = null

            override fun getIdTitle(): TextView? = null

            override fun getShareId(): Int? = null

            override fun mICommonView(): ICommonView? = null

            override fun getShareBean(): BridgeShareBean? = null

            override fun setCurrentBack(i: Int) {

            }

            override fun setIs2Notification(android: Boolean) {

            }

            override fun setShareId(i: Int) {

            }

            override fun setShareBean(shareBean: BridgeShareBean?) {

            }

            override fun setActName(actName: String) {

            }

            override fun setActId(actId: String) {

            }

            override fun myWebChromeClient(): MyWebChromeClient? = null

            override fun mTrackedPager(): ITrackedPager? = null
        }).apply {
            // The field is set before WebViewUtil runs, and webView must already be found, which
            // onCreate guarantees by calling findViewById first.
            bridge = this
            WebViewUtil.initLocalWebView(this@LocalWebActivity, this@LocalWebActivity.webView, this)
        }
    }

    @Deprecated("官方废弃了")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The bridge gets the result first, and anything other than true, including a null bridge,
        // passes it on to super and to UMShareAPI.
        if (bridge?.onActivityResult(requestCode, resultCode, data) != true) {
            super.onActivityResult(requestCode, resultCode, data)
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rootView = findViewById(R.id.view_root)
        webView = findViewById(R.id.webView)
        rootView?.let {
            stateView = StateView.bind(it)
        }
        // The loading view stays up until onPageFinished sees the page fully loaded.
        stateView?.showLoading()
        // The bridge is built before the client, and both depend on webView already being assigned
        // above.
        initBridge()
        initWebViewClient()
        val path = intent.getStringExtra(KEY_PATH)
        L.d(logTag, "init loadUrl = ${path.withMode()}")

        if (path.isNullOrBlank()) {
            // With no path, the page URL is requested only after the exam version load calls back,
            // and the returned job is kept so onDestroy can cancel it.
            bridge?.loadExamVersion {
                loadJob = ExamLocalManager.SingleHolder.instance.getPath {
                    L.d(logTag, "exam loadUrl = ${it.withMode()}")
                    webView?.loadUrl(it.withMode())
                }
            }
        } else {
            // With an explicit path, the exam version is still loaded but its callback does
            // nothing, and the page loads immediately.
            bridge?.loadExamVersion {}
            webView?.loadUrl(path.withMode())
        }

    }

    /**
     * This is assigned only in the blank-path branch of onCreate and stays null otherwise.
     */
    private var loadJob: Job? = null

    override fun onDestroy() {
        // cancel the path job only while it is still active and not cancelled
        loadJob?.run {
            if (isActive) this else null
        }?.run {
            if (isCancelled) null else this
        }?.cancel()

        webView?.apply {
            // The web view is destroyed before super.onDestroy, while the activity is still
            // intact.
            WebViewUtil.destroyWebView(this)
        }

        super.onDestroy()
    }

    override fun onPause() {
        // Pausing the web view before super and resuming it after super keeps the two calls
        // mirrored.
        webView?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
    }

    private fun initWebViewClient() {
        webView?.apply {
            webViewClient = object : BaseWebViewClient(this@LocalWebActivity) {
                override fun onPageFinished(view: WebView?, url: String?) {
                    // A null view counts as 100, so the content is shown, whereas a page reporting
                    // progress 80 keeps the loading view up.
                    val progress = view?.progress ?: 100
                    if (progress > 99) {
                        stateView?.showContent()
                    }
                    super.onPageFinished(view, url)
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                }
            }
        }
    }
    //</editor-fold>
}
