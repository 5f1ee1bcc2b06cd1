/*
 * Shows a zone detail screen for the zone id passed in the launch intent. The presenter, created
 * in initListener, queries zone info and join status and answers through
 * switchPagerByJoinedStatus, which maps the status to a fragment tag via sPagerTags and shows that
 * fragment in fragment_container while hiding the other one. Login events, apply events of type
 * "back_type" and refresh() repeat the same query. EventBus is registered in onCreate and
 * unregistered in onDestroy. The share config and tracking parameters are built from the
 * presenter's cached zone info and the lazily read zoneId.
 */
package com.ralrarix.motorfans.modules.zone.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.zenderen.android.framework.BaseGestureFrameLayout
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.MImmersionBar
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.forum.bean.zone.ZoneInfo
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.event.LoginEvent
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.notify.NotifyManager
import com.ralrarix.motorfans.modules.global.notify.ZoneForbidNotifyController
import com.ralrarix.motorfans.modules.mine.record.PublishSelectSheetNew
import com.ralrarix.motorfans.modules.zone.ZoneJoinStatus
import com.ralrarix.motorfans.modules.zone.detail.real.ZoneContentsFragment2
import com.ralrarix.motorfans.modules.zone.manage.bean.ZoneApplyEvent
import com.ralrarix.motorfans.modules.zone.manage.bean.ZoneChangeIntroduceEvent
import com.ralrarix.motorfans.util.Transformation
import com.sankuai.waimai.router.annotation.RouterRegex
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager
import java.util.Collections
import kotlin.LazyThreadSafetyMode

/**
 * The router maps paths matching the regex to this activity, with ZoneDetailRouterInterceptor
 * attached; page reporting is not automatic.
 */
@TrackedPager(autoReport = false, pagerPoint = "P_10286")
@RouterRegex(
    interceptors = [ZoneDetailRouterInterceptor::class],regex = "/(circle-preview|hoop)/.*")
class ZoneDetailActivity: CommonActivity(),ZoneDetailContract.View {
    /**
     * Both limits are passed to PublishSelectSheetNew.helpOnResult in onActivityResult.
     */
    val maxWidth:Int = 600
    val maxHeight:Int = 860

    /**
     * Stays null until initPresenter runs, so every presenter?. call before then does nothing,
     * zoneInfo() gives null and currentJoinedStatus() gives -1.
     */
    private var presenter: ZoneDetailContract.Presenter? = null
    private var statusBarLightBg = false
    /**
     * Reset to false on every onPause; otherwise changed only through its setter.
     */
    private var ignoreSetStatus = false

    /**
     * Statuses -1, 0 and 2 share the preview tag, so switchPager works with only two distinct
     * tags, and a status missing from the map also falls back to the preview tag.
     */
    companion object{
        // join status -> fragment tag
        internal val sPagerTags = hashMapOf(
            1 to "ContentList",
            -1 to ContentPreviewContract.View.PAGER_TAG,
            0 to ContentPreviewContract.View.PAGER_TAG,
            2 to ContentPreviewContract.View.PAGER_TAG
        )

        const val EXT_STR_ZONE_ID = "ext_str_zone_id"

        /**
         * The extra written here is what the zoneId property reads.
         */
        fun launch(context:Context,zoneId:String){
            context.startActivity(Intent(context,ZoneDetailActivity::class.java).apply {
                putExtra(EXT_STR_ZONE_ID, zoneId)
            })
        }
    }

