/*
 * Runs the brand detail page. It reads the brand id and energy type from the intent, hands them to
 * MBrandDetailPresenter, and shows the presenter's results: the brand name, a tab pager, a banner,
 * a horizontal list of recommended cars and a list of recently viewed cars. initView binds the
 * state view and creates the presenter before it observes the view model and sets up the banner.
 * initData then reports page tracking, asks the presenter for the detail info and the banner, and
 * saves the brand to history. The viewed-car cache listener is added in onResume and removed in
 * onDestroy, and it passes every cache change to the presenter.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.google.android.material.appbar.AppBarLayout
import com.ralrarix.motorfans.business.ad.AdClient
import com.ralrarix.motorfans.business.ad.AdListImageLoader
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.cars.MotorDetailActivity2
import com.ralrarix.motorfans.cars.constant.AskExtraConfig
import com.ralrarix.motorfans.cars.price.AskPriceLaunch
import com.ralrarix.motorfans.common.base.adapter.BaseFragmentPagerAdapter
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.databinding.MActivityBrandDetailBinding
import com.ralrarix.motorfans.modules.carbarn.ParamEnergyType
import com.ralrarix.motorfans.modules.carbarn.bean.MotorHistoryPO
import com.ralrarix.motorfans.modules.carbarn.brand.BrandDetailSearchActivity
import com.ralrarix.motorfans.modules.carbarn.brand.BrandRouterInterceptor
import com.ralrarix.motorfans.modules.carbarn.brand.bean.BrandInfo
import com.ralrarix.motorfans.modules.carbarn.brand.bean.BrandTabEntity
import com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandViewedItemInteract
import com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandViewedVHCreator
import com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandViewedVO2
import com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.MBrandRecCarItemItemInteract
import com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.MBrandRecCarItemVHCreator
import com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.MBrandRecCarItemVO2
import com.ralrarix.motorfans.modules.carbarn.history.cache.CarViewHistoryCache
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.IntentUtil
import com.sankuai.waimai.router.annotation.RouterRegex
import kotlinx.coroutines.launch
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.PagerChainTracker
import osp.leobert.android.tracker.pager.TrackedPager

/**
 * 车型车系车款品牌首页
 */
@TrackedPager(
        autoReport = false,
        pagerPoint = "P_40076"
)
/**
 * Any route path under /brand/ opens this page, after BrandRouterInterceptor has run.
 */
