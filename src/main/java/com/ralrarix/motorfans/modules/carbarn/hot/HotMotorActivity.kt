/*
 * Shows a ranking screen with three pages (popularity, endurance and brand) in a view pager that
 * the user cannot swipe, so the page only changes through a horizontal tab strip backed by a
 * Pandora data set. The start page comes from intent extras: tabPosition must be set in
 * getIntentInfo before initView builds the pager adapter and calls onTabClick with it. onTabClick
 * keeps the pager position, the tab selection state, the header background and every retained
 * fragment in step. The collapsing app bar's offset decides whether the small title images are
 * visible. The to-top button resets both the app bar and all fragment lists, and sharing builds
 * its title, text and URL from the page currently shown.
 */
package com.ralrarix.motorfans.modules.carbarn.hot

import android.content.Context
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.zenderen.android.framework.BaseActivity
import com.zenderen.android.framework.BaseGestureFrameLayout
import com.zenderen.android.log.L
import com.zenderen.android.ui.ScrollableViewPager
import com.zenderen.android.util.MImmersionBar
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.ralrarix.motorfans.MTMainActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.login.interceptor.RouterJumpInterceptor
import com.ralrarix.motorfans.modules.carbarn.CarType
import com.ralrarix.motorfans.modules.carbarn.hot.entity.HotMotorTabEntity
import com.ralrarix.motorfans.modules.carbarn.hot.vh.HotMotorTabItemInteract
import com.ralrarix.motorfans.modules.carbarn.hot.vh.HotMotorTabVHCreator
import com.ralrarix.motorfans.modules.carbarn.hot.vh.HotMotorTabVO2
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.ranking.agency.AgencyRankListFragment
import com.ralrarix.motorfans.modules.ranking.style.MotorStyleSubRankListFragment
import com.ralrarix.motorfans.view.HorizontalRecyclerView2
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.annotation.RouterUri
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.tencent.tauth.Tencent
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.pager.TrackedPager

/**
 * 车型排行榜页面：人气榜、续航实用榜、品牌榜
 */
@RouterUri(path = ["/garagelist-rank","/home-rank"],interceptors = [RouterJumpInterceptor::class] ,exported = true)
@TrackedPager(autoReport = true, pagerPoint = "P_40154")
public class HotMotorActivity : BaseActivity(){

    /**
     * Intent keys and page-type codes. Only the popularity, endurance and brand types have a page
     * in pagerList, so the other codes (ask price, score, agency) resolve to index 0 in
     * findCurrentPageIndex.
     */
    companion object {
        const val KEY_CURRENT_PAGE = "currentPage"
        const val KEY_TYPE = "type"

        const val KEY_EXT_INT_SUB_TAB = "EXT_INT_SUB_TAB"
        const val KEY_EXT_STR_SUB_TAB_TYPE = "EXT_STR_SUB_TAB_TYPE"
        const val PAGE_TYPE_POPULARITY = 0 // 人气榜
        const val PAGE_TYPE_ASK_PRICE = 1  // 询价榜
        const val PAGE_TYPE_SCORE = 2      // 口碑榜
        const val PAGE_TYPE_BRAND = 3      // 品牌榜
        const val PAGE_TYPE_AGENCY = 4      // 经销商排行榜
        const val PAGE_TYPE_ENDURANCE = 5  // 续航实用榜

        const val SCROLL_MAX_HEIGHT = 500

        public fun newInstance(context: Context) {
            Router.startUri(context, "/garagelist-rank")
        }


        /**
         * The page type travels as KEY_CURRENT_PAGE and is mapped to a pager index later by
         * findCurrentPageIndex. KEY_EXT_INT_SUB_TAB is not set here, so subTabPosition reads its
         * default of 0.
         */
        public fun newInstance(context: Context, @RankingType topRankType: Int,@CarType subTabType:String = "") {
            DefaultUriRequest(context, "/garagelist-rank")
                    .putExtra(KEY_CURRENT_PAGE, topRankType)
                    .putExtra(KEY_EXT_STR_SUB_TAB_TYPE, subTabType)
                    .start()
        }

        annotation class RankingType
    }

    /**
     * A pager index, not a page type. For example, PAGE_TYPE_ENDURANCE (5) becomes index 1.
     */
    var tabPosition: Int = 0