    /**
     * Binds a StateView to the fragment container and gives its empty, error and loading layouts
     * each a visible title bar whose back button calls onBackPressed, so the user can leave in any
     * of those states; the StateView is stored in stateView.
     */
    override fun decorRootView(rootView: View?): View {
        val cv = super.decorRootView(rootView)

        StateView.bind(cv.findViewById<ViewGroup>(R.id.fragment_container)).apply {
            setEmptyResource(R.layout.base_empty_view).apply {
                val title = findViewById<View>(R.id.bar_area)
                title.visible()
                val leftBtn = findViewById<ImageView>(R.id.img_left)
                leftBtn.setImageResource(R.drawable.ic_back)
                leftBtn.setOnClickListener(object : OnSingleClickListener() {
                    override fun onClicked(view: View?) {
                        this@ZoneDetailActivity.onBackPressed()
                    }
                })
            }
            setErrorResource(R.layout.base_error_view).apply {
                val title = findViewById<View>(R.id.bar_area)
                title.visible()
                val leftBtn = findViewById<ImageView>(R.id.img_left)
                leftBtn.setImageResource(R.drawable.ic_back)
                leftBtn.setOnClickListener(object : OnSingleClickListener() {
                    override fun onClicked(view: View?) {
                        this@ZoneDetailActivity.onBackPressed()
                    }
                })
            }
            setLoadingResource(R.layout.base_loading_view).apply {
                val title = findViewById<View>(R.id.bar_area)
                title.visible()
                val leftBtn = findViewById<ImageView>(R.id.img_left)
                leftBtn.setImageResource(R.drawable.ic_back)
                leftBtn.setOnClickListener(object : OnSingleClickListener() {
                    override fun onClicked(view: View?) {
                        this@ZoneDetailActivity.onBackPressed()
                    }
                })
            }
        }.also {
            stateView = it
        }

        return cv
    }

    /**
     * Computed once on first read, with no locking, so it must be read on the main thread. If the
     * extra is missing, the first read shows a toast, finishes the activity and yields an empty
     * string, and later queries then run with that empty id.
     */
    val zoneId: String by lazy(mode = LazyThreadSafetyMode.NONE) {
        intent?.getStringExtra(EXT_STR_ZONE_ID)
            ?: run {
                CenterToast.showToast("该圈子不存在")
                finish()
                ""
            }
    }



    /**
     * Does nothing if the container view is not found.
     */
    fun canSwipeBack(yes:Boolean){
        findViewById<BaseGestureFrameLayout>(R.id.fragment_container)?.
        setCanSwipeBack(yes)
    }

    /**
     * Every status currently yields a new ZoneContentsFragment2 for this zone.
     */
    fun createContentFragment(@ZoneJoinStatus status:Int):Fragment = when(status){
        1->ZoneContentsFragment2.newInstance(zoneId)
        else->ZoneContentsFragment2.newInstance(zoneId)
    }

    fun checkJoinStatus(@ZoneJoinStatus status:Int){
        val info = zoneInfo()
        if (info?.verifyStatus == 0 && info.joinStatus?.toInt() == 1){
        }
    }





    /**
     * Example: status 0 maps to the preview tag. The preview fragment is added, or shown if it
     * already exists, and a ContentList fragment, if present, is hidden. Each tag's fragment is
     * created at most once and reused on later switches. commitAllowingStateLoss lets this run
     * after the state is saved, for instance from a presenter callback, without throwing, though
     * the change may then be lost.
     */
    fun switchPager(@ZoneJoinStatus status:Int){
        checkJoinStatus(status)
        supportFragmentManager.beginTransaction().also { ts ->
            val targetTag = sPagerTags[status]?:ContentPreviewContract.View.PAGER_TAG
            // show (or add) the target pager, hide all the others
            sPagerTags.map { it.value }.toSet().forEach {
                val fragment = supportFragmentManager.findFragmentByTag(it)
                if (it==targetTag){
                    if (null == fragment){
                        // A newly added fragment gets no displayZoneInfo call here; only an
                        // existing one is refreshed below.
                        ts.add(R.id.fragment_container,createContentFragment(status),it)
                    }else{
                        ts.show(fragment)
                        val info = zoneInfo()
                        if (null!=info
                            && fragment is ContentListContract.GroupView){
                            fragment.displayZoneInfo(info)
                        }
                    }
                }else{
                    if (null != fragment){
                        ts.hide(fragment)
                        // Clearing menu visibility and the visible hint keeps a hidden fragment
                        // from acting as if it were on screen.
                        fragment.setMenuVisibility(false)
                        fragment.userVisibleHint = false
                    }
                }
            }
        }.commitAllowingStateLoss()
    }

