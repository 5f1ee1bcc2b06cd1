/*
 * Hosts a vertically paged short-video detail screen: a ViewPager2 of video pages sits inside a
 * collapsible app bar, with a comment panel, a full-screen overlay and a store for draw ads. The
 * launch intent carries a video bean or id plus a source tag. initPresenter asks the presenter for
 * the first item, and the presenter feeds results back through getVideoDetail and
 * getVideoDetailList into the adapter's fragmentList. Selecting a page sends tracking events,
 * saves history and, near either end of the list, asks the presenter for more items chosen by the
 * source tag. App bar offsets and configuration changes resize the pager and pass the new size and
 * state to listeners that page fragments register through the Host methods.
 */
package com.ralrarix.motorfans.modules.detail.video

import com.zennerel.emotofine.refit.bean.FromType
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.log.L
import com.zenderen.android.util.CommonUtil
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.android.util.ScreenUtil
import com.zenderen.android.util.StatusBarUtil
import com.google.android.material.appbar.AppBarLayout
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.KEY_DANMAKU
import com.ralrarix.motorfans.common.utils.dataStoreGet
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivitySmallVideoDetailBinding
import com.ralrarix.motorfans.dbcache.entity.ViewedCacheEntityV150
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.detail.bean.DetailJumpConfig
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailAdBean
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailBean
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoVM
import com.ralrarix.motorfans.modules.detail.video.container.SmallVideoAuthorIdUtils
import com.ralrarix.motorfans.modules.detail.video.container.SmallVideoContainerListener
import com.ralrarix.motorfans.modules.detail.video.view.SmallVideoSpeed
import com.ralrarix.motorfans.modules.feed.history.FeedListHistory
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.hint.HintNotificationOpenHelper
import com.ralrarix.motorfans.modules.global.hint.HintNotificationOpenType
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.history.cache.ViewHistoryCache
import com.ralrarix.motorfans.modules.video.AudioFocusChangeHandler
import com.ralrarix.motorfans.search.main.HomeSearchActivity
import com.ralrarix.motorfans.track.TrackCache
import com.ralrarix.mtvideo.view.SimpleAliVideoView
import com.pribefen.android.core.draw.YFAdDrawAds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.PagerChainTracker

/**
 * 小视频详情
 */
class SmallVideoDetailActivity : DataBindingActivity<ActivitySmallVideoDetailBinding>(), Host, SmallVideoContract.View, SmallVideoCommentBridge, SmallVideoContainerListener {
    /**
     * Only setPlayingSpeed writes this and getPlayingSpeed reads it; it stays null until a page
     * sets it.
     */
    private var playingSpeed :Pair<SmallVideoSpeed,Boolean>? = null
    private var adapter: SmallVideoViewPagerAdapter? = null
    private var presenter: SmallVideoPresenter? = null
    /**
     * Screen width times ScreenUtil.horizontalScreenProportion(), set in updateVideoSize; it is
     * the lower bound for the pager height while the app bar collapses.
     */
    private var videoHeight = 0// 视频宽高
    /**
     * Full screen height; with the app bar fully expanded, maxHeight plus the zero offset gives
     * the tallest pager height.
     */
    private var maxHeight = 0
    /**
     * Set together with maxHeight in updateVideoSize.
     */
    private var screenWidth = 0

    /**
     * Changes only when videoHeight plus the app bar offset crosses 200; commentTouchClose uses it
     * to put the app bar back in its last state.
     */
    private var isExpanded = true //  标记头的展开折叠
    /**
     * Set in onPageSelected for each non-ad page; comments, tracking and the reply-count checks
     * read it.
     */
    private var currentVideo: SmallVideoDetailBean? = null // 当前播放的视频对象
    private val logTag = "smallVideo"
    private var scrollView: NestedScrollView? = null // 父布局

    /**
     * Registered through sizeChangeListener; updateVideoLayout calls it with the pager width and
     * height each time it resizes.
     */
    private var sizeListener: ((Int, Int) -> Unit)? = null
    /**
     * Draw ads keyed by string, filled by saveAd and returned as the same map by getAdCacheMap;
     * onDestroy destroys only the keys that are also in adCacheShowList.
     */
    private var adCache: MutableMap<String, YFAdDrawAds> = mutableMapOf()
    /**
     * Keys of ads that were shown, with no duplicates; onDestroy uses it to decide which cached
     * ads to destroy and remove.
     */
    private var adCacheShowList: MutableList<String> = mutableListOf()
    /**
     * The helper is built on the first obtainPlayer call, not when the activity is created.
     */
    private val playerUtil by lazy {
        SmallVideoPlayerUtil(this)
    }

