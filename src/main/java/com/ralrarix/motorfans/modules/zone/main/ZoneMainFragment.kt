/*
 * Hosts the zone home screen: a tab strip over a ViewPager whose pages come from a zone list that
 * starts with the "广场" tab and, when logged in, the "我的" tab ahead of the user's joined zones. The
 * presenter fetches joined zones, unread counts, sign status, hot search words and zone info, and
 * calls back into the IView methods here. Those callbacks update the top view and either rebuild
 * the tabs or only redraw their dots. Selecting a page switches the bar style, the time-point code
 * and whether zoneInfo is loaded, and zoneInfo decides which publish sheet the floating button
 * opens and which checks run first. EventBus events and the HomeMessageManager listener keep the
 * message badge and tab dots current; EventBus registration starts in initData and ends in
 * onDestroyView.
 */
package com.ralrarix.motorfans.modules.zone.main

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.MImmersionBar
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.daimajia.androidanimations.library.fading_entrances.FadeInAnimator
import com.daimajia.androidanimations.library.fading_exits.FadeOutAnimator
import com.flyco.tablayout.MotorSlidingTabLayout
import com.fenrovio.base.ui.BaseDataBindingFragment
import com.ralrarix.motorfans.MTMainActivity
import com.ralrarix.motorfans.api.forum.bean.zone.ZoneInfo
import com.ralrarix.motorfans.api.uic.bean.UnreadFeedsCounts
import com.ralrarix.motorfans.business.ad.manager.HomeFragmentAdDialogManager
import com.ralrarix.motorfans.cars.grade.CommitScoreManager
import com.ralrarix.motorfans.common.base.SimpleOnPageChangeListener
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.checkable.jobs.MissingMobileCheckJob
import com.ralrarix.motorfans.common.utils.MY_JOIN_ZONE_COUNT
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.dataStoreEdit
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppFragmentZoneMainBinding
import com.ralrarix.motorfans.edit.PublishFromTag
import com.ralrarix.motorfans.edit.PublishStarter
import com.ralrarix.motorfans.entity.home.RecommendEntity
import com.ralrarix.motorfans.event.LoginEvent
import com.ralrarix.motorfans.event.ZoneRefreshDianEvent
import com.ralrarix.motorfans.message.notify.GroupChatMsgEvent
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.MissingMobileFacade
import com.ralrarix.motorfans.modules.account.login.LoginChainLaunch
import com.ralrarix.motorfans.modules.complaint.ComplaintZoneCache
import com.ralrarix.motorfans.modules.complaint.post.PostComplaintActivity
import com.ralrarix.motorfans.modules.home.HomeMessageManager
import com.ralrarix.motorfans.modules.home.HomePublishDialogHelper
import com.ralrarix.motorfans.modules.home.adapter.IndexTabViewAdapter2
import com.ralrarix.motorfans.modules.home.bean.MessageNewEntity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.index.bean.CheckSignResBean
import com.ralrarix.motorfans.modules.mine.record.PublishRecordsActivity
import com.ralrarix.motorfans.modules.mine.record.PublishSelectConfig
import com.ralrarix.motorfans.modules.mine.record.PublishSelectSheetComplaint
import com.ralrarix.motorfans.modules.mine.record.PublishSelectSheetNew
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorPublishProcess
import com.ralrarix.motorfans.modules.usedmotor.publish.UsedMotorPublishConfig
import com.ralrarix.motorfans.modules.zone.bean.ZoneEntity
import com.ralrarix.motorfans.modules.zone.bean.ZoneIntentBean
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailFragment
import com.ralrarix.motorfans.modules.zone.index.ZoneIndexFragment
import com.ralrarix.motorfans.modules.zone.main.presenter.ZoneMainContract
import com.ralrarix.motorfans.modules.zone.main.presenter.ZoneMainPresenter
import com.ralrarix.motorfans.spdao.DayNightDao
import com.milero.log.time.TimeDataManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Acts as the presenter's IView. binding is nullable, so every view access goes through safe calls
 * and does nothing once the view is gone.
 */
class ZoneMainFragment : BaseDataBindingFragment<AppFragmentZoneMainBinding>(), ZoneMainContract.IView {