@RouterRegex(regex = "/brand/.*", interceptors = [BrandRouterInterceptor::class])
class MBrandDetailActivity : DataBindingActivity<MActivityBrandDetailBinding>(),
        MBrandDetailContract.View, MBrandDetailContract.Parent {

    companion object {
        const val EXTRA_BRAND = "extra_brand"
        const val EXTRA_BRAND_TYPE = "extra_brand_energy_type"

        /**
         * A null context means nothing is started. No energy type is put in the intent, so
         * energyTypeLazy falls back to "3".
         */
        fun actionStart(context: Context?, brandId: String) {
            context?.let {
                val i = Intent(context, MBrandDetailActivity::class.java)
                i.putExtra(EXTRA_BRAND, brandId)
                context.startActivity(i)
            }
        }

        /**
         * Same as the single-id starter, but it also stores the energy type that extraEnergyType()
         * will return.
         */
        fun actionStart(context: Context?, brandId: String, @ParamEnergyType brandEnergyType: String) {
            context?.let {
                val i = Intent(context, MBrandDetailActivity::class.java)
                i.putExtra(EXTRA_BRAND, brandId)
                i.putExtra(EXTRA_BRAND_TYPE, brandEnergyType)
                context.startActivity(i)
            }
        }
    }

    /**
     * Each position indexes both titleList and fragmentList. The count comes from fragmentList, so
     * both lists must be the same length, or getPageTitle will index out of range. With
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the current page's fragment reaches RESUMED; the
     * other pages stop at STARTED.
     */
    class BrandSubTabAdapter(
            val brandId: String,
            val fm: FragmentManager,
            val titleList: List<String>,
            val fragmentList: ArrayList<Fragment>
    ) : BaseFragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titleList[position]
        }

        override fun getCount(): Int {
            return fragmentList.size
        }
    }

    /**
     * Starts as true and is set in the AppBarLayout offset listener. It is true only while the
     * vertical offset is exactly 0.
     */
    private var brandAppBarExpanded: Boolean = true

    /**
     * Stays null until initPresenter runs from initView. Every call goes through a safe call, so
     * anything that runs before then is skipped without effect.
     */
    private var presenter: MBrandDetailPresenter? = null

    /**
     * ViewModelProvider(this) scopes the view model to this activity, so it survives configuration
     * changes for as long as the activity record lives.
     */
    private val viewModel: MBrandDetailViewModel by lazy {
        ViewModelProvider(this).get(MBrandDetailViewModel::class.java)
    }

    /**
     * Reads the extra once on first access. If the extra is missing, the id is an empty string
     * rather than null.
     */
    private val brandIdLazy: Lazy<String> = lazy {
        intent?.getStringExtra(EXTRA_BRAND) ?: ""
    }

    /**
     * Falls back to "3" when the launch used the brand-id-only starter or gave no energy type.
     */
    private val energyTypeLazy: Lazy<String> = lazy {
        intent?.getStringExtra(EXTRA_BRAND_TYPE) ?: "3"
    }

    /**
     * onChanged and onMounted both pass the current history list, which may be null, to the
     * presenter. onMounting deliberately does nothing.
     */
    private val viewedCacheListener: CarViewHistoryCache.OnCacheChangedListener =
            object : CarViewHistoryCache.OnCacheChangedListener {
                override fun onChanged(po: MutableList<MotorHistoryPO>?) {
                    presenter?.disposeViewedCarList(po)
                }

                override fun onMounted(po: MutableList<MotorHistoryPO>?) {
                    presenter?.disposeViewedCarList(po)
                }

                override fun onMounting() {

                }

            }

    override fun setContentViewId(): Int {
        return com.ralrarix.motorfans.R.layout.m_activity_brand_detail
    }

    override fun initData(savedInstanceState: Bundle?) {

        // Attaches brand_id to the page tracker's data. Because the class annotation sets
        // autoReport = false, the page is reported only by the manual call that follows.
        PagerChainTracker.pressData(
                this,
                mutableListOf<Pair<String, String>>().apply {
                    add(Pair.create("brand_id", extraBrandId()))
                }
        )

        PagerChainTracker.manualReport()

        presenter?.zipFetchDetailInfo()

        presenter?.fetchBanner()

        // Runs on every initData, so opening the same brand again saves it again.
        saveBrandHistory(extraBrandId())
    }

    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun initListener() {
        // The offset is 0 only when the bar is fully expanded. Any upward scroll, even by one
        // pixel, marks the bar as collapsed for isBrandAppBarFullyExpanded.
        binding?.appbarlayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, i ->
            brandAppBarExpanded = (i == 0)
        })
        binding?.vBackIV?.setOnClickListener { finish() }
        binding?.vSearchIV?.setOnClickListener {
            // Search does nothing until the presenter has loaded the brand detail, because the
            // tracking call needs the brand name.
            val brandDetailInfo = presenter?.brandDetailInfo ?: return@setOnClickListener
            MotorLogManager.track("A_40076002451",
                    Pair.create("originBrand", extraBrandId()),
                    Pair.create("soldStatus", brandDetailInfo.brandName))
            BrandDetailSearchActivity.newInstance(context, extraBrandId())
        }
        binding?.vMoreIV?.setOnClickListener {
            presenter?.actionShare()
        }
    }

    override fun initPresenter() {
        presenter = MBrandDetailPresenter(extraBrandId(), extraEnergyType(), this)
    }

    override fun initView() {

        // The state view is bound to the content container before the presenter exists, so it is
        // in place for any later state changes.
        binding?.vContentFL?.let {
            stateView = StateView.bind(it)
        }

        // The presenter must exist before observeViewModel, so that recommend events reach a
        // non-null presenter.
        initPresenter()

        observeViewModel()

        initBanner()

    }

    private fun observeViewModel() {
        // Acts only when consume() returns a position. An event that was already consumed gives
        // null and is skipped, so each request reaches requestRecMotors at most once.
        viewModel.requestRecommendEvent.observe(this) { event ->
            event.consume()?.let { position ->
                presenter?.requestRecMotors(position)
            }
        }
    }

    override fun isBrandAppBarFullyExpanded(): Boolean {
        return brandAppBarExpanded
    }

    /**
     * Registers the item creator and its click handling on the data set, then binds the data set
     * to a new RvAdapter2 on the horizontal hot-car list.
     */
    override fun onBindRecommendCarList(dataSet: MBrandDetailDataSet) {
        binding?.vHotCarRV?.let {
            dataSet.registerDVRelation(MBrandRecCarItemVO2.Impl::class.java, MBrandRecCarItemVHCreator(
                    object : MBrandRecCarItemItemInteract {
                        override fun onItemClick(vo: MBrandRecCarItemVO2) {
                            // Ad items leave through IntentUtil. Car items always open
                            // MotorDetailActivity2 with carId. The two car branches differ only in
                            // tracking: a non-empty saleCarList also reports the id of its first
                            // sale car.
                            if (vo.itemInfo.isAdInfo) {
                                IntentUtil.toIntent(context, vo.itemInfo.adInfoBean)
                            } else {
                                val saleCarList = vo.itemInfo.saleCarList
                                if (saleCarList == null || saleCarList.isEmpty()) {
                                    MotorLogManager.track("A_40076000844", Pair("goods_id", vo.itemInfo.carId))
                                    MotorDetailActivity2.Starter.start(context, vo.itemInfo.carId)
                                } else {
                                    MotorLogManager.track("A_40076000844",
                                            Pair("goods_id", vo.itemInfo.carId),
                                            Pair("car_id", vo.itemInfo.saleCarList.first().carId.toString()))
                                    MotorDetailActivity2.Starter.start(context, vo.itemInfo.carId)
                                }
                            }
                        }

                        override fun onItemAskClick(vo: MBrandRecCarItemVO2) {

                            MotorLogManager.track("A_40076003722", Pair("goods_id", vo.itemInfo.goodId.toString()))

                            // If a specific car id is available, the ask-price flow opens with
                            // scene 1 and both the good id and the car id. Otherwise it falls
                            // through to scene 0 below.
                            val carId = vo.strFirstCarId()

                            if (!carId.isNullOrEmpty()) {
                                AskPriceLaunch.launch(
                                    context,
                                    AskExtraConfig().let {
                                        it.scene = 1
                                        it.goodId = vo.itemInfo.carId
                                        it.carId = carId
                                        it
                                    })
                                return
                            }

                            // 没有车款，优先取广告商品id，否则取车型id
                            val goodsId = vo.itemInfo.adInfoBean?.goodsVO?.goodId?.toString()
                                    ?: vo.itemInfo.carId
                            AskPriceLaunch.launch(
                                context,
                                AskExtraConfig().let {
                                    it.scene = 0
                                    it.goodId = goodsId
                                    it
                                })
                        }
                    }
            ))
            // Item animations are turned off, and a 10dp transparent divider is drawn between
            // items. shouldSkipRecDivider returns false, so every position gets a divider.
            it.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            val adapter = RvAdapter2(dataSet)
            Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
            it.adapter = adapter
            it.itemAnimator = null
            it.addItemDecoration(Divider.generalRvDividerPlus(
                    context,
                    0,
                    com.zennerel.emotofine.R.drawable.divider_trans_10dp,
                    this::shouldSkipRecDivider
            ))
        }
    }

    /**
     * Returns false for every index, so the divider decoration skips no item.
     */
    private fun shouldSkipRecDivider(i: Int): Boolean {
        return false
    }

    /**
     * Built the same way as the recommended list: register the creator, bind to RvAdapter2, and
     * add a horizontal layout with an 8dp divider. A click tracks goodsId and opens the car detail
     * for it.
     */
    override fun onBindViewedHistoryCarList(dataSet: PandoraRealRvDataSet<BrandViewedVO2.Impl>) {
        binding?.vViewedRV?.let {
            dataSet.registerDVRelation(BrandViewedVO2.Impl::class.java, BrandViewedVHCreator(
                    object : BrandViewedItemInteract {
                        override fun onItemClick(vo: BrandViewedVO2) {
                            MotorLogManager.track("A_40076004603", Pair("goods_id", vo.goodsId))
                            MotorDetailActivity2.Starter.start(context, vo.goodsId)
                        }
                    }
            ))

            it.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            val adapter = RvAdapter2(dataSet)
            Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
            it.adapter = adapter
            it.itemAnimator = null
            it.addItemDecoration(Divider.generalRvDividerPlus(context,
                    0,
                    com.zennerel.emotofine.R.drawable.divider_trans_8dp,
                    this::shouldSkipViewedDivider
            ))
        }
    }

    private fun shouldSkipViewedDivider(i: Int): Boolean {
        return false
    }

    /**
     * The cache listener is removed first so that no cache callback reaches the presenter after
     * presenter.onDestroy has run.
     */
    override fun onDestroy() {
        CarViewHistoryCache.getInstance().removeOnCacheChangedListener(viewedCacheListener)
        presenter?.onDestroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Registering here starts history updates only once the page is visible. The matching
        // removal happens in onDestroy.
        CarViewHistoryCache.getInstance().addOnCacheChangedListener(viewedCacheListener)
    }

    private fun saveBrandHistory(brandId: String) {
        // The save runs in the lifecycle scope, so the coroutine is cancelled when this activity's
        // lifecycle is destroyed.
        getLifecycleOwner().lifecycleScope.launch(block = SaveBrandHistoryAction(brandId))
    }

    override fun scrollViewedRv2Start() {
        binding?.vViewedRV?.scrollToPosition(0)
    }

    private fun extraBrandId(): String {
        return brandIdLazy.value
    }

    private fun extraEnergyType(): String {
        return energyTypeLazy.value
    }

    /**
     * The activity acts as its own lifecycle owner. The presenter receives it through
     * getLifecycleOwner().
     */
    private val lifecycleOwner: LifecycleOwner = this

    override fun getLifecycleOwner(): LifecycleOwner {
        return lifecycleOwner
    }

    /**
     * Returns null until the presenter has loaded the brand detail.
     */
    override fun useBrandInfo(): BrandInfo? {
        return presenter?.brandDetailInfo
    }

    override fun visibleRecommendRv(isVisible: Boolean) {
        binding?.vHotCarRV?.setVisible(isVisible)
    }

    /*=======================================================================
     |                                                                      |
     | 以下为mvp
     |                                                                      |
     =======================================================================*/

    override fun displayBrandInfo(info: BrandInfo, tabList: ArrayList<BrandTabEntity>) {
        binding?.vBrandNameTV?.text = info.brandName

        // Each time the brand info is shown, the tab pager is rebuilt from tabList.
        displayTabInfo(tabList)
    }

    /**
     * The pages always start with an "全部" tab whose fragment gets a null entity, followed by one
     * tab per entity. For example, two entities A and B give the titles ["全部", A, B] and three
     * fragments.
     */
    override fun displayTabInfo(tabList: ArrayList<BrandTabEntity>) {
        binding?.vBrandTabLayout?.let {
            val fragmentList = ArrayList<Fragment>()
            val titleList = ArrayList<String>()

            titleList.add("全部")
            fragmentList.add(MBrandCarModeContainerFragment.newInstance(extraBrandId(), extraEnergyType(), null))

            tabList.forEach { entity ->
                titleList.add(entity.tagName)
                fragmentList.add(MBrandCarModeContainerFragment.newInstance(extraBrandId(), extraEnergyType(), entity))
            }

            val adapter = BrandSubTabAdapter(
                    extraBrandId(),
                    supportFragmentManager,
                    titleList,
                    fragmentList
            )

            binding?.viewPager?.let { vp ->
                vp.adapter = adapter
                val tabAdapter = BrandTabAdapter(titleList)
                it.setTabViewAdapter(tabAdapter)
                it.setViewPager(vp)
                // Selects the first tab and calls onPageSelected(0) directly, so the first tab
                // gets its selected state before any swipe happens.
                it.currentTab = 0
                it.onPageSelected(0)

                // Setting the limit to the page count keeps every tab's fragment alive. With 3
                // pages, swiping never destroys a neighbour.
                vp.offscreenPageLimit = adapter.count

                vp.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
                    override fun onPageScrollStateChanged(p0: Int) {}
                    override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}
                    override fun onPageSelected(position: Int) {
                        MotorLogManager.track("A_40076002272",
                                Pair("brand_id", extraBrandId()),
                                Pair("tag", titleList[position]))

                        // 重置选中tab的字体
                        val tabsContainer = it.tabsContainer
                        // Only the selected tab's text view is enabled, which gives it the
                        // selected text style. A failure on one child is logged, and the loop goes
                        // on to the next child.
                        for (i in 0 until tabsContainer.childCount){
                            try {
                                tabsContainer.getChildAt(i).let { tabChildView ->
                                    tabAdapter.findTabTextView(tabChildView)?.isEnabled =(i==position)
                                }
                            }catch (e:Exception){
                                L.e(e)
                                e.printStackTrace()
                            }
                        }

                        // 仅首个tab允许侧滑返回
                        binding?.vGestureFL?.setCanSwipeBack(position==0)
                    }
                })

                // The select listener is called by hand for tab 0 before it is registered, so its
                // initial styling matches the page selected above.
                val tabSelectListener = BrandTabSelectListener(it, tabAdapter)
                tabSelectListener.onTabSelect(0)
                it.setOnTabSelectListener(tabSelectListener)
            }
        }
    }

    override fun displayViewedInfo(isEmptyViewedList: Boolean) {
        // The whole viewed section collapses (GONE) when the list is empty, so it takes up no
        // space.
        binding?.vViewedContainerLL?.visibility = if (isEmptyViewedList) View.GONE else View.VISIBLE
    }

    /**
     * A null or empty list hides the banner container and returns before any images are set, so
     * the banner is never started.
     */
    override fun displayBannerInfo(adInfoBeans: List<AdInfoBean>?) {
        binding?.banner?.also {
            if (adInfoBeans == null || adInfoBeans.isEmpty()) {
                binding?.rlBanner?.visibility = View.GONE
                return
            }

            binding?.rlBanner?.visibility = View.VISIBLE

            it.setImages(adInfoBeans)
            // Pages auto-advance every 4000 ms once start() is called.
            it.setDelayTime(4000)
            it.start()

            it.setOnBannerListener { position ->
                try {
                    // Looks up the ad by the clicked position. If the lookup or the jump throws,
                    // the error is logged and the page keeps running.
                    val ad = adInfoBeans[position]
                    AdClient.adJump(context, ad)
                } catch (e: Exception) {
                    L.e(e)
                }
            }

            it.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(p0: Int) {
                }

                override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
                }

                override fun onPageSelected(position: Int) {
                    // Reports a 1-based position, so the first banner is tracked with flag "1".
                    MotorLogManager.track(MBrandCLink.CLINK_SETBANNER, Pair("flag", (position + 1).toString()))
                }

            })
        }
    }

    /**
     * Runs from initView, before any banner data arrives. It installs the AdListImageLoader that
     * renders the AdInfoBean list passed to setImages later.
     */
    private fun initBanner() {
        binding?.banner?.apply {
            setBannerStyle(1)
            setIndicatorGravity(7)
            setImageLoader(AdListImageLoader())
        }
    }
}
