/*
 * A screen for managing the user's own used-motorcycle listings: two list fragments sit in a
 * ViewPager under a sliding tab bar, with an optional ad banner and a notification or punishment
 * tip above them. The fragments reach back through PublishNewContact.ParentFgInteract to ask which
 * tab is visible, to end the pull-to-refresh spinner, to toggle the bottom sale button and to move
 * an edited item between lists. In the other direction, the activity pushes refresh requests to
 * the single ChildInteract registered by setChildInteract. Tab counts are kept in the data store,
 * and the first tab title is rebuilt from them after each move.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish

import android.os.Bundle
import android.util.Pair
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.framework.StubDialog
import com.zenderen.android.log.L
import com.zenderen.android.util.NotificationUtil
import com.zenderen.android.util.OnSingleClickListener
import com.daimajia.androidanimations.library.YoYo
import com.daimajia.androidanimations.library.fading_entrances.FadeInAnimator
import com.daimajia.androidanimations.library.fading_exits.FadeOutAnimator
import com.flyco.tablayout.MotorSlidingTabLayout
import com.google.android.material.appbar.AppBarLayout
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.business.ad.AdClient
import com.ralrarix.motorfans.business.ad.AdListImageLoader
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.common.base.SimpleOnPageChangeListener
import com.ralrarix.motorfans.common.utils.USED_MOTOR_OFF_SALE_COUNT
import com.ralrarix.motorfans.common.utils.USED_MOTOR_ON_SALE_COUNT
import com.ralrarix.motorfans.common.utils.dataStoreEdit
import com.ralrarix.motorfans.common.utils.dataStoreGet
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.DialogOpenNotificationBinding
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.login.interceptor.LoginWithTargetInterceptor
import com.ralrarix.motorfans.login.interceptor.RouterJumpInterceptor
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.home.adapter.IndexTabViewAdapter
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorForbiddenWords
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorPublishProcess
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.present.PublishNewContact
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarPublishItemVO2
import com.ralrarix.motorfans.modules.usedmotor.publish.UsedMotorPublishConfig
import com.ralrarix.motorfans.ui.widget.FixedSwipeRefreshLayout
import com.ralrarix.motorfans.util.PermissionsTimeStampManager
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.annotation.RouterUri
import com.youth.banner.Banner

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

import osp.leobert.android.tracker.LayoutInflaterWrapper
import osp.leobert.android.tracker.pager.TrackedPager

/**
 * 车源管理界面
 */
@TrackedPager(pagerPoint = "P_10310")
@RouterUri(path = ["/my-used-post"],
        interceptors = [RouterJumpInterceptor::class, LoginWithTargetInterceptor::class],
        exported = true
)
/**
 * The route requires both interceptors to pass before the page opens, and the tracker annotation
 * tags it with the page id that is also passed to every publish process started here.
 */
class MineUsedMotorNewActivity : CommonActivity(),PublishNewContact.ParentFgInteract {
    /**
     * Set once the punish check reports a punished or closed state. From then on
     * refreshNotificationTip leaves the tip alone, so the punish title stays shown instead of the
     * notification hint.
     */
    private var isPunished = false
    private var notificationTip : TextView ?=null

    private var viewPager: ViewPager ?=null

    private var tabLayout: MotorSlidingTabLayout?=null

    private var appBarLayout : AppBarLayout ?=null

    private var layoutRefresh : View ?=null
    private var headBanner :Banner ?=null
    private var fabAnimator : ViewFadeAnimator ?=null
    /**
     * The only channel for refresh commands to the children. Until a fragment calls
     * setChildInteract, one-key refresh and swipe refresh do nothing.
     */
    private var childInteract: PublishNewContact.ChildInteract?=null

    /**
     * Holds the banner subscription so that onDestroy can dispose it and no callback reaches a
     * destroyed activity.
     */
    private var disposable : Disposable ?=null

