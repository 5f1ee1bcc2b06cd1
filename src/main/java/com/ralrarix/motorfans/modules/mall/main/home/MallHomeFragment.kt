/*
 * Drives the mall home screen. It is a fragment that finds its views in initView, builds a
 * MallMainPresenter and then serves as that presenter's Contract.View, receiving callbacks that
 * fill the top tabs, the chosen-tab pager, the default search hint, the cart and coupon badges,
 * coupon dialogs and the ad window. Selecting the first top tab shows a header recycler and a
 * ViewPager of MallPlatformListSubFragment pages; any other top tab hides those and shows one
 * shared MallPlatformOtherFragment. The isMainTabShowing flag records which mode is active and
 * gates pull-to-refresh, scroll-to-top and the header scroll listener. AppBarLayout offsets move
 * two special background image views, and EventBus login, cart and recommendation events update
 * badges and tab subtitles between registration in initView and unregistration in onDestroyView.
 */
package com.ralrarix.motorfans.modules.mall.main.home

import android.app.Activity
import android.content.Context
import android.text.SpannableStringBuilder
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.androidkun.xtablayout.XTabLayout
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.MImmersionBar
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.android.util.TimeUtil
import com.flyco.tablayout.MotorSlidingTabLayout
import com.google.android.material.appbar.AppBarLayout
import com.fenrovio.base.ui.CommonFragment
import com.ralrarix.motorfans.MTMainActivity
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.mall.dto.DefaultSearchEntity
import com.ralrarix.motorfans.api.mall.dto.MallChosenTabEntity
import com.ralrarix.motorfans.api.mall.dto.MallTabEntity
import com.ralrarix.motorfans.appinit.impl.HubCollectInitializer
import com.ralrarix.motorfans.business.ad.manager.AdDialogWindowManager
import com.ralrarix.motorfans.business.ad.manager.WindowDataReadyCallback
import com.ralrarix.motorfans.common.ui.selectimg.TimeUtils
import com.ralrarix.motorfans.common.utils.colorSpan
import com.ralrarix.motorfans.common.utils.dataStoreEdit
import com.ralrarix.motorfans.common.utils.dataStoreGet
import com.ralrarix.motorfans.common.utils.KEY_MALL_BOTTOM_COUPON
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivityMallMainBinding
import com.ralrarix.motorfans.entity.mall.MallRequestEntity
import com.ralrarix.motorfans.event.IndividualizationRecommendEvent
import com.ralrarix.motorfans.event.LoginEvent
import com.ralrarix.motorfans.event.ShoppingCartEvent
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.mine.PersonalityRecommendHelper
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.login.LoginChainLaunch
import com.ralrarix.motorfans.modules.account.login.OnChainLoginCallBack
import com.ralrarix.motorfans.modules.base.FragmentContainerActivity
import com.ralrarix.motorfans.modules.global.binding.colorTint
import com.ralrarix.motorfans.modules.global.binding.drawableTint
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.binding.textColor
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.base.MallServiceAttr
import com.ralrarix.motorfans.modules.mall.coupon.CouponListActivity
import com.ralrarix.motorfans.modules.mall.coupon.FallCouponDTO
import com.ralrarix.motorfans.modules.mall.detail.bean.NewPeopleCouponBean
import com.ralrarix.motorfans.modules.mall.detail.bean.NewPeopleCouponDialog
import com.ralrarix.motorfans.modules.mall.detail.bean.NewPersonSingleCouponDialog
import com.ralrarix.motorfans.modules.mall.main.Contract
import com.ralrarix.motorfans.modules.mall.main.MallMainPresenter
import com.ralrarix.motorfans.modules.mall.main.home.other.MallPlatformOtherFragment
import com.ralrarix.motorfans.modules.mall.search.MallSearchActivity
import com.ralrarix.motorfans.modules.mall.shopping.ShoppingCartDetailActivity
import com.ralrarix.motorfans.ui.widget.FixedSwipeRefreshLayout
import com.milero.log.time.TimeDataManager
import com.sankuai.waimai.router.common.DefaultUriRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.tracker.pager.ITrackedPager
import osp.leobert.android.tracker.pager.TrackedPager
import kotlin.math.abs

@TrackedPager(
    pagerPoint = "P_SC0204",
    autoReport = true,
    whenFragment = TrackedPager.FragmentStrategy.REPLACE_ACTIVITY
)
/**
 * Open so that WithBack can subclass it. The view is looked up by ids in initView rather than
 * inflated here; the layout id comes from setContentViewId.
 */
open class MallHomeFragment : CommonFragment(), Contract.View, ITrackedPager.FragmentInViewPager {

    /**
     * Created in initView only when the other-fragment container exists. It is reused for every
     * non-first top tab and shown in place of the pager.
     */
    private var otherFragment: MallPlatformOtherFragment? = null
    private var toTopButton: ImageView? = null
    private var morePopup: MoreViewPopup? = null
    private var cartCountView: TextView? = null
    private var searchTextView: TextView? = null

