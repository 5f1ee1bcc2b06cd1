/*
 * Drives the content area of a zone detail screen. It finds a PagerHost in its context or its
 * parent fragment, reads the current ZoneInfo from that host, and builds a header RecyclerView
 * plus a tab pager of child list fragments; which tabs appear depends on the zone's flags.
 * initView creates a GroupPresenter. The fragment sends join, banner and notification requests to
 * it, and the presenter answers through GroupView methods such as onDataSetMounted,
 * displayZoneInfo and onGroupListFreshed. The floating publish button opens a publish selector,
 * and each option there runs CheckableJobs login and mobile checks before it publishes. EventBus
 * subscriptions, registered in onCreate and removed in onDestroy, update publish progress,
 * membership and role fields, while hostMode switches toolbar, button and layout behaviour between
 * activity and fragment hosting.
 */
package com.ralrarix.motorfans.modules.zone.detail.real

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.log.L
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.MImmersionBar
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.android.util.ScreenUtil
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.material.appbar.AppBarLayout
import com.fenrovio.base.ui.BaseDataBindingFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.forum.bean.zone.LicensePriceGroup
import com.ralrarix.motorfans.api.forum.bean.zone.ZoneInfo
import com.ralrarix.motorfans.api.zone.bean.ZonePinedBrief
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.burylog.zone.BP_ZoneDetail
import com.ralrarix.motorfans.business.ad.vh.AdBannerConfig
import com.ralrarix.motorfans.business.ad.vh.AdBannerListItemInteract
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVHCreator
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVO2
import com.ralrarix.motorfans.cars.CarPortCityChangeEvent
import com.ralrarix.motorfans.cars.MotorDetailActivity2
import com.ralrarix.motorfans.cars.grade.CommitScoreManager
import com.ralrarix.motorfans.common.base.SimpleOnPageChangeListener
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.checkable.jobs.MissingMobileCheckJob
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppFgZoneDetail2Binding
import com.ralrarix.motorfans.edit.PublishStarter
import com.ralrarix.motorfans.edit.po.PublishProgressEvent
import com.ralrarix.motorfans.edit.po.PublishResultEvent
import com.ralrarix.motorfans.edit.po.PublishStartEvent
import com.ralrarix.motorfans.event.ZoneRefreshDianEvent
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.MissingMobileFacade
import com.ralrarix.motorfans.modules.agency.detail.AgencyDetailActivity
import com.ralrarix.motorfans.modules.carbarn.brand.detail.MBrandDetailActivity
import com.ralrarix.motorfans.modules.complaint.ComplaintZoneCache
import com.ralrarix.motorfans.modules.complaint.post.PostComplaintActivity
import com.ralrarix.motorfans.modules.detail.DetailActivity2
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.widget.AnyLabelItemInteract
import com.ralrarix.motorfans.modules.global.widget.AnyLabelItemInteract1
import com.ralrarix.motorfans.modules.global.widget.AnyLabelItemInteract2
import com.ralrarix.motorfans.modules.home.adapter.IndexTabViewAdapter
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity
import com.ralrarix.motorfans.modules.mine.record.PublishRecordsActivity
import com.ralrarix.motorfans.modules.mine.record.PublishSelectConfig
import com.ralrarix.motorfans.modules.mine.record.PublishSelectSheetComplaint
import com.ralrarix.motorfans.modules.mine.record.PublishSelectSheetNew
import com.ralrarix.motorfans.modules.mine.record.ZonePublishDialog
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorPublishProcess
import com.ralrarix.motorfans.modules.usedmotor.publish.UsedMotorPublishConfig
import com.ralrarix.motorfans.modules.zone.ZoneTopicChangedEvent
import com.ralrarix.motorfans.modules.zone.detail.ContentListContract
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailContract
import com.ralrarix.motorfans.modules.zone.detail.license.LicenseBusinessListActivity
import com.ralrarix.motorfans.modules.zone.detail.real.widget.ZoneDetailHeaderItemInteract
import com.ralrarix.motorfans.modules.zone.detail.real.widget.ZoneDetailHeaderVHCreator
import com.ralrarix.motorfans.modules.zone.detail.real.widget.ZoneDetailHeaderVO2
import com.ralrarix.motorfans.modules.zone.manage.UserZoneMoreActivity
import com.ralrarix.motorfans.modules.zone.manage.UserZoneNewMoreActivity
import com.ralrarix.motorfans.modules.zone.manage.ZoneJoinOrLeaveChangedEvent
import com.ralrarix.motorfans.modules.zone.manage.ZoneSignerStatusChangedEvent
import com.ralrarix.motorfans.modules.zone.manage.manager.ZonePinnedItemChangedEvent
import com.ralrarix.motorfans.modules.zone.manage.manager.ZonePinnedOrderChangedEvent
import com.ralrarix.motorfans.modules.zone.search.ZoneInsideSearchActivity
import com.ralrarix.motorfans.ui.widget.StickyNestedScrollingView
import com.milero.log.time.TimeDataManager
import io.reactivex.disposables.Disposable
import jp.wasabeef.glide.transformations.CropTransformation
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.ITrackedPager
import osp.leobert.android.tracker.pager.PagerChainTracker
import osp.leobert.android.tracker.pager.TrackedPager
import youth.lee.ssp.SSPCore

/**
 * The content fragment of zone detail: header list, grouped content tabs and the publish entry.
 */
@BP_ZoneDetail
@TrackedPager(
        autoReport = false,
        pagerPoint = "P_10286",
        whenFragment = TrackedPager.FragmentStrategy.REPLACE_ACTIVITY)
/**
 * The presenter reports back through GroupView. Child list fragments reach this fragment as
 * ParentFgInteract through setChildInteract and coordinateRvState2Fab. The pager tracker sees it
 * as FragmentInViewPager, with autoReport off, so the page report is sent by hand in
 * onFirstVisible.
 */