    private var beAgencyLayout: RelativeLayout?=null
    private var beAgencyText : TextView ?=null
    private var oneKeyRefreshText : TextView ?=null
    private var bottomSaleText : TextView ?=null
    private var swipeRefreshLayout: FixedSwipeRefreshLayout?=null
    /**
     * Lets onResume skip its first call, because the punish check started in initView already
     * decides the tip's first state.
     */
    private var isFirstResume = true
    private var tabTitles: List<String> = emptyList()
    private var fragments: List<Fragment> = listOf()
    private val defaultTabTitles = mutableListOf("在售","已下架")
    var TYPE_ON_SALE="1"
    var TYPE_OFF_SALE="2"
    var TYPE_SALED="3"
    /**
     * Mirrors the selected page as a type string, "1" for position 0 and "2" for position 1. It
     * starts at "1" because the pager opens on the first page.
     */
    private var visibleFragmentType="1"

    override fun setContentViewId() = R.layout.activity_mine_used_motor_new

    override fun initPresenter() {
    }

    /**
     * Children call this to learn which list is on screen. The value is only as fresh as the last
     * onPageSelected.
     */
    override fun obtainVisibleFragmentType(): String {
        return visibleFragmentType
    }

    /**
     * A child reports that its list has reloaded, which stops the swipe spinner started by
     * onSwipeRefresh.
     */
    override fun onGroupListFreshed() {
        finishLoading()
    }

