/*
 * Builds the refit feed screen. A collapsing AppBarLayout header holds an ad banner, shortcut
 * buttons and a top RecyclerView of recommended cars, parts brands and parts. Below it, a
 * ViewPager of three child fragments is switched only through a sliding tab bar. The Presenter
 * made in initData loads banner data and calls back the View methods (setTab, showADGoods,
 * showADParts, showADPartsBrand), which fill topDataSet. The header's scroll offset decides
 * whether pull-to-refresh is enabled, which scroll callback the host gets, and whether the publish
 * button shows. Ad exposure is reported on banner page changes, once on the first resume, and
 * whenever top-list view holders report how far they are visible.
 */
package com.ralrarix.motorfans.modules.index.feed.refit

import android.content.Context
import android.util.Pair
import android.view.View
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import com.zenderen.android.log.L
import com.zenderen.base.LoadMoreSupport
import com.flyco.tablayout.MotorSlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.android.material.appbar.AppBarLayout
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.business.ad.AdClient
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.cars.MotorDetailActivity2
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.checkable.jobs.MissingMobileCheckJob
import com.ralrarix.motorfans.common.ui.appbarlayout.AbsAppBarLayoutScrollChangedListener
import com.ralrarix.motorfans.common.utils.UiUtil
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.draft.DraftEntity
import com.ralrarix.motorfans.edit.PublishDecideCallback
import com.ralrarix.motorfans.edit.PublishStarter
import com.ralrarix.motorfans.edit.QuickPublishActivity
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.MissingMobileFacade
import com.ralrarix.motorfans.modules.carbarn.compare.pool.ButtonTabAdapter
import com.ralrarix.motorfans.modules.carbarn.home.vh.MotorCardVO
import com.ralrarix.motorfans.modules.carbarn.hot.NoScrollHorizontallyViewPager
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.dp
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.ralrarix.motorfans.modules.home.HomeBaseFragment
import com.ralrarix.motorfans.modules.index.feed.AbsFeedChannelFragment
import com.ralrarix.motorfans.modules.index.feed.refit.vovh.HomePartsWarehouseBrandVO
import com.ralrarix.motorfans.modules.index.feed.refit.vovh.HomeRefitADGoodsInteract
import com.ralrarix.motorfans.modules.index.feed.refit.vovh.HomeRefitADGoodsItemVO
import com.ralrarix.motorfans.modules.index.feed.refit.vovh.HomeRefitADGoodsVHCreator
import com.ralrarix.motorfans.modules.index.feed.refit.vovh.HomeRefitADGoodsVO
import com.ralrarix.motorfans.modules.index.feed.refit.vovh.HomeRefitADPartsBrandInteract
import com.ralrarix.motorfans.modules.index.feed.refit.vovh.HomeRefitADPartsBrandVHCreator
import com.ralrarix.motorfans.modules.index.feed.refit.vovh.HomeRefitADPartsBrandVO
import com.ralrarix.motorfans.modules.index.feed.refit.vovh.HomeRefitADPartsInteract
import com.ralrarix.motorfans.modules.index.feed.refit.vovh.HomeRefitADPartsItemVO
import com.ralrarix.motorfans.modules.index.feed.refit.vovh.HomeRefitADPartsVHCreator
import com.ralrarix.motorfans.modules.index.feed.refit.vovh.HomeRefitADPartsVO
import com.ralrarix.motorfans.modules.index.feed.refit.vovh.RefitTopDataSet
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.ui.widget.FixedSwipeRefreshLayout
import com.ralrarix.motorfans.util.IntentUtil
import com.zennerel.emotofine.ViewCustomClick
import com.zennerel.emotofine.refit.RefitCalculatorEntranceActivity
import com.zennerel.emotofine.refit.RefitCarPublishBottomDialog
import com.zennerel.emotofine.refit.RefitCarportActivity
import com.zennerel.emotofine.refit.game.RefitGameActivity
import com.zennerel.emotofine.refit.parts.PartsDetailActivity
import com.zennerel.emotofine.refit.parts.PartsWarehouseActivity
import com.zennerel.emotofine.refit.parts.bean.PartsHotListBean
import com.zennerel.emotofine.refit.parts.bean.PartsRightTopBean
import com.zennerel.emotofine.refit.parts.brand.PartsBrandDetailActivity
import com.youth.banner.Banner
import com.youth.banner.BannerConfig
import com.youth.banner.loader.ImageLoader