    companion object {
        const val FROM_ACTIVITY_KEY = "fromActivity"
        const val POS_KEY = "POS"

        /**
         * Stores fromActivity in the arguments so it survives fragment recreation;
         * fromActivityFlag reads it back lazily and defaults to false when there are no arguments.
         */
        fun newInstance(fromActivity: Boolean): ZoneMainFragment {
            val fragment = ZoneMainFragment()
            val args = Bundle().apply {
                putBoolean(FROM_ACTIVITY_KEY, fromActivity)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Notified on every onResume, not only the first one.
     */
    private var loadedListener: MTMainActivity.FragmentOnLoadedListener? = null
    /**
     * Holds the last show/hide zoom animation so that the next call can stop it while it is still
     * running.
     */
    private var fabAnim: YoYo.YoYoString? = null
    private var fabController: FabController? = null
    private var presenter: ZoneMainPresenter? = null
    private var tabViewAdapter: IndexTabViewAdapter2? = null
    private var pagerAdapter: ZoneMainPagerAdapter? = null
    /**
     * Tab-ordered list that mirrors the pager pages: entry i is page i. onPageSelected,
     * onZoneRefreshDianEvent and onActivityResult all index into it by tab position.
     */
    internal var zonList: MutableList<ZoneEntity>? = null
    /**
     * Index of the current page. It also decides the status-bar font in onResume and which child
     * fragment scroll2TopWithAction refreshes.
     */
    private var tabIndex = 0
    /**
     * Parsed from the selected entry's hoopId: the synthetic tabs give -2 and -1, and a missing or
     * non-numeric id gives 0. A non-zero value makes updateZoneList reselect the matching tab
     * after a rebuild; 0 makes it fall back to 广场.
     */
    private var hoopId = 0
    /**
     * Set by displayPublish after queryZoneInfo runs for a joined-zone page, and cleared when 广场
     * or 我的 is selected. While it is null, the publish flow skips the zone checks.
     */
    var zoneInfo: ZoneInfo? = null
        private set
    /**
     * Last value from the HomeMessageManager listener. onGroupChatMsgEvent reads it again to
     * repaint the badge.
     */
    private var messageEntity: MessageNewEntity? = null

    /**
     * The trailing lambda returns isFrontState each time it is invoked. The manager is resumed in
     * onResume and destroyed in onDestroyView.
     */
    private val adDialogManager: HomeFragmentAdDialogManager = HomeFragmentAdDialogManager("184", this, "P_10282") {
        isFrontState
    }

    /**
     * In onActivityResult, an OK result with this code and no data dismisses the publish dialog.
     */
    private val startRequestCode = 600
    private val publishSelectEditRequestCode = 700
    internal val startPublishVideoRequestCode = 860

    private val fromActivityFlag by lazy {
        arguments?.getBoolean(FROM_ACTIVITY_KEY) ?: false
    }

    /**
     * Replaced by the list the zone editor returns under "zoneList". Its hoopMemberId order drives
     * the reordered tabs.
     */
    internal var zonesIntents: ArrayList<ZoneIntentBean> = arrayListOf()

    private var tabTitle = ""

    /**
     * P_10282 for the 广场 and 我的 pages, P_10286 for joined-zone pages. reportTimePointer sends
     * whichever value is current.
     */
    private var timePointCode: String = "P_10282"

    /**
     * Holds one of three fixed labels chosen in onPageSelected. The publish actions map it to
     * tracking codes and copy it into PublishFromTag.tag, so these strings must match the labels
     * in those when branches.
     */
    private var pageName = "摩友圈广场"

    /**
     * Shows or hides the dot on tab position 0 of the top view.
     */
    fun displayFollowTabNot(isShow: Boolean) {
        if (isShow) {
            binding?.zoneFragmentTopView?.showDot(0)
        } else {
            binding?.zoneFragmentTopView?.hideMsg(0)
        }
    }

    /**
     * Saves the count before the synthetic tabs are added, so the stored number excludes 广场 and
     * 我的. For example, three joined zones store 3 while five tabs are shown.
     */
    override fun displayMyJoinZone(zones: ArrayList<ZoneEntity>) {
        activity?.dataStoreEdit(MY_JOIN_ZONE_COUNT, zones.size)
        updateZoneList(zones, true)
    }

    /**
     * verticalOffset is not read; the status bar is set transparent whenever a context is
     * attached.
     */
    fun disposeImmersionBarBgAppBarScroll(verticalOffset: Int) {
        if (context != null) {
            MImmersionBar.statusBarColor(this, com.ralrarix.mtvideo.R.color.transparent)
        }
    }


    /**
     * Counts, for each incoming entry, how many current entries share its hoopId, and compares the
     * total with the new size. Example: current [-2,-1,7] and new [-2,-1,7] give k = 3, so the
     * lists count as the same; new [-2,-1,9] gives k = 2, so the tabs are rebuilt. If either list
     * is empty the result is false. Order is not compared.
     */
    fun isSameZoneList(list: ArrayList<ZoneEntity>) = if (list.isEmpty() || this.zonList.isNullOrEmpty()) {
        false
    } else if (this.zonList?.size == list.size) {
        var k = 0
        list.forEach { new ->
            zonList?.forEach {
                if (new.hoopId == it.hoopId) {
                    k++
                }
            }
        }
        k == list.size
    } else {
        false
    }

    /**
     * The isRegistered check avoids a second register call, which EventBus rejects for a
     * subscriber that is already registered.
     */
    override fun initData() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun initListener() {
        binding?.imgLeft?.setOnClickListener(this::onLeftClicked)
        binding?.ivEdit?.setOnClickListener(this::onEditClicked)
        // Each selection recomputes, in order: the page label, the selected hoopId, the bar style,
        // the time-point code and zoneInfo. Positions are looked up by title because 我的 exists
        // only when logged in.
        binding?.viewPager?.addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Both lookups fall back to 0 when the adapter is null or the lookup yields null.
                val guangChangPos = pagerAdapter?.getTabPosition("广场") ?: 0
                val myPos = pagerAdapter?.getTabPosition("我的") ?: 0
                // 广场 is tested first, so if both lookups give the same index the page is labelled
                // as 广场.
                pageName = when (position) {
                    guangChangPos -> "摩友圈广场"
                    myPos -> "摩友圈我的"
                    else -> "摩友圈详情页"
                }
                tabIndex = position
                tabTitle = "${pagerAdapter?.getPageTitle(tabIndex)}"
                if (!zonList.isNullOrEmpty()) {
                    // Indexing by position relies on zonList having the same order and size as the
                    // pages; updateZoneList keeps this by building both from the same list.
                    val name = zonList!![position].hoopId
                    // Example: "12" gives 12, "-1" (the 广场 tab) gives -1, and null or "abc" gives
                    // 0. The tracked hoop_id is sent only when the value is positive.
                    hoopId = if (name != null && name.toIntOrNull() != null) {
                        name.toIntOrNull() ?: 0
                    } else {
                        0
                    }
                    MotorLogManager.track(
                        "A_10282003570",
                        android.util.Pair("tag", tabTitle),
                        android.util.Pair("hoop_id", if (hoopId > 0) "$hoopId" else null))
                }
                // Any page other than 广场 and 我的 is a joined zone. Its ZoneInfo is fetched so the
                // publish flow can check permissions, and the top view switches to its alternate
                // style.
                if (position != guangChangPos && position != myPos) {
                    applyWhiteBarStyle()
                    timePointCode = "P_10286"
                    reportTimePointer()
                    presenter?.queryZoneInfo("$hoopId")
                    binding?.zoneFragmentTopView?.setViewStyle(true)
                } else {
                    applyDefaultBarStyle()
                    timePointCode = "P_10282"
                    reportTimePointer()
                    // Clearing zoneInfo makes checkPublishAndOpenSheet and showPublishSheet take
                    // the plain, zone-free path on these tabs.
                    zoneInfo = null
                    binding?.zoneFragmentTopView?.setViewStyle(false)
                }
                //清除对应的消息
                IndexTabViewAdapter2.inVisibleMsg(binding?.ftablayout, position)
            }
        })
        binding?.zoneFabPublish?.setOnClickListener(this::onFabPublishClicked)
        binding?.zoneFragmentTopView?.publishClickListener(this)
        // The listener stores each MessageNewEntity and repaints the message badge.
        HomeMessageManager.getInstance().addListener(messageListener)
    }