    lateinit var rankingListPagerAdapter: RankingListPagerAdapter
    var viewPager: ScrollableViewPager? = null
    var gestureLayout: BaseGestureFrameLayout? = null
    var backButton: ImageView? = null
    var shareButton: ImageView? = null
    var tabRecyclerView: HorizontalRecyclerView2? = null
    var appBarLayout: AppBarLayout? = null
    var titleImage: ImageView? = null
    var topBgSmallImage: ImageView? = null
    var coordinatorLayout: CoordinatorLayout? = null
    var collapsingLayout: CollapsingToolbarLayout? = null
    var toTopButton: ImageView? = null

    var mTencent: Tencent? = null

    /**
     * The order of this list defines the pager index, the tab index and the index the share,
     * background and tab-selection code use. The tab strip and the pager adapter are both built
     * from it, so the two stay aligned only while both use this list.
     */
    private val pagerList = mutableListOf<RankingListPagerAdapter.Pager>(
            RankingListPagerAdapter.Pager("人气榜", PAGE_TYPE_POPULARITY),
            RankingListPagerAdapter.Pager("续航实用榜", PAGE_TYPE_ENDURANCE),
            RankingListPagerAdapter.Pager("品牌榜", PAGE_TYPE_BRAND)
    )

    /**
     * Lazy, so the intent is read on first use rather than at construction, when no intent exists
     * yet.
     */
    private val subTabPosition: Int by lazy {
        intent.getIntExtra(KEY_EXT_INT_SUB_TAB, 0)
    }

    private val subTabType: String by lazy {
        intent.getStringExtra(KEY_EXT_STR_SUB_TAB_TYPE) ?: ""
    }

    /**
     * Holds one tab view object per pager, added in pagerList order, so a data index equals a
     * pager index.
     */
    private val dataSet: PandoraRealRvDataSet<in DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    override fun getIntentInfo() {
        super.getIntentInfo()
        tabPosition = findCurrentPageIndex()
    }

    override fun setStatusBarColor() {

    }

