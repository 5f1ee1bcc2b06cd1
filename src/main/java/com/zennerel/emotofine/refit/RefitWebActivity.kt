/*
 * Hosts a WebView that shows a locally stored web bundle and opens it at a hash route built from
 * intent extras. Each onResume calls loadUrl, which asks RefitLocalManager whether the local files
 * are ready. When they are, the page is loaded once, guarded by urlLoaded. When they are not, a
 * download progress bar or a retry dialog is shown, and a finished download runs loadUrl again.
 * Image picker results are compressed on an IO thread and handed back to the chrome client on the
 * main thread. EventBus is registered in onCreate and unregistered in onDestroy.
 */
package com.zennerel.emotofine.refit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.mvp.ICommonView
import com.zenderen.android.util.MImmersionBar
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.fenrovio.libfilesystem.FileSystem
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.common.patch.MediaContentBean
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.ui.selectimg.FileUtils
import com.ralrarix.motorfans.common.utils.REFIT_WEB_VERSION
import com.ralrarix.motorfans.common.utils.dataStoreEdit
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.common.utils.withMode
import com.ralrarix.motorfans.common.utils.withUrlParams
import com.ralrarix.motorfans.h5.WebViewUtil
import com.ralrarix.motorfans.h5.local.RefitLocalManager
import com.ralrarix.motorfans.home.AndroidWebInterface
import com.ralrarix.motorfans.home.MFWebView
import com.ralrarix.motorfans.home.MyWebChromeClient
import com.ralrarix.motorfans.home.RefitWebViewClient
import com.ralrarix.motorfans.home.WebBaseInterface
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.Check
import com.ralrarix.motorfans.util.PermissionsTimeStampManager
import com.ralrarix.motorfans.util.callback.GetPermissionListener
import com.ralrarix.motorfans.util.storage.StoragePathManager
import com.zennerel.emotofine.R
import com.zennerel.emotofine.refit.cases.RefitCaseFinishEvent
import com.sankuai.waimai.router.annotation.RouterUri
import com.umeng.socialize.UMShareAPI
import com.yanzhenjie.permission.AndPermission
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.tracker.pager.ITrackedPager

/**
 * These hold the same literals that refitType and RefitConfig compare against directly.
 */
const val TYPE_EXTERNAL = "modify_goods"
const val TYPE_INTERNAL = "modify_posture"

/**
 * 改装 WebView 页面
 */
@RouterUri(interceptors = [RefitWebInterceptor::class], path = ["/static/refitting"], exported = true)
open class RefitWebActivity : CommonActivity(), WebBaseInterface, ITrackedPager {

