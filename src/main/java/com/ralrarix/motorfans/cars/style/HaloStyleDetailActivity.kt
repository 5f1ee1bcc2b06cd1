/*
 * Shows the detail page for one vehicle style, whose id arrives as an intent extra. initView
 * registers for EventBus, creates HaloStylePresenter and sets up the tool grid, and initData asks
 * the presenter to fetch data in the lifecycle coroutine scope. The presenter answers through the
 * view callbacks, mainly displayStyleInfo, which fills the header, pictures, prices, tool grid,
 * tab pager and bottom bar. Mutable fields carry state between these steps: carModelInfo,
 * followType, appBarStatus, the toolbar view and background, and the style selector. Click
 * handlers read either carModelInfo or presenter.carModelInfoEntity.
 */
package com.ralrarix.motorfans.cars.style

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.zenderen.android.framework.BaseGestureFrameLayout
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.CommonUtil
import com.zenderen.android.util.MImmersionBar
import com.zenderen.android.util.OnSingleClickListener
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.android.material.appbar.AppBarLayout
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.zone.bean.MotorRelatedZoneEntity
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.ad.vh.AdBannerConfig
import com.ralrarix.motorfans.business.ad.vh.AdBannerListItemInteract
import com.ralrarix.motorfans.business.ad.vh.AdBannerListSectionWidget
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.cars.CarPortCityChangeEvent
import com.ralrarix.motorfans.cars.MotorSubKingItemInteract
import com.ralrarix.motorfans.cars.MotorSubKingVHCreator
import com.ralrarix.motorfans.cars.MotorSubKingVO2
import com.ralrarix.motorfans.cars.RadiusBackgroundSpan
import com.ralrarix.motorfans.cars.bean.SimpleMotorStyleModelListEntity
import com.ralrarix.motorfans.cars.constant.AskExtraConfig
import com.ralrarix.motorfans.cars.deal.MotorDealListActivity
import com.ralrarix.motorfans.cars.dialog.CarCityAgencyListDialog
import com.ralrarix.motorfans.cars.dialog.HaloCarFavSuccessDialog
import com.ralrarix.motorfans.cars.fragment.KtMotorScoreFragment
import com.ralrarix.motorfans.cars.grade.CommitScoreManager
import com.ralrarix.motorfans.cars.grade.KtScoreCommitActivity
import com.ralrarix.motorfans.cars.img.MotorPhotosPagerActivity
import com.ralrarix.motorfans.cars.mvp.MotorDetailContract
import com.ralrarix.motorfans.cars.pdf.PdfViewActivity
import com.ralrarix.motorfans.cars.price.AskPriceAdAgencyCache
import com.ralrarix.motorfans.cars.price.AskPriceLaunch
import com.ralrarix.motorfans.cars.style.select.HaloStyleSelectFragment
import com.ralrarix.motorfans.cars.vovh.MotorKingVO2
import com.ralrarix.motorfans.common.patch.MediaContentBean
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.checkable.jobs.MissingMobileCheckJob
import com.ralrarix.motorfans.common.ui.StringUtil
import com.ralrarix.motorfans.common.ui.appbarlayout.IBarStatus
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.ui.dialog.MCommonListSheetDialog
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivityDetailHaloStyleBinding
import com.ralrarix.motorfans.draft.DraftEntity
import com.ralrarix.motorfans.edit.PublishDecideCallback
import com.ralrarix.motorfans.edit.PublishStarter
import com.ralrarix.motorfans.edit.PublishVideoActivity
import com.ralrarix.motorfans.edit.QuickPublishActivity
import com.ralrarix.motorfans.edit.po.FunnyBuryPoint
import com.ralrarix.motorfans.edit.po.MotionPublishData
import com.ralrarix.motorfans.edit.po.VideoPublishData
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity
import com.ralrarix.motorfans.event.LoginEvent
import com.ralrarix.motorfans.mine.feedback.SettingCommitActivity
import com.ralrarix.motorfans.mine.feedback.dto.FeedbackTypeDto
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.MissingMobileFacade
import com.ralrarix.motorfans.modules.account.login.LoginChainLaunch
import com.ralrarix.motorfans.modules.address.ChooseProvinceActivity
import com.ralrarix.motorfans.modules.address.mvp.ChooseProvincePresenter
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl
import com.ralrarix.motorfans.modules.address.vovh.ChoosePCIntentConfig
import com.ralrarix.motorfans.modules.carbarn.CarportHelper
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleCompareHistory
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.modules.carbarn.compare.pool.CarCompareCandidatesDao
import com.ralrarix.motorfans.modules.carbarn.compare.pool.CarCompareCandidatesDaoImpl
import com.ralrarix.motorfans.modules.carbarn.compare.pool.CompareSelectActivity
import com.ralrarix.motorfans.modules.carbarn.compare.pool.event.MotorFollowChangedEvent
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.MotorNcAdInfo
import com.ralrarix.motorfans.modules.carbarn.config.MotorStyleConfigActivity
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.modules.global.IConfigsHolder
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.record.PublishSelectConfig
import com.ralrarix.motorfans.modules.mine.record.PublishSelectSheetNew
import com.ralrarix.motorfans.spdao.DayNightDao
import com.ralrarix.motorfans.util.Check
import com.ralrarix.motorfans.util.Transformation
import com.ralrarix.motorfans.util.point.SwitchCityPointReport
import com.ralrarix.motorfans.util.span.MotorPriceRangeSpan
import com.ralrarix.motorfans.view.OnRotateActionListener
import com.ralrarix.motorfans.view.TouchClickImageView
import com.zennerel.emotofine.refit.RefitCalculatorActivity
import com.zennerel.emotofine.refit.RefitCarPublishBottomDialog
import com.zennerel.emotofine.refit.RefitWebActivity
import com.zennerel.emotofine.refit.parts.PartsWarehouseActivity
import com.milero.log.time.TimeDataManager
import com.sankuai.waimai.router.annotation.RouterRegex
import com.sankuai.waimai.router.common.DefaultUriRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.PagerChainTracker
import osp.leobert.android.tracker.pager.TrackedPager
import youth.lee.ssp.SSPCore
import kotlin.math.abs

/**
 * autoReport is false, so the page point is not reported on open; displayStyleInfo first presses
 * car id, subsidy and price data into PagerChainTracker, then calls manualReport once.
 */
@TrackedPager(
    autoReport = false,
    pagerPoint = "P_40236"
)
/**
 * Routes whose path matches the regex open this activity through HaloStyleDetailInterceptor;
 * exported lets them come from outside, and priority 1 ranks this handler against other matches.
 */
@RouterRegex(
    exported = true,
    interceptors = [HaloStyleDetailInterceptor::class],
    priority = 1,
    regex = "/garage/modeDetail/.*"
)
/**
 * Acts as the HaloStyle presenter's view and parent, and as the host that detail fragments query
 * for location, car data and bury-point context.
 */
