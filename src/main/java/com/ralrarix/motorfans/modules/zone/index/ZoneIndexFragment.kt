/*
 * Hosts the zone home screen: a pull-to-refresh layout whose collapsible app bar holds a
 * RecyclerView of header modules (ad banner, zone lists, shortcut grid), above a tab bar and
 * ViewPager of ZoneIndexSubFragment pages, plus a publish button. ZoneIndexPresenter fills the
 * header data set mounted in mountDataResource and reports back through the ZoneIndexContract.View
 * methods. The tab set depends on whether the user is an officer, so tabs and listeners are only
 * built after the presenter's officer callback fires in onFirstVisible, and each pull-to-refresh
 * tears them down and rebuilds them. The selected tab and scroll value are kept by the parent
 * ZoneMainFragment, which this fragment reads and writes; EventBus events trigger partial reloads.
 */
package com.ralrarix.motorfans.modules.zone.index

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.log.L
import com.zenderen.android.util.MImmersionBar
import com.zenderen.android.util.OnSingleClickListener
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.daimajia.androidanimations.library.fading_entrances.FadeInAnimator
import com.daimajia.androidanimations.library.fading_exits.FadeOutAnimator
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.android.material.appbar.AppBarLayout
import com.fenrovio.base.ui.BaseDataBindingFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.business.ad.vh.AdBannerConfig
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVHCreator
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVO2
import com.ralrarix.motorfans.cars.CarPortCityChangeEvent
import com.ralrarix.motorfans.common.base.SimpleOnPageChangeListener
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.VPBaseFragmentPagerAdapter
import com.ralrarix.motorfans.common.ui.appbarlayout.OnCollapsedListener
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.FragmentZoneIndexBinding
import com.ralrarix.motorfans.entity.base.LocationCache
import com.ralrarix.motorfans.event.LoginEvent
import com.ralrarix.motorfans.map.nav.utils.NAVUtils
import com.ralrarix.motorfans.mine.ScanActivity
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.carbarn.compare.pool.ButtonTabThinAdapter
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.toPx
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.record.PublishSelectSheetNew
import androidx.fragment.app.FragmentActivity
import com.ralrarix.motorfans.business.ad.vh.AdBannerListItemInteract
import com.ralrarix.motorfans.draft.DraftEntity
import com.ralrarix.motorfans.edit.PublishDecideCallback
import com.ralrarix.motorfans.edit.PublishStarter
import com.ralrarix.motorfans.edit.QuickPublishActivity
import com.ralrarix.motorfans.modules.ride.clockin.ClockInListActivity
import com.ralrarix.motorfans.modules.ride.record.TracesNewActivity
import com.ralrarix.motorfans.modules.ride.route.RideRouteListActivity
import com.ralrarix.motorfans.modules.zone.SaveZoneBrowseManager
import com.ralrarix.motorfans.modules.zone.all.AllZonePageActivity
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity
import com.ralrarix.motorfans.modules.zone.detail.nearby.NearbyMotoFriendActivity
import com.ralrarix.motorfans.modules.zone.index.search.SearchZoneActivity
import com.ralrarix.motorfans.modules.zone.index.sub.ZoneIndexSubFragment
import com.ralrarix.motorfans.modules.zone.index.widget.AllZoneTitleItemInteract
import com.ralrarix.motorfans.modules.zone.index.widget.AllZoneTitleVHCreator
import com.ralrarix.motorfans.modules.zone.index.widget.AllZoneTitleVO2
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneGroundFucItemInteract
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneGroundFucVHCreator
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneGroundFucVO2
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexMineItem3VO2
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexMineItemInteract
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexMineVHCreator
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexMineVO2
import com.ralrarix.motorfans.modules.zone.list.ZoneListActivity
import com.ralrarix.motorfans.modules.zone.main.ZoneMainFragment
import com.ralrarix.motorfans.modules.zone.manage.ZoneJoinOrLeaveChangedEvent
import com.ralrarix.motorfans.modules.zone.manage.bean.ZoneApplyEvent
import com.ralrarix.motorfans.modules.zone.ride.DateRideActivity
import com.ralrarix.motorfans.util.LocationChecker
import com.sankuai.waimai.router.common.DefaultUriRequest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.ITrackedPager
import osp.leobert.android.tracker.pager.TrackedPager
import youth.lee.ssp.SSPCore