    /**
     * Intent extra keys used by both newInstance overloads and the lazy readers below.
     */
    companion object {
        var refit_type = "REFIT_TYPE"
        var refit_url = "REFIT_URL"
        var refit_land = "REFIT_LAND"
        var refit_id: String = "REFIT_ID"
        var refit_edit: String = "REFIT_EDIT"
        var IS_APPEARANCE: String = "isAppearance"
        var draft_Id: String = "REFIT_DRAFT_ID"
        var essay_Id: String = "REFIT_ESSAY_ID"


        /**
         * Puts no url, draft or landscape extra, so the page route is built from id and type, and
         * isLandscape falls back to true.
         */
        fun newInstance(
            context: Context,
            type: String = "modify_posture",
            id: String = "",
            isEdit: Boolean = false,
            essayId: String? = ""
        ) {
            context.startActivity(Intent(context, RefitWebActivity::class.java).apply {
                putExtra(refit_type, type)
                putExtra(refit_id, id)
                putExtra(refit_edit, isEdit)
                putExtra(essay_Id, essayId ?: "")
            })
        }

        /**
         * Puts no essay extra, so essayId reads as "" for activities started this way.
         */
        fun newInstance(context: Context, config: RefitConfig) {
            context.startActivity(Intent(context, RefitWebActivity::class.java).apply {
                putExtra(refit_type, config.type)
                putExtra(refit_id, config.id)
                putExtra(refit_edit, config.isEdit)
                putExtra(draft_Id, config.draftId)
                putExtra(refit_url, config.url)
                putExtra(refit_land, config.landscape)
            })
        }

        /**
         * 申请读写权限
         */
        fun checkPermission(context: Activity, listener: () -> Unit) {
            // Below Android Q, a runtime read/write grant is requested before listener runs; from
            // Q on, listener runs at once.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                PermissionsTimeStampManager.checkPermissionShow(
                    context,
                    "读写",
                    "需要您授权读写权限，开启改装服务。",
                    object : GetPermissionListener() {
                        override fun onPermission(hasGranted: Boolean) {
                            super.onPermission(hasGranted)
                            if (hasGranted)
                                listener()
                            else {
                                // On denial, the dialog's buttons both finish the given activity:
                                // one right away, the other after opening the app's permission
                                // settings.
                                CommonDialog(context,
                                    null,
                                    "改装需要读写权限，前去设置？",
                                    "不了",
                                    "设置",
                                    { context.finish() },
                                    {
                                        AndPermission.with(context).runtime().setting().start(0)
                                        context.finish()
                                    }).showDialog()
                            }
                        }
                    })
            } else
                listener()
        }

    }

    // 改装 id
    val refitId by lazy {
        // Missing extras read as ""; onFinishEvent compares refitId, and loadUrl picks a route by
        // whether these are empty.
        intent.getStringExtra(refit_id) ?: ""
    }

    // 草稿号
    val draftId by lazy {
        intent.getStringExtra(draft_Id) ?: ""
    }

    // 文章号
    val essayId by lazy {
        intent.getStringExtra(essay_Id) ?: ""
    }

    override fun setContentViewId(): Int = R.layout.em_activity_web_refit

    private lateinit var webView: MFWebView                // WebView

    override fun getWebView(): WebView = webView

    override fun myWebChromeClient(): MyWebChromeClient? = webChromeClient

    override fun mICommonView(): ICommonView {
        return this
    }

    override fun mTrackedPager(): ITrackedPager? {
        return this
    }

    override val currentFragmentManager: FragmentManager
        get() = supportFragmentManager

    // WebBaseInterface's property stands over LifecycleOwner.lifecycleScope here, so the scope is
    // taken from the lifecycle itself.
    override val lifecycleScope: LifecycleCoroutineScope
        get() = lifecycle.coroutineScope

    override fun getAppCompatActivity(): AppCompatActivity {
        return this
    }

    override val ownerContext: Context
        get() = this

    override val ownerLifecycle: Lifecycle
        get() = lifecycle

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initPresenter() {
    }

    private lateinit var progressBar: ProgressBar
    private lateinit var webChromeClient: MyWebChromeClient  // webChromeClient
    lateinit var parentLayout: ConstraintLayout

    override fun initView() {
        L.d("refitWeb", "initView")
        webView = findViewById(R.id.webView)
        progressBar = findViewById(R.id.progressBar)
        parentLayout = findViewById(R.id.parentLayout)

        // Sets up the WebView for local content with a JavaScript bridge that takes this activity
        // twice, once in each of its roles.
        WebViewUtil.initLocalWebView(this, webView, AndroidWebInterface(this, this))

        initWebClients()
    }

    private fun initWebClients() {
        // Both page callbacks are overridden without calling super, so RefitWebViewClient's own
        // versions of them never run.
        webView.webViewClient = object : RefitWebViewClient(this) {
            override fun onPageFinished(webView: WebView, url: String) {
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            }

        }
        // Kept in a field because onActivityResult and callBackUris deliver picker results to it;
        // being lateinit, initView has to run first.
        webChromeClient = MyWebChromeClient(this)
        webView.webChromeClient = webChromeClient
    }

    override fun initListener() {
    }


    /**
     * Left cutout inset read once from window insets; it stays 0 before Android P or until insets
     * arrive.
     */
    private var safeInsetLeft = 0

    override fun insertLeft(): Int {
        return safeInsetLeft
    }

    private var refitType = "modify_goods"
    private var appearanceFlag = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing type falls back to the exterior value, which also decides the route prefixes
        // below.
        refitType = intent.getStringExtra(refit_type) ?: "modify_goods"
        appearanceFlag = intent.getStringExtra(IS_APPEARANCE) ?: ""
        // isLandscape defaults to true, so only an explicit false extra gives portrait.
        if (!isLandscape) {
            requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else{
            requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        // Applied after the extra is read, so isAppearance "1" overrides any type passed in.
        if (appearanceFlag == "1") {
            refitType = "modify_posture"
        }
        // The listener removes itself after the first call, so later inset changes do not update
        // safeInsetLeft.
        window.decorView.setOnApplyWindowInsetsListener { _, insets ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val cutout = insets.displayCutout
                safeInsetLeft = cutout?.safeInsetLeft ?: 0
            } else
                safeInsetLeft = 0
            // 只需取一次刘海区域的左侧安全距离
            window.decorView.setOnApplyWindowInsetsListener(null)
            insets
        }
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
        // Paired with the unregister in onDestroy; onFinishEvent can only fire in between.
        EventBus.getDefault().register(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 103 is the image picker; every branch below answers the chrome client, with null
        // or with uris, so its pending choose request is closed.
        if (requestCode == 103) {
            // 选图结果回传给 WebChromeClient
            if (resultCode == Activity.RESULT_OK && data != null) {
                val mediaList = data.getParcelableArrayListExtra<MediaContentBean>("d")
                if (Check.isListNullOrEmpty(mediaList)) {
                    webChromeClient.onActivityCallBack(null)
                } else {
                    val first = mediaList!![0]
                    // A single item of type "7", or a first item of type "6", is answered with
                    // null instead of being compressed.
                    if ((mediaList.size == 1 && "7" == first.type) || "6" == first.type) {
                        webChromeClient.onActivityCallBack(null)
                    } else {
                        compressImages(ContentBean.toContentBeanList(mediaList))
                    }
                }
            } else {
                webChromeClient.onActivityCallBack(null)
            }
        } else {
            // Every other request code goes to the UMeng share SDK.
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        }
    }

    // 在 IO 线程压缩图片到缓存目录，再回传压缩后的文件
    private fun compressImages(list: ArrayList<ContentBean>) {
        // Runs the whole loop on an IO worker; uris keeps the input order, and a slot stays null
        // when no cache path is given or compression returns null.
        RxSchedulers.scheduleWorkerIo {
            val uris = arrayOfNulls<Uri>(list.size)
            for (i in 0 until list.size) {
                // The index is appended after the millisecond time, so items in one batch get
                // distinct names: web_<millis>0.jpg, web_<millis>1.jpg.
                val cacheFilePath = StoragePathManager.getInstance()
                    .getCacheFilePath("web_${System.currentTimeMillis()}$i.jpg")
                if (cacheFilePath != null && !TextUtils.isEmpty(cacheFilePath)) {
                    val file = File(cacheFilePath)
                    // Each picked item must carry a non-null img, or this throws on the worker.
                    val img = list[i].img!!
                    val compressed = if (FileSystem.isUriPath(img))
                        FileUtils.compressUriToNewPath(Uri.parse(img), file)
                    else
                        FileUtils.compressLocalPicToNewPath(File(img), file)
                    if (compressed != null) {
                        uris[i] = Uri.fromFile(File(cacheFilePath))
                    }
                }
            }
            // Called once after all items are processed, even when every slot is null.
            callBackUris(uris)
        }
    }

    private fun callBackUris(uris: Array<Uri?>) {
        // The chrome client is answered on the main thread, because compression ran on a worker.
        RxSchedulers.scheduleMainThread {
            webChromeClient.onActivityCallBack(uris)
        }
    }


    /**
     * Keeps loadUrl from loading the page again on later resumes.
     */
    private var urlLoaded = false
    override fun onResume() {
        super.onResume()
        webView.onResume()
        // loadUrl runs on every resume, so it also picks up a download that finished while the
        // activity was paused.
        L.d("refitWeb", "onResume")
        // 加载改装本地文件
        loadUrl()
        MImmersionBar.resume(this, null, false)
    }

    override fun onPause() {
        // The WebView is paused before super.onPause.
        webView.onPause()
        super.onPause()
    }

    override fun onBackPressed() {
        // WebView history is walked back before the activity itself is closed.
        if (webView.canGoBack())
            webView.goBack()
        else
            super.onBackPressed()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {

        super.onConfigurationChanged(newConfig)
    }

    override fun onDestroy() {
        // The WebView is detached from its parent before destroy is called.
        webView.removeAllViews()
        (webView.parent as ViewGroup).removeView(webView)
        webView.destroy()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishEvent(event: RefitCaseFinishEvent) {
        // Every open instance whose refitId differs from the event's refitId finishes itself; the
        // matching one stays open.
        if (refitId != event.refitId)
            finish()
    }


    private val isRefitEdit by lazy {
        intent.getBooleanExtra(
            refit_edit,
            false
        )
    }   // 是否编辑

    private val isLandscape by lazy {
        // Defaults to true when the extra is absent.
        intent.getBooleanExtra(refit_land, true)
    }
    private val refitUrl by lazy {
        intent.getStringExtra(refit_url) ?: ""
    }

    private val logTag = "RefitWebActivity"
    fun loadUrl() {
        // canLoadUrl reports through a callback; on true the page is loaded once, otherwise the
        // download state decides between showing progress and showing the failure dialog.
        RefitLocalManager.SingleHolder.getInstance().canLoadUrl {
            L.d(logTag, "canLoadUrl:$it")
            if (it) {
                // 加载url
                if (!urlLoaded) {
                    RefitLocalManager.SingleHolder.getInstance().getLocalRefitPrePath { indexPath ->
                        gone(progressBar)
                        // Priority is url, then draft, then id, then the default. Example:
                        // modify_goods, refitId 42, edit true, essayId 7 gives indexPath +
                        // "#/exterior?garage=1&id=42&essayId=7".
                        val path = indexPath + when {
                            refitUrl.isNotEmpty() -> {
                                refitUrl
                            }
                            draftId.isNotEmpty() -> {
                                buildDraftUrlFragment()
                            }
                            refitId.isNotEmpty() -> {
                                buildIdUrlFragment()
                            }
                            else -> {
                                buildExteriorUrlFragment()
                            }
                        }
                        L.d("RefitWebActivity", "refitUrl:$path, type:$refitType")
                        // Tells subclasses that loading can go ahead; this class leaves the hook
                        // empty.
                        canLoadUrl(true)
                        // Paths outside the packaged assets go through checkPermission first; if
                        // that is denied, the dialog ends up finishing the activity.
                        if (!path.contains("android_asset")) {
                            checkPermission(this) {
                                webView.loadUrl(
                                    path.withMode()
                                )
                            }
                        } else {
                            webView.loadUrl(
                                path.withMode()
                            )
                        }
                        // Set as soon as the load is started or handed to checkPermission, so a
                        // later resume does not ask again.
                        urlLoaded = true
                    }
                }
            } else { // 检查下载
                L.d(logTag, "fileDownloadType:${RefitLocalManager.SingleHolder.getInstance().fileDownloadType}")
                // Types 0 and 3 attach a progress listener; any other type opens the failure
                // dialog right away.
                when (RefitLocalManager.SingleHolder.getInstance().fileDownloadType) {
                    // 监听下载进度
                    0, 3 -> {
                        // Assigning replaces any listener set earlier, so only the latest activity
                        // gets progress updates; isDestroyed guards late calls.
                        RefitLocalManager.SingleHolder.getInstance()
                            .fileDownloadListener = { current, total ->
                                if (!isDestroyed) showProgressBar(
                                    current,
                                    total
                                )
                            }
                        canLoadUrl(false)
                        visible(progressBar)
                    }

                    else -> {
                        canLoadUrl(false)
                        downloadFiled()
                    }
                }
            }
        }
    }

    fun showProgressBar(current: Long, total: Long) {
        L.d(logTag, "current:$current" + "total:$total")
        // Percent in Long arithmetic: 512 of 2048 bytes gives 512*100/2048 = 25.
        progressBar.progress = (current * 100 / total).toInt()
        // On completion, the bar is hidden and after 500 ms loadUrl runs again to recheck
        // readiness and load the page.
        if (current == total) {
            lifecycleScope.launch {
                gone(progressBar)
                delay(500)
                loadUrl()
            }
        } else if (current > total) {
            // More bytes than the total are treated as a failed download.
            downloadFiled()
        }
    }


    /**
     * Example: modify_posture, no edit, refitId 9 and blank essayId gives "#/design?id=9".
     */
    private fun buildIdUrlFragment(): String {
        val prePath =
            when (refitType) {
                "modify_goods" -> "exterior"
                else -> "design"
            }
        val stringJoiner = mutableListOf<String>()
        if (isRefitEdit)
            stringJoiner.add("garage=1")
        stringJoiner.add("id=$refitId")
        if (essayId.isNotBlank())
            stringJoiner.add("essayId=$essayId")
        return "#/$prePath?${stringJoiner.joinToString("&")}"
    }

    private fun buildDraftUrlFragment(): String {
        val prePath =
            when (refitType) {
                "modify_goods" -> "exterior"
                else -> "design"
            }
        // Any type other than modify_goods gives "#/design?draft=1".
        return "#/$prePath?draft=1"
    }

    private fun buildExteriorUrlFragment(): String {
        // Types other than modify_goods add nothing, so the bare index path is loaded.
        return if (refitType == "modify_goods")
            "#/?exterior=1"
        else ""
    }

    /**
     * Open hook, called with true before a load and with false while waiting or failing; empty
     * here.
     */
    open fun canLoadUrl(canLoad: Boolean) {
    }

    override fun setStatusBarColor() {
        // 移除父类的设置状态栏颜色
    }

    /*
     下载失败 弹窗
     */
    fun downloadFiled() {
        // Runs on the lifecycle scope, so it is dropped once the activity is destroyed; the event
        // tracked at the end is logged outside that coroutine.
        lifecycleScope.launch {
            gone(progressBar)
            CommonDialog(
                context,
                "由于网络波动原因下载失败，请重新下载",
                "",
                "取消",
                "重新下载",
                {
                    // Cancel logs its event and closes the page.
                    MotorLogManager.track("A_40857000031")
                    this@RefitWebActivity.finish() },
                {
                    // Retry first stores initVersionStr under REFIT_WEB_VERSION, and in that
                    // call's callback attaches a fresh progress listener and calls init on the
                    // manager.
                    MainApplication.getInstance().dataStoreEdit(
                        REFIT_WEB_VERSION, RefitLocalManager.SingleHolder.getInstance()
                            .initVersionStr()
                    ) {
                        RefitLocalManager.SingleHolder.getInstance()
                            .fileDownloadListener = { current, total ->
                                if (!isDestroyed) {
                                    showProgressBar(
                                        current,
                                        total
                                    )
                                    visible(progressBar)
                                }
                            }
                        RefitLocalManager.SingleHolder.getInstance().init()
                    }

                    MotorLogManager.track("A_40857000032")
                }
            ).showDialog()
        }
        MotorLogManager.track("A_40857000030")
    }


    /**
     * Mutable builder for the second newInstance. url holds the hash route, and several methods
     * add to whatever url already holds, so the order of calls matters.
     */
    class RefitConfig {
        var type: String = "modify_posture"
        var id: String = ""
        var draftId: String = ""
        var isEdit: Boolean = false
        var url: String = ""
        var landscape: Boolean = true

        /**
         * 改装新增成品返回文章发布页
         * 仅保留一个参数的入参（成品id）
         */
        fun refitCarExteriorPublish(id: String) {
            // Replaces url outright, so nothing set earlier is kept.
            this.url = "#/design?id=$id"
        }

        /**
         * 改装新增部品返回文章发布页
         * 包含6个参数： 品牌id，品牌名称，部品Id，部品名称，成品Id，成品名称（后两个可选）
         */
        fun refitCarExteriorPublish(
            brandId: String,
            brandName: String,
            goodsId: String,
            goodsName: String,
            carId: String? = null,
            carName: String? = null
        ) {
            // Adds to the current url and then prefixes "#/exterior", so calling it twice nests
            // the prefix.
            url = url
                .withUrlParams("brandId", brandId)
                .withUrlParams("brandName", brandName)
                .withUrlParams("goodsId", goodsId)
                .withUrlParams("goodsName", goodsName)
            // The car pair is added only when both values are non-empty.
            if (!carId.isNullOrEmpty() && !carName.isNullOrEmpty()) {
                url = url
                    .withUrlParams("carId", carId)
                    .withUrlParams("carName", carName)
            }
            url = "#/exterior$url"
        }

        /**
         * Shared by both poster builders, which pass position "1" for a car and "2" for a list;
         * prefixes "#/share-car".
         */
        private fun buildShareCarUrl(id: String, position: String, realityId: String, relationId: String) {
            url = url.withUrlParams("position", position)
                .withUrlParams("id", id)
                .withUrlParams("reality_id", realityId)
                .withUrlParams("relation_id", relationId)
            url = "#/share-car$url"
        }

        /**
         * 添加一个参数 活动Id
         */
        fun addActivityId(activityId: String) {
            // Joins with "&", so url should already carry a query from an earlier builder.
            url = "$url&activityId=$activityId"
        }

        /**
         * 车位主页
         */
        fun refitCarport() {
            // Replaces url outright.
            url = "#/car"
        }

        /**
         * 改装详情
         */
        fun refitCaseDetail(@RefitType type: String, detailId: String, isEdit: Boolean) {
            // Also sets type. modify_goods gives exterior, with garage=1 when editing; other types
            // give design, with garage=1 when editing and garage=2 otherwise.
            this.type = type
            url = if (type == "modify_goods")            // 跳转外观改装
                if (isEdit)
                    "#/exterior?id=$detailId&garage=1"
                else
                    "#/exterior?id=$detailId"
            else                                     // 跳转姿态改装
                if (isEdit)
                    "#/design?id=$detailId&garage=1"
                else
                    "#/design?id=$detailId&garage=2"
        }

        /**
         * 按索引的改装详情
         */
        fun refitCaseIndex(
            @RefitType type: String,
            relatedId: String,
            goodsId: String,
            sortType: String,
            modifyGoodsId: String,
            uid: String = IUserInfoHolder.userInfo.uid.toString(),
            formUserName: String =  IUserInfoHolder.userInfo.username
        ) {
            // The uid and username defaults are read from IUserInfoHolder at each call.
            url = "$url"
                .withUrlParams("formType", "app")
                .withUrlParams("formUid", uid)
                .withUrlParams("formUserName", formUserName)
                .withUrlParams("relatedId", relatedId)
                .withUrlParams("appIndexGoodsId", goodsId)
                .withUrlParams("sortType", sortType)
                .withUrlParams("modifyGoodsId", modifyGoodsId)
                .withUrlParams("from", "indexRefit")
            // Only modify_posture gets design-template; any other type gets case-template.
            url = if (type == "modify_posture") {
                "#/design-template$url"
            } else "#/case-template$url"
        }

        /**
         * 改装发布
         */
        fun refitCasePublish(
            @RefitType type: String,
            relatedId: String,
            uid: String = IUserInfoHolder.userInfo.uid.toString(),
            formUserName: String = IUserInfoHolder.userInfo.username
        ) {
            // Same prefix rule as refitCaseIndex, with fewer parameters.
            url = url
                .withUrlParams("formType", "app")
                .withUrlParams("formUid", uid)
                .withUrlParams("formUserName", formUserName)
                .withUrlParams("relatedId", relatedId)
            url = if (type == "modify_posture") "#/design-template$url" else "#/case-template$url"
        }

        /**
         * 车照分享海报
         */
        fun refitPosterCar(id: String, realityId: String, relationId: String) {
            // Builds a share-car route with position "1".
            buildShareCarUrl(id, "1", realityId, relationId)
        }
        fun refitPosterCarNew(id: String) {
            // Prefixes "#/app-poster" with type car.
            url = url.withUrlParams("id", id).withUrlParams("type", "car")
            url = "#/app-poster$url"
        }

        /**
         * 列表分享海报
         */
        fun refitPosterList(id: String, realityId: String, relationId: String) {
            // Same route as refitPosterCar, with position "2".
            buildShareCarUrl(id, "2", realityId, relationId)
        }
        fun refitPosterListNew(id: String) {
            url = url.withUrlParams("id", id).withUrlParams("type", "menu")
            url = "#/app-poster$url"
        }
    }

}