class HaloStyleDetailActivity :
    DataBindingActivity<ActivityDetailHaloStyleBinding>(),
    HaloStyleContract.View,
    HaloStyleContract.Parent,
    MotorDetailContract.HostActivity {

    companion object {
        /**
         * Intent key for the style id. launch writes it and extraStyleId reads it.
         */
        const val EXTRA_STYLE_ID = "style_id"
        /**
         * Request code given to ChooseProvinceActivity; onActivityResult matches it to apply a
         * newly chosen city.
         */
        const val REQUEST_ADDRESS = 602

        /**
         * With a null context the safe call skips startActivity, so nothing opens.
         */
        fun launch(context: Context?, styleId: String) {
            context?.startActivity(Intent(context, HaloStyleDetailActivity::class.java).apply {
                putExtra(EXTRA_STYLE_ID, styleId)
            })
        }
    }

    /**
     * Built in initPresenter; nullable, so every call through it is a safe call and does nothing
     * until initView has created it.
     */
    var presenter: HaloStylePresenter? = null
    /**
     * Read lazily from the intent the first time it is used; a missing extra yields an empty
     * string through orEmpty, not null.
     */
    private val extraStyleId: String by lazy { intent.getStringExtra(EXTRA_STYLE_ID).orEmpty() }
    /**
     * Style currently on screen: set from the extra in initData and replaced when the user picks
     * another style; onCarModelListFetched does nothing while it is null.
     */
    private var styleId: String? = null
    /**
     * Assigned only inside the first-load block of displayStyleInfo; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var carIdText: String
    /**
     * Pager adapter rebuilt on every displayStyleInfo; startScoreCommit takes the current page's
     * fragment from it.
     */
    private var adapter: HaloStyleDetailAdapter? = null
    private var favSuccessDialog: HaloCarFavSuccessDialog? = null
    /**
     * Set by displayStyleInfo and null before the first load, so handlers that read it do nothing
     * until data has arrived.
     */
    var carModelInfo: CarModelInfoEntity? = null
    /**
     * Index of the selected pager page, updated by the page change listener built in
     * displayStyleInfo.
     */
    var pos: Int = 0
    private var publishSheet: PublishSelectSheetNew? = null
    /**
     * Handle of the last YoYo animation started by removeFab or displayFab.
     */
    private var fabAnimation: YoYo.YoYoString? = null
    /**
     * Zone delivered by onGetMotorScoreLabels; goToPublishMoments and joinZoneSuccess skip zone
     * publishing while it is null.
     */
    var motorRelatedZoneEntity: MotorRelatedZoneEntity? = null
    /**
     * View whose background alpha follows the app bar offset. initView points it at
     * layout_toolbar_transparent, and displayPicArea may swap it for the picture-background
     * toolbar.
     */
    private var viewToolbarTransparent: View? = null
    /**
     * True when displayPicArea found a picture for the header; refreshImmersionBar,
     * applyTextColorByTheme and changeBarStatus use it to pick status bar and icon colours.
     */
    private var isHasPicBg = false
    /**
     * Background given to the toolbar view when the bar collapses; displayPicArea switches it
     * between the picture background drawable and colorPrimary.
     */
    private var toolbarBgRes = com.zennerel.emotofine.R.color.colorPrimary

    @IBarStatus
    var appBarStatus: Int = 0
    /**
     * Subscription of the current ad banner load; loadAdBanner disposes the old one before
     * subscribing again, and onDestroy disposes the last.
     */
    private var disposable: Disposable? = null
    private var zoneDisposable: Disposable? = null

    // Style select fragment
    private var styleSelectFragment: HaloStyleSelectFragment? = null
    /**
     * Tag used with findFragmentByTag so the selector is added to the layout once and only shown
     * or hidden after that.
     */
    private val styleSelectFragmentTag = "HaloStyleSelectFragment"

    /**
     * Guards the one-time page report in displayStyleInfo, so switching styles or cities does not
     * report the page again.
     */
    private var first = true

    /**
     * Kept so displayStyleInfo can remove the previous listener before adding a new one; otherwise
     * every reload would add another and the tab track would fire several times per page change.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    /**
     * Follow state: 0 means followed, 2 means not. Fav callbacks and displayFavStatus set it;
     * changeFollowState, the share menu and onLoginEvent branch on it.
     */
    var followType: Int = 2

    /**
     * Chooses the branch in handlePublishEvent; the initial -1 matches no branch, so that call
     * does nothing.
     */
    var pubType = -1

    private var dataSetMKing = PandoraRealRvDataSet<MotorKingVO2.Impl>(Pandora.real())
    /**
     * Backs the horizontal tool grid: initKingRv binds it to the RecyclerView and populateKingList
     * refills it.
     */
    private var dataSetSub = PandoraRealRvDataSet<MotorSubKingVO2.Impl>(Pandora.real())

    override fun setContentViewId(): Int = R.layout.activity_detail_halo_style

    /**
     * Refreshes the compare badge whenever the compare candidate store reports a change.
     */
    private var carStateChangedListener =
        CarCompareCandidatesDao.StateChangedListener {
            updatePkBadge()
        }

    /**
     * The DAO is given this wrapper, not the listener itself; finish clears the wrapper, removes
     * it from the DAO and nulls the field.
     */
    private var weakStateChangedListener: CarCompareCandidatesDao.WeakStateChangedListener? =
        CarCompareCandidatesDao.WeakStateChangedListener(carStateChangedListener)

    /**
     * Left empty because status bar styling is done by refreshImmersionBar in onResume and
     * displayPicArea.
     */
    override fun setStatusBarColor() = Unit

    override fun initPresenter() {
        presenter = HaloStylePresenter(this, extraStyleId)
    }

    override fun initData(bundle: Bundle?) {
        // Detail loading runs in the lifecycle coroutine scope, so its work is tied to this
        // activity's lifecycle.
        styleId = extraStyleId
        presenter?.useLocationAndFetchDetailInfo(lifecycle.coroutineScope)
    }


    override fun initListener() {
        // Both back buttons go through finish, which first closes the style selector if it is
        // open.
        binding?.idBack?.setOnClickListener { finish() }
        binding?.vStateBackIV?.setOnClickListener { finish() }
        // Opens the city picker for a result; onActivityResult handles it under REQUEST_ADDRESS.
        binding?.tvAddr?.setOnClickListener {
            ChooseProvinceActivity.newInstance(
                context,
                REQUEST_ADDRESS,
                ChoosePCIntentConfig().showNormalCityConfig()
            )
        }
        // Does nothing until the presenter holds an entity; otherwise tracks the tap and opens the
        // photo pager for this style.
        binding?.vIncludePic?.layoutMainImage?.setOnClickListener {
            presenter?.carModelInfoEntity?.let {
                MotorLogManager.track(
                    "A_40236001183",
                    Pair.create("id", it.carId.toString())
                )
                MotorPhotosPagerActivity.actionStartForStyle(
                    context,
                    it.goodId,
                    it.carId,
                    it.getGoodsCarName(),
                    it.getDisplayName()
                )
            }
        }
        // Builds the share menu, then adds the follow toggle, manual, feedback and manufacturer
        // phone actions; the plain share button at 322 shows the menu without them.
        binding?.imgShare?.setOnClickListener {
            presenter?.carModelInfoEntity?.let { entity ->
                buildMoreMenu()?.let { more ->
                    more.addAction(
                        More.ActionConfig(
                            if (followType == 0) com.zennerel.emotofine.R.drawable.bd_icon_more_fav2 else com.zennerel.emotofine.R.drawable.bd_icon_more_fav1,
                            if (followType == 0) "取消收藏" else "收藏",
                            if (followType == 0) ContextCompat.getColor(context, com.zennerel.emotofine.R.color.cff5924) else ContextCompat.getColor(
                                context,
                                com.zennerel.emotofine.R.color.c666666
                            )
                        ) {
                            // Login runs first; after it, changeFollowState gets true, while the
                            // bottom follow button passes false.
                            LoginChainLaunch.launch(context, { changeFollowState(true) }, null)
                        }
                    )
                    // The manual action is added only when manualUrl is not empty.
                    if (!TextUtils.isEmpty(entity.manualUrl)) {
                        more.addAction(
                            More.ActionConfig(
                                com.zennerel.emotofine.R.drawable.bd_icon_car_sms,
                                "说明书"
                            ) {
                                PdfViewActivity.actionStart(
                                    context,
                                    entity.carId.toString(), entity.manualUrl
                                )
                            }
                        )
                    }

                    more.addAction(
                        More.ActionConfig(
                            com.zennerel.emotofine.R.drawable.bd_feedback,
                            "问题反馈"
                        ) {
                            // Opens feedback with a fixed type "0", request code 10001, and the
                            // brand, goods and car ids of the current entity.
                            SettingCommitActivity.newInstance(
                                context,
                                FeedbackTypeDto("0", "其他问题", ""),
                                10001,
                                "",
                                entity.brandId,
                                entity.goodId.toString(),
                                entity.goodsCarName,
                                "",
                                entity.carId.toString()
                            )
                        }
                    )
                    more.addAction(
                        More.ActionConfig(
                            com.zennerel.emotofine.R.drawable.base_common_phone,
                            "厂商电话"
                        ) {
                            // The phone list is read when the action is tapped, not when the menu
                            // was built; an empty or null list shows a toast and leaves the
                            // lambda.
                            val mobileList: ArrayList<String>? =
                                presenter?.carModelInfoEntity?.mobileList
                            if (mobileList.isNullOrEmpty()) {
                                CenterToast.showToast("厂商暂未提供客服电话")
                                return@ActionConfig
                            }
                            // The sheet lists the numbers, and the tapped index dials the matching
                            // entry of the same list.
                            MCommonListSheetDialog(context, mobileList, { pos ->
                                Utility.makePhoneCall(context, mobileList[pos])// 拨打电话
                            }).show()
                        }
                    )
                    more.show(this@HaloStyleDetailActivity)
                }

            }
        }
        // Shows the menu only once an entity is loaded; buildMoreMenu would return null before
        // that anyway.
        binding?.imgShareNormal?.setOnClickListener {
            presenter?.carModelInfoEntity?.let {
                buildMoreMenu()?.show(this@HaloStyleDetailActivity)
            }
        }
        // The tracked type says which way the tap goes, from followType before it changes; the
        // toggle runs after the login chain.
        binding?.rlBottom?.tvFav?.setOnClickListener {
            MotorLogManager.track(
                "A_40236003184",
                Pair.create("car_id", carModelInfo?.carId?.toString() ?: ""),
                Pair.create("goods_id", carModelInfo?.goodId?.toString() ?: ""),
                Pair.create("type", if (followType == 0) "取消关注" else "关注")
            )

            LoginChainLaunch.launch(context, { changeFollowState(false) }, null)
        }
        // Tracks the tap, then, when an entity is loaded, stores this style in the compare
        // candidates before opening the compare selection page.
        binding?.rlBottom?.imgPkBottom?.setOnClickListener {
            MotorLogManager.track(
                "A_40236001191",
                Pair.create("car_id", carModelInfo?.carId?.toString() ?: "")
            )
            presenter?.carModelInfoEntity?.let {
                CarCompareCandidatesDaoImpl.getInstance()
                    .saveOrUpdate(MotorStyleCompareHistory(it))
                CompareSelectActivity.newInstance(context)
            }
        }
        // A null section key opens the config page without jumping to a section; the four cells
        // below pass their own keys through toStyleConfig.
        binding?.includeCarInfo?.ivSetting?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                presenter?.carModelInfoEntity?.let {
                    MotorLogManager.track(
                        "A_40236001185",
                        Pair("id", it.carId.toString())
                    )
                    MotorStyleConfigActivity.newInstance(
                        context, arrayListOf(it.carId),
                        it.goodId, it.intEnergyType(), true, null
                    )
                }
            }
        })

        binding?.configLayout?.vSubKingFirstLL?.setOnClickListener(object :
            OnSingleClickListener() {
            override fun onClicked(v: View?) {
                toStyleConfig("newEnergyTypes")
            }
        })

        binding?.configLayout?.vSubKingSecondLL?.setOnClickListener(object :
            OnSingleClickListener() {
            override fun onClicked(v: View?) {
                toStyleConfig("goodEndurance")
            }
        })

        binding?.configLayout?.vSubKingThirdLL?.setOnClickListener(object :
            OnSingleClickListener() {
            override fun onClicked(v: View?) {
                toStyleConfig("goodBatterySpecification")
            }
        })

        binding?.configLayout?.vSubKingFourthLL?.setOnClickListener(object :
            OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // The fourth key comes from the entity and is null when no entity is loaded yet.
                toStyleConfig(carModelInfo?.getFourthKingKey())
            }
        })

        // Collapse threshold in pixels: an offset of 44dp or more counts as collapsed.
        val max = Utility.dip2px(44f)
        binding?.appbarlayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
            onAppBarOffsetChange(max, appBarLayout, offset)
        })
        // Registers the weak wrapper; finish removes it again.
        CarCompareCandidatesDaoImpl.getInstance()
            .addStateChangedListener(weakStateChangedListener)
        // Picking a tab collapses the app bar with animation so the pager content moves up.
        binding?.ftablayout?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding?.appbarlayout?.setExpanded(false, true)
            }

            override fun onTabReselect(position: Int) = Unit
        })

        // Opens the dealer list for the user's city; an unknown location passes empty province and
        // city strings.
        binding?.rlBottom?.vBottomTelBtn?.setOnClickListener {
            carModelInfo?.let {
                CarCityAgencyListDialog(
                    this,
                    R.style.AppTheme_BottomSheetDialog,
                    it.goodId.toString(),
                    it.brandId,
                    presenter?.locationInfo?.province ?: "",
                    presenter?.locationInfo?.city ?: "",
                    it.mobileShopsNum,
                    this,
                    it.carId.toString()
                ).show()
            }
        }
        // Tracks the tap with the car id, then goes through goModify, which checks login and the
        // entity's publish flags.
        binding?.vIncludePic?.vModifyGoodsLL?.setOnClickListener {
            MotorLogManager.track(
                "A_40236000054",
                Pair<String, String>("car_id", carModelInfo?.carId?.toString())
            )
            goModify("车辆改装")
        }
        // Only requests the model list; onCarModelListFetched then opens or closes the selector.
        binding?.includeCarInfo?.vChangeStyleTV?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                presenter?.fetchCarModelListSimple()
            }
        })
    }

    /**
     * EventBus registration comes first so login events reach onLoginEvent; initPresenter runs
     * here, so presenter exists before initData and the listeners use it.
     */
    override fun initView() {
        EventBus.getDefault().register(this)
        viewToolbarTransparent = findViewById<View>(R.id.layout_toolbar_transparent)
        initPresenter()
        initKingRv()
        binding?.vStateFL?.let {
            stateView = StateView.bind(it)
        }
        updatePkBadge()
    }

    /**
     * Maps the app bar offset to a status and toolbar opacity. With max 132 px, offset 0 gives
     * status 0, -66 gives status 2 with alpha 255 * 0.5 = 127, and -140 gives status 1.
     */
    private fun onAppBarOffsetChange(
        max: Int,
        appBarLayout: AppBarLayout?,
        verticalOffset: Int
    ) {
        // Any exception while restyling is logged and dropped, so a failed frame leaves the
        // toolbar as it was.
        try {
            when {
                verticalOffset == 0 -> changeBarStatus(0)
                abs(verticalOffset) >= max -> changeBarStatus(1)
                else -> {
                    changeBarStatus(2)//中间状态
                    // Conversion to Int truncates, so alpha runs from 0 up to 254 while in the
                    // middle state.
                    val alpha = (255 * (abs(verticalOffset).toFloat() / max)).toInt()
                    // At night the toolbar stays fully opaque through the middle state, while by
                    // day it fades in with the offset.
                    if (DayNightDao.isNight()) {
                        viewToolbarTransparent?.background?.mutate()?.alpha = 255
                    } else {
                        viewToolbarTransparent?.background?.mutate()?.alpha = alpha
                    }
                }
            }
        } catch (e: Exception) {
            e.let { L.e(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        // After fitsSystemWindows, both spacer views get the status bar height so the toolbar and
        // state view sit below the status bar.
        binding?.MyRelativeLayout?.setFitsSystemWindows(true)
        refreshImmersionBar()
        val statusHeight = MImmersionBar.getStatusBarHeight(this)
        binding?.viewTopMargin?.let {
            val layoutParams = it.layoutParams
            layoutParams?.run {
                height = statusHeight
                binding?.viewTopMargin?.layoutParams = layoutParams
            }
        }
        binding?.viewStateTopMargin?.let {
            val layoutParams = it.layoutParams
            layoutParams?.run {
                height = statusHeight
                binding?.viewStateTopMargin?.layoutParams = layoutParams
            }
        }
    }

    /**
     * Back and the close buttons first dismiss a visible selector and stop there; the activity
     * only finishes on the next call.
     */
    override fun finish() {
        // 如果车型选择弹窗可见，则关闭弹窗
        if (styleSelectFragment != null && !styleSelectFragment!!.isHidden) {
            hideStyleSelectFragment()
            return
        }
        // Listener cleanup happens here rather than in onDestroy, before super.finish.
        weakStateChangedListener?.clear()
        CarCompareCandidatesDaoImpl.getInstance()
            .removeStateChangedListener(weakStateChangedListener)
        weakStateChangedListener = null
        super.finish()
    }

    /**
     * Fills the title and price rows. A discount puts the discount price in the main row and the
     * guide price in the smaller bottom row; without one the guide price takes the main row.
     */
    fun displayCarInfo(carModelInfoEntity: CarModelInfoEntity) {
        binding?.includeCarInfo?.tvName?.text = buildTitleSpannable(carModelInfoEntity)
        // Reset to visible on every call because an earlier call with no price may have hidden it.
        binding?.includeCarInfo?.textPriceDesc?.visibility = View.VISIBLE
        if (carModelInfoEntity.intDiscount() > 0) {
            binding?.includeCarInfo?.llPriceBottomParent?.visible()
            binding?.includeCarInfo?.textPriceDesc?.text = "活动价"
            // Equal min and max make the span print one price, not a range.
            val carportPriceSpannable: CharSequence = MotorPriceRangeSpan.newBuilder()
                .minPrice(carModelInfoEntity.intDiscount())
                .maxPrice(carModelInfoEntity.intDiscount())
                .priceTextColor(Color.parseColor("#FF5924")) //价格颜色
                .saleStatus(carModelInfoEntity.saleStatus)
                .discount(0)
                .priceTextSize(14)
                .build()
                .createCharSequence()
            binding?.includeCarInfo?.textPrice?.text = carportPriceSpannable
            binding?.includeCarInfo?.textPriceDesc?.setTextColor(
                context.getColor(
                    CarportHelper.colorCarPrice(carModelInfoEntity.saleStatus)
                )
            )
        } else {
            binding?.includeCarInfo?.textPriceDesc?.text = "厂商指导价"
            binding?.includeCarInfo?.llPriceBottomParent?.gone()
        }
        // A guide price of 0 hides the bottom row. Example: discount 12000 and guide price 0 keeps
        // 12000 in the main row; both 0 hides the label and shows the no-quote text in grey.
        if (carModelInfoEntity.intGoodPrice() == 0) {
            binding?.includeCarInfo?.llPriceBottomParent?.gone()
            if (carModelInfoEntity.intDiscount() <= 0) {
                binding?.includeCarInfo?.textPriceDesc?.visibility = View.GONE
                binding?.includeCarInfo?.textPrice?.text = "暂无报价"
                binding?.includeCarInfo?.textPrice?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        com.zennerel.emotofine.R.color.c666D7F_cbbbbbb
                    )
                )
            }
        } else {
            // Guide price 13000 with discount 12000 puts 13000 at size 11 in the bottom row; with
            // no discount it goes to the main row at size 14 with the sale status.
            with(
                MotorPriceRangeSpan.newBuilder()
                    .minPrice(carModelInfoEntity.intGoodPrice())
                    .maxPrice(carModelInfoEntity.intGoodPrice())
                    .priceTextColor(Color.parseColor("#888888"))
                    .discount(0)
                    .priceTextSize(
                        if (carModelInfoEntity.intDiscount() > 0) {
                            11
                        } else {
                            14
                        }
                    )
            ) {
                if (carModelInfoEntity.intDiscount() > 0) {
                    binding?.includeCarInfo?.tvPriceBottom?.text = build().createCharSequence()

                } else {
                    saleStatus(carModelInfoEntity.saleStatus)
                    binding?.includeCarInfo?.textPrice?.text = build().createCharSequence()
                }

            }
        }
        // The image count arrives as a string; text that is not a number counts as 0 and hides the
        // label.
        val totalImgCount = carModelInfoEntity.getImgCount().toIntOrNull() ?: 0
        if (totalImgCount > 0) {
            binding?.vIncludePic?.textTotalNum?.text = String.format("外观%s张", (totalImgCount))
            binding?.vIncludePic?.textTotalNum?.visibility = View.VISIBLE
            binding?.vIncludePic?.textTotalNum?.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View) {
                    toMotorPhotosPager("外观")
                }
            })
        } else {
            binding?.vIncludePic?.textTotalNum?.visibility = View.GONE
        }

        // The highlights label shows only when the entity has highlights and opens the same design
        // page as the tool grid item 7.
        if (carModelInfoEntity.isHighLightState()) {
            binding?.vIncludePic?.textLdNum?.visibility = View.VISIBLE
            binding?.vIncludePic?.textLdNum?.setOnClickListener {
                topViewTrack("亮点")
                jumpDl()
            }
        } else {
            binding?.vIncludePic?.textLdNum?.visibility = View.GONE
        }

        // Needs both modify content on the entity and the car detail tab switch in the remote
        // config; the same pair gates tool grid item 8.
        if (carModelInfoEntity.isContainsModifyContent() && IConfigsHolder.sConfigs.conf.hasCarDetailTab()) {
            binding?.vIncludePic?.vModifyGoodsLL?.visibility = View.VISIBLE
        } else {
            binding?.vIncludePic?.vModifyGoodsLL?.visibility = View.GONE
        }

    }

    /**
     * 配图 轮图 主图
     */
    private fun displayPicArea(entity: CarModelInfoEntity) {
        // Uses the rotating viewer only for overall images with more than one frame; any other
        // case shows the single cover image, which opens the photo pager on tap.
        binding?.vIncludePic?.let { vIncludePic ->
            val showScroll = if (entity.isOverallImage()) {
                if (entity.getOverallImageList() != null && entity.getOverallImageList().size > 1) {//切图多于1张的
                    vIncludePic.imgMotor.controller.loadImageList(entity.getOverallImageList(), true)
                    vIncludePic.imgMotor.visibility = View.VISIBLE
                    vIncludePic.vSingCoverIV.visibility = View.GONE
                    vIncludePic.imgMotor.controller.actionistener = object : OnRotateActionListener {
                        override fun onSourceReady() = Unit

                        override fun onClick() {
                            toMotorPhotosPager("")
                        }

                    }
                    true
                } else {
                    vIncludePic.imgMotor.visibility = View.GONE
                    vIncludePic.vSingCoverIV.visibility = View.VISIBLE
                    ImageLoader.loadImgQuick(
                        vIncludePic.vSingCoverIV,
                        entity.getGoodPicPng(),
                        com.zennerel.emotofine.R.drawable.bg_motor_cover
                    )
                    vIncludePic.vSingCoverIV.listener = object : TouchClickImageView.OnTouchUpListener {
                        override fun onTouchClick() {
                            toMotorPhotosPager("")
                        }
                    }
                    false
                }
            } else {
                vIncludePic.imgMotor.visibility = View.GONE
                vIncludePic.vSingCoverIV.visibility = View.VISIBLE
                ImageLoader.loadImgQuick(
                    vIncludePic.vSingCoverIV,
                    entity.getGoodPicPng(),
                    com.zennerel.emotofine.R.drawable.bg_motor_cover
                )
                vIncludePic.vSingCoverIV.listener = object : TouchClickImageView.OnTouchUpListener {
                    override fun onTouchClick() {
                        toMotorPhotosPager("")
                    }
                }
                false
            }

            // Decides whether the header has a picture behind the toolbar: for the rotating viewer
            // it needs generalViewImgsPng, otherwise a non-empty goodPicPng.
            val hasScroll = if (showScroll) {//是轮图
                entity.getOverallImageList() != null && !entity.generalViewImgsPng.isNullOrEmpty()
            } else {
                !TextUtils.isEmpty(entity.goodPicPng)
            }

            // Hides the current toolbar view and switches to the picture-background one, so later
            // alpha changes in onAppBarOffsetChange act on the new view.
            if (hasScroll) { //有轮图
                isHasPicBg = true
                viewToolbarTransparent?.visibility = View.GONE
                viewToolbarTransparent = this.findViewById(R.id.viewToolbarTransparentPicBg)
                viewToolbarTransparent?.visibility = View.VISIBLE
                binding?.vIncludePic?.ivTransparentPngBg?.visibility = View.VISIBLE
                toolbarBgRes = R.drawable.bg_carport_transparent_png_bg
                binding?.viewTopMargin?.setBackgroundResource(R.drawable.bg_carport_transparent_png_bg)
                binding?.tvAddr?.setTextColor(ContextCompat.getColor(this, com.zennerel.emotofine.R.color.th2))
                binding?.tvAddr?.setBackgroundResource(com.ralrarix.mtvideo.R.color.transparent)
            } else {
                // Switches back to the plain toolbar view, so a style without a picture undoes
                // what a previous style set.
                isHasPicBg = false
                viewToolbarTransparent?.visibility = View.GONE
                viewToolbarTransparent = this.findViewById(R.id.layout_toolbar_transparent)
                viewToolbarTransparent?.visibility = View.VISIBLE
                binding?.vIncludePic?.ivTransparentPngBg?.visibility = View.GONE
                toolbarBgRes = com.zennerel.emotofine.R.color.colorPrimary
                vIncludePic.imgMotor.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_fff_radius_4)
                binding?.viewTopMargin?.setBackgroundResource(com.zennerel.emotofine.R.drawable.transparent)
                viewToolbarTransparent?.setBackgroundResource(com.ralrarix.mtvideo.R.color.transparent)
            }
            // isHasPicBg may have changed, so status bar and text colours are worked out again.
            refreshImmersionBar()
        }
    }

    /**
     * Runs only when the presenter holds an entity; the banner load itself goes through
     * loadAdBanner.
     */
    override fun displayNcBanner() {
        presenter?.carModelInfoEntity?.let { carModelInfoEntity ->
            MotorNcAdInfo().apply {
                carId = carModelInfoEntity.carId.toString()
                couponPrice = carModelInfoEntity.couponPrice
                couponSubsidy = carModelInfoEntity.counp
                finalCarPrice = carModelInfoEntity.getCouponPrice().toString()
                finalPrice = carModelInfoEntity.subsidy
                remainNum = carModelInfoEntity.remainNum
            }
            loadAdBanner()
        }
    }

    /**
     * Hides the container first, so a failed or empty load leaves no stale banner from a previous
     * style or city.
     */
    private fun loadAdBanner() {
        binding?.vAdBannerFL?.visibility = View.GONE

        disposable?.dispose()
        // Ad position "55" with the current province and city; a missing goods id turns into the
        // string "null", because toString is called on a nullable value.
        disposable = AdListPresenter.getAdFlow(
            "55",
            presenter?.locationInfo?.province,
            presenter?.locationInfo?.city,
            listOf("goodsId" to presenter?.carModelInfoEntity?.goodId.toString())
        )?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : DisposableSubscriber<List<AdInfoBean>>() {
                // An empty or null list keeps the container hidden; otherwise a new banner widget
                // with fixed size settings is merged into the container and given the list.
                override fun onNext(adInfoBeans: List<AdInfoBean>) {
                    if (Check.isListNullOrEmpty(adInfoBeans)) {
                        binding?.vAdBannerFL?.visibility = View.GONE
                    } else {
                        binding?.vAdBannerFL?.visibility = View.VISIBLE

                        val config = AdBannerConfig()
                        config.defaultHeight = Utility.dip2px(56f)
                        config.marginList = listOf(14, 0, 14, 10)
                        config.pagerMargin = Utility.dip2px(6f)
                        config.heightRatio = 0.146f
                        val widget = AdBannerListSectionWidget(context, config, AdBannerListItemInteract.Impl())
                        binding?.vAdBannerFL?.let {
                            widget.mergeInto(it)
                            widget.bindAdList(adInfoBeans as ArrayList<AdInfoBean>)
                        }
                    }
                }

                // Errors are ignored, so the container stays as loadAdBanner left it, hidden.
                override fun onError(t: Throwable) {
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Title is brand plus a space, then goodsCarName or else carName. Example: a 7-character name
     * plus a space and a 2-character status gives length 10, and the status spans cover 8 to 10.
     */
    private fun buildTitleSpannable(carModelInfo: CarModelInfoEntity): Spannable {
        var carNameStr = if (carModelInfo.brandName.isNotEmpty()) {
            carModelInfo.brandName + " "
        } else {
            ""
        }

        carNameStr += if (!TextUtils.isEmpty(carModelInfo.goodsCarName)) {
            carModelInfo.goodsCarName
        } else if (!TextUtils.isEmpty(carModelInfo.carName)) {
            carModelInfo.carName
        } else {
            ""
        }

        val builder = SpannableStringBuilder()
        val start = carNameStr.length
        builder.append(CommonUtil.isNull(carNameStr))
        val saleStatusStr = carModelInfo.getShowSaleStatusStr()
        try {
            // Visibility is decided by getShowSaleStatusStr, while the text appended is
            // getSaleStatusStr.
            if (!TextUtils.isEmpty(saleStatusStr)) {
                // Sale status 2 colours the tag with the brand and blue colours, any other status
                // with the theme colours.
                if (2 == carModelInfo.saleStatus) {
                    builder.append(" ")
                    builder.append(carModelInfo.getSaleStatusStr())
                    builder.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                context,
                                com.zennerel.emotofine.R.color.colorAppBrand
                            )
                        ), start + 1, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )


                    builder.setSpan(
                        RadiusBackgroundSpan(
                            ContextCompat.getColor(context, com.zennerel.emotofine.R.color.c3484de)
                        ), start + 1, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                } else {
                    builder.append(" ")
                    builder.append(carModelInfo.getSaleStatusStr())
                    builder.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                context,
                                com.zennerel.emotofine.R.color.th19_d
                            )
                        ), start + 1, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    builder.setSpan(
                        RadiusBackgroundSpan(
                            ContextCompat.getColor(context, com.zennerel.emotofine.R.color.th18_d)
                        ), start + 1, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                }
            }
            // The new-car tag tracks its own start, so its spans cover only that text and not the
            // space before it.
            if (carModelInfo.isNewCarOnsaleLable()) {
                builder.append(" ")
                val statusStart = builder.length
                builder.append("新车上市")
                builder.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            com.zennerel.emotofine.R.color.cff5924
                        )
                    ), statusStart, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                builder.setSpan(
                    RadiusBackgroundSpan(
                        ContextCompat.getColor(context, com.zennerel.emotofine.R.color.cff5924),
                    ), statusStart, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } catch (e: Exception) {
            e.let { L.e(it) }
            e.printStackTrace()
        }

        return builder
    }


    /**
     * Maps tool grid item types to actions, using the same ids populateKingList assigns. Every tap
     * is ignored while carModelInfo is null, and types 1, 4 and 7 act only when the item is
     * enabled.
     */
    private fun initKingRv() {
        binding?.vMotorSubKingRV?.apply {
            dataSetSub.registerDVRelation(
                MotorSubKingVO2.Impl::class.java, MotorSubKingVHCreator(object : MotorSubKingItemInteract {
                    override fun onItemClick(type: Int, item: MotorSubKingVO2) {
                        carModelInfo?.let { entity ->
                            when (type) {
                                1 -> {
                                    MotorLogManager.track(
                                        "A_40236003239",
                                        Pair.create("goods_id", entity.goodId.toString())
                                    )
                                    if (item.isEnable) {
                                        MotorDealListActivity.actionStart(
                                            context,
                                            entity.goodId.toString(),
                                            entity.carId.toString()
                                        )
                                    }
                                }

                                2 -> {
                                    MotorLogManager.track(
                                        "A_40236000103",
                                        Pair.create("goods_id", entity.goodId.toString())
                                    )
                                    // apply on the companion lets tabFastTab resolve as the tab
                                    // argument.
                                    RefitCalculatorActivity.apply {
                                        newInstance(this@HaloStyleDetailActivity, tabFastTab)
                                    }
                                }

                                4 -> {
                                    MotorLogManager.track(
                                        "A_40236004542",
                                        Pair.create("car_id", entity.carId.toString())
                                    )
                                    if (item.isEnable) {
                                        entity.manualUrl?.let { url ->
                                            PdfViewActivity.actionStart(
                                                context,
                                                entity.carId.toString(),
                                                url
                                            )
                                        }
                                    }
                                }

                                6 -> {
                                    MotorLogManager.track(
                                        "A_40236004800",
                                        Pair.create("car_id", entity.carId.toString())
                                    )
                                    // Same parameter route as jumpDl, but with type "maintain" in
                                    // place of "design".
                                    DefaultUriRequest(
                                        this@HaloStyleDetailActivity, "/garage/parameter/${entity.goodId}"
                                    ).apply {
                                        putExtra("carIdList", arrayListOf(entity.carId))
                                        putExtra("energyType", entity.intEnergyType())
                                        putExtra("fromType", true)
                                        putExtra("type", "maintain")
                                        start()
                                    }
                                }

                                7 -> {
                                    MotorLogManager.track(
                                        "A_40236004876",
                                        Pair.create("car_id", entity.carId.toString())
                                    )
                                    if (item.isEnable) {
                                        jumpDl()
                                    }

                                }

                                8 -> {
                                    // Without login the tap only opens login, with no tracking and
                                    // no dialog.
                                    if (!IUserInfoHolder.userInfo.hasLogin()) {
                                        Utility.startLogin(this@HaloStyleDetailActivity)
                                    } else {
                                        // When modify content is missing or the tab is switched
                                        // off, a dialog offers the refit case page for this car
                                        // instead.
                                        if (entity.isContainsModifyContent() && IConfigsHolder.sConfigs.conf.hasCarDetailTab()) {
                                            MotorLogManager.track(
                                                "A_40236000058",
                                                Pair.create("car_id", entity.goodId.toString())
                                            )
                                            goModify("改装模拟器金刚位")
                                        } else {
                                            MotorLogManager.track(
                                                "A_40236000062",
                                                Pair.create("car_id", entity.goodId.toString())
                                            )
                                            CommonDialog.newBuilder(this@HaloStyleDetailActivity)
                                                .content("当前车辆暂无改装模拟功能，您可以查看更多其他车辆的改装案例;")
                                                .contentGravity(Gravity.START)
                                                .negative("取消") {}
                                                .positive("去查看") {
                                                    DefaultUriRequest(
                                                        this@HaloStyleDetailActivity,
                                                        "/refit/web/?path=case&title=${entity.goodsCarName}改装方案&cs=${entity.carId}"
                                                    ).apply { start() }
                                                }.build().showDialog()
                                        }
                                    }
                                }

                                9 -> {
                                    MotorLogManager.track(
                                        "A_40236000102",
                                        Pair.create("goods_id", entity.goodId.toString())
                                    )
                                    PartsWarehouseActivity.newInstance(this@HaloStyleDetailActivity)
                                }
                            }
                        }

                    }
                })
            )
            // Pandora binds the data set to the adapter, so data set changes update the list; the
            // scroll bar follows its horizontal scroll.
            val adapter = RvAdapter2(dataSetSub)
            Pandora.bind2RecyclerViewAdapter(dataSetSub.dataSet, adapter)
            layoutManager = LinearLayoutManager(this@HaloStyleDetailActivity, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = adapter
            binding?.vMotorSubRVScrollBar?.bindScrollView(this)
        }
    }

    /**
     * Toggles the style selector. It does nothing for an empty or null list or a null styleId, and
     * later calls reuse the fragment built from the first list and style id.
     */
    override fun onCarModelListFetched(modelList: List<SimpleMotorStyleModelListEntity>?) {
        if (modelList.isNullOrEmpty() || styleId == null) {
            return
        }

        // 创建或获取HaloStyleSelectFragment实例
        if (styleSelectFragment == null) {
            styleSelectFragment = HaloStyleSelectFragment.newInstance(modelList, styleId!!)
            // 设置车型选择回调
            styleSelectFragment?.setOnStyleSelectCallBack(object : HaloStyleSelectFragment.OnStyleSelectCallBack {
                // Picking the style already shown only closes the selector; another pick updates
                // both styleId fields, then shows loading and refetches.
                override fun onStyleItemSelect(entity: MotorStyleModelEntity?) {
                    entity?.let {
                        hideStyleSelectFragment()
                        if (styleId == it.carId.toString()) {
                            return
                        }
                        styleId = it.carId.toString()
                        presenter?.styleId = styleId!!
                        showLoadingDialog()
                        presenter?.fetchStyleDetailInfo()
                    }
                }

                override fun onStyleSelectDismiss() {
                    hideStyleSelectFragment()
                }
            })
        }

        // 获取FragmentManager并开始事务
        val transaction = supportFragmentManager.beginTransaction()

        // 检查Fragment是否已经存在
        val fragment = supportFragmentManager.findFragmentByTag(styleSelectFragmentTag)
        // A visible selector is hidden, so the change-style button works as a toggle.
        if (fragment != null && fragment.isVisible) {
            // 如果Fragment已经显示，则关闭它
            hideStyleSelectFragment()
        } else {
            val styleSelectFragment = this.styleSelectFragment
            // 如果Fragment不存在或者不可见，则显示它
            if (styleSelectFragment != null) {
                // 设置动画
                transaction.setCustomAnimations(R.anim.m_slide_in_bottom, R.anim.m_slide_out_bottom)
                // Added to base_gesture_layout once under its tag, then only shown on later opens.
                if (fragment == null) {
                    // 添加到 Activity 的内容视图中而不是作为子 Fragment
                    transaction.add(R.id.base_gesture_layout, styleSelectFragment, styleSelectFragmentTag)
                } else {
                    transaction.show(styleSelectFragment)
                }

                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)

                transaction.commit()
                (binding?.baseGestureLayout as? BaseGestureFrameLayout)?.canSwipeBack = false
            }
        }
    }

    /**
     * 隐藏车型选择Fragment
     */
    fun hideStyleSelectFragment() {
        // Does nothing if the selector was never created; otherwise hides it with the slide
        // animation.
        if (styleSelectFragment != null) {
            (binding?.baseGestureLayout as? BaseGestureFrameLayout)?.canSwipeBack = true

            supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.m_slide_in_bottom, R.anim.m_slide_out_bottom)
                .hide(styleSelectFragment!!)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                .commit()
        }
    }

    /**
     * Rebuilds the tool grid in a fixed order of seven items. Only highlights, deal price and
     * manual can be disabled: highlights need highlight data, deal price needs a sale status other
     * than 2, and the manual needs a non-empty URL.
     */
    private fun populateKingList(carModelInfo: CarModelInfoEntity) {
        dataSetSub.startTransaction()
        dataSetSub.clearAllData()
        dataSetSub.add(
            MotorSubKingVO2.Impl(
                R.drawable.carport_k_8,
                "改装模拟器",
                0,
                8,
                true
            )
        )
        val isHighlightEnable: Boolean = carModelInfo.isHighLightState()
        dataSetSub.add(
            MotorSubKingVO2.Impl(
                if (isHighlightEnable) R.drawable.carport_k_7 else R.drawable.carport_k_n_7,
                "车型亮点",
                0,
                7,
                isHighlightEnable//有亮点才可点击
            )
        )
        dataSetSub.add(
            MotorSubKingVO2.Impl(
                R.drawable.carport_k_9,
                "配件库",
                0,
                9,
                true
            )
        )
        dataSetSub.add(
            MotorSubKingVO2.Impl(
                R.drawable.carport_k_10,
                "改装计算器",
                0,
                2,
                true
            )
        )
        dataSetSub.add(
            MotorSubKingVO2.Impl(
                if (2 == carModelInfo.saleStatus) {
                    R.drawable.carport_k_n_2
                } else {
                    R.drawable.carport_k_2
                },
                "成交价",
                0,
                1,
                2 != carModelInfo.saleStatus
            )
        )
        dataSetSub.add(
            MotorSubKingVO2.Impl(
                R.drawable.carport_k_matain,
                "保养手册",
                0,
                6,
                true
            )
        )

        dataSetSub.add(
            MotorSubKingVO2.Impl(
                if (TextUtils.isEmpty(carModelInfo.manualUrl)) R.drawable.carport_k_n_3 else R.drawable.carport_k_3,
                "说明书",
                0,
                4,
                !TextUtils.isEmpty(carModelInfo.manualUrl)
            )
        )
        // Ends the transaction without the diff notify, so the explicit notifyChanged redraws the
        // whole list.
        dataSetSub.endTransactionSilently()//如果不想走diff的notify
        dataSetSub.notifyChanged()

    }

    /**
     * Position 1 starts a post only when the button view is given; position 2 starts a score; any
     * other position is ignored.
     */
    override fun clickPublish(position: Int, fabPublish: ImageView?) {
        when (position) {
            1 -> {
                if (fabPublish != null) {
                    requestPostMoYouShuo(fabPublish)
                }
            }

            2 -> {
                checkLoginAndScore()
            }
        }
    }

    /**
     * The sheet is built only after both checks pass, login first and then the mobile number. A
     * null carModelInfo makes carId the string "null".
     */
    private fun requestPostMoYouShuo(imageView: ImageView) {
        CheckableJobs.getInstance().next(HasLoginCheckJob(activity, true)).next(MissingMobileCheckJob(MissingMobileFacade.FORBID_PUBLISH_CONTENT, activity))
            .onAllCheckLegal {
                val motionListModel = PublishSelectConfig()
                motionListModel.carId = carModelInfo?.carId.toString()
                motionListModel.carName = carModelInfo?.carName ?: ""

                // Callbacks in order: zone join check, empty quick post, video with draft choice,
                // none, score. Video results come back under request 700.
                publishSheet =
                    PublishSelectSheetNew(
                        this, 0,
                        {
                            presenter?.processCheckJoinZoneStatusAction()
                        },
                        {
                            QuickPublishActivity.newPublishEmpty(this)
                            if (publishSheet != null) {
                                publishSheet?.dismiss()
                            }
                        },
                        {
                            PublishStarter.checkAndPublishVideo(this@HaloStyleDetailActivity,
                                object : PublishDecideCallback {
                                    override fun onUseDraft(draftEntity: DraftEntity) {
                                        PublishVideoActivity.newPublish(
                                            this@HaloStyleDetailActivity, draftEntity
                                        )
                                    }

                                    override fun onUseNew() {
                                        if (publishSheet != null) {
                                            publishSheet!!.publishMomentVideoDialog(
                                                this@HaloStyleDetailActivity,
                                                700
                                            )
                                        }
                                    }

                                })
                        },
                        null,
                        {
                            startScoreCommit()
                        },
                        motionListModel,
                    ).apply {
                        // Dismissing the sheet zooms the button back in; showing it zooms the
                        // button out first.
                        setOnDismissListener {
                            displayFab(imageView)
                        }
                    }
                publishSheet?.setOnShowListener {
                    publishSheet?.showView()
                }
                removeFab(imageView)
                publishSheet?.show()
            }.start()
    }

    /**
     * Zooms out over 300 ms and hides the button only at the end, and only if it is still visible
     * then.
     */
    private fun removeFab(fabPublish: ImageView?) {
        if (fabPublish == null) {
            return
        }
        fabAnimation = YoYo.with(Techniques.ZoomOut).duration(300).withListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) = Unit

            override fun onAnimationEnd(animator: Animator) {
                if (fabPublish.visibility == View.VISIBLE) {
                    fabPublish.visibility = View.GONE
                }
            }

            override fun onAnimationCancel(animator: Animator) = Unit

            override fun onAnimationRepeat(animator: Animator) = Unit
        }).playOn(fabPublish)
    }

    /**
     * Zooms in over 300 ms and makes the button visible at the end if it is not already.
     */
    private fun displayFab(fabPublish: ImageView?) {
        if (fabPublish == null) {
            return
        }
        fabAnimation = YoYo.with(Techniques.ZoomIn).duration(300).withListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) = Unit

            override fun onAnimationEnd(animator: Animator) {
                if (fabPublish.visibility != View.VISIBLE) {
                    fabPublish.visibility = View.VISIBLE
                }
            }

            override fun onAnimationCancel(animator: Animator) = Unit

            override fun onAnimationRepeat(animator: Animator) = Unit
        }).playOn(fabPublish)
    }

    /**
     * Acts only when the current pager page is a KtMotorScoreFragment; a score still under review
     * shows a toast instead of opening the score page.
     */
    private fun startScoreCommit() {
        val motorScoreFragment =
            if (adapter == null) null else adapter?.getItem(if (binding == null) 0 else binding?.viewPager?.currentItem ?: 0) as? KtMotorScoreFragment
        motorScoreFragment?.let {
            if (it.checkExistApproveData()) {
                CenterToast.showToast(getString(R.string.hint_score_in_review))
            } else {
                KtScoreCommitActivity.Starter.startForMotor(
                    activity,
                    presenter?.carModelInfoEntity?.goodId?.toString() ?: ""
                )
            }
        }

    }

    /**
     * Same login then mobile check as posting, then starts the score flow.
     */
    private fun checkLoginAndScore() {
        CheckableJobs.getInstance().next(HasLoginCheckJob(activity, true)).next(MissingMobileCheckJob(MissingMobileFacade.FORBID_PUBLISH_CONTENT, activity))
            .onAllCheckLegal {
                startScoreCommit()
            }.start()
    }

    /**
     * Falls back from motor name to car name to an empty string for the title passed to the photo
     * pager.
     */
    fun toMotorPhotosPager(tags: String) {
        carModelInfo?.let { carModelInfo ->
            val localModel = carModelInfo.getCarName() ?: ""
            val carName = carModelInfo.getMotorName() ?: localModel
            MotorPhotosPagerActivity.actionStartForStyle(
                context,
                carModelInfo.goodId,
                carModelInfo.carId,
                localModel, carName
            )
        }

    }

    /**
     * Frees the presenter, EventBus registration and subscriptions before super.onDestroy.
     */
    override fun onDestroy() {
        presenter?.onDestroy()
        EventBus.getDefault().unregister(this)
        disposable?.dispose()
        zoneDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * After login the follow state is fetched again, but only while the page shows not-followed
     * (2).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent?) {
        if (event != null && event.hasLogin) {
            if (presenter != null && followType == 2) {
                presenter?.fetchFavStatus()
            }
        }
    }

    /**
     * Main render after each detail load: caches the entity, reports the page once, then fills
     * pictures, prices, tool values, banner, tool grid, pager and bottom bar.
     */
    override fun displayStyleInfo(carModelInfoEntity: CarModelInfoEntity) {
        binding?.vStateLL?.visibility = View.GONE
        this.carModelInfo = carModelInfoEntity
        // Zone info is requested per goods id; the result comes back through
        // onGetMotorScoreLabels.
        presenter?.publishZoneInfo(carModelInfoEntity.goodId.toString())
        if (first) {
            val params = ArrayList<Pair<String, String>>()
            params.add(Pair.create("car_id", carModelInfoEntity.carId.toString()))
            this.carIdText = carModelInfoEntity.carId.toString()
            params.add(Pair.create("ifSubsidy", if (carModelInfoEntity.isTradeValid) "1" else "0"))
            params.add(Pair.create("car_price", carModelInfoEntity.goodPrice))
            // Takes the action two pages back, or an empty string when there is none.
            params.add(Pair.create("fromeventid_penult", PagerChainTracker.lastActionOfBeforePage(2) ?: ""))
            PagerChainTracker.pressData(this, params)
            PagerChainTracker.manualReport()
            SSPCore.getInstance().injectMainData(this, listOf(Pair.create("page_id", "P_40236")))
            TimeDataManager.getInstance().setTimePointData(
                this, "P_40236",
                Pair.create("car_id", carModelInfoEntity.carId.toString()),
                Pair.create("ifSubsidy", if (carModelInfoEntity.isTradeValid) "1" else "0"),
                Pair.create("car_price", carModelInfoEntity.goodPrice)
            )
            first = false

        }
        displayPicArea(carModelInfoEntity)
        displayCarInfo(carModelInfoEntity)
        // The zero slot is optional and kept unchanged when null; the other three pairs are
        // written on every call.
        carModelInfoEntity.kingZeroInfo?.let {
            binding?.configLayout?.vFirstKingValueTV?.text = it.first
            binding?.configLayout?.vFirstKingValueTag?.text = it.second
        }
        val kingFirstPair = carModelInfoEntity.kingFirstInfo
        binding?.configLayout?.goodVolume?.text = kingFirstPair.first
        binding?.configLayout?.goodVolumeTag?.text = kingFirstPair.second
        val kingSecondPair = carModelInfoEntity.kingSecondInfo
        binding?.configLayout?.goodCylinder?.text = kingSecondPair.first
        binding?.configLayout?.goodCylinderTag?.text = kingSecondPair.second
        val kingThirdPair = carModelInfoEntity.kingThirdInfo
        binding?.configLayout?.goodCoolDown?.text = kingThirdPair.first
        binding?.configLayout?.goodCoolDownTag?.text = kingThirdPair.second
        displayNcBanner()
        populateKingList(carModelInfoEntity)
        // A new adapter on each load; old views are cleared and offscreenPageLimit equals the page
        // count, so every tab stays alive.
        adapter = HaloStyleDetailAdapter(supportFragmentManager, carModelInfoEntity)
        binding?.viewPager?.let { viewPager ->
            viewPager.removeAllViews()
            viewPager.removeAllViewsInLayout()
            viewPager.adapter = adapter
            viewPager.offscreenPageLimit = adapter?.count ?: 0
            // The tab layout is reattached and reset to the first tab with onPageSelected(0)
            // called by hand.
            binding?.ftablayout?.apply {
                setViewPager(viewPager)
                setCurrentTab(0)
                onPageSelected(0)
            }
            pageChangeListener?.let { viewPager.removeOnPageChangeListener(it) }
            pageChangeListener = object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(i: Int, f: Float, i1: Int) = Unit
                override fun onPageSelected(position: Int) {
                    this@HaloStyleDetailActivity.pos = position
                    (binding?.baseGestureLayout as? BaseGestureFrameLayout)?.canSwipeBack = position == 0
                    val s = adapter?.getPageTitle(position)?.toString() ?: ""
                    MotorLogManager.track(
                        "A_40236004544",
                        Pair.create("tag", s),
                        Pair.create("car_id", carModelInfoEntity.carId.toString())
                    )
                }

                override fun onPageScrollStateChanged(state: Int) = Unit
            }.also { viewPager.addOnPageChangeListener(it) }
        }
        updateBottomBarState()
    }

    /**
     * Names longer than 6 characters are cut to 4 plus "...": an 8-character name shows as 7
     * characters, while a 6-character one shows whole.
     */
    override fun displayCityInfo(city: String) {
        var resultCityName = Transformation.cityShow(city)
        binding?.tvAddr?.let {
            if (resultCityName.length > 6) {
                resultCityName = resultCityName.substring(0, 4) + "..."
            }
            it.text = resultCityName
        }
    }

    /**
     * Sets the followed state, toasts only for user taps, may offer the ask-price dialog, and
     * posts the change with goodId, or 0 when there is no entity.
     */
    override fun actionFavSuccess(fromUser: Boolean) {
        followType = 0
        binding?.rlBottom?.tvFav?.text = "已关注"
        binding?.rlBottom?.tvFav?.setCompoundDrawablesWithIntrinsicBounds(0, com.zennerel.emotofine.R.drawable.motor_guanzhu_pre, 0, 0)
        if (fromUser) {
            CenterToast.showToast("收藏成功")
        }
        showFavSuccessDialog(fromUser)
        EventBus.getDefault().post(
            MotorFollowChangedEvent(
                CarDetailEntity().apply {
                    goodId = presenter?.carModelInfoEntity?.goodId ?: 0
                }, true
            )
        )
    }

    /**
     * Clears the followed state and posts the change with the same goodId fallback of 0.
     */
    override fun actionDeleteFavSuccess(fromUser: Boolean) {
        if (fromUser) {
            CenterToast.showToast("取消收藏")
        }
        followType = 2
        binding?.rlBottom?.tvFav?.text = "关注"
        binding?.rlBottom?.tvFav?.setCompoundDrawablesWithIntrinsicBounds(0, com.zennerel.emotofine.R.drawable.motor_guanzhu, 0, 0)
        EventBus.getDefault().post(
            MotorFollowChangedEvent(
                CarDetailEntity().apply {
                    goodId = presenter?.carModelInfoEntity?.goodId ?: 0
                }, false
            )
        )
    }

    /**
     * Syncs the button and followType with the server state and posts no event.
     */
    override fun displayFavStatus(isFav: Boolean) {
        if (isFav) {
            binding?.rlBottom?.tvFav?.setCompoundDrawablesWithIntrinsicBounds(
                0,
                com.zennerel.emotofine.R.drawable.motor_guanzhu_pre,
                0,
                0
            )
            followType = 0
            binding?.rlBottom?.tvFav?.text = "已关注"
        } else {
            binding?.rlBottom?.tvFav?.setCompoundDrawablesWithIntrinsicBounds(0, com.zennerel.emotofine.R.drawable.motor_guanzhu, 0, 0)
            followType = 2
            binding?.rlBottom?.tvFav?.text = "关注"
            binding?.rlBottom?.tvFav?.setCompoundDrawablesWithIntrinsicBounds(
                0,
                com.zennerel.emotofine.R.drawable.motor_guanzhu,
                0,
                0
            )
        }
    }

    /**
     * Falls back to the default city while the presenter has no location; the entity may still be
     * null.
     */
    override fun useLocationAndCarInfo(): kotlin.Pair<LatAndLonEntity, CarModelInfoEntity?> {
        val latAndLonEntity = presenter?.locationInfo ?: LatAndLonEntity.getDefaultCityInfo()
        val carModelInfoEntity = presenter?.carModelInfoEntity
        return latAndLonEntity to carModelInfoEntity
    }


    fun getPublishBuryList(): ArrayList<FunnyBuryPoint> {
        return ArrayList<FunnyBuryPoint>().also {
            it.add(FunnyBuryPoint("tag", "首页"))
        }
    }

    /**
     * A single item of type "6" goes to video publishing with the zone and car, which is skipped
     * while the zone is null; anything else goes to motion publishing. Exceptions are swallowed.
     */
    fun goToPublishMoments(beanList: ArrayList<ContentBean>) {
        try {
            if (beanList.size == 1 && "6" == beanList[0].type) {
                motorRelatedZoneEntity?.let {
                    PublishVideoActivity.newVideoPublishFromZoneAndCar(
                        context,
                        VideoPublishData(beanList),
                        it.id.toString(),
                        it.name,
                        carModelInfo?.goodId.toString(),
                        carModelInfo?.getMotorName(), arrayListOf()
                    )
                }

            } else {
                QuickPublishActivity.newMotionPublishIsNew(
                    context, MotionPublishData(beanList), getPublishBuryList()
                )

            }
        } catch (e: Exception) {
        }
    }

    override fun onGetMotorScoreLabels(motorRelatedZoneEntity: MotorRelatedZoneEntity) {
        this.motorRelatedZoneEntity = motorRelatedZoneEntity
    }

    /**
     * Marks the zone as joined locally, then continues the publish chosen by pubType; a null
     * carModelInfo gives the goods id "null".
     */
    override fun joinZoneSuccess() {
        val zone = motorRelatedZoneEntity
        if (zone != null) {
            zone.joinStatus = 1
            CenterToast.showToastPicHook("欢迎您加入" + zone.name)
            handlePublishEvent(
                "" + zone.id,
                StringUtil.null2Empty(zone.name),
                carModelInfo?.goodId.toString(),
                carModelInfo?.getMotorName() ?: ""
            )
        }
    }

    /**
     * Types 0 to 2 continue only when processCheckJoinZoneStatusAction returns true, which a null
     * presenter never does; type 3 runs through the score check instead.
     */
    fun handlePublishEvent(zoneId: String, zoneName: String, goodsId: String, goodsName: String) {
        when (pubType) {
            0 -> {
                if (presenter?.processCheckJoinZoneStatusAction() == true) {
                    PublishStarter.checkAndPublishVideo(this, object : PublishDecideCallback {
                        override fun onUseNew() {
                            if (publishSheet != null) {
                                publishSheet!!.publishMomentVideoDialog(this@HaloStyleDetailActivity, 700)
                            }
                        }

                        override fun onUseDraft(draftEntity: DraftEntity) {
                            PublishVideoActivity.newPublish(this@HaloStyleDetailActivity, draftEntity)
                        }
                    })
                }
            }

            1 -> {
                if (presenter?.processCheckJoinZoneStatusAction() == true) {
                    PublishStarter.checkAndPublishMotion(this, object : PublishDecideCallback {
                        override fun onUseDraft(draftEntity: DraftEntity) {
                            QuickPublishActivity.newPublish(this@HaloStyleDetailActivity, draftEntity)
                        }

                        override fun onUseNew() {
                            // Without a zone id, new motion posts open empty instead of prefilled
                            // with zone and car.
                            if (TextUtils.isEmpty(zoneId)) {
                                QuickPublishActivity.newPublishEmpty(this@HaloStyleDetailActivity)
                            } else {
                                QuickPublishActivity.newPublishEmptyFromZoneAndCar(
                                    this@HaloStyleDetailActivity, zoneId, zoneName, goodsId, goodsName
                                )
                            }
                        }
                    })
                }
            }

            2 -> {
                if (presenter?.processCheckJoinZoneStatusAction() == true) {
                    if (publishSheet != null) {
                        publishSheet!!.publishArticle(this, zoneId, zoneName, goodsId, goodsName)
                    }
                }
            }

            3 -> {
                CommitScoreManager(this).checkScore(context, null) {
                    KtScoreCommitActivity.Starter.startForMotor(context, "")
                    if (publishSheet != null) {
                        publishSheet!!.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Results other than RESULT_OK are ignored. 700 matches the video dialog request code used
     * above; 900 feeds the favourite dialog's city.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == REQUEST_ADDRESS) {
            val pair = ChooseProvincePresenter.ResultAnalysis.analysis(data)
            if (pair != null) {
                // Old city captured before the location is changed in place below, for the switch
                // report.
                val lastCity = presenter?.locationInfo?.city ?: ""
                val province = pair.first as ChooseAddressVO2Impl
                val city = pair.second as ChooseAddressVO2Impl
                // Picking the same city name ends here, with no refetch.
                if (presenter?.locationInfo?.city == city.name) {
                    return
                }
                presenter?.locationInfo?.let {
                    it.city = city.name
                    it.province = province.name
                    it.lat = city.latitude.toDouble()
                    it.lon = city.longitude.toDouble()
                }
                SwitchCityPointReport("P_40236", lastCity, city.name, city.topSelectType).report()
                displayCityInfo(city.name)
                showLoadingView()
                // Refetch uses the updated location; the new city is also cached for the car
                // section and posted to other listeners.
                presenter?.fetchStyleDetailInfo()
                BusinessLocationManager.SingleHolder.instance.saveCarportCache(province, city)
                EventBus.getDefault().post(CarPortCityChangeEvent(province, city))
            }
        } else if (900 == requestCode) {
            favSuccessDialog?.let { dialog ->
                val pair = ChooseProvincePresenter.ResultAnalysis.analysis(data)
                (pair?.second as ChooseAddressVO2Impl?)?.name?.let { name ->
                    dialog.displayCityInfo(name)
                }
            }
        } else if (requestCode == 700) {
            val list = data?.getParcelableArrayListExtra<MediaContentBean>("d")
            if (!Check.isListNullOrEmpty(list) && list != null) {
                goToPublishMoments(ContentBean.toContentBeanList(list))
            }
        }
    }

    /**
     * Returns null while no entity is loaded. The title joins brand, name and guide price, or the
     * no-quote text when the price is empty.
     */
    private fun buildMoreMenu(): More? {
        return presenter?.carModelInfoEntity?.run {
            More.of(
                More.ShareConfig(
                    TextUtils.concat(
                        brandName,
                        goodsCarName,
                        ",指导价",
                        if (TextUtils.isEmpty(goodPrice)) "暂无报价" else Transformation.getPriceStr(
                            goodPrice
                        )
                    ).toString(),
                    "全量信息、高清大图、完整配置、附近经销商、评测、资讯",
                    this.getGoodPic(),
                    "https://share.example/share/mode-detail/${carId}",
                    "car_detail",
                    goodId
                ).apply {
                    // The mini program path uses styleId, the style on screen, while the share
                    // link uses the entity's carId.
                    wechatMiniPath = "/pages_A/car-model-detail/model-detail?id=${this@HaloStyleDetailActivity.styleId}"
                    type = 7
                    wechatMiniId = "YOUR_WECHAT_MINI_PROGRAM_ID"
                },
                object : BuryPointContextWrapper() {
                    override fun createContextDataInternal(s: String?): List<Pair<String, String?>> {
                        val list = ArrayList<Pair<String, String?>>()
                        list.add(Pair.create("reality_type", "car_detail"))
                        list.add(Pair.create("reality_id", this@HaloStyleDetailActivity.styleId))
                        list.add(Pair.create("relation_type", ""))
                        list.add(Pair.create("relation_id", ""))
                        list.add(Pair.create("pageId", "P_40236"))
                        return list
                    }

                    // Only the share transfer key maps to its own bury point; every other key gets
                    // the default mapping.
                    override fun transferKeyInternal(s: String?): Set<BuryPoint> {
                        if ("MoreDialog_transfer_share" == s) {
                            return mutableSetOf(BuryPointFactory.normal("S_00000000000116"))
                        }
                        return super.transferKeyInternal(s)
                    }
                }
            )
        }
    }

    /**
     * followType 0 means followed, so a tap removes the favourite; any other value adds it.
     */
    private fun changeFollowState(fromCollect: Boolean) {
        if (followType == 0) {
            presenter?.actionDeleteFav(fromCollect)
        } else {
            presenter?.actionFav(fromCollect)
        }
    }

    private fun showFavSuccessDialog(fromUser: Boolean) {
        // Shown only when the remote flag is "0" and the entity supports ask-price; the dialog is
        // kept so request 900 can update its city.
        if ("0" == IConfigsHolder.sConfigs.conf.carport_fav_dialog_price) {
            if (presenter?.carModelInfoEntity != null && presenter?.carModelInfoEntity?.isSupportAskPrice == true) {
                MotorLogManager.track(
                    "A_40236003396",
                    Pair.create("car_id", styleId),
                    Pair.create("type", if (fromUser) "收藏" else "关注")
                )

                presenter?.carModelInfoEntity?.let {
                    favSuccessDialog = HaloCarFavSuccessDialog.instance(
                        it.toFavDialogExtraInfo(), "", "P_40236"
                    )
                    favSuccessDialog?.show(supportFragmentManager, "haloCarFollowSuccessDialog")
                }
            }
        }
    }

    private fun askPrice(carModelInfoEntity: CarModelInfoEntity, from: String = "") {
        val config = AskExtraConfig()
        config.carId = carModelInfoEntity.carId.toString()
        config.scene = 1
        (adapter?.getItem(0) as? HaloStyleIndexFragment)?.getFirstAdAgency()?.let {
            AskPriceAdAgencyCache.cacheCarportAdAgencyList(it)
        }
        AskPriceLaunch.launch(context, config, from)
    }

    /**
     * Login is checked first. With both publish types allowed a chooser dialog opens; with one
     * allowed it opens directly; with neither nothing happens.
     */
    fun goModify(locat: String) {
        if (!IUserInfoHolder.userInfo.hasLogin()) {
            Utility.startLogin(context)
        } else {
            if (this.carModelInfo?.pubModifyGoodsStatusBoo() == true && this.carModelInfo?.pubModifyPostureStatusBoo() == true) {//改装部位和改装姿势都支持发帖
                if (context != null) {
                    buildRefitDialog(locat).show()
                }
            } else if (this.carModelInfo?.pubModifyGoodsStatusBoo() == true) {
                startPubModifyGoodsStatus(locat)
            } else if (this.carModelInfo?.pubModifyPostureStatusBoo() == true) {
                startPubModifyPosture(locat)
            }
        }
    }

    /**
     * Opens the refit page for posture publishing with modifyPostureId, or an empty id when
     * absent.
     */
    fun startPubModifyPosture(locat: String) {
        MotorLogManager.track(
            "A_40236000056",
            Pair("car_id", "" + this.carModelInfo?.carId.toString()),
            Pair("locat", locat)
        )
        if (context != null) {
            val refitConfig = RefitWebActivity.RefitConfig().apply {
                refitCarExteriorPublish(
                    this@HaloStyleDetailActivity.carModelInfo?.modifyPostureId ?: "",
                )
            }
            RefitWebActivity.newInstance(context, refitConfig)
        }
    }

    /**
     * Opens the refit page for goods publishing with brand and goods ids and names; a missing
     * entity turns the ids into "null".
     */
    fun startPubModifyGoodsStatus(locat: String) {
        MotorLogManager.track(
            "A_40236000055",
            Pair("car_id", "" + this.carModelInfo?.carId.toString())
        )
        if (context != null) {
            val refitConfig = RefitWebActivity.RefitConfig().apply {
                refitCarExteriorPublish(
                    "" + this@HaloStyleDetailActivity.carModelInfo?.brandId,
                    this@HaloStyleDetailActivity.carModelInfo?.brandName ?: "",
                    "" + this@HaloStyleDetailActivity.carModelInfo?.goodId.toString(),
                    this@HaloStyleDetailActivity.carModelInfo?.goodName ?: "",
                )
            }
            RefitWebActivity.newInstance(context, refitConfig)
        }


    }


    /**
     * Left button publishes modify goods, right publishes posture; the lambdas return null.
     */
    private fun buildRefitDialog(locat: String): RefitCarPublishBottomDialog {
        return RefitCarPublishBottomDialog(context, 0).apply {
            leftBtn = {
                startPubModifyGoodsStatus(locat)
                null
            }
            rightBtn = {
                startPubModifyPosture(locat)
                null
            }
        }
    }

    /**
     * Opens the parameter page for this goods id with type "design"; does nothing while
     * carModelInfo is null.
     */
    fun jumpDl() {
        carModelInfo?.apply {
            DefaultUriRequest(this@HaloStyleDetailActivity, "/garage/parameter/${goodId}").apply {
                putExtra("carIdList", arrayListOf(carId))
                putExtra("energyType", intEnergyType())
                putExtra("fromType", true)
                putExtra("type", "design")
                start()
            }
        }
    }

    /**
     * Passes true with a picture background, and otherwise the inverse of night mode, then
     * reapplies text colours.
     */
    private fun refreshImmersionBar() {
        if (isHasPicBg) {
            MImmersionBar.resume(this, null, true)
        } else {
            MImmersionBar.resume(this, null, DayNightDao.isNight().not())
        }
        applyTextColorByTheme()
    }

    /**
     * A picture background forces black text and black icons, day or night; without one, night
     * mode uses light grey text and leaves the icons alone.
     */
    private fun applyTextColorByTheme() {
        if (isHasPicBg) {
            binding?.tvAddr?.setTextColor(ContextCompat.getColor(this, com.zennerel.emotofine.R.color.c000000))
            binding?.textView3?.setTextColor(ContextCompat.getColor(this, com.zennerel.emotofine.R.color.c000000))
            binding?.idBack?.setImageResource(com.zennerel.emotofine.R.drawable.ic_back_black)
            binding?.imgShare?.setImageResource(com.zennerel.emotofine.R.drawable.icon_motor_nav_share_black)
        } else if (DayNightDao.isNight()) {
            binding?.tvAddr?.setTextColor(ContextCompat.getColor(this, com.zennerel.emotofine.R.color.cC7C9D0))
            binding?.textView3?.setTextColor(ContextCompat.getColor(this, com.zennerel.emotofine.R.color.cC7C9D0))

        } else {
            binding?.tvAddr?.setTextColor(ContextCompat.getColor(this, com.zennerel.emotofine.R.color.c000000))
            binding?.textView3?.setTextColor(ContextCompat.getColor(this, com.zennerel.emotofine.R.color.c000000))
        }
    }

    /**
     * Fully opaque toolbar with the normal icons, shared by the collapsed state and by night mode
     * at the top.
     */
    private fun applyCollapsedToolbar() {
        viewToolbarTransparent?.background?.mutate()?.alpha = 255
        binding?.idBack?.setImageResource(com.zennerel.emotofine.R.drawable.ic_back)
        binding?.imgShare?.setImageResource(com.zennerel.emotofine.R.drawable.icon_motor_nav_share)
        applyTextColorByTheme()
        binding?.tvAddr?.setBackgroundResource(com.ralrarix.mtvideo.R.color.transparent)
    }

    /**
     * Status 1, and status 0 at night, use the collapsed look; status 0 by day clears the
     * background only on a transition; status 2 only records itself, since the caller sets alpha.
     */
    private fun changeBarStatus(@IBarStatus status: Int) {
        if (status != 0) {
            if (status == 1) {
                if (appBarStatus != status) {
                    viewToolbarTransparent?.setBackgroundResource(toolbarBgRes)
                }
                applyCollapsedToolbar()
            }
        } else if (!DayNightDao.isNight()) {
            if (appBarStatus != status) {
                viewToolbarTransparent?.background?.mutate()?.alpha = 0
                // With a picture background the expanded state keeps the black icons set by
                // applyTextColorByTheme.
                if (!isHasPicBg) {
                    binding?.idBack?.setImageResource(com.zennerel.emotofine.R.drawable.nav_y_back)
                    binding?.imgShare?.setImageResource(com.zennerel.emotofine.R.drawable.icon_motor_nav_share_collapsed)
                    applyTextColorByTheme()
                    binding?.tvAddr?.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_66fff_radius_45)
                }
            }
        } else {
            if (appBarStatus != status) {
                viewToolbarTransparent?.setBackgroundResource(toolbarBgRes)
            }
            applyCollapsedToolbar()
        }
        appBarStatus = status
    }

    private fun toStyleConfig(key: String? = null) {
        presenter?.carModelInfoEntity?.let {
            MotorLogManager.track(
                "A_40236001185",
                Pair.create("id", it.carId.toString())
            )
            MotorStyleConfigActivity.newInstance(
                context, arrayListOf(it.carId),
                it.goodId, it.intEnergyType(), true, key
            )
        }
    }

    /**
     * && binds tighter than ||, so the dealer buttons are considered for sale status 1, or for
     * status 2 with city shops. Example: status 2 with 0 city shops disables them; status 1 with 3
     * mobile shops enables them.
     */
    private fun updateBottomBarState() {
        presenter?.carModelInfoEntity?.let {
            if (it.saleStatus == 1 || it.saleStatus == 2 && it.cityShopsNum > 0) {
                if (it.mobileShopsNum > 0) {
                    binding?.rlBottom?.vBottomTelBtn?.visibility = View.VISIBLE
                    binding?.rlBottom?.vBottomAskTV?.setBackgroundResource(R.drawable.bg_carport_fav)
                    binding?.rlBottom?.vBottomAskTV?.setTextColor(
                        ContextCompat.getColor(
                            context,
                            com.zennerel.emotofine.R.color.c111111_C7C9D0
                        )
                    )

                    binding?.rlBottom?.vBottomAskTV?.isClickable = true
                    binding?.rlBottom?.vBottomAskTV?.isEnabled = true
                } else {
                    binding?.rlBottom?.vBottomTelBtn?.visibility = View.GONE
                    binding?.rlBottom?.vBottomAskTV?.setBackgroundResource(R.drawable.shape_cccccc_radius_6)
                    binding?.rlBottom?.vBottomAskTV?.setTextColor(
                        ContextCompat.getColor(
                            context,
                            com.zennerel.emotofine.R.color.cffffff
                        )
                    )

                    binding?.rlBottom?.vBottomAskTV?.isClickable = false
                    binding?.rlBottom?.vBottomAskTV?.isEnabled = false
                }
            } else {
                binding?.rlBottom?.vBottomTelBtn?.visibility = View.GONE
                binding?.rlBottom?.vBottomAskTV?.setBackgroundResource(R.drawable.shape_cccccc_radius_6)
                binding?.rlBottom?.vBottomAskTV?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        com.zennerel.emotofine.R.color.cffffff
                    )
                )

                binding?.rlBottom?.vBottomAskTV?.isClickable = false
                binding?.rlBottom?.vBottomAskTV?.isEnabled = false
            }
        }
        // The listener is set every time, but a disabled button does not deliver clicks.
        binding?.rlBottom?.vBottomAskTV?.setOnClickListener {
            presenter?.carModelInfoEntity?.let { entity ->
                MotorLogManager.track(
                    "A_40236001192",
                    Pair.create("id", entity.carId.toString()),
                    Pair.create("fromeventid_penult", PagerChainTracker.lastActionOfBeforePage(1))
                )
                CarCityAgencyListDialog(
                    this,
                    R.style.AppTheme_BottomSheetDialog,
                    entity.goodId.toString(),
                    entity.brandId,
                    presenter?.locationInfo?.province ?: "",
                    presenter?.locationInfo?.city ?: "",
                    entity.mobileShopsNum,
                    this,
                    entity.carId.toString()
                ).show()
            }
        }
    }

    fun topViewTrack(str: String) {
        MotorLogManager.track(
            "A_40236004535",
            Pair.create("tag", str),
            Pair.create("car_id", carModelInfo?.carId.toString())
        )
    }

    /**
     * Hidden when there are no candidates, and capped at 99, so 150 candidates show as 99.
     */
    private fun updatePkBadge() {
        val size = CarCompareCandidatesDaoImpl.getInstance().countAllCandidates()
        binding?.rlBottom?.pkNumBottom?.let {
            it.visibility = if (size > 0) View.VISIBLE else View.GONE
            val badgeMaxSize = 99
            it.updateWithActualMode(size.coerceAtMost(badgeMaxSize))
        }
    }


    override fun trackZoneKingClick(kingId: String?) {
        MotorLogManager.track(
            "A_40236002327",
            Pair.create("goods_id", carModelInfo?.goodId?.toString() ?: ""),
            Pair.create("hoop_id", kingId),
            Pair.create("car_id", carModelInfo?.carId?.toString() ?: "")
        )
    }

    override fun actionTelClue() = Unit
    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun bindBuryPointContext() {}

    override fun useCarDetailInfo(): CarDetailEntity? {
        return carModelInfo?.generatorCarEntity()
    }

    /**
     * Returns null, while useLocationAndCarInfo falls back to the default city.
     */
    override fun useLocation(): LatAndLonEntity? {
        return null
    }
}
