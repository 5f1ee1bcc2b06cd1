/*
 * Shows a ride route's detail page: the route is rendered in an embedded WebView and followed by a
 * comment list, with a bottom action bar and a floating comment input. getIntentInfo reads the
 * route id, initData asks RideRouteDetailPresenter for the detail, and the presenter's success()
 * callback then builds the comment presenter, the emoji panel, the collect and comment counts, and
 * loads the route page. A RideRouteWebBridge created in initView links the page to the activity
 * through a RideRoutePipeline that reads presenter.detailBean on each call. Listeners and activity
 * results set shared state such as commentImgUrl, atInsertPosition and isCommentTop, and comment()
 * reads it when a comment or reply is sent.
 */
package com.ralrarix.motorfans.modules.ride.route

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.log.L
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.CommonUtil
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.checkable.jobs.MissingMobileCheckJob
import com.ralrarix.motorfans.common.patch.MediaContentBean
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.ui.selectimg.SelectImgResultManager
import com.ralrarix.motorfans.common.ui.widget.ImageActivity
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivityRideRouteDetailBinding
import com.ralrarix.motorfans.event.CollectRideRoutePostEvent
import com.ralrarix.motorfans.h5.WebViewUtil
import com.ralrarix.motorfans.h5.local.WebLocalManager
import com.ralrarix.motorfans.home.BaseWebViewClient
import com.ralrarix.motorfans.home.MyWebChromeClient
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.MissingMobileFacade
import com.ralrarix.motorfans.modules.at.core.AtUserEditorPlugin
import com.ralrarix.motorfans.modules.at.core.User
import com.ralrarix.motorfans.modules.at.core.method.WeiboEditor
import com.ralrarix.motorfans.modules.at.select.AtUsersListActivity
import com.ralrarix.motorfans.modules.detail.commentcheck.CommentCommitManager
import com.ralrarix.motorfans.modules.detail.mvp.EmojiContract
import com.ralrarix.motorfans.modules.detail.mvp.EmojiPresenter
import com.ralrarix.motorfans.modules.detail.video.CommentConfig
import com.ralrarix.motorfans.modules.detail.video.DetailCommonManager
import com.ralrarix.motorfans.modules.detail.video.Host
import com.ralrarix.motorfans.modules.detail.video.SmallVideoCommentContract
import com.ralrarix.motorfans.modules.detail.video.SmallVideoCommentPresenter
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentVO2
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.ride.route.bean.RideRouteDetailEntity
import com.ralrarix.motorfans.modules.ride.route.handle.RideRoutePipeline
import com.ralrarix.motorfans.modules.ride.route.handle.RideRouteWebBridge
import com.ralrarix.motorfans.spdao.DayNightDao
import com.ralrarix.motorfans.util.IVPraiseAnimalUtils
import com.ralrarix.motorfans.util.SoftKeyboardManager
import com.ralrarix.motorfans.view.TopSmoothScroller
import com.sankuai.waimai.router.annotation.RouterRegex
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import youth.lee.ssp.SSPCore

/**
 * 骑行线路详情 Activity
 */
@RouterRegex(regex = "/cycling-route/.*", exported = true, priority = 1,
    interceptors = [RideRouteRouterInterceptor::class])
/**
 * Reached through the router for any path under /cycling-route/, after RideRouteRouterInterceptor
 * runs. It implements both the detail contract and the comment contract, so both presenters call
 * back into this one activity.
 */
