/*
 * Shows one mall brand's page: a header built from the brand's details, a pager of product lists,
 * and a side drawer for filtering by price. The brand id comes lazily from the launching intent.
 * initView must create the presenter before initData asks it to fetch categories. The presenter
 * calls back into displayBrandDetail and displayTabCategory, which fill the header and the pager.
 * The drawer's callback refreshes the fragment on the current page, and showTopList and children
 * are indexed by pager position to keep each page's scroll-to-top state and target.
 */
package com.ralrarix.motorfans.modules.mall.brand

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.OnSingleClickListener
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.android.material.appbar.AppBarLayout
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.common.base.adapter.BaseFragmentPagerAdapter
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivityMallBrandBinding
import com.ralrarix.motorfans.entity.mall.MallBrandEntity
import com.ralrarix.motorfans.entity.mall.MallSearchEntity
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.carbarn.sale.drawer.SaleDrawerTitleTipsItemInteract
import com.ralrarix.motorfans.modules.carbarn.sale.drawer.SaleDrawerTitleTipsVHCreator
import com.ralrarix.motorfans.modules.carbarn.sale.drawer.SaleDrawerTitleTipsVO2
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.main.MallBrandSelectPresenter
import com.ralrarix.motorfans.modules.mall.search.MallSearchResultFragment
import com.ralrarix.motorfans.modules.mall.vh.MallBrandSelectItemVO2
import com.ralrarix.motorfans.spdao.DayNightDao
import com.ralrarix.motorfans.view.media.pager.BannerVideoView
import com.ralrarix.motorfans.view.media.pager.VideoViewHelper
import com.sankuai.waimai.router.annotation.RouterUri
import com.sankuai.waimai.router.common.DefaultUriRequest

import kotlin.math.abs

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.pager.PagerChainTracker
import osp.leobert.android.tracker.pager.TrackedPager

/**
 * autoReport is off; displayBrandDetail reports this page point itself through
 * PagerChainTracker.pressDataAndReport, so the report can carry the brand name.
 */
@TrackedPager(
        pagerPoint = "P_SC0615",
        autoReport = false
)
/**
 * The route is exported, so the activity can be opened without actionStart; any missing extra is
 * then read back as an empty string.
 */
