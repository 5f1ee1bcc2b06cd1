/*
 * Shows one short topic's page: a collapsing header with the topic's icon, title, stats, intro and
 * follow state, a tabbed pager below it, and a floating button for publishing into the topic. On
 * start, initView reads the topic id, related type and optional zone from the intent and builds
 * the presenter. onFirstVisible sizes the top bar and asks the presenter for the topic. The
 * presenter answers through showTopicDetail, showTopicDetailFailed and updateFollowView.
 * Registered TopicSub children are told to refresh on pull-to-refresh, and EventBus publish events
 * drive a progress overlay while the activity is registered between onStart and onDestroy.
 */
package com.ralrarix.motorfans.modules.global.widget.circle

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager

import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.MImmersionBar
import com.zenderen.android.util.OnSingleClickListener
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.flyco.tablayout.MotorSlidingTabLayout
import com.google.android.material.appbar.AppBarLayout
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.forum.bean.zone.ZoneInfo
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.checkable.jobs.MissingMobileCheckJob
import com.ralrarix.motorfans.common.patch.MediaContentBean
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.common.utils.ConstantUtil
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.edit.PublishStarter
import com.ralrarix.motorfans.edit.PublishVideoActivity
import com.ralrarix.motorfans.edit.QuickPublishActivity
import com.ralrarix.motorfans.edit.po.ActivityPublishData
import com.ralrarix.motorfans.edit.po.FunnyBuryPoint
import com.ralrarix.motorfans.edit.po.MotionPublishData
import com.ralrarix.motorfans.edit.po.MotorMomentPublishData
import com.ralrarix.motorfans.edit.po.PublishParams
import com.ralrarix.motorfans.edit.po.PublishProgressEvent
import com.ralrarix.motorfans.edit.po.PublishResultEvent
import com.ralrarix.motorfans.edit.po.PublishStartEvent
import com.ralrarix.motorfans.edit.po.VideoPublishData
import com.ralrarix.motorfans.group.mvp.ShortTopicDetailContract
import com.ralrarix.motorfans.group.vo.GroupEntity
import com.ralrarix.motorfans.group.vo.ShortTopicDetailVo
import com.ralrarix.motorfans.mine.feedback.CommitActivity
import com.ralrarix.motorfans.mine.feedback.dto.ReportParam
import com.ralrarix.motorfans.modules.account.MissingMobileFacade
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.record.PublishSelectConfig
import com.ralrarix.motorfans.modules.mine.record.PublishSelectSheetNew
import com.ralrarix.motorfans.spdao.DayNightDao
import com.ralrarix.motorfans.ui.widget.FixedSwipeRefreshLayout
import com.ralrarix.motorfans.util.Transformation
import com.ralrarix.motorfans.view.FollowStatusView
import com.sankuai.waimai.router.annotation.RouterUri

import kotlin.math.abs

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import osp.leobert.android.tracker.pager.TrackedPager

import youth.lee.ssp.SSPCore

@TrackedPager(pagerPoint = "P_60168", autoReport = false)
@RouterUri(path = ["/topic-homepage"], exported = true)
class ShortTopicDetailActivity : CommonActivity(), ShortTopicDetailContract.View, TopicSubHost {

    /**
     * Built in initPresenter from shortType and topicId, so it stays null until initView has read
     * the intent; every use goes through a safe call.
     */
    var presenter: ShortTopicDetailPresenter2? = null
    lateinit var topicId: String
    /**
     * Replaced in initView by the intent's related type, which falls back to "0" when missing or
     * empty; it is passed to the presenter, the share link and createGroupEntity.
     */
    var shortType = "0"
    var topicDetail: ShortTopicDetailVo? = null
    /**
     * True until the first successful showTopicDetail, which uses it to install the header layout
     * listener and the pager only once; later loads only redraw the header.
     */
    var firstLoad = true
    /**
     * Optional zone from the intent; null leaves the zone id and name empty in every publish path.
     */
    var zoneInfo: ZoneInfo? = null

    var containerLayout: FrameLayout? = null
    var progressLayout: FrameLayout? = null
    var progressText: TextView? = null
    var progressBar: ProgressBar? = null