    override fun initView() {

    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * Reading zoneId here triggers the lazy lookup, and the first query uses the current user's
     * uid.
     */
    override fun initPresenter() {
        val detailPresenter = ZoneDetailPresenter(this)
        presenter = detailPresenter
        detailPresenter.queryZoneInfoAndJoinStatus(IUserInfoHolder.userInfo.uid.toString(),zoneId)
    }

    override fun setContentViewId(): Int = R.layout.activity_zone_detail

    /**
     * Returns null until the presenter holds zone info.
     */
    override fun zoneShareConfig(): More.ShareConfig? {
        val info = zoneInfo()

        return if (null != info) {
            // The title uses only the zone name, with a fixed fallback when the name is null.
            More.ShareConfig("${if (IUserInfoHolder.userInfo.hasLogin()) IUserInfoHolder.userInfo.getUsername() else ""}".run {
                "${info.name?:"一个神秘的圈子"} 摩友圈"
            },
                "${Transformation.getWanCount(info.memberCnt)}位摩友正在火热讨论，快来一起玩"
               , info.logo,"https://m.zone-share.example/circle-preview/$zoneId?share=true",null,0
            ).apply {
                type = 7
                wechatMiniId = "WECHAT_MINI_PROGRAM_ID"
                wechatMiniPath = "/pages/hoopAbout/hoopDetail?id=$zoneId"
            }
        }else{
            return null
        }
    }

    override fun buryPointContext(): BuryPointContextWrapper = buryPointWrapper

    /**
     * Delegates to the presenter's cached zone info.
     */
    override fun zoneInfo(): ZoneInfo? = presenter?.zoneInfo()

    override fun zoneId(): String = zoneId

    fun getIgnoreSetStatus(): Boolean = ignoreSetStatus

    fun setIgnoreSetStatus(ignoreSetStatus: Boolean) { this.ignoreSetStatus = ignoreSetStatus }

    fun getStatusBarLightBg(): Boolean = statusBarLightBg

    fun setStatusBarLightBg(statusBarLightBg: Boolean) { this.statusBarLightBg = statusBarLightBg }

    /**
     * The parameter verifyStatus gates two separate steps. When it is 0 the pager is switched but
     * the status is not stored, when it is 1 the status is stored but the pager is not switched,
     * and any other value does both. For the pager, a blocked zone (blackStatus 1) keeps status,
     * and a zone whose own verifyStatus is 0 and that is not joined goes to 1. Example: joinStatus
     * "0" with info.verifyStatus 0 gives 1, the ContentList tag. With no zone info both tests fail
     * and status is used.
     */
    override fun switchPagerByJoinedStatus(status: Int, verifyStatus: Int) {
        if (verifyStatus != 1){

            val info = zoneInfo()

            // a visible, unblocked zone the user has not joined yet still opens pager 1
            val p = if ( info?.blackStatus == 1) run {
                status
            } else if (info?.verifyStatus == 0
                && info.joinStatus?.toInt() != 1){
                1
            }else{
                status
            }

            switchPager(p)
        }
        if (verifyStatus != 0){
            presenter?.setCurrentJoinedStatus(status)
        }
    }

    /**
     * Gives -1 when there is no presenter or it returns null.
     */
    override fun currentJoinedStatus(): Int = presenter?.currentJoinedStatus()?:-1

    override fun disposeImmersionBarBgAppBarScroll(offset: Int, transparentBg: Boolean) {

    }

    override fun setStatusBarColor(color: Int, lightBg: Boolean) {

    }

    override fun setStatusBarColor() {

    }

    override fun onPause() {
        // Zone notifications are added to the global manager only between onResume and onPause.
        NotifyManager.remove(notifyManager)
        ignoreSetStatus = false
        super.onPause()
    }

    override fun onDestroy() {
        // The isRegistered check keeps unregistering from failing when registration did not
        // happen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        presenter?.onDestroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        MImmersionBar.resume(this, null, false)
        NotifyManager.add(notifyManager)

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws when an object registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The controller gets the activity through the lambda.
        notifyManager.registerDisplayer(ZoneForbidNotifyController{this})
    }

    /**
     * Presenter creation and the first query start from here.
     */
    override fun initListener() {
        initPresenter()
    }

    /**
     * Each time the window regains focus, the presenter's stored join status is passed to
     * checkJoinStatus.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus){
            presenter?.run {
                checkJoinStatus(currentJoinedStatus())
            }
        }
    }

    fun setStatusBarColor(resId: Int) {
        statusBarColor = resId
    }

    /**
     * Holds a colour resource id and defaults to R.color.c26262a.
     */
    private var statusBarColor:Int = R.color.c26262a

    fun getStatusBarColor(): Int = statusBarColor

    /**
     * Runs on the main thread and queries again with the uid of the user who just logged in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onLoginEvent(event: LoginEvent) {
        presenter?.run {
            // The qualifier is needed because inside run the receiver is the presenter, so the
            // activity's zoneId is named explicitly.
            queryZoneInfoAndJoinStatus(IUserInfoHolder.userInfo.uid.toString(),this@ZoneDetailActivity.zoneId)
        }
    }

    /**
     * Zone id and name are empty strings when the zone info is not loaded. When helpOnResult
     * handles the result, super is skipped. Nothing runs when activity is null, and any exception
     * is logged and swallowed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            activity?.also { a ->
                val zoneId = presenter?.zoneInfo()?.id?.toString()?:""
                val zoneName = presenter?.zoneInfo()?.name?:""

                if (PublishSelectSheetNew.helpOnResult(a,maxHeight,maxWidth,requestCode,resultCode,data,zoneId,zoneName)){
                    L.d("处理完了")
                }else {
                    super.onActivityResult(requestCode, resultCode, data)
                }
            }

        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
    }

    override fun refresh() {
        presenter?.run {
            queryZoneInfoAndJoinStatus(IUserInfoHolder.userInfo.uid.toString(),this@ZoneDetailActivity.zoneId)
        }
    }

    /**
     * Changes the cached ZoneInfo in place without querying again or redrawing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onZoneChangeIntroduceEvent(event: ZoneChangeIntroduceEvent) {
        presenter?.run {
            zoneInfo()?.description = event.introduce
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onZoneApplyEvent(event: ZoneApplyEvent) {
        // Only apply events of type "back_type" trigger a new query.
        if ("back_type".equals(event.type)){
            presenter?.run {
                queryZoneInfoAndJoinStatus(IUserInfoHolder.userInfo.uid.toString(),this@ZoneDetailActivity.zoneId)
            }
        }
    }

    /**
     * Builds tracking parameters for each event type. Three event ids get none,
     * "transfer_bottom_share" gets the page id, relation type and zone id, and any other type gets
     * just the zone id. Reading zoneId here can trigger its lazy lookup.
     */
    private val buryPointWrapper = object : BuryPointContextWrapper() {
        override fun createContextDataInternal(teleType: String?): MutableList<Pair<String, String>> {
            return when (teleType) {
                "A_10285001608",
                "A_60345001927",
                "A_60168001934" -> {
                    Collections.emptyList()
                }
                "transfer_bottom_share" -> {
                    arrayListOf(
                        Pair.create("pageId", "P_10286"),
                        Pair.create("relation_type", "hoop_detail"),
                        Pair.create("relation_id", zoneId.toString())
                    )
                }
                else -> {
                    arrayListOf(
                        Pair.create("id", zoneId)
                    )
                }
            }
        }
    }
}