@RouterUri(path = ["/mall/brand-result"], exported = true)
class MallBrandActivity : DataBindingActivity<ActivityMallBrandBinding>(),
        Contract.View,
        Contract.Host {

    /**
     * Stays null until initPresenter runs from initView; every use goes through ?., so earlier
     * calls do nothing.
     */
    var presenter: MallBrandPresenter? = null
    var titleRecyclerView: RecyclerView? = null
    /**
     * Set only when displayBrandDetail receives non-null data; getBrandName, the filter log and
     * openDrawLayout's preselected brand read it.
     */
    var brandEntity: MallBrandEntity? = null

    /**
     * Reading the extra is deferred until first use, which is after the intent exists; a missing
     * extra becomes "" rather than null.
     */
    private val brandIdLazy: Lazy<String> = lazy {
        this.intent.getStringExtra(BRAND_ID_KEY) ?: ""
    }

    val brandId: String by brandIdLazy

    private val selectPresenter: MallBrandSelectPresenter =
            MallBrandSelectPresenter()

    /**
     * Backs the drawer's title list; initFilterTitle registers its view holder and fills it.
     */
    private val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    /**
     * Holds the pager's fragments in page order, so a pager position can be used as an index for
     * the to-top action.
     */
    private val children: MutableList<Contract.Child> =
            mutableListOf()

    /**
     * Holds one flag per pager page, in page order. displayToTopIcon writes it and onPageSelected
     * reads it, so each page gets its own to-top state back when it is shown again.
     */
    var showTopList: MutableList<Boolean> = mutableListOf()

    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    /**
     * Null until brand details have arrived.
     */
    override fun getBrandName() = brandEntity?.brandName

    override fun initPresenter() {
        presenter = MallBrandPresenter(binding, brandId, this)
    }

    override fun lifecycleCtr(): Lifecycle {
        return lifecycle
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_mall_brand
    }

    /**
     * Becomes "1" only in displayBrandDetail's type "1" branch, and no other branch resets it;
     * updateToolbarAlpha skips fading while it is "1".
     */
    var type: String = ""

    /**
     * The state view is bound first, then the presenter is created, which reads brandId from the
     * intent. After that the drawer, the filter titles and the brand list are set up, and the
     * brand data is requested last.
     */
    override fun initView() {
        setThemeModeByActivity(
                false)
        binding?.vStateFL?.let {
            this.stateView =
                    StateView.bind(it)
        }
        initPresenter()


        // The drawer is wired only when the layout exists in the binding.
        binding?.vMallDrawerLayout?.let { drawerLayout ->
            selectPresenter.bindView(
                    drawerLayout,
                    drawerLayout,
                    binding?.includeDrawer?.vMallDrawerRV,
                    binding?.includeDrawer?.vMallDrawerResetTV,
                    binding?.includeDrawer?.vMallDrawerSelectTV,
                    binding?.includeDrawer?.vMallMinPriceET,
                    binding?.includeDrawer?.vMallMaxPriceET,
                    binding?.includeDrawer?.vHotBrandTV,
                    0
            )
        }
        initFilterTitle()
        binding?.vMallBrandRV?.let {
            presenter?.initBrand(it)
        }
        presenter?.initBrandData(brandId)
    }

    /**
     * The loading view is shown before the category request starts.
     */
    override fun initData(savedInstanceState: Bundle?) {
        showLoadingView()
        presenter?.fetchBrandCategoryList()
    }

    override fun displayBrandDetail(brandData: MallBrandEntity?) {
        // This report runs even when brandData is null, in which case it sends a null brand name.
        PagerChainTracker.pressDataAndReport(
                this,
                arrayListOf(
                        Pair.create("brand_name", brandData?.brandName)
                )
        )

        if (brandData != null) {
            this.brandEntity = brandData
            binding?.mallBrandName?.text = brandData.brandName
            binding?.mallBrandIcon?.let {
                ImageLoader.adapterLoadImg(it, brandData.icon)
            }
            if (brandData.introduce.isNullOrBlank()) {
                binding?.mallBrandIntroduce?.gone()
            } else {
                binding?.mallBrandIntroduce?.visible()
                binding?.mallBrandIntroduce?.text = brandData.introduce
            }

            if (brandData.showBranchBtn()) {
                binding?.brandBtn?.visible()
            } else {
                binding?.brandBtn?.gone()
            }
            // The brand type picks the header. "1" has no cover and no video, moves the detail
            // 54dp down and shows the opaque toolbar at once. "2" shows the cover image and
            // overlaps it by 10dp. "3" shows the video, 10dp below. Any other type shows a plain
            // header, 10dp below.
            when (brandData.type) {
                "1" -> {
                    binding?.coverImgLayout?.gone()
                    binding?.videoViewLayout?.gone()
                    (binding?.mallBrandDetailView?.layoutParams as? LinearLayout.LayoutParams)?.topMargin =
                            getDp(54)
                    binding?.toolBarTranslate?.alpha = 0f
                    binding?.toolBar?.alpha = 1f
                    type = "1"
                }
                "2" -> {
                    binding?.coverImgLayout?.visible()
                    binding?.videoViewLayout?.gone()
                    (binding?.mallBrandDetailView?.layoutParams as? LinearLayout.LayoutParams)?.topMargin =
                            getDp(-10)
                    // without a cover picture the detail header is hidden
                    brandData.publicityPicture?.takeIf { it.isNotBlank() }?.let {
                        ImageLoader.Factory.with(binding?.coverImg)
                                .loadImg(binding?.coverImg,
                                        it,
                                        DayNightDao.getPlaceHolderId())
                    } ?: run {
                        binding?.mallBrandDetailView?.gone()
                    }

                }
                "3" -> {
                    binding?.coverImgLayout?.gone()
                    binding?.videoViewLayout?.visible()
                    (binding?.mallBrandDetailView?.layoutParams as? LinearLayout.LayoutParams)?.topMargin =
                            getDp(10)
                    binding?.videoView?.setShowEnvironment(false)
                    binding?.videoView?.setData(brandData.createBrandVideoData())
                    // without a video view the detail header is hidden
                    binding?.videoView?.let {
                        VideoViewHelper.newInstance(it).wifiAuto(this)
                    } ?: run {
                        binding?.mallBrandDetailView?.gone()
                    }
                }
                else -> {
                    binding?.coverImgLayout?.gone()
                    binding?.videoViewLayout?.gone()
                    (binding?.mallBrandDetailView?.layoutParams as? LinearLayout.LayoutParams)?.topMargin =
                            getDp(10)
                }
            }
        } else {
            // With no brand data the whole detail header is hidden.
            binding?.mallBrandDetailView?.gone()
        }
    }

    /**
     * The brand's publicity video, which the banner player plays; type "3" is given only when it
     * is set.
     */
    private fun MallBrandEntity.createBrandVideoData(): BannerVideoView.Playable {
        return publicityVideo!!
    }

    /**
     * Builds a single page whose tab strip is hidden, though it is still wired to the pager. The
     * sub-fragment gets the brand id, "0", the category extras and the show key, with "" for any
     * missing extra. Adding it to both children and showTopList keeps both lists aligned with
     * pager positions.
     */
    override fun displayTabCategory() {
        val titleList = arrayListOf<String>()
        val tabFragList = arrayListOf<Fragment>()
        binding?.vMallMainTabLayout?.visibility = View.GONE

        val category = intent.getStringExtra(CATEGORY_KEY)?:""
        val categoryName = intent.getStringExtra(CATEGORY_NAME_KEY)?:""

        val title = "全部"
        titleList.add(title)
        val subFragment = MallBrandSubFragment.newInstance(brandId, "0", category, categoryName,intent.getStringExtra(SHOW_KEY_KEY)?:"")
        tabFragList.add(subFragment)
        children.add(subFragment)
        showTopList.add(false)

        val adapter = MallBrandPagerAdapter(supportFragmentManager, titleList, tabFragList)
        binding?.vViewPager?.let { viewPager ->
            viewPager.adapter = adapter
            // Setting the limit to the page count keeps every page alive; with the one page built
            // here the limit is 1.
            viewPager.offscreenPageLimit = titleList.size

            binding?.vMallMainTabLayout?.let { tabLayout ->
                tabLayout.setViewPager(viewPager)

                val tabSelectListener = object : OnTabSelectListener {
                    override fun onTabSelect(position: Int) {
                    }

                    override fun onTabReselect(position: Int) {
                    }
                }
                tabLayout.setOnTabSelectListener(tabSelectListener)
                // The listener's methods are empty, so these two calls only put the tab strip on
                // the first page.
                tabSelectListener.onTabSelect(0)
                tabLayout.onPageSelected(0)
            }
        }
    }

    /**
     * Stores the flag for the current page before changing the icon. For example, if page 0
     * reports true, the icon shows, and onPageSelected(0) later reads showTopList[0] and shows it
     * again.
     */
    override fun displayToTopIcon(isShow: Boolean) {
        binding?.vViewPager?.currentItem?.let {
            showTopList[it] = isShow
        }
        if (isShow) {
            binding?.ivToTop?.visibility = View.VISIBLE
        } else {
            binding?.ivToTop?.visibility = View.GONE
        }
    }

    /**
     * Fills the drawer's title list with one item per MallSearchResultFragment.MENU_LIST entry. A
     * click only calls notifyChanged, so the items rebind from their own state.
     */
    fun initFilterTitle() {
        val relationInteract =
                object : SaleDrawerTitleTipsItemInteract {
                    override fun onItemClick(position: Int) {
                        dataSet.notifyChanged()
                    }
                }
        val tagRelationBuryPointContextWrapper =
                BuryPointContextWrapper.createDefault()

        val vhCreatorRelationTag = SaleDrawerTitleTipsVHCreator(
                relationInteract, tagRelationBuryPointContextWrapper
        )

        titleRecyclerView = findViewById<RecyclerView>(R.id.drawer_recycler_view_title)

        dataSet.registerDVRelation(SaleDrawerTitleTipsVO2.Impl::class.java,
                vhCreatorRelationTag)

        titleRecyclerView?.apply {
            this.layoutManager = LinearLayoutManager(this@MallBrandActivity.context)
            val adapter = RvAdapter2(dataSet)
            // The real data set is bound to the adapter before the items are added, so the later
            // notifyChanged reaches the list.
            Pandora.bind2RecyclerViewAdapter(dataSet.getRealDataSet(), adapter)
            this.adapter = adapter
            // With no item animator, rebinding after a click applies without change animations.
            this.itemAnimator = null
        }

        // Clearing and adding run inside one transaction, and notifyChanged is called after it
        // ends, so the list updates once.
        dataSet.startTransaction()
        dataSet.clearAllData()

        MallSearchResultFragment.MENU_LIST.forEach {
            dataSet.add(SaleDrawerTitleTipsVO2.Impl(it))
        }

        dataSet.endTransaction()
        dataSet.notifyChanged()
    }

    /**
     * A view keeps only one click listener, so each second setOnClickListener replaces the first.
     * Both handlers in each pair call the same action, so the behaviour is the same either way.
     */
    override fun initListener() {
        binding?.vback?.setOnClickListener(this::onBackClicked)
        binding?.vbackTranslate?.setOnClickListener(this::onBackTranslateClicked)
        binding?.searchBtn?.setOnClickListener(this::onSearchIconClicked)
        binding?.searchBtn?.setOnClickListener(this::onSearchClicked)

        binding?.shareBtn?.setOnClickListener(this::onShareClicked)
        binding?.shareBtn?.setOnClickListener(this::onShareIconClicked)
        binding?.moreBtn?.setOnClickListener(this::onMoreClicked)
        binding?.moreBtn?.setOnClickListener(this::onMoreIconClicked)

        // Runs when the drawer applies a filter. It stores the brand list on the presenter and
        // takes the fragment for the current page from the adapter, which returns the stored
        // instance. It then refreshes that fragment with this brand id and the price range. The
        // log sends the range as "min-max"; for example, 100 and 500 become "100-500".
        selectPresenter.mCallBack = { min, max, list ->
            presenter?.cacheBrandList = list
            val idx = binding?.vViewPager?.currentItem ?: 0

            (binding?.vViewPager?.adapter as? MallBrandPagerAdapter)?.apply {
                (this.getItem(idx) as? MallBrandSubFragment)?.doRefreshSearch(
                        MallSearchEntity().apply {
                            this.brandId = this@MallBrandActivity.brandId
                            this.minPreferentialPrice = min
                            this.maxPreferentialPrice = max
                        }
                )
            }

            MotorLogManager.track("A_SC0615003606",
                    Pair.create("price", "$min-$max"),
                    Pair.create("brand", brandEntity?.brandName))
        }

        binding?.vViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Logs the selected page's title, then restores that page's to-top icon from
            // showTopList.
            override fun onPageSelected(position: Int) {
                val tab =
                        binding?.vViewPager?.adapter?.getPageTitle(position)
                                ?.toString() ?: ""
                MotorLogManager.track(
                        "A_SC0431002890",
                        Pair.create("tab", tab)
                )

                val showToTopBtn = showTopList[position]
                if (showToTopBtn) {
                    binding?.ivToTop?.visibility = View.VISIBLE
                } else {
                    binding?.ivToTop?.visibility = View.GONE
                }
            }
        })
        findViewById<ImageView>(R.id.iv_menu_back).setOnClickListener(::onMenuBackClicked)

        // Resetting the AppBarLayout behaviour's offset to 0 moves the header back to its expanded
        // position. The range check keeps the pager position from indexing past children before
        // the current page is scrolled to its top.
        binding?.ivToTop?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                val lp = binding?.appBarLayout?.layoutParams as? CoordinatorLayout.LayoutParams
                val params = lp?.behavior as? AppBarLayout.Behavior
                params?.topAndBottomOffset = 0

                binding?.vViewPager?.currentItem
                        ?.takeIf { it in 0 until children.size }
                        ?.let { x ->
                            children[x].moveToTop()
                        }
            }
        })

        binding?.appBarLayout?.addOnOffsetChangedListener(
                AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout, verticalOffset: Int ->
                    updateToolbarAlpha(appBarLayout, verticalOffset)
                }
        )

        binding?.brandBtn?.setOnClickListener(::onBrandBtnClicked)
    }

    /**
     * Fades between the two toolbars across 80dp of scroll. For example, if getDp(80) is 240px and
     * the offset is -120, the weight is 0.5, so both toolbars get alpha 0.5. At -240 the
     * translucent toolbar reaches 0, the floor set by coerceAtLeast. Type "1" is skipped because
     * displayBrandDetail already fixed its toolbars.
     */
    private fun updateToolbarAlpha(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        if (type != "1") {
            val alphaWeight = abs(verticalOffset).toFloat() / getDp(80)
            binding?.toolBarTranslate?.alpha = (1 - alphaWeight).coerceAtLeast(0f)
            binding?.toolBar?.alpha = alphaWeight
        }
    }

    /**
     * The video view is destroyed after the activity's own teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding?.videoView?.destroy()
    }

    /**
     * The page's brand is given to the drawer already selected and not clickable, so it cannot be
     * deselected there. Before the details load, no preselected list is passed. Without a
     * searchEntity, a new one carrying only this brand id is used.
     */
    override fun openDrawLayout(searchEntity: MallSearchEntity?) {
        val haveSelectedInfo = brandEntity?.run {
            MallBrandSelectItemVO2.Impl(
                    this
            )
        }

        haveSelectedInfo?.isSelected = true
        haveSelectedInfo?.canClick = false

        selectPresenter.openDrawer(
                searchEntity?:MallSearchEntity().apply {
                    this.brandId = this@MallBrandActivity.brandId
                }, if (haveSelectedInfo == null) null else mutableListOf(haveSelectedInfo)
        )
    }

    private fun onSearchClicked(view: View) {
        search()
    }

    private fun onShareClicked(view: View) {
        share()
    }

    private fun onShareIconClicked(view: View) {
        share()
    }

    private fun onMoreClicked(view: View) {
        presenter?.onMoreBrandClick()
    }

    private fun onMoreIconClicked(view: View) {
        presenter?.onMoreBrandClick()
    }

    private fun onMenuBackClicked(view: View) {
        binding?.vMallDrawerLayout?.closeDrawer(Gravity.END)
    }

    private fun onBrandBtnClicked(view: View) {
        WebActivityStarter.startAuthorization(context,brandId)
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onBackTranslateClicked(view: View) {
        finish()
    }

    private fun onSearchIconClicked(view: View) {
        search()
    }

    /**
     * Logs an empty tag, then opens the mall search result route.
     */
    fun search() {
        MotorLogManager.track("A_SC0615003764",
                Pair.create("tag", ""))
        DefaultUriRequest(context, "/mall/search-result").start()
    }

    /**
     * Passes a tracking context to the presenter's share. For the service point S_00000000000116
     * it adds reality_type and pageId values. The key "MoreDialog_transfer_share" is mapped to
     * that service point, and any other key falls back to the default mapping.
     */
    fun share() {
        presenter?.share(object : BuryPointContextWrapper() {
            override fun createContextDataInternal(serviceName: String?): List<Pair<String, String>> {
                return if (serviceName != null && "S_00000000000116" == serviceName) {
                    mutableListOf(
                            Pair.create("reality_type", "sc_list"),
                            Pair.create("pageId", "P_SC0615")
                    )
                } else ArrayList()
            }

            override fun transferKeyInternal(fullKey: String?): MutableSet<BuryPoint> {
                if ("MoreDialog_transfer_share" == fullKey) {
                    return mutableSetOf(
                            BuryPointFactory.normal(
                                    "S_00000000000116"
                            )
                    )
                }

                if ("MoreDialog_transfer_share" == fullKey) {
                    return mutableSetOf(
                            BuryPointFactory.normal(
                                    "S_00000000000116"
                            )
                    )
                }
                return super.transferKeyInternal(fullKey)
            }
        })
    }

    /**
     * Collapses the app bar at once, without animation.
     */
    fun toTop() {
        binding?.appBarLayout?.setExpanded(false, false)
    }

    /**
     * Serves a fixed list of fragment instances, so getItem returns the same objects that
     * mCallBack casts and refreshes.
     */
    class MallBrandPagerAdapter(fm: FragmentManager, private var titles: List<String>,
                                var mallSubFragments: List<Fragment>)
        : BaseFragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return mallSubFragments.size
        }

        override fun getItem(i: Int): Fragment {
            return mallSubFragments[i]
        }

        /**
         * Uses each fragment's hashCode as its id, so an id stays the same for the life of that
         * instance.
         */
        override fun getItemId(position: Int): Long {
            return mallSubFragments[position].hashCode().toLong()
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }
    }

    companion object {
        const val BRAND_ID_KEY = "brandId"
        const val CATEGORY_KEY = "category"
        const val CATEGORY_NAME_KEY = "category_name"
        const val SHOW_KEY_KEY = "showKey"

        /**
         * category and categoryName default to "" and showKey to null; the activity reads any null
         * extra back as "".
         */
        fun actionStart(context: Context,
                        brandId: String,
                        category: String? = "",
                        showKey:String? = null,
                        categoryName: String? = ""
        ) {
            val intent = Intent(context, MallBrandActivity::class.java).apply {
                putExtra(BRAND_ID_KEY, brandId)
                putExtra(CATEGORY_KEY, category)
                putExtra(CATEGORY_NAME_KEY, categoryName)
                putExtra(SHOW_KEY_KEY, showKey)
            }
            context.startActivity(intent)
        }
    }
}