class ZoneContentsFragment2 : BaseDataBindingFragment<AppFgZoneDetail2Binding>(),
        ContentListContract.GroupView,
        ContentListContract.ParentFgInteract, ITrackedPager.FragmentInViewPager {

    /**
     * Assigned only in initPresenter, which initView calls. Until then it is null, and every call
     * made through it with ?. does nothing.
     */
    internal var presenter: ContentListContract.GroupPresenter? = null

    /**
     * Last position delivered by onPageSelected. onResume indexes tabTitles with it, so it has to
     * stay below tabTitles.size whenever setupTabs rebuilds the title list.
     */
    private var currentPageIndex = 0
    /**
     * Absolute AppBarLayout offset in pixels: 0 when fully expanded, growing as the bar collapses.
     * onResume reuses it to reapply the immersion bar background.
     */
    var absScrollY = 0

    /**
     * Created in initView only when the binding has zoneFabPublish. Tab selection enables or
     * disables it, and list scroll state switches it between normal and doze.
     */
    private var fabController: FabController? = null

    /**
     * Child pages handed to ZoneTabAdapter together with tabTitles. setupTabs replaces it with a
     * new list on every call rather than editing it.
     */
    var fragments: MutableList<Fragment> = ArrayList()

    /**
     * This initial list is used only until setupTabs replaces it. The first tracking call in
     * initView reads index 0 of this list.
     */
    var tabTitles: MutableList<String> = arrayListOf("精选", "热门", "最新", "精华")

    internal val titleShowOffset = 700

    /**
     * Kept from onDataSetMounted; the presenter fills the same data set, and that fills the header
     * list.
     */
    private var dataSet: PandoraWrapperRvDataSet<DataSet.Data>? = null

    /**
     * Only the most recently registered child is kept. refreshZone forwards pull-to-refresh to
     * this one child.
     */
    private var childInteract: ContentListContract.ChildInteract? = null

    /**
     * Holds the subscription from ComplaintZoneCache.hasJoined. Each complaint publish click
     * replaces it, and onDestroy disposes the current one.
     */
    private var disposable: Disposable? = null

    /**
     * The zoom animation last started on the publish button. Both showFabPublish and
     * hideFabPublish stop it if it is still running, so a new zoom does not overlap an old one.
     */
    private var fabAnimation: YoYo.YoYoString? = null

    // "0": hosted by an activity, "1": hosted by a parent fragment
    private var hostMode: String = ""

    /**
     * Height factor for the cropped background. Example: a screen 1080 px wide gives 1080 × 0.76 =
     * 820.8, which toInt turns into 820 px.
     */
    private val bgHeightRatio = 0.7600f

    private val pendingTitle = "待处理问题"
    private val processingTitle = "处理中"
    /**
     * Compared by value with tabTitles in onPageSelected and onResume. When the selected tab holds
     * this title, the publish button is disabled or kept hidden.
     */
    private val checkinTitle = "打卡"

    /**
     * These titles, together with processingTitle, make up the five fixed tabs that setupTabs
     * builds for complaint zones.
     */
    private val preSaleTitle = "售前问题"
    private val afterSaleTitle = "售后问题"
    private val qualityTitle = "质量问题"
    private val processedTitle = "已处理"

    /**
     * Read once from the arguments. It is false when there are no arguments or the key is missing.
     * It gates the immersion bar background updates made while the app bar scrolls.
     */
    private val immersionBarEnabled: Boolean by lazy {
        arguments?.getBoolean(EXTRA_SUPPORT_IMMERSION_BAR) ?: false
    }

    /**
     * Resolved on first access, in the same order resolveHostMode uses: the context is checked
     * first, then the parent fragment. If neither implements PagerHost, it throws. The first
     * access has to happen after attach. LazyThreadSafetyMode.NONE assumes all access happens on
     * the main thread.
     */
    internal val pagerHost: ZoneDetailContract.PagerHost by lazy(LazyThreadSafetyMode.NONE) {

        val targetHost: ZoneDetailContract.PagerHost = when {
            context is ZoneDetailContract.PagerHost -> {
                context as ZoneDetailContract.PagerHost
            }
            parentFragment is ZoneDetailContract.PagerHost -> {
                parentFragment as ZoneDetailContract.PagerHost
            }
            else -> {
                throw IllegalStateException("the host activity must implement ${ZoneDetailContract.PagerHost::class.java.name}")
            }
        }

        // Runs once, at first access. It chains this fragment's bury point context to the host's,
        // so tracking done here happens in the host's context.
        getBuryPointContext().wrapBy((targetHost).buryPointContext())

        // Reading zoneId here may also evaluate zoneIdLazy, including its missing-argument path.
        TimeDataManager.instance.setTimePointData(context, "P_10286", Pair.create("id", zoneId))

        return@lazy targetHost
    }

    /**
     * When EXTRA_ZONE_ID is absent, it shows a toast, finishes the attached context if that is an
     * Activity, and caches an empty string. Later reads return the cached value without showing
     * the toast again.
     */
    private val zoneIdLazy: String by lazy(mode = LazyThreadSafetyMode.NONE) {
        arguments?.getString(EXTRA_ZONE_ID) ?: let { _ ->
            CenterToast.showToast("该圈子不存在")
            (attachedContext as? Activity)?.finish()
            return@let ""
        }
    }

    /**
     * Public read-only view of zoneIdLazy. zoneId() and event filters use it.
     */
    val zoneId: String
        get() = zoneIdLazy


    override fun setContentViewId(): Int {
        return R.layout.app_fg_zone_detail2
    }

    /**
     * Left empty. Zone data arrives through onFirstVisible and the presenter callbacks, not here.
     */
    override fun initData() {
    }

    /**
     * Opens the in-zone search for this zone, passing "3" as the first argument.
     */
    private fun onSearchClick(view: View?) {
        MotorLogManager.track("A_10286003496")
        ZoneInsideSearchActivity.actionStart(context, "3", zoneIdLazy)
    }

    override fun initListener() {
        // Pull-to-refresh only calls refreshZone. The spinner stops when the presenter calls
        // onGroupListFreshed, which calls finishLoading.
        binding?.zoneDetailPtr?.setOnRefreshListener { onRefreshRequested() }

        binding?.zoneDetailPtr?.enableXSlopCheck = true

        // 85 dp converted to pixels once. Past this collapse distance the toolbar title and join
        // icon appear, as long as the host is not a fragment.
        val threshold = getDp(85)
        binding?.appBarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            onAppBarOffsetChanged(threshold, appBarLayout, verticalOffset)
        })

        binding?.imgBack?.apply {
            setImageResource(com.ralrarix.mtvideo.R.drawable.ic_back_white)
            setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    pagerHost.onBackPressed()
                }
            })
            visible()
        }

        binding?.zoneFabPublish?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {

                // The host's ZoneInfo is read at click time rather than cached, so membership
                // changes made elsewhere are seen.
                val currentZoneInfo = pagerHost.zoneInfo()

                if (currentZoneInfo?.isBlackStatus == true) {
                    CenterToast.showToast("您已被圈主移除该摩友圈，不可再次加入")
                    return
                }
                onPublishClick()
            }
        })

        binding?.navImgShare?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                showShareDialog()
            }

        })

    }

    private fun onAppBarOffsetChanged(threshold: Int, appBarLayout: AppBarLayout?, verticalOffset: Int) {
        binding?.zoneDetailPtr?.let {
            // Refresh is allowed only while the app bar is fully expanded, with 1 px of slack.
            // Offset 0 or -1 enables it; -2 disables it.
            it.isEnabled = verticalOffset >= -1
        }
        absScrollY = Math.abs(verticalOffset)
        // The title and join icon are handled only when hostMode is not "1". An unresolved empty
        // hostMode takes this branch too.
        if (!isHostFragment()) {// activity
            if (absScrollY > threshold) {
                binding?.let {
                    it.navTvTitle.visible()
                    pagerHost.zoneInfo()?.let { zoneInfo ->
                        when {
                            zoneInfo.joinStatus != 1 -> {
                                it.ivAdd.setImageResource(R.drawable.icon_zone_detail_join)
                                it.ivAdd.visible()
                                it.ivAdd.setOnClickListener { v -> onJoinZoneClick(v) }
                            }
                            zoneInfo.noJoinToJoin != 1 -> it.ivAdd.gone()
                            else -> {
                                it.ivAdd.setImageResource(R.drawable.icon_zone_detail_joined)
                                it.ivAdd.visible()
                                it.ivAdd.setOnClickListener { v -> onQuitZoneClick(v) }
                            }
                        }
                    }
                }
            } else {
                binding?.let {
                    it.navTvTitle.gone()
                    it.ivAdd.gone()
                }
            }
        }

        // An offset of 0 is skipped here. onResume reapplies the last absScrollY for fragment
        // hosts.
        if (absScrollY > 0 && immersionBarEnabled) {
            pagerHost.disposeImmersionBarBgAppBarScroll(absScrollY)
        }
    }


    /**
     * The quit dialog's negative and positive listeners receive this fragment. The leave action
     * itself lives in those listener classes.
     */
    private fun onQuitZoneClick(v: View) {
        MotorLogManager.track("A_10287001609", Pair("id", zoneId))
        val dialog = CommonDialog(context, "是否退出当前圈子？", "我再想想", "退出",
                ZoneInitLeaveNegativeListener(this), ZoneInitLeavePositiveListener(this))
        dialog.showDialog()
        dialog.setContentGravity(Gravity.CENTER_HORIZONTAL)
    }

    /**
     * The blacklist flag defaults to false when ZoneInfo is missing, so the join request still
     * goes to the presenter.
     */
    private fun onJoinZoneClick(v: View) {
        MotorLogManager.track("A_60168001635", Pair("id", zoneId))
        val b = pagerHost.zoneInfo()?.isBlackStatus ?: false
        if (b)
            CenterToast.showToast("您已被圈主移除该摩友圈，不可再次加入")
        else
            presenter?.joinZone(IUserInfoHolder.userInfo.uid.toString(), zoneId)

    }

    /**
     * Checks run in order and stop at the first that fails: missing ZoneInfo, not logged in, not
     * joined, sex-restricted posting, muted. Joining from the dialog uses action 2, and
     * joinRequestSuccess then calls this method again. Example: postPermission 2 with sex 1 shows
     * the restriction toast and returns.
     */
    private fun onPublishClick() {
        val zoneInfo = pagerHost.zoneInfo() ?: return
        if (!IUserInfoHolder.userInfo.hasLogin()) {
            Utility.startLogin(context)
            return
        }
        if (zoneInfo.joinStatus != 1) {
            showJoinThenPublishDialog()
            return
        }
        // postPermission 1 or 2: only users of that sex may post
        zoneInfo.postPermission?.takeIf { it != 0 }?.let { permission ->
            if (permission in 1..2 && zoneInfo.sex != permission) {
                CenterToast.showToast("该圈子仅能" + (if (permission == 1) "男" else "女") + "性用户发帖")
                return
            }
        }
        // A speakStatus of 1 blocks posting. onZoneSignerStatusChangedEvent can update this field
        // in place.
        if (zoneInfo.speakStatus == 1) {
            CenterToast.showToast("已被禁言")
            return
        }
        // With no activity attached, nothing happens and the button stays visible. Otherwise it is
        // hidden before the selector opens, and dismissing the selector shows it again.
        activity?.let { ac ->
            MotorLogManager.track("A_10286001596", Pair("id", zoneId))
            hideFabPublish()
            displaySelectorOrGoPublish(ac, zoneId, zoneInfo.name ?: "")
        }
    }

    /**
     * The positive button joins with action 2 and the last argument false. Action 2 makes
     * joinRequestSuccess resume the publish flow.
     */
    private fun showJoinThenPublishDialog() {
        CommonDialog.newBuilder(context)
                .content("加入圈子后，可发布动态")
                .negative("取消", ZoneJoinThenPublishNegativeListener())
                .positive("加入", object : CommonDialog.OnPositiveClickedListener() {
                    override fun onPositiveClicked(dialog: CommonDialog?, view: View?) {
                        MotorLogManager.track("A_10286002154", Pair("id", zoneId))
                        val b = pagerHost.zoneInfo()?.isBlackStatus ?: false
                        if (b)
                            CenterToast.showToast("您已被圈主移除该摩友圈，不可再次加入")
                        else
                            presenter?.joinZone(IUserInfoHolder.userInfo.uid.toString(), zoneId, 2, false)
                    }
                })
                .build().showDialog()
    }

    /**
     * The view becomes GONE only when the zoom-out ends. onResume shows the button again only when
     * it is still VISIBLE at that point, so a button hidden here comes back when the publish
     * dialogs are dismissed.
     */
    fun hideFabPublish() {
        if (fabAnimation != null && fabAnimation!!.isRunning) {
            fabAnimation!!.stop()
        }
        fabAnimation = YoYo.with(Techniques.ZoomOut)
                .duration(300)
                .withListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        binding?.zoneFabPublish?.visibility = View.GONE
                    }
                }).playOn(binding?.zoneFabPublish)
    }

    /**
     * For complaint zones the share sheet opens with no share config and a fixed message, but only
     * when the host has a share config. Other zones open it only with a non-null config.
     */
    private fun showShareDialog() {
        if (1 == pagerHost.zoneInfo()?.ifComplainHoop) {

            if (context != null) {
                val activity = ApplicationContext.getActivityContext(context)
                if (activity != null && pagerHost.zoneShareConfig() != null) {
                    More.of(null, getBuryPointContext())
                            .setStrShareNull("暂不支持分享")
                            .show(activity)
                }
            }
        } else {
            if (context != null) {
                val activity = ApplicationContext.getActivityContext(context)
                if (activity != null) {
                    pagerHost.zoneShareConfig()?.let {
                        More.of(it, getBuryPointContext()).show(activity)
                    }
                }
            }
        }
    }

    /**
     * Every fragment in childFragmentManager is removed, one synchronous commit each. setupTabs
     * can then mount new pages in the same pass, even after state has been saved.
     */
    private fun removeChildFragments() {
        if (childFragmentManager.fragments.size > 0) {
            for (fragment: Fragment? in this.childFragmentManager.fragments) {
                childFragmentManager.beginTransaction()
                        .remove(fragment!!)
                        .commitNowAllowingStateLoss()
            }
        }
    }

    /**
     * resolveHostMode has to run first, because the isHostFragment checks below and later depend
     * on hostMode.
     */
    override fun initView() {
        resolveHostMode()
        initPresenter()
        // In a fragment host the toolbar and publish button are hidden. In an activity host both
        // are shown. The zone-mine row is hidden either way.
        if (isHostFragment()) {
            binding?.layoutToolbar?.gone()
            binding?.rlZoneMine?.gone()
            binding?.zoneFabPublish?.gone()
        } else {
            binding?.layoutToolbar?.visible()
            binding?.rlZoneMine?.gone()
            binding?.zoneFabPublish?.visible()
        }

        binding?.nspChild?.let {
            // Each selection updates currentPageIndex. In an activity host it also allows
            // swipe-back only on the first tab.
            it.addOnPageChangeListener(object : SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    currentPageIndex = position
                    (activity as? ZoneDetailActivity)?.canSwipeBack(position == 0)

                    // The tab title is looked up by position. The try keeps an index or tracking
                    // failure from stopping the button update below.
                    try {
                        if (1 == pagerHost.zoneInfo()?.ifComplainHoop) {
                            getBuryPointContext().track("A_60286003124",
                                    Pair("tag", tabTitles[position]),
                                    Pair("id", zoneId))
                        } else {
                            getBuryPointContext().track("A_60168001652",
                                    Pair("tag", tabTitles[position]))
                        }

                    } catch (e: Exception) {
                        L.e(e)
                    }

                    // The field is copied to a local so the null check and the calls below use the
                    // same instance.
                    val fabController = fabController
                    if (null == fabController) return

                    // Only the check-in tab disables the button; every other tab enables it. The
                    // boolean arguments are passed through to FabController unchanged.
                    if (checkinTitle == tabTitles[position]) {
                        fabController.disable(false)
                    } else {
                        fabController.enable(true)
                    }
                }

            })
        }

        binding?.zoneFabPublish?.let {
            fabController = FabController(it)
            // Reset and then set to normal, so the controller starts from a known state before any
            // scroll or tab event.
            fabController!!.resetState()
            fabController!!.asNormal()
        }

        // Reports the first tab using the initial tabTitles list, before setupTabs has replaced
        // it.
        try {
            getBuryPointContext().track("A_60168001652",
                    Pair("tag", tabTitles[0]))
        } catch (e: Exception) {
            L.e(e)
        }

        binding?.searchLayout?.setOnClickListener { v -> onSearchClick(v) }

        // The extra top padding of 15 dp is added only when embedded in a fragment.
        if (isHostFragment()) {
            binding?.headerRv?.setPadding(0, Utility.dip2px(15.0f), 0, 0)
        }

    }

    /**
     * An empty hostMode makes both checks false. Publish progress then stays hidden, while the app
     * bar code still treats the host as an activity.
     */
    private fun isHostActivity(): Boolean {
        return "0" == hostMode
    }

    private fun isHostFragment(): Boolean {
        return "1" == hostMode
    }


    /**
     * Same order as pagerHost. An empty result means pagerHost will throw when first read.
     */
    private fun resolveHostMode() {
        hostMode = when {
            context is ZoneDetailContract.PagerHost -> {
                "0"
            }
            parentFragment is ZoneDetailContract.PagerHost -> {
                "1"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Called by child list fragments, which pass the action through. The blacklist check is
     * repeated here before the presenter is asked.
     */
    override fun joinZone(uid: String, zoneId: String, @ContentListContract.ActionForJoin action: Int) {
        val b = pagerHost.zoneInfo()?.isBlackStatus ?: false
        if (b)
            CenterToast.showToast("您已被圈主移除该摩友圈，不可再次加入")
        else
            presenter?.joinZone(uid, zoneId, action)
    }

    override fun initPresenter() {
        presenter = ZoneContentsGroupPresenter(this)
    }

    /**
     * Idle puts the button in its normal state. Dragging or settling puts it in its doze state.
     */
    override fun coordinateRvState2Fab(newState: Int) {
        L.e("lmsg", "new state:$newState")
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                fabController?.asNormal()
            }
            else -> {
                fabController?.asDoze()
            }
        }
    }

    /**
     * A child that registers after the zone has loaded gets the current ZoneInfo straight away.
     * Otherwise it would wait for the next displayZoneInfo.
     */
    override fun setChildInteract(childInteract: ContentListContract.ChildInteract) {
        this.childInteract = childInteract
        if (childInteract is ContentListContract.View ) {
            pagerHost.zoneInfo()?.let(childInteract::displayZoneInfo)
        }
    }

    override fun setChildViewHelper(childViewHelper: StickyNestedScrollingView.ChildViewHelper) {
    }

    override fun zoneId(): String {
        return zoneId

    }

    /**
     * Tabs are rebuilt on every call, so a second call replaces all child fragments and their
     * state.
     */
    override fun displayZoneInfo(zoneInfo: ZoneInfo) {
        setupTabs()
        presenter?.handleDisplayZoneInfo(zoneInfo)
        presenter?.myActivationInfo(zoneInfo)
        // The banner is fetched only for zones that are not complaint zones. A city change event
        // refetches it later.
        if (pagerHost.zoneInfo()?.ifComplainHoop != 1) {
            presenter?.fetchBanner()
        }

        presenter?.isUsedByFragment(isHostFragment())
        // A zoneId that is not numeric, or is empty, is sent as 0.
        presenter?.userZoneApplynewNumber(zoneId.toIntOrNull()?:0)
        binding?.navTvTitle?.text = zoneInfo.name

        // Passes the host's current ZoneInfo to the child, not the argument, in case the two
        // differ.
        if (childInteract is ContentListContract.View){
            pagerHost.zoneInfo()?.let { (childInteract as ContentListContract.View).displayZoneInfo(it) }
        }

        val bgUrl = zoneInfo.backgroundImg

        // An empty URL shows the default drawable in ivBg and in the host-specific background.
        // relationType 1 crops the image from the bottom under a black overlay. Any other type
        // loads the plain image with the overlays hidden.
        if (bgUrl.isNullOrEmpty()) {
            binding?.ivBg?.let { ImageLoader.loadDrawableRes(it, R.drawable.zone_top_bg) }
            if (isHostFragment()) {
                binding?.ivZoneMainBg?.let { ImageLoader.loadDrawableRes(it, R.drawable.zone_top_bg) }
            } else {
                binding?.ivToolBarBg?.let { ImageLoader.loadDrawableRes(it, R.drawable.zone_top_bg) }
            }
            hideToolBarBlackBg()
        } else {
            if (zoneInfo.relationType == 1) {
                binding?.ivBgBlack?.visible()
                binding?.ivBgBlack2?.gone()
                // Target size is the full screen width, with height set by bgHeightRatio. Example:
                // 1080 px wide gives a crop of 1080 × 820.
                val surfaceWidth = ScreenUtil.getScreenWidth(context)
                val surfaceHeight = ScreenUtil.getScreenWidth(context) * bgHeightRatio

                ImageLoader.adapterLoadImgCrop(binding?.ivBg,
                        zoneInfo.backgroundImg,
                        R.drawable.zone_top_bg,
                        surfaceWidth,
                        surfaceHeight.toInt(),
                        CropTransformation.CropType.BOTTOM
                )
                if (isHostFragment()) {
                    ImageLoader.adapterLoadImgCrop(binding?.ivZoneMainBg,
                            zoneInfo.backgroundImg,
                            R.drawable.zone_top_bg,
                            surfaceWidth,
                            surfaceHeight.toInt(),
                            CropTransformation.CropType.BOTTOM
                    )
                } else {
                    ImageLoader.adapterLoadImgCrop(binding?.ivToolBarBg,
                            zoneInfo.backgroundImg,
                            R.drawable.zone_top_bg,
                            surfaceWidth,
                            surfaceHeight.toInt(),
                            CropTransformation.CropType.BOTTOM
                    )
                }
            } else {
                hideToolBarBlackBg()
                binding?.ivBgBlack?.gone()
                binding?.ivBgBlack2?.gone()
                ImageLoader.Factory.with(context)
                        .loadImg(binding?.ivBg,
                                zoneInfo.backgroundImg,
                                R.drawable.zone_top_bg)

                if (isHostFragment()) {
                    ImageLoader.Factory.with(context)
                            .loadImg(binding?.ivZoneMainBg,
                                    zoneInfo.backgroundImg,
                                    R.drawable.zone_top_bg)
                } else {
                    ImageLoader.Factory.with(context)
                            .loadImg(binding?.ivToolBarBg,
                                    zoneInfo.backgroundImg,
                                    R.drawable.zone_top_bg)
                }
            }

        }
    }

    /**
     * True when the user is the circle owner or userType is 2 or 4. Without ZoneInfo the defaults
     * 6 and -1 apply, so it is false unless the uid equals -1.
     */
    fun isZoneManager(): Boolean {
        val userType = pagerHost.zoneInfo()?.userType ?: 6
        return (IUserInfoHolder.userInfo.uid == (pagerHost.zoneInfo()?.circleOwnerId
                ?: -1)
                || userType == 2 || userType == 4)
    }

    private fun hideToolBarBlackBg() {
        binding?.ivToolBarBgBlack?.gone()
        binding?.ivZoneMainBgBlack?.gone()
    }

    /**
     * Clears the old pages, then builds titles and pages according to the zone's flags, then
     * attaches them to the pager and tab strip. Example: a normal zone with brand activity gets
     * five tabs; without it, four.
     */
    private fun setupTabs() {
        removeChildFragments()
        fragments = ArrayList()
        // Second-hand car zones hide the search entry but otherwise keep the normal tabs.
        if (pagerHost.zoneInfo()?.ifSecondHandCarHoop == 1) {
            binding?.searchLayout?.gone()
        }
        if (1 == pagerHost.zoneInfo()?.ifComplainHoop) {
            binding?.searchLayout?.gone()
            // Complaint zones draw no tab indicator: it is transparent, with zero width and
            // height.
            binding?.nspSticky?.setIndicatorColor(com.ralrarix.mtvideo.R.color.transparent)
            binding?.nspSticky?.setIndicatorWidth(0.0f)
            binding?.nspSticky?.setIndicatorHeight(0.0f)
            tabTitles = arrayListOf(
                    processingTitle,
                    preSaleTitle,
                    afterSaleTitle,
                    qualityTitle,
                    processedTitle).filterNotNull().toMutableList()
            fragments = listOf(ZoneGroupedListFragment.LatestComplain.newInstance(zoneId),
                    ZoneGroupedListFragment.PreSale.newInstance(zoneId),
                    ZoneGroupedListFragment.AfterSale.newInstance(zoneId),
                    ZoneGroupedListFragment.Quality.newInstance(zoneId),
                    ZoneGroupedListFragment.ProcessedComplain.newInstance(zoneId)).toMutableList()
        } else {
            // filterNotNull is a no-op here. It yields a new mutable list so later add calls work.
            tabTitles = arrayListOf("精选", "最新", "精华").filterNotNull().toMutableList()
            fragments = listOf(ZoneGroupedListFragment.Recommend.newInstance(zoneId),
                    ZoneGroupedListFragment.Latest.newInstance(zoneId),
                    ZoneGroupedListFragment.Essenced.newInstance(zoneId)).toMutableList()

            pagerHost.zoneInfo()?.let {
                // The brand activity page takes relationId rather than zoneId.
                if (it.isShowBrandActFlag) {
                    tabTitles.add("品牌活动")
                    fragments.add(BrandActiveFragment.newInstance(it.relationId.toString()))
                }

            }

            // The question tab is always last of the regular tabs, and the publish button is made
            // visible again.
            tabTitles.add("问答")
            fragments.add(ZoneGroupedListFragment.Question.newInstance(zoneId))
            binding?.zoneFabPublish?.visible()
        }


        // Check-in zones gain a title here but no matching page in fragments, and the search entry
        // is hidden.
        if (pagerHost.zoneInfo()?.ifCheckinHoop == 1) {
            tabTitles.add(checkinTitle)
            binding?.searchLayout?.gone()
        }

        binding?.let {
            it.nspChild.adapter = ZoneTabAdapter(childFragmentManager,
                    tabTitles,
                    fragments)
            // The offscreen limit equals the tab count, so every page stays alive. Example: five
            // tabs keep four pages around besides the selected one.
            it.nspChild.offscreenPageLimit = tabTitles.size

            it.nspSticky.setTabViewAdapter(IndexTabViewAdapter())
            it.nspSticky.setViewPager(it.nspChild)

            // Forces the tab strip to mark the first tab right after binding.
            it.nspSticky.onPageSelected(0)
        }
    }


    override fun displayHintDot(isShow: Boolean) {
    }

    override fun finishLoading() {
        // Stops the pull-to-refresh spinner. onGroupListFreshed calls this.
        binding?.zoneDetailPtr?.isRefreshing = false

    }

    /**
     * Progress UI is shown only in an activity host. Fragment hosts ignore publish events except
     * for the tab switch below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onPublishStartEvent(event: PublishStartEvent) {
        L.e("lmsg", "onPublishStartEvent")
        if (isHostActivity()) {
            binding?.progressBar?.progress = 0
            binding?.tvProgress?.text = "发布中 0%"
            binding?.viewProgress?.visible()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    override fun onPublishProgressEvent(event: PublishProgressEvent) {
        L.e("lmsg", "onPublishStartEvent:发布中 ${event.progress}%")
        if (isHostActivity()) {
            // Example: a progress of 45 shows 45% in the label and sets the bar to 45.
            binding?.tvProgress?.text = "发布中 ${event.progress}%"
            binding?.progressBar?.progress = event.progress
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onPublishResultEvent(event: PublishResultEvent) {
        L.e("lmsg", "onPublishResultEvent:发布完成")
        // Only a result for this zone with no taskId switches to the first tab. Results for other
        // zones only hide the progress view.
        if (event.hoopId == zoneId) {
            if (event.taskId.isNullOrEmpty()) {
                try {
                    binding?.nspSticky?.currentTab = 0
                } catch (e: Exception) {
                    L.e(e)
                }
            }
        }

        if (isHostActivity()) {
            binding?.viewProgress?.gone()
        }
    }

    /**
     * Tells the host to switch its pager by joined status. Action 1 then opens the owner
     * explanation page, and action 2 resumes publishing.
     */
    override fun joinRequestSuccess(@ContentListContract.ActionForJoin action: Int) {
        pagerHost.switchPagerByJoinedStatus(1, 2)
        when (action) {
            1 -> {
                context?.let { WebActivityStarter.startLeaderExplain(it, zoneId, pagerHost.zoneInfo()?.name ?: "") }
            }
            2 -> {
                onPublishClick()
            }
        }
    }


    /**
     * The SSP page is set before super.onResume. Managers request a fresh notify count; everyone
     * else gets the hint dot cleared.
     */
    override fun onResume() {
        SSPCore.getInstance().fragmentReplaceSub(requireActivity(), listOf(
                Pair.create("page_id", "P_10286")
        ))
        super.onResume()

        if (isZoneManager()) {
            presenter?.freshNotify(zoneId)
        } else {
            displayHintDot(false)
        }
        // The button is re-shown only if it is still VISIBLE and the current tab is not check-in.
        // A button already hidden by hideFabPublish stays hidden.
        if (binding?.zoneFabPublish?.visibility == View.VISIBLE && checkinTitle != tabTitles[currentPageIndex]) {
            showFabPublish()
        }
        activity?.let { MImmersionBar.resume(it, binding?.layoutToolbar, false) }

        // Example: a 72 px status bar with 40 dp equal to 120 px places the refresh spinner
        // between 72 and 192 px.
        val statusBarHeight = activity?.let { MImmersionBar.getStatusBarHeight(it) } ?: 0
        this.binding?.zoneDetailPtr?.setProgressViewOffset(false, statusBarHeight, getDp(40) + statusBarHeight)
        // The top margin is 88 dp plus the status bar in a fragment host, else 40 dp plus the
        // status bar. The fragment host also gets the saved scroll offset reapplied.
        if (isHostFragment()) {
            (binding?.zoneDetailPtr?.layoutParams as? RelativeLayout.LayoutParams)?.topMargin = getDp(88) + statusBarHeight
            pagerHost.disposeImmersionBarBgAppBarScroll(absScrollY)
        } else {
            (binding?.zoneDetailPtr?.layoutParams as? RelativeLayout.LayoutParams)?.topMargin = getDp(40) + statusBarHeight
        }

    }


    /**
     * VISIBLE is set when the animation starts, so the zoom-in can be seen. It mirrors
     * hideFabPublish, which hides only at the end.
     */
    private fun showFabPublish() {
        if (fabAnimation != null && fabAnimation!!.isRunning) {
            fabAnimation!!.stop()
        }
        fabAnimation = YoYo.with(Techniques.ZoomIn)
                .duration(300)
                .withListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        binding?.zoneFabPublish?.visibility = View.VISIBLE
                    }
                }).playOn(binding?.zoneFabPublish)
    }


    /**
     * If the host has no ZoneInfo yet, nothing is reported or shown here. The presenter or host
     * must supply it later.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()

        val it = pagerHost.zoneInfo()
        if (null != it) {
            PagerChainTracker.pressDataAndReport(this, mutableListOf(Pair.create("id", zoneId)))
            displayZoneInfo(it)
        }
    }


    /**
     * Both codes go to PublishSelectSheetNew.helpOnResult in onActivityResult, which decides
     * whether the result belongs to publishing.
     */
    private val publishRequestCode = 600
    private val publishRequestCodeAlt = 860


    /**
     * Complaint zones get a two-option sheet: file a complaint, or view past records. Other zones
     * get ZonePublishDialog with video, quick post, article, used car, score, ask and a config.
     * The used car and score options are null when the zone lacks the matching flag.
     */
    private fun displaySelectorOrGoPublish(mActivity: Activity, zoneId: String, zoneName: String) {
        if (1 == pagerHost.zoneInfo()?.ifComplainHoop) {
            val complaintSheet = PublishSelectSheetComplaint(mActivity, 0,
                    { sheet ->
                        val hoopId = pagerHost.zoneInfo()?.id?.toString() ?: ""
                        MotorLogManager.track("A_10286003580", Pair("hoop_id", hoopId))
                        // onAllCheckLegal runs only after every chained job passes. When no
                        // activity is attached, the mobile job is passed as null.
                        CheckableJobs.getInstance()
                                .next(HasLoginCheckJob(mActivity, true))
                                .next(activity?.let { MissingMobileCheckJob(MissingMobileFacade.FORBID_COMPLAINT, it) })
                                .onAllCheckLegal { onComplaintPublishClicked() }
                                .start()
                        sheet.dismiss()
                    },
                    { sheet ->
                        val hoopId = pagerHost.zoneInfo()?.id?.toString() ?: ""
                        MotorLogManager.track("A_10286003581", Pair("hoop_id", hoopId))
                        // Opens the user's publish records with type "103".
                        PublishRecordsActivity.startActivity(context, IUserInfoHolder.userInfo.uid, "103")

                        sheet.dismiss()
                    }
            )

            // The sheet's content is shown from its show listener, and dismissal brings back the
            // publish button that onPublishClick hid.
            complaintSheet.setOnShowListener { _ -> showComplaintSheet(complaintSheet) }
            complaintSheet.setOnDismissListener { onComplaintSheetDismiss() }
            complaintSheet.show()
        } else {

            val isUsedCarHoop = pagerHost.zoneInfo()?.ifSecondHandCarHoop == 1

            val dialog = ZonePublishDialog(mActivity,
                    {

                        val hoopId = pagerHost.zoneInfo()?.id?.toString() ?: ""

                        MotorLogManager.track("A_10286003430", Pair("hoop_id", hoopId))

                        // This option chains only the mobile check. The following options also
                        // chain a login check first.
                        CheckableJobs.getInstance()
                                .next(activity?.let { MissingMobileCheckJob(MissingMobileFacade.FORBID_PUBLISH_CONTENT, it) })
                                .onAllCheckLegal {
                                    PublishStarter.checkAndPublishVideo(mActivity, ZoneSheetPublishCallback(mActivity, it, this))
                                }.start()
                        it.dismiss()
                    },
                    {
                        val hoopId = pagerHost.zoneInfo()?.id?.toString() ?: ""

                        MotorLogManager.track("A_10286003431", Pair("hoop_id", hoopId))


                        CheckableJobs.getInstance()
                                .next(HasLoginCheckJob(mActivity, true))
                                .next(activity?.let { MissingMobileCheckJob(MissingMobileFacade.FORBID_PUBLISH_CONTENT, it) })
                                .onAllCheckLegal {
                                    PublishStarter.checkAndPublishMotion(mActivity, ZoneSheetQuickPublishCallback(mActivity, zoneId, zoneName))
                                }.start()
                        it.dismiss()
                    },
                    {
                        val hoopId = pagerHost.zoneInfo()?.id?.toString() ?: ""

                        MotorLogManager.track("A_10286003583", Pair("hoop_id", hoopId))

                        CheckableJobs.getInstance()
                                .next(HasLoginCheckJob(mActivity, true))
                                .next(activity?.let { MissingMobileCheckJob(MissingMobileFacade.FORBID_PUBLISH_CONTENT, it) })
                                .onAllCheckLegal {
                                    // The article is published through the dialog itself, with the
                                    // zone id and name from the host and two empty strings.
                                    it.publishArticle(mActivity, pagerHost.zoneInfo()?.id?.toString() ?: "", pagerHost.zoneInfo()?.name ?: "", "", "")
                                }.start()
                        it.dismiss()
                    },
                    if (isUsedCarHoop) {
                        ({
                            val hoopId = pagerHost.zoneInfo()?.id?.toString() ?: ""
                            MotorLogManager.track("A_10286003582", Pair("hoop_id", hoopId))
                            val appCompatActivity = requireActivity() as? AppCompatActivity
                            if (appCompatActivity != null) {
                                val usedConfig = UsedMotorPublishConfig(appCompatActivity,
                                        this, childFragmentManager, "P_10286")
                                UsedMotorPublishProcess(usedConfig).start()
                            } else {
                                CenterToast.showToast("需要 AppCompatActivity")
                            }
                            it.dismiss()
                        })
                    } else null,
                    if (pagerHost.zoneInfo()?.isCarModule == true) {
                        ({
                            // Offered only when the zone is a car module. The score check is
                            // scoped to the view lifecycle, and the dialog is passed to the
                            // success action.
                            CommitScoreManager(viewLifecycleOwner).checkScore(mActivity, checkScoreSuccess = ZoneSheetScoreCommitAction(mActivity, it))
                        })
                    } else null,
                    {
                        val hoopId = pagerHost.zoneInfo()?.id?.toString() ?: ""
                        MotorLogManager.track("A_10286004521", Pair("hoop_id", hoopId))
                        CheckableJobs.getInstance()
                                .next(HasLoginCheckJob(mActivity, true))
                                .next(activity?.let { MissingMobileCheckJob(MissingMobileFacade.FORBID_PUBLISH_CONTENT, it) })
                                .onAllCheckLegal {
                                    PublishStarter.checkAndPublishMotion(mActivity, ZoneSheetQuickAskPublishCallback(mActivity, zoneId, zoneName))
                                }.start()
                        it.dismiss()
                    },
                    PublishSelectConfig().apply {
                        // The config takes hoopId, while the tracking calls above use id.
                        this.zoneId = pagerHost.zoneInfo()?.hoopId?.toString() ?: ""
                        this.zoneName = pagerHost.zoneInfo()?.name ?: ""
                    }
            )

            dialog.setOnShowListener { _ -> showPublishDialog(dialog) }
            dialog.setOnDismissListener {
                onPublishDialogDismiss()
            }
            dialog.show()
        }
    }

    private fun onComplaintSheetDismiss() {
        this.showFabPublish()
    }

    private fun showPublishDialog(dialog: ZonePublishDialog?) {
        dialog?.showView()
    }

    private fun showComplaintSheet(complaintSheet: PublishSelectSheetComplaint) {
        complaintSheet.showView()
    }

    private fun onPublishDialogDismiss() {
        showFabPublish()
    }

    private fun onRefreshRequested() {
        refreshZone()
    }

    /**
     * Binds the presenter's data set to a new RvAdapter2 through Pandora, so data set changes
     * reach the header list. Nested scrolling and item animations are off in that list.
     */
    override fun onDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>) {
        this.dataSet = dataSet

        val adapter = RvAdapter2(dataSet)

        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)

        binding?.headerRv?.let {
            it.isNestedScrollingEnabled = false
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(attachedContext)
            it.itemAnimator = null
        }

        // Construct VHCreator for AdBanner
        run {
            val interact: AdBannerListItemInteract.Impl = AdBannerListItemInteract.Impl()

            val config = AdBannerConfig()
            // The default banner height is 75 dp, converted with dip2px; the page gap uses getDp.
            config.defaultHeight = Utility.dip2px(75f)
            config.paddingList = listOf(0, 10, 0, 10)
            config.marginList = listOf(14, 0, 14, 0)
            config.pagerMargin = getDp(6)


            // Rows whose data is AdBannerListVO2.Impl are rendered by this creator. The fragment
            // is passed as the creator's last argument.
            dataSet.registerDVRelation(AdBannerListVO2.Impl::class.java,
                    AdBannerListVHCreator(interact, config, this))
        }

        // Construct VHCreator for Header
        dataSet.registerDVRelation(ZoneDetailHeaderVO2.Impl::class.java,
                ZoneDetailHeaderVHCreator(object : ZoneDetailHeaderItemInteract {
                    // All three label listeners are built once per header creator, and each holds
                    // this fragment.
                    private val labelItemInteract = ZoneLabelItemListener(this@ZoneContentsFragment2)
                    private val labelItemInteract1 = ZoneLabel1ItemListener(this@ZoneContentsFragment2)
                    private val labelItemInteract2 = ZoneLabel2ItemListener(this@ZoneContentsFragment2)

                    override fun getLabelItemInteract(): AnyLabelItemInteract? {
                        return labelItemInteract
                    }

                    override fun onShareClicked(data: ZoneDetailHeaderVO2) {
                        this@ZoneContentsFragment2.showShareDialog()
                    }

                    override fun onLicenseMoreClick(data: LicensePriceGroup) {
                        WebActivityStarter.openLicenseChart(this@ZoneContentsFragment2.requireContext(), data.id)
                    }


                    override fun getLabelItemInteract1(): AnyLabelItemInteract1? {
                        return labelItemInteract1
                    }

                    override fun getLabelItemInteract2(): AnyLabelItemInteract2? {
                        return labelItemInteract2
                    }

                    // Second-hand car zones always open the used car page and return before the
                    // relation type is checked.
                    override fun navigate2Motor(zoneData: ZoneDetailHeaderVO2) {
                        val zoneInfo = pagerHost.zoneInfo()

                        if (zoneInfo?.ifSecondHandCarHoop == 1) {
                            WebActivityStarter.startUsedCar(requireContext())
                            val hoopId = pagerHost.zoneInfo()?.id?.toString() ?: ""
                            MotorLogManager.track("A_10286003579",
                                    Pair("tag", "二手车交易市场"),
                                    Pair("hoop_id", hoopId))
                            return
                        }
                        // relationType: 1 car, 2 agency, 3 brand
                        when (zoneData.zoneInfo.relationType ?: -1) {
                            1 -> {
                                // relationId is converted to Int and back to String before the
                                // motor detail screen opens.
                                zoneData.relationId?.toInt()?.let { relationId ->
                                    context?.let {
                                        MotorDetailActivity2.Starter.start(it, relationId.toString())
                                    }
                                    val hoopId = pagerHost.zoneInfo()?.id?.toString() ?: ""
                                    MotorLogManager.track("A_10286003579",
                                            Pair("tag", "车型详情"),
                                            Pair("hoop_id", hoopId))
                                }
                            }
                            2 -> {
                                zoneData.relationId?.toInt()?.let { relationId ->
                                    context?.let {
                                        val hoopId = pagerHost.zoneInfo()?.id?.toString() ?: ""
                                        MotorLogManager.track("A_10286003579",
                                                Pair("tag", "经销商详情"),
                                                Pair("hoop_id", hoopId))
                                        AgencyDetailActivity.actionStart(it, relationId.toString())
                                    }
                                }
                            }
                            // Brand zones are tracked before relationId is checked.
                            // brandEnergyType defaults to "3" when it is null.
                            3 ->
                            {
                                MotorLogManager.track("A_60168003700", Pair.create("id", zoneData.zoneInfo.id.toString()))
                                zoneData.relationId?.let {
                                    val relationId = it.toInt()
                                    context?.let { it1 ->
                                        MBrandDetailActivity.actionStart(it1, relationId.toString(), zoneData.zoneInfo.brandEnergyType ?: "3")
                                    }

                                }
                            }
                        }
                    }


                    // A userId of 0 opens the current user's own bio.
                    override fun onUserCLicked(userId: Int) {
                        UserBio2Activity.startActivity(context, if (userId == 0) IUserInfoHolder.userInfo.uid else userId)
                    }

                    // Managers (userType 2 or 4) pass their own uid. Anyone else passes the circle
                    // owner id, or an empty string when it is unknown.
                    override fun onPinedClicked(data: ZonePinedBrief?) {
                        val ctx = context
                        data?.let {
                            getBuryPointContext().track("A_60168001664", Pair("reality_id", it.id.toString()))
                            val userType = pagerHost.zoneInfo()?.userType ?: -1
                            DetailActivity2.newInstanceFromZoneWithOut(ctx, (it.id),
                                    when (userType) {
                                        2, 4 -> IUserInfoHolder.userInfo.uid.toString()
                                        else -> pagerHost.zoneInfo()?.circleOwnerId?.toString()
                                    }

                                    ?: "", zoneId(),
                                    userType,
                                    1
                            )
                        }
                    }

                    // Requires login. Members go straight to the owner explanation page;
                    // non-members are asked to join first.
                    override fun onZoneOwnerApplyClicked(data: ZoneDetailHeaderVO2) {
                        context?.let { context ->
                            if (IUserInfoHolder.userInfo.hasLogin()) {
                                if (pagerHost.zoneInfo()?.joinStatus == 1) {
                                    WebActivityStarter.startLeaderExplain(context, zoneId, data.zoneName)
                                } else {
                                    CommonDialog.newBuilder(this@ZoneContentsFragment2.context)
                                            .content("您未加入该摩友圈，是否加入并申请圈主？")
                                            .negative("取消", ZoneOwnerApplyNegativeListener())
                                            .positive("是", ZoneOwnerApplyPositiveListener(this@ZoneContentsFragment2))
                                            .build().showDialog()
                                }
                            } else {
                                Utility.startLogin(context)
                            }

                        }

                    }

                    // Only car module zones react to a title click, by opening the motor detail
                    // for relationId.
                    override fun onZoneTitleClick(data: ZoneDetailHeaderVO2) {
                        data.zoneInfo.let {
                            if (it.isCarModule) {
                                data.relationId?.toInt()?.let { relationId ->
                                    context?.let {
                                        MotorDetailActivity2.Starter.start(it, relationId.toString())
                                    }
                                }
                            }
                        }
                    }

                    // noJoinToJoin equal to 1 is treated as already joined, so the click offers to
                    // leave. Otherwise it joins, unless the user is blacklisted.
                    override fun onJoinClicked(data: ZoneDetailHeaderVO2) {
                        this@ZoneContentsFragment2.apply {
                            if (Utility.checkHasLogin()) {
                                data.zoneInfo.let {
                                    if (it.noJoinToJoin == 1) {
                                        MotorLogManager.track("A_10287001609", Pair("id", zoneId))
                                        CommonDialog(this@ZoneContentsFragment2.context,
                                                "是否退出当前圈子？",
                                                "我再想想", "退出",
                                                ZoneJoinClickedNegativeListener(this),
                                                ZoneJoinClickedPositiveListener(this))
                                                .apply {
                                                    this.showDialog()
                                                    this.setContentGravity(Gravity.CENTER_HORIZONTAL)
                                                }
                                    } else {
                                        // join
                                        MotorLogManager.track("A_60168001635", Pair("id", zoneId))
                                        val b = pagerHost.zoneInfo()?.isBlackStatus ?: false
                                        if (b)
                                            CenterToast.showToast("您已被圈主移除该摩友圈，不可再次加入")
                                        else
                                            presenter?.joinZone(IUserInfoHolder.userInfo.uid.toString(), zoneId)
                                    }
                                }
                            } else {
                                Utility.startLogin(context)
                            }
                        }
                    }

                    // Returns silently when the context, ZoneInfo or circle owner id is missing.
                    // Managers get the new member screen and others the older one, both with
                    // applicationNum defaulting to "0".
                    override fun onJoinNumClick() {
                        val ctx = context ?: return

                        val zoneInfo = pagerHost.zoneInfo() ?: return

                        val circleOwnerId = zoneInfo.circleOwnerId ?: return

                        val userType = zoneInfo.userType
                        if (userType == 2 || userType == 4)
                            UserZoneNewMoreActivity.newInstance(
                                    ctx,
                                    zoneId,
                                    circleOwnerId.toString(),
                                    zoneInfo.applicationNum?.toString() ?: "0",
                                    zoneInfo,
                                    userType?.toString() ?: "0"
                            )
                        else
                            UserZoneMoreActivity.newInstance(ctx, zoneId,
                                    circleOwnerId.toString()
                                    , zoneInfo.applicationNum?.toString() ?: "0",
                                    zoneInfo,
                                    zoneInfo.userType?.toString() ?: "0")
                    }

                    // Opens the license business list, then tracks the tag and the zone id.
                    override fun onLicenseBusinessDetail(data: ZoneDetailHeaderVO2, tag: String) {
                        context?.let { LicenseBusinessListActivity.newInstance(it) }
                        MotorLogManager.track("A_10286004220",
                                Pair("tag", tag),
                                Pair("hoop_id", data.zoneInfo.id.toString()))
                    }
                },
                        this.getBuryPointContext(),
                        this,
                        this.isHostFragment()
                ))

    }

    override fun bindBuryPointContext() {
    }

    /**
     * The isRegistered guard avoids registering twice, which EventBus rejects with an exception.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Unregisters before the controller, presenter and complaint subscription are released, so no
     * event arrives after they are torn down.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        this.fabController?.onDestroy()

        presenter?.onDestroy()

        disposable?.dispose()

        super.onDestroy()
    }


    /**
     * Only the last registered child is refreshed. The posted event carries this zoneId for other
     * listeners.
     */
    private fun refreshZone() {
        getBuryPointContext().track("S_00000000000084")
        childInteract?.onRefreshRequest()
        EventBus.getDefault().post(ZoneRefreshDianEvent(zoneId))
    }

    /**
     * Joined users go straight to the complaint form. Others are shown the join dialog, whose
     * action receives this fragment.
     */
    private fun onComplaintPublishClicked() {
        disposable = ComplaintZoneCache.hasJoined { joined ->
            MotorLogManager.track("A_60168003126")
            if (joined) {
                context?.let { PostComplaintActivity.start(it) }
            } else {
                activity?.let {
                    ComplaintZoneCache.showJoinDialog(it, ZoneComplaintPublishAction(this))
                }
            }
        }
    }

    /**
     * Publish results are handled by the helper. Anything else goes to super, but only while an
     * activity is attached. Exceptions are caught here instead of propagating.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            activity?.let {
                if (PublishSelectSheetNew.helpOnResult(it, publishRequestCodeAlt, publishRequestCode, requestCode, resultCode, data,
                                pagerHost.zoneInfo()?.id?.toString() ?: "",
                                pagerHost.zoneInfo()?.name ?: "")) {
                    L.d("处理完了")
                } else {
                    super.onActivityResult(requestCode, resultCode, data)
                }
            }
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
    }

    override fun onGroupListFreshed() {
        finishLoading()
    }

    /**
     * Banners depend on the car port city, so they are fetched again when the city changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCarportLocationChanged(bean: CarPortCityChangeEvent?) {
        presenter?.fetchBanner()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onZonePinnedItemChangedEvent(event: ZonePinnedOrderChangedEvent) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onZonePinnedItemChangedEvent(event: ZonePinnedItemChangedEvent) {

    }

    /**
     * Only topic changes for this zone trigger a host refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onZoneTopicChangedEvent(event: ZoneTopicChangedEvent) {
        if (zoneId == event.zoneId) {
            pagerHost.refresh()
        }
    }

    /**
     * Edits the host's ZoneInfo in place, so later reads by isZoneManager, the pinned item click
     * and onPublishClick's mute check see the new userType and speakStatus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onZoneSignerStatusChangedEvent(event: ZoneSignerStatusChangedEvent) {
        if (zoneId == event.hoopId) {
            pagerHost.zoneInfo()?.apply {

                userType = event.zoneUser.userType
                speakStatus = event.zoneUser.speakStatus
            }
        }
    }

    /**
     * Any join or leave event refreshes the host, whatever zone it concerns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onZoneJoinOrLeaveChangedEvent(event: ZoneJoinOrLeaveChangedEvent) {
        pagerHost.refresh()
    }


    override fun motorLifeOwner(): LifecycleOwner {
        return viewLifecycleOwner
    }

    private fun applyStatusBarPadding() {
        if (immersionBarEnabled) {
            activity?.let {
                binding?.zoneDetailPtr?.setPadding(0, MImmersionBar.getStatusBarHeight(it), 0, 0)
            }
        }

    }

    /**
     * Context data is added only for the share transfer key: page, relation type and zone id.
     * Every other key yields null.
     */
    override fun createBuryPointContext(): BuryPointContextWrapper {
        return object : BuryPointContextWrapper() {
            override fun createContextDataInternal(transferKey: String?): MutableList<Pair<String, String>>? {
                return when (transferKey) {
                    "transfer_bottom_share" -> mutableListOf(
                            Pair.create("pageId", "P_10286"),
                            Pair.create("relation_type", "hoop_detail"),
                            Pair.create("relation_id", pagerHost.zoneInfo()?.id?.toString() ?: ""))
                    else -> {
                        return null
                    }
                }
            }

            override fun transferKeyInternal(transition: String?): MutableSet<BuryPoint> {

                // A null transition is handed to transferByKey and never reaches the mapping
                // below.
                if (transition == null) {
                    return super.transferByKey(transition)
                }


                // Several keys map to the same point. For example, the three image or item keys
                // all map to one action point, and unknown keys fall through to the default
                // mapping.
                return when (transition) {
                    "transfer_bottom_reply" -> mutableSetOf(BuryPointFactory.normal("A_10286001597"))
                    "transfer_bottom_share" -> mutableSetOf(BuryPoint.normal("S_00000000000116"))
                    "transfer_bottom_praise" -> mutableSetOf(BuryPointFactory.normal("A_10286001598"))
                    "MoreDialog_transfer_share" -> mutableSetOf(BuryPointFactory.normal("S_00000000000116"))
                    "t_publish_reply" -> mutableSetOf(BuryPoint.normal("A_60168001641"))
                    "transfer_topic_add_comments" -> mutableSetOf(BuryPointFactory.normal("A_10286001599"))
                    "transfer_img", "index_feed_item_key", "transfer_circle_item" ->
                        mutableSetOf(BuryPointFactory.normal("A_10286002001"))

                    else -> {
                        return super.transferKeyInternal(transition)
                    }
                }

            }
        }
    }

    companion object {
        /**
         * Stores the zone id and the immersion bar flag as arguments. They are read back lazily by
         * zoneIdLazy and immersionBarEnabled.
         */
        fun newInstance(zoneId: String, supportImmersionBar: Boolean = false): Fragment {
            val fragment = ZoneContentsFragment2()
            val bundle = Bundle()
            bundle.putString(EXTRA_ZONE_ID, zoneId)
            bundle.putBoolean(EXTRA_SUPPORT_IMMERSION_BAR, supportImmersionBar)
            fragment.arguments = bundle
            return fragment
        }

        const val EXTRA_ZONE_ID: String = "EXT_STR_ZONE_ID"
        const val EXTRA_SUPPORT_IMMERSION_BAR: String = "extra_z_detail_bar"
    }
}