class RideRouteDetailActivity
    : DataBindingActivity<ActivityRideRouteDetailBinding>()
    , RideRouteDetailContract.View
    , SmallVideoCommentContract.View {

    companion object {
        /**
         * Intent extra key written by newInstance and read back in getIntentInfo. Both sides must
         * use this constant.
         */
        const val RIDE_ROUTE_ID = "id"

        /**
         * Puts the route id under RIDE_ROUTE_ID and starts the activity from the given context.
         */
        fun newInstance(context: Context, rideRouteId: String) {
            context.startActivity(Intent(context, RideRouteDetailActivity::class.java)
                    .putExtra(RIDE_ROUTE_ID, rideRouteId))
        }
    }

    // Created in initPresenter. Its detailBean is the single source of route data for the rest of
    // the screen, and it stays null until the detail request succeeds.
    var rideRouteDetailPresenter: RideRouteDetailPresenter? = null

    // Created only in success(), so it is null until the detail has loaded. comment() does nothing
    // while it is null.
    var smallVideoCommentPresenter: SmallVideoCommentPresenter? = null

    // Assigned in initView. The follow callbacks and onResume reach the page through it.
    var webBridge: RideRouteWebBridge? = null

    override fun setContentViewId(): Int = R.layout.activity_ride_route_detail

    override fun lifecycleGet(): Lifecycle = lifecycle

    override fun bindBuryPointContext() {}

    override fun createBuryPointContext(): BuryPointContextWrapper =
        BuryPointContextWrapper.createDefault()

    // These view lookups go through floatCommentBar on every call and return null when the binding
    // is gone.
    override fun getPublishBtn(): TextView? =
        binding?.floatCommentBar?.findViewById<EditText>(R.id.id_comment)

    override fun getInputEditText(): EditText? =
        binding?.floatCommentBar?.findViewById(R.id.input_comment)

    override fun getTopLayout(): LinearLayoutCompat? =
        binding?.floatCommentBar?.findViewById(R.id.topLayout)

    // This screen never forbids commenting on its own.
    override fun getForbiditComment(): Boolean = false

    // Built in success(), and only when detailBean is non-null. Until then the collect button's ?.
    // call does nothing.
    private var detailCommonManager: DetailCommonManager? = null

    // Sent as "1" or "0" with new top-level comments. It is toggled by the top-layout click and
    // set by toComment through updateCommentTopIcon.
    var isCommentTop = false

    override fun getDetailCommonManager(): DetailCommonManager? = detailCommonManager

    override fun getIntentInfo() {
        super.getIntentInfo()
        // A missing extra leaves the id empty rather than null, so later string uses and tracking
        // calls do not need null checks.
        rideRouteId = intent.getStringExtra(RIDE_ROUTE_ID) ?: ""
    }

    // The order matters here: initPresenter must run before getDetail, because the request is made
    // through a nullable field that would otherwise skip the call silently.
    override fun initData(savedInstanceState: Bundle?) {
        // Needed for onCollectStateChangedEvent. It is paired with unregister in onDestroy.
        EventBus.getDefault().register(this)
        SSPCore.getInstance().injectMainData(
                this,
                listOf(
                        Pair("reality_id", rideRouteId),
                        Pair("page_id", "P_30806"),
                        Pair("reality_type", "cycling_route"),
                )
        )
        MotorLogManager.track("P_30806", Pair("reality_id", rideRouteId))
        initPresenter()
        rideRouteDetailPresenter?.getDetail(rideRouteId)
    }

    // Filled by getIntentInfo. It is used for tracking and as the id handed to
    // PublishRideRouteActivity.
    var rideRouteId: String = ""

    override fun initView() {
        // These comment-bar views are cached once here. showSelectImg and hideSelectImg
        // dereference them with !!, so they must not run before initView.
        picBtn = binding?.floatCommentBar?.findViewById(R.id.picBtn)
        selectImg = binding?.floatCommentBar?.findViewById(R.id.selectImg)
        imgClearBtn = binding?.floatCommentBar?.findViewById(R.id.imgClearBtn)
        imgSpace = binding?.floatCommentBar?.findViewById(R.id.imgSpace)
        imgLayout = binding?.floatCommentBar?.findViewById(R.id.imgLayout)
        binding?.apply {
            // The nested scroll container gets both children so it can pass scrolling from the web
            // page into the comment list below it.
            binding?.essayNestedScroll?.webView = essayNestedWeb
            binding?.essayNestedScroll?.recyclerView = recyclerView
            // The pipeline reads detailBean on each call rather than capturing it, so the bridge
            // sees the detail once it arrives after this setup. RideRouteDetailWebImpl gives the
            // bridge the WebView.
            val bridge = RideRouteWebBridge(this@RideRouteDetailActivity, object : RideRoutePipeline {
                override fun getDTO(): RideRouteDetailEntity? = rideRouteDetailPresenter?.detailBean

                override fun getAuthorId(): String = rideRouteDetailPresenter?.detailBean?.uid ?: ""

                // The requested width is ignored. The bridge receives the container size that
                // adjustWebViewSize computes, and that call also lays out both children.
                override fun getWebViewSize(width: Int): Point = adjustWebViewSize()

                override fun evaluateJavascript(scriptSource: String, callback: ValueCallback<String>) {
                    essayNestedWeb.evaluateJavascript(scriptSource, callback)
                }

                override fun showBigImage(index: Int, urlSet: List<String>?) {
                    showBigImages(index, urlSet)
                }

                // Unlike evaluateJavascript above, this runs the script without any result
                // callback.
                override fun callback(scriptSource: String) {
                    essayNestedWeb.evaluateJavascript(scriptSource, null)
                }

                // Records the follow event, then tells the page the result with code 0.
                // unfollowSuccess uses code 2. Both pass the author uid, or an empty string if the
                // detail is missing.
                override fun followSuccess() {
                    MotorLogManager.track("A_30806004330", Pair("reality_uid", IUserInfoHolder.userInfo.uid.toString()),
                            Pair("reality_id", rideRouteId))
                    webBridge?.notifyFollowResultForEvent(0, rideRouteDetailPresenter?.detailBean?.uid ?: "")
                }

                override fun unfollowSuccess() {
                    webBridge?.notifyFollowResultForEvent(2, rideRouteDetailPresenter?.detailBean?.uid ?: "")
                }
            }, RideRouteDetailWebImpl(this, this@RideRouteDetailActivity))
            webBridge = bridge

            // The bridge observes the activity lifecycle, so it gets lifecycle events without
            // explicit calls from this class.
            this@RideRouteDetailActivity.lifecycle.addObserver(bridge)
            WebViewUtil.initLocalWebView(rootView.context, essayNestedWeb, webBridge)
            // The custom client swaps in a fallback page when the detail page fails to load, as
            // set up in createWebViewClient.
            val client = createWebViewClient(rootView)

            essayNestedWeb.webViewClient = client
            essayNestedWeb.webChromeClient = MyWebChromeClient(this@RideRouteDetailActivity)
        }
    }

    // Fixes the WebView's height so that long pages scroll inside it. Example: a container 1800
    // high with a scrollRange of 3000 gives the WebView a height of 1800. A scrollRange of 1200
    // gives WRAP_CONTENT instead. The comment list is always set to the full container height, so
    // once the page has been scrolled past, the comments fill the view. It also ends the loading
    // state.
    private fun adjustWebViewSize(): Point {
        // Before the first layout pass the measured sizes are 0. The bridge therefore needs to ask
        // for the size only after layout.
        val containerWidth = binding?.essayNestedScroll?.measuredWidth ?: 0
        val containerHeight = binding?.essayNestedScroll?.measuredHeight ?: 0
        val scrollRange = binding?.essayNestedWeb?.scrollRange ?: 0
        //容器高度固定，超过部分滚动
        val overHeight = if (scrollRange > containerHeight) containerHeight else ViewGroup.LayoutParams.WRAP_CONTENT
        val layoutParams = binding?.essayNestedWeb?.layoutParams
        layoutParams?.height = overHeight
        L.d("rideRoute", "overHeight:$overHeight" + " scrollRange:$scrollRange containerHeight:$containerHeight")
        binding?.essayNestedWeb?.layoutParams = layoutParams

        //内嵌recyclerView撑满容器高度
        val commentLayoutParam = binding?.recyclerView?.layoutParams
        commentLayoutParam?.height = containerHeight
        binding?.recyclerView?.layoutParams = commentLayoutParam
        stateView.showContent() //隐藏加载状态
        dismissStateView()
        return Point(containerWidth, containerHeight)
    }

    private fun createWebViewClient(rootView: View): BaseWebViewClient {
        val client = BaseWebViewClient(rootView.context)
        // Reacts only to errors on the cycling detail page, and only once the detail has loaded.
        // It then loads the offline copy of that page for the same route id. Errors on any other
        // URL are ignored.
        client.onReceivedErrorListener = { url, _ ->
            if (url.contains("EssayWeb/detail/details-cycling.html")) {
                rideRouteDetailPresenter?.detailBean?.let { bean ->
                    binding?.essayNestedWeb?.loadUrl("https://wap.app.example/static/html/detail-offline/details-cycling.html?id=${bean.id}")
                }
            }
            null
        }

        return client
    }

    override fun initListener() {
        binding?.apply {
            idCancel.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(view: View?) {
                    finish()
                }
            })
            rightBtn.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(view: View?) {
                    // rightBtn passes true to share and tvShare passes false. Both go through the
                    // presenter, which builds the share content from detailBean.
                    rideRouteDetailPresenter?.share(true)
                }
            })
            tvComment.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(view: View?) {
                    this@RideRouteDetailActivity.toComment()
                }
            })
            tvCommentCount.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(view: View?) {
                    this@RideRouteDetailActivity.scrollComment()
                    // Scrolls through the page to the comments first, then records the tap with
                    // the route id, which may be null.
                    MotorLogManager.track("A_30806004383",
                        Pair("reality_id", rideRouteDetailPresenter?.detailBean?.id))
                }
            })
            tvStar.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(view: View?) {
                    // A route under review cannot be collected. The user gets a toast instead of a
                    // collect request.
                    val isRouteReviewing = rideRouteDetailPresenter?.detailBean?.isReviewing == true
                    if (isRouteReviewing) {
                        CenterToast.showToast("线路正在审核中")
                    } else {
                        // If the detail is missing, this falls back to status 1 and an empty id.
                        // The completion lambda is empty: the star's icon and count change only in
                        // onCollectStateChangedEvent.
                        this@RideRouteDetailActivity.context?.let { activity ->
                            detailCommonManager?.rideRouteCollectDetail(rideRouteDetailPresenter?.detailBean?.collectStatus()
                                    ?: 1,
                                    rideRouteDetailPresenter?.detailBean?.id ?: "",
                                    activity,
                                    "A_30806004381") { }
                        }
                    }
                }
            })
            tvShare.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(view: View?) {
                    // Sharing needs both the loaded detail and an activity. The tracking call
                    // below runs even when sharing is skipped.
                    if (rideRouteDetailPresenter?.detailBean != null && activity != null) {
                        rideRouteDetailPresenter?.share(false)
                    }
                    MotorLogManager.track("A_YJ0142003980",
                        Pair("reality_id", rideRouteDetailPresenter?.detailBean?.id),
                        Pair("reality_type", "cycling_route"),
                        Pair("tag", "分享"))
                }
            })

            floatCommentBar.findViewById<ImageView>(R.id.id_func_at)?.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(view: View?) {
                    // Logged-out users are sent to login, and no @ picker opens.
                    if (!Utility.checkHasLogin()) {
                        Utility.startLogin(this@RideRouteDetailActivity.activity)
                        return
                    }
                    // The button path resets the insert position to -1. The soft-key path records
                    // the cursor index instead. onSelectUserSuccess passes this value to
                    // addAtedUser.
                    atInsertPosition = -1
                    this@RideRouteDetailActivity.activity?.let { activity ->
                        AtUsersListActivity.startAtUserListActivity(activity, "${IUserInfoHolder.userInfo.uid}", atUserRequestCode)
                    }
                }
            })
            floatCommentBar.findViewById<ImageView>(R.id.tv_self_convention)?.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(view: View?) {
                    // This page is started with imgRequestCode, so returning from it also reopens
                    // the comment input through onActivityResult.
                    WebActivityStarter.startSelfRegulatoryConvention(this@RideRouteDetailActivity, imgRequestCode)
                }
            })
        }
        // The keyboard manager needs the activity before listeners are set. When the keyboard
        // hides, the bottom bar comes back and the floating input is hidden.
        softKeyboardManager = SoftKeyboardManager()
        activity?.let { activity ->
            softKeyboardManager?.inject(activity)
        }
        // Tapping the top row flips the pin flag and redraws its checkbox icon.
        binding?.floatCommentBar?.findViewById<LinearLayoutCompat>(R.id.topLayout)?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(view: View?) {
                isCommentTop = !isCommentTop
                updateCommentTopIcon(isCommentTop)
            }
        })
        softKeyboardManager?.setListener(object : SoftKeyboardManager.onKeyboardListener {
            override fun show() {
                (activity as? Host)?.onPagerCanScroll(false)
            }

            override fun hide() {
                changeCommentView(false)
            }
        })

        // Attaches the @-mention plugin to the comment input. When an @ is typed, the callback
        // below stores its index so the chosen user is inserted at that position.
        atUserEditorPlugin = binding?.floatCommentBar?.findViewById<EditText>(R.id.input_comment)?.let { AtUserEditorPlugin.use(WeiboEditor, it) }
        atUserEditorPlugin?.onSoftKeyAtInputDetected = atInput@{ plugin, index ->
            val context = plugin.editText.context
            if (!Utility.checkHasLogin()) {
                Utility.startLogin(context)
                return@atInput
            }
            val activity = ApplicationContext.getActivityContext(context)
            atInsertPosition = index
            activity?.let {
                AtUsersListActivity.startAtUserListActivity(it, "${IUserInfoHolder.userInfo.uid}", atUserRequestCode)
            }
        }
        // The send button goes through comment(), which does the login, empty-text and
        // reply-or-new checks.
        binding?.floatCommentBar?.findViewById<TextView>(R.id.id_commit)?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(view: View?) {
                comment(this@RideRouteDetailActivity)
            }
        })
        (activity as? Host)?.showKeyboard { value ->
            if (value) toComment()
        }

        // With no picture attached, this opens the picker. With one attached, it first asks
        // whether to replace it, and the picker opens only if the user confirms. The tracked
        // reply_id uses replyCommentId when it is positive, and mSourceId otherwise.
        picBtn?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View) {
                if (commentImgUrl.isEmpty()) {
                    selectImg()
                    MotorLogManager.track("A_YJ0142004267",
                        Pair.create("reality_id", rideRouteDetailPresenter?.detailBean?.id),
                        Pair.create("reality_type", "cycling_route"),
                        Pair.create("reply_id", smallVideoCommentPresenter?.replyCommentId?.takeIf { it > 0 }?.toString()
                            ?: smallVideoCommentPresenter?.mSourceId))
                } else {
                    CommonDialog
                        .Builder(activity)
                        .content("是否清空当前图片并重新添加")
                        .contentGravity(Gravity.CENTER)
                        .positive("确定") {
                            selectImg()
                        }.negative("取消") {

                        }
                        .build()
                        .showDialog()
                }
            }
        })
        // Removes the attached picture and its preview space.
        imgClearBtn?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View) {
                hideSelectImg()
            }
        })
        // For a rejected route, this opens the publish screen with the same id and closes this
        // page.
        binding?.editAgain?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(view: View?) {
                PublishRideRouteActivity.newInstance(this@RideRouteDetailActivity, rideRouteId)
                finish()
            }
        })
    }


    var picBtn: ImageView? = null
    var selectImg: ImageView? = null
    var imgClearBtn: ImageView? = null
    var imgSpace: View? = null
    var imgLayout: CardView? = null
    // These request codes are what onActivityResult uses to tell the @ picker result (218) from
    // the image and convention results (219).
    private val imgRequestCode = 219
    private val atUserRequestCode = 218
    // -1 means no cursor index was recorded. The soft-key @ path sets it, and cancelling or the @
    // button resets it.
    private var atInsertPosition = -1
    // An empty string means no picture is attached. It is read by comment() and picBtn, and
    // cleared by setImageClear and hideSelectImg.
    var commentImgUrl = ""
    var softKeyboardManager: SoftKeyboardManager? = null
    var atUserEditorPlugin: AtUserEditorPlugin? = null
    var emojiPresenter: EmojiPresenter? = null

    // Also writes isCommentTop, so callers only need to pass the new state.
    private fun updateCommentTopIcon(isTop: Boolean) {
        val ic = binding?.floatCommentBar?.findViewById<ImageView>(R.id.topIcon)
        isCommentTop = isTop
        if (isTop) {
            ic?.setBackgroundResource(com.zennerel.emotofine.R.drawable.comment_checkbox_select_pre)
        } else {
            ic?.setBackgroundResource(com.zennerel.emotofine.R.drawable.comment_checkbox_select)
        }
    }

    fun onSelectUserSuccess(user: User) {
        atUserEditorPlugin?.addAtedUser(user, atInsertPosition)
    }

    fun onSelectUserCancel() {
        atInsertPosition = -1
    }

    override fun initPresenter() {
        rideRouteDetailPresenter = RideRouteDetailPresenter(this)
    }

    // Both request codes reopen the comment input after a delay. For the @ picker, only RESULT_OK
    // with a non-null User in "result" inserts a mention. Every other outcome resets the insert
    // position.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == atUserRequestCode) {
            postShowInputCommentBar()
            if (resultCode == Activity.RESULT_OK && data != null) {
                val result = data.getSerializableExtra("result") as User?
                if (result != null) {
                    onSelectUserSuccess(result)
                } else {
                    onSelectUserCancel()
                }
            } else {
                onSelectUserCancel()
            }
        } else if (requestCode == imgRequestCode) {
            postShowInputCommentBar()
        }
    }

    // The 300 ms delay is posted on the input view, so the keyboard is requested only after the
    // returning activity's transition.
    fun postShowInputCommentBar() {
        binding?.floatCommentBar?.findViewById<EditText>(R.id.input_comment)?.apply {
            postDelayed({ showInputCommentBar(this@RideRouteDetailActivity.activity) }, 300)
        }
    }

    // Exactly one of the two bars is visible after this call.
    fun changeCommentView(input: Boolean) {
        if (input) {
            binding?.layoutBottomBar?.gone()
            binding?.floatCommentBar?.visible()
        } else {
            binding?.layoutBottomBar?.visible()
            binding?.floatCommentBar?.gone()
        }
    }

    // On the viewer's own route, the pin option is hidden as soon as any loaded RootCommentVO2 has
    // the viewer as author. Otherwise it is shown. The same flag goes to updateCommentTopIcon, so
    // a visible option starts checked. Example: an owner with no own comment sees the option
    // checked and isCommentTop becomes true. On anyone else's route the option is hidden and the
    // flag is false.
    fun toComment() {
        val topLayout = binding?.floatCommentBar?.findViewById<LinearLayoutCompat>(R.id.topLayout)
        //自己的线路，才显示“置顶评论”选项
        if (rideRouteDetailPresenter?.detailBean?.uid == IUserInfoHolder.userInfo.uid.toString()) {
            //如果自己已经评论过，就隐藏“置顶评论”选项
            var hideTopCheckbox = true
            (smallVideoCommentPresenter?.commentSet?.dataSet as? RealDataSet<*>)?.forEach {
                val bean = (it as? RootCommentVO2)?.bean
                if (bean?.autherid == IUserInfoHolder.userInfo.uid) {
                    hideTopCheckbox = false
                }
            }
            if (hideTopCheckbox) {
                topLayout?.visible()
            } else {
                topLayout?.gone()
            }
            updateCommentTopIcon(hideTopCheckbox)
        } else {
            topLayout?.gone()
            isCommentTop = false
        }
        activity?.let {
            bottomCommentCheck(it)
        }

    }

    // The comment-limit check runs first. After it passes, the login and missing-mobile jobs run
    // in order, and the input opens only when all of them are legal.
    fun bottomCommentCheck(activity: Activity) {
        checkCommentLimit(activity, Runnable {
            CheckableJobs.getInstance()
                .next(HasLoginCheckJob(activity, true))
                .next(MissingMobileCheckJob(MissingMobileFacade.FORBID_PUBLISH_COMMENT, activity))
                .onAllCheckLegal { showInputCommentBar(activity) }
                .start()
        })
    }

    // Scrolls in three steps, each started by the previous one's callback: the WebView to its
    // bottom, then the outer container to its bottom, then the list to its top item.
    fun scrollComment() {
        binding?.essayNestedWeb?.scrollToBottom {
            binding?.essayNestedScroll?.scrollToBottom { scrollCommentRightNow() }
        }
    }

    // Smooth-scrolls the comment list to position 0. Any exception is logged and swallowed, so a
    // missing layout manager cannot crash the tap.
    fun scrollCommentRightNow() {
        try {
            val scroller: RecyclerView.SmoothScroller = TopSmoothScroller(binding?.recyclerView?.context)
            scroller.targetPosition = 0
            binding?.recyclerView?.layoutManager?.startSmoothScroll(scroller)
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
    }

    // Runs on the main thread and ignores events for other routes. State "1" selects the filled
    // star. The label comes from changeCollect on the detail bean, then the star plays its zoom
    // animation.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectStateChangedEvent(event: CollectRideRoutePostEvent) {
        val detailId = rideRouteDetailPresenter?.detailBean?.id


        if (detailId == event.detailId) {
            val img = if ("1" == event.collectState) {
                R.drawable.footbar_shoucang_pre
            } else {
                R.drawable.footbar_shoucang
            }
            binding?.tvStar?.setCompoundDrawablesWithIntrinsicBounds(0, img, 0, 0)
            binding?.tvStar?.text = rideRouteDetailPresenter?.let { presenter ->
                presenter.detailBean?.changeCollect(event.collectState)
            }
            IVPraiseAnimalUtils.startZoomAnimal(binding?.tvStar)
        }
    }

    // Logged-out users go to login. A context that is not an AppCompatActivity gets a toast. A
    // missing detail id skips everything silently. Otherwise CommentCommitManager decides, and its
    // callback runs the runnable.
    private fun checkCommentLimit(context: Context, runnable: Runnable) {
        if (Utility.checkHasLogin()) {
            if (context is AppCompatActivity) {
                rideRouteDetailPresenter?.detailBean?.id?.let {
                    val manager = CommentCommitManager("cycling_route", it, context.lifecycle, context.supportFragmentManager) { runnable.run() }
                    manager.start()
                }
            } else {
                CenterToast.showToast("not AppCompatActivity")
            }
        } else {
            Utility.startLogin(context)
        }
    }

    // Called by the detail presenter after the detail loads. Everything that needs detailBean is
    // set up here, which is why the comment presenter and detailCommonManager stay null before
    // this.
    override fun success() {
        smallVideoCommentPresenter = SmallVideoCommentPresenter(
            CommentConfig("cycling_route_reply").apply {
                id = rideRouteDetailPresenter?.detailBean?.id ?: ""
                type = "cycling_route"
                reportId = "cycling_route_reply"
            },
            this)

        //托底顶部假数据
        smallVideoCommentPresenter?.commentSet?.registerDVRelation(
            RideRouteHeaderVO2.Impl::class.java,
            RideRouteHeaderVHCreator(object : RideRouteHeaderItemInteract {
                override fun onWeChatClick() {
                    rideRouteDetailPresenter?.btnShare()
                }

            })
        )
        // The header shows replyCnt, or an empty string when the detail is missing. Its WeChat
        // action goes to the presenter's btnShare.
        smallVideoCommentPresenter?.commentSet?.add(
            RideRouteHeaderVO2.Impl(
            rideRouteDetailPresenter?.detailBean?.replyCnt
                ?: "")
        )

        emojiPresenter = EmojiPresenter(attachedContext, object : EmojiContract.View {
            override fun getEmojiBtn(): ImageView? {
                return binding?.floatCommentBar?.findViewById(R.id.emojiBtn)
            }

            override fun editText(): EditText? {
                return binding?.floatCommentBar?.findViewById(R.id.input_comment)
            }
        })
        binding?.floatCommentBar?.findViewById<RecyclerView>(R.id.emoji_rv)?.let {
            emojiPresenter?.initRecycler(it)
        }
        // If detailBean is null this whole block is skipped: no comment list, no counts and no
        // detailCommonManager.
        rideRouteDetailPresenter?.detailBean?.let { bean ->
            val pointConfig = DetailCommonManager.PointConfig().apply {
                pageId = "P_30806"
                reality_id = bean.id ?: ""
                reality_type = "cycling_route_reply"
                collectPoint = "A_DT0042001951"
                collectType = "cycling_route"
            }
            detailCommonManager = DetailCommonManager(this@RideRouteDetailActivity, pointConfig)
            binding?.recyclerView?.let {
                smallVideoCommentPresenter?.initCommentRv(it,
                    bean.id ?: "",
                    bean.uid ?: "")
            }
            binding?.tvCommentCount?.text = bean.replyStr()
            binding?.tvStar?.text = bean.favCntStr()
            val img = if (bean.isCollect)
                R.drawable.footbar_shoucang_pre else R.drawable.footbar_shoucang
            binding?.tvStar?.setCompoundDrawablesWithIntrinsicBounds(0, img, 0, 0)
        }
        // The route page URL is the local ride-route path with the route id appended.
        binding?.essayNestedWeb?.loadUrl(
            WebLocalManager.SingleHolder.instance.rideRoutePath + rideRouteDetailPresenter?.detailBean?.id)

        // A non-empty audit reason is shown. A null or empty one hides the view through the ?:
        // branch.
        rideRouteDetailPresenter?.detailBean?.auditReason?.takeIf { it.isNotEmpty() }?.also {
            binding?.passReason?.visible()
            binding?.passReason?.text = it
        } ?: binding?.passReason?.gone()

        if (rideRouteDetailPresenter?.detailBean?.isReviewing == true) {
            binding?.tvExamining?.visible()
        } else {
            binding?.tvExamining?.gone()
        }
        // A rejected route swaps the bottom bar for the edit-again button. All other states keep
        // the bottom bar.
        if (rideRouteDetailPresenter?.detailBean?.isNotPass == true) {
            binding?.editAgain?.visible()
            binding?.layoutBottomBar?.gone()
        } else {
            binding?.editAgain?.gone()
            binding?.layoutBottomBar?.visible()
        }
    }

    override fun onDestroy() {
        // Unregisters before super. The WebView is destroyed after super returns.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
        binding?.essayNestedWeb?.let { WebViewUtil.destroyWebView(it) }
    }

    override fun onPause() {
        // Pausing the WebView and closing the keyboard here keeps the page and the input from
        // staying active in the background.
        binding?.essayNestedWeb?.onPause()
        hideInputCommentBar()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding?.essayNestedWeb?.onResume()
        // The night style is re-sent on every resume, so a theme change made on another screen
        // reaches the page.
        webBridge?.setNightStyle(DayNightDao.isNight())
    }

    // Called from the comment side to drop the picture. It hides imgLayout and clears the URL.
    override fun setImageClear() {
        binding?.floatCommentBar?.findViewById<CardView>(R.id.imgLayout)?.gone()
        commentImgUrl = ""
    }

    override fun hideInputCommentBar() {
        binding?.floatCommentBar?.findViewById<EditText>(R.id.input_comment)?.apply {
            CommonUtil.hideInputMethod(context, windowToken)
        }
    }

    override fun showInputCommentBar(context: Context?) {
        // Resetting the reply target makes the next send a new top-level comment: comment() checks
        // for a negative replyCommentId.
        smallVideoCommentPresenter?.replyCommentId = -1
        smallVideoCommentPresenter?.mSourceId = null
        binding?.floatCommentBar?.findViewById<EditText>(R.id.input_comment)?.apply {
            hint = "评论千万条，友善第一条"
            requestFocus()
            CommonUtil.showInputMethod(context, this)
        }
        binding?.layoutBottomBar?.gone()
        binding?.floatCommentBar?.visible()
    }

    // Logs the new comment, then lets the emoji presenter reset after a successful send.
    override fun addCommentSuccess(commentId: String, sourceId: String, newCommentId: String) {
        MotorLogManager.getInstance().updateLog("S_00000000000029",
            Pair.create("reality_id", commentId),
            Pair.create("reality_type", "cycling_route"),
            Pair.create("source_reply_id", sourceId),
            Pair.create("reply_id", newCommentId))
        emojiPresenter?.sendMsgSuccess()
    }


    // Only the first returned item's image is used. The callback dereferences the list with !!, so
    // it expects at least one item.
    fun selectImg() {
        SelectImgResultManager.selectMediaStart(this, 1, { contentBeans: ArrayList<MediaContentBean>? ->
            showSelectImg(contentBeans!![0].img)
        }, imgRequestCode)
    }

    // Shows the preview and records the picture path that comment() sends. It needs initView to
    // have run.
    fun showSelectImg(img: String?) {
        imgLayout!!.visibility = View.VISIBLE
        imgSpace!!.visibility = View.VISIBLE
        commentImgUrl = img!!
        ImageLoader.Factory.with(imgLayout!!.context).loadLocalImageWithCache(selectImg, img)
    }

    fun hideSelectImg() {
        commentImgUrl = ""
        imgLayout!!.visibility = View.GONE
        imgSpace!!.visibility = View.GONE
    }

    // Nothing opens until the detail has loaded and a URL list is given. Empty URLs are dropped
    // before the viewer starts.
    fun showBigImages(index: Int, urlSet: List<String>?) {
        if (rideRouteDetailPresenter?.detailBean == null || urlSet == null) {
            return
        }
        ImageActivity.startSelf(this, binding?.essayNestedWeb, ArrayList(urlSet.filter { s -> s.isNotEmpty() }.map { s -> s }.toList()), index, false)
    }

    // The trimmed text is used only to check for emptiness. The sent body comes from the @
    // plugin's plainText. Whitespace-only text with no picture shows a toast and sends nothing.
    fun comment(context: Context) {
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(context)
            return
        }
        if (smallVideoCommentPresenter != null) {
            val edtMessage = binding?.floatCommentBar?.findViewById<EditText>(R.id.input_comment)
            val message = edtMessage?.text?.toString()?.trim { it <= ' ' } ?: ""
            if (TextUtils.isEmpty(message) && commentImgUrl.isEmpty()) {
                CenterToast.showToast("还是说点什么吧~")
                return
            }
            hideInputCommentBar()
            // A negative reply id sends a new comment with the pin flag. Otherwise a reply is sent
            // with mSourceId and the pin flag fixed at "0". The route id is parsed to an Int and
            // becomes 0 when it is not numeric.
            val replyId = smallVideoCommentPresenter?.replyCommentId ?: -1
            if (replyId < 0) {
                smallVideoCommentPresenter?.addComment(atUserEditorPlugin?.plainText(),
                    atUserEditorPlugin?.fetchAllAtedUser(),
                    IUserInfoHolder.userInfo.uid,
                    rideRouteDetailPresenter?.detailBean?.id?.toIntOrNull() ?: 0, -1, null, 606, "cycling_route", if (isCommentTop) "1" else "0", commentImgUrl)


            } else {
                smallVideoCommentPresenter?.addComment(atUserEditorPlugin?.plainText(),
                    atUserEditorPlugin?.fetchAllAtedUser(),
                    IUserInfoHolder.userInfo.uid,
                    rideRouteDetailPresenter?.detailBean?.id?.toIntOrNull() ?: 0, smallVideoCommentPresenter?.replyCommentId ?: -1, smallVideoCommentPresenter?.mSourceId, 261, "cycling_route", "0", commentImgUrl)
            }
        }

    }

}