    /**
     * Most views used here are assigned in initView. If initView has not run first, the
     * null-checked calls skip those listeners without raising an error.
     */
    override fun initListener() {
        findViewById<View>(R.id.textPublish)?.setOnClickListener(object : OnSingleClickListener(){
            override fun onClicked(v: View?) {
                MotorLogManager.track("A_ERSC0310003913")

                UsedMotorPublishProcess(UsedMotorPublishConfig(this@MineUsedMotorNewActivity, this@MineUsedMotorNewActivity,
                        this@MineUsedMotorNewActivity.supportFragmentManager, "P_10310")).start()
            }
        })

        oneKeyRefreshText?.setOnClickListener(::onRefreshAllClicked)
        beAgencyText?.setOnClickListener(::onQualityClicked)
        // Forwards every collapse offset so that pull-to-refresh only works while the app bar is
        // at the top.
        appBarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            onAppBarOffsetChanged(appBarLayout,verticalOffset)
        })
        swipeRefreshLayout?.setOnRefreshListener {
            onSwipeRefresh()
        }

        viewPager?.addOnPageChangeListener(object : SimpleOnPageChangeListener(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                var trackTab = ""
                // Only two pages exist. Any other position would leave the previous type in place
                // and send an empty tab name to tracking.
                when(position){
                    0 ->{
                        trackTab = "在售"
                        visibleFragmentType=TYPE_ON_SALE
                    }
                    1 ->{
                        trackTab = "已下架"
                        visibleFragmentType=TYPE_OFF_SALE
                    }
                }
                MotorLogManager.track("A_ERSC0310003492", Pair.create("tab",trackTab))

                // The cast assumes every page is a UsedMotorPublishListFragment, which holds for
                // the two fragments built in initView.
                val usedMotorPublishListFragment : UsedMotorPublishListFragment = fragments[position] as UsedMotorPublishListFragment

                usedMotorPublishListFragment.isEmptyView()
            }

        })
        swipeRefreshLayout?.enableXSlopCheck =true

    }


    private fun onBackClicked(v: View) {
        onBackPressed()
    }
    private  fun onNotificationTipClicked(v : View?){
        // Publishing is checked for punishment first. A clean result opens the
        // enable-notifications dialog, and otherwise the punish dialog is shown, but only when
        // details were returned.
        UsedMotorForbiddenWords.checkPunishStatusForPublish(null, this) { state, info ->
            if (state){
                //无违禁
                MotorLogManager.track("A_ERSC0310003223")
                showOpenNotificationDialog()
            }else{
                info?.apply {
                    UsedMotorForbiddenWords.showPunishDialog(activity,info, "P_10310")
                }
            }
        }
    }
    private  fun onSettingClicked(v: View?){
        Router.startUri(activity,"/used-motor-setting");
    }
    private  fun onRefreshAllClicked(v: View){
        MotorLogManager.track("A_ERSC0310002298")
        childInteract?.onRefreshAllUsedMotors()
    }

    /**
     * Looks up the views, builds the two tabs and their fragments, wires the pager, then starts
     * the asynchronous punish check that decides what the tip shows.
     */
    override fun initView() {

        bottomSaleText=findViewById<TextView>(R.id.tv_bottom_sale)
        beAgencyText=findViewById<TextView>(R.id.tv_be_agency)
        oneKeyRefreshText=findViewById<TextView>(R.id.one_key_refresh)
        beAgencyLayout=findViewById<RelativeLayout>(R.id.ll_be_agency)
        swipeRefreshLayout=findViewById<FixedSwipeRefreshLayout>(R.id.swipe_layout)
        appBarLayout=findViewById<AppBarLayout>(R.id.app_bar_layout)
        notificationTip=findViewById<TextView>(R.id.tv_open_notification)
        viewPager = findViewById<ViewPager>(R.id.nsp_child)
        tabLayout=findViewById<MotorSlidingTabLayout>(R.id.nsp_sticky)

        findViewById<View>(R.id.imgBack)?.setOnClickListener(::onBackClicked)
        notificationTip?.setOnClickListener(::onNotificationTipClicked)
        findViewById<View>(R.id.textSetting)?.setOnClickListener(::onSettingClicked)

        // Titles and fragments are paired in the same order. Index 0 is the "1" list and index 1
        // is the "2" list, and upDateFragmentListDate relies on these positions.
        val pair= defaultTabTitles to listOfNotNull(
                UsedMotorPublishListFragment.HasSell.newInstance("1"),
                UsedMotorPublishListFragment.Undercarriage.newInstance("2")
        )

        fragments = pair.second
        tabTitles = pair.first

        setupViewPager()
        // A punished or closed state shows the punish title and locks the tip. A null result or a
        // normal state falls through to the notification-permission check.
        UsedMotorForbiddenWords.checkPunishStatusForPublish(this,this) { state, info ->
           if (info!=null){
                if (info.isPunishOrClose()){
                    isPunished=true
                    notificationTip?.visibility = View.VISIBLE
                    notificationTip?.text = info.getPunishTitle()
                }else{
                    refreshNotificationTip()
                }
            }else{
                refreshNotificationTip()
            }
        }
        bottomSaleText?.setOnClickListener(object : OnSingleClickListener(){
            override fun onClicked(v: View?) {
                UsedMotorPublishProcess(UsedMotorPublishConfig(this@MineUsedMotorNewActivity, this@MineUsedMotorNewActivity,
                        this@MineUsedMotorNewActivity.supportFragmentManager, "P_10310")).start()
            }
        })
        layoutRefresh=findViewById(R.id.layoutRefresh)
        headBanner=findViewById(R.id.headBanner)

    }

    override fun initData(intent: Bundle?) {

    }



    override fun onDestroy() {
        // Disposes only a subscription that is still live. If requestBanner never subscribed, the
        // field is null and nothing happens.
        disposable?.takeUnless(Disposable::isDisposed)?.dispose()
        super.onDestroy()
    }

    /**
     * The banner is requested once, on first visibility, rather than on every resume.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        requestBanner()
    }

    override fun onResume() {
        // Later resumes re-check notification permission, since it can change in system settings
        // while this screen is in the background.
        if (isFirstResume){
            isFirstResume=false
        }else {
            refreshNotificationTip()
        }
        super.onResume()
    }

    /**
     * When not punished, the tip is hidden if notifications are enabled and shows an
     * enable-notifications hint if they are not.
     */
    private fun refreshNotificationTip() {
        if (!isPunished) {
            if (NotificationUtil.areNotificationsEnabled(activity)){
                notificationTip?.visibility = View.GONE
            }else{
                notificationTip?.visibility = View.VISIBLE
                notificationTip?.text = "打开通知，不错过订单信息～"
            }
        }
    }

    private  fun setupViewPager(){
        viewPager?.adapter= MineUsedMotorViewPagerAdapter(supportFragmentManager,tabTitles ,fragments)
        // The limit equals the tab count (2), so both fragments stay alive. upDateFragmentListDate
        // calls methods on both of them directly, even on the page that is not visible.
        viewPager?.offscreenPageLimit=tabTitles.size
        tabLayout?.setTabViewAdapter(IndexTabViewAdapter())
        tabLayout?.setViewPager(viewPager)
        tabLayout?.onPageSelected(0)
    }
    /**
     * 使得view对象支持淡入淡出的动画
     */
    class ViewFadeAnimator(val target : View){

        /**
         * Fades one view in and out for scroll-driven auto control, which animateTo can override
         * manually.
         */
        private val fadeInAnimator : FadeInAnimator = FadeInAnimator()

        private val fadeOutAnimator : FadeOutAnimator=FadeOutAnimator()

        var animation :YoYo.YoYoString ?=null

        private val stateShown = 1
        private val stateHidden = 2
        /**
         * 0 means the state is unknown. While it is 0, show and hide do nothing until markShown or
         * animateTo sets a real state.
         */
        private var state = 0
        private var enabled = true

        /**
         * Repeat calls are ignored once hidden. Any running fade is stopped before the 200 ms
         * fade-out starts, so two animations never fight over the view.
         */
        fun hide() {
            if (enabled.not() || state == stateHidden || state == 0) return
            state = stateHidden
            animation?.stop(true)
            animation = YoYo.with(fadeOutAnimator)
                    .duration(200)
                    .playOn(target)
        }

        /**
         * Mirrors hide: it is a no-op when disabled, already shown or unknown, and otherwise
         * cancels the current fade and fades in over 200 ms.
         */
        fun show() {
            if (enabled.not() || state == stateShown || state == 0) return
            state = stateShown
            animation?.stop(true)
            animation = YoYo.with(fadeInAnimator)
                    .duration(200)
                    .playOn(target)
        }

        /**
         * Manual mode. It turns auto control off, so later show or hide calls from scroll events
         * are ignored until enableAndAnimate. It also stops the view from taking clicks while
         * faded out.
         */
        fun animateTo(visible: Boolean) {
            // 手动控制的情况下会禁用自动控制
            enabled = false
            animation?.stop()
            if (visible) {
                target.isClickable = true
                state = stateShown
                animation = YoYo.with(fadeInAnimator)
                        .duration(200)
                        .playOn(target)
            } else {
                target.isClickable = false
                state = stateHidden
                animation = YoYo.with(fadeOutAnimator)
                        .duration(200)
                        .playOn(target)
            }
        }

        /**
         * Returns to auto mode and restores clicks, then runs show or hide. These still do nothing
         * if the state is 0 or already matches.
         */
        fun enableAndAnimate(animate: Boolean) {
            enabled = true
            animation?.stop()
            target.isClickable = true
            if (animate) show() else hide()
        }

        /**
         * Records that the view is visible without animating, which gives auto mode a starting
         * state. It is ignored while manual mode is on.
         */
        fun markShown() {
            if (enabled.not()) return
            state = stateShown
        }

        fun stopAnimation() {
            animation?.stop(true)
        }
    }

    /**
     * A list's scroll state drives the fade: idle shows the target, while dragging or settling
     * hides it. Nothing happens while fabAnimator is null.
     */
    override fun coordinateRvState2Fab( newState: Int) {
        L.e("lmsg", "new state:" + newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            fabAnimator?.show();
        } else {
            fabAnimator?.hide();
        }
    }

    /**
     * If AdListPresenter returns no flow, no request is made. Loading runs on the io scheduler and
     * results arrive on the main thread, and errors and completion are ignored.
     */
    private fun requestBanner() {
        AdListPresenter.getAdFlow("200")?.let { adFlow ->
            disposable= adFlow.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribeWith(object  :DisposableSubscriber<List<AdInfoBean>>(){
                        override fun onComplete() {
                        }
                        override fun onNext(t: List<AdInfoBean>?) {
                            // Null or empty pages are dropped. The rest keep only isUseful ads
                            // ordered by position, and the banner is shown only if at least one ad
                            // survives; for example, 3 ads with 1 unusable show 2. Each shown ad
                            // also has its show cache saved.
                            val adInfoBeans: List<AdInfoBean>? = t.takeIf { it.isNullOrEmpty().not() }
                            adInfoBeans?.filter {
                                it.isUseful()
                            }?.sortedBy {
                                it.position
                            }?.takeIf {
                                it.isNullOrEmpty().not()
                            }?.also { filteredAndSortedAdInfoBeans ->
                                filteredAndSortedAdInfoBeans.forEach {
                                    it.saveAdShowCache()
                                }
                                showBanner(filteredAndSortedAdInfoBeans)
                            }
                        }
                        override fun onError(t: Throwable) {
                        }

                    })
        }
    }
    fun showBanner(adInfoBeans: List<AdInfoBean>) {
        (layoutRefresh?.layoutParams as? LinearLayout.LayoutParams)?.run {
            // Side margins of 12 dp and 10 dp are applied only when the refresh layout sits in a
            // LinearLayout, because the cast returns null otherwise.
            marginStart = getDp(12)
            marginEnd = getDp(10)
            layoutRefresh?.layoutParams = this
        }
        headBanner?.apply {
            visible()
            // The banner is registered as a lifecycle observer of the activity, so the activity's
            // lifecycle events reach it.
            lifecycle.addObserver(this)
            setBannerStyle(1)
            setIndicatorGravity(7)
            setImageLoader(AdListImageLoader())

            setOnBannerListener { p ->
                onBannerClicked(adInfoBeans, p)
            }
            // An exposure is tracked each time a page becomes selected, using the same list that
            // setImages receives so the indices match.
            setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    AdTrack.trackAdInfoExp(adInfoBeans[position])
                }
            })
            setImages(adInfoBeans)
            // Pages rotate every 6000 ms once start runs.
            setDelayTime(6000)

            start()
        }
    }
    private fun onBannerClicked(adInfoBeans: List<AdInfoBean>, p: Int) {
        AdClient.adJump(this, adInfoBeans[p])
    }

    private  fun onAppBarOffsetChanged(appBarLayout: AppBarLayout?,verticalOffset: Int) {
        // AppBarLayout reports 0 when fully expanded and negative values as it collapses. An
        // offset of 0 or -1 enables refresh, while -40, for example, disables it so a pull gesture
        // scrolls the header instead.
        swipeRefreshLayout?.isEnabled = verticalOffset >= -1
    }

    private  fun onSwipeRefresh() {
        wholePageRefresh()
    }

    /**
     * Delegates to the registered child, which is expected to call onGroupListFreshed when done so
     * the spinner stops.
     */
    fun wholePageRefresh() {
        childInteract?.onRefreshRequest()

    }
    /**
     * Shows the bottom sale entry when true and removes it from layout when false.
     */
    override fun showHighPriceIcon(show: Boolean) {
        if (show){
            bottomSaleText?.visibility=View.VISIBLE
        }else{
            bottomSaleText?.visibility=View.GONE
        }

    }

    /**
     * Moves an edited listing between the two lists and keeps the stored counts in step. Both
     * counts are read first through nested asynchronous callbacks, so every change and the title
     * update happen inside the innermost callback. For example, stored counts 3 and 2 with
     * updateType "2" become 2 and 3. The item is then removed from list 0, added to list 1 with
     * status 6, and the tab reads "在售·2".
     */
    override fun upDateFragmentListDate(type:Int,updateType:String,usedMotorDetailEntity: UsedMotorDetailEntity) {
        val fragmentOnSale : Fragment=fragments[0]
        var onSaleNum =0
        val fragmentOffSale : Fragment =fragments[1]
        var offSaleNum =0
            dataStoreGet(USED_MOTOR_ON_SALE_COUNT, 0) {
                onSaleNum =it
                dataStoreGet(USED_MOTOR_OFF_SALE_COUNT, 0) {
                    offSaleNum =it
                    // For "2" the off-sale list also reloads after the insert. The "1" branch only
                    // inserts, setting status 1 and a fixed status string.
                    if (updateType == TYPE_OFF_SALE){
                        usedMotorDetailEntity.status=6
                        usedMotorDetailEntity.scene="6"
                        (fragmentOnSale as UsedMotorPublishListFragment).deleteOneItem(usedMotorDetailEntity)
                        (fragmentOffSale as UsedMotorPublishListFragment).addOneItem(usedMotorDetailEntity)
                        onSaleNum -- ;offSaleNum ++
                        (fragmentOffSale as UsedMotorPublishListFragment).onRefreshRequest()
                    }else if (updateType == TYPE_ON_SALE){
                        usedMotorDetailEntity.status=1
                        usedMotorDetailEntity.scene="4"
                        usedMotorDetailEntity.statusStr="已上架"
                        (fragmentOffSale as UsedMotorPublishListFragment).deleteOneItem(usedMotorDetailEntity)
                        (fragmentOnSale as UsedMotorPublishListFragment).addOneItem(usedMotorDetailEntity)
                        onSaleNum ++ ;offSaleNum --
                    }else if (updateType == TYPE_SALED){
                        // For "3" the listing is only removed. Type 0 targets list 0 and type 1
                        // targets list 1, and any other type changes nothing except rewriting the
                        // unchanged counts.
                        if (type == 0){
                            (fragmentOnSale as UsedMotorPublishListFragment).deleteOneItem(usedMotorDetailEntity)
                            onSaleNum -- ;
                        }else if (type == 1){
                            (fragmentOffSale as UsedMotorPublishListFragment).deleteOneItem(usedMotorDetailEntity)
                            offSaleNum -- ;
                        }

                    }
                    // Counts are written back even when no branch matched, and there is no floor
                    // at zero.
                    dataStoreEdit(USED_MOTOR_ON_SALE_COUNT, onSaleNum)
                    dataStoreEdit(USED_MOTOR_OFF_SALE_COUNT, offSaleNum)

                    // Only the first tab shows a count, capped so that 120 renders as "在售·99+", 0
                    // as "在售·0" and 7 as "在售·7".
                    updateTabTitle(listOf("在售${when{onSaleNum>99 -> "·99+";onSaleNum==0 -> "·0";else -> "·$onSaleNum"}}","已下架").toMutableList())
                }
            }

    }
    /**
     * 刷新Tab的标题数
     */
    fun updateTabTitle(titleList: List<String>) {
        val tabCount: Int = tabLayout?.tabCount ?: 0
        for (i in 0 until tabCount) {
            val titleView: TextView? = tabLayout?.getTitleView(i)
            // Indexes the given list for every tab the layout reports, so the list needs at least
            // as many entries as there are tabs.
            titleView?.text = titleList[i]
        }
    }


    /**
     * 打开通知弹窗
     */
    private fun showOpenNotificationDialog() {
        // The layout is inflated through LayoutInflaterWrapper with no parent, and StubDialog then
        // hosts the binding.
        val dialogOpenNotificationBinding: DialogOpenNotificationBinding =
                DataBindingUtil.inflate(LayoutInflaterWrapper.from(this), R.layout.dialog_open_notification, null, false)

        // The dialog is captured by both button handlers so that each can dismiss it.
        val dialog = StubDialog(this, dialogOpenNotificationBinding, R.style.Dialog, R.style.centerDialogWindowAnim)
        dialogOpenNotificationBinding.ivOpenNotificationSure.setOnClickListener { view -> onNotificationSureClicked(dialog, view) }
        dialogOpenNotificationBinding.ivDelete.setOnClickListener { view -> onNotificationDialogClosed(dialog, view) }
        dialog.show()
    }

    fun finishLoading() {
        swipeRefreshLayout?.isRefreshing=false
    }

    private  fun onNotificationDialogClosed(dialog1: StubDialog<DialogOpenNotificationBinding>, view: View?) {
        dialog1.dismiss()
    }

    /**
     * The dialog closes before the permission flow starts, so it does not sit above whatever that
     * flow opens.
     */
    private fun onNotificationSureClicked(dialog1: StubDialog<DialogOpenNotificationBinding>, view: View?) {
        dialog1.dismiss()
        PermissionsTimeStampManager.processCheckNotificationPermissionAndShowAction(context)
        MotorLogManager.track("A_ERSC0310003226")
    }

    /**
     * A later call replaces the earlier child, so refresh commands go only to the most recent
     * registrant.
     */
    override fun setChildInteract(childInteract: PublishNewContact.ChildInteract) {
        this.childInteract=childInteract


    }

    private fun onQualityClicked(view: View) {
        WebActivityStarter.startQualityUM(context)
        MotorLogManager.track("A_ERSC0310003224")
    }
    /**
     * Adapts a list item to the price-change view model. The getters read from vo each time they
     * are called, so they reflect the item's current values.
     */
    class ChangePriceData(val vo: UserOldCarPublishItemVO2) : UsedMotorChangePriceViewModel.IData {
        override val goodId: Int get() = vo.goodsId

        override val buyPrice: Int get() = vo.buyPrice

        override val currPrice: Int get() = vo.price

        override val leftPrice: String? get() = vo.leftPrice

        override val referencePrice: Int get() = vo.referencePrice
    }

}