    private var shadowView: View? = null

    /**
     * Reset to 0 on a top-tab switch and on scroll-to-top in other-tab mode; the shown code writes
     * no other value.
     */
    private var scrollOffset = 0
    private var adWindowManager: AdDialogWindowManager? = null
    private var defaultSearchManager: DefaultSearchManager? = null


    /**
     * Kept from getChosenTabLayout so the recommendation event can edit the first tab's subtitle
     * and rebuild the tab adapter. It is null until the presenter delivers chosen tabs.
     */
    private var chosenTabs: List<MallChosenTabEntity>? = null
    /**
     * Index of the selected chosen-tab page. It is reset to 0 when tabs are rebuilt, and each new
     * page-change listener reads it at creation to highlight the right tab.
     */
    private var currentPagerIndex = 0
    private lateinit var binding: ActivityMallMainBinding
    private var onLoadedListener: MTMainActivity.FragmentOnLoadedListener? = null

    private var backgroundStyle: MallBackgroundStyle? = null

    /**
     * Confirms the mall AB setting before the base attach runs. The background style is taken from
     * the host only when the context implements MallBackgroundStyle.StyleHost; otherwise it stays
     * null and initView applies the plain styling.
     */
    override fun onAttach(context: Context) {
        HubCollectInitializer.confirmMallAB()
        super.onAttach(context)
        backgroundStyle = (context as? MallBackgroundStyle.StyleHost)?.mallBackgroundStyle
    }

    /**
     * Blocks creating a second AdDialogWindowManager after the first one was cleared, either
     * because it reported no data or because its dialog was already shown. The ad request
     * therefore happens at most once per fragment instance.
     */
    private var adRequested: Boolean = false

    /**
     * Three-way state on adWindowManager. If the dialog was already shown, the manager is
     * destroyed and dropped. If no manager exists, a single request starts, and its callback shows
     * the dialog only while the fragment is in front. If a manager exists but has not shown yet,
     * its dialog is shown now. Example: the first call creates the manager and data arrives while
     * the page is in the background, so nothing shows; the next call finds the manager and shows
     * it.
     */
    private fun showAdWindowIfNeeded() {
        if (adWindowManager?.isShowed == true) {
            adWindowManager?.onDestroy()
            adWindowManager = null
        } else if (adWindowManager == null) {
            if (adRequested) return
            adRequested = true
            adWindowManager = AdDialogWindowManager(
                "56",
                null,
                null,
                activity,
                object : WindowDataReadyCallback {
                    override fun onDataReady(manager: AdDialogWindowManager) {
                        super.onDataReady(manager)
                        if (isFrontState) {
                            showAdDialog()
                        }
                    }

                    override fun onNoData(manager: AdDialogWindowManager) {
                        super.onNoData(manager)
                        // Clearing the manager here, with adRequested already true, means no later
                        // call retries the request.
                        adWindowManager = null
                    }
                }
            )
        } else {
            showAdDialog()
        }
    }

    /**
     * Does nothing when there is no manager or when the fragment has no context.
     */
    private fun showAdDialog() {
        adWindowManager?.let {
            context?.let { nonNullContext ->
                it.showDialog(nonNullContext, AdWindowActionListener())
            }
        }
    }

    /**
     * Lower bound for the header image translation. setHeaderTranslation raises any more negative
     * offset to this getDp(-44) value, so the header stops at that distance while the body image
     * follows the whole AppBarLayout offset.
     */
    private val minHeaderTranslation: Float = getDp(-44).toFloat()

