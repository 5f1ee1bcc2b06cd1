/*
 * Refit home screen. A collapsing header holds an ad banner, publish entries and a carport button.
 * Below it sits a tabbed pager of case, information and parts pages, all inside a pull-to-refresh
 * layout. initView tracks the page, then calls initPresenter, which attaches the top lists to the
 * presenter and builds the tabs; after that it loads the banner data. fragmentList mirrors the
 * pager pages, so refresh and scroll-to-top reach the visible child through getCurrentFragment.
 * Pull-to-refresh is enabled only while the app bar is fully expanded and no pager or banner swipe
 * is in progress, using appBarExpanded, which the offset and page-scroll listeners share.
 */
package com.zennerel.emotofine.refit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.zenderen.android.framework.DataBindingActivity
import com.flyco.tablayout.adapter.DefaultTabAdapter
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.android.material.appbar.AppBarLayout
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.business.ad.AdClient
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.common.ui.adapter.GeneralFragmentPagerAdapter
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivityRefixIndexBinding
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.mine.feedback.SettingCommitActivity
import com.ralrarix.motorfans.mine.feedback.dto.FeedbackTypeDto
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.zennerel.emotofine.R
import com.zennerel.emotofine.ViewCustomClick
import com.zennerel.emotofine.refit.parts.RefitIndexPartsSubFragment
import com.milero.log.time.TimeDataManager
import com.sankuai.waimai.router.annotation.RouterUri
import com.youth.banner.loader.ImageLoader
import kotlin.math.abs
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager
import youth.lee.ssp.SSPCore

/**
 * Refit type codes passed to sub-lists. TYPE_REFIT_ALL is the empty string, the same value
 * RefitHighCarSubFragment returns as its type.
 */
const val TYPE_REFIT_ALL = ""
const val TYPE_REFIT_APPEARANCE = "2"
const val TYPE_REFIT_Exterior = "1"
const val REFIT_SEARCH_HOT = "1" //按热度
const val REFIT_SEARCH_TIME = "2" //按时间倒序
const val REFIT_SEARCH_DEFAULT = "3" //默认

@RouterUri(
    path = ["/center/index/refitting"],
    exported = true
)
/**
 * autoReport is off, so initView tracks the same page point, P_40854, by hand with its default tab
 * values.
 */
@TrackedPager(pagerPoint = "P_40854", autoReport = false)
class RefitIndexActivity : DataBindingActivity<ActivityRefixIndexBinding>(), RefitIndexParent, RefitIndexContract.View {
    companion object {
        fun newInstance(context: Context) {
            context.startActivity(Intent(context, RefitIndexActivity::class.java))
        }
    }

    /**
     * Created in initPresenter, so it is null until then; onDestroy disposes its requests.
     */
    var refitIndexPresenter: RefitIndexPresenter? = null
    var pos = 0
    /**
     * True while the app bar offset is at or above zero, which means fully expanded. The pager and
     * banner listeners restore the refresh-enabled state from this flag when their swipes end.
     */
    private var appBarExpanded = false
    /**
     * Kept in the same order as the pager pages and rebuilt by bindTabInfo; getCurrentFragment
     * indexes into it.
     */
    var fragmentList: MutableList<RefitIndexChild> = mutableListOf()