    override fun initView() {
        // When logged out, the message badge is hidden (8 is View.GONE) before anything loads.
        if (!Utility.checkHasLogin()) {
            binding?.zoneFragmentTopView?.setMsgBudge(8, 0)
        }
        tabViewAdapter = IndexTabViewAdapter2()
        // The presenter must exist before fetchHotSearchKeys below; otherwise the null-safe call
        // would skip the fetch.
        initPresenter()
        if (isFromActivity()) {
            binding?.imgLeft?.visible()
        } else {
            binding?.imgLeft?.gone()
        }
        binding?.zoneFabPublish?.also {
            // resetState moves the controller from its initial state 0 to normal; without it,
            // asNormal and asDoze would always return early. asNormal then returns at once because
            // the state is already normal, so no fade runs at startup.
            fabController = FabController(it)
            fabController?.resetState()
            fabController?.asNormal()
        }
        binding?.zoneFragmentTopView?.initZoneHome()
        presenter?.fetchHotSearchKeys()
    }

    /**
     * Used for the 广场 and 我的 pages: tab text colours and the status bar follow day/night mode,
     * with dark status-bar font only in day mode. Returns early when detached, because
     * requireContext would throw.
     */
    fun applyDefaultBarStyle() {
        if (activity == null) return
        binding?.ftablayout?.setTextSelectColor(
            if (DayNightDao.isNight()) {
                ContextCompat.getColor(requireContext(), com.zennerel.emotofine.R.color.cffffff)
            } else {
                ContextCompat.getColor(requireContext(), com.zennerel.emotofine.R.color.c111111)
            }
        )
        binding?.ftablayout?.setTextUnselectColor(
            if (DayNightDao.isNight()) {
                ContextCompat.getColor(requireContext(), com.zennerel.emotofine.R.color.white_transparent_60p)
            } else {
                ContextCompat.getColor(requireContext(), com.ralrarix.mtvideo.R.color.c444444)
            }
        )
        ContextCompat.getColor(requireContext(), com.ralrarix.mtvideo.R.color.c444444)
        binding?.imgLeft?.setImageResource(com.zennerel.emotofine.R.drawable.ic_back)
        binding?.ivEdit?.setImageResource(com.ralrarix.motorfans.R.drawable.icon_zone_main_edit)
        MImmersionBar.statusBarDarkFontAndColor(this, !DayNightDao.isNight(), com.zennerel.emotofine.R.color.cFFFFFF_1E1F24)
    }

    /**
     * Used for joined-zone pages: white tab text, white icons and light status-bar font, whatever
     * the day/night mode.
     */
    fun applyWhiteBarStyle() {
        if (activity == null) return
        binding?.ftablayout?.setTextSelectColor(ContextCompat.getColor(requireContext(), com.ralrarix.mtvideo.R.color.white))
        binding?.ftablayout?.setTextUnselectColor(ContextCompat.getColor(requireContext(), com.zennerel.emotofine.R.color.white_transparent_60p))
        binding?.imgLeft?.setImageResource(com.ralrarix.mtvideo.R.drawable.ic_back_white)
        binding?.ivEdit?.setImageResource(com.ralrarix.motorfans.R.drawable.icon_zone_main_edit_white)
        MImmersionBar.statusBarDarkFont(this, false)
    }

    /**
     * 切换到指定标题的tab
     */
    fun selectTab(title: String) {
        // An unknown title resolves to 0 through the elvis fallback. tabIndex and tabTitle are
        // updated before the tab layout is told to select, so later reads of them already see the
        // new page.
        val position = pagerAdapter?.getTabPosition(title) ?: 0
        binding?.run {
            ftablayout?.let {
                tabIndex = position
                tabTitle = "${pagerAdapter?.getPageTitle(tabIndex)}"
                it.currentTab = tabIndex
                it.onPageSelected(tabIndex) //强制selected
            }
        }
    }

