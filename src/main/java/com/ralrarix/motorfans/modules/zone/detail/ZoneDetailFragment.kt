/*
 * Hosts one zone's detail page inside a parent fragment. The zone id comes from the arguments, and
 * ZoneDetailPresenter loads zone info and join status on first visibility, on login, on a
 * "back_type" apply event and on refresh, then drives switchPagerByJoinedStatus. switchPager keeps
 * one tagged child fragment visible in fragment_container, and any other existing child is hidden
 * and capped at STARTED. The fragment also builds share settings from the cached zone info, passes
 * app bar offsets to a ZoneMainFragment parent and supplies analytics pairs by action tag.
 * EventBus registration runs from onCreate or onViewCreated until onDestroyView.
 */
package com.ralrarix.motorfans.modules.zone.detail

import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.fenrovio.base.ui.BaseDataBindingFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.forum.bean.zone.ZoneInfo
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.FragmentZoneDetailBinding
import com.ralrarix.motorfans.event.LoginEvent
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.mine.record.PublishSelectSheetNew
import com.ralrarix.motorfans.modules.zone.ZoneJoinStatus
import com.ralrarix.motorfans.modules.zone.detail.real.ZoneContentsFragment2
import com.ralrarix.motorfans.modules.zone.main.ZoneMainFragment
import com.ralrarix.motorfans.modules.zone.manage.bean.ZoneApplyEvent
import com.ralrarix.motorfans.modules.zone.manage.bean.ZoneChangeIntroduceEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.tracker.BuryPointContextWrapper
import java.util.Collections

class ZoneDetailFragment : BaseDataBindingFragment<FragmentZoneDetailBinding>(), ZoneDetailContract.View {
    var statusBarLightBg: Boolean = false


    var ignoreSetStatus:Boolean = false