    var topLayout: FrameLayout? = null
    var imgBack: ImageView? = null
    var titleIcon: ImageView? = null
    var titleText: TextView? = null
    var imgPublish: ImageView? = null
    /**
     * Holds the running hide or show animation of the publish button, so the next one can stop it
     * before starting.
     */
    private var publishAnimation: YoYo.YoYoString? = null
    var imgRight: ImageView? = null
    var followView: FollowStatusView? = null
    var followTextView: FollowStatusView? = null

    var refreshLayout: FixedSwipeRefreshLayout? = null
    var headerIcon: AppCompatImageView? = null
    var headerTitleView: AppCompatTextView? = null
    var topicNameView: AppCompatTextView? = null
    var statsView: AppCompatTextView? = null
    var introView: AppCompatTextView? = null
    var viewPager: ViewPager? = null
    var tabLayout: MotorSlidingTabLayout? = null
    var appBar: AppBarLayout? = null
    var headContainer: ConstraintLayout? = null
    var topLine: View? = null
    var topBgView: View? = null

    /**
     * One adapter instance is created with the activity and attached to the pager on the first
     * load only.
     */
    val pagerAdapter = TopicFragmentPagerAdapter(supportFragmentManager)
    /**
     * Starts at 44dp and is raised in onFirstVisible to status bar height plus 44dp; the app bar
     * fade uses it as the point where the header meets the top bar.
     */
    var topBarHeight = getDp(44)
    /**
     * Fires on each layout pass of the header until adjustHeaderLayout removes it, so in practice
     * it runs once after the first data arrives.
     */
    val headerLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        adjustHeaderLayout()
    }
    /**
     * Child views or fragments that registered themselves to hear about pull-to-refresh; order
     * follows registration.
     */
    private val topicSubs = ArrayList<TopicSub>()
    /**
     * Ignores a sub that is already registered, so one refresh never notifies the same sub twice.
     */
    override fun addToHost(sub: TopicSub) {
        if (!topicSubs.contains(sub)) {
            topicSubs.add(sub)
        }
    }

    override fun removeFromHost(sub: TopicSub) {
        topicSubs.remove(sub)
    }

    /**
     * Binds every view field from the layout; each lookup may yield null, which is why all later
     * uses go through safe calls.
     */
    override fun butterKnife2FindViewById() {
        super.butterKnife2FindViewById()
        headerIcon = findViewById(R.id.imageIcon)
        headerTitleView = findViewById(R.id.textTitle)
        topicNameView = findViewById(R.id.textTopicName)
        statsView = findViewById(R.id.textNum)
        introView = findViewById(R.id.textInfo)
        viewPager = findViewById(R.id.viewPager)
        tabLayout = findViewById(R.id.tabLayout)
        appBar = findViewById(R.id.appBar)
        headContainer = findViewById(R.id.headContainer)
        topLine = findViewById(R.id.topLine)
        topBgView = findViewById(R.id.viewTopBg)
        followTextView = findViewById(R.id.textFollow)

        topLayout = findViewById(R.id.layoutTop)
        imgBack = findViewById(R.id.img_back)
        titleIcon = findViewById(R.id.img_title_icon)
        titleText = findViewById(R.id.txtTitle)
        imgPublish = findViewById(R.id.view_publish)
        imgRight = findViewById(R.id.img_right2)
        followView = findViewById(R.id.view_follow)
        refreshLayout = findViewById(R.id.shoot_topic_ptr)
    }

    /**
     * Lets registered children read the latest topic data; null until the first successful load.
     */
    override fun getTopicBean(): ShortTopicDetailVo? {
        return topicDetail
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initListener() {
        // One pull reloads the topic and tells every registered sub to refresh. The spinner is
        // cleared at once rather than when the query returns.
        refreshLayout?.setOnRefreshListener {
            presenter?.queryShortTopicDetail()
            topicSubs.forEach { it.notifyRefresh() }
            stopRefreshing()
        }
        // Any non-negative offset counts as fully expanded; refresh is allowed only then (see
        // updateRefreshEnabled).
        appBar?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            setAppBarExpanded(verticalOffset >= 0)
            // Fades the top background as the header collapses, reaching full opacity when the
            // scroll equals the stats line's top minus the bar height. Example: stats top 400, bar
            // 132, offset -134 gives 134/268 = 0.5; offset -300 gives 1.12, clamped to 1.
            val alpha = Math.min(
                (abs(verticalOffset) / ((statsView?.top
                    ?: 1 )- topBarHeight).toFloat()),
                1f
            )
            topBgView?.alpha = alpha
            // The compact title, icon and follow button appear only at full opacity, when the
            // header title has scrolled under the bar.
            if (alpha == 1f) {
                followView?.visible()
                titleText?.visible()
                titleIcon?.visible()
            } else {
                followView?.gone()
                titleText?.gone()
                titleIcon?.gone()
            }
        })
        imgBack?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                finish()
            }
        })
        // Opens the share sheet with one extra report action; a logged-out user is sent to login
        // instead of the report form.
        imgRight?.setOnClickListener {
            More.of(
                getShareConfig(),
                ShareCallback(this@ShortTopicDetailActivity)
            ).addAction(
                More.ActionConfig(
                    com.zennerel.emotofine.R.drawable.bd_icon_report,
                    "举报"
                ) {
                    MotorLogManager.track("A_60168001211", Pair.create("id", topicId))
                    if (!Utility.checkHasLogin()) {
                        Utility.startLogin(context)
                        return@ActionConfig
                    }
                    // The report takes the topic id as an integer, or 0 when the id is not
                    // numeric, plus the current title, which may still be null before data loads.
                    CommitActivity.newInstance(
                        context,
                        ReportParam(
                            topicId.toIntOrNull()?:0,
                            "short_topic",
                            null,
                            topicDetail?.title,
                            3
                        )
                    )
                }
            ).show(context)
        }


        // Logged-out users are sent to login and the button stays visible; otherwise the button
        // zooms out and the sheet opens, and closing the sheet zooms it back in.
        imgPublish?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View) {
                MotorLogManager.track("A_60168000752", Pair.create("id", topicId))
                if (!Utility.checkHasLogin()) {
                    Utility.startLogin(this@ShortTopicDetailActivity)
                    return
                }
                hidePublishButton()
                showPublishSheet()
            }
        })

        // Both follow controls use the same style and the same handlers, so the header and the
        // collapsed bar behave the same.
        followView?.setConfig(FollowStatusView.ShortTopicDetailType)
        followTextView?.setConfig(FollowStatusView.ShortTopicDetailType)


        // Following goes straight to the presenter, while unfollowing first asks for confirmation
        // in a dialog.
        followView?.setOnViewClickListener(object : FollowStatusView.OnViewClickListener {
            override fun onFollowClicked(followStatusView: FollowStatusView?) {
                followTopic()
            }

            override fun onUnFollowClicked(followStatusView: FollowStatusView?) {
                showUnfollowDialog()
            }

            override fun onBeforeFollowActionEvent() {}
        })
        followTextView?.setOnViewClickListener(object : FollowStatusView.OnViewClickListener {
            override fun onFollowClicked(followStatusView: FollowStatusView?) {
                followTopic()
            }

            override fun onUnFollowClicked(followStatusView: FollowStatusView?) {
                showUnfollowDialog()
            }

            override fun onBeforeFollowActionEvent() {}
        })
    }

    /**
     * Must run after topicId and shortType are read, because the presenter is built from both;
     * initView calls it last for that reason.
     */
    override fun initPresenter() {
        presenter = ShortTopicDetailPresenter2(this, shortType, topicId)
    }

    override fun initView() {
        containerLayout = findViewById(R.id.container)
        progressLayout = findViewById(R.id.view_progress)
        progressText = findViewById(R.id.tv_progress)
        progressBar = findViewById(R.id.progress_bar)

        // Newer platform versions need the typed lookup of the serializable extra; older ones
        // cast, and a missing or wrong-typed extra gives null.
        zoneInfo =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getSerializableExtra(
                EXTRA_ZONE_INFO, ZoneInfo::class.java
            ) else intent.getSerializableExtra(EXTRA_ZONE_INFO) as? ZoneInfo

        // A missing id becomes the empty string, so the lateinit field is always set before
        // anything reads it.
        topicId = intent.getStringExtra(EXTRA_TOPIC_ID) ?: ""
        shortType = intent.getStringExtra(EXTRA_RELATED_TYPE) ?: ""
        shortType = if (TextUtils.isEmpty(shortType)) "0" else shortType
        MotorLogManager.track("P_60168", Pair.create("id", topicId))
        // The presenter is created here, but the first query waits until onFirstVisible.
        initPresenter()
    }

    @Deprecated("系统废弃")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Only the motion-video picker's successful result with data is handled; any other
            // request code or result is ignored.
            requestCode == PublishMotionCallback.REQUEST_CODE && resultCode == RESULT_OK && data != null -> {
                // A missing list ends handling through the elvis return, and an empty list is
                // dropped as well, so nothing is published without media.
                val contentBeans: java.util.ArrayList<MediaContentBean> =
                    (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) data.getParcelableArrayListExtra(
                        "d",
                        MediaContentBean::class.java
                    ) else data.getParcelableArrayListExtra("d"))
                        ?: return
                if (contentBeans.isEmpty()) {
                    return
                }
                val video: VideoPublishData =
                    VideoPublishData(ContentBean.toContentBeanList(contentBeans))
                PublishVideoActivity.newPublish(
                    this,
                    video.convertToPublishParams().apply {
                        // Fixes the new post to this topic and zone. The zone id here comes from
                        // hoopId, and missing zone data gives empty strings.
                        zoneId = this@ShortTopicDetailActivity.zoneInfo?.hoopId?.toString() ?: ""
                        zoneName = this@ShortTopicDetailActivity.zoneInfo?.name ?: ""
                        fixedTopicBean = createGroupEntity()
                        link = this@ShortTopicDetailActivity.topicDetail?.link
                    },
                    true
                )
            }
        }
    }

    /**
     * Unregisters from EventBus before tearing down the presenter, so no publish event arrives
     * while the activity is being destroyed.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        presenter?.onDestroy()
        super.onDestroy()
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // The status bar height is only measured here. The top bar, the divider's top margin and
        // the header's minimum height are all set to it, so the collapsed header stops just below
        // the bar.
        topBarHeight = MImmersionBar.getStatusBarHeight(this) + getDp(44)
        topLayout?.let { layout ->
            layout.layoutParams?.apply {
                height = topBarHeight
                layout.layoutParams = this
            }

        }
        // Only applies when the divider sits in a ConstraintLayout; other parameter types are
        // skipped.
        topLine?.layoutParams?.let { it as? ConstraintLayout.LayoutParams }?.apply {
            setMargins(0, topBarHeight, 0, 0)
            topLine?.layoutParams = this
        }
        headContainer?.minimumHeight = topBarHeight
        // The first topic query waits until the bar is sized, because the header fade and the
        // layout listener depend on topBarHeight.
        presenter?.queryShortTopicDetail()
    }

    /**
     * Runs on the main thread, where it updates the overlay's percentage text and bar from the
     * event's progress value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPublishProgressEvent(publishProgressEvent: PublishProgressEvent) {
        progressText?.text = "发布中 ${publishProgressEvent.progress}%"
        progressBar?.progress = publishProgressEvent.progress
    }

    /**
     * Any result hides the overlay; the event's content is not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPublishResultEvent(publishResultEvent: PublishResultEvent) {
        progressLayout?.gone()
    }

    /**
     * Resets the overlay to 0% and shows it before the first progress event comes in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPublishStartEvent(publishStartEvent: PublishStartEvent) {
        progressBar?.progress = 0
        progressText?.text = "发布中 ${0}%"
        progressLayout?.visible()
    }

    override fun onResume() {
        super.onResume()
        MImmersionBar.resume(this, null, true)
        SSPCore.getInstance()
            .injectMainData(this, listOf(Pair.create("page_id", "P_60168")))
    }

    /**
     * onStart runs again each time the activity returns from the background, so the isRegistered
     * guard stops a second register call; unregistering waits until onDestroy.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun setContentViewId(): Int {
        return R.layout.app_activity_short_topic_detail2
    }


    override fun setStatusBarColor() {

    }

    /**
     * Stores the data before redrawing, so the header and getTopicBean see the new topic. On the
     * first load the header layout listener is added before the redraw, so the pass triggered by
     * the new content measures the filled header.
     */
    override fun showTopicDetail(data: ShortTopicDetailVo) {
        topicDetail = data
        if (firstLoad)
            headContainer?.viewTreeObserver?.addOnGlobalLayoutListener(headerLayoutListener)
        refreshHeaderViews()
        // The pager and tabs are attached only once; later reloads leave the current tab and its
        // pages alone.
        if (firstLoad) {
            setupViewPager()
            firstLoad = false
        }
    }

    private fun setupViewPager() {
        viewPager?.let { pager ->
            pager.adapter = pagerAdapter
            tabLayout?.let { tab ->
                tab.setViewPager(pager)
                // Marks the first tab as selected so the strip matches the pager's starting page.
                tab.onPageSelected(0)
            }
            pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {

                }

                // Pull-to-refresh is blocked while the pager is being dragged or settling, so a
                // horizontal swipe does not start a refresh.
                override fun onPageScrollStateChanged(state: Int) {
                    setPageScrollIdle(state == ViewPager.SCROLL_STATE_IDLE)
                }
            })
        }
    }

    /**
     * Clears any previous state view, then binds a new one to the container. State 2 shows the
     * no-longer-exists empty page with no retry, and any other state shows the message with a
     * retry that repeats the query.
     */
    override fun showTopicDetailFailed(state: Int, msg: String?) {
        dismissStateView()

        stateView = if (containerLayout != null) StateView.bind(containerLayout!!) else null
        if (2 == state) {
            stateView.showEmpty()
            stateView.setEmptyViewStyle("内容已不存在，再出去看看其他内容吧", com.zennerel.emotofine.R.drawable.qsy_no_drafts)
            stateView.setOnRetryClickListener(null)
        } else {
            stateView.showError()
            stateView.setErrorViewStyle(msg ?: "", com.zennerel.emotofine.R.drawable.qsy_no_data)
            stateView.setOnRetryClickListener {
                presenter?.queryShortTopicDetail()
            }
        }
    }

    /**
     * Called by the presenter when the follow state changes; both follow controls are updated.
     */
    override fun updateFollowView(hasFollowed: Boolean) {
        //知道关注状态更新了
        MotorLogManager.track("S_00000000000051", Pair.create("tag", topicId))
        setFollowStatus(hasFollowed)
    }

    /**
     * Stops only the spinner; the data request started by the refresh keeps running.
     */
    fun stopRefreshing() {
        refreshLayout?.isRefreshing = false
    }

    // Fixes the header height once laid out and sizes the background image to the header width
    fun adjustHeaderLayout() {
        // Reads the measured size before removing the listener. A missing header gives 0 for both
        // values.
        val height = headContainer?.height ?: 0
        val width = headContainer?.width ?: 0
        // Removes itself, so the height is fixed once and later content changes do not resize the
        // header.
        headContainer?.viewTreeObserver?.removeOnGlobalLayoutListener(headerLayoutListener)
        val layoutParams = headContainer?.layoutParams
        (layoutParams as? AppBarLayout.LayoutParams)?.run {
            this.height = height
            headContainer?.layoutParams = this
        }
        val topicBg = findViewById<AppCompatImageView>(R.id.imageTopicBg)
        topicBg?.layoutParams?.apply {
            this.width = width
            // Scales the background by integer math to keep its aspect ratio. Example: width 1080
            // gives 1080 * 945 / 1125 = 907 after truncation.
            this.height = width * 945 / 1125
            topicBg.layoutParams = this
        }
        topicBg?.setImageResource(R.drawable.mf_topic_detail_bg)

    }

    /**
     * Redraws the header from topicDetail and is safe to call again after a refresh. Each optional
     * block is hidden when its text is missing or empty.
     */
    fun refreshHeaderViews() {
        // A null or empty URL hides the icon instead of loading a placeholder.
        val headerIconUrl = topicDetail?.headerIcon?.takeIf { it.isNotEmpty() }
        if (headerIconUrl != null && headerIcon != null) {
            headerIcon!!.visible()
            ImageLoader.loadImgQuick(headerIcon, headerIconUrl, DayNightDao.getPlaceHolderId())
        } else {
            headerIcon?.gone()
        }
        val headerTitle = topicDetail?.headerTitle?.takeIf { it.isNotEmpty() }
        if (headerTitle != null && headerTitleView != null) {
            headerTitleView?.text = headerTitle
            headerTitleView!!.visible()
        } else {
            headerTitleView?.gone()
        }
        titleText?.text = topicDetail?.title
        // The topic name is always prefixed with "#", while the bar title shows the plain title.
        topicNameView?.text = "#${topicDetail?.title}"
        topicDetail?.run {
            statsView?.text = "${Transformation.getViewCount(view)}围观 · ${
                Transformation.getViewCount(
                    fans
                )
            }关注"
        }
        // Uses isNotBlank rather than isNotEmpty, so whitespace-only text also hides the intro.
        // Tapping the intro opens the full text in ShortTopicInfoActivity.
        val intro = topicDetail?.intro?.takeIf { it.isNotBlank() }
        if (intro != null && introView != null) {
            introView?.apply {
                text = intro
                this.visible()
                setOnClickListener(object : OnSingleClickListener() {
                    override fun onClicked(v: View?) {
                        ShortTopicInfoActivity.newInstance(this@ShortTopicDetailActivity, intro)
                    }
                })
            }
        } else {
            introView?.gone()
        }
        // A missing topic or unknown follow state shows as not followed.
        setFollowStatus(topicDetail?.hasFollowed() == true)
    }

    /**
     * Together with pageScrollIdle, it decides whether pull-to-refresh is enabled; both start
     * true, so refresh is on until a listener reports otherwise.
     */
    private var appBarExpanded = true
    private var pageScrollIdle = true
    fun setAppBarExpanded(expanded: Boolean) {
        appBarExpanded = expanded
        updateRefreshEnabled()
    }

    fun setPageScrollIdle(idle: Boolean) {
        pageScrollIdle = idle
        updateRefreshEnabled()
    }

    /**
     * Refresh works only when the header is fully expanded and the pager is idle; either condition
     * alone turns it off.
     */
    fun updateRefreshEnabled() {
        refreshLayout?.isEnabled = pageScrollIdle && appBarExpanded
    }

    /**
     * The click is tracked before the login check, so clicks from logged-out users are counted
     * too.
     */
    fun followTopic() {
        //点击关注
        MotorLogManager.track("A_60168000750", Pair.create("id", topicId))
        if (!ensureLoggedIn("A_60168000750")) {
            return
        }
        // The presenter receives the follow code 1; the resulting state comes back through
        // updateFollowView.
        presenter?.startFollowTopic(FOLLOW_TYPE_WEB_PARMA)
    }

    /**
     * Same login gate as following; the unfollow request is sent only from the dialog's confirm
     * button.
     */
    fun showUnfollowDialog() {
        MotorLogManager.track("A_60168001553", Pair.create("id", topicId))
        if (!ensureLoggedIn("A_60168001553")) {
            return
        }
        // The first button's callback is empty, so choosing it only closes the dialog.
        CommonDialog(
            context,
            "",
            "确定要取消关注吗？",
            "放弃",
            "确定",
            {

            },
            {
                // Sends the unfollow code 2 to the presenter.
                presenter?.startFollowTopic(UNFOLLOW_TYPE_WEB_PARMA)
            }).showDialog()

    }

    /**
     * Returns false after sending the user to login; the point argument is not used in the check.
     */
    private fun ensureLoggedIn(point: String): Boolean {
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(context)
            return false
        }
        return true
    }

    /**
     * Builds three handlers for the publish sheet. Each runs its chain of CheckableJobs and
     * publishes only from onAllCheckLegal, once every check passes. Each handler closes the sheet
     * right after start, whatever the checks decide.
     */
    fun showPublishSheet() {
        // The motion-video path only checks for a bound mobile number, because the publish button
        // already required login. PublishMotionCallback later delivers the picked media to
        // onActivityResult.
        val onMotionClick: (PublishSelectSheetNew) -> Unit = {
            CheckableJobs.getInstance().next(
                activity?.let {
                    MissingMobileCheckJob(
                        MissingMobileFacade.FORBID_PUBLISH_CONTENT,
                        it
                    )
                }
            ).onAllCheckLegal {
                PublishStarter.checkAndPublishVideo(context, PublishMotionCallback(this, it))
            }.start()
            it.dismiss()
        }
        // The quick-post path also checks login and then picks a publish type from the topic's
        // first link.
        val onRidingClick: (PublishSelectSheetNew) -> Unit = {
            CheckableJobs.getInstance().next(HasLoginCheckJob(context, true))
                .next(
                    activity?.let {
                        MissingMobileCheckJob(
                            MissingMobileFacade.FORBID_PUBLISH_CONTENT,
                            it
                        )
                    }
                )
                .onAllCheckLegal {
                    // A car_detail first link starts a motor post with the title and the link's id
                    // and image; an activity link starts an activity post; no link or any other
                    // relation type starts a plain motion post tied to this topic.
                    val firstLink = topicDetail?.link?.firstOrNull()
                    val firstRelationType = topicDetail?.link?.firstOrNull()?.relationType
                    if ("car_detail" == firstRelationType) {
                        QuickPublishActivity.newMotorPublish(
                            context,
                            MotorMomentPublishData(
                                topicDetail?.title ?: "",
                                firstLink?.id ?: "",
                                firstLink?.img ?: ""
                            ), zoneInfo?.id?.toString(), zoneInfo?.name,
                            getPublishBuryList()
                        )
                    } else if ("activity" == firstRelationType) {
                        // Looks the first link up again; if it is gone, nothing is published.
                        topicDetail?.link?.firstOrNull()?.let { link ->
                            QuickPublishActivity.newActivityPublish(
                                context,
                                ActivityPublishData(link, createGroupEntity()), zoneInfo?.id?.toString(),
                                zoneInfo?.name,
                                getPublishBuryList()
                            )
                        }
                    } else {
                        QuickPublishActivity.newMotionPublish(
                            context,
                            MotionPublishData(createGroupEntity()),
                            zoneInfo?.id?.toString(), zoneInfo?.name, getPublishBuryList()
                        )
                    }
                }.start()
            it.dismiss()
        }
        // The article path passes fixed parameters that tie the new article to this topic, its
        // zone and its links.
        val onArticleClick: (PublishSelectSheetNew) -> Unit = {
            CheckableJobs.getInstance().next(HasLoginCheckJob(context, true))
                .next(
                    activity?.let {
                        MissingMobileCheckJob(
                            MissingMobileFacade.FORBID_PUBLISH_CONTENT,
                            it
                        )
                    }
                ).onAllCheckLegal {
                    val fixedParams = PublishParams()
                    fixedParams.zoneId = zoneInfo?.hoopId?.toString() ?: ""
                    fixedParams.zoneName = zoneInfo?.name ?: ""
                    fixedParams.fixedTopicBean = createGroupEntity()
                    fixedParams.link = topicDetail?.link
                    // Marks the parameters as an essay post before they are passed to
                    // publishArticle.
                    fixedParams.type = "essay_detail"
                    it.publishArticle(context, fixedParams)
                }.start()
            it.dismiss()
        }

        // The sheet also gets the zone id and name, both empty without a zone.
        val sheet = PublishSelectSheetNew(
            context,
            0, onMotionClick, onRidingClick, onArticleClick, null, null,
            PublishSelectConfig().apply {
                zoneId = zoneInfo?.hoopId?.toString() ?: ""
                zoneName = zoneInfo?.name ?: ""
            }
        )
        // showView runs only after the dialog is shown, when its window exists.
        sheet.setOnShowListener(DialogInterface.OnShowListener { sheet.showView() })
        // However the sheet closes (choice, back or outside tap), the publish button zooms back
        // in.
        sheet.setOnDismissListener(DialogInterface.OnDismissListener { showPublishButton() })
        sheet.show()
    }

    /**
     * Stops a running show animation first, so a later show cannot re-run on a hidden button. The
     * view is gone only once the 300ms zoom-out ends.
     */
    private fun hidePublishButton() {
        if (publishAnimation?.isRunning == true) publishAnimation?.stop()
        publishAnimation = YoYo.with(Techniques.ZoomOut).duration(300).withListener(object :
            AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                imgPublish?.gone()
            }
        }).playOn(imgPublish)
    }

    /**
     * Mirror of hidePublishButton: the button is made visible at the start of the zoom-in, so the
     * animation plays on a shown view.
     */
    private fun showPublishButton() {
        if (publishAnimation?.isRunning == true) publishAnimation?.stop()
        publishAnimation = YoYo.with(Techniques.ZoomIn).duration(300).withListener(object :
            AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                imgPublish?.visible()
            }
        }).playOn(imgPublish)

    }

    /**
     * Keeps the header control and the collapsed-bar control showing the same state.
     */
    fun setFollowStatus(isFollow: Boolean) {
        if (isFollow) {
            followView?.setStatusFollow()
            followTextView?.setStatusFollow()
        } else {
            followView?.setStatusUnFollow()
            followTextView?.setStatusUnFollow()
        }

    }

    /**
     * Extra tracking fields attached to every quick post from this page: a fixed tag and the topic
     * id.
     */
    private fun getPublishBuryList(): ArrayList<FunnyBuryPoint> {
        val list = ArrayList<FunnyBuryPoint>()
        list.add(FunnyBuryPoint("tag", "话题"))
        list.add(FunnyBuryPoint("tagid", topicId))
        return list
    }

    /**
     * Picks the share image: the logo if it starts with "http", else the background if it does,
     * else the default share logo. Example: an empty logo with an http background shares the
     * background.
     */
    private fun getShareConfig(): More.ShareConfig {
        val logo = if (TextUtils.isEmpty(topicDetail?.logo) || !topicDetail?.logo!!.startsWith("http")) {
                if (!TextUtils.isEmpty(topicDetail?.background)) {
                    if (!topicDetail?.background!!.startsWith("http")) {
                        ConstantUtil.SHARE_LOGO_URL
                    } else topicDetail?.background
                } else ConstantUtil.SHARE_LOGO_URL
            } else {
                topicDetail?.logo
            }

        val shareBean = topicDetail
        // An empty or missing intro is replaced by the default share text, so the share never has
        // empty content.
        var content: String? = shareBean?.intro
        if (TextUtils.isEmpty(content)) {
            content = getString(com.zennerel.emotofine.R.string.short_topic_detail_default_share_content)
        }

        // The link carries the topic id and shortType; a non-numeric or missing id is sent as 0 in
        // the numeric field.
        return More.ShareConfig(
            shareBean?.title,
            content,
            logo,
            String.format(
                "https://wap.topic-share.example/topic-homepage?id=%1\$s&relatedType=%2\$s&share=true",
                shareBean?.id, shortType
            ), "short_topic", shareBean?.id?.toIntOrNull() ?: 0
        ).apply { type = 7; }
    }


    companion object {

        /**
         * Codes passed to startFollowTopic: 1 follows, 2 unfollows.
         */
        const val FOLLOW_TYPE_WEB_PARMA = 1
        const val UNFOLLOW_TYPE_WEB_PARMA = 2
        /**
         * Intent keys written by newInstance and read back in initView; both sides must use the
         * same values.
         */
        const val EXTRA_TOPIC_ID = "id"
        const val EXTRA_RELATED_TYPE = "relatedType"
        const val EXTRA_ZONE_INFO = "args_zone_info"


        @JvmOverloads @JvmName("newInstance") // Java callers use the short form
        internal fun newInstance(
            context: Context?,
            id: String,
            type: String,
            zoneInfo: ZoneInfo? = null
        ) {
            // A null context does nothing.
            if (null == context) {
                return
            }
            val intent = Intent(context, ShortTopicDetailActivity::class.java)
            intent.putExtra(EXTRA_TOPIC_ID, id)
            intent.putExtra(EXTRA_RELATED_TYPE, type)
            if (zoneInfo != null) {
                intent.putExtra(EXTRA_ZONE_INFO, zoneInfo)
            }
            try {
                // The parsed value is discarded: a non-numeric type such as "abc" throws, which is
                // caught and logged, so the activity is never started.
                type.toInt()
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                }
            } catch (e: Exception) {
                L.e(e)
            }
        }
    }

    /**
     * Describes this topic for publish screens, with the numeric id (0 if not numeric), the
     * current title and shortType.
     */
    fun createGroupEntity(): GroupEntity {
        return GroupEntity(topicId.toIntOrNull() ?: 0, topicDetail?.title, shortType)
    }
}