    /**
     * Intent extras are read lazily on first access; the id extra is used only when the passed
     * video bean has no id.
     */
    private val videoId:String? by lazy {
        intent.getStringExtra(KEY_VIDEO_ID)
    }
    private val fromTag:String? by lazy {
        intent.getStringExtra(KEY_FROM_TAG)
    }

    /**
     * A missing author or column extra becomes an empty string, so the presenter queries never get
     * null.
     */
    private val authorId:String by lazy{
        intent.getStringExtra(KEY_AUTHOR_ID)?:""
    }
    private val columnId:String by lazy{
        intent.getStringExtra(KEY_COLUMN_ID)?:""
    }

    /**
     * Comes from videoDto.id when it is set, or from the video id extra; it is the id sent with
     * the search and lifetime tracking events.
     */
    private var currentVideoId:String = ""
    /**
     * The safe cast gives null when the extra is missing or is not a SmallVideoDetailBean;
     * initPresenter then falls back to the id extra.
     */
    private val videoDto: SmallVideoDetailBean? by lazy{
        intent.getSerializableExtra(KEY_VIDEO_DTO) as? SmallVideoDetailBean
    }
    /**
     * Each of these three holds only the last listener registered through onHostListener,
     * screenConfig or showKeyboard, and null clears it.
     */
    private var hostListener: ((Boolean) -> Unit)? = null
    private var screenConfigListener: ((Boolean) -> Unit)? = null
    private var keyboardListener: ((Boolean) -> Unit)? = null
    /**
     * Starts at -1 so the first onPageSelected call, even for position 0, counts as a change of
     * page.
     */
    private var selectedPosition = -1
    private var isLandscape = false
    private var audioFocusHandler: AudioFocusChangeHandler? = null
    /**
     * The delayed second run of handleConfigurationChange; it is cancelled on the next change, so
     * at most one run is waiting.
     */
    private var configJob: Job? = null
    /**
     * The last applied width and height; handleConfigurationChange resizes and notifies only when
     * one of them differs.
     */
    private var lastScreenWidth =0
    private var lastVideoHeight = 0

    // 为每个实例生成唯一列表标识
    private val listUniqueId = "VideoList_${System.currentTimeMillis()}_${this.hashCode()}"