import kotlin.math.abs

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.pager.ITrackedPager
import osp.leobert.android.tracker.pager.TrackedPager

import youth.lee.ssp.SSPCore

/**
 * Automatic reporting is turned off for this tracked pager.
 */
@TrackedPager(pagerPoint = "P_10012", autoReport = false,
        whenFragment = TrackedPager.FragmentStrategy.REPLACE_ACTIVITY)
/**
 * RefitContract.View is the callback surface the Presenter uses to push tab and top-list data.
 * ParentHost is served through bannerLayout.
 */
class RefitFragment : AbsFeedChannelFragment(), ITrackedPager.FragmentInViewPager, RefitContract.View, ParentHost {

    companion object {
        /**
         * The return type is the HomeBaseFragment base, so callers only see the base API.
         */
        fun newInstance(): HomeBaseFragment {
            return RefitFragment()
        }
    }

    private var swipeRefresh: SwipeRefreshLayout? = null
    private var contentRecyclerView: RecyclerView? = null

    private var appBarLayout: AppBarLayout? = null
    private var presenter: Presenter? = null
    private var viewPager: NoScrollHorizontallyViewPager? = null
    private var tabLayout: MotorSlidingTabLayout? = null
    private var topLayout: ConstraintLayout? = null
    private var bannerCard: CardView? = null
    private var banner: Banner? = null
    private var gameRankView: ImageView? = null
    private var partsView: ImageView? = null
    private var calculatorView: ImageView? = null
    private var publishView: ImageView? = null
    private var topRecyclerView: RecyclerView? = null

    /**
     * True while the one-time initial exposure report is still pending. trackInitialExposure
     * clears it on the first onResume, so later resumes send nothing.
     */
    private var exposureTracked = true

    /**
     * Holds the view objects shown in the top RecyclerView and the raw car, brand and part lists
     * that click and exposure handlers search for ad info.
     */
    private val topDataSet: RefitTopDataSet = RefitTopDataSet()

    /**
     * These overrides hand the refresh layout and content list to the base class through its own
     * property names.
     */
    override var ptr: SwipeRefreshLayout?
        get() = swipeRefresh
        set(value) {
            swipeRefresh = value
        }
    override var rvContent: RecyclerView?
        get() = contentRecyclerView
        set(value) {
            contentRecyclerView = value
        }