    companion object {
        const val EXT_STR_ZONE_ID = "ext_str_zone_id"

        /**
         * Maps join status to a child fragment tag: 1 maps to "ContentList", while -1, 0 and 2
         * share the preview tag, so there are only two distinct tags.
         */
        private val pagerTags = hashMapOf(
            1 to "ContentList",
            -1 to ContentPreviewContract.View.PAGER_TAG,
            0 to ContentPreviewContract.View.PAGER_TAG,
            2 to ContentPreviewContract.View.PAGER_TAG
        )

        /**
         * Exposes the same mutable map, not a copy, so edits through it change what switchPager
         * uses.
         */
        internal val SPagerTags: HashMap<Int, String>
            get() = pagerTags

        /**
         * Stores the id as an Int, and the lazy zoneId reads it back, giving 0 if there are no
         * arguments.
         */
        fun newInstance(zoneId: Int): ZoneDetailFragment {
            val args = Bundle()
            args.putInt(EXT_STR_ZONE_ID, zoneId)
            val fragment = ZoneDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    var statusBarColor = com.ralrarix.mtvideo.R.color.c26262a

    /**
     * Both branches build the same ZoneContentsFragment2 for this zone, so the status only affects
     * which tag switchPager adds it under.
     */
    private fun createContentFragment(@ZoneJoinStatus joinedStatus: Int): Fragment? {
        return when (joinedStatus) {
            1 -> {
                ZoneContentsFragment2.newInstance(zoneId.toString(), true)
            }

            else -> {
                ZoneContentsFragment2.newInstance(zoneId.toString(), true)
            }
        }
    }

    private fun refreshStatusBar(@ZoneJoinStatus joinStatus: Int) {
        val zoneInfo = this.zoneInfo()
        zoneInfo?.let {
            it.verifyStatus == 0 && it.joinStatus?.toInt() ?: -1 == 1
        }

        setStatusBarColor(statusBarColor, statusBarLightBg)
    }

    /**
     * Example: status 2 resolves to the preview tag, which is shown or added, and an existing
     * "ContentList" fragment is hidden and held at STARTED so it pauses while out of view.
     */
    private fun switchPager(@ZoneJoinStatus joinStatus: Int) {
        refreshStatusBar(joinStatus)

        val transaction = childFragmentManager.beginTransaction()
        // A status missing from the map, such as 3, falls back to the preview tag.
        val tag = pagerTags[joinStatus] ?: ContentPreviewContract.View.PAGER_TAG
        // toSet collapses the three statuses that share the preview tag, so each child fragment is
        // handled once per transaction.
        pagerTags.map { it.value }.toSet().forEach {
            val pFragment = childFragmentManager.findFragmentByTag(it)

            if (it == tag) {
                if (pFragment == null) {
                    val fragment = createContentFragment(joinStatus)
                    if (fragment != null) {
                        transaction.add(R.id.fragment_container, fragment, it)
                    }
                } else {
                    // Lifts the RESUMED cap again for a fragment that an earlier switch held at
                    // STARTED.
                    transaction.setMaxLifecycle(pFragment, Lifecycle.State.RESUMED)
                    transaction.show(pFragment)

                    // A reused fragment is not recreated, so it is given the current zone info
                    // here, but only if it implements GroupView.
                    val zoneInfo = this.zoneInfo()
                    if (zoneInfo != null && pFragment is ContentListContract.GroupView) {
                        pFragment.displayZoneInfo(zoneInfo)
                    }
                }
            } else {
                if (pFragment != null) {
                    transaction.setMaxLifecycle(pFragment, Lifecycle.State.STARTED)
                    transaction.hide(pFragment)
                }
            }
        }

        // Allows the switch after state has been saved, such as when a query finishes late, at the
        // cost of losing it on state restore.
        transaction.commitAllowingStateLoss()
    }

    /**
     * Read lazily from the arguments; 0 if none were set.
     */
    private val zoneId: Int by lazy(LazyThreadSafetyMode.NONE) { arguments?.getInt(EXT_STR_ZONE_ID) ?: 0 }

    /**
     * Binds a StateView to fragment_container with empty, error and loading layouts, each showing
     * its bar_area, and keeps it in the inherited stateView field.
     */
    override fun decorRootView(rootView: View?): View? {
        return super.decorRootView(rootView)?.apply {

            val stateView = StateView.bind(findViewById<ViewGroup>(R.id.fragment_container))
            stateView.setEmptyResource(com.zennerel.emotofine.R.layout.base_empty_view).findViewById<View>(R.id.bar_area).visible()
            stateView.setErrorResource(com.zennerel.emotofine.R.layout.base_error_view).findViewById<View>(R.id.bar_area).visible()
            stateView.setLoadingResource(com.zennerel.emotofine.R.layout.base_loading_view).findViewById<View>(R.id.bar_area).visible()
            this@ZoneDetailFragment.stateView=stateView
        }
    }

    /**
     * Last offset received, replayed to the parent with force on onResume.
     */
    private var appBarScrollOffset = 0

    /**
     * The offset is always recorded, but it is passed on only when forced or resumed, so a page in
     * the background does not overwrite the parent's bar state. A parent that is not a
     * ZoneMainFragment gets nothing.
     */
    override fun disposeImmersionBarBgAppBarScroll(verticalOffset: Int, force: Boolean) {
        appBarScrollOffset = verticalOffset
        if (force || lifecycle.currentState == Lifecycle.State.RESUMED) {
            val parent = parentFragment

            if (parent is ZoneMainFragment) {
                parent.disposeImmersionBarBgAppBarScroll(verticalOffset)
            }
        } else {
            L.d("xjw", ">> zone detail fragment not resumed.")
        }
    }

    override fun setStatusBarColor(@ColorRes color: Int, lightBg: Boolean) {
    }

    /**
     * Stays null until initListener runs, and every use goes through ?., so events that arrive
     * earlier are dropped.
     */
    private var presenter: ZoneDetailContract.Presenter? = null

    override fun initPresenter() {
        presenter = ZoneDetailPresenter(this)
    }

    override fun initData() {

    }

    override fun bindBuryPointContext() {
    }

    override fun initListener() {
        initPresenter()
    }

    override fun initView() {

    }

    override fun setContentViewId(): Int {
        return R.layout.fragment_zone_detail
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onZoneApplyEvent(event: ZoneApplyEvent) {
        // Only the "back_type" event triggers a reload of zone info and join status.
        if (event.type == "back_type") {
            presenter?.queryZoneInfoAndJoinStatus(IUserInfoHolder.userInfo.uid.toString(), zoneId.toString())
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)


    }

    override fun onPause() {
        ignoreSetStatus = false
        super.onPause()

    }


    override fun onResume() {
        super.onResume()
        L.d("miloDev", "ZoneDetailFragment onResume(")

        // force skips the RESUMED check, so the parent gets the stored offset as soon as this page
        // comes back.
        disposeImmersionBarBgAppBarScroll(appBarScrollOffset, force = true)

    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // The first load runs when the page first becomes visible, not when it is created.
        presenter?.queryZoneInfoAndJoinStatus(IUserInfoHolder.userInfo.uid.toString(), zoneId.toString())
    }

    override fun refresh() {
        // Disposes outstanding requests before querying again, so only the new query's result
        // drives the page.
        presenter?.disposeAllApiRequest()
        presenter?.queryZoneInfoAndJoinStatus(IUserInfoHolder.userInfo.uid.toString(), zoneId.toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The isRegistered guard is needed because EventBus throws if the same subscriber
        // registers twice, and onViewCreated repeats this step.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view may be recreated without onCreate, so registration is repeated here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onZoneChangeIntroduceEvent(event: ZoneChangeIntroduceEvent) {
        // Changes the presenter's cached ZoneInfo in place, so later share settings use the new
        // introduction, and does nothing before info has loaded.
        presenter?.zoneInfo()?.description = event.introduce
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onLoginEvent(it: LoginEvent) {
        presenter?.queryZoneInfoAndJoinStatus(IUserInfoHolder.userInfo.uid.toString(), zoneId.toString())
    }

    override fun onDestroyView() {
        // Unregisters along with the view, which pairs with the registration in onViewCreated. The
        // presenter is then destroyed but the reference is kept.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        presenter?.onDestroy()
        super.onDestroyView()
    }

    /**
     * blHome 0 only switches the pager, 1 only stores the status, and any other value does both.
     * Example: with blHome 0 and a zone where blackStatus is 0, verifyStatus is 0 and joinStatus
     * is 0, pager 1 ("ContentList") is shown.
     */
    override fun switchPagerByJoinedStatus(@ZoneJoinStatus joinStatus: Int, blHome: Int) {
        if (blHome != 1) {
            // a non-blacklisted zone with verifyStatus 0 shows pager 1 unless already joined
            val zoneInfo = zoneInfo()
            val pagerStatus = if (zoneInfo != null && zoneInfo.blackStatus != 1 &&
                    zoneInfo.verifyStatus == 0 && zoneInfo.joinStatus != 1) 1 else joinStatus
            switchPager(pagerStatus)
        }
        if (blHome != 0) {
            presenter?.setCurrentJoinedStatus(joinStatus)
        }
    }

    override fun zoneShareConfig(): More.ShareConfig? {
        // Returns null until zone info has loaded.
        val zoneInfo = zoneInfo() ?: return null
        val userInfo = IUserInfoHolder.userInfo
        // Logged-in users get their name plus an invitation prefix, while others get a plain
        // prefix, and the zone name or a fixed fallback is appended.
        var title = if (userInfo.hasLogin()) //已经登录
            "${userInfo.username}邀请您加入" else "分享"
        title += zoneInfo.name ?: "一个神秘的圈子"

        val desc = zoneInfo.description ?: ""
        val logo = zoneInfo.logo

        val path = "https://m.motorapp.example/circle-preview/${zoneId}?share=true"
        return More.ShareConfig(
            title,
            desc,
                logo,
                path,
            null,
            0
        )
            .apply {
                type = 7
                wechatMiniId = "YOUR_WECHAT_MINI_PROGRAM_ID"
                // The mini-program path carries the same zone id as the web link.
                wechatMiniPath = "/pages/hoopAbout/hoopDetail?id=$zoneId"
            }
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun currentJoinedStatus(): Int {
        // -1 when no presenter exists yet.
        return presenter?.currentJoinedStatus() ?: -1
    }

    override fun zoneId(): String {
        return zoneId.toString()
    }

    override fun zoneInfo(): ZoneInfo? {
        return presenter?.zoneInfo()
    }

    override fun onBackPressed() {
    }

    private val imageWidth = 600
    private val imageHeight = 860

    /**
     * PublishSelectSheetNew gets the result first, with 600x860 image bounds and the zone id and
     * name, or empty strings if info is missing. super runs only when that call does not handle
     * it, and nothing runs when activity is null. Exceptions are logged and swallowed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            activity?.let {
                if (PublishSelectSheetNew.helpOnResult(it, imageHeight, imageWidth, requestCode, resultCode, data,
                                presenter?.zoneInfo()?.id?.toString() ?: "",
                                presenter?.zoneInfo()?.name ?: "")) {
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

    /**
     * "transfer_bottom_share" gets page and relation pairs, the three listed action tags get no
     * pairs, and any other tag, including null, gets only ("id", zoneId).
     */
    private val buryPointWrapper: BuryPointContextWrapper = object : BuryPointContextWrapper() {

        override fun createContextDataInternal(actionTag: String?): MutableList<Pair<String, String>> {

            if ("transfer_bottom_share" == actionTag) {
                return arrayListOf(Pair.create("pageId", "P_10286"),
                        Pair.create("relation_type", "hoop_detail"),
                        Pair.create("relation_id", zoneId.toString()))
            } else if ("A_10285001608" == actionTag ||
                    "A_60345001927" == actionTag ||
                    "A_60168001934" == actionTag
            ) {
                return Collections.emptyList()

            } else {
                return arrayListOf(
                        Pair.create("id", zoneId.toString())
                )
            }
        }
    }

    override fun buryPointContext(): BuryPointContextWrapper {
        return buryPointWrapper
    }
}