    private var commentFragment:SmallVideoCommentFragment? = null
    /**
     * Guards initComment so that a second comment fragment is not added while one is already on
     * screen.
     */
    private var commentShowing:Boolean = false
    // 分页计数器
    private var pageCounter = 1
    // 记录ViewPager2的滚动状态
    private var viewPagerScrollEnabled = true
    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        // Tracking uses the default context; bindBuryPointContext has nothing to bind.
        return  BuryPointContextWrapper.createDefault()
    }

    /**
     * Left empty; onResume sets the status bar color instead.
     */
    override fun setStatusBarColor() {
    }

    override fun setPlayingSpeed(speed: Pair<SmallVideoSpeed, Boolean>) {
        playingSpeed = speed
    }
    override fun getPlayingSpeed(): Pair<SmallVideoSpeed, Boolean>? {
        return playingSpeed
    }

    override fun handlePageScrolledEvent(offset: Float) {
        // Moves the title bar against the offset: an offset of 30 puts it at translationX -30.
        binding?.titleBar?.translationX = -offset
    }

    override fun handleVideoOnScaleChangedEvent(scaleBegin: Boolean, clsMode: Boolean) {
        binding?.let {
            // Paging is locked, and the title bar hidden, while a scale gesture runs or CLS mode
            // is on; both flags must be false to unlock.
            setViewPagerScrollEnabled(!scaleBegin && !clsMode)
            it.titleBar.visibility = if (scaleBegin || clsMode) View.GONE else View.VISIBLE
        }
    }

    /**
     * 统一设置 ViewPager2 滚动状态
     */
    private fun setViewPagerScrollEnabled(scrollEnable: Boolean) {
        // Keeps viewPagerScrollEnabled in step with the pager's input flag, so every lock and
        // unlock should go through this method.
        binding?.viewPager2?.isUserInputEnabled = scrollEnable
        viewPagerScrollEnabled = scrollEnable

    }

    override fun handleChangeCanScrollStateEvent(scrollEnable: Boolean) {
        setViewPagerScrollEnabled(scrollEnable)
    }

    fun getListUniqueId(): String {
        return listUniqueId
    }

    /**
     * Runs on each app bar offset change (0 when fully expanded, negative when collapsing). The
     * pager height is the larger of videoHeight and maxHeight plus the offset. Example: maxHeight
     * 2000 and offset -500 give 1500; with videoHeight 600 and offset -1600 the height stays 600.
     */
    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        //更新视频大小
        val videoWith =
                activity?.let { ScreenUtil.getScreenWidth(it) } ?: 0
        var videoHeight = videoHeight
        if (videoHeight < maxHeight + verticalOffset) {
            videoHeight = maxHeight + verticalOffset
        }
        // Tracking fires only when the expanded state flips across 200, not on every offset; the
        // two branches send different events for growing and shrinking.
        if (isExpanded != verticalOffset + videoHeight > 200) {
            isExpanded = videoHeight + verticalOffset > 200
            if (isExpanded) {
                //上拉放大
                MotorLogManager.track(
                        "A_CSP0350004082",
                        Pair.create("reality_type", "video_detail"),
                        Pair.create("reality_id", currentVideo?.id.toString())
                )
            } else {
                //下拉缩小
                MotorLogManager.track(
                        "A_CSP0350004079",
                        Pair.create("reality_type", currentVideo?.type),
                        Pair.create("reality_id", currentVideo?.id)
                )
            }
        }
        // True while the app bar is within 50 px of fully expanded; the host listener and the view
        // model both get the same value.
        hostListener?.invoke(verticalOffset > -50)
        viewModel?.videoContainerCanScrolled?.value = verticalOffset > -50
        // The pager always takes the full screen width; only its height follows the offset.
        updateVideoLayout(videoWith,videoHeight)
        L.d(
                logTag, "isExpand:$isExpanded"
        )
        L.d(
                logTag, "maxHeight:$maxHeight videoHeight:$videoHeight verticalOffset:$verticalOffset "
        )
    }
    /**
     * Builds a new fragment for the current video each time. It opens with the input shown when
     * showKeyBoard is true, or when emptyCommentShowKeyBoard is true and the reply count is zero
     * or not a number. Nothing is added when currentVideo is null.
     */
    private fun showCommentFragment(showKeyBoard: Boolean, emptyCommentShowKeyBoard:Boolean){
        commentShowing = true
        currentVideo?.let {video->
            commentFragment = SmallVideoCommentFragment.newInstance(video)
            if (showKeyBoard){
                commentFragment?.firstShowInput = true
            }else if (emptyCommentShowKeyBoard){
                // A count that does not parse, such as an empty string, becomes 0, so the input is
                // shown.
                val replyCnt = currentVideo?.replyCnt?.toIntOrNull() ?: 0
                if (replyCnt <= 0){
                    commentFragment?.firstShowInput = true
                }
            }
            // commitAllowingStateLoss lets the transaction commit even after the activity has
            // saved its state, instead of throwing.
            supportFragmentManager.beginTransaction().let {
                it.add(R.id.commentContainer, commentFragment!!)
                it.commitAllowingStateLoss()
            }
        }
    }

    private var viewModel: SmallVideoVM? = null

    private fun initViewModel() {
        // The view model is scoped to this activity, so every page fragment that asks the same
        // provider gets this instance.
        viewModel = ViewModelProvider(this).get(SmallVideoVM::class.java)
        // The danmaku switch loads from the data store in a coroutine, defaulting to true, so
        // observers get the stored value only after it resolves.
        lifecycleScope.launch {
            viewModel?.danmakuOpen?.let {
                it.value = dataStoreGet(this@SmallVideoDetailActivity, KEY_DANMAKU, true)
            }
        }
    }

    /**
     * 注意顺序，屏幕比例最好多次测试
     */
    private fun updateVideoSize() {
        // The order matters: screen height and width are read first, then videoHeight from the
        // width, and the background gets videoHeight as its minimum height and the full screen
        // height as its height.
        maxHeight = ScreenUtil.getScreenHeight(activity)
        screenWidth = activity?.let{ ScreenUtil.getScreenWidth(it)} ?: 0
        videoHeight = (ScreenUtil.getScreenWidth(context) * ScreenUtil.horizontalScreenProportion()).toInt()
        binding?.ivBackGround?.minimumHeight = videoHeight
        binding?.ivBackGround?.layoutParams = binding?.ivBackGround?.layoutParams?.apply {
            height = maxHeight
        }
    }
    /**
     * Called on every page change. The fragment is removed but the reference stays, so
     * keyboardShowing still reads from it.
     */
    private fun hideCommentFragment(){
        commentShowing = false
        commentFragment?.let {
            supportFragmentManager.beginTransaction()
                .remove(it).commitAllowingStateLoss()
        }
    }
    override fun commentClose() {
        // Closing by the button always expands the app bar fully; commentTouchClose restores the
        // last isExpanded state instead.
        binding?.vAppBarLayout?.setExpanded(true)
        CommonUtil.hideInputMethod(this@SmallVideoDetailActivity)
    }

    override fun commentTouchClose() {
        binding?.vAppBarLayout?.setExpanded(isExpanded)
        CommonUtil.hideInputMethod(this@SmallVideoDetailActivity)
    }
    /**
     * Hides and empties the overlay and returns its first child if that is a RelativeLayout, so
     * the caller can put it back in its page. Returns null when the overlay was empty or holds
     * another view type.
     */
    override fun exitFullView(): RelativeLayout? {
        binding?.fullView?.gone()
        var relativeLayout: RelativeLayout? = null
        binding?.fullView?.let {
            if (it.childCount > 0) {
               relativeLayout = it.getChildAt(0) as? RelativeLayout
            }
        }
        binding?.fullView?.removeAllViews()
        return relativeLayout
    }

    override fun finish() {
        // super.finish runs only inside the trailing lambda passed to the hint helper, so the
        // activity closes only when the helper calls that lambda.
        HintNotificationOpenHelper.showNotificationHintDialog(
            this@SmallVideoDetailActivity,
            HintNotificationOpenType.HINT_TYPE_SMALL_VIDEO,
            {}
        ) {
            super.finish()
        }
    }

    /**
     * The overlay holds one view at a time; any earlier child is removed before the new one is
     * added.
     */
    override fun fullVideo(view: RelativeLayout) {
        binding?.fullView?.visible()
        binding?.fullView?.removeAllViews()
        binding?.fullView?.addView(view)
    }

    /**
     * Returns the live map, so callers change the same cache that onDestroy cleans up.
     */
    fun getAdCacheMap(): MutableMap<String, YFAdDrawAds> {
        return adCache
    }
    fun addAdCacheShowList(key: String) {
        if (!adCacheShowList.contains(key)) {
            adCacheShowList.add(key)
        }
    }

    /**
     * If binding is null, a new FrameLayout that is not attached to the window is returned, so
     * callers never get null.
     */
    override fun getFullView(): FrameLayout {
        return binding?.fullView ?: FrameLayout(this)
    }

    override fun getHoopId(): String {
        // Source tag "1" (the hoop source) maps to "0" and every other tag to "-1"; this value
        // goes into the hoopid tracking field.
        if (fromTag == "1") {
            return "0"
        }
        return "-1"
    }

    override fun getVideoDetail(smallVideoDetailBean: SmallVideoDetailBean, pos: Int) {
        // Only the first item, at position 0 or below, gets the jump config from the launch bean.
        if (pos <= 0) {
            smallVideoDetailBean.config = jumpConfig
        }
        val size = adapter?.fragmentList?.size ?: 0
        // An index inside the list replaces that item without notifying the adapter. Any other
        // index appends to the end and refreshes everything: with 3 items, pos 1 replaces item 1,
        // while pos 5 lands at index 3.
        if (pos < size) {
            adapter?.fragmentList?.set(pos, smallVideoDetailBean)
        } else {
            adapter?.fragmentList?.add(smallVideoDetailBean)
            adapter?.notifyDataSetChanged()
        }
    }

    // 加载更多
    override fun getVideoDetailList(videoList: List<SmallVideoDetailBean>, scrollDown: Boolean) {
        val viewPager = binding?.viewPager2
        val adapter = adapter
        // Results that arrive after the pager or adapter is gone are dropped.
        if (viewPager == null || adapter == null) return
        // Appending inserts at the old size; prepending inserts at 0. Example: with 4 items,
        // adding 3 going down notifies 4..6; going up notifies 0..2, and the old items move to
        // 3..6.
        val position = if (scrollDown) adapter.fragmentList.size else 0
        if (scrollDown) {
            adapter.fragmentList.addAll(videoList)
        } else {
            adapter.fragmentList.addAll(0, videoList)
        }
        adapter.notifyItemRangeInserted(position, videoList.size)
    }


    override fun initComment(showKeyBoard: Boolean?, emptyCommentShowKeyBoard:Boolean?) {
        // Null flags count as false. The fragment is added only if none is showing, but the
        // keyboard listener below runs either way.
        if (!commentShowing) showCommentFragment(showKeyBoard?:false, emptyCommentShowKeyBoard?:false)
        if(showKeyBoard == true){
            keyboardListener?.invoke(true)
        }else if (emptyCommentShowKeyBoard == true){
            val replyCnt = currentVideo?.replyCnt?.toIntOrNull() ?: 0
            if (replyCnt <= 0){
                keyboardListener?.invoke(true)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Loading starts from initPresenter, which sends the first detail request.
        initPresenter()
    }

    override fun initListener() {
        binding?.vBackIV?.setOnClickListener {
            finish()
        }
        binding?.searchBtn?.setOnClickListener {
            // Opens search with no preset values and tracks it against the launch video id, not
            // the current page.
            HomeSearchActivity.actionStart(context, null,null,0)
            MotorLogManager.track(
                "A_CSP0350004075",
                Pair.create("reality_type", "video_detail"),
                Pair.create("reality_id",currentVideoId)
            )
        }
        binding?.imageMore?.setOnClickListener(object :OnSingleClickListener(){
            override fun onClicked(v: View?) {
                // Increments a counter so each click gives a new value that observers can see; a
                // null value counts as 0.
                viewModel?.moreClick?.value = (viewModel?.moreClick?.value?:0)+1
            }
        })
        // The empty listener makes the overlay clickable, so taps on it do not reach the views
        // underneath.
        binding?.fullView?.setOnClickListener {

        }
        binding?.layerImgLayout?.setOnClickListener {
            // Tapping the guide layer hides it for the rest of this screen.
            binding?.layerImgLayout?.gone()
        }
        initAppBarListener()
    }

    override fun initPresenter() {
        presenter = SmallVideoPresenter(this)
        // A bean with an id also drives the placeholder: its cover is loaded into bg, and bg gets
        // a 50dp bottom margin when DetailIntentUtil.videoParamsChange returns true for the bean's
        // vodType.
        if (!videoDto?.id.isNullOrEmpty()) {
            currentVideoId = videoDto?.id?:""
            binding?.bg?.let{
                val videoHeightType = videoDto?.videoInfo?.vodType ?: ""
                if (DetailIntentUtil.videoParamsChange(it,videoHeightType)){
                    binding?.bg?.layoutParams = (binding?.bg?.layoutParams as? FrameLayout.LayoutParams)?.apply{
                        setMargins(0, 0, 0, getDp(50))
                    }
                }
            }
            ImageLoader.adapterLoadImg5(binding?.bg, videoDto?.videoInfo?.cover, R.drawable.small_video_bg)
        } else {
            currentVideoId = videoId?:""
        }
        // The first item is always requested for position 0, with the bean's context or an empty
        // string.
        presenter?.getVideoDetail(currentVideoId, videoDto?.context?:"", 0)
    }
    /**
     * Taken from the launch bean in initView; getVideoDetail attaches it to the first item only.
     */
    private var jumpConfig: DetailJumpConfig? = null
    override fun initView() {
        // The view model is created first so that later steps and the page fragments can read it,
        // and sizes are computed before any layout uses them.
        initViewModel()
        jumpConfig = videoDto?.config
        updateVideoSize()
        binding?.layerImg?.let { ImageLoader.loadDrawableRes(it, R.drawable.first_video_layer) }
        audioFocusHandler = AudioFocusChangeHandler(this)
        adapter = SmallVideoViewPagerAdapter(this,listUniqueId)
        binding?.viewPager2?.let {
            it.adapter = adapter
            // Keeps one page on each side of the current one; state saving is turned off, so the
            // pager starts empty after recreation.
            it.offscreenPageLimit = 1
            it.isSaveEnabled = false // 禁止状态恢复
        }
        binding?.viewPager2?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // The previous selected page, used by onPageLoadMore to tell which way the user moved.
            var lastPosition = 0

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Every drag start posts an event that turns CLS mode off.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    EventBus.getDefault().post(
                        SmallVideoCLSModeChangedEvent(
                            false
                        )
                    )
                }
            }

            override fun onPageSelected(position: Int) {// 选中页面会走这里，position就是当前页
                super.onPageSelected(position)
                // Comments close before anything else on each page change, and load-more runs
                // before the repeat check, so it also runs for repeated or ad pages.
                hideCommentFragment()
                onPageLoadMore(position, lastPosition)
                lastPosition = position
                if (selectedPosition != position && position >= 0) {
                    // Gives null when the position is past the end, so items that have not arrived
                    // yet are skipped without failing.
                    val bean = if (adapter?.fragmentList.isNullOrEmpty() ||
                        (adapter?.fragmentList?.size?: 0)<=position) {
                        null
                    }else adapter?.fragmentList?.get(position)
                    bean?.let {
                        // Because let is inline, this return leaves onPageSelected itself, so for
                        // draw ads selectedPosition is not updated and no page-selected event is
                        // posted.
                        if (bean is SmallVideoDetailAdBean && bean.isDrawAd == true) {
                            return
                        }
                        // 上报视频播放
                        presenter?.reportVideoView(bean.id ?: "")
                        currentVideo = bean// 新设置的视频播放
                        // P_CSP0350 小视频帖子详情曝光
                        val params = arrayListOf(
                            Pair.create("reality_id", bean.id),
                            Pair.create("context",
                                // 空值兜底
                                bean.context?.takeIf { it.isNotEmpty() } ?: TrackCache.get("feed_context") ?: ""
                            ),
                            Pair.create("ad_id", bean.adId),
                            Pair.create("hoopid", getHoopId()),
                            Pair.create("frompage", if (position == 0) PagerChainTracker.reservePager(1) else "P_CSP0350")
                        )
                        MotorLogManager.track("P_CSP0350", params)
                        // Saves a history entry under the current user's uid: no images, the video
                        // cover, and a duration that is 0 when it is missing or not a number.
                        ViewHistoryCache.getInstance(IUserInfoHolder.userInfo.uid)
                            .saveOrUpdate(ViewedCacheEntityV150.create().apply {
                                type = "video_detail"
                                title = bean.content
                                cacheId = bean.id
                                authorId = IUserInfoHolder.userInfo.uid.toString()
                                displayType = 2
                                imgCount = 0
                                fImageUrl = ""
                                // 小视频
                                fVideoCoverUrl = bean.videoInfo?.cover
                                fVideoDuration = bean.videoInfo?.duration?.toLongOrNull() ?: 0L
                            })
                        // 保存 看过列表
                        FeedListHistory.instance.savePOInIO(bean.id ?: "", "video_detail")
                        L.d("smallVideoTrack", "P_CSP0350")
                    }

                    // A leave event is sent for the page at selectedPosition, with "up" when the
                    // new index is lower and "down" otherwise.
                    if (position > 0 || selectedPosition > 0) {
                        // 上个页面
                        val prevBean = adapter?.fragmentList.orEmpty().takeIf { it.isNotEmpty() }?.get(selectedPosition)
                        prevBean?.let { bean ->
                            if (bean is SmallVideoDetailAdBean && bean.isDrawAd == true) {
                                return
                            }
                            // 离开小视频
                            MotorLogManager.track(
                                "A_CSP0350004081",
                                Pair.create("reality_type", bean.type),
                                Pair.create("reality_id", bean.id),
                                Pair.create("hoopid", getHoopId()),
                                Pair.create("category", if (position < selectedPosition) "up" else "down")
                            )
                            L.d("smallVideoTrack", "A_CSP0350004081")
                        }
                    }

                    // Updated last, so the leave event above still points at the old page.
                    selectedPosition = position
                }
                L.d("smallVideoTrack", "selectPos:$selectedPosition,position:$position")
                L.d("SmallVideoViewPager2", "position:$position")
                val fragmentCount = supportFragmentManager.fragments.size
                L.d("SmallVideoViewPager2", "fragmentCount:$fragmentCount")
                // Posted on every selection, including repeats, so pages can react to the current
                // position.
                EventBus.getDefault().post(SmallVideoPageSelectedChangedEvent(position))
            }
        })
    }

    override fun keyboardShowing(): Boolean {
        // False when no comment fragment has been created yet.
        return commentFragment?.keyboardShowing?:false
    }

    override fun loadVideo() {
        // Hides the placeholder once a video starts loading.
        binding?.bgLayout?.gone()
    }

    override fun obtainLastVideo(scrollDown: Boolean): SmallVideoDetailBean? {
        // Returns the item at the end the user is loading toward: the last one going down, the
        // first one going up, or null when the list is empty.
        return if (scrollDown) {
            adapter?.fragmentList?.lastOrNull()
        } else {
            adapter?.fragmentList?.firstOrNull()
        }
    }

    override fun obtainLifecycleOwner(): LifecycleOwner {
        return this
    }

    override fun obtainPlayer(): SimpleAliVideoView {
        // All pages share the one player helper, which is created on first use.
        return playerUtil.obtainPlayer(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applyNavigationBarStyle()
        // 竖屏隐藏(非横屏)，横屏显示
        hideSystemBars(newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE)
        // Handled right away and again 30 ms later, because sizes can still change after the
        // callback. The second run changes layout only if width or height differs from the last
        // values.
        handleConfigurationChange(newConfig)
        configJob?.let {
            if (it.isActive) it.cancel()
        }
        configJob = lifecycleScope.launch {
            delay(30)
            handleConfigurationChange(newConfig)
        }
    }

    override fun onDestroy() {
        // 生命周期时长
        MotorLogManager.track(
            "A_CSP0350004074",
            Pair.create("reality_type", "video_detail"),
            Pair.create("reality_id",currentVideoId)
        )
        // 内存清理
        binding?.viewPager2?.adapter = null

        audioFocusHandler?.onDestroy()
        presenter?.onDestroy()
        // 清理 adCache
        adCacheShowList.onEach {
            adCache[it]?.destroy()
            adCache.remove(it)
        }.clear()
        // 清理本地类型列表缓存
        SmallVideoAuthorIdUtils.clearList(listUniqueId)
        super.onDestroy()
    }

    override fun onHostListener(listener: ((Boolean) -> Unit)?) {
        hostListener = listener
    }

    // 控制是否可以滑动到下一个视频
    override fun onPagerCanScroll(canScroll: Boolean) {
        // The title bar is shown or hidden together with the paging lock.
        setViewPagerScrollEnabled(canScroll)

        if (canScroll) {
            binding?.titleBar?.visible()
        } else {
            binding?.titleBar?.gone()
        }
    }

    override fun onPause() {
        // Undoes what onResume adds: keep-screen-on and the audio focus listener are active only
        // while the activity is in front.
        this.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        audioFocusHandler?.unregisterAudioChangeListener()
        super.onPause()
    }
    override fun setContentViewId(): Int {
        return R.layout.activity_small_video_detail
    }

    override fun onRefresh(id: String, context: String, pos: Int) {
        presenter?.getVideoDetail(id, context, pos)
    }

    override fun onResume() {
        super.onResume()
        // The status bar is set to black with dark icons turned off on each resume, not once at
        // creation.
        StatusBarUtil.setActionBarColorInActivity(this, com.ralrarix.mtvideo.R.color.black, false)
        applyNavigationBarStyle()
        this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // 注册音频焦点监听
        audioFocusHandler?.registerAudioChangeListener()
    }

    /**
     * Sets the pager's width and height, then tells the size listener the same values.
     */
    private fun updateVideoLayout(videoWith: Int, videoHeight: Int) {
        binding?.viewPager2?.let {
            it.layoutParams = it.layoutParams?.apply {
                height = videoHeight
                width = videoWith
            }
        }
        sizeListener?.invoke(videoWith,videoHeight)
    }


    override fun saveAd(key: String, ad: YFAdDrawAds) {
        // A key that is already present is overwritten; the old ad is not destroyed here.
        adCache[key] = ad
    }
    override fun screenConfig(listener: ((Boolean) -> Unit)?) {
        screenConfigListener = listener
    }

    override fun setExpanded(isExpand: Boolean) {
        binding?.vAppBarLayout?.setExpanded(isExpand)
    }

    override fun showKeyboard(listener: ((Boolean) -> Unit)?) {
        keyboardListener = listener
    }

    override fun showAd(adInfo: SmallVideoDetailAdBean) {
    }

    override fun sizeChangeListener(sizeListener: ((Int, Int) -> Unit)?) {
        this.sizeListener = sizeListener
    }

    private fun onPageLoadMore(position: Int, lastPosition:Int) {
        L.d(logTag, "handleLoadMoreEvent fromTag  = $fromTag")
        // A move to a higher or equal position counts as going down. Then more is loaded only when
        // fewer than 2 items remain from this page: with 10 items, position 8 leaves 2 and
        // returns, while position 9 loads. Going up loads only at position 0 or 1.
        val toUp = position >= lastPosition
        if (toUp) {
            var count = 0
            binding?.viewPager2?.adapter?.let{
                count = it.itemCount
            }
            val restCount = count- position
            if (restCount >= 2) {
                return
            }
        } else if (position > 1) {
            return
        }
        // The source tag picks the query: the hoop and default sources ignore direction, while the
        // author and column queries get the direction and their id.
        when (fromTag) {
            SmallVideoDetailActivity.KEY_FROM_TAG_VALUE_HOOP -> {
                presenter?.getVideoHoopDetailAllList()
            }
            SmallVideoDetailActivity.KEY_FROM_TAG_VALUE_AUTHOR -> {
                presenter?.queryAuthorVideo(toUp, authorId)
            }
            SmallVideoDetailActivity.KEY_FROM_TAG_VALUE_COLUMN -> {
                presenter?.queryColumnVideo(toUp, columnId)
            }
            else -> {
                presenter?.getVideoDetailAllList()
            }
        }
    }

    private fun handleConfigurationChange(newConfig: Configuration) {
        updateVideoSize()
        //更新视频大小
        val videoWith = activity?.let { ScreenUtil.getScreenWidth(it) } ?: 0
        // The height is raised to at least the full screen height, so with maxHeight 2000 and
        // videoHeight 600 the pager becomes 2000 tall.
        var videoHeight = videoHeight
        if (videoHeight < maxHeight) {
            videoHeight = maxHeight
        }
        // The listener and isLandscape update only when the size really changed, so the delayed
        // second call in onConfigurationChanged usually does nothing.
        if (videoWith != lastScreenWidth || videoHeight != lastVideoHeight) {
            L.d("xjw", "onConfigurationChanged; videoWith=$videoWith; videoWithLoc=$lastScreenWidth; videoHeight=$videoHeight; videoHeightLoc=$lastVideoHeight;")
            lastScreenWidth = videoWith
            lastVideoHeight = videoHeight

            updateVideoLayout(videoWith, videoHeight)

            screenConfigListener?.invoke(newConfig.orientation ==Configuration.ORIENTATION_LANDSCAPE)
            isLandscape = newConfig.orientation ==Configuration.ORIENTATION_LANDSCAPE
        }
    }

    /**
     * 应用导航栏样式配置
     */
    private fun applyNavigationBarStyle() {
        // Called from onResume and after every configuration change, so the black navigation bar
        // comes back after either one.
        activity.window.navigationBarColor = ContextCompat.getColor(activity, com.zennerel.emotofine.R.color.c000000)
    }
    private fun initAppBarListener(){
        // Every offset change goes to onAppBarOffsetChanged, which resizes the pager.
        binding?.vAppBarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
            onAppBarOffsetChanged(appBarLayout, i)
        })
        val layoutParams: CoordinatorLayout.LayoutParams = binding?.vAppBarLayout?.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = layoutParams.behavior as? AppBarLayoutVideoBehavior
        behavior?.let {
            it.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                // Returning false stops the user from dragging the app bar itself; it moves only
                // through its behavior or setExpanded.
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                    return false
                }
            })
            it.setVideoCallback(object : AppBarLayoutVideoBehavior.VideoCallback {
                override fun flingCallBack(value: Float) {
                    scrollView?.let { sVw ->
                        if(!sVw.canScrollVertically(-1) && value < -2000f){
                            binding?.vAppBarLayout?.setExpanded(true)
                        }
                    }
                }
            })
        }
    }

    companion object {
        /**
         * Intent extra keys read by the lazy fields above.
         */
        const val KEY_VIDEO_ID = "video_id"
        const val KEY_VIDEO_DTO = "video_dto"

        const val KEY_FROM_TAG = "from_tag"

        const val KEY_AUTHOR_ID = "k_author_id"
        const val KEY_COLUMN_ID = "k_column_id"

        /**
         * Starts the screen from a ready bean; an empty from tag leads to the default load-more
         * query.
         */
        fun newInstance(
                context: Context,
                dto: SmallVideoDetailBean,
                fromTag: String? = "",
        ) {
            context.startActivity(
                    Intent(
                            context,
                            SmallVideoDetailActivity::class.java
                    ).putExtra(KEY_VIDEO_DTO, dto)
                            .putExtra(KEY_FROM_TAG, fromTag)
            )
        }

        fun newInstance(
                context: Context,
                dto: IndexDTO,
                @FromType fromTag: String? = "",
                jumpConfig: DetailJumpConfig? = null
        ) {
            // Converts the feed item to a bean first, so both entry points go through the same
            // intent.
            newInstance(context, toSmallVideo(dto,jumpConfig),fromTag)
        }

        /**
         * Source tag values checked by getHoopId and onPageLoadMore.
         */
        private const val KEY_FROM_TAG_VALUE_HOOP = "1"
        private const val KEY_FROM_TAG_VALUE_AUTHOR = "2" // 作者动态
        private const val KEY_FROM_TAG_VALUE_COLUMN = "3"

        fun openWithAuthor(
                context: Context,
                authorId: String,
                video: SmallVideoDetailBean
        ) {
            // Sets the author tag and id so load-more runs the author video query.
            context.startActivity(
                    Intent(context, SmallVideoDetailActivity::class.java)
                            .putExtra(KEY_FROM_TAG, KEY_FROM_TAG_VALUE_AUTHOR)
                            .putExtra(KEY_AUTHOR_ID, authorId)
                            .putExtra(
                                    KEY_VIDEO_DTO, video
                            )
            )
        }

        fun openWithColumn(context: Context, columnId: String, video: SmallVideoDetailBean) {
            // Sets the column tag and id so load-more runs the column video query.
            context.startActivity(
                Intent(context, SmallVideoDetailActivity::class.java)
                    .putExtra(KEY_FROM_TAG, KEY_FROM_TAG_VALUE_COLUMN)
                    .putExtra(
                        KEY_COLUMN_ID, columnId
                    )
                    .putExtra(
                        KEY_VIDEO_DTO, video
                    )
            )
        }

        fun toSmallVideo(dto: IndexDTO,jumpConfig: DetailJumpConfig? = null): SmallVideoDetailBean {
            // The cover and vodType are copied only when the feed item has at least one image; the
            // link and id are always copied.
            val bean = SmallVideoDetailBean().apply {
                adId = dto.adId?: ""
                context = dto.context
                videoInfo = SmallVideoDetailBean.VideoInfo().apply {
                    dto.imageInfoList?.takeIf { list -> list.isNotEmpty() }?.let {
                        cover = it[0].imgUrl
                        vodType = dto.vodType
                    }
                    link = dto.jumpType
                    L.d("jumpTypeUrl", "newInstance.jumpType: ${dto.jumpType}")
                }
                id = dto.id.toString()
                config = jumpConfig
            }
            return bean
        }
    }
}
