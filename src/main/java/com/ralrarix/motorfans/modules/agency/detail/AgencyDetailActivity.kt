/*
 * Shows a dealer's detail page, acting as the Contract.View for an AgencyDetailPresenter that
 * holds the loaded Agency, which every handler reads through presenter?.agency. initView registers
 * for login events and creates the presenter, so it must run before initData, whose fetch is
 * otherwise skipped because presenter is still null. When displayAgencyInfo receives the agency,
 * isNormalLayout chooses between a reduced header and a full one with a banner and a bottom action
 * bar. It then builds the top widget, the tab strip and the dynamic section. Tabs are fragments
 * that showFragmentByTitle swaps inside one container, and selectedTabPosition records the current
 * tab for the "see more" row.
 */
package com.ralrarix.motorfans.modules.agency.detail

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.viewpager.widget.ViewPager
import com.androidkun.xtablayout.XTabLayout
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.CenterToast
import com.daimajia.androidanimations.library.YoYo
import com.google.android.material.appbar.AppBarLayout
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.burylog.carbarn.BP_StoreDetail
import com.ralrarix.motorfans.cars.IAgencyTabPoint
import com.ralrarix.motorfans.cars.MotorPhotosActivity
import com.ralrarix.motorfans.cars.agency.AgencyOnSaleModelsActivity
import com.ralrarix.motorfans.cars.constant.AskExtraConfig
import com.ralrarix.motorfans.cars.dialog.CarportContractDialog
import com.ralrarix.motorfans.cars.price.AskPriceLaunch
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.cars.vo.CarportActivityItem
import com.ralrarix.motorfans.cars.vo.ImageList
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivityDetailAgencyBinding
import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.event.LoginEvent
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.account.login.LoginChainLaunch
import com.ralrarix.motorfans.modules.agency.AgencyHelper
import com.ralrarix.motorfans.modules.agency.detail.index.AgencyDetailOnSaleFragment
import com.ralrarix.motorfans.modules.agency.detail.sub.school.AgencySchoolListActivity
import com.ralrarix.motorfans.modules.agency.detail.sub.zone.AgencyZoneFragment
import com.ralrarix.motorfans.modules.agency.detail.sub.zone.AgencyZoneListActivity
import com.ralrarix.motorfans.modules.agency.drive.BookTestDriverModelActivity
import com.ralrarix.motorfans.modules.agency.sub.AgencySubListActivity
import com.ralrarix.motorfans.modules.carbarn.widget.OnCarportBottomNewClickListener
import com.ralrarix.motorfans.modules.detail.ImagePreviewActivity
import com.ralrarix.motorfans.modules.detail.bean.AllImagesDto
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.rentalmotor.MRentalHelper
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity
import com.ralrarix.motorfans.util.getAgencyPhoneWithOutDialog
import com.sankuai.waimai.router.annotation.RouterRegex
import io.reactivex.disposables.Disposable
import java.io.Serializable
import java.util.LinkedHashMap
import kotlin.Lazy
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.magicbox.annotations.KeepSuperState
import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.PagerChainTracker
import osp.leobert.android.tracker.pager.TrackedPager
import youth.lee.ssp.SSPCore

/**
 * pageId P_40071
 */
@RouterRegex(interceptors = [AgencyDetailRouterInterceptor::class], exported = true, regex = "/garage/dealer/.*")
@TrackedPager(autoReport = false, pagerPoint = "P_40071")
@KeepSuperState
@BP_StoreDetail
class AgencyDetailActivity : DataBindingActivity<ActivityDetailAgencyBinding>(), Contract.View, Contract.Parent {

    companion object{
        const val REQUEST_PERMISSION_TAKE_PHOTO = 880
        const val INTENT_AGENCY_ID = "agency_id"

        const val EXTRA_GOODS_ID = "goods_id"
        const val EXTRA_CONFIG = "extra_info"
        /**
         * Intent key whose value is mapped to a tab title in displayAgencyInfo, which then
         * overrides any tab name passed in through ExtraConfig.
         */
        const val EXTRA_JUMP_CONTENT = "selectedIntifier"

        /**
         * Starts the page with only a dealer id; goodId, jumpContent and extraConfig then fall
         * back to their defaults.
         */
        fun actionStart(context: Context?, agencyId: String) {
            val intent = Intent(context, AgencyDetailActivity::class.java)
            intent.putExtra(INTENT_AGENCY_ID, agencyId)
            context?.startActivity(intent)
        }

        /**
         * The ExtraConfig is serialized into the intent, and its extraTabName picks the tab
         * selected first on the full layout.
         */
        fun actionStart(context: Context?, agencyId: String, extra: ExtraConfig) {
            val intent = Intent(context, AgencyDetailActivity::class.java)
            intent.putExtra(INTENT_AGENCY_ID, agencyId)
            intent.putExtra(EXTRA_CONFIG, extra)
            context?.startActivity(intent)
        }

        /**
         * The goods id is not used to load data here; it goes into every tracking call and into
         * AgencyDetailPagerAdapter.
         */
        fun actionStart(context: Context?,agencyId:String,goodId:String){
            val intent = Intent(context, AgencyDetailActivity::class.java)
            intent.putExtra(INTENT_AGENCY_ID, agencyId)
            intent.putExtra(EXTRA_GOODS_ID, goodId)
            context?.startActivity(intent)
        }
    }