    var tags: String = "RefitFragment"
    /**
     * Index into tabInfos of the selected page, updated in onTabSelect. onRefresh, toTop and
     * onPublishClick read the child fragment at this index.
     */
    private var currentTab = 0
    /**
     * Set by setTab. The publish button shows on full header collapse only while this is true.
     */
    private var tabVisible = false
    private val tabInfos = arrayListOf<Adapter.Info>()
    /**
     * Scroll threshold in pixels. Once the header offset goes past it, the host is told the
     * content has scrolled enough.
     */
    val dp100 = 100.dp
    /**
     * Lazy, so every addOnOffsetChangedListener call receives the same listener instance.
     */
    private val offsetListener by lazy {
        object : AbsAppBarLayoutScrollChangedListener() {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                super.onOffsetChanged(appBarLayout, verticalOffset)
                // The offset is kept so notifyHostScrollState can replay the last state after
                // onResume.
                this@RefitFragment.verticalOffset = verticalOffset
                try {
                    //仅在AppBarLayout完全展开时允许下拉刷新
                    swipeRefresh?.isEnabled = verticalOffset >= -1
                    L.d(tags, ("swipeRefreshLayout?.isEnabled:" + swipeRefresh?.isEnabled))
                    if (abs(verticalOffset) > dp100) {
                        host?.onContentViewScrolledEnough()
                    } else {
                        host?.onContentViewScrolledReset()
                    }
                    this@RefitFragment.appBarLayout?.run {
                        val totalScrollRange = this.totalScrollRange
                        // f is the collapsed fraction. For example, offset -300 with range 300
                        // gives 1, which is fully collapsed. A zero range yields NaN or Infinity,
                        // neither of which equals 1, so the button stays hidden.
                        val f: Float = abs(verticalOffset).toFloat() / totalScrollRange
                        publishView?.setVisible(f == 1F && tabVisible)
                    }

                } catch (e: Exception) {
                    L.e(e)
                }
            }
        }
    }

    private fun setupTabs() {
        // Swiping between pages is disabled, so the tab bar is the only way to change pages.
        viewPager?.setAllowUserScrollable(false)
        val tabAdapter = ButtonTabAdapter()
        tabLayout?.setTabViewAdapter(tabAdapter)
        tabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabReselect(position: Int) {
                appBarLayout?.setExpanded(false, true)
            }

            // Selecting a tab logs its title, collapses the header with animation, and enables
            // only the selected tab's text view so ButtonTabAdapter can style it apart from the
            // rest.
            override fun onTabSelect(position: Int) {
                val title = tabInfos.getOrNull(position)?.title
                MotorLogManager.track("A_10012000076",
                        Pair("tag", title))
                currentTab = position
                appBarLayout?.setExpanded(false, true)
                tabLayout?.tabsContainer?.run {
                    val adapter = tabAdapter
                    var i = 0
                    val size: Int = childCount
                    while (i < size) {
                        try {
                            adapter.findTabTextView(getChildAt(i))?.isEnabled = i == position
                        } catch (e: Exception) {
                            L.e(e)
                            e.printStackTrace()
                        }
                        i++
                    }
                }
            }
        })
        // List order fixes the page positions: info at 0, case at 1, ask at 2. Other methods pick
        // behaviour by casting the current page's fragment type.
        tabInfos.apply {
            clear()
            add(Adapter.Info(RefitIndexInfoSubFragment.newInstance(), "改装资讯"))
            add(Adapter.Info(RefitIndexCaseFragment.newInstance(), "改装案例"))
            add(Adapter.Info(RefitAskFeedFragment.newInstance(5), "改装问答"))
        }
        appBarLayout?.addOnOffsetChangedListener(offsetListener)
        val adapter = Adapter(childFragmentManager, tabInfos)
        viewPager?.adapter = adapter
        // The limit equals the page count (3), so every page's view stays alive while switching.
        viewPager?.offscreenPageLimit = adapter.count
        tabLayout?.setViewPager(viewPager)
    }

    private var verticalOffset = 0
    /**
     * Replays the host scroll callback from the last stored offset, using the same dp100 rule as
     * the offset listener.
     */
    private fun notifyHostScrollState() {
        try {
            if (abs(verticalOffset) > dp100) {
                host?.onContentViewScrolledEnough()
            } else {
                host?.onContentViewScrolledReset()
            }
        } catch (e: java.lang.Exception) {
            L.e(e)
        }
    }

    /**
     * Ends a refresh cycle. It stops the spinner, re-enables load-more and resets the host scroll
     * state.
     */
    private fun finishRefreshDelayed() {
        try {
            swipeRefresh?.isRefreshing = false
            loadMoreSupport?.enable(true)
            host?.onContentViewScrolledReset()
        } catch (e: java.lang.Exception) {
            L.e(e)
        }
    }

    override var loadMoreSupport: LoadMoreSupport? = null

    /**
     * Configures image loading, exposure and click handling for the banner. The card is shown and
     * autoplay started only when the list is non-empty; otherwise the card is hidden.
     */
    fun initBannerView(adInfoBeanList: List<AdInfoBean>) {
        //设置图片加载器
        banner?.setImageLoader(object : ImageLoader() {
            override fun createImageView(context: Context): ImageView {
                return ImageView(context).apply {
                    scaleType = ImageView.ScaleType.CENTER
                }
            }

            override fun displayImage(context: Context, path: Any, imageView: ImageView) {
                com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(
                        imageView,
                        path.toString(),
                        6
                )
            }
        })
        banner?.setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
        banner?.setIndicatorGravity(BannerConfig.RIGHT)
        //Banner曝光
        banner?.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // The page position is used directly as an index into adInfoBeanList to report
                // that ad's exposure.
                AdTrack.trackAdInfoExp(adInfoBeanList[position])
            }
        })
        //设置banner点击事件
        banner?.setOnBannerListener {
            AdClient.adJump(context, adInfoBeanList[it])
        }
        val size = adInfoBeanList.size
        if (size > 0) {
            bannerCard?.visible()
            // A missing image becomes an empty string rather than being dropped, so image
            // positions keep matching ad list indices for clicks and exposure.
            banner?.setImages(adInfoBeanList.map { it.singleImage ?: "" })
            // Slides advance every 8000 ms.
            banner?.setDelayTime(8000)
            banner?.start()
        } else {
            bannerCard?.gone()
        }
    }

    override fun bannerLayout(): CardView? {
        return bannerCard
    }

    /**
     * Expands the header without animation first, so the refresh layout is re-enabled by the
     * offset rule. It then scrolls the current page to the top and asks it to reload. The spinner
     * is cleared after 300 ms. Failures are only logged.
     */
    override fun executeRefresh() {
        super.executeRefresh()
        try {
            appBarLayout?.setExpanded(true, false)
            toTop()
            onRefresh()
            appBarLayout?.postDelayed({
                finishRefreshDelayed()
            }, 300L)
        } catch (e: Exception) {
            L.e(e)
        }
    }

    /**
     * The presenter must exist before the banner request, so it is created first. The loaded list
     * goes to initBannerView.
     */
    override fun initData() {
        initPresenter()
        // 初始化 Banner
        presenter?.initBannerData {
            initBannerView(it)
        }
    }

    /**
     * Both top-layout callbacks log a click, then open the carport screen in goods or posture mode
     * when logged in. Otherwise they open login.
     */
    override fun initListener() {
        topLayout?.run {
            ViewCustomClick().refitPublishView(this, {
                //改装发布
                MotorLogManager.track("A_10012000071")
                if (IUserInfoHolder.userInfo.hasLogin()) {
                    this@RefitFragment.context?.run {
                        RefitCarportActivity.newInstance(this, "modify_goods")
                    }
                } else {
                    Utility.startLogin(this@RefitFragment.context)
                }
            }, {
                //改装姿势
                MotorLogManager.track("A_10012000072")
                if (IUserInfoHolder.userInfo.hasLogin()) {
                    this@RefitFragment.context?.run {
                        RefitCarportActivity.newInstance(this, "modify_posture")
                    }
                } else {
                    Utility.startLogin(this@RefitFragment.context)
                }
            })
        }

        //游戏排位赛
        gameRankView?.setOnClickListener { v -> onGameRankClick(v) }

        //配件
        partsView?.setOnClickListener { v -> onPartsClick(v) }

        //计算器
        calculatorView?.setOnClickListener { v -> onCalculatorClick(v) }

        //发布
        publishView?.setOnClickListener { v -> onPublishClick(v) }
    }

    override fun initPresenter() {
        presenter = Presenter(this)
    }

    /**
     * Binds every view from rootView, then builds the top list so its adapter is in place before
     * the presenter pushes data.
     */
    override fun initView() {
        viewPager = UiUtil.bindView(rootView, R.id.nearby_vp)
        tabLayout = UiUtil.bindView(rootView, R.id.nearby_tab)
        topLayout = UiUtil.bindView(rootView, R.id.topLayout)
        appBarLayout = UiUtil.bindView(rootView, R.id.nearby_header)
        bannerCard = UiUtil.bindView(rootView, R.id.bannerLayout)
        banner = UiUtil.bindView(rootView, R.id.banner)
        gameRankView = UiUtil.bindView(rootView, R.id.gameRank)
        partsView = UiUtil.bindView(rootView, R.id.partsBtn)
        calculatorView = UiUtil.bindView(rootView, R.id.calculatorBtn)
        publishView = UiUtil.bindView(rootView, R.id.iv_publish)
        swipeRefresh = UiUtil.bindView(rootView, R.id.nearby_swipe)
        topRecyclerView = UiUtil.bindView(rootView, R.id.rvTopContent)
        bindTopContent()
    }

    override fun onDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>) {
        /** Ignored */
    }

    private fun bindTopContent() {
        // Each registration maps a view-object class to the view holder creator that renders it
        // and routes its clicks back here.
        topDataSet.registerDVRelation(HomeRefitADGoodsVO.Impl::class.java, HomeRefitADGoodsVHCreator(object : HomeRefitADGoodsInteract {
            override fun onClickRecommendItem(goodId: Int, vo: HomeRefitADGoodsItemVO) {
                // The good's ad is looked up by goodId in the stored car list. With an ad, the
                // click is tracked and the ad's own intent is opened; without one, the motor
                // detail screen opens with the id as a string.
                val adInfoBean = topDataSet.recommendCarList
                        ?.find { it.goodId == goodId }?.adInfoBean
                if (adInfoBean != null) {
                    AdTrack.trackAdInfoClick(adInfoBean)
                    IntentUtil.toIntent(attachedContext, adInfoBean)
                } else {
                    MotorDetailActivity2.Starter.start(attachedContext, goodId.toString())
                }
            }

            override fun showAdInfoExp(endPosition: Int) {
                trackCarExposure(endPosition)
            }
        }))
        topDataSet.registerDVRelation(HomeRefitADPartsBrandVO.Impl::class.java, HomeRefitADPartsBrandVHCreator(object : HomeRefitADPartsBrandInteract {
            override fun onPartsBrandItemClick(vo: HomePartsWarehouseBrandVO) {
                // Takes the first tracked brand that has an ad and a matching brandId. The ad
                // click, or else a plain event, is logged. The brand detail screen always opens,
                // with "" when the id is null.
                val ad = topDataSet
                        .partBrandListTrack
                        .find { it.ad != null && it.brandId == vo.partsRightTopBean.brandId }
                        ?.ad
                if (ad != null) {
                    AdTrack.trackAdInfoClick(ad)
                } else {
                    MotorLogManager.track("A_10012000152",
                            Pair("brand_id", vo.partsRightTopBean.brandId))
                }
                PartsBrandDetailActivity.actionStart(
                        attachedContext, vo.partsRightTopBean.brandId ?: "")
            }

            override fun showAdInfoExp(endPosition: Int) {
                trackBrandExposure(endPosition)
            }
        }))
        topDataSet.registerDVRelation(HomeRefitADPartsVO.Impl::class.java, HomeRefitADPartsVHCreator(object : HomeRefitADPartsInteract {
            override fun onPartsItemClick(vo: HomeRefitADPartsItemVO) {
                // Same lookup as for brands, keyed on modelId in partListTrack. The parts detail
                // screen always opens afterwards.
                val ad = topDataSet
                        .partListTrack
                        .find { it.ad != null && it.modelId == vo.partsBean.modelId }
                        ?.ad
                if (ad != null) {
                    AdTrack.trackAdInfoClick(ad)
                } else {
                    MotorLogManager.track("A_10012000153",
                            Pair("model_id", vo.partsBean.modelId))
                }
                PartsDetailActivity.actionStart(attachedContext, vo.partsBean.modelId
                        ?: "")
            }

            override fun showAdInfoExp(endPosition: Int) {
                trackPartExposure(endPosition)
            }
        }))
        topRecyclerView?.run {
            layoutManager = LinearLayoutManager(context)
            val adapter = RvAdapter2(topDataSet)
            // Binds the data set to the adapter so later changes in topDataSet are pushed to the
            // list.
            Pandora.bind2RecyclerViewAdapter(topDataSet.dataSet, adapter)
            // The divider is skipped after the last item.
            addItemDecoration(Divider.generalRvDividerM14(context, 1) {
                adapter.isLastItem(it)
            })
            this.adapter = adapter
        }
    }

    /**
     * For example, itemCount 3 makes only positions 2 and above the last item. With itemCount 0,
     * every position counts as last.
     */
    private fun RvAdapter2<*>.isLastItem(position: Int) = position >= this.itemCount - 1

    /**
     * Tabs are built on first visibility, not in initView, so child fragments are created only
     * once the page is actually shown.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        MotorLogManager.track("P_10012")
        setupTabs()
        (swipeRefresh as? FixedSwipeRefreshLayout)?.enableXSlopCheck = true
        swipeRefresh?.isRefreshing = true
        appBarLayout?.addOnOffsetChangedListener(offsetListener)
        // Pull-to-refresh reloads the banner data and then runs the full refresh sequence.
        swipeRefresh?.setOnRefreshListener {
            presenter?.initBannerData {
                initBannerView(it)
            }
            executeRefresh()
        }
        swipeRefresh?.isRefreshing = false
    }

    /**
     * Dispatches a reload to whichever child type sits at currentTab. It needs setupTabs to have
     * filled tabInfos, or the index access throws.
     */
    fun onRefresh() {
        (tabInfos[currentTab].fg as? RefitIndexInfoSubFragment)
                ?.notifyData()
        (tabInfos[currentTab].fg as? RefitIndexCaseFragment)
                ?.notifyData()
        (tabInfos[currentTab].fg as? RefitAskFeedFragment)
                ?.onRefresh()
    }

    override fun onResume() {
        super.onResume()
        // Registers the page id with SSPCore against the hosting activity on every resume.
        SSPCore.getInstance().fragmentReplaceSubKeyValue(
                requireActivity(), Pair.create("page_id", "P_10012"))
        // Host scroll state is re-sent 300 ms after resume, from the last stored offset.
        appBarLayout?.postDelayed({
            notifyHostScrollState()
        }, 300L)
        trackInitialExposure()
    }

    /**
     * Runs once. It reports cars up to the last index, brands up to index 4 (at most five) and
     * parts up to index 3 (at most four). An empty list gives lastIndex -1, which the track
     * methods skip.
     */
    private fun trackInitialExposure() {
        if (exposureTracked) {
            exposureTracked = false
            topDataSet.recommendCarList?.run { trackCarExposure(this.lastIndex) }
            trackBrandExposure(topDataSet.partBrandListTrack.lastIndex.coerceAtMost(4))
            trackPartExposure(topDataSet.partListTrack.lastIndex.coerceAtMost(3))
        }
    }

    /**
     * Reports exposure for every car ad from index 0 through endPosition and marks each as shown.
     * getOrNull skips indices past the list end and items without ads.
     */
    private fun trackCarExposure(endPosition: Int) {
        topDataSet.recommendCarList?.run {
            if (endPosition >= 0) {
                (0..endPosition).forEach {
                    this.getOrNull(it)?.adInfoBean?.let { ad ->
                        AdTrack.trackAdInfoExp(ad)
                        ad.hasShow = true
                    }
                }
            }
        }
    }

    private fun trackBrandExposure(endPosition: Int) {
        if (endPosition >= 0) {
            (0..endPosition).forEach {
                topDataSet.partBrandListTrack.getOrNull(it)?.ad?.let { ad ->
                    AdTrack.trackAdInfoExp(ad)
                    ad.hasShow = true
                }
            }
        }
    }

    private fun trackPartExposure(endPosition: Int) {
        if (endPosition >= 0) {
            (0..endPosition).forEach {
                topDataSet.partListTrack.getOrNull(it)?.ad?.let { ad ->
                    AdTrack.trackAdInfoExp(ad)
                    ad.hasShow = true
                }
            }
        }
    }

    override fun setContentViewId(): Int {
        return R.layout.app_fragment_refit
    }

    /**
     * Called by the presenter. It stores visibility for the offset listener and sets the publish
     * button's visibility and image.
     */
    override fun setTab(tabBtn: Int, isShow: Boolean) {
        tabVisible = isShow
        publishView?.setVisible(isShow)
        publishView?.setImageResource(tabBtn)
    }

    /**
     * The list is kept on topDataSet as well, so the click and exposure code can look up ad info
     * by goodId and position.
     */
    override fun showADGoods(motorCardVOList: MutableList<MotorCardVO>) {
        topDataSet.recommendCarList = motorCardVOList
        topDataSet.showADGoods(motorCardVOList)
    }

    override fun showADParts(partsList: MutableList<PartsHotListBean.HotModelList>) {
        topDataSet.showADParts(partsList)
    }

    override fun showADPartsBrand(partsBrandList: List<PartsRightTopBean>) {
        topDataSet.showADPartsBrand(partsBrandList)
    }

    /**
     * 游戏排位赛点击
     */
    private fun onGameRankClick(view: View) {
        MotorLogManager.track("A_10012000073")
        if (IUserInfoHolder.userInfo.hasLogin()) {
            context?.run {
                RefitGameActivity.newInstance(this)
            }
        } else {
            Utility.startLogin(context)
        }
    }

    /**
     * 配件点击
     */
    private fun onPartsClick(view: View) {
        MotorLogManager.track("A_10012000074")
        context?.run {
            PartsWarehouseActivity.newInstance(this)
        }
    }

    /**
     * 计算器点击
     */
    private fun onCalculatorClick(view: View) {
        MotorLogManager.track("A_10012000075")
        context?.run {
            RefitCalculatorEntranceActivity.newInstance(this)
        }
    }

    /**
     * The action depends on the current page. The case page opens a publish dialog, the ask page
     * runs login and mobile checks before publishing, and the info page does nothing.
     */
    private fun onPublishClick(view: View) {
        //改装案例
        (tabInfos[currentTab].fg as? RefitIndexCaseFragment)?.run {
            this@RefitFragment.context?.run {
                val dialog = RefitCarPublishBottomDialog(this)
                // Both dialog buttons open the carport screen in goods or posture mode when logged
                // in, otherwise login, and log the click either way.
                dialog.leftBtn = {
                    if (IUserInfoHolder.userInfo.hasLogin()) {
                        RefitCarportActivity.newInstance(this, "modify_goods")
                    } else {
                        Utility.startLogin(this)
                    }
                    MotorLogManager.track("A_10012000081")
                }
                dialog.rightBtn = {
                    if (IUserInfoHolder.userInfo.hasLogin()) {
                        RefitCarportActivity.newInstance(this, "modify_posture")
                    } else {
                        Utility.startLogin(this)
                    }
                    MotorLogManager.track("A_10012000082")
                }
                dialog.show()
                MotorLogManager.track("A_10012000080")
            }
        }

        //改装问答
        (tabInfos[currentTab].fg as? RefitAskFeedFragment)?.run {
            MotorLogManager.track("A_10012000085")
            with(presenter) {
                if (this != null) {
                    // Ends the click silently when the presenter has no hoop id or an empty one.
                    val hoopId = askHoopId()?.takeIf { it.isNotEmpty() } ?: return

                    this@RefitFragment.context?.run {

                        val finalHoopId = hoopId
                        // The jobs run in order: the login check, then the missing-mobile check.
                        // publishMotion runs only after all of them pass.
                        CheckableJobs.getInstance()
                                .next(HasLoginCheckJob(this, true))
                                .next(this@RefitFragment.activity?.run {
                                    MissingMobileCheckJob(MissingMobileFacade.FORBID_PUBLISH_CONTENT, this)
                                })
                                .onAllCheckLegal {
                                    publishMotion(this, finalHoopId)
                                }.start()
                    }

                }
            }
        }

    }

    /**
     * PublishStarter decides between resuming a draft and starting a new ask post tied to hoopId.
     */
    private fun publishMotion(context: Context, hoopId: String) {
        PublishStarter.checkAndPublishMotion(context, object : PublishDecideCallback {
            override fun onUseDraft(entity: DraftEntity) {
                QuickPublishActivity.newPublish(context, entity)
            }

            override fun onUseNew() {
                QuickPublishActivity.newPublishEmptyFromZoneAsk(context, hoopId, "电改指南")
            }

        })
    }

    /**
     * Scrolls the current child page's list to the top, by fragment type. Like onRefresh, it needs
     * tabInfos to be filled.
     */
    fun toTop() {
        (tabInfos[currentTab].fg as? RefitIndexInfoSubFragment)
                ?.rvToTop()
        (tabInfos[currentTab].fg as? RefitIndexCaseFragment)
                ?.rvToTop()
        (tabInfos[currentTab].fg as? RefitAskFeedFragment)
                ?.rvToTop()
    }


    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is moved to the resumed
     * state. The others stay started.
     */
    class Adapter(fm: FragmentManager, val data: List<Info>)
        : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int {
            return data.size
        }

        override fun getItem(position: Int): Fragment {
            return data[position].fg
        }

        override fun getItemId(position: Int): Long {
            // The id comes from the fragment instance's hash, so it follows the instance in data
            // rather than the position.
            return data[position].fg.hashCode().toLong()
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return data[position].title
        }

        /**
         * Pairs a child fragment with its tab title. The pager and onTabSelect read the title.
         */
        data class Info(val fg: Fragment, val title: String)
    }
}