    /**
     * Shows the bottom coupon banner only for a useful dto, and only if the user has not closed it
     * earlier on the same day. Any other dto, including null, hides the banner.
     */
    override fun notifyBottomCoupon(dto: FallCouponDTO?) {
        if (dto?.isUseful() == true) {
            // Runs in the view lifecycle scope, so the coroutine is cancelled together with the
            // fragment's view.
            viewLifecycleOwner.lifecycleScope.launch {
                val lastClose = withContext(Dispatchers.IO) {
                    // The stored value is the close time written by the close button below; the 0L
                    // default means the banner was never closed.
                    requireContext().dataStoreGet(KEY_MALL_BOTTOM_COUPON, 0L)
                }
                // Example: the banner was closed at 09:00 and the presenter calls again at 18:00
                // on the same day, so it stays hidden. On the following day the same-day check
                // fails and it shows again.
                if (lastClose != 0L && TimeUtil.isSameDay(System.currentTimeMillis(), lastClose)) {

                    binding.layoutBottomCoupon.gone()
                    return@launch
                }
                binding.layoutBottomCoupon.visible()
                val prefix = "${dto.couponCount}张共"
                val money = "${ dto.totalCouponPrice }元"
                val middle = "券，仅剩"
                // A missing or non-numeric remainTime becomes 0 seconds before it is split into
                // units.
                val remain = dto.remainTime?.toLongOrNull() ?: 0L
                val remainList = TimeUtils.daySecondToArrayNoZero(remain)
                val day = remainList.getOrNull(0)
                val hour = remainList.getOrNull(1)
                // Picks units from the split list, where getOrNull turns a missing entry into null
                // and null counts as blank. Day and hour are used when both are non-zero, then day
                // alone, then hour alone, else the fixed one-hour text. Example: "2","3" gives
                // day-and-hour text with 2 and 3; "0","5" gives hour text with 5; "0","0" falls to
                // the fixed text.
                val remainSuffix = when {
                    !day.isNullOrBlank() && day != "0" -> {
                        if (!hour.isNullOrBlank() && hour != "0") {
                            "$day" + "天" + hour + "小时"
                        } else {
                            "$day" + "天"
                        }
                    }

                    !hour.isNullOrBlank() && hour != "0" -> {
                        "$hour" + "小时"
                    }

                    else -> {
                        "1小时" // 至少1小时
                    }
                }

                // The count and the plain pieces keep the default color; the amount and the
                // remaining time get the highlight color. All parts are appended in reading order.
                val fullText = SpannableStringBuilder(prefix)
                    .append(money.colorSpan(R.color.cff3c08))
                    .append(middle)
                    .append(remainSuffix.colorSpan(R.color.cff3c08))

                binding.textBottomCoupon.text = fullText
                binding.layoutBottomCoupon.setOnClickListener(object : OnSingleClickListener() {
                    override fun onClicked(view: View?) {
                        CouponListActivity.newInstance(requireContext())
                    }
                })
                binding.imageBottomCouponClose.setOnClickListener(object : OnSingleClickListener() {
                    override fun onClicked(view: View?) {
                        // Stores the close time on the application instance so it still applies
                        // after this view is gone; the same-day check above reads it back.
                        MainApplication.getInstance().dataStoreEdit(
                            KEY_MALL_BOTTOM_COUPON,
                            System.currentTimeMillis()
                        )
                        binding.layoutBottomCoupon.gone()
                    }
                })
            }
        } else {
            binding.layoutBottomCoupon.gone()
            return
        }
    }

    private var currentTabType = "1"
    private val requestEntity = MallRequestEntity().apply {
        orderType = "1"
        orderSort = "2"
    }
    private fun reportPageTime() {
        TimeDataManager.getInstance()
            .setTimePointData(context, "P_SC0204")
    }

    /**
     * Kept in the same order as the pager adapter's fragments, so the pager's currentItem indexes
     * it directly in scroll2TopWithAction and refreshSubFragment.
     */
    private val pagerChildren = mutableListOf<Contract.PagerChild>()

    /**
     * Puts both background images back at rest. Every top-tab switch calls this so that
     * translations from the previous mode do not linger.
     */
    private fun resetHeaderOffset() {
        setHeaderTranslation(0f)
        setBodyTranslation(0f)
    }

    private fun setHeaderTranslation(f: Float) {
        val translation = f.coerceAtLeast(minHeaderTranslation)
        binding.mallSpecialImageHeader.translationY = translation
    }

    private fun setBodyTranslation(float: Float) {
        binding.mallSpecialImageBody.translationY = float
    }