    /**
     * Reading the intent is deferred to the first access, since an activity has no intent while it
     * is being constructed; a missing extra becomes "".
     */
    private val agencyIdLazy:Lazy<String> = lazy { intent.getStringExtra(INTENT_AGENCY_ID) ?: "" }
    val agencyId:String
        get() = agencyIdLazy.value
    private val goodIdLazy:Lazy<String> = lazy { intent.getStringExtra(EXTRA_GOODS_ID) ?: "" }
    val goodId:String
        get() = goodIdLazy.value
    private val jumpContentLazy:Lazy<String> = lazy { intent.getStringExtra(EXTRA_JUMP_CONTENT) ?: "" }
    private val jumpContent:String
        get() = jumpContentLazy.value
    /**
     * A missing or wrongly typed extra yields a fresh ExtraConfig whose tab name is null. Because
     * the value is lazy, later reads return this same instance, so the tab name written in
     * displayAgencyInfo is seen by displayExtraTabPosition.
     */
    private val extraConfigLazy:Lazy<ExtraConfig> = lazy {
        intent.getSerializableExtra(EXTRA_CONFIG) as? ExtraConfig ?: ExtraConfig()
    }

    private val extraConfig:ExtraConfig
        get() = extraConfigLazy.value

    /**
     * Null whenever presenter is null or holds no agency, so each caller has to handle that case.
     */
    val agency:Agency?
        get() = presenter?.agency

    var presenter:AgencyDetailPresenter? = null
    var animator: YoYo.YoYoString? = null
    /**
     * Index of the banner image on screen; set by the banner page listener and used to allow
     * swipe-back only on the first image.
     */
    var currentImagePosition = 0
    var downX = 0F;
    var downY = 0F;
    /**
     * Filled in initView from the system's scaled touch slop.
     */
    var touchSlop = 0
    var isScrolling = false;
    var pagerAdapter: AgencyDetailPagerAdapter? = null
    /**
     * Index into pagerAdapter of the current tab, written by the tab listener and
     * displayExtraTabPosition and read by onSeeMoreClick.
     */
    var selectedTabPosition: Int = 0
    /**
     * Set by canScroll to the index one below the given position, with a floor of 0.
     */
    var previousPosition: Int = 0
    var topWidget: AgencyDetailTopWidget? = null
    /**
     * Disposed in onDestroy together with the presenter and the animator.
     */
    var requestDisposable:Disposable? = null
    override fun setContentViewId(): Int {
        return com.ralrarix.motorfans.R.layout.activity_detail_agency
    }

    override fun useAgency(): Agency? {
        return presenter?.agency
    }

    /**
     * Starts loading the dealer; the results come back through the Contract.View display methods.
     */
    override fun initData(savedInstanceState: Bundle?) {
        presenter?.fetchAgencyDetail()
    }