    /**
     * Adds to titles, fragments and fragmentList in step, so index i in each list refers to the
     * same tab.
     */
    private fun bindTabInfo() {
        val titles = mutableListOf<String>()
        val fragments: MutableList<Fragment> = mutableListOf()

        // The list is replaced rather than appended to, so calling this again does not leave stale
        // children behind.
        fragmentList = mutableListOf()

        titles.add("改装案例")
        RefitIndexCaseSubFragment.newInstance().let {
            fragmentList.add(it)
            fragments.add(it)
        }
        titles.add("改装资讯")
        RefitIndexInformationSubFragment.newInstance().let {
            fragmentList.add(it)
            fragments.add(it)
        }

        titles.add("改装配件")
        RefitIndexPartsSubFragment.newInstance().let {
            fragmentList.add(it)
            fragments.add(it)
        }
        getBinding()?.apply {
            vZoneIndexVP.adapter = GeneralFragmentPagerAdapter(
                supportFragmentManager, fragments, titles
            )
            // The limit equals the tab count (3), so every page is kept alive alongside the
            // current one.
            vZoneIndexVP.offscreenPageLimit = titles.size
            vZoneIndexTabLayout.setTabViewAdapter(DefaultTabAdapter())
            vZoneIndexTabLayout.setViewPager(vZoneIndexVP)
            vZoneIndexTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    //需求文档，数据投递，切换tab切换
                    if (position >= 0 && position < titles.size) {
                        // The bounds check protects the titles lookup; the selected tab's title is
                        // sent as the tag.
                        MotorLogManager.track("A_40854004807", Pair.create("tag", titles[position]))
                    }
                }

                override fun onTabReselect(position: Int) {

                }
            })
            // A page swipe disables refresh so the vertical pull does not compete with the
            // horizontal drag. When the pager goes idle, refresh comes back only if the app bar is
            // expanded.
            vZoneIndexVP.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                    val swipe = getBinding()?.slRefresh
                    when (state) {
                        ViewPager.SCROLL_STATE_IDLE -> {
                            swipe?.isEnabled = appBarExpanded
                        }
                        ViewPager.SCROLL_STATE_DRAGGING, ViewPager.SCROLL_STATE_SETTLING -> {
                            swipe?.isEnabled = false
                        }
                    }
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                }
            })
        }
    }

    /**
     * Configures the ad banner from the ad list. Images load through adapterLoadImg2 with 6 passed
     * as its last argument. Each selected page is tracked, and a tap jumps to the ad at that
     * index. An empty list hides the banner card and never starts the carousel.
     */
    private fun initBannerView(adInfoBeanList: List<AdInfoBean>) {
        getBinding()?.let {
            it.banner.setImageLoader(object : ImageLoader() {
                override fun displayImage(context: Context, path: Any, imageView: ImageView) {
                    com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(imageView, path.toString(), 6)
                }

                override fun createImageView(context: Context): ImageView {
                    val imageView = ImageView(context);
                    imageView.scaleType = ImageView.ScaleType.CENTER;
                    return imageView
                }
            })
            it.banner?.setBannerStyle(1)
            it.banner?.setIndicatorGravity(7)

            // Uses the same refresh gating as the tab pager, so swiping through ads also blocks
            // pull-to-refresh.
            it.banner?.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageScrollStateChanged(state: Int) {
                    val swipe = getBinding()?.slRefresh
                    when (state) {
                        ViewPager.SCROLL_STATE_IDLE -> {
                            swipe?.isEnabled = appBarExpanded
                        }
                        ViewPager.SCROLL_STATE_DRAGGING, ViewPager.SCROLL_STATE_SETTLING -> {
                            swipe?.isEnabled = false
                        }
                    }
                }

                override fun onPageSelected(position: Int) {
                    // Each page shown logs an exposure for its ad; the position indexes
                    // adInfoBeanList directly.
                    AdTrack.trackAdInfoExp(adInfoBeanList[position])
                }
            })

            it.banner?.setOnBannerListener { position ->
                AdClient.adJump(this, adInfoBeanList[position])
            }

            // Only a non-empty list starts the carousel. An ad with no singleImage contributes an
            // empty string as its image path.
            if (adInfoBeanList.isNotEmpty()) {
                it.bannerLayout?.visible()
                //设置图片的集合
                it.banner?.setImages(adInfoBeanList.map { item -> item.singleImage ?: "" })
                //设置轮播时间
                it.banner?.setDelayTime(8000)
                //banner设置方法全部调用完毕时最后调用
                it.banner?.start()
            } else {
                it.bannerLayout?.gone()
            }
        }
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    /**
     * Hands the refresh to the visible child and stops the spinner straight away, without waiting
     * for the child's load to finish.
     */
    private fun onRefresh() {
        getCurrentFragment().notifyData()
        getBinding()?.slRefresh?.isRefreshing = false
    }

    /**
     * i is the app bar's vertical offset: 0 when fully expanded, down to -totalScrollRange when
     * fully collapsed.
     */
    private fun onAppBarOffsetChanged(layout: AppBarLayout, i: Int) {
        appBarExpanded = i >= 0
        val swipe = getBinding()?.slRefresh
        swipe?.isEnabled = appBarExpanded
        val totalScrollRange: Int = layout.totalScrollRange
        // Example: with totalScrollRange 300 and i = -300, percentage is 1, so the to-top and
        // publish buttons show. At i = -150 it is 0.5, so they hide. With a range of 0, 0/0f gives
        // NaN and both stay hidden.
        val percentage = abs(i) / totalScrollRange.toFloat()

        setVisible(getBinding()?.ivToTop, percentage == 1f)
        setVisible(getBinding()?.ivPublish, percentage == 1f)
    }

    /**
     * Tracked before the login check, so taps by logged-out users are counted too. Logged-in users
     * open MyRefitActivity.
     */
    private fun onCarportBtnClick(btnTextView: View) {
        MotorLogManager.track("A_40854004688")
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(this)
        } else {
            MyRefitActivity.newInstance(this)
        }
    }

    /**
     * Uses the same tracking point as the carport button but opens the carport web page configured
     * by refitCarport instead of MyRefitActivity.
     */
    fun openRefitCarport() {
        MotorLogManager.track("A_40854004688")
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(this)
        } else {
            val config = RefitWebActivity.RefitConfig()
            config.refitCarport()
            RefitWebActivity.newInstance(this, config)
        }
    }

    /**
     * Scrolls the visible child's list to the top and sets the app bar behaviour's offset to 0,
     * the expanded position. If the layout params or the behaviour are not the expected types,
     * only the list scroll happens.
     */
    private fun onToTopClick(view: View) {
        getCurrentFragment().rvToTop()
        getBinding()?.appBarLayout?.let {
            (it.layoutParams as? CoordinatorLayout.LayoutParams)?.let { layoutParams ->
                (layoutParams.behavior as? AppBarLayout.Behavior)?.topAndBottomOffset = 0
            }
        }
    }

    /**
     * Shows a two-button publish sheet. The left button opens the carport with modify_goods and
     * the right with modify_posture; logged-out users are sent to login instead. Both buttons
     * track with locat 底部 whether or not the user is logged in. Opening the sheet is tracked
     * separately, after show.
     */
    private fun onPublishClick(view: View) {
        RefitCarPublishBottomDialog(this).also {
            it.leftBtn = {
                if (IUserInfoHolder.userInfo.hasLogin()) {
                    RefitCarportActivity.newInstance(this, "modify_goods")
                } else {
                    Utility.startLogin(it.context)
                }
                MotorLogManager.track("A_40854004648", Pair("locat", "底部"))
            }
            it.rightBtn = {
                if (IUserInfoHolder.userInfo.hasLogin()) {
                    RefitCarportActivity.newInstance(this, "modify_posture")
                } else {
                    Utility.startLogin(it.context)
                }
                MotorLogManager.track("A_40854004649", Pair("locat", "底部"))
            }
        }.show()

        MotorLogManager.track("A_40854004755")
    }

    /**
     * Reuses the share panel as a menu: it passes a blank share config and adds two actions,
     * cooperation and feedback.
     */
    private fun onMoreClick(view: View) {
        val shareConfig = More.ShareConfig("", "", "", "", null, 0)
        shareConfig.type = 0
        More.of(shareConfig)
            .addAction(More.ActionConfig(R.drawable.bd_business_cooperation, "配件合作") { openCooperation() })
            .addAction(More.ActionConfig(R.drawable.bd_feedback, "问题反馈") { openFeedback() }).show(this)
    }


    private fun openCooperation() {
        MotorLogManager.track("A_40854004839")
        WebActivityStarter.startCooperation(context)
    }

    /**
     * Opens the feedback form with a fixed type code, title and hint; 109 and "15" are passed on
     * as is.
     */
    private fun openFeedback() {
        MotorLogManager.track("A_40854004731")
        FeedbackTypeDto(
            "22",
            "反馈改装问题或心愿建议",
            "遇到什么问题了？在这里描述一下吧…"
        ).let {
            it.typeNameIsFullTitle = true
            SettingCommitActivity.newInstance3(this, it, 109, "15")
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * Wires the back, refresh, app bar, carport, to-top and publish controls. The more button and
     * the top publish view are wired in initView instead.
     */
    override fun initListener() {
        getBinding()?.imageBack?.setOnClickListener { view -> onBackClick(view) }
        getBinding()?.slRefresh?.setOnRefreshListener { onRefresh() }
        getBinding()?.appBarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, i -> onAppBarOffsetChanged(layout, i) })
        getBinding()?.carportBtn?.setOnClickListener { view -> onCarportBtnClick(view) }
        getBinding()?.ivToTop?.setOnClickListener { view -> onToTopClick(view) }
        getBinding()?.ivPublish?.setOnClickListener { view -> onPublishClick(view) }

    }

    /**
     * Creates the presenter, hands it the two top RecyclerViews, then builds the tabs.
     * getCurrentFragment throws until this has run, because fragmentList stays empty before
     * bindTabInfo.
     */
    override fun initPresenter() {
        refitIndexPresenter = RefitIndexPresenter(this)
        getBinding()?.let {
            refitIndexPresenter?.topRv(it.topRv)
            refitIndexPresenter?.bannerRv(it.bannerRv)
        }

        //顶部tab
        bindTabInfo()
    }

    /**
     * Tracks the page with default tab values and builds the presenter and tabs. It then requests
     * banner data, which arrives through the callback into initBannerView.
     */
    override fun initView() {
        MotorLogManager.track("P_40854", Pair("tab", "改装案例"), Pair("tag", "改装案例"), Pair("goods_id", ""), Pair("modify_type", "智能排序"))
        initPresenter()
        refitIndexPresenter?.initBannerData {
            initBannerView(it)
        }
        getBinding()?.let {
            it.moreBtn.setOnClickListener { view -> onMoreClick(view) }

            // The two callbacks open the carport with modify_goods and modify_posture, or start
            // login when signed out. Tracking happens before the login check in both.
            ViewCustomClick().refitPublishView(it.topLayout, {
                MotorLogManager.track("A_40854004648")
                if (IUserInfoHolder.userInfo.hasLogin()) {
                    RefitCarportActivity.newInstance(this, "modify_goods")
                } else {
                    Utility.startLogin(context)
                }
            }, {
                MotorLogManager.track("A_40854004649")
                if (IUserInfoHolder.userInfo.hasLogin()) {
                    RefitCarportActivity.newInstance(this, "modify_posture")
                } else {
                    Utility.startLogin(context)
                }
            })
        }
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_refix_index
    }

    /**
     * Passes this page's id to SSPCore once, on first visibility.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        SSPCore.getInstance().injectMainData(this, listOf(Pair.create("page_id", "P_40854")))
    }

    /**
     * Pausing clears the time point and resuming sets it to this page, so the point names this
     * page only between onResume and onPause.
     */
    override fun onPause() {
        super.onPause()
        TimeDataManager.instance.setTimePointData(context, null as String?)
    }

    override fun onResume() {
        super.onResume()
        TimeDataManager.instance.setTimePointData(context, "P_40854")
    }

    /**
     * Pending presenter requests are disposed before the base teardown runs.
     */
    override fun onDestroy() {
        refitIndexPresenter?.disposeAllApiRequest()
        super.onDestroy()
    }

    override fun fragmentManagerStr(): FragmentManager {
        return supportFragmentManager
    }

    override fun bannerLayout(): CardView? {
        return getBinding()?.bannerLayout
    }

    /**
     * Returns the child at the pager's current index. Index 0, an out-of-range index or a missing
     * binding all fall back to the first child. first() throws NoSuchElementException if
     * fragmentList is still empty.
     */
    fun getCurrentFragment(): RefitIndexChild {
        getBinding()?.vZoneIndexVP?.let {
            val index = it.currentItem
            if (index < fragmentList.size && index > 0) {
                return fragmentList[index]
            }
        }
        return fragmentList.first()
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun bindBuryPointContext() {

    }

    private var scrollIdle = true

    /**
     * Contract callback for children. Unlike the pager listener, going idle re-enables refresh
     * without checking appBarExpanded.
     */
    override fun onPageScrollStateChanged(state: Int) {
        getBinding()?.let {
            it.slRefresh?.let { v ->
                when (state) {
                    ViewPager.SCROLL_STATE_IDLE -> {
                        v.isEnabled = true
                        scrollIdle = true
                    }

                    ViewPager.SCROLL_STATE_DRAGGING, ViewPager.SCROLL_STATE_SETTLING -> {
                        scrollIdle = false
                        v.isEnabled = false
                    }
                }
            }

        }
    }
}
