/*
 * Shows a brand's detail page with a header, an ad banner, tabbed item lists, a horizontal
 * recommended list and a horizontal recently viewed list. The activity acts as the view for
 * PartsBrandDetailPresenter: it builds the presenter from the brand id and energy type read from
 * the launch intent, asks it for detail info, banner ads and recommendations, and the presenter
 * calls back into the display and bind methods. The viewed list stays live because a cache
 * listener is added in onResume and passes every history change to the presenter. The listener is
 * removed in onDestroy, before the presenter is destroyed.
 */
package com.zennerel.emotofine.refit.parts.brand

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.flyco.tablayout.listener.OnTabSelectListener
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.business.ad.AdClient
import com.ralrarix.motorfans.business.ad.AdListImageLoader
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.common.base.adapter.BaseFragmentPagerAdapter
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.ActivityPartsBrandDetailBinding
import com.ralrarix.motorfans.modules.carbarn.ParamEnergyType
import com.ralrarix.motorfans.modules.carbarn.PartsHistoryPO
import com.ralrarix.motorfans.modules.carbarn.brand.BrandRouterInterceptor
import com.ralrarix.motorfans.modules.carbarn.brand.detail.BrandTabAdapter
import com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandViewedItemInteract
import com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandViewedVHCreator
import com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandViewedVO2
import com.ralrarix.motorfans.modules.carbarn.history.cache.PartsViewHistoryCache
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.zennerel.emotofine.R
import com.zennerel.emotofine.refit.parts.PartsDetailActivity
import com.zennerel.emotofine.refit.parts.bean.PartsBrandInfoBean
import com.zennerel.emotofine.refit.parts.bean.PartsBrandTagBean
import com.sankuai.waimai.router.annotation.RouterRegex
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.PagerChainTracker

/**
 * Links whose path matches the regex are routed to this activity through BrandRouterInterceptor,
 * as well as through the actionStart helpers.
 */
@RouterRegex(interceptors = [BrandRouterInterceptor::class], regex = "/share/brand-detail/.*")
class PartsBrandDetailActivity : DataBindingActivity<ActivityPartsBrandDetailBinding>(), PartsBrandDetailContract.View, PartsBrandDetailContract.Parent {

    /**
     * Created in initPresenter. Every call goes through ?., so any call made before initView runs
     * does nothing.
     */
    private var presenter: PartsBrandDetailPresenter? = null

    companion object {
        const val EXTRA_BRAND = "extra_brand"
        const val EXTRA_BRAND_TYPE = "extra_brand_energy_type"

        /**
         * Starts the page without an energy type, so brandEnergyType falls back to its default. A
         * null context starts nothing.
         */
        fun actionStart(context: Context?, brandId: String) {
            context?.let {
                val intent = Intent(it, PartsBrandDetailActivity::class.java)
                intent.putExtra(EXTRA_BRAND, brandId)
                it.startActivity(intent)
            }
        }

        fun actionStart(context: Context?, brandId: String, @ParamEnergyType brandEnergyType: String) {
            context?.let {
                val intent = Intent(it, PartsBrandDetailActivity::class.java)
                intent.putExtra(EXTRA_BRAND, brandId)
                intent.putExtra(EXTRA_BRAND_TYPE, brandEnergyType)
                it.startActivity(intent)
            }
        }
    }

    /**
     * Reads the extra once, on first access, and caches it. A launch without the extra yields an
     * empty id instead of null.
     */
    private val brandIdLazy: Lazy<String> = lazy {
        intent?.getStringExtra(EXTRA_BRAND) ?: ""
    }

    /**
     * Falls back to "3" when the launch intent carries no energy type, as with the two-argument
     * actionStart.
     */
    private val brandEnergyTypeLazy: Lazy<String> = lazy {
        intent?.getStringExtra(EXTRA_BRAND_TYPE) ?: "3"
    }

    private val brandId: String
        get() = brandIdLazy.value

    private val brandEnergyType: String
        get() = brandEnergyTypeLazy.value

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun bindBuryPointContext() {

    }

    override fun setContentViewId(): Int {
        return R.layout.activity_parts_brand_detail
    }

    /**
     * Method references route each header click to the private handlers at the end of the class.
     */
    override fun initListener() {
        binding?.vBackIV?.setOnClickListener(this::onBackClick)
        binding?.vSearchIV?.setOnClickListener(this::onSearchClick)
        binding?.vMoreIV?.setOnClickListener(this::onMoreClick)
    }