    /**
     * Connects the back, share, app bar, scroll and bottom bar listeners. The bottom bar handlers
     * read the agency when they are clicked, not when they are set, so they see whatever has
     * loaded by then.
     */
    override fun initListener() {
        binding?.vAgencyBackIV?.setOnClickListener { finish() }
        binding?.vBottomLL?.clickListener = object : OnCarportBottomNewClickListener {
            override fun onAskClick() {
                // Asking for a price needs a loaded agency; if none has loaded, the click does
                // nothing, not even tracking.
                val agency = presenter?.agency
                if (agency != null) {
                    // frompage_penult holds the page two steps back only when the previous page is
                    // P_30086 or P_30085. For the chain X → P_30085 → this page, it records X; for
                    // X → Y → this page, it records "".
                    MotorLogManager.track(
                        "A_40071001059",
                        Pair.create("id", agencyId),
                        Pair.create(
                            "frompage",
                            PagerChainTracker.reservePager(1)
                        ),
                        Pair.create(
                            "frompage_penult",
                            if ("P_30086" == PagerChainTracker.reservePager(1)
                                || "P_30085" == PagerChainTracker.reservePager(1)
                            ) PagerChainTracker.reservePager(
                                2
                            ) else ""
                        ),
                        Pair.create(
                            "goods_id",
                            goodId
                        ),
                        Pair.create("tab", IAgencyTabPoint.getTab())
                    )

                    // Only the shop id and scene are set on the config; the same tracking id is
                    // passed on to the launcher.
                    val config = AskExtraConfig()
                    config.agencyId = agency.shopId.toString()
                    config.scene = 2

                    AskPriceLaunch.launch(context, config, "A_40071001059")
                }
            }

            // The dialog is given the activity and the agency as they are now, which can be null
            // if nothing has loaded yet.
            override fun onContractClick() {
                CarportContractDialog(
                    context,
                    com.ralrarix.motorfans.R.style.AppTheme_BottomSheetDialog,
                    "",
                    "",
                    "",
                    "",
                    "",
                    1,
                    this@AgencyDetailActivity,
                    agency
                ).show()
            }

            // agencyId comes straight from the intent string and must be numeric for the toInt()
            // call below.
            override fun onPhoneClick() {
                MotorLogManager.track(
                    "A_400710121",
                    Pair.create("id", agencyId),
                    Pair.create(
                        "frompage",
                        PagerChainTracker.reservePager(1)
                    ),
                    Pair.create(
                        "frompage_penult",
                        if ("P_30086" == PagerChainTracker.reservePager(1)
                            || "P_30085" == PagerChainTracker.reservePager(1)
                        ) PagerChainTracker.reservePager(
                            2
                        ) else ""
                    ),
                    Pair.create(
                        "goods_id",
                        goodId
                    ),
                    Pair.create("tab", IAgencyTabPoint.getTab())
                )

                // getAgencyPhoneWithOutDialog dials the number it gets back; the callbacks do
                // nothing.
                getAgencyPhoneWithOutDialog(
                    agencyId.toInt(),
                    { },
                    { }
                )
            }

            // Rental handlers return without tracking when no agency is loaded. The LinkedHashMap
            // keeps the shopId column in insertion order for the dialog.
            override fun onRentalPhoneClick() {
                val agency = presenter?.agency ?: return
                MotorLogManager.track("A_ZC0663003790", Pair.create("shop_id", agency.shopId.toString()))
                val columnsMap: MutableMap<String, String> = LinkedHashMap()
                columnsMap["shopId"] = agency.shopId.toString()
                MRentalHelper.displayPhoneDialog(context, columnsMap, agency.tel, "A_ZC0663003790")
            }

            override fun onRentalWeChatClick() {
                val agency = presenter?.agency ?: return
                val columnsMap: MutableMap<String, String> = LinkedHashMap()
                columnsMap["shopId"] = agency.shopId.toString()
                MRentalHelper.displayWeChatDialog(context, columnsMap, agency.merchantWechat)
            }

            // Tracking runs before the trial check, so clicks on dealers without a trial vehicle
            // are still recorded and then answered with a toast.
            override fun onTrialClick() {
                val agency = presenter?.agency ?: return
                MotorLogManager.track("A_40071003850", Pair("shop_id", presenter?.agency?.shopId.toString()))

                if (!agency.isTrialRun) {
                    CenterToast.showToast("商家未提供试驾车")
                    return
                }

                // 发起预约试驾
                CheckableJobs.getInstance()
                        .next(HasLoginCheckJob(this@AgencyDetailActivity, true, "A_40071003850"))
                        .onAllCheckLegal {
                            BookTestDriverModelActivity.start(
                                    context,
                                    agency
                            )
                        }
                        .start()
            }

            // Opens the dealer's WeChat contact dialog, passing the agency's city and no extra
            // argument.
            override fun onWeChatClick() {
                val agency = presenter?.agency ?: return
                MotorLogManager.track("A_40071003095", Pair.create("shop_id", agency.shopId.toString()))
                AgencyHelper.displayAgencyWeChatInfoDialog(context, agency, agency.city, null, "A_40071003095")
            }
        }

        binding?.vShareIV?.setOnClickListener { showShareDialog() }
        // On the full layout, the translucent overlay's alpha follows how far the app bar has
        // collapsed. For example, a range of 300 with an offset of -150 gives 0.5. The reduced
        // layout returns early and leaves the overlay as it is.
        binding?.appbarlayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (isNormalLayout()) {
                return@OnOffsetChangedListener
            }
            val total = appBarLayout.totalScrollRange * 1.0f
            val colorView = Math.abs(verticalOffset) / total
            binding?.viewTran?.alpha = colorView
            if (verticalOffset == 0) {//全透明
                binding?.vTitleTV?.gone()
            } else {//半透明
                binding?.vTitleTV?.visible()
            }
        })
        binding?.rlSeeMore?.setOnClickListener { onSeeMoreClick() }
        binding?.vZoneDynamic?.setOnClickListener { onZoneDynamicClick() }
        // When the content scrolls back to the very top, the app bar's scrolling is turned off.
        // The delayed call then turns it on again.
        binding?.scrollview?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
            if (scrollY == 0 && oldScrollY > 0) {
                setAppBarScrollEnabled(false)
                // 滚回顶部后稍作延迟再恢复AppBar滚动
                binding?.scrollview?.postDelayed({
                    // setAppBarScrollEnabled casts the first child's layout params without a
                    // check, which throws if the binding or child is gone by the time the delayed
                    // call runs. The catch logs the exception so the callback does not crash.
                    try {
                        setAppBarScrollEnabled(true)
                    } catch (e: Exception) {
                        L.e(e)
                        e.printStackTrace()
                    }
                }, 100)
            }
        })
    }

    override fun initPresenter() {
        // Reading agencyId here triggers the lazy intent read; it is "" if the extra was missing.
        presenter = AgencyDetailPresenter(agencyId, this)
    }

    override fun initView() {
        // Matched by the unregister call in onDestroy; onLoginEvent receives events only between
        // the two.
        EventBus.getDefault().register(this)
        // The state view is bound to the content frame before the presenter exists, so it is ready
        // for any state the presenter reports.
        binding?.vContentFL?.let { stateView = StateView.bind(it) }
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        initPresenter()
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // Hands the page id P_40071 to SSPCore once the page first becomes visible.
        SSPCore.getInstance().injectMainData(this, listOf(Pair.create("page_id", "P_40071")))
    }

    /**
     * 设置appbar是否可以滚动
     *
     * @param isScroll
     */
    private fun setAppBarScrollEnabled(isScroll: Boolean) {
        // The true branch sets SCROLL together with EXIT_UNTIL_COLLAPSED, so the header scrolls
        // away only down to its collapsed height. Assigning the params back makes the child pick
        // up the new flags.
        val child = binding?.appbarlayout?.getChildAt(0)
        val params = child?.layoutParams as AppBarLayout.LayoutParams
        if (isScroll) {
            params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
            child?.layoutParams = params
        } else {
            params.scrollFlags = 0
        }
    }


    override fun displayActivity(data: List<CarportActivityItem>?) {
        // If this arrives before setupTopWidget has run, topWidget is still null and the banner
        // data is dropped.
        topWidget?.setTvBannerData(data, agencyId)
    }

    override fun displayPic(list: ArrayList<ImageList>) {
    }

    override fun displayPublishIcon(display: Boolean) {

    }

    override fun displayViewedMoreView(display: Boolean) {
        // Toggled by this callback and also recomputed by showFragmentByTitle from the shown child
        // fragment, so the call that runs last decides.
        binding?.rlSeeMore?.visibility = if (display) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    override fun displayAgencyInfo(agency: Agency) {
        // 区主信息
        binding?.tvZoneName?.text = agency.shopName
        binding?.tvZoneOwner?.text = "圈主：" + agency.hoopOwnerName
        ImageLoader.adapterLoadImgWithHolder(
            binding?.ivZoneImg, agency.getLogo(), 6,
            com.zennerel.emotofine.R.drawable.agency_moren
        )

        binding?.vShopTitleTV?.text = "商家动态（" + agency.hoopMomentCnt + "）"
        // The zone click uses the non-null assertion on hoopId, so it expects the agency to have a
        // hoop id whenever the zone row can be tapped.
        binding?.rlZone?.setOnClickListener {
            val params = arrayOf(Pair.create("shop_id", agency.shopId.toString()),
                Pair.create("hoop_id", agency.hoopId))
            MotorLogManager.track(
                "A_40071003846",
                *params
            )
            ZoneDetailActivity.launch(context, agency.hoopId!!)
        }

        if (jumpContent.isNotEmpty()) {
            // Maps the external key to a tab title, so "used" becomes "二手摩托". An unknown key maps
            // to "", which is still written into extraConfig and counts as a tab name that is set
            // but empty.
            val jumpContentTitle = when (jumpContent) {
                "total" -> "综合"
                "newcar" -> "新车优惠"
                "used" -> "二手摩托"
                "rentcar" -> "租摩托车"
                "dynamic" -> "商家动态"
                "appointment" -> "预约试驾"
                "drivetest" -> "驾校报名"
                "activity" -> "商家活动"
                "server" -> "维修救援"
                else -> ""
            }
            extraConfig.extraTabName = jumpContentTitle
        }

        // isNormalLayout returning true leads to the reduced, uncertified layout; false leads to
        // the full layout.
        if (isNormalLayout()) {
            displayUncertifiedLayout(agency)
        } else {
            displayNormalLayout(agency)
        }

        //log
        PagerChainTracker.pressData(
            this,
            arrayListOf(
                Pair.create("id", agency.shopId.toString()),
                Pair.create(
                    "frompage",
                    PagerChainTracker.reservePager(1)
                ),
                Pair.create(
                    "frompage_penult",
                    if ("P_30086" == PagerChainTracker.reservePager(1)
                        || "P_30085" == PagerChainTracker.reservePager(1)
                    ) PagerChainTracker.reservePager(2) else ""
                ),
                Pair.create("goods_id", goodId),
                Pair.create("tab", IAgencyTabPoint.getTab()),
                Pair("type", if (agency.trialRun) "可试驾" else "不可试驾"),
                Pair(
                    "ifmember",
                    if (agency.isNotPayedAndSecondHandAgency) "非会员" else "会员"
                ),
                Pair("pagetab", this.extraConfig.extraTabName ?: "综合")
            )
        )

        // @TrackedPager on this class sets autoReport = false, so the page report is triggered
        // here, after pressData has supplied its parameters.
        PagerChainTracker.manualReport()

        setupTopWidget(agency)

        //tab part
        pagerAdapter = AgencyDetailPagerAdapter(
            supportFragmentManager,
            agency,
            goodId
        )
        if (pagerAdapter!!.fragmentList.size == 0) {
            binding?.rlSeeMore?.gone()
            binding?.ftablayout?.gone()
        } else {
            if (binding?.ftablayout?.visibility == View.VISIBLE) {
            }
            // The reduced layout always opens the first page. The full layout looks up the title
            // from extraConfig, so a requested "二手摩托" opens that tab if the adapter has it.
            if (isNormalLayout()) {
                showFragmentByTitle(pagerAdapter!!.getPageTitle(0).toString())
            } else {
                var tabPointer = 0
                if (!extraConfig.extraTabName.isNullOrEmpty()) {
                    tabPointer = pagerAdapter!!.getTabPosition(extraConfig.extraTabName ?: "")
                }
                showFragmentByTitle(pagerAdapter!!.getPageTitle(tabPointer).toString())
            }

            binding?.ftablayout?.let {
                // Each tab gets an inflated custom view so that updateTabStyle can later recolour
                // its text and toggle its icon; every tab starts with the unselected colour.
                for (i in 0 until pagerAdapter!!.count) {
                    val tab = it.newTab()
                    val customView = layoutInflater.inflate(com.ralrarix.motorfans.R.layout.view_emoto_tab_custom_layout, null)
                    val textView = customView.findViewById<TextView>(com.ralrarix.motorfans.R.id.tabText)
                    textView.setTextColor(ContextCompat.getColor(context, com.ralrarix.mtvideo.R.color.c444444))
                    textView.text = pagerAdapter!!.getPageTitle(i)
                    tab.customView = customView
                    it.addTab(tab)
                }
                it.setOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: XTabLayout.Tab?) {
                        // A null tab counts as position 0. Swipe-back gesture is allowed only on
                        // the first tab, so horizontal swipes on other tabs are not taken as a
                        // back gesture.
                        selectedTabPosition = tab?.position ?: 0
                        updateTabStyle(tab, true)

                        MotorLogManager.track(
                            "A_40071003082",
                            Pair("shop_id", agencyId),
                            Pair("tab", pagerAdapter!!.getPageTitle(selectedTabPosition).toString())
                        )

                        showFragmentByTitle(pagerAdapter!!.getPageTitle(selectedTabPosition).toString())
                        binding?.baseGestureLayout?.setCanSwipeBack(selectedTabPosition == 0)
                    }

                    override fun onTabReselected(tab: XTabLayout.Tab?) {
                        updateTabStyle(tab, true)
                    }

                    override fun onTabUnselected(tab: XTabLayout.Tab?) {
                        updateTabStyle(tab, false)
                    }
                })
                if (pagerAdapter != null) {
                    // Selects the requested tab in the strip, or the first one when no tab name
                    // was given.
                    this.displayExtraTabPosition(pagerAdapter!!)
                }
            }
        }

        //区动态
        supportFragmentManager.beginTransaction()
            .replace(
                com.ralrarix.motorfans.R.id.viewDynamic,
                AgencyZoneFragment.newInstance(
                    agency.shopId.toString(),
                    true,
                    agency.hoopId
                )
            )
            .commitAllowingStateLoss()
    }


    /**
     * 选中外部指定的 tab，未指定时选中第一个
     *
     * @param rentalAgencyAdapter
     */
    private fun displayExtraTabPosition(rentalAgencyAdapter: AgencyDetailPagerAdapter) {
        // A null tab name selects tab 0. Any other value, including "" from an unknown jump key,
        // is looked up through the adapter. Any exception is logged and leaves the selection
        // unchanged.
        try {
            val configInfo = extraConfig
            if (configInfo.extraTabName == null) {
                L.e("miloDev", "displayExtraTabPosition")
                selectedTabPosition = 0
                binding?.ftablayout?.getTabAt(selectedTabPosition)?.select()
                return
            }
            selectedTabPosition = rentalAgencyAdapter.getTabPosition(configInfo.extraTabName ?: "")
            binding?.ftablayout?.getTabAt(selectedTabPosition)?.select()
        } catch (e: Exception) {
            L.e(e)
        }
    }

    private fun isNormalLayout(): Boolean {
        // True when no agency is loaded, or when the agency is an unpaid second-hand dealer that
        // is not a rental dealer. A rental dealer always gives false, so it gets the full layout.
        return (presenter?.agency?.isNotPayedAndSecondHandAgency ?: true) && !(presenter?.agency?.isRentalAgency ?: false)
    }

    private fun isShopBlocked(): Boolean {
        // isBlocked is a string; only one that parses to 1 counts as blocked. A null or
        // non-numeric value reads as 0, which means not blocked.
        return (presenter?.agency?.isBlocked?.toIntOrNull() ?: 0) == 1
    }


    private fun showShareDialog() {
        // Without a loaded agency the share sheet is not shown.
        val agency = agency ?: return
        val url =
            "https://m.shop-site.example/garage/dealer/${agency.shopId}?share=1"
        val shareConfig = More.ShareConfig(
            agency.shopName,
            "查本地摩托车经销商就上摩托范",
            agency.logo,
            url,
            "shop_detail",
            agency.shopId
        )
        shareConfig.wechatMiniPath = "/pages/webview/webview?url=https://m.shop-mirror.example/garage/dealer/${presenter?.agency?.shopId}"
        shareConfig.type = 7
        shareConfig.wechatMiniId = "WECHAT_MINI_PROGRAM_ID"

        // The wrapper maps the dialog's share key to the share point S_00000000000116 and attaches
        // shop context data only to that point. Every other key and point falls through to the
        // defaults or gets an empty list.
        More.of(shareConfig, object : BuryPointContextWrapper() {
            override fun transferKeyInternal(originKey: String?): Set<BuryPoint> {
                if ("MoreDialog_transfer_share" == originKey) {
                    return mutableSetOf(BuryPointFactory.normal("S_00000000000116"))
                }
                return super.transferKeyInternal(originKey)
            }

            override fun createContextDataInternal(postToPoint: String?): List<Pair<String, String>> {
                return if ("S_00000000000116" == postToPoint) {
                    mutableListOf(
                        Pair.create("reality_type", "shop"),
                        Pair.create("reality_id", agencyId),
                        Pair.create("relation_type", "NULL"),
                        Pair.create("relation_id", "NULL"),
                        Pair.create("pageId", "P_40071"),
                    )
                } else arrayListOf()
            }
        }).apply {
            addAction(More.ActionConfig(
                com.zennerel.emotofine.R.drawable.bd_store_baocuo,
                "信息纠错"
            ) {
                onShopCorrectClick(agency)
            })


            // The blacklist action is added only when isShopMan is not true, which includes the
            // case where no agency is loaded.
            if (presenter?.agency?.isShopMan != true) {
                //只有不是店主，才可以加入黑名单
                val targetUserId = agency.shopId.toString()
                addAction(
                    More.ActionConfig(
                        if (isShopBlocked()) com.zennerel.emotofine.R.drawable.bd_icon_lahei_pre else com.zennerel.emotofine.R.drawable.bd_icon_lahei,
                        if (isShopBlocked()) "移出黑名单" else "加入黑名单",
                        if (isShopBlocked()) ContextCompat.getColor(
                            context,
                            com.zennerel.emotofine.R.color.cff5924
                        ) else ContextCompat.getColor(context, com.zennerel.emotofine.R.color.c666666)
                    ) {
                        showBlacklistDialog(
                            targetUserId,
                            "确定将此商家移除黑名单",
                            "加入黑名单后，你将无法看到该商家发布的所有二手车，如需移除黑名单，可在“我的-设置-隐私设置-黑名单管理”中进行移除。",
                            1
                        )
                    }
                )
            }

            addAction(More.ActionConfig(
                com.zennerel.emotofine.R.drawable.bd_mf_agency_more_certificates,
                "其它信息"
            ){
                onOtherInfoClick()
            })
        }.show(this)
    }


    /**
     * Opens the correction page for a logged-in user; otherwise it records the login trigger and
     * opens login, and the user has to tap again after logging in.
     */
    private fun onShopCorrectClick(detailBean: Agency) {
        MotorLogManager.track("A_40071001233", Pair.create("id", detailBean.shopId.toString()))
        if (Utility.checkHasLogin()) {
            WebActivityStarter.startStoreCorrect(
                context,
                detailBean.shopId.toString(),
                detailBean.shopName
            )
        } else {
            Utility.trackLoginTrigger("A_40071001233")
            Utility.startLogin(context)
        }
    }

    private fun showBlacklistDialog(
        targetUserId: String,
        message: String,
        desc: String,
        actionType: Int
    ) {
        // Tracking happens before the login gate, so clicks from logged-out users are also
        // counted.
        MotorLogManager.track("A_ZC0663004633", Pair.create("shop_id", targetUserId))
        if (!Utility.checkHasLogin()) {
            Utility.trackLoginTrigger("A_ZC0663004633")
            Utility.startLogin(this@AgencyDetailActivity)
            return
        }
        // lateinit works here because the dialog is only used inside the button lambdas, which run
        // after it has been assigned.
        lateinit var dialog: CommonDialog
        // Which dialog is shown depends on the blocked state when the dialog opens: blocked shows
        // the remove prompt using message, centered, and unblocked shows the block prompt using
        // desc.
        if (isShopBlocked()) {
            dialog = CommonDialog(
                context, "提示",
                message, "取消",
                "移除",
                { dismissDialog(dialog) },
                {
                    removeFromBlacklist(
                        dialog,
                        actionType,
                        targetUserId
                    )
                }
            )
            dialog.showDialog()
            dialog.setContentGravity(Gravity.CENTER)
        } else {
            dialog = CommonDialog(
                context, "提示",
                desc, "取消",
                "拉黑",
                { dismissBlacklistDialog(dialog) },
                { addToBlacklist(dialog, actionType, targetUserId) }
            )
            dialog.showDialog()
        }
    }

    private fun dismissDialog(dialog: CommonDialog?) {
        dialog?.dismiss()
    }

    private fun removeFromBlacklist(
        dialog: CommonDialog?,
        actionType: Int,
        targetUserId: String
    ) {
        // The dialog is dismissed before the presenter request starts, so no confirmation stays on
        // screen while the request runs.
        dialog?.dismiss()
        this@AgencyDetailActivity.presenter?.processRemoveBlacklistAction(actionType, targetUserId)
    }

    private fun dismissBlacklistDialog(dialog: CommonDialog?) {
        dialog?.dismiss()
    }

    private fun addToBlacklist(
        dialog: CommonDialog?,
        actionType: Int,
        targetUserId: String
    ) {
        dialog?.dismiss()
        this@AgencyDetailActivity.presenter?.processAddBlacklistAction(actionType, targetUserId)
    }

    private fun onOtherInfoClick(){
        // The tracking runs first; the return inside the argument list then leaves this method
        // without starting the screen when no agency is loaded.
        MotorLogManager.track("A_40071004532", Pair.create("shop_id",agencyId))

        AgencyOtherInfoActivity.start(
            this,
            presenter?.agency ?: return,
            agencyId
        )
    }

    override fun onResume() {
        // The top widget is notified before the superclass in both onResume and onStop; it stays
        // null until an agency has been shown.
        topWidget?.onResume()
        super.onResume()
    }

    override fun onStop() {
        topWidget?.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        // Releases the event subscription, presenter, pending request and animation before the
        // activity is torn down.
        EventBus.getDefault().unregister(this)
        presenter?.onDestroy()
        requestDisposable?.dispose()
        animator?.stop(true)
        super.onDestroy()
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun bindBuryPointContext() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        if (!event.hasLogin) {
            topWidget?.updateFollowStatus(false, false)
        }
        if (event.hasLogin) {
            presenter?.queryBlacklistStatus()
        }
    }

    private fun initBannerLoader() {
        // Banner images are loaded through the app's ImageLoader, with the agency_moren drawable
        // passed as both fallback images.
        binding?.bannerImage?.setImageLoader(object : com.youth.banner.loader.ImageLoader() {
            override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
                ImageLoader.Factory
                    .with(this@AgencyDetailActivity.context)
                    .loadImg(
                        imageView,
                        path?.toString(),
                        com.zennerel.emotofine.R.drawable.agency_moren,
                        com.zennerel.emotofine.R.drawable.agency_moren
                    )
            }
        })
    }

    /**
     * Sets up the certified layout. The zone row shows only when hoop info exists, the favourite
     * state is requested, and the bottom bar adapts to the dealer type. The banner is filled only
     * when the image list with placeholders is non-empty.
     */
    private fun displayNormalLayout(agency: Agency) {
        //具体参数设置
        binding?.vTitleTV?.text = "下拉看图"
        binding?.rlZone?.visibility = if ((agency.ifExitHoopInfo())) View.VISIBLE else View.GONE

        presenter?.getUserFavorite()
        binding?.vBottomLL?.visible()
        binding?.vBottomLL?.displayByAgencyType(agency)
        binding?.bannerImage?.visible()
        val imageList = agency.allImageWithHolder
        if (imageList != null && imageList.isNotEmpty()) {
            val imagesUrls = imageList.map {
                it.imgUrl
            }
            binding?.bannerImage?.setImages(imagesUrls)
            initBannerLoader()
            binding?.bannerImage?.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    currentImagePosition = position
                    // The counter is one-based: with 5 images, page index 2 shows "3/5".
                    binding?.vAgencyImgCntTV?.text = "" + (position + 1) + "/" + imageList.size
                    binding?.baseGestureLayout?.setCanSwipeBack(currentImagePosition == 0)
                }
            })
            binding?.bannerImage?.setOnBannerListener { position ->
                MotorPhotosActivity.newInstanceForAgency(context, presenter?.agency?.shopId ?: 0, presenter?.agency?.shopName)
            }
            binding?.bannerImage?.setOnClickListener {
                MotorPhotosActivity.newInstanceForAgency(context, presenter?.agency?.shopId ?: 0, presenter?.agency?.shopName)
            }
            binding?.vImgContainerLL?.visible()
            binding?.vAgencyImgCntTV?.text = "1/" + imageList.size
            binding?.bannerImage?.isAutoPlay(false)
            binding?.bannerImage?.start()

            // The banner list can contain placeholders while allImages is empty. In that case the
            // no-image view is shown and made clickable, and the counter is hidden.
            if (!agency.allImages.isNullOrEmpty()) {
                binding?.ivNoImage?.gone()
                binding?.vAgencyImgCntTV?.visible()
            } else {
                binding?.ivNoImage?.visible()
                binding?.ivNoImage?.isClickable = true
                binding?.vAgencyImgCntTV?.gone()
            }

        }
    }

    /**
     * 未认证的 layout 表现
     *
     * @param data
     */
    private fun displayUncertifiedLayout(data: Agency) {
        // Any positive image count becomes 1; a count of 0 or below is left as it is. The agency
        // object is changed in place.
        if (data.imgNums > 0) {
            data.imgNums = 1
        }

        binding?.vTitleTV?.text = "暂未认证"
        binding?.vTitleTV?.setCompoundDrawables(null, null, null, null);

        // Hides the activity row, see-more row, zone sections, bottom bar and tab strip. The logo
        // is shown in the no-image view in place of the banner.
        topWidget?.binding?.rlActivity?.gone()
        binding?.rlSeeMore?.gone()
        binding?.viewSeeMoreLine?.gone()
        binding?.rlZone?.gone();
        binding?.vZoneDynamic?.gone()
        binding?.viewDynamic?.gone()

        binding?.vBottomLL?.visibility = View.GONE
        binding?.ftablayout?.visibility = View.GONE
        binding?.ivNoImage?.visible()
        binding?.bannerImage?.gone()
        ImageLoader.Factory
            .with(context)
            .loadImg(binding?.ivNoImage, data.getLogo(), com.zennerel.emotofine.R.drawable.agency_moren, com.zennerel.emotofine.R.drawable.agency_moren)

        binding?.vImgContainerLL?.gone()
        // Tapping the header overlay previews the logo as a single image, but only when the logo
        // is non-empty and the context is an AppCompatActivity.
        binding?.viewTran?.setOnClickListener {
            if (data.logo.isNotEmpty()) {
                val imageInfo = ImageInfo();
                imageInfo.imgUrl = data.getLogo();
                val allImagesDto = AllImagesDto.newBuilder()
                    .images(listOf(imageInfo))
                    .type("essay_detail")
                    .collectState(0)
                    .build();
                (context as? AppCompatActivity)?.apply {
                    ImagePreviewActivity.newInstance(this, allImagesDto, 0, true, false);
                }
            }
        }
    }

    /**
     * Fragments are tagged with their page title, so titles must be unique. The matching page is
     * added through getItem the first time and shown on later calls. Every other fragment that
     * already exists is hidden, and pages that were never shown are skipped. For titles [A, B]
     * with A showing, showing B adds B and hides A.
     */
    private fun showFragmentByTitle(type: String) {
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        if (pagerAdapter == null) {
            return
        }
        for (i in 0 until pagerAdapter!!.count) {
            val title = pagerAdapter!!.getPageTitle(i).toString()
            var fragment = fm.findFragmentByTag(title)

            if (title == type) {
                if (fragment == null) {
                    fragment = pagerAdapter!!.getItem(i)
                    ft.add(com.ralrarix.motorfans.R.id.fragment_container, fragment, title)
                } else {
                    ft.show(fragment)
                }

                fragment.setMenuVisibility(true)
                fragment.userVisibleHint = true

                // A child that implements Contract.Child decides whether the see-more row is
                // visible, based on whether its list is empty.
                if (fragment is Contract.Child) {
                    binding?.rlSeeMore?.visibility = if (fragment.isEmptyList()) View.GONE else View.VISIBLE
                }
            } else {
                fragment?.let {
                    ft.hide(fragment)
                    fragment.setMenuVisibility(false)
                    fragment.userVisibleHint = false
                }
            }
        }
        ft.commitAllowingStateLoss()
    }


    private fun onSeeMoreClick() {
        // Sends the see-more tap by the title of the selected tab. Each branch tracks the tap
        // first and then checks whether the dealer offers that service, showing a toast when it
        // does not.
        val rentalAgencyAdapter = pagerAdapter ?: return

        val title = rentalAgencyAdapter.getPageTitle(
            selectedTabPosition
        ).toString()
        when (title) {
            "租摩托车" -> {
                MotorLogManager.track(
                    "A_40071003038",
                    Pair("shop_id", presenter?.agency?.shopId.toString())
                )
                // Only an explicit false blocks the rental list; with no agency loaded, the null
                // check below does nothing.
                if (presenter?.agency?.isRentalAgency == false) {
                    CenterToast.showToast("商家未提供租车服务")
                    return
                }
                if (presenter?.agency != null) {
                    AgencySubListActivity.actionStart(context, presenter?.agency, 4)
                }
            }
            "预约试驾" -> {
                MotorLogManager.track(
                    "A_40071002395",
                    Pair("shop_id", presenter?.agency?.shopId.toString())
                )
                if (!(presenter?.agency?.isTrialRun ?: false)) {
                    CenterToast.showToast("商家未提供试驾车")
                    return
                }
                presenter?.agency?.let { BookTestDriverModelActivity.start(context, it, "A_40071002395") }
            }
            "二手摩托" -> {
                MotorLogManager.track(
                    "A_40071002393",
                    Pair("shop_id", presenter?.agency?.shopId.toString())
                )
                if (presenter?.agency?.secondHandCount == 0) {
                    CenterToast.showToast("商家未发布二手车")
                    return
                }
                AgencySubListActivity.actionStart(context, presenter?.agency, 1)
            }
            "在售车型" -> {
                MotorLogManager.track(
                    "A_40071002390",
                    Pair("shop_id", presenter?.agency?.shopId.toString())
                )
                // Uses the first on-sale fragment among the adapter's pairs, passing its current
                // sub-tab name so the model list opens on the same tab, or "" when none exists.
                val fragmentList = rentalAgencyAdapter.fragmentList
                var firstFragment =
                    fragmentList.firstOrNull { pairs -> pairs.second is AgencyDetailOnSaleFragment }?.second as? AgencyDetailOnSaleFragment

                val tabName = firstFragment?.getCurrentTabName().orEmpty()
                if (presenter?.agency?.isNotPayedAndSecondHandAgency == true) {
                    CenterToast.showToast("暂未添加可售车辆")
                    return
                }
                presenter?.agency?.let { AgencyOnSaleModelsActivity.launch(context, it, tabName) }
            }
            "驾校报名" -> {
                MotorLogManager.track(
                    "A_40071003076",
                    Pair("shop_id", presenter?.agency?.shopId.toString())
                )
                presenter?.agency?.let { AgencySchoolListActivity.newInstance(context, it) }
            }
            else -> {
            }
        }

    }

    private fun onZoneDynamicClick() {
        presenter?.agency?.let {
            MotorLogManager.track("A_40071003845", Pair.create("shop_id", it.shopId.toString()))
            AgencyZoneListActivity.newInstance(context, it.shopId.toString())
        }
    }


    fun canScroll(position: Int) {
        // Moves the index back by one, with a floor of 0: position 3 gives 2 and position 0 gives
        // 0. Swipe-back is allowed only at position 0.
        previousPosition = if (position == 0) 0 else position - 1
        binding?.baseGestureLayout?.setCanSwipeBack(position == 0)
    }

    private fun updateTabStyle(tab: XTabLayout.Tab?, isSelect: Boolean) {
        // Selected tabs get the darker bold text and a visible icon; unselected tabs return to the
        // default colour and weight. The custom layout must contain tabIcon, because the lookup is
        // force-unwrapped.
        tab?.customView?.let { customView ->
            val mTextView = customView.findViewById<TextView>(com.ralrarix.motorfans.R.id.tabText)
            if (isSelect) {
                mTextView.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.c111111))
                mTextView.setTypeface(Typeface.DEFAULT_BOLD)
                customView.findViewById<ImageView>(com.ralrarix.motorfans.R.id.tabIcon)!!.visible()
            } else {
                mTextView.setTextColor(ContextCompat.getColor(context, com.ralrarix.mtvideo.R.color.c444444))
                mTextView.setTypeface(Typeface.DEFAULT)
                customView.findViewById<ImageView>(com.ralrarix.motorfans.R.id.tabIcon)!!.gone()
            }
        }
    }

    /**
     * Passed as a Serializable intent extra; extraTabName must equal one of the adapter's page
     * titles for the tab lookup to find it.
     */
    class ExtraConfig : Serializable {
        var extraTabName: String? = null
    }

    override fun notifyFollowStatus(followed: Boolean, isAction: Boolean) {
        // Dropped when the top widget has not been built yet.
        topWidget?.updateFollowStatus(followed, isAction)
    }

    private fun setupTopWidget(agency: Agency) {
        // A new widget is built and merged into the top frame each time an agency is displayed. In
        // the reduced layout its activity row is hidden. Its favourite click goes through the
        // login chain, and afterwards the favourite state is fetched again.
        topWidget =
            AgencyDetailTopWidget(
                this,
                agency
            )
        if (isNormalLayout()) {
            topWidget?.binding?.rlActivity?.gone()
        }
        binding?.vTopInfoFL?.let { topWidget?.mergeInto(it) }
        topWidget?.onFavClickListener = {
            LoginChainLaunch.launch(
                this,
                { presenter?.getUserFavorite() }
            )
        }
    }
}