    /**
     * Stops any running show/hide animation so the last call wins. The button is made visible when
     * the zoom-in starts, so the zoom-in can be seen.
     */
    fun showFab() {
        fabAnim?.let {
            if (it.isRunning) {
                it.stop()
            }
        }
        fabAnim = YoYo.with(Techniques.ZoomIn)
            .duration(300)
            .withListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    binding?.zoneFabPublish?.visibility = View.VISIBLE
                }
            })
            .playOn(binding?.zoneFabPublish)
    }

    fun changeTopBarColor() {
    }

    /**
     * Shows the dot on tab 0 when the follow count is positive. It never hides the dot;
     * displayFollowTabNot does that.
     */
    override fun notifyUnreadFeeds(counts: UnreadFeedsCounts?) {
        counts?.apply {
            if (null != followNum) {
                if (followNum.toInt() > 0) {
                    binding?.zoneFragmentTopView?.showDot(0)
                }
            }
        }
    }

    /**
     * Non-OK results are ignored. The zone editor's result (request code 20220509) reorders the
     * tabs; other codes go to the publish dialog helper when data is present.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 20220509) {
                // Each returned item is matched to the current tab entry with the same
                // hoopMemberId. The new order therefore follows the returned list, and returned
                // items with no current tab are dropped. Example: returned [B, A], with tabs
                // holding A and B, yields [B, A].
                zonesIntents = data?.getSerializableExtra("zoneList") as ArrayList<ZoneIntentBean>
                val ids = ArrayList<ZoneEntity>()
                zonesIntents.forEach { item ->
                    zonList?.let { list ->
                        list.forEach {
                            if (item.hoopMemberId == it.hoopMemberId) {
                                ids.add(it)
                            }
                        }
                    }
                }
                // Passing false keeps the list exactly as built above. The same-list shortcut in
                // updateZoneList needs true, so this call always rebuilds the pager.
                updateZoneList(ids, false)
            } else {
                if (data != null) {
                    HomePublishDialogHelper.onActivityResult(requestCode, resultCode, data)
                } else {
                    // Without data, only the start request code closes the publish dialog; other
                    // codes do nothing.
                    if (requestCode == startRequestCode) {
                        HomePublishDialogHelper.dialogDismiss()
                    }
                }
            }
        }
    }

    /**
     * Joined users go straight to the complaint form. Others see the join dialog, and the form
     * opens only if its callback reports true.
     */
    override fun onComplaintPublishClickedResult(isJoined: Boolean) {
        MotorLogManager.track("A_60168003126")
        if(isJoined){
            context?.let {
                PostComplaintActivity.start(it)
            }
        }
        else{
            activity?.let {
                ComplaintZoneCache.showJoinDialog(it){
                    if(it){
                        //跳转
                        context?.let {
                            PostComplaintActivity.start(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Unregisters from EventBus before the rest of the teardown, then stops the fab animations and
     * releases the presenter and the ad manager.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        fabController?.onDestroy()
        presenter?.onDestroy()
        fabAnim?.stop()
        adDialogManager.onDestroy()
        super.onDestroyView()
    }

    /**
     * The event payload is not read. The method only repaints the badge from the last
     * messageEntity: it shows the count when badgeState.first is true and hides the badge
     * otherwise.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGroupChatMsgEvent(event: GroupChatMsgEvent?) {
        var messageCount = messageEntity?.badgeState
        if (messageCount != null && messageCount.first) {
            binding?.zoneFragmentTopView?.setMsgBudge(View.VISIBLE, messageCount.second)
        } else {
            binding?.zoneFragmentTopView?.setMsgBudge(View.GONE, 0)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        if (!event.hasLogin) {
            tabIndex = 0
            hoopId = 0
            tabTitle = ""
        }
        if (!event.hasLogin) {
            binding?.zoneFragmentTopView?.setMsgBudge(View.GONE, 0)
            binding?.zoneFragmentTopView?.setSignDotIVVisible(View.GONE)
        } else {
            presenter?.fetchUnreadFeedsIfNecessary()
            presenter?.checkSignStatus()
        }
    }

    /**
     * Every resume reports the current time point, reloads the tab list through onVisible, and
     * requests unread counts and sign status again.
     */
    override fun onResume() {
        super.onResume()
        reportTimePointer()
        onVisible()
        adDialogManager.onResume()
        L.d("ZoneDebug", "ZoneMainFragment onResume()$pageName")
        // Dark status-bar font only for tab indices 0 and 1 in day mode. When logged in, these are
        // 我的 and 广场, which applyDefaultBarStyle also styles with dark font.
        MImmersionBar.resume(this, binding?.vTopContainer, tabIndex <= 1 && !DayNightDao.isNight())
        loadedListener?.onLoaded()
        presenter?.fetchUnreadFeedsIfNecessary()
        presenter?.checkSignStatus()
    }

    /**
     * Stores the entity for onGroupChatMsgEvent and shows the badge count while badgeState.first
     * is true. Any exception is logged and not rethrown, and the lambda always returns null.
     */
    private val messageListener: (messageEntity: MessageNewEntity?) -> Void? =
        { msgEntity ->
            try {
                messageEntity = msgEntity
                val badgeState = msgEntity?.badgeState
                if (badgeState != null && badgeState.first) {
                    binding?.zoneFragmentTopView?.setMsgBudge(View.VISIBLE, badgeState.second)
                } else {
                    binding?.zoneFragmentTopView?.setMsgBudge(View.GONE, 0)
                }
            } catch (e: Exception) {
                L.e(e)
            }
            null
        }

    /**
     * When logged in, the joined zones arrive later through displayMyJoinZone. When logged out,
     * the list is built at once and holds only 广场.
     */
    fun onVisible() {
        if (IUserInfoHolder.userInfo.hasLogin()) {
            presenter?.fetchMyJoinZone()
        } else {
            updateZoneList(arrayListOf(), true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onZoneRefreshDianEvent(event: ZoneRefreshDianEvent) {
        // Clears the dot on every tab whose hoopId matches the event's, using the zonList index as
        // the tab position.
        zonList?.forEachIndexed { index, item ->
            if (item.hoopId == event.hoopId) {
                IndexTabViewAdapter2.inVisibleMsg(binding?.ftablayout, index)
            }
        }
    }

    /**
     * Changes the caller's list. With updateMineAndGuangChang true and logged in, 广场 and then 我的
     * are inserted at index 0, so [A, B] becomes [我的, 广场, A, B]. When logged out, the list is
     * replaced by 广场 alone.
     */
    fun updateZoneList(zones: ArrayList<ZoneEntity>, updateMineAndGuangChang: Boolean) {
        if (updateMineAndGuangChang) {
            val newMineZoneEntity = ZoneEntity()
            newMineZoneEntity.hoopId = "-2"
            newMineZoneEntity.hoopMemberId = "-2"
            newMineZoneEntity.name = "我的"
            val newGuangZhongZoneEntity = ZoneEntity()
            newGuangZhongZoneEntity.hoopId = "-1"
            newGuangZhongZoneEntity.hoopMemberId = "-1"
            newGuangZhongZoneEntity.name = "广场"
            if (IUserInfoHolder.userInfo.hasLogin()) {
                zones.add(0, newGuangZhongZoneEntity)
                zones.add(0, newMineZoneEntity)
            } else {
                // When logged out, any joined zones passed in are discarded.
                zones.clear()
                zones.add(newGuangZhongZoneEntity)
            }
        }
        //判断是否受到影响需要重新绘制tablayout
        if (isSameZoneList(zones) && updateMineAndGuangChang) {
            //只更新消息数，不能让页面跳动
            binding?.viewPager?.let {
                binding?.ftablayout?.run {
                    zones.forEachIndexed { index, item ->
                        val count = item.news ?: 0
                        IndexTabViewAdapter2.showMsgWithSamePadding(this, index, count)
                    }
                }
            }
            // zonList still takes the new objects, so later lookups by index see the fresh fields.
            zonList = zones
        } else {
            // A new adapter over childFragmentManager replaces all pages. The tab strip is
            // re-bound to the pager, and its dots are redrawn from each entry's news count, with
            // null counting as 0.
            pagerAdapter = ZoneMainPagerAdapter(childFragmentManager, zones)
            val viewPager = binding?.viewPager

            viewPager?.let {
                it.adapter = pagerAdapter
                // ViewPager raises values below 1 to 1, so the pages next to the current one are
                // still kept.
                it.offscreenPageLimit = 0
                binding?.ftablayout?.also { tab ->
                    tabViewAdapter?.let {
                        tab.setTabViewAdapter(it)
                    }
                    tab.setViewPager(viewPager)
                    zones.forEachIndexed { index, item ->
                        //添加圆点消息
                        val count = item.news ?: 0
                        IndexTabViewAdapter2.showMsgWithSamePadding(tab, index, count)
                    }
                    zonList = zones
                    // A remembered hoopId, including -1 or -2 from the synthetic tabs, restores
                    // that tab. A value of 0, as after logout or on first load, selects 广场.
                    if (hoopId != 0) {
                        changeTopBarColor()
                        if (zones.isEmpty()) {
                            selectTab("广场")
                        } else {
                            // The last matching index wins; if nothing matches, tabIndex keeps its
                            // previous value.
                            zones.forEachIndexed { index, item ->
                                if (hoopId == if (item.hoopId != null && item.hoopId.toIntOrNull() != null) {
                                        item.hoopId.toIntOrNull() ?: 0
                                    } else {
                                        0
                                    }
                                ) {
                                    tabIndex = index
                                }
                            }
                            // If tabIndex equals the size, which is one past the end, the last tab
                            // is used instead. Example: with 4 tabs and tabIndex 4, tab 3 is
                            // selected.
                            tab.currentTab = if (zones.size == tabIndex) tabIndex - 1 else tabIndex
                            // 防止没选中的情况，强制选择
                            tab.postDelayed({
                                refreshTabSelection(tab)
                            }, 500)
                        }
                    } else {
                        selectTab("广场")
                    }
                }
            }
        }
    }

    /**
     * Called on resume and on every page switch, with the code set by the last onPageSelected, or
     * P_10282 before any page switch.
     */
    fun reportTimePointer() {
        TimeDataManager.instance.setTimePointData(context, timePointCode)
    }

    /**
     * Fires the tab layout's selection again for whatever currentTab holds when the delayed post
     * runs.
     */
    private fun refreshTabSelection(tab: MotorSlidingTabLayout) {
        tab.onPageSelected(tab.currentTab)
    }

    /**
     * Refreshes the child page at tabIndex. Each of the three child types has its own refresh
     * call, and other types are left alone. Returns early until the first adapter exists.
     */
    fun scroll2TopWithAction() {
        val adapter = pagerAdapter ?: return
        val fragment = adapter.fragmentList[tabIndex].second
        if (fragment is ZoneMineFragment) {
            fragment.refreshFragment()
        }
        if (fragment is ZoneIndexFragment) {
            fragment.executeRefresh()
        }
        if (fragment is ZoneDetailFragment) {
            fragment.refresh()
        }
    }

    /**
     * selectTab sets tabIndex first, so the fragment fetched next is the 广场 page. pagerAdapter
     * must already be set, because the !! throws otherwise.
     */
    fun selectNewGround() {
        selectTab("广场")
        val fragment = pagerAdapter!!.fragmentList[tabIndex].second
        if (fragment is ZoneIndexFragment) {
            fragment.executeRefresh(true)
        }
    }

    /**
     * 点击"+"号弹窗前的逻辑
     */
    fun checkPublishAndOpenSheet() {
        // When not logged in, the login screen opens and nothing else happens.
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(context)
            return
        }
        // A local copy lets the smart cast hold through the checks below. Without zone info (the
        // 广场 and 我的 tabs), the sheet opens with no zone checks.
        var zoneInfo = zoneInfo
        if (zoneInfo == null) {
            hideFab()
            showPublishSheet()
        } else {
            //摩友圈需要登录信息
            if (!IUserInfoHolder.userInfo.hasLogin()) {
                Utility.startLogin(context)
                return
            }
            //检测用户性别
            val postPermission = zoneInfo.postPermission ?: 0
            // Only 1 and 2 restrict posting; any other value lets anyone post. Example:
            // postPermission 2 with sex 1 shows the 女 toast and stops. A null sex fails any
            // restriction.
            val checkPostPermission = if (postPermission == 1 || postPermission == 2) {
                postPermission
            } else {
                null
            }
            if (checkPostPermission != null && (checkPostPermission == 1 || checkPostPermission == 2)) {
                val sex = zoneInfo.sex
                if (null == sex || sex != checkPostPermission) {
                    CenterToast.showToast("该圈子仅能${if (checkPostPermission == 1) "男" else "女"}性用户发帖");
                    return
                }
            }
            //检测封禁期
            val speekStatus = zoneInfo.speakStatus
            // Only speakStatus 1 blocks posting; null or any other value lets it through.
            var hasForbid: Int? = null
            if (speekStatus != null) {
                if (speekStatus == 1) {
                    hasForbid = speekStatus
                }
            }
            if (null != hasForbid) {
                CenterToast.showToast("已被禁言")
                return
            }
            // The fab is hidden before the sheet opens; the sheet's dismiss listener brings it
            // back through showFab.
            hideFab()
            showPublishSheet()
        }
    }

    /**
     * 显示发布弹窗
     */
    fun showPublishSheet() {
        // Returns when detached. Complaint zones (ifComplainHoop == 1) get a sheet with two
        // actions. Every other case gets the general sheet, whose used-motor and score actions are
        // null unless zoneInfo enables them.
        val _context = context ?: return
        val complaintZone = zoneInfo?.ifComplainHoop == 1
        if (complaintZone) {
            val sheet = PublishSelectSheetComplaint(_context, 0, {
                val pageIdStr = zoneInfo?.id?.toString() ?: ""
                MotorLogManager.track("A_10286003580", android.util.Pair("hoop_id", pageIdStr))

                // Runs the login check and then the mobile check. Only when all checks pass does
                // the presenter decide, through onComplaintPublishClickedResult, between the
                // complaint form and the join dialog.
                CheckableJobs.getInstance()
                    .next(HasLoginCheckJob(_context, true))
                    .next(activity?.let { MissingMobileCheckJob(MissingMobileFacade.FORBID_COMPLAINT, it) })
                    .onAllCheckLegal {
                        presenter?.onComplaintPublishClicked()
                    }.start()
                // dismiss is called right after start(), not inside the onAllCheckLegal block.
                it.dismiss()
            }, {
                val str = zoneInfo?.id?.toString() ?: ""
                MotorLogManager.track("A_10286003581", android.util.Pair("hoop_id", str))
                // Opens the publish records for the current user's uid.
                PublishRecordsActivity.startActivity(context, IUserInfoHolder.userInfo.uid, "103")
                it.dismiss()
            })
            // showView runs from the show listener. However the sheet is dismissed, the fab comes
            // back.
            sheet.setOnShowListener { sheet.showView() }
            sheet.setOnDismissListener { showFab() }
            sheet.show()
        } else {
            //正常逻辑
            val isZoneUsedCar = zoneInfo?.ifSecondHandCarHoop == 1

            // Unlike the album and article actions, this action runs only the missing-mobile
            // check, not HasLoginCheckJob.
            val onPublishVideo: (PublishSelectSheetNew) -> Unit = {
                val track: String = when (pageName) {
                    "摩友圈广场" -> "A_10282003813"
                    "摩友圈我的" -> "A_10282003809"
                    "摩友圈详情页" -> "A_10286003430"
                    else -> ""
                }
                PublishFromTag.tag = this.pageName
                MotorLogManager.track(track, android.util.Pair("hoop_id", zoneInfo?.id?.toString() ?: ""))
                CheckableJobs.getInstance()
                    .next(activity?.let { MissingMobileCheckJob(MissingMobileFacade.FORBID_PUBLISH_CONTENT, it) })
                    .onAllCheckLegal {
                        PublishStarter.checkAndPublishVideo(_context, ZoneFabPublishDecideCallback(_context, this@ZoneMainFragment, it))
                    }.start()
                it.dismiss()
            }

            val onPublishAlbumAction: (PublishSelectSheetNew) -> Unit = {
                val track: String = when (pageName) {
                    "摩友圈广场" -> "A_10282003814"
                    "摩友圈我的" -> "A_10282003810"
                    "摩友圈详情页" -> "A_10286003431"
                    else -> ""
                }
                PublishFromTag.tag = this.pageName
                MotorLogManager.track(track, android.util.Pair("hoop_id", zoneInfo?.id?.toString() ?: ""))
                CheckableJobs.getInstance()
                    .next(HasLoginCheckJob(_context, true))
                    .next(activity?.let { MissingMobileCheckJob(MissingMobileFacade.FORBID_PUBLISH_CONTENT, it) })
                    .onAllCheckLegal {
                        PublishStarter.checkAndPublishMotion(_context, ZoneFabQuickPublishCallback(_context, this@ZoneMainFragment))
                    }.start()
                it.dismiss()
            }

            val onPublishArticle: (PublishSelectSheetNew) -> Unit = { publishSelectSheet ->
                val track: String = when (pageName) {
                    "摩友圈广场" -> "A_10282003815"
                    "摩友圈我的" -> "A_10282003811"
                    "摩友圈详情页" -> "A_10286003583"
                    else -> ""
                }
                PublishFromTag.tag = this.pageName
                MotorLogManager.track(track, android.util.Pair("hoop_id", zoneInfo?.id?.toString() ?: ""))
                CheckableJobs.getInstance()
                    .next(HasLoginCheckJob(_context, true))
                    .next(activity?.let { MissingMobileCheckJob(MissingMobileFacade.FORBID_PUBLISH_CONTENT, it) })
                    .onAllCheckLegal {
                        activity?.let {
                            // Passes the zone id and name, or empty strings when zoneInfo is null.
                            publishSelectSheet.publishArticle(it, zoneInfo?.id?.toString() ?: "", zoneInfo?.name ?: "", "", "")
                        }
                    }.start()
                publishSelectSheet.dismiss()
            }

            // Null unless the zone is a used-motor zone (ifSecondHandCarHoop == 1); the sheet
            // receives the null as is.
            val onSecondHandCarAction: ((PublishSelectSheetNew) -> Unit)? = if (isZoneUsedCar) {
                {
                    MotorLogManager.track("A_10286003582", android.util.Pair("hoop_id", zoneInfo?.id?.toString() ?: ""))
                    // The used-motor flow needs an AppCompatActivity; any other host only gets a
                    // toast.
                    val act = requireActivity() as? AppCompatActivity
                    if (act != null) {
                        UsedMotorPublishProcess(
                            UsedMotorPublishConfig(act, this@ZoneMainFragment, childFragmentManager, "P_10286")
                        ).start()
                    } else {
                        CenterToast.showToast("需要 AppCompatActivity")
                    }

                    it.dismiss()
                }
            } else null
            // Present only when zoneInfo.isCarModule is true. The score check is tied to
            // viewLifecycleOwner and, on success, hands the sheet to ZoneFabScoreLambda. This
            // action does not dismiss the sheet itself.
            val onScoreCarAction: ((PublishSelectSheetNew) -> Unit)? = if (zoneInfo?.isCarModule == true) {
                { publishSelectSheet ->
                    val scoreManager = CommitScoreManager(this@ZoneMainFragment.viewLifecycleOwner)
                    scoreManager.checkScore(_context, checkScoreSuccess = ZoneFabScoreLambda(_context, publishSelectSheet))
                }
            } else {
                null
            }


            // 为发布页提供 zoneId/zoneName
            val config = PublishSelectConfig()
            // Both values fall back to empty strings when no zone info is loaded.
            config.zoneId = zoneInfo?.hoopId?.toString() ?: ""
            config.zoneName = zoneInfo?.name ?: ""
            val sheet = PublishSelectSheetNew(
                _context,
                0,
                onPublishVideo,
                onPublishAlbumAction,
                onPublishArticle,
                onSecondHandCarAction,
                onScoreCarAction,
                config
            )
            sheet.setOnShowListener { sheet.showView() }
            sheet.setOnDismissListener { showFab() }
            sheet.show()
        }
    }

    /**
     * Stops the running animation, then zooms out. The button is set to GONE only in
     * onAnimationEnd, so the zoom-out stays visible.
     */
    fun hideFab() {
        fabAnim?.let {
            if (it.isRunning) {
                it.stop()
            }
        }
        fabAnim = YoYo.with(Techniques.ZoomOut)
            .duration(300)
            .withListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding?.zoneFabPublish?.visibility = View.GONE
                }
            })
            .playOn(binding?.zoneFabPublish)
    }

    /**
     * A small state machine for fading the button: state 0 is unset, 1 is normal and 2 is doze.
     * asDoze and asNormal do nothing while disabled, while in state 0, or when already in the
     * target state, so repeated calls start no new fade.
     */
    class FabController(val target: View) {

        private val fadeInAnimator = FadeInAnimator()
        private val fadeOutAnimator = FadeOutAnimator()

        private var state = 0
        private val normalState = 1
        private val dozeState = 2

        private var enabled = true
        var anim: YoYo.YoYoString? = null

        /**
         * Each transition stops the previous fade before starting a new 200 ms one.
         */
        fun asDoze() {
            if (!enabled) return
            if (state == dozeState || state == 0) {
                return
            }

            state = dozeState
            anim?.stop(true)
            anim = YoYo.with(fadeOutAnimator)
                .duration(200)
                .playOn(target)

        }

        fun asNormal() {
            if (!enabled) return
            if (state == normalState || state == 0) {
                return
            }

            state = normalState
            anim?.stop(true)
            anim = YoYo.with(fadeInAnimator)
                .duration(200)
                .playOn(target)
        }

        /**
         * Blocks later asDoze and asNormal calls and forces a final look. With instantly true, the
         * button fades in and stays clickable; with false, it fades out and becomes unclickable.
         */
        fun disable(instantly: Boolean) {
            this.enabled = false
            anim?.stop()

            if (instantly) {
                target.isClickable = true
                state = normalState
                anim = YoYo.with(fadeInAnimator)
                    .duration(200)
                    .playOn(target)
            } else {
                target.isClickable = false
                state = dozeState
                anim = YoYo.with(fadeOutAnimator)
                    .duration(200)
                    .playOn(target)
            }
        }

        /**
         * Re-enables the controller and makes the button clickable again, then fades in when
         * instantly is true or out when false. Either call returns early if the state already
         * matches.
         */
        fun enable(instantly: Boolean) {
            this.enabled = true
            anim?.stop()
            target.isClickable = true
            if (instantly) {
                asNormal()
            } else {
                asDoze()
            }
        }

        /**
         * Ignored while disabled, so in that case it cannot leave state 0.
         */
        fun resetState() {
            if (!enabled) return
            state = normalState
        }

        /**
         * Stops the last fade; the target view is not otherwise changed.
         */
        fun onDestroy() {
            anim?.stop(true)
        }
    }

    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    /**
     * A null word is shown as an empty string.
     */
    override fun displayHotSearchKey(word: String?) {
        binding?.zoneFragmentTopView?.vSearchTVSetText(word ?: "")
    }

    /**
     * Receives the result of queryZoneInfo; a null result makes the next publish tap skip the zone
     * checks.
     */
    override fun displayPublish(zoneInfo: ZoneInfo?) {
        this.zoneInfo = zoneInfo
    }

    /**
     * The sign dot is shown while the user has not signed, and becomes INVISIBLE (keeping its
     * space) once signed. A null bean changes nothing.
     */
    override fun displaySignInfo(bean: CheckSignResBean?) {
        bean?.run {
            binding?.zoneFragmentTopView?.setSignDotIVVisible(if (isIsSign) View.INVISIBLE else View.VISIBLE)
        }
    }

    /**
     * The child's hot/near tab choice is kept on the presenter; the result is 0 when there is no
     * presenter.
     */
    override fun getChildChoose(): Int {
        return presenter?.tabHotNearPosition ?: 0
    }

    /**
     * The child's scroll distance is kept on the presenter; the result is 0 when there is no
     * presenter.
     */
    override fun getChildScroll(): Int {
        return presenter?.scrollDistance ?: 0
    }

    override fun getSearchKeys(list: List<RecommendEntity>?) {
        list?.run {
            // Copies the list into a new ArrayList before handing it to the top view.
            binding?.zoneFragmentTopView?.getSearchKeyList(ArrayList<RecommendEntity>(list))
        }
    }

    /**
     * Called from initView, before the first presenter fetch.
     */
    override fun initPresenter() {
        presenter = ZoneMainPresenter(this)
    }

    fun isFromActivity(): Boolean = fromActivityFlag

    override fun onChildChoose(tab: Int) {
        presenter?.tabHotNearPosition = tab
    }

    override fun onChildScroll(scrollDistance: Int) {
        presenter?.scrollDistance = scrollDistance
    }

    override fun onEditSuccess() {
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
    }

    /**
     * The same fetch as onVisible's logged-in branch. Results come back through displayMyJoinZone
     * and may rebuild the tabs.
     */
    fun refreshCount() {
        presenter?.fetchMyJoinZone()
    }


    override fun setContentViewId(): Int = com.ralrarix.motorfans.R.layout.app_fragment_zone_main

    fun setOnLoadedListener(listener: MTMainActivity.FragmentOnLoadedListener?) {
        this.loadedListener = listener
    }

    /**
     * The back arrow is visible only when the fragment was created with fromActivity true (see
     * initView).
     */
    private fun onLeftClicked(view: View) {
        this.activity?.finish()
    }

    private fun onEditClicked(view: View) {
        context?.also {
            // Once logged in, the zone editor opens with the joined zones; its result reorders the
            // tabs in onActivityResult.
            LoginChainLaunch.launch(it, ZoneMainLoginCallback(this))
        }
    }

    /**
     * Users marked as blocked get a toast, and nothing is tracked. Otherwise the publish flow
     * starts first and the click is tracked afterwards, even if the flow stopped at login or at a
     * permission toast.
     */
    private fun onFabPublishClicked(view: View) {
        if (zoneInfo != null && zoneInfo!!.isBlackStatus) {
            CenterToast.showToast("您已被圈主移除该摩友圈，不可再次加入")
            return
        }
        checkPublishAndOpenSheet()
        val track: String = when (this.pageName) {
            "摩友圈广场" -> "A_10282003812"
            "摩友圈我的" -> "A_10282003808"
            "摩友圈详情页" -> "A_10286001596"
            else -> ""
        }
        MotorLogManager.track(track, android.util.Pair("id ", zoneInfo?.id?.toString() ?: ""))
    }
}