    /**
     * Pushes brand_id into the pager chain before the manual report, so the report carries it. The
     * three presenter calls need the presenter built in initView. Otherwise they silently do
     * nothing.
     */
    override fun initData(savedInstanceState: Bundle?) {
        PagerChainTracker.pressData(this, mutableListOf(Pair.create("brand_id", brandId)))
        PagerChainTracker.manualReport()
        presenter?.zipFetchDetailInfo()
        presenter?.fetchBanner()
        presenter?.requestRecMotors()
    }

    /**
     * Configures style, indicator position and an image loader once. Images and listeners are
     * attached later in displayBannerInfo.
     */
    private fun initBanner() {
        binding?.banner?.apply {
            this.setBannerStyle(1)
            this.setIndicatorGravity(7)
            this.setImageLoader(object : AdListImageLoader() {

            })
        }
    }

    /**
     * StateView is bound to the content container before the presenter is created. The banner
     * setup also happens here, ahead of any displayBannerInfo call.
     */
    override fun initView() {
        MotorLogManager.track("P_GZ0016", Pair("brand_id", brandId))
        binding?.vContentFL?.let { stateView = StateView.bind(it) }
        initPresenter()
        initBanner()
    }

    override fun getLifecycleOwner(): LifecycleOwner {
        return this
    }

    /**
     * Re-requests recommendations through the same presenter call used on first load.
     */
    override fun handleActivityRequestRecommendDataEvent() {
        presenter?.requestRecMotors()
    }

    override fun initPresenter() {
        presenter = PartsBrandDetailPresenter(brandId, brandEnergyType,this)
    }