    override fun setContentViewId(): Int {
        return R.layout.activity_list_motor_hot2
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initListener() {
        backButton?.setOnClickListener { this.onBackClick(it) }
        shareButton?.setOnClickListener { this.onShareClick(it) }
        viewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Swipe-back is allowed only while the first page is showing.
                gestureLayout?.setCanSwipeBack(position == 0)
            }
        })
        val listener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset -> onAppBarOffsetChanged(appBarLayout, verticalOffset) }
        appBarLayout?.addOnOffsetChangedListener(listener)
        toTopButton?.setOnClickListener { onToTopClick(it) }

    }

    override fun initView() {
        viewPager = findViewById(R.id.viewpager) as ScrollableViewPager?
        tabRecyclerView = findViewById(R.id.rvTab)
        // Must run after tabRecyclerView is looked up. The setup goes through a safe call, so
        // calling it earlier would leave the strip with no layout manager or adapter.
        initTabRecyclerView()
        shareButton = findViewById(R.id.img_share) as ImageView?
        backButton = findViewById(R.id.img_back) as ImageView?
        gestureLayout = findViewById(R.id.base_gesture_layout)
        appBarLayout = findViewById(R.id.appbarlayout)
        titleImage = findViewById(R.id.ivTitle) as ImageView?
        topBgSmallImage = findViewById(R.id.ivTopBgSmall) as ImageView?
        coordinatorLayout = findViewById(R.id.coordinatorLayout) as CoordinatorLayout?
        collapsingLayout = findViewById(R.id.collLayout) as CollapsingToolbarLayout?
        toTopButton = findViewById(R.id.iv_to_top)


        // Receives the start index and the sub-tab position and type taken from the intent.
        rankingListPagerAdapter = RankingListPagerAdapter(supportFragmentManager, pagerList, tabPosition
                ,subTabPosition,subTabType)
        viewPager?.setAdapter(rankingListPagerAdapter)
        // A limit equal to the page count keeps every page's fragment alive off screen, so the
        // fragment loops in onTabClick and scrollAllFragmentsToTop can reach all of them.
        viewPager?.setOffscreenPageLimit(pagerList.size)
        // User swiping is off, so the tab strip is the only way to change pages.
        viewPager?.setAllowUserScrollable(false)

        // "brand" / "merchant" 跳转时定位到品牌榜
        val inferredPos: Int = when(intent.getStringExtra(KEY_TYPE)){
            "brand","merchant"->{
                // Gives 2 with the current list. It gives -1 if the brand page is ever removed.
                pagerList.indexOfFirst { it.pageTypes == PAGE_TYPE_BRAND }
            }else->0
        }

        // Takes the larger of the two indexes. For example, tabPosition 1 with type "brand" opens
        // index 2, while tabPosition 1 with no type stays on 1. A -1 from a missing brand page
        // never wins over tabPosition.
        onTabClick(tabPosition.coerceAtLeast(inferredPos))
    }

    fun findCurrentPageIndex(): Int {
        // The default of -1 matches no page type. A missing or unknown type, such as
        // PAGE_TYPE_AGENCY (4), therefore falls back to 0, while PAGE_TYPE_BRAND (3) gives 2.
        val pageType = intent.getIntExtra(KEY_CURRENT_PAGE, -1)
        var position = pagerList.indexOfFirst { it.pageTypes == pageType }
        if (position < 0) {
            position = 0
        }

        return position
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (null != savedInstanceState) {
            // Clears the FRAGMENTS_TAG entry before the bundle is passed to super.onCreate, so
            // that key carries no saved value into the restore.
            savedInstanceState.putParcelable(MTMainActivity.FRAGMENTS_TAG, null)
        }
        // Created before super.onCreate, with the app id read from string resources.
        mTencent = Tencent.createInstance(activity.getString(R.string.share_qqzone_id), activity)

        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        MImmersionBar.resume(this, toolbar, false)
        super.onResume()
    }

    fun onBackClick(view: View) {
        onBackPressed()
    }

    fun onShareClick(view: View) {
        // Falls back to index 0 when the pager is null. Only the brand page adds the type query,
        // so popularity and endurance share the base URL.
        val tag = pagerList.getOrNull(viewPager?.currentItem?:0)?.pageTypes
        var url: String = "https://m.ranking.example/home-rank"
        when (tag) {
            PAGE_TYPE_BRAND -> url += "?type=brand"
        }
        // Building or showing the share sheet can throw. The error is only logged, and nothing is
        // shown to the user.
        try {
            val config = More.ShareConfig(getShareTitle(), getShareDesc(), com.zennerel.emotofine.R.mipmap.halo_launcher, url, null, 0, context)
            config.wechatMiniPath = "/pages/webview/webview?url=https://m.ranking.example/home-rank"
            config.type = 7
            config.wechatMiniId = "WECHAT_MINI_PROGRAM_ID"
            More.of(config, ShareResultListener(this)).show(this)
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }

    }

    fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        try {
            // verticalOffset is zero or negative as the bar collapses, hence abs. Once it has
            // collapsed by at least 135dp (converted to pixels), the small title and background
            // appear. Below that they are hidden.
            if (Math.abs(verticalOffset) >= Utility.dip2px(135f)) {
                if (titleImage != null) {
                    titleImage!!.visible()
                }
                if (topBgSmallImage != null) {
                    topBgSmallImage!!.visible()
                }
            } else {
                // The isShown checks skip hiding views that are already not on screen.
                if (titleImage != null && titleImage!!.isShown) {
                    titleImage!!.gone()
                }
                if (topBgSmallImage != null && topBgSmallImage!!.isShown) {
                    topBgSmallImage!!.gone()
                }
            }
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }

    }

    fun onToTopClick(view: View) {
        // Resets the lists first and then hides the button, so the button stays hidden after the
        // jump.
        scrollAllFragmentsToTop()
        showOrHideTopView(false)
    }

    private fun scrollAllFragmentsToTop() {
        val layoutParams = appBarLayout?.layoutParams
        val behavior: CoordinatorLayout.Behavior<*>? = (layoutParams as? CoordinatorLayout.LayoutParams)?.behavior
        // Only an AppBarLayout.Behavior can be moved this way. An offset of 0 puts the bar back
        // fully expanded at once, without animation.
        if (behavior is AppBarLayout.Behavior) {
            behavior.setTopAndBottomOffset(0)
        }


        // Only the four known fragment types have scroll2Top. Any other fragment in the adapter is
        // skipped.
        val fragments = rankingListPagerAdapter.fragments
        if (fragments.isNotEmpty()) {
            for (f in fragments) {
                if (f is MotorStyleSubRankListFragment) {
                    f.scroll2Top()
                } else if (f is EnduranceRankingSubFragment) {
                    f.scroll2Top()
                }else if (f is BrandRankingSubFragment) {
                    f.scroll2Top()
                }else if (f is AgencyRankListFragment) {
                    f.scroll2Top()
                }
            }
        }
    }


    private fun getShareTitle(): String {
        val tag = pagerList.getOrNull(viewPager?.currentItem?:0)?.pageTypes
        return when (tag) {
            PAGE_TYPE_ENDURANCE ->
                "续航实用榜 | 最新续航实用车型排行"
            PAGE_TYPE_BRAND ->
                "品牌榜 | 最新热门品牌排行"
            else -> "人气榜 | 最新人气车型排行"
        }

    }

    fun getShareDesc(): String {
        val tag = pagerList.getOrNull(viewPager?.currentItem?:0)?.pageTypes
        return when (tag) {
            PAGE_TYPE_ENDURANCE ->
                "续航榜单车型每日更新，看踏板、跑车等各类电摩就上车榜App"
            PAGE_TYPE_BRAND ->
                "人气品牌每日更新，国产、合资、进口，看热门品牌电摩就上车榜App"
            else -> "人气车型每日更新，跑车、踏板、巡航...看最新热门电摩就上车榜App"
        }
    }


    fun onTabClick(pos: Int) {
        viewPager?.setCurrentItem(pos)

        viewPager?.adapter?.apply {
            // Logs the title of the page just selected, read from the adapter.
            MotorLogManager.track("A_40154001478", Pair.create("tag", this.getPageTitle(pos).toString()))
        }

        // Marks exactly the tab at pos as selected and every other tab as not selected. It also
        // scrolls the strip so the chosen tab is in view. If pos is outside the data set, no tab
        // ends up selected.
        for (index in 0 until dataSet.dataCount) {
            val vo = dataSet.getDataByIndex(index) as? HotMotorTabVO2.Impl
            vo?.let {
                it.changeSelectStatus(index == pos)
            }
            if (pos == index) {
                tabRecyclerView?.apply {
                    this.layoutManager?.scrollToPosition(pos)
                }

            }
        }

        // The header background follows the page type. A null or unlisted type falls to the
        // popularity background.
        when (pagerList.getOrNull(pos)?.pageTypes) {
            PAGE_TYPE_ENDURANCE ->
                collapsingLayout?.setBackgroundResource(R.drawable.hot_motor_top_bg_endurance)
            PAGE_TYPE_BRAND ->
                collapsingLayout?.setBackgroundResource(R.drawable.hot_motor_top_bg_brand)
            else -> collapsingLayout?.setBackgroundResource(R.drawable.hot_motor_top_bg_popularity)
        }

        // Every retained fragment is reset, not just the selected one. Each switches its sub-tab
        // to "all" and scrolls to top, and continue skips the remaining type checks once one
        // matches.
        val fragments = rankingListPagerAdapter.fragments
        if (fragments.isNotEmpty()) {
            for (f in fragments) {
                if (f is MotorStyleSubRankListFragment) {
                    f.changeTabAll()
                    f.scroll2Top()
                    continue
                }
                if (f is EnduranceRankingSubFragment) {
                    f.changeTabAll()
                    f.scroll2Top()
                    continue
                }
                if (f is BrandRankingSubFragment) {
                    f.changeTabAll()
                    f.scroll2Top()
                    continue
                }
                if (f is AgencyRankListFragment) {
                    f.changeTabAll()
                    f.scroll2Top()
                }
            }
        }

    }



    /**
     * Shows or hides the to-top button. It is null-safe, so it does nothing before initView has
     * found the button.
     */
    public fun showOrHideTopView(show: Boolean) {
        if (show) {
            toTopButton?.let {
                it.visible()
            }
        } else {
            toTopButton?.let {
                it.gone()
            }
        }
    }

    /**
     * Registers the view holder for tab view objects, routing a click's position to onTabClick. It
     * then attaches the data set to the strip and adds one tab per pager. The tab at index 0
     * starts selected, and the onTabClick call at the end of initView moves the selection to the
     * real start page.
     */
    fun initTabRecyclerView(){
        dataSet.registerDVRelation(HotMotorTabVO2.Impl::class.java,HotMotorTabVHCreator(object :HotMotorTabItemInteract{
            override fun onItemClick(vo: HotMotorTabVO2, pos: Int) {
                this@HotMotorActivity.onTabClick(pos)
            }

        }))

        val tabAdapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, tabAdapter)
        this@HotMotorActivity.tabRecyclerView?.apply {

            layoutManager = LinearLayoutManager(this@HotMotorActivity.context,LinearLayoutManager.HORIZONTAL,false)
            adapter=tabAdapter
            addItemDecoration(TabItemDecoration())
        }
        pagerList.forEachIndexed { index, pager ->

            dataSet.add(HotMotorTabVO2.Impl(HotMotorTabEntity(index==0,pager.pageTypes)))
        }
    }
}