/**
 * 圈子首页
 */
@TrackedPager(pagerPoint = "P_10282", whenFragment = TrackedPager.FragmentStrategy.REPLACE_ACTIVITY, autoReport = true)
class ZoneIndexFragment : BaseDataBindingFragment<FragmentZoneIndexBinding>(),
        ZoneIndexContract.View, ITrackedPager.FragmentInViewPager {

    companion object {
        const val EXTRA_SUPPORT_IMMERSION_BAR = "extra_z_bar"

        /**
         * 是否需要空出状态栏高度
         * @param isSupportImmersionBar 空出状态栏高度
         */
        fun newInstance(isSupportImmersionBar: Boolean = false): ZoneIndexFragment {
            // The flag is stored in the arguments bundle so it survives recreation;
            // supportImmersionBar reads it back lazily and falls back to false when there are no
            // arguments.
            return ZoneIndexFragment()
                .apply {
                    arguments = Bundle().apply {
                        putBoolean(EXTRA_SUPPORT_IMMERSION_BAR, isSupportImmersionBar)
                    }
                }
        }
    }

    /**
     * Created in initPresenter, which onFirstVisible also calls, so it is null until then and
     * every presenter call below is null-safe.
     */
    var presenter: ZoneIndexPresenter? = null

    /**
     * Set from outside; refreshAll(true) asks it to reload the current child page, and when it is
     * null nothing is asked.
     */
    var childInteract: ZoneIndexContract.ChildInteract? = null

    /**
     * Read once on first access; only adjustRefreshLayoutTopMargin uses it.
     */
    private val supportImmersionBar: Boolean by lazy {
        arguments?.getBoolean(EXTRA_SUPPORT_IMMERSION_BAR) ?: false
    }

    override fun initData() {

    }

    /**
     * Decides whether bindTabInfo builds the four-tab officer layout or the two-tab one; set from
     * the presenter's officer callback or forced by executeRefresh(true).
     */
    var isOfficer = false
    /**
     * Built in initView around the publish button, separate from fabAnimation, which
     * showPublishFab and hidePublishFab drive on the same view.
     */
    var fabAnimator: FabAnimator? = null
    var fabAnimation: YoYo.YoYoString? = null
    /**
     * Index of the selected pager page, written by the page-change listener and reported to the
     * parent after a refresh.
     */
    var pos = 0
    /**
     * Rebuilt in bindTabInfo in the same order as the pager fragments, so the page-change listener
     * can look up a title by position.
     */
    val tabTitles = arrayListOf<String>()
    override fun initListener() {
        binding?.zoneFabPublish?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                showPublishSheet()
            }

        })

        binding?.ivIdentifyCar?.setOnClickListener {
            MotorLogManager.track("A_10282004262")
            ScanActivity.startActivityIdentify(context)
        }
    }

    override fun initPresenter() {
        presenter = ZoneIndexPresenter(this)
    }

    override fun initView() {
        adjustRefreshLayoutTopMargin()
        // markVisible sets the state to visible first, so the show() call that follows returns at
        // once instead of fading the button in; FabAnimator ignores hide and show until a state
        // has been set.
        binding?.zoneFabPublish?.let {
            fabAnimator = FabAnimator(it)
            fabAnimator?.markVisible()
            fabAnimator?.show()
        }

    }

    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        val wrapper = BuryPointContextWrapper.createDefault()

        return wrapper
    }

    /**
     * Reads the selected tab from the parent ZoneMainFragment; it is 0 when the parent is any
     * other type or there is none.
     */
    override val childChoose: Int
        get() = (parentFragment as? ZoneMainFragment)?.childChoose ?: 0

    /**
     * Same fallback as childChoose: 0 outside ZoneMainFragment.
     */
    override val scroll: Int
        get() = (parentFragment as? ZoneMainFragment)?.childScroll ?: 0

    override fun mfLifecycleOwner(): LifecycleOwner {
        return this
    }

    /**
     * Registers one view-holder creator per data type in wholeData, then wraps the data set in an
     * adapter that Pandora keeps in step with data changes, and installs it on the header
     * RecyclerView.
     */
    override fun mountDataResource(wholeData: PandoraWrapperRvDataSet<DataSet.Data>) {
        // 广告栏
        val config = AdBannerConfig().apply {
            paddingList = listOf(0, 10, 0, 0)
            marginList = listOf(4, 0, 4, 0)
            pagerMargin = Utility.dip2px(6F)
            heightRatio = 0.27338597F
        }

        // The banner creator also receives this fragment, which it can use as a lifecycle owner.
        wholeData.registerDVRelation(AdBannerListVO2.Impl::class.java, AdBannerListVHCreator(adBannerListener(), config, this))// 广告banner

        // 所有圈子
        wholeData.registerDVRelation(AllZoneTitleVO2.Impl::class.java, AllZoneTitleVHCreator(object : AllZoneTitleItemInteract {
            override fun toAllZone() {
                MotorLogManager.track("A_60168001632")
                AllZonePageActivity.actionStart(context, "热门")
            }
        }))

        // 我的圈子
        val mineCreator = ZoneIndexMineVHCreator(object : ZoneIndexMineItemInteract {
            // Type 0 is the user's own zones: logged-in users open the list for their uid, or an
            // empty id when uid is not positive, and others go to login; any other type opens the
            // all-zones page.
            override fun onTopMoreSectionClick(groupType: Int) {
                if (groupType == 0) {
                    if (Utility.checkHasLogin()) {
                        val userId = IUserInfoHolder.userInfo.uid
                        ZoneListActivity.newInstance(context, if (userId > 0) "" + userId else "", "我的摩友圈")
                    } else {
                        Utility.startLogin(context)
                    }

                    MotorLogManager.track("A_10282001618", Pair("tag", "头部"))
                } else {
                    //hot
                    MotorLogManager.track("A_60168001632")
                    AllZonePageActivity.actionStart(context, "热门")
                }
            }

            override fun moreBtn() {
                MotorLogManager.track("A_60168001632")
                AllZonePageActivity.actionStart(context, "热门")

            }

            override fun onMineViewAttachedToWindow(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            }

            // The item's news count is cleared before opening the detail page, and only when a
            // context exists; tracking then picks one of two events by the section's group type.
            override fun onMineItemClick(mData: ZoneIndexMineVO2?, mineItemVO2: ZoneIndexMineItem3VO2) {
                context?.let {
                    mineItemVO2.news = 0
                    ZoneDetailActivity.launch(it, mineItemVO2.hoopId)
                }
                mData?.let {
                    if (it.groupType == 0) {
                        MotorLogManager.track("A_10282001587", Pair("hoop_id", mineItemVO2.hoopId))
                    } else {
                        MotorLogManager.track("A_10282001589", Pair.create("hoop_id", mineItemVO2.hoopId))
                    }
                }
            }

            // Together with rvScrollDragging, pull-to-refresh is turned off while the inner list
            // is being dragged and back on once it settles, so the drag does not start a refresh.
            override fun rvScrollIdle() {
                this@ZoneIndexFragment.binding?.vZoneIndexRefreshLayout?.isEnabled = true
            }

            override fun rvScrollDragging() {
                this@ZoneIndexFragment.binding?.vZoneIndexRefreshLayout?.isEnabled = false

            }
        })

        // One creator serves both mine-list data types, so both sections share the click and
        // scroll callbacks above.
        wholeData.registerDVRelation(ZoneIndexMineVO2.Impl::class.java, mineCreator)//我的圈子列表
        wholeData.registerDVRelation(ZoneIndexMineVO2.Impl1::class.java, mineCreator)//所有圈子  列表

        // 热门专区
        wholeData.registerDVRelation(ZoneGroundFucVO2.Impl::class.java, ZoneGroundFucVHCreator(object : ZoneGroundFucItemInteract {
            override fun jumpToRideState() {
                MotorLogManager.track("A_10282004730")
                // requireActivity throws if the fragment is detached when the shortcut is tapped,
                // unlike the other shortcuts, which skip when context is null.
                NAVUtils.processStartRidingAction(requireActivity())
            }

            override fun jumpToRideList() {
                context?.let {
                    MotorLogManager.track("A_10282004728")
                    val info = IUserInfoHolder.userInfo
                    // Guests are sent to login and the record list is not opened.
                    if (!info.hasLogin()) {
                        Utility.startLogin(it)
                        return
                    }
                    TracesNewActivity.newInstance(it, null, info.uid)
                }
            }

            override fun jumpToRideRank() {
                context?.let {
                    MotorLogManager.track("A_10282004729")
                    DefaultUriRequest(it, "/ride/mine").start()
                }
            }

            override fun jumpToNear() {
                MotorLogManager.track("A_10282004085")
                context?.let {
                    NearbyMotoFriendActivity.newInstance(it)
                }

            }

            override fun jumpToClock() {
                context?.let {
                    // The tracked value is "open" when GPS and location permission are both
                    // available and "close" otherwise; jumpToLine uses the same mapping.
                    val message = when (LocationChecker.hasGPSAndLocationPermission(it)) {
                        true -> "open"
                        false -> "close"
                    }
                    MotorLogManager.track("A_10282004325", Pair("position_status", message))
                    ClockInListActivity.newInstance(it)
                }
            }

            override fun jumpToDate() {
                MotorLogManager.track("A_10282004137")
                context?.let {
                    DateRideActivity.newInstance(it)
                }
            }

            override fun jumpToLine() {
                context?.let {
                    val message = when (LocationChecker.hasGPSAndLocationPermission(it)) {
                        true -> "open"
                        false -> "close"
                    }
                    MotorLogManager.track("A_10282004476", Pair("position_status", message))
                    RideRouteListActivity.newInstance(it)
                }

            }
        }))

        val adapter = RvAdapter2(wholeData)
        Pandora.bind2RecyclerViewAdapter(wholeData.dataSet, adapter)
        binding?.vZoneIndexTopRV?.apply {
            layoutManager = LinearLayoutManager(this@ZoneIndexFragment.context)
            // With no item animator, items that the presenter replaces are swapped without change
            // animations.
            itemAnimator = null
            this.adapter = adapter
            addItemDecoration(Divider.zeroRvDivider(this@ZoneIndexFragment.context, 1))
        }
    }

    override fun newExecuteRefresh() {
        presenter?.fetchTopModel()
    }

    /**
     * Camera and album results are first offered to PublishSelectSheetNew.helpOnResult with the
     * matching request codes; if it returns false, or there is no host activity, the result goes
     * to the default handling. Any exception is logged and swallowed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            val hostActivity = activity
            if (hostActivity != null && PublishSelectSheetNew.helpOnResult(hostActivity, requestCodeCamera, requestCodeAlbum,
                            requestCode, resultCode, data, "", "", "", "")) {
                L.d("处理完了")
            } else {
                super.onActivityResult(requestCode, resultCode, data)
            }
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
    }

    override fun setPage() {

    }

    /**
     * Forwards the chosen tab to the parent; nothing happens outside ZoneMainFragment.
     */
    override fun onChildChoose(choose: Int) {
        (parentFragment as? ZoneMainFragment)?.onChildChoose(choose)
    }

    override fun onScroll(scroll: Int) {
        (parentFragment as? ZoneMainFragment)?.onChildScroll(scroll)


    }

    /**
     * Passes false so the app bar jumps without animating.
     */
    override fun setExpanded(expand: Boolean) {
        binding?.vZoneIndexAppBar?.setExpanded(expand, false)
    }

    override fun onRefreshComplete() {
        binding?.vZoneIndexRefreshLayout?.isRefreshing = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onLoginEvent(event: LoginEvent) {

    }

    override fun selectedLocation(): LocationCache? {
        return presenter?.location
    }

    /**
     * State -1 reloads the header without reloading the child page, 1 refetches the hot zones, 0
     * updates the recommend button of the given zone; any other state is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onZoneJoinOrLeaveChangedEvent(event: ZoneJoinOrLeaveChangedEvent) {
        when (event.state) {
            -1 -> {
                refreshAll(false)
            }

            1 -> {
                presenter?.fetchHotZone()

            }
            0 -> {
                presenter?.setRecommBtnState(event.hoopId)

            }

        }
    }

    /**
     * This and onCityChangeSelect subscribe to the same event type, so a city change refetches
     * both the banner and the hot zones.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCarportLocationChanged(event: CarPortCityChangeEvent) {
        presenter?.fetchZoneIndexBanner()

    }

    override fun setContentViewId(): Int {
        return R.layout.fragment_zone_index
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onZoneApplyEvent(event: ZoneApplyEvent) {
        // Only events of type "back_type" refetch the hot zones; every other type is ignored.
        if (event.type == "back_type") {
            presenter?.fetchHotZone()
        }
    }

    /**
     * The presenter is created here and officer info is requested; the callback stores the flag
     * and calls setUpListeners, so tabs, refresh listeners and the first data load all wait for
     * that answer. Errors are logged without rethrowing.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        try {
            initPresenter()
            presenter?.publisherOfficerInfo {
                this@ZoneIndexFragment.isOfficer = it
                setUpListeners()
            }
        } catch (e: Exception) {
            L.e(e)
        }
    }

    override fun onResume() {
        // Reports this page's id to SSPCore before the base resume runs.
        SSPCore.getInstance().fragmentReplaceSub(requireActivity(), listOf(Pair.create("page_id", "P_10282")))

        super.onResume()
        (parentFragment as? ZoneMainFragment)?.disposeImmersionBarBgAppBarScroll(0)
        presenter?.onResume()

    }

    /**
     * Passing true forces officer mode and resets pos to 0 before the normal refresh; false or
     * null only runs the refresh.
     */
    fun executeRefresh(officerFlag: Boolean? = false) {
        if (officerFlag == true) {
            this.isOfficer = true
            this.pos = 0
        }
        executeRefresh()
    }

    /**
     * Shows the spinner right away, resets the parent's scroll, expands the app bar, then 100 ms
     * later asks for officer info and rebuilds everything in that callback: child fragments are
     * removed, tabs rebound, presenter and parent counts refreshed.
     */
    fun executeRefresh() {
        binding?.vZoneIndexRefreshLayout?.isEnabled = true
        binding?.vZoneIndexRefreshLayout?.isRefreshing = true
        (parentFragment as? ZoneMainFragment)?.onChildScroll(0)
        binding?.vZoneIndexAppBar?.setExpanded(true, false)//刷新的时候，appbar要滑到顶部
        binding?.vZoneIndexAppBar?.postDelayed({
            try {
                presenter?.publisherOfficerInfo {
                    // pos moves one page forward only when the user was not an officer and now is;
                    // for example pos 1 becomes 2, and 2 is what the parent receives. The flag is
                    // updated after this check, so it compares the old value with the new one.
                    if (!this.isOfficer) {
                        if (it) {
                            pos += 1
                        }
                    }
                    (parentFragment as? ZoneMainFragment)?.onChildChoose(pos)
                    this@ZoneIndexFragment.isOfficer = it
                    // Removal must run before bindTabInfo so the new pager adapter does not meet
                    // fragments left over from the previous tab set.
                    removeChildFragments()//每次刷新的时候都先把子fragment删除
                    bindTabInfo()//加上子fragment
                    presenter?.executeRefresh()
                    (parentFragment as? ZoneMainFragment)?.refreshCount()
                }

            } catch (e: Exception) {
                L.e(e)
            }
        }, 100)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCityChangeSelect(event: CarPortCityChangeEvent) {
        presenter?.fetchHotZone()

    }

    /**
     * SaveZoneBrowseManager.flag works as a one-shot signal: it is cleared before the fetch, so
     * the hot zones reload once for each time something sets it.
     */
    override fun onNormalVisible() {
        super.onNormalVisible()
        SaveZoneBrowseManager.let {
            if (it.flag) {
                it.flag = false

                presenter?.fetchHotZone()
            }

        }
    }

    /**
     * Unregisters from EventBus here rather than in onDestroy, so the view callbacks above are not
     * reached once the binding is gone; the running fab animation is stopped as well.
     */
    override fun onDestroyView() {
        presenter?.onDestroy()
        EventBus.getDefault().unregister(this)
        fabAnimation?.stop()
        super.onDestroyView()
    }


    /**
     * Guarded by isRegistered because onViewCreated registers too, and registering twice would
     * fail.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onDestroyView unregisters, so a recreated view registers again here.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    /**
     * 调整下拉刷新区域布局的顶部边距
     */
    private fun adjustRefreshLayoutTopMargin() {
        // When the flag is set, the refresh layout's top margin becomes status bar height plus
        // toPx(88); for example, a 72 px status bar and a toPx result of 264 give 336. Nothing
        // changes when the activity is gone or the layout params are not margin params.
        if (isSupportImmersionBar()) {
            activity?.apply {
                MImmersionBar.getStatusBarHeight(this).let { statusBH ->
                    (binding?.vZoneIndexRefreshLayout?.layoutParams as? ViewGroup.MarginLayoutParams)?.let { lp ->
                        lp.topMargin = statusBH + (toPx(88, this))
                        binding?.vZoneIndexRefreshLayout?.layoutParams = lp
                    }
                }
            }
        }
    }

    private fun isSupportImmersionBar(): Boolean {
        return supportImmersionBar
    }

    /**
     * 显示圈子内容选择表单
     */
    private fun showPublishSheet() {

        MotorLogManager.track("A_10282003812")
        // Guests go to login and no sheet is shown.
        if (!IUserInfoHolder.userInfo.hasLogin()) {
            Utility.startLogin(context)
            return
        }
        activity?.apply {
            val sheet = PublishSelectSheetNew(this, 0, videoListener(this, this@ZoneIndexFragment),
                    photoListener(this), articleListener(this))
            // Dismissing the sheet brings the button back; it is hidden just before the sheet
            // opens, so the two never show together.
            sheet.setOnDismissListener { showPublishFab() }
            sheet.setOnShowListener { sheet.showView() }

            hidePublishFab()

            sheet.show()
        }
    }

    /**
     * 显示圈子添加fab
     */
    private fun showPublishFab() {
        // A running animation is stopped first so the zoom-in does not race a zoom-out; the view
        // is made visible at the start of the zoom so it is seen growing.
        if (fabAnimation?.isRunning == true) {
            fabAnimation?.stop()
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
     * 隐藏圈子添加fab
     */
    private fun hidePublishFab() {
        // The view is made GONE only after the zoom-out ends, so it stays visible while it
        // shrinks.
        if (fabAnimation?.isRunning == true) {
            fabAnimation?.stop()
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
     * These codes are distinct so results can be told apart: album and camera are handed to
     * helpOnResult in onActivityResult, and the draft code is passed to the video dialog by
     * ZoneIndexPublishDecideCallback.
     */
    val requestCodeAlbum = 600
    val requestCodeDraft = 700
    val requestCodeCamera = 860

    /** Banner clicks open the ad; page changes track its exposure. */
    private fun adBannerListener(): AdBannerListItemInteract = AdBannerListItemInteract.Impl()

    /** Video: a draft reopens the video publisher, a new one opens the video dialog. */
    private fun videoListener(activity: FragmentActivity, fragment: ZoneIndexFragment): (PublishSelectSheetNew) -> Unit = { sheet ->
        PublishStarter.checkAndPublishVideo(activity, ZoneIndexPublishDecideCallback(activity, sheet, fragment))
        sheet.dismiss()
    }

    /** Moment: a draft reopens the quick publisher, otherwise an empty one opens. */
    private fun photoListener(activity: FragmentActivity): (PublishSelectSheetNew) -> Unit = { sheet ->
        PublishStarter.checkAndPublishMotion(activity, object : PublishDecideCallback {
            // Reached when the publish check settles on a saved draft.
            override fun onUseDraft(entity: DraftEntity) {
                QuickPublishActivity.newPublish(activity, entity)
            }

            override fun onUseNew() {
                QuickPublishActivity.newPublishEmpty(activity)
            }
        })
        sheet.dismiss()
    }

    /** Article: opens the article editor with no preset zone or topic. */
    private fun articleListener(activity: FragmentActivity): (PublishSelectSheetNew) -> Unit = { sheet ->
        sheet.publishArticle(activity, "", "", "", "")
        sheet.dismiss()
    }


    /**
     * 刷新圈子选项卡和主布局
     * @param needRefreshChild 是否需要刷新子界面
     */
    fun refreshAll(needRefreshChild: Boolean) {
        // Header data reloads first; the scroll to the top is wrapped so a failure there is only
        // logged and does not block the child refresh.
        presenter?.executeRefresh()
        try {
            binding?.vZoneIndexTopRV?.scrollToPosition(0)
        } catch (exception: Exception) {
            L.e(exception)
        }

        if (needRefreshChild)
            childInteract?.onRefreshRequest()
    }


    /**
     * 删除页面上添加上的fragment
     */
    internal fun removeChildFragments() {
        // Each fragment is removed in its own transaction committed at once, even after state has
        // been saved, so the manager is empty before the new pager adapter is set.
        if (childFragmentManager.fragments?.size ?: 0 > 0) {
            childFragmentManager.fragments?.let {
                for (item in it) {

                    childFragmentManager.beginTransaction().remove(item).commitNowAllowingStateLoss()
                }

            }

        }
    }

    /**
     * 为界面添加动态tab
     */
    override fun bindTabInfo() {
        // Titles and fragments are built in matching order. Each officer page is inserted at index
        // 0, type 4 first and then type 3, giving fragments of type 3, 4, 0 and 2 with the titles
        // in the same order; without officer status there are only types 0 and 2.
        tabTitles.clear()
        tabTitles.apply {
            add("热门")
            add("附近")
        }
        val fragments = arrayListOf(ZoneIndexSubFragment.newInstance(0),
                ZoneIndexSubFragment.newInstance(2))
        if (isOfficer) {
            fragments.add(0, ZoneIndexSubFragment.newInstance(4))
            fragments.add(0, ZoneIndexSubFragment.newInstance(3))
            tabTitles.add(0, "激励任务")
            tabTitles.add(0, "最新")
        }
        fragments
                .let {
                    tabTitles to it
                }.apply {
                    binding?.vZoneIndexVP?.adapter = VPBaseFragmentPagerAdapter(childFragmentManager, ArrayList<Fragment>(second), first)
                    // The limit equals the page count (2 or 4), so every page stays alive when the
                    // user switches tabs.
                    binding?.vZoneIndexVP?.offscreenPageLimit = first.size
                    binding?.vZoneIndexVP?.setAllowUserScrollable(false)
                    val c = ButtonTabThinAdapter()
                    binding?.vZoneIndexTabLayout?.setTabViewAdapter(c)

                    binding?.vZoneIndexTabLayout?.setViewPager(binding?.vZoneIndexVP)

                    binding?.vZoneIndexTabLayout?.let { tabLayout ->
                        tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
                            // Reports a tab index to the parent depending on login state, then
                            // enables only the selected tab's title view and disables the rest;
                            // the tab adapter's style is driven by that enabled state.
                            override fun onTabSelect(position: Int) {
                                val userLogin = IUserInfoHolder.userInfo.hasLogin()
                                if (!userLogin) {
                                    (parentFragment as? ZoneMainFragment)?.onChildChoose(position)
                                } else {
                                    (parentFragment as? ZoneMainFragment)?.onChildChoose(0)
                                }

                                // 新tab按钮样式用到的行为
                                val tabsContainer = tabLayout.tabsContainer
                                val tabCount = tabsContainer.childCount
                                for (i in 0 until tabCount) {
                                    try {
                                        val tabView = tabsContainer.getChildAt(i)
                                        val tab_title = c.findTabTextView(tabView)
                                        if (i == position) {
                                            tab_title?.isEnabled = true
                                        } else {
                                            tab_title?.isEnabled = false
                                        }
                                    } catch (e: Exception) {
                                        L.e(e)
                                        e.printStackTrace()
                                    }
                                }


                            }

                            override fun onTabReselect(position: Int) {

                            }

                        })
                    }
                    // Runs 300 ms later so the tab views exist: it restores the parent's stored
                    // tab, re-runs page selection and applies the same enabled-title styling by
                    // index.
                    binding?.vZoneIndexTabLayout?.postDelayed({
                        val childChoose = (parentFragment as? ZoneMainFragment)?.childChoose ?: 0
                        binding?.vZoneIndexTabLayout?.setCurrentTab(childChoose)
                        binding?.vZoneIndexTabLayout?.onPageSelected(binding?.vZoneIndexTabLayout?.currentTab ?: 0)
                        //新tab按钮样式用到的代码
                        binding?.vZoneIndexTabLayout?.let { tabLayout ->
                            val tabsContainer = tabLayout.tabsContainer
                            val tabCount = tabsContainer.childCount
                            for (i in 0 until tabCount) {
                                try {
                                    val tabView = tabsContainer.getChildAt(i)
                                    val tab_title = c.findTabTextView(tabView)
                                    if (i == childChoose) {
                                        tab_title?.isEnabled = true
                                    } else {
                                        tab_title?.isEnabled = false
                                    }
                                } catch (e: Exception) {
                                    L.e(e)
                                    e.printStackTrace()
                                }
                            }
                        }

                    }, 300)
                }

        binding?.searchLayout?.setOnClickListener {
            MotorLogManager.track("A_10282003572")
            context?.let { ctx ->
                SearchZoneActivity.newInstance(ctx, "")
            }

        }

    }

    /**
     * Runs from the officer callback in onFirstVisible. It builds the tabs and starts the first
     * presenter load, then wires pull-to-refresh to executeRefresh and ties refresh availability
     * to the app bar offset.
     */
    fun setUpListeners() {
        binding?.vZoneIndexRefreshLayout?.enableXSlopCheck = true
        bindTabInfo()


        presenter?.executeRefresh()
        binding?.vZoneIndexRefreshLayout?.setOnRefreshListener { executeRefresh() }
        binding?.vZoneIndexAppBar?.addOnOffsetChangedListener(OnCollapsedListener())
        binding?.vZoneIndexAppBar?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, offset ->
            binding?.vZoneIndexRefreshLayout?.isEnabled = when {
                // The offset is 0 when the app bar is fully expanded and grows more negative as it
                // collapses, so refresh stays possible only within 1 px of the top; at -40, for
                // example, it is off.
                offset >= -1 -> {
                    // 处于顶部
                    true
                }
                else -> {
                    // 非顶部
                    false
                }
            }
        })


        binding?.vZoneIndexVP?.addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // pos is tracked so executeRefresh can report the page, and the title comes from
                // tabTitles, which must match the current pager pages.
                pos = position
                MotorLogManager.track("A_10282001802", Pair("tag", tabTitles[position]))

            }

        })
    }


    /**
     * Fades a view in or out with 200 ms animations and tracks a state of 0 (not set yet), visible
     * or hidden; hide and show do nothing while the state is 0 or unchanged, and all but the
     * animate methods do nothing while enabled is false.
     */
    class FabAnimator(val target: View) {

        var animation: YoYo.YoYoString? = null

        private var state = 0

        internal val fadeInAnimator = FadeInAnimator()

        internal val fadeOutAnimator = FadeOutAnimator()

        private val visibleState = 1

        private val hiddenState = 2

        var enabled = true

        /**
         * Stops any running animation before starting the fade-out, so only one animation drives
         * the view at a time.
         */
        fun hide() {
            if (!enabled) {
                return
            }
            if (state == hiddenState || state == 0) {
                return
            }
            state = hiddenState
            if (animation != null) {
                animation!!.stop(true)
            }

            animation = YoYo.with(fadeOutAnimator).duration(200).playOn(target)
        }

        fun show() {
            if (!enabled) {
                return
            }
            if (state == visibleState || state == 0) {
                return
            }
            state = visibleState

            if (animation != null) {
                animation!!.stop(true)
            }

            animation = YoYo.with(fadeInAnimator).duration(200).playOn(target)
        }

        // animate to normal states.
        fun animateVisibility(visibility: Boolean) {
            enabled = false
            if (animation != null) {
                animation!!.stop()
            }
            if (visibility) {
                target.isClickable = true
                state = visibleState
                animation = YoYo.with(fadeInAnimator).duration(200).playOn(target)
            } else {
                target.isClickable = false
                state = hiddenState
                animation = YoYo.with(fadeOutAnimator).duration(200).playOn(target)
            }
        }

        /**
         * Re-enables the animator and makes the view clickable, then shows or hides it through the
         * normal state checks.
         */
        fun setEnabledAndAnimate(enabled: Boolean) {
            this.enabled = true
            if (animation != null) {
                animation!!.stop()
            }
            target.isClickable = true
            if (enabled) {
                show()
            } else {
                hide()
            }
        }

        fun stopAnimation() {
            if (animation != null) {
                animation!!.stop(true)
            }
        }

        /**
         * Sets the state without animating; this is how the state first leaves 0.
         */
        fun markVisible() {
            if (!enabled) {
                return
            }
            state = visibleState
        }
    }

}