    /**
     * A null or empty ad list hides the whole banner container. Otherwise the banner shows the
     * ads, rotating every 4000 ms.
     */
    override fun displayBannerInfo(adInfoBeans: List<AdInfoBean>?) {
        binding?.banner?.let { banner ->
            if (adInfoBeans.isNullOrEmpty()) {
                binding?.rlBanner?.visibility = View.GONE
            } else {
                binding?.rlBanner?.visibility = View.VISIBLE
                banner.setImages(adInfoBeans)
                banner.setDelayTime(4000)
                banner.start()
                // Clicks pass the same list and position to jumpToAd, which catches and logs a bad
                // index.
                banner.setOnBannerListener { position -> jumpToAd(adInfoBeans, this, position) }
                banner.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                    override fun onPageSelected(position: Int) {
                        // Each page selection records an exposure for the ad at that position. An
                        // index outside the list is caught and logged, so the banner keeps
                        // running.
                        try {
                            AdTrack.trackAdInfoExp(adInfoBeans[position])
                        } catch (e: Exception) {
                            L.e(e)
                        }
                    }
                })
            }
        }
    }

    /**
     * Sets the name and logo, then rebuilds the tabs from tabList.
     */
    override fun displayBrandInfo(info: PartsBrandInfoBean, tabList: ArrayList<PartsBrandTagBean>) {
        binding?.vBrandNameTV?.text = info.name
        ImageLoader.adapterLoadImg(binding?.brandImg, info.logo)
        displayTabInfo(tabList)
    }

    /**
     * Builds two parallel lists, titles and fragments, with a fixed "all" tab at index 0 followed
     * by one tab per tag. For example, two tags give three titles and three fragments, and
     * offscreenPageLimit becomes 3.
     */
    override fun displayTabInfo(tabList: ArrayList<PartsBrandTagBean>) {
        binding?.vBrandTabLayout?.let { tabLayout ->
            val tabStrList: MutableList<String> = mutableListOf()
            val fragmentList = mutableListOf<Fragment>()
            tabStrList.add("全部")
            fragmentList.add(PartsBrandAllCarListFragment.newInstance(brandId, brandEnergyType))
            tabList.forEach {
                // A tag without a name still gets a tab, with an empty title, so both lists stay
                // the same length.
                val title = it.tagName ?: ""
                tabStrList.add(title)
                fragmentList.add(PartsBrandSubCarListFragment.newInstance(brandId, brandEnergyType, it))
            }
            // mutableListOf returns an ArrayList, so the cast succeeds.
            val adapter = BrandSubTabAdapter(brandId, supportFragmentManager, tabStrList, fragmentList as ArrayList<Fragment>)
            val brandTabAdapter = BrandTabAdapter(tabStrList)
            binding?.viewPager?.apply {
                this.adapter = adapter
                tabLayout.setTabViewAdapter(brandTabAdapter)
                tabLayout.setViewPager(this)
                tabLayout.currentTab = 0
                // Moves the strip to the first tab when it is first attached.
                tabLayout.onPageSelected(0)
                // Keeping as many offscreen pages as there are tabs holds every tab fragment in
                // memory, so switching tabs does not recreate them.
                offscreenPageLimit = adapter.count

                this.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                    }

                    // Tracks the selected tag title, then enables only the title view at the
                    // selected index. With three tabs and position 2, children 0 and 1 are
                    // disabled and child 2 is enabled.
                    override fun onPageSelected(position: Int) {
                        val tabStr: String = tabStrList[position]
                        MotorLogManager.track("A_GZ0016000119", Pair("brand_id", brandId), Pair("tag", tabStr))
                        val tabStrip = tabLayout.tabsContainer
                        val tabCount = tabStrip.childCount
                        for (i in 0 until tabCount) {
                            try {
                                val tab_item_title = tabStrip.getChildAt(i)
                                val tabTitle: TextView? = brandTabAdapter.findTabTextView(tab_item_title)
                                tabTitle?.isEnabled = i == position
                            } catch (e: Exception) {
                                L.e(e)
                                e.printStackTrace()
                            }
                        }
                        // Swipe-back is allowed only on the first tab, so horizontal swipes on
                        // later tabs page the ViewPager.
                        binding?.vGestureFL?.setCanSwipeBack(position == 0)
                    }

                    override fun onPageScrollStateChanged(state: Int) {

                    }
                })

                // Repeats the title enabling done in onPageSelected, this time for taps on the tab
                // strip.
                val listener: OnTabSelectListener = object : OnTabSelectListener {

                    override fun onTabSelect(position: Int) {
                        val tabStrip = tabLayout.tabsContainer
                        val tabCount = tabStrip.childCount
                        for (i in 0 until tabCount) {
                            try {
                                val tab_item_title = tabStrip.getChildAt(i)
                                val tabTitle: TextView? = brandTabAdapter.findTabTextView(tab_item_title)
                                tabTitle?.isEnabled = i == position
                            } catch (e: Exception) {
                                L.e(e)
                                e.printStackTrace()
                            }
                        }
                    }

                    override fun onTabReselect(position: Int) {

                    }
                }
                // Called directly once so the first title starts enabled before any tap or page
                // change happens.
                listener.onTabSelect(0)
                tabLayout.setOnTabSelectListener(listener)
            }
        }
    }

    /**
     * Serves fragments and titles by position from the lists built in displayTabInfo. titleList
     * must be at least as long as fragmentList, because getCount uses the fragment count while
     * getPageTitle indexes the titles.
     */
    class BrandSubTabAdapter(val brandId: String, val fm: FragmentManager, val titleList: List<String>, val fragmentList: ArrayList<Fragment>)
        : BaseFragmentPagerAdapter(fm) {

        override fun getCount(): Int {
            return fragmentList.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titleList[position]
        }

        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }
    }


    /**
     * Returns false for every position, so this check never excludes an item from the divider.
     */
    private fun shouldSkipRecDivider(position: Int): Boolean {
        return false
    }

    /**
     * A null list or an out-of-range position throws inside the try, gets logged, and no jump
     * happens.
     */
    private fun jumpToAd(adList: List<AdInfoBean>?, activity: PartsBrandDetailActivity, position: Int) {
        try {
            val ad = adList!![position]
            AdClient.adJump(activity.context, ad)
        } catch (e: Exception) {
            L.e(e)
        }
    }

    /**
     * The item-type-to-holder relation is registered before the adapter is built, so the adapter
     * can create holders for the recommended items.
     */
    override fun onBindRecommendCarList(dataSet: PartsBrandDetailDataSet) {
        binding?.vHotCarRV?.apply {
            dataSet.registerDVRelation(PartsBrandRecCarItemVO2.Impl::class.java, PartsBrandRecCarItemVHCreator(object : PartsBrandRecCarItemItemInteract {
                override fun onItemClick(vo: PartsBrandRecCarItemVO2) {
                    MotorLogManager.track("A_GZ0016000117", Pair("model_id", vo.itemInfo.modelId))
                    // A missing modelId is passed on as an empty id.
                    PartsDetailActivity.actionStart(this@PartsBrandDetailActivity.context, vo.itemInfo.modelId ?: "")
                }
            }))

            this.layoutManager = LinearLayoutManager(this@PartsBrandDetailActivity.context, LinearLayoutManager.HORIZONTAL, false)
            val adapter2 = RvAdapter2(dataSet)
            // Links the data set to the adapter, so changes the presenter makes to the set reach
            // the list.
            Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter2)
            this.adapter = adapter2
            // Turning off the item animator means data updates redraw items without change
            // animations.
            this.itemAnimator = null
            this.addItemDecoration(Divider.generalRvDividerPlus(this@PartsBrandDetailActivity.context, LinearLayoutManager.HORIZONTAL, R.drawable.divider_trans_10dp, { shouldSkipRecDivider(it) }))
        }
    }

    /**
     * Same horizontal wiring as the recommended list, with its own item click handler and an 8dp
     * spacer drawable.
     */
    override fun onBindViewedHistoryCarList(dataSet: PandoraRealRvDataSet<BrandViewedVO2.Impl>) {
        binding?.vViewedRV?.apply {
            dataSet.registerDVRelation(BrandViewedVO2.Impl::class.java, BrandViewedVHCreator(object : BrandViewedItemInteract {
                override fun onItemClick(vo: BrandViewedVO2) {
                    MotorLogManager.track("A_GZ0016000118", Pair("model_id", vo.goodsId))
                    PartsDetailActivity.actionStart(this@PartsBrandDetailActivity.context, vo.goodsId)
                }
            }))

            this.layoutManager = LinearLayoutManager(this@PartsBrandDetailActivity.context, LinearLayoutManager.HORIZONTAL, false)
            val adapter2 = RvAdapter2(dataSet)
            Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter2)
            this.adapter = adapter2

            this.itemAnimator = null
            this.addItemDecoration(Divider.generalRvDividerPlus(this@PartsBrandDetailActivity.context, LinearLayoutManager.HORIZONTAL, R.drawable.divider_trans_8dp, { shouldSkipViewedDivider(it) }))
        }

    }

    override fun visibleRecommendRv(isVisible: Boolean) {
        binding?.vHotCarRV?.setVisible(isVisible)
    }

    /**
     * Hides the whole viewed section, heading included, when the history list is empty.
     */
    override fun displayViewedInfo(isEmptyViewedList: Boolean) {
        binding?.vViewedContainerLL?.visibility = if (isEmptyViewedList) View.GONE else View.VISIBLE
    }

    private fun shouldSkipViewedDivider(position: Int): Boolean {
        return false
    }

    /**
     * Exposes the brand info the presenter has cached, which is null until detail loading has
     * stored it.
     */
    override fun useBrandInfo(): PartsBrandInfoBean? {
        return presenter?.brandDetailInfo
    }

    override fun scrollViewedRv2Start() {
        binding?.vViewedRV?.scrollToPosition(0)
    }

    /**
     * Removes the cache listener before destroying the presenter, so cache changes stop reaching a
     * presenter that is being torn down.
     */
    override fun onDestroy() {
        PartsViewHistoryCache.getInstance().removeOnCacheChangedListener(viewedChangedListener)
        presenter?.onDestroy()
        super.onDestroy()
    }

    /**
     * The listener is added on every resume but removed only in onDestroy.
     */
    override fun onResume() {
        super.onResume()
        PartsViewHistoryCache.getInstance().addOnCacheChangedListener(viewedChangedListener)
    }

    /**
     * Both onMounted and onChanged pass the history list, which may be null, to the presenter,
     * which rebuilds the viewed list. onMounting does nothing.
     */
    private val viewedChangedListener = object : PartsViewHistoryCache.OnCacheChangedListener {
        override fun onMounting() {

        }

        override fun onMounted(histories: MutableList<PartsHistoryPO>?) {
            presenter?.disposeViewedCarList(histories)
        }

        override fun onChanged(histories: MutableList<PartsHistoryPO>?) {
            presenter?.disposeViewedCarList(histories)
        }
    }

    private fun onBackClick(v: View) {
        this.finish()
    }

    /**
     * Search opens only once the brand detail info has loaded. Taps before that are ignored.
     */
    private fun onSearchClick(v: View) {
        if (presenter?.brandDetailInfo != null) {
            MotorLogManager.track("A_GZ0016000121", Pair("brand_id", brandId))
            PartsBrandSearchActivity.actionStart(this@PartsBrandDetailActivity.context, brandId)
        }
    }

    /**
     * Sharing is handled entirely by the presenter.
     */
    private fun onMoreClick(v: View) {
        presenter?.actionShare()
    }
}