    /**
     * Precondition: list must be non-empty, because list[0] is read for the first fetch and the
     * first tracking event. Each entity becomes an XTabLayout tab with the entity as its tag, and
     * the listener reads that tag back to choose the mode.
     */
    private fun bindTopTabs(list: List<MallTabEntity>) {
        currentTabType = "1"
        // Top info for the first entity is fetched up front, before any tab selection event fires.
        presenter?.zipFetchTopInfo(list[0].navigationId)
        topTabLayout?.run {
            list.forEach {
                newTab().apply {
                    text = it.navigationName
                    tag = it
                    addTab(this)
                }
            }
            MotorLogManager.track(
                "A_SC0204002486", Pair.create("tag", list[0]
                    .navigationName)
            )
            setOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
                override fun onTabReselected(p0: XTabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: XTabLayout.Tab?) {
                }

                override fun onTabSelected(tab: XTabLayout.Tab?) {
                    tab?.let { selectedTab ->
                        (selectedTab.tag as? MallTabEntity)?.let {
                            MotorLogManager.track(
                                "A_SC0204002486",
                                Pair.create("tag", it.navigationName)
                            )
                            // The mode is decided by the entity's isFirstTab, not by the tab
                            // position. Other tabs also pass their position on to the other
                            // fragment.
                            if (it.isFirstTab()) {
                                showMainTab(it.navigationId)
                            } else {
                                showOtherTab(selectedTab.position, it)
                            }
                            // After a switch, the to-top control is reset through ViewAnimManager
                            // with isShow true and the button is hidden.
                            ViewAnimManager.toTopListener(
                                context,
                                toTopButton,
                                shoppingCartButton,
                                true
                            )
                            scrollOffset = 0
                            if (toTopButton?.visibility == View.VISIBLE) {
                                toTopButton?.visibility = View.GONE
                            }
                        }
                    }
                }
            })
        }
    }

    override fun displayKingTabBannerInfo(data: List<MallTabEntity>) {
        bindTopTabs(data)
    }

    /**
     * Toggles the local shadow view and, when the host activity is an MTMainActivity, the bottom
     * shadow. The more popup uses this while it is open.
     */
    private fun setOtherFragmentVisible(visible: Boolean) {
        shadowView?.visibility = if (visible) View.VISIBLE else View.GONE
        setBottomShadowVisible(visible)
    }

    /**
     * With a non-empty list, the manager receives the keyword strings, the text view, the layout
     * and a callback; the callback's index maps back into searchList to start a search for that
     * entity. With a null or empty list, or when defaultSearchManager is null so the let yields
     * null, the elvis branch sets a plain click that opens search with an empty keyword.
     */
    override fun defaultSearch(keywords: List<DefaultSearchEntity>?) {
        searchLayout?.apply {
            searchTextView?.run {
                keywords?.takeIf { it.isNotEmpty() }?.let { searchList ->
                    defaultSearchManager?.showDefaultSearch(searchList.map { it.keyword },
                        this@run, this@apply, { index ->
                            MallSearchActivity.actionStart(this@MallHomeFragment.context, "", searchList[index])
                            MotorLogManager.track("A_SC0204002483")
                        })
                } ?: run {
                    this@apply.setOnClickListener {
                        MallSearchActivity.actionStart(this@MallHomeFragment.context, "")
                        MotorLogManager.track("A_SC0204002483")
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the chosen-tab pager with one MallPlatformListSubFragment per entity, in the same
     * order as pagerChildren, so currentItem indexes both.
     */
    override fun getChosenTabLayout(mallMallChosenTabEntity: List<MallChosenTabEntity>) {
        currentPagerIndex = 0
        pager?.apply {
            val list = mutableListOf<MallPlatformListSubFragment>().apply {
                mallMallChosenTabEntity.forEach {
                    add(MallPlatformListSubFragment.newInstance(it.chooseId, it.name))
                }
            }
            // pagerChildren is cleared first so refresh and scroll-to-top cannot reach pages from
            // an older tab list.
            pagerChildren.clear()
            pagerChildren.addAll(list)
            chosenTabs = mallMallChosenTabEntity
            adapter =
                MallPlatformPagerAdapter(childFragmentManager, list)
            // Keeps list.size pages on each side of the current page, which means no page of this
            // adapter is torn down while switching.
            offscreenPageLimit = list.size
            val adapter = MallPlatformTabAdapter(mallMallChosenTabEntity)
            firstTabLayout?.setTabViewAdapter(adapter)
            firstTabLayout?.setViewPager(this)
            // The highlight listener is bound before the tracking listener. Its init block also
            // styles the current tab straight away.
            bindPageChangeListener(adapter)
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageSelected(position: Int) {
                    adapter.getTextTitle(position)?.text?.let {
                        MotorLogManager.track(
                            "A_SC0204003227",
                            Pair.create("tag", it.toString())
                        )
                    }
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

            })
        }
    }

    override fun initData() {
    }

    override fun initListener() {
        refreshLayout?.setOnRefreshListener {
            presenter?.refresh()
        }
        // Pull-to-refresh is allowed only when the app bar is fully expanded and the main tab is
        // showing. Example: offset -10 during a scroll disables it; back at 0 on the main tab
        // enables it; in other-tab mode it stays off.
        appBarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, offset ->
            refreshLayout?.isEnabled = offset >= 0 && isMainTabShowing
        })
        // headerScrollListener is a single lazy instance, so showOtherTab and onDestroyView can
        // remove exactly the listener added here.
        appBarLayout?.addOnOffsetChangedListener(headerScrollListener)
        // 商城订单
        orderLayout?.setOnClickListener {
            MotorLogManager.track("A_SC0204002484")
            context?.let {
                DefaultUriRequest(
                    it,
                    "/mall/order"
                ).start()
            }

        }
        //全部分类入口
        categoryView?.setOnClickListener {
            MotorLogManager.track("A_SC0204002555")
            context?.let {
                DefaultUriRequest(
                    it,
                    "/mall/category"
                ).putExtra("index", 1)
                    .start()
            }
        }
        // A new popup is created on each click and tied to the fragment lifecycle. Its dismiss
        // listener undoes the shadows that are turned on just before it is shown.
        moreButton?.setOnClickListener {
            morePopup = MoreViewPopup(context, lifecycle = lifecycle)
            morePopup?.setOnDismissListener {
                setOtherFragmentVisible(false)
            }
            MotorLogManager.track("A_SC0204003557")
            setOtherFragmentVisible(true)
            morePopup?.showAtLocation(
                (context as? Activity)?.window?.decorView,
                Gravity.TOP,
                0,
                0
            )
        }
        //购物车
        this.shoppingCartButton?.setOnClickListener {
            MotorLogManager.track("A_SC0204003532")
            context?.let {
                // The cart opens only after the login chain reports success; cancelling leaves the
                // screen unchanged.
                LoginChainLaunch.launch(it, object : OnChainLoginCallBack {
                    override fun chainLoginSuccess() {
                        ShoppingCartDetailActivity.newInstance(it)
                    }

                    override fun chainLoginCancel() {

                    }
                })
            }

        }
        // Looked up from rootView rather than from the binding. If the view is missing, the button
        // simply gets no listener.
        val btnService = rootView?.findViewById<View>(R.id.view_service)
        btnService?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                (context as? Activity)?.let {
                    MotorLogManager.track("A_SC0059002992")
                    WebActivityStarter.startMallServiceCenter(it)
                }
            }
        })
        val btnCoupon = rootView?.findViewById<View>(R.id.view_coupon)
        btnCoupon?.setOnClickListener {
            MotorLogManager.track("A_SC0204003682")
            // Uses the same login gate as the cart, then opens the coupon list.
            LoginChainLaunch.launch(this.attachedContext, object : OnChainLoginCallBack {
                override fun chainLoginSuccess() {
                    CouponListActivity.newInstance(this@MallHomeFragment.attachedContext)
                }

                override fun chainLoginCancel() {

                }
            })
        }
        toTopButton?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                scroll2TopWithAction()
                MotorLogManager.track("A_SC0204003533")
            }
        })

    }

    /**
     * In main mode, expands the app bar by setting the AppBarLayout behavior offset to 0, then
     * scrolls the current pager child to the top. The bounds check covers an empty pagerChildren
     * before tabs arrive. In other-tab mode, only the other fragment is scrolled.
     */
    fun scroll2TopWithAction() {
        if (isMainTabShowing) {
            val behaviour = (appBarLayout?.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior
            if (behaviour is AppBarLayout.Behavior) {
                behaviour.topAndBottomOffset = 0
            }
            pager?.let {
                val index = it.currentItem
                if (index >= 0 && index < pagerChildren.size) {
                    pagerChildren[index].scrollToTop()
                }
            }
        } else {
            scrollOffset = 0
            otherFragment?.scrollToTop()
        }
    }

    /**
     * Must run before anything touches binding. binding is lateinit and is assigned only when
     * R.id.vMallContainerLL is found and bound; if that view is missing, later binding accesses
     * throw.
     */
    override fun initView() {
        tabTopImage = rootView?.findViewById(R.id.ivMFMallMainTabTop)
        rootView?.findViewById<View>(R.id.vMallContainerLL)
            ?.let { DataBindingUtil.bind<ActivityMallMainBinding>(it) }
            ?.let { binding = it }
        defaultSearchManager = DefaultSearchManager(lifecycle)
        refreshLayout = rootView?.findViewById(R.id.mall_refresh_layout)
        refreshLayout?.run {
            setProgressViewOffset(false, getDp(44), getDp(75))
            enableXSlopCheck = true
        }

        appBarLayout = rootView?.findViewById(R.id.mall_app_bar)

        scrollContainer = rootView?.findViewById(R.id.mall_scroll_container)
        scrollContainer?.let {
            stateView = StateView.bind(it)
            stateView.setBackgroundRes(R.color.cf8f9fb_c2e2e33)
        }
        topTabLayout = rootView?.findViewById(R.id.mall_top_tab)
        searchLayout = rootView?.findViewById(R.id.vMallMainSearchLL)
        moreButton = rootView?.findViewById(R.id.moreBtn)
        shoppingCartButton = rootView?.findViewById(R.id.shopping_cart_btn)
        orderLayout = rootView?.findViewById(R.id.vIndexTopOrderFL)
        containerLayout = rootView?.findViewById(R.id.vMallContainerLL)
        pager = rootView?.findViewById(R.id.vMallMainVP)
        orderDot = rootView?.findViewById(R.id.vOrderDotIV)
        categoryView = rootView?.findViewById(R.id.vCategoryTV)
        brandHeadScroll = rootView?.findViewById(R.id.mall_brand_head_scroll)
        firstHeadRecycler = rootView?.findViewById(R.id.recycler_first_head)
        firstTabLayout = rootView?.findViewById(R.id.recycler_first_tab)
        firstTabBg = rootView?.findViewById(R.id.recycler_first_tab_bg)
        otherFragmentContainer = rootView?.findViewById(R.id.mall_main_other_fragment)

        toTopButton = rootView?.findViewById(R.id.iv_to_top)
        cartCountView = rootView?.findViewById(R.id.tvNews)
        searchTextView = rootView?.findViewById(R.id.home_tv_search)
        shadowView = rootView?.findViewById(R.id.vShadowView)
        // Registered here and unregistered in onDestroyView, so the event handlers run only while
        // the view exists and can use binding.
        EventBus.getDefault().register(this)
        // The presenter must exist before the calls that follow. Each of those calls is null-safe
        // and would be skipped without it.
        initPresenter()

        presenter?.getShoppingCartCount(cartCountView)
        firstHeadRecycler?.run {
            presenter?.initHeadRecycler(this)
        }

        // The other-tab fragment is attached once here through the child manager and reused for
        // every non-first top tab.
        if (otherFragmentContainer != null) {
            otherFragment = MallPlatformOtherFragment().newInstance("", "")
            otherFragment?.let {
                childFragmentManager.beginTransaction()
                    .replace(R.id.mall_main_other_fragment, it)
                    .commit()
            }
        }
        val back = rootView?.findViewById<ImageView>(R.id.ic_back)
        back?.let {

            back.setImageResource(R.drawable.ic_back)
            // A FragmentContainerActivity gets its own onBackPressed. Any other ComponentActivity
            // goes through its back dispatcher, and other contexts do nothing.
            back.setOnClickListener {
                context?.let {
                    (it as? ComponentActivity)?.let { activity ->
                        if (activity is FragmentContainerActivity) {
                            activity.onBackPressed()
                        } else {
                            activity.onBackPressedDispatcher.onBackPressed()
                        }
                    }
                }
            }
        }
        // Special style: the header background is removed, header icons and texts turn white, and
        // the shadow image is hidden. The style supplies both translated images, and the top tabs
        // use white text and a white indicator.
        if (backgroundStyle?.isSpecial() == true) {
            binding.recyclerFirstHead.background = null
            binding.img0.colorTint(R.color.white)
            binding.img3.colorTint(R.color.white)
            binding.tv0.textColor(R.color.white)
            binding.tv4.textColor(R.color.white)
            binding.img4.colorTint(R.color.white)
            binding.img5.colorTint(R.color.white)
            binding.tv3.textColor(R.color.white)
            binding.tv5.textColor(R.color.white)
            binding.vCategoryTV.textColor(R.color.white)
            binding.vCategoryTV.drawableTint(R.color.white)
            binding.imgShadow.visibility = View.GONE
            backgroundStyle?.apply {
                this.attachHeaderImage(binding.mallSpecialImageHeader)
                this.attachBodyImage(binding.mallSpecialImageBody)
            }
            topTabLayout?.apply {
                setTabTextColors(
                    ContextCompat.getColor(requireContext(), R.color.cffffff),
                    ContextCompat.getColor(requireContext(), R.color.cffffff)
                )
                setSelectedTabIndicatorColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.cffffff
                    )
                )
            }
        } else {
            binding.img0.colorTint(R.color.c000000)
        }
        MallServiceAttr.attachHome(binding.img0, binding.tv0)
        presenter?.getDefaultSearch()
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_mall_main
    }

    override fun lifecycleCtr(): Lifecycle {
        return viewLifecycleOwner.lifecycle
    }

    /**
     * Posting ShoppingCartEvent also reaches this fragment's own subscriber, which refreshes the
     * cart badge. The coupon badge is fetched only for a logged-in user. Every resume re-queries
     * the new-user coupon and records page time.
     */
    override fun onResume() {
        super.onResume()
        backgroundStyle?.onPageActive()
        EventBus.getDefault().post(ShoppingCartEvent())
        if (IUserInfoHolder.userInfo.hasLogin()) {
            presenter?.showNewsCount(binding.couponTvNews)
        } else {
            binding.couponTvNews.gone()
        }
        reportPageTime()

        presenter?.newPeopleCoupon()
        onLoadedListener?.onLoaded()
        MImmersionBar.resume(this, binding.vAgencyToolBar, true)
    }

    fun setOnLoadedListener(listener: MTMainActivity.FragmentOnLoadedListener?) {
        onLoadedListener = listener
    }

    /**
     * The same screen with the back icon made visible; the click handling comes from the base
     * initView.
     */
    class WithBack : MallHomeFragment() {

        override fun initView() {
            super.initView()
            rootView?.findViewById<ImageView>(R.id.ic_back)?.apply {
                visible()
            }
        }

    }

    companion object {
        fun newInstance() = MallHomeFragment()
    }

    /**
     * Mirrors onResume: the background style is told the page is inactive before the base pause
     * runs.
     */
    override fun
      onPause() {
        backgroundStyle?.onPageInactive()
        super.onPause()
    }

    /**
     * The ad manager is released together with the fragment itself rather than in onDestroyView.
     */
    override fun onDestroy() {
        adWindowManager?.onDestroy()
        super.onDestroy()
    }

    /**
     * Undoes registrations made in initView and initListener: EventBus, the presenter, and the
     * header offset listener.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        presenter?.onDestroy()
        appBarLayout?.removeOnOffsetChangedListener(headerScrollListener)
        super.onDestroyView()
    }

    /**
     * The first time the fragment becomes visible, it shows the loading state and starts the
     * tab-and-banner request and the order request.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        showLoadingView()
        presenter?.fetchTabAndBannerInfo()
        presenter?.fetchOrderNewInfo()
        backgroundStyle?.onPageActive()
    }

    /**
     * lifecycleCtr hands out the view lifecycle, but this owner is the fragment itself, so its
     * lifecycle spans view recreation.
     */
    override fun getLifeOwner(): LifecycleOwner {
        return this
    }

    override fun initPresenter() {
        //首页创建Presenter
        presenter = MallMainPresenter(this)
    }

    /**
     * True while the first top tab is selected. It gates refresh enabling and scroll-to-top
     * routing, and decides which of toTopListener and toTopOtherListener may act.
     */
    private var isMainTabShowing = true

    /**
     * Moves both background images with the app bar offset, skipping repeats of the last offset,
     * and toggles the to-top control at the collapse boundary. Example: with totalScrollRange 300,
     * offset -300 counts as collapsed and, if the button is gone, calls toTopListener(false);
     * offset -120 with the button visible calls toTopListener(true). A null layout falls back to a
     * range of 300.
     */
    private val headerScrollListener by lazy {
        object : AppBarLayout.OnOffsetChangedListener {
            private var lastOffset = 0
            override fun onOffsetChanged(layout: AppBarLayout?, offset: Int) {
                if (lastOffset != offset) {
                    lastOffset = offset
                    setHeaderTranslation(offset.toFloat())
                    setBodyTranslation(offset.toFloat())
                }
                if (abs(offset) >= (layout?.totalScrollRange ?: 300)) {
                    if (toTopButton?.visibility == View.GONE) {
                        toTopListener(false)
                    }
                } else if (toTopButton?.visibility == View.VISIBLE) {
                    toTopListener(true)
                }
            }
        }
    }

    /**
     * Switches to main mode: pager views become visible, the other container is hidden, and the
     * header minimum height is set to getDp(70). The presenter is told the navigation id, offsets
     * are reset, and the header listener is re-added after showOtherTab removed it.
     */
    private fun showMainTab(navigationId: String) {
        isMainTabShowing = true
        dismissStateView()
        firstHeadRecycler?.visible()
        firstTabLayout?.visible()
        firstTabBg?.visible()
        pager?.visible()
        otherFragmentContainer?.gone()
        brandHeadScroll?.setMinimumHeight(getDp(70))
        presenter?.mainTabSelected(navigationId)
        resetHeaderOffset()
        appBarLayout?.addOnOffsetChangedListener(headerScrollListener)
    }

    /**
     * Switches to other mode. Refresh is turned off directly, because the offset listener only
     * enables it while isMainTabShowing is true. The minimum height adds the measured tab top
     * image height, which is 0 if the image is unmeasured or missing. The header listener is
     * removed so the images stay at rest.
     */
    private fun showOtherTab(index: Int, tab: MallTabEntity) {
        isMainTabShowing = false
        refreshLayout?.isEnabled = false
        firstHeadRecycler?.gone()
        firstTabLayout?.gone()
        firstTabBg?.gone()
        pager?.gone()
        otherFragmentContainer?.visible()
        val height = tabTopImage?.measuredHeight ?: 0
        brandHeadScroll?.setMinimumHeight(getDp(44) + height)
        otherFragment?.otherTabSelected(index, tab)
        resetHeaderOffset()
        appBarLayout?.removeOnOffsetChangedListener(headerScrollListener)
    }

    /**
     * Only main mode may drive the to-top control through this entry; toTopOtherListener is the
     * counterpart for other mode.
     */
    fun toTopListener(isShow: Boolean) {
        if (isMainTabShowing)
            ViewAnimManager.toTopListener(context, toTopButton, shoppingCartButton, isShow)
    }

    fun toTopOtherListener(isShow: Boolean) {
        if (!isMainTabShowing)
            ViewAnimManager.toTopListener(context, toTopButton, shoppingCartButton, isShow)
    }

    private fun setBottomShadowVisible(isShow: Boolean) {
        (activity as? MTMainActivity)?.visibleBottomShadow(isShow)
    }

    private var pager: ViewPager? = null
    private var tabTopImage: AppCompatImageView? = null
    private var refreshLayout: FixedSwipeRefreshLayout? = null
    private var appBarLayout: AppBarLayout? = null
    private var topTabLayout: XTabLayout? = null
    private var searchLayout: View? = null
    private var shoppingCartButton: View? = null
    private var moreButton: View? = null
    private var orderLayout: View? = null
    private var containerLayout: View? = null
    private var firstHeadRecycler: RecyclerView? = null
    private var firstTabLayout: MotorSlidingTabLayout? = null
    private var firstTabBg: RelativeLayout? = null
    private var scrollContainer: FrameLayout? = null
    private var orderDot: View? = null
    private var categoryView: View? = null
    private var brandHeadScroll: LinearLayout? = null
    private var otherFragmentContainer: FrameLayout? = null
    private var presenter: MallMainPresenter? = null


    /**
     * Adds a listener that tracks the highlighted title and description views of the given
     * adapter. On each selection it first restores the previous pair, then colors the new pair. A
     * description is restyled, and gets or loses the gradient background, only when it has
     * non-blank text.
     */
    private fun bindPageChangeListener(d: MallPlatformTabAdapter) {
        pager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            // Hold the currently highlighted views so the next selection can un-highlight them;
            // both are null until the first selection.
            private var titleView: TextView? = null
            private var descView: TextView? = null

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageSelected(position: Int) {
                currentPagerIndex = position
                resetTab()
                titleView = d.getTextTitle(position)
                descView = d.getTextDesc(position)
                highlightTab()
            }

            private fun highlightTab() {
                titleView?.apply {
                    textColor(R.color.cff3c08)
                }
                descView?.let {
                    val text = it.text
                    if (!text.isNullOrBlank()) {
                        it.textColor(R.color.cffffff)
                        it.setBackgroundResource(R.drawable.shape_gradient_ff653c_to_ff3c08_radius_45)
                    }
                }
            }

            private fun resetTab() {
                titleView?.textColor(R.color.c111e36_cdddddd)
                descView?.let {
                    val text = it.text
                    if (!text.isNullOrBlank()) {
                        it.textColor(R.color.c999999)
                        it.background = null
                    }
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Runs when the listener is created, so the tab at currentPagerIndex is highlighted
            // without waiting for a page change. Example: after a rebuild, currentPagerIndex is 0
            // and tab 0 is colored at once.
            init {
                onPageSelected(currentPagerIndex)
            }
        })
    }

    override fun getMFFragmentManager(): FragmentManager {
        return childFragmentManager
    }

    override fun refreshFinish() {
        refreshLayout?.isRefreshing = false
    }

    override fun displayOrderNewDot(visible: Boolean) {

        orderDot?.visibility = View.GONE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        // On logout, every login-bound badge and the bottom coupon banner are hidden without
        // asking the presenter.
        if (event.hasLogin) {
            presenter?.fetchOrderNewInfo()
            presenter?.getShoppingCartCount(cartCountView)
            presenter?.showNewsCount(binding.couponTvNews)
        } else {
            orderDot?.visibility = View.GONE
            cartCountView?.gone()
            binding.couponTvNews.gone()
            binding.layoutBottomCoupon.gone()
        }
    }

    /**
     * Only a positive integer shows the badge. Example: "05" shows 5, while "0", "-1", "" or "abc"
     * hide it.
     */
    override fun refreshShoppingCartCount(count: String) {
        val countInt = count.toIntOrNull()
        if (countInt != null && countInt > 0) {
            cartCountView?.visible()
            cartCountView?.text = countInt.toString()
        } else {
            cartCountView?.gone()
        }
    }

    /**
     * Shares its name with the login subscriber but takes a different event type, and EventBus
     * dispatches by parameter type. onResume posts this event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: ShoppingCartEvent) {
        presenter?.getShoppingCartCount(cartCountView)
    }


    /**
     * Rewrites the first chosen tab's subtitle depending on whether personal recommendation is on,
     * then rebuilds the tab adapter and binds a fresh highlight listener for it. Any exception,
     * such as get(0) on an empty list, is logged instead of propagating.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIndividualizationRecommendEvent(event: IndividualizationRecommendEvent) {
        try {
            chosenTabs?.get(0)?.apply {
                this.subtitle = if (PersonalityRecommendHelper.checkIsOpen(event.data)) {
                    "为您推荐"
                } else {
                    "为您精选"
                }

            }
            chosenTabs?.run {
                val tabAdapter = MallPlatformTabAdapter(this)
                firstTabLayout?.setTabViewAdapter(tabAdapter)
                firstTabLayout?.notifyDataSetChanged()
                bindPageChangeListener(tabAdapter)
            }
        } catch (e: Exception) {
            L.e(e)
        }
    }

    override fun attachSingleLifecycleObserver(observer: LifecycleObserver) {
        lifecycle.addObserver(observer)
    }

    /**
     * Refreshes only the visible page; the bounds check skips the call when no chosen tabs have
     * been bound yet.
     */
    override fun refreshSubFragment() {
        pager?.apply {
            val index = currentItem
            if (index >= 0 && index < pagerChildren.size) {
                pagerChildren[index].refresh()
            }
        }
    }

    /**
     * The ad window is considered only while the fragment is in front.
     */
    override fun noCouponShow() {
        if (isFrontState) {
            showAdWindowIfNeeded()
        }
    }

    override fun otherScrollToTop() {
        otherFragment?.scrollToTop()
    }

    /**
     * Exactly one received coupon uses the single-coupon dialog. A null list, an empty list or
     * more than one coupon goes to the multi-coupon dialog with the whole bean.
     */
    override fun showCouponDialog(newPeopleCouponBean: NewPeopleCouponBean) {
        newPeopleCouponBean.receivedCouponList?.run {
            if (this.size == 1) {
                // 单张优惠券样式
                NewPersonSingleCouponDialog(requireContext(), this[0]).show()
                return
            }
        }
        // 多张优惠券样式
        NewPeopleCouponDialog.showDialog(attachedContext, newPeopleCouponBean)
    }
}
