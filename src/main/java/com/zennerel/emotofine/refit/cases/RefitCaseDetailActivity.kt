/*
 * Hosts a swipeable pager of refit cases plus the drawers, poster sheets and action buttons around
 * the selected one. The launcher sets a config that is read back in getIntentInfo. ViewPager2 page
 * changes feed the presenter, which resolves the selected RefitCaseListBean. That bean becomes
 * caseBean and drives the header theme, tracking and lazily attached fragments. Presenter
 * callbacks arrive through the contract View methods. EventBus events carry share results, login
 * changes and finish requests between live instances. The companion's topTag list makes only the
 * most recently created instance react to a poster result.
 */
package com.zennerel.emotofine.refit.cases

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.SystemClock
import android.util.Pair
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.log.L
import com.zenderen.android.util.BitmapUtil
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.MImmersionBar
import com.zenderen.android.util.ScreenUtil
import com.zenderen.android.util.ThreadUtil
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.ralrarix.motorfans.common.ui.share.ShareUtil
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivityRefitCaseDetailBinding
import com.ralrarix.motorfans.edit.AISourceSettingActivity
import com.ralrarix.motorfans.event.LoginEvent
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.binding.colorTint
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.ralrarix.motorfans.modules.global.binding.textColor
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.BitmapUtils
import com.ralrarix.motorfans.view.CenterLayoutManager
import com.zennerel.emotofine.R
import com.zennerel.emotofine.refit.PublishRefitManager
import com.zennerel.emotofine.refit.RefitCaseShareEvent
import com.zennerel.emotofine.refit.RefitWebActivity
import com.zennerel.emotofine.refit.TransparentRefitActivity
import com.zennerel.emotofine.refit.bean.CaseReplyBean
import com.zennerel.emotofine.refit.bean.RefitCaseDetailConfig
import com.zennerel.emotofine.refit.bean.RefitCaseListBean
import com.zennerel.emotofine.refit.bean.RefitCaseModifyUpdateBean
import com.zennerel.emotofine.refit.bean.RefitCaseShareBean
import com.zennerel.emotofine.refit.game.RefitGameManager
import com.zennerel.emotofine.refit.parts.PartsDataUtil
import com.milero.log.time.TimeDataManager
import com.umeng.socialize.bean.SHARE_MEDIA
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.PagerChainTracker
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import youth.lee.ssp.SSPCore

class RefitCaseDetailActivity : DataBindingActivity<ActivityRefitCaseDetailBinding>(),
    RefitCaseDetailContract.View,RefitCaseChild {
    /**
     * Shared across every instance of this activity, so topTag and refit_config outlive any single
     * page.
     */
    companion object {
        const val KEY_DATA = "d"
        const val LOG_TAG = "RefitCaseLoginRefresh"
        /**
         * Holds one hashCode string per live instance, added in initView and removed in onDestroy.
         * Its last entry marks the newest page, and onShareEvent ignores a poster result unless it
         * belongs to that page.
         */
        var topTag : MutableList<String> = mutableListOf()
        /**
         * Fills in derived config fields, then starts the activity with the config as a
         * Serializable extra. Because the config is mutated in place, the caller's object also
         * sees singleCaseMode and sourcePagePoint.
         */
        fun newInstance(context: Context, config: RefitCaseDetailConfig) {
            config.let {
                // Single-case mode is chosen for comment or password jumps, or when the logged-in
                // user is viewing their own uid. For example, a logged-in uid 42 with lookUid "42"
                // yields true, and selectFirstData then shrinks the pager to one case.
                it.singleCaseMode = (it.isCommentJump() || it.isPwdJump() || (IUserInfoHolder.userInfo.run { hasLogin() && it.lookUid == uid.toString() }))
                // A source page is filled in only when the caller left it empty and the current
                // top page id is one of the two listed ids. Otherwise resolveSourcePage falls back
                // to the pager chain tracker later.
                if(it.sourcePagePoint.isEmpty()) {
                    val topPage = SSPCore.getInstance()
                        .getTopPageValue("page_id")
                    val topPageId = topPage?.second as String?
                    if (topPageId == "P_40854" || topPageId == "P_10012") {
                        it.sourcePagePoint = topPageId
                    }
                }

                val intent = Intent(context, RefitCaseDetailActivity::class.java)
                intent.putExtra(refit_config, it)
                context.startActivity(intent)
            }
        }

        /**
         * Extra key shared by newInstance and getIntentInfo; both must use the same value for the
         * config to arrive.
         */
        var refit_config = "REFIT_CONFIG"
    }

    /**
     * Runs before initView and initPresenter read config. A missing extra or one of another type
     * leaves config null, and every config?.… call downstream then yields null.
     */
    override fun getIntentInfo() {
        super.getIntentInfo()
        val extra = intent.getSerializableExtra(refit_config)
        this.config = extra as? RefitCaseDetailConfig
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_refit_case_detail
    }

    /**
     * The last poster image built in onShareEvent. The save and share actions all use whatever is
     * stored here, so it can still hold an earlier poster if a later result carried no images.
     */
    private var posterBitmap: Bitmap? = null
    private var config: RefitCaseDetailConfig? = null
    /**
     * The case currently shown. It is replaced by page selection, selectFirstData and matching
     * refreshCurrentCase responses, and most buttons no-op while it is null.
     */
    internal var caseBean: RefitCaseListBean? = null
    private var commentFragment: RefitCaseCommentFragment? = null
    private var moreFragment: RefitCaseMoreFragment? = null
    var refitCaseDetailPresenter: RefitCaseDetailPresenter? = null

    /**
     * Registered as a field initializer so the registration happens before the activity is
     * started, as the result API requires. createIntent also starts the transparent poster page
     * for the current case as a side effect.
     */
    val launcher: ActivityResultLauncher<String> = registerForActivityResult(object :ActivityResultContract<String, RefitCaseShareBean?>(){
        override fun createIntent(context: Context, input: String?): Intent {
            TransparentRefitActivity.newInstance(context,RefitWebActivity.RefitConfig().apply {
                refitPosterCarNew(caseBean?.id ?: "")
            })
            return Intent(context, AISourceSettingActivity::class.java).also {
                it.putExtra(KEY_DATA,input)
            }
        }

        // Only RESULT_OK with a RefitCaseShareBean under KEY_DATA produces a value; cancellation
        // or any other extra type gives null.
        override fun parseResult(resultCode: Int, intent: Intent?): RefitCaseShareBean? {
            return if(resultCode == Activity.RESULT_OK){
                intent?.getSerializableExtra(KEY_DATA) as? RefitCaseShareBean?
            }else{
                null
            }
        }

    }){
    }

    private var viewPagerAdapter: RefitCaseViewPagerAdapter? = null
    /**
     * Registers this instance in topTag and on EventBus before wiring the pager, so events posted
     * once the pager loads reach a registered subscriber.
     */
    override fun initView() {
        topTag.add(hashCode().toString())
        EventBus.getDefault().register(this)
        // Back presses go through trackAndFinish, so the exit click is logged the same way as the
        // back icon and the title tap.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    trackAndFinish()
                }
            },
        )
        // Hides the system bars; onResume repeats this because returning from another screen can
        // bring them back.
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
        // The adapter receives the config before it is attached, so pages built on the first
        // layout already see it.
        viewPagerAdapter = RefitCaseViewPagerAdapter(this).apply {
            this.config = this@RefitCaseDetailActivity.config
        }
        binding?.viewPager2?.let {
            it.adapter = viewPagerAdapter
            // Keeps one neighbouring page alive on each side of the current one.
            it.offscreenPageLimit = 1
            // Stops ViewPager2 from saving and restoring its own state, so a recreated activity
            // starts from the presenter's data rather than a restored page position.
            it.isSaveEnabled = false
            it.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // isPageScrolling is true only between a user drag and the return to idle. A
                // selection caused by setCurrentItem, as in selectPos, therefore reports false to
                // scrollModelList.
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    when (state) {
                        ViewPager2.SCROLL_STATE_DRAGGING -> {
                            isPageScrolling = true
                        }
                        ViewPager2.SCROLL_STATE_IDLE -> {
                            isPageScrolling = false
                        }
                    }
                }

                // Syncs the side list first, then asks the presenter for the bean at this
                // position. Position, caseBean, tracking, UI and page logging all update inside
                // the callback, in that order.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    binding?.viewPager2?.let {
                        it.adapter?.let {
                            val count = it.itemCount
                        }
                    }

                    scrollModelList(position, isPageScrolling)
                    // startTracking runs before setUiDetail, so the previous case's viewing time
                    // is reported before the new case's header and fragments load.
                    refitCaseDetailPresenter?.getSelectRefitCaseListBean(position) { bean ->
                        currentPosition = position
                        caseBean = bean
                        startTracking(bean)
                        setUiDetail(bean)
                        pagerLog(bean, position)
                    }
                }
            })
        }
        // The check-list and share buttons start visible only for type "2". updateHeaderState
        // later re-decides the share button per case.
        binding?.checkListBtn?.setVisible(config?.typeStr == "2")
        binding?.shareBtn?.setVisible(config?.typeStr == "2")
    }

    /**
     * Logs a page view per selected case. The first position is attributed to the external source
     * page and the config's context. Later positions are attributed to this page and the bean's
     * own context. For example, swiping to position 3 logs frompage "P_40878".
     */
    fun pagerLog(bean: RefitCaseListBean, position: Int) {
        val idPair = Pair("id", bean.id)
        val typePair = Pair("type", config?.typeLogStr())
        val pageTypePair = Pair("page_type", config?.pageType())
        val framePair = Pair.create("frompage", if (position == 0) {
            resolveSourcePage()
        } else {
            "P_40878"
        })

        val contextPair = Pair.create("context", if (position == 0) {
            config?.context
        } else {
            bean.context
        })
        MotorLogManager.track("P_40878", idPair, typePair, pageTypePair, framePair, contextPair)
    }

    /**
     * Binds the presenter to the three lists in the layout. All four drawers are locked closed, so
     * users cannot swipe them open and only openDrawer calls in this class show them.
     */
    override fun initPresenter() {
        refitCaseDetailPresenter = RefitCaseDetailPresenter(this)
        binding?.rightContent?.let {
            refitCaseDetailPresenter?.initRightRv(it)
        }
        binding?.vMallDrawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        binding?.vMallDrawerLayout1?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        binding?.moreDrawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        binding?.caseDrawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        binding?.modifyList?.let {
            refitCaseDetailPresenter?.modifyList(it)
        }
        binding?.flContent3?.let {
            refitCaseDetailPresenter?.initCaseDetailRv(it)
        }
    }

    override fun refitCaseViewPagerAdapter(): RefitCaseViewPagerAdapter? {
        return viewPagerAdapter
    }

    private var isPageScrolling = false

    /**
     * Attaches every click handler. Most depend on caseBean or config at click time rather than at
     * attach time.
     */
    override fun initListener() {
        binding?.imageBack?.setOnClickListener {
            trackAndFinish()
        }
        binding?.title?.setOnClickListener {
            trackAndFinish()
        }
        binding?.leftIcon?.setOnClickListener {
            binding?.vMallDrawerLayout?.closeDrawer(GravityCompat.END)
        }
        // Sharing is refused for cases under review or failed review. Type "2" cases open the
        // poster chooser, and every other type goes straight to the article editor.
        binding?.shareBtn?.setOnClickListener {
            caseBean?.let { bean ->
                MotorLogManager.track("A_40878004871", Pair("id", config?.detailId), Pair("type", config?.typeLogStr()), Pair("page_type", config?.pageType()))
                if (bean.isReview()) {
                    CenterToast.showToast("当前车辆正在审核中，请稍后再试")
                } else if (bean.isFail) {
                    CenterToast.showToast("当前车辆为审核失败状态，无法分享")
                } else {
                    if (config?.typeStr == "2") {
                        binding?.posterLayout?.visible()
                    } else {
                        jumpEssayEdit()
                    }
                }
            }
        }
        binding?.posterLayout?.setOnClickListener {
            binding?.posterLayout?.gone()
        }
        // Shows the loading dialog, then starts the transparent page that renders the case poster.
        // The dialog is dismissed in onShareEvent when that page posts its RefitCaseShareEvent.
        binding?.posterCaseLayout?.setOnClickListener {
            binding?.posterLayout?.gone()
            showLoadingDialog()
            caseBean?.let { bean ->
                posterClickLog("分享车辆海报")
                TransparentRefitActivity.newInstance(
                    context,
                    RefitWebActivity.RefitConfig().apply {
                        refitPosterCarNew(bean.id.toString())
                    }
                )
            }
        }
        // The close buttons and the sheet backgrounds all just hide their poster sheet.
        // posterBitmap is kept, so reopening a sheet still shares the last image.
        binding?.closeListBtn?.setOnClickListener {
            binding?.shareListLayout?.gone()
        }
        binding?.closeCaseBtn?.setOnClickListener {
            binding?.shareCaseLayout?.gone()
        }
        binding?.shareCaseLayout?.setOnClickListener {
            binding?.shareCaseLayout?.gone()
        }
        binding?.shareListLayout?.setOnClickListener {
            binding?.shareListLayout?.gone()
        }
        // Both the case-poster and list-poster sheets drive the same save and share actions on
        // posterBitmap. Only the logged poster type differs.
        binding?.saveCasePoster?.setOnClickListener {
            sharePosterClickLog("保存海报", "车辆改装海报")
            saveShareBitmap()
        }
        binding?.wechatCasePoster?.setOnClickListener {
            sharePosterClickLog("微信", "车辆改装海报")
            shareToWechat()
        }
        binding?.friendCasePoster?.setOnClickListener {
            sharePosterClickLog("朋友圈", "车辆改装海报")
            shareToWechatCircle()
        }
        binding?.qqCasePoster?.setOnClickListener {
            sharePosterClickLog("QQ", "车辆改装海报")
            shareToQq()
        }

        binding?.saveListPoster?.setOnClickListener {
            sharePosterClickLog("保存海报", "改装清单海报")
            saveShareBitmap()
        }
        binding?.wechatListPoster?.setOnClickListener {
            sharePosterClickLog("微信", "改装清单海报")
            shareToWechat()
        }
        binding?.friendListPoster?.setOnClickListener {
            sharePosterClickLog("朋友圈", "改装清单海报")
            shareToWechatCircle()
        }
        binding?.qqListPoster?.setOnClickListener {
            sharePosterClickLog("QQ", "改装清单海报")
            shareToQq()
        }
        // The list poster is requested only after the presenter confirms this case has modify-list
        // data. No loading dialog or poster page starts when it has none.
        binding?.posterListLayout?.setOnClickListener {
            caseBean?.let { bean ->
                binding?.posterLayout?.gone()
                posterClickLog("分享清单海报")
                refitCaseDetailPresenter?.havemodifyListData(bean.id.toString()) {
                    showDialogView()
                    TransparentRefitActivity.newInstance(
                        context,
                        RefitWebActivity.RefitConfig().apply {
                            refitPosterListNew(bean.id.toString())
                        }
                    )
                }
            }
        }
        binding?.closeBtn?.setOnClickListener {
            binding?.posterLayout?.gone()
        }

        binding?.leftIcon1?.setOnClickListener {
            binding?.vMallDrawerLayout1?.closeDrawer(GravityCompat.END)
        }
        binding?.leftIcon2?.setOnClickListener {
            binding?.moreDrawerLayout?.closeDrawer(GravityCompat.END)
        }
        binding?.leftIcon3?.setOnClickListener {
            binding?.caseDrawerLayout?.closeDrawer(GravityCompat.END)
        }
        binding?.vMallDrawerLayout?.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            override fun onDrawerOpened(drawerView: View) {
            }

            override fun onDrawerClosed(drawerView: View) {
            }

            override fun onDrawerStateChanged(newState: Int) {
            }
        })
        binding?.vMallDrawerLayout1?.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            override fun onDrawerOpened(drawerView: View) {
            }

            override fun onDrawerClosed(drawerView: View) {
            }

            override fun onDrawerStateChanged(newState: Int) {
            }
        })
        // The modify list is fetched once per case. After loadCase sets loadCaseFlag, later taps
        // open the drawer straight from the presenter's cached data. setUiDetail clears the flag
        // when the case changes.
        binding?.checkListBtn?.setOnClickListener {
            MotorLogManager.track("A_40878004857", Pair("id", config?.detailId), Pair("type", config?.typeLogStr()), Pair("page_type", config?.pageType()))
            if (loadCaseFlag) {
                showCaseData()
            } else {
                loadCase()
            }
        }
        // Guests are sent to login. Logged-in users open the web editor in copy mode for this
        // case, and other detail pages are then asked to close.
        binding?.useCase?.setOnClickListener {
            if (Utility.checkHasLogin()) {
                caseBean?.let { bean ->
                    MotorLogManager.track("A_40878004760", Pair("copy_id", caseBean?.id), Pair("type", config?.typeLogStr()), Pair("page_type", config?.pageType()))
                    RefitWebActivity.newInstance(
                        context,
                        RefitWebActivity.RefitConfig().apply {
                            detailConfig()?.let {
                                refitCaseDetail(it.typeDetailStr(), bean.id.toString(), false)
                            }
                        }
                    )
                    // refitId is set to this case before the event is posted. onFinishEvent in
                    // this same instance then sees a matching id and stays open, while other live
                    // detail pages with a different id finish.
                    refitId = bean.id.toString()
                    EventBus.getDefault().post(RefitCaseFinishEvent().apply {
                        refitId = this@RefitCaseDetailActivity.refitId ?: ""
                    })
                }
            } else {
                Utility.startLogin(context)
            }
        }
        // Authors open the web editor in edit mode. Awarded cases and cases already entered are
        // rejected with a toast before anything is launched, both judged from the current page
        // fragment's userInfo.
        binding?.editBtn?.setOnClickListener {
            caseBean?.let { bean ->
                //跳转到编辑页面
                MotorLogManager.track("A_40878004858", Pair("id", caseBean?.id), Pair("type", config?.typeLogStr()), Pair("page_type", config?.pageType()))
                //已有奖励，30天内不可操作
                if(refitCaseDetailBeanGet()?.userInfo?.isWinAnAward() == true) {
                    CenterToast.showToast("已评奖的案例30天内不可操作")
                    return@setOnClickListener
                }
                if(refitCaseDetailBeanGet()?.userInfo?.isUgc() == true) {
                    CenterToast.showToast("该案例已参赛，无法修改")
                    return@setOnClickListener
                }
                // Edit mode passes true as the last argument where the copy flow above passes
                // false. The same finish event follows so other detail pages close.
                RefitWebActivity.newInstance(
                    context,
                    RefitWebActivity.RefitConfig().also {refitConfig ->
                        detailConfig()?.let {
                            refitConfig.refitCaseDetail(it.typeDetailStr(), bean.id.toString(), true)
                        }
                    }
                )
                refitId = bean.id.toString()
                EventBus.getDefault().post(RefitCaseFinishEvent().apply {
                    refitId = this@RefitCaseDetailActivity.refitId ?: ""
                })
            }
        }
        // The game starts in non-vertical mode on this activity's fragment manager, and only for
        // cases whose isPass is true.
        binding?.startGameBtn?.setOnClickListener {
            MotorLogManager.track("A_40878000034", Pair("id", caseBean?.id ?: ""), Pair("type", config?.typeLogStr()), Pair("page_type", config?.pageType()))
            if (caseBean?.isPass == true) {
                val refitGame = RefitGameManager()
                refitGame.isVertical = false
                refitGame.fragmentManager = supportFragmentManager
                refitGame.startGame(context, caseBean?.id ?: "") {
                }
            } else {
                CenterToast.showToast("当前案例状态异常，无法挑战")
            }
        }
        // The drawer opens first, then the more fragment loads its data. If initMoreLayout has not
        // attached a fragment yet, the drawer opens empty.
        binding?.moreBtn?.setOnClickListener {
            binding?.moreDrawerLayout?.openDrawer(Gravity.RIGHT)
            moreFragment?.loadData()
        }
        binding?.posterCaseEssayLayout?.setOnClickListener {
            jumpEssayEdit()
        }
        // Logs the click, shows loading and starts the list poster render for the case. The side
        // drawer closes even when caseBean is null.
        binding?.caseShareBtn?.setOnClickListener {
            caseBean?.let { bean ->
                MotorLogManager.track("A_GZ0878000128", Pair("id", bean.id), Pair("goods_id", bean.goodsId), Pair("type", config?.typeLogStr()))

                getActivity()?.let {
                    showDialogView()
                    TransparentRefitActivity.newInstance(
                        it,
                        RefitWebActivity.RefitConfig().also { config ->
                            config.refitPosterListNew(bean.id.toString())
                        }
                    )
                }
            }
            binding?.vMallDrawerLayout?.closeDrawer(GravityCompat.END)
        }
    }

    /**
     * True once the modify list of the current case has been fetched; reset per case in
     * setUiDetail.
     */
    var loadCaseFlag = false
    var loadCommentFlag = false
    /**
     * Guards loadCaseDetail so one case's detail is requested once until setUiDetail resets it.
     */
    private var detailRequested = false
    /**
     * The case whose viewing time is being measured, paired with trackStartTime. A start time of 0
     * means no measurement is running.
     */
    private var trackedBean: RefitCaseListBean? = null
    private var trackStartTime = 0L
    /**
     * Index of the last page the presenter resolved, or -1 before any page selection.
     */
    internal var currentPosition = -1
    /**
     * Id of the case last sent to the web editor from this page. onFinishEvent compares incoming
     * ids against it.
     */
    private var refitId : String? = config?.detailId

    override fun onParentRoot(): FrameLayout? {
        return binding?.parentLayout
    }

    /**
     * Replaces the fragment in flContent2 with a more menu for the current case. It is skipped
     * while finishing or destroyed. commitAllowingStateLoss lets the swap run even after state is
     * saved, and in that case the change may not survive recreation.
     */
    fun initMoreLayout() {
        caseBean?.let { bean ->
            config?.let { configBean ->
                if (isFinishing || isDestroyed) {
                    return
                }
                val fragment = RefitCaseMoreFragment.newInstance(bean, configBean)
                supportFragmentManager.beginTransaction()
                    .replace(R.id.flContent2, fragment)
                    .commitAllowingStateLoss()
                moreFragment = fragment
            }
        }
    }

    /**
     * Every detail page receives the finish event. A page whose refitId differs from the event's
     * id closes, which leaves only the page that launched the editor.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishEvent(event: RefitCaseFinishEvent) {
        if (refitId != event.refitId) {
            finish()
        }
    }

    /**
     * Fetches the current case's modify list through the presenter. The success callback marks it
     * loaded and opens the drawer if the data has entries.
     */
    fun loadCase() {
        if (!loadCaseFlag) {
            refitCaseDetailPresenter?.modifyListData(
                caseBean?.id ?: "",
                {
                    loadCaseFlag = true
                    showCaseData()
                }
            )
        }
    }

    /**
     * Replaces the comment fragment in flContent1 for the current case. The content loads later
     * through loadCommentData when the comment drawer opens.
     */
    fun loadComment() {
        if (loadCommentFlag || isFinishing || isDestroyed) {
            return
        }
        caseBean?.let { bean ->
            config?.let { configBean ->
                val fragment = RefitCaseCommentFragment.newInstance(bean, configBean)
                supportFragmentManager.beginTransaction()
                    .replace(R.id.flContent1, fragment)
                    .commitAllowingStateLoss()
                commentFragment = fragment
            }
        }
    }

    override fun getLifeOwner(): LifecycleOwner {
        return this
    }

    /**
     * Opens the comment drawer, then asks the fragment to load. Both steps repeat on every call.
     */
    fun loadCommentData() {
        binding?.vMallDrawerLayout1?.openDrawer(Gravity.RIGHT)
        commentFragment?.loadData()
    }

    /**
     * Requests detail only on the first drawer open per case. An empty id is sent when caseBean is
     * null, and the request is still counted as made.
     */
    fun loadCaseDetail() {
        if (detailRequested) {
            return
        }
        refitCaseDetailPresenter?.loadCaseDetail(caseBean?.id ?: "")
        detailRequested = true
    }

    /**
     * Sizes the comment container's width from the screen height before the presenter binds its
     * lists.
     */
    override fun initData(savedInstanceState: Bundle?) {
        binding?.flContent1?.let {
            val layoutParams = it.layoutParams
            layoutParams.width = ScreenUtil.getScreenHeight(context)
            it.layoutParams = layoutParams
        }
        initPresenter()
    }

    /**
     * Posting to the pager delays the lookup until its queued layout and page changes have run, so
     * currentItem reflects the latest selection. Falls back to page 0 when the binding is gone.
     */
    fun refitCaseDetailBeanGet(listener: ((RefitCaseContentFragment?) -> Unit)) {
        binding?.viewPager2?.post {
            listener.invoke(viewPagerAdapter?.getFragment(binding?.viewPager2?.currentItem ?: 0))
        }
    }
    /**
     * Opens the publish flow for the current case's article, using the config's type. Nothing
     * happens when config is null.
     */
    fun jumpEssayEdit() {
        config?.let { configBean ->
            MotorLogManager.track("A_40878000023", Pair("id", caseBean?.id), Pair("type", config?.typeLogStr()), Pair("page_type", config?.pageType()))
            getActivity()?.let {
                PublishRefitManager().publishRefit(it, caseBean?.id ?: "", configBean.typeStr)
            }
        }
    }

    /**
     * Scrolls the side list so the selected case is visible and tells the presenter which entry to
     * highlight. Both steps are skipped until the list uses a CenterLayoutManager.
     */
    fun scrollModelList(position: Int, isUserDragging: Boolean) {
        binding?.apply {
            if (rightContent.layoutManager !is CenterLayoutManager) {
                return
            }
            rightContent.smoothScrollToPosition(position)
            refitCaseDetailPresenter?.selectRightDataPos(position, isUserDragging)
        }
    }

    /**
     * Saving runs on a new thread so file writes stay off the main thread. The success toast is
     * posted back to the UI thread.
     */
    private fun saveShareBitmap() {
        posterBitmap?.let {
            Thread(this::saveBitmapInBackground).start()
        }
    }

    /**
     * Reads posterBitmap again on the worker thread, so a poster arriving meanwhile can be the one
     * saved. Any exception is logged and no toast is shown.
     */
    private fun saveBitmapInBackground() {
        try {
            if (BitmapUtils.saveBitmap(posterBitmap, "" + IUserInfoHolder.userInfo.uid, binding?.parent, context, true))
                ThreadUtil.runOnUiThread { CenterToast.showToast("图片保存成功~") }
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
    }

    /**
     * Logs the exit click with the current case id before closing; back press, the back icon and
     * the title all end here.
     */
    private fun trackAndFinish() {
        MotorLogManager.track(
            "A_40878000173",
            Pair("id", caseBean?.id),
            Pair("type", config?.typeLogStr()),
            Pair("page_type", config?.pageType())
        )
        finish()
    }

    /**
     * Removing the tag hands share results to the next-newest page; unregistering stops further
     * EventBus delivery to this instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        topTag.remove(hashCode().toString())
        EventBus.getDefault().unregister(this)
    }

    /**
     * Returns the coordinates of the last touch event seen by dispatchTouchEvent, in window
     * pixels; (0, 0) before any touch.
     */
    override fun onTouchXy(): Pair<Float, Float> {
        return touchXy
    }

    private var touchXy = Pair(0f, 0f)

    /**
     * Records every touch before normal dispatch, so children reading onTouchXy see where the
     * current gesture happened.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        L.d("dispatchTouchEvent", "ev.x:" + ev.x + "ev.y:" + ev.y)
        touchXy = Pair(ev.x, ev.y)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Closes the more drawer and then follows the same loaded-or-fetch path as the check-list
     * button.
     */
    override fun showRefitList() {
        binding?.moreDrawerLayout?.closeDrawer(GravityCompat.END)
        if (loadCaseFlag) {
            showCaseData()
        } else {
            loadCase()
        }
    }

    /**
     * Forwards to the presenter only when both config and caseBean exist.
     */
    override fun onPraiseClick() {
        config?.let { bean ->
            caseBean?.let {
                refitCaseDetailPresenter?.getClockInNotePraise(bean, it)
            }
        }
    }

    /**
     * Opens the detail drawer immediately; the detail request itself is de-duplicated by
     * loadCaseDetail.
     */
    override fun showCaseDetail() {
        binding?.caseDrawerLayout?.openDrawer(Gravity.RIGHT)
        loadCaseDetail()
    }

    override fun showDialogView() {
        showLoadingDialog()
    }

    /**
     * Synchronous lookup of the current page fragment, unlike the posted overload above, so it can
     * see a stale currentItem during a page change.
     */
    override fun refitCaseDetailBeanGet(): RefitCaseContentFragment? {
        return viewPagerAdapter?.getFragment(binding?.viewPager2?.currentItem ?: 0)
    }

    override fun replyCommentView(vo: CaseReplyBean) {
        commentFragment?.replyComment(vo)
    }

    /**
     * Applies an action-button state the presenter resolved for a specific case. Results for a
     * case that is no longer shown are dropped. For example, a response for case "7" arriving
     * while case "9" is shown changes nothing.
     */
    override fun updateCaseActionState(caseId: String?, isUgc: Boolean) {
        val bean = caseBean ?: return
        if (bean.id != caseId) {
            return
        }
        if (bean.isAuthor) {
            binding?.useCase?.gone()
            binding?.editBtn?.setVisible(!isUgc)
            binding?.startGameBtn?.setVisible(config?.typeStr == "2" && bean.canGame())
        } else {
            binding?.editBtn?.gone()
            binding?.useCase?.visible()
            binding?.startGameBtn?.gone()
        }
    }

    /**
     * Jumps without animation; onPageSelected then runs with isPageScrolling false.
     */
    override fun selectPos(pos: Int) {
        binding?.apply {
            viewPager2.setCurrentItem(pos, false)
        }
    }

    override fun dismissMoreDrawable() {
        binding?.moreDrawerLayout?.closeDrawer(GravityCompat.END)
    }

    override fun hideInputKeyBoard() {
    }

    override fun showKeyBoard() {
        commentFragment?.bottomCommentCheck(getActivity())
    }

    /**
     * Copies praise counts from the map, keyed by case id, onto every pager item and the current
     * case. Ids absent from the map keep their value. The same map is then broadcast for other
     * screens.
     */
    override fun refreshPraiseStatus(praiseStatus: MutableMap<String, Int>) {
        viewPagerAdapter?.fragmentList?.forEach { bean ->
            bean.id?.let { id ->
                praiseStatus[id]?.let {
                    bean.praise = it.toString()
                }
            }
        }
        caseBean?.id?.let { id ->
            praiseStatus[id]?.let {
                caseBean?.praise = it.toString()
            }
        }
        EventBus.getDefault().post(RefitCasePraiseStatusEvent(praiseStatus))
    }

    /**
     * First case from the presenter. In single-case mode the pager list is cut down to just this
     * case and the side list is hidden. Otherwise the side list is shown for navigation.
     */
    override fun selectFirstData(bean: RefitCaseListBean) {
        caseBean = bean
        startTracking(bean)
        setUiDetail(bean)
        if(config?.singleCaseMode == true) {
            viewPagerAdapter?.fragmentList?.clear()
            viewPagerAdapter?.fragmentList?.add(bean)
            viewPagerAdapter?.notifyDataSetChanged()
            binding?.rightContent?.gone()
        }else{
            binding?.rightContent?.visible()
        }
        updateActionButtons(bean)
    }

    /**
     * Drops detail responses for a case the user has already swiped away from, since requests can
     * finish after a page change.
     */
    override fun refreshCurrentCase(bean: RefitCaseListBean) {
        val currentCaseId = caseBean?.id
        if (bean.id != currentCaseId) {
            L.d(
                LOG_TAG,
                "忽略过期的 refit/detail：响应案例ID=${bean.id}，当前案例ID=$currentCaseId",
            )
            return
        }
        L.d(
            LOG_TAG,
            "应用 refit/detail：案例ID=${bean.id}，是否自己的案例=${bean.isAuthor}",
        )
        // The detail response replaces the bean, so the praise value already known for the case is
        // carried over before the swap.
        bean.praise = caseBean?.praise
        caseBean = bean
        updateHeaderState(bean)
    }

    /**
     * Opens the comment drawer and scrolls to the given comment; a null reply scrolls with an
     * empty id.
     */
    override fun showCommentView(vo: CaseReplyBean?) {
        loadCommentData()
        commentFragment?.scrollToCommentId(vo?.id ?: "")
    }

    /**
     * Fills the modify list header. A price counts only when it parses to a number above zero.
     * "199.5" shows the formatted price, while "0", a non-numeric string or null all show the
     * empty-price view.
     */
    override fun showRefitCaseModifyUpdateBean(bean: RefitCaseModifyUpdateBean) {
        binding?.refitCaseTitle?.text = "改装清单(共${bean.updateNum}项)"
        val totalPrice = bean.totalPrice
        val price = totalPrice?.toDoubleOrNull() ?: 0.0
        if(totalPrice != null && price > 0.0) {
            binding?.totalPrice?.text = ("￥" + PartsDataUtil.formatPrice(totalPrice))
            binding?.priceLayout?.visible()
            binding?.emptyPrice?.gone()
        }else{
            binding?.priceLayout?.gone()
            binding?.emptyPrice?.visible()
        }
    }

    /**
     * The three share methods differ only in target platform. Each records a share for the case
     * right after starting the share, without waiting for the share's outcome.
     */
    private fun shareToWechatCircle() {
        ShareUtil.startShare(
            getActivity(),
            SHARE_MEDIA.WEIXIN_CIRCLE,
            "",
            "",
            posterBitmap,
            ""
        )
        refitCaseDetailPresenter?.addShareSuccess(caseBean?.id ?: "")
    }

    private fun shareToWechat() {
        ShareUtil.startShare(
            getActivity(),
            SHARE_MEDIA.WEIXIN,
            "",
            "",
            posterBitmap,
            ""
        )
        refitCaseDetailPresenter?.addShareSuccess(caseBean?.id ?: "")
    }

    private fun shareToQq() {
        ShareUtil.startShare(
            getActivity(),
            SHARE_MEDIA.QQ,
            "",
            "",
            posterBitmap,
            ""
        )
        refitCaseDetailPresenter?.addShareSuccess(caseBean?.id ?: "")
    }

    /**
     * Seeds the page-tracking core with this page's id and attribution on the first visible frame,
     * using the same source resolution as pagerLog.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        SSPCore.getInstance().injectMainData(
            this,
            listOf(
                Pair.create("page_id", "P_40878"),
                Pair.create("page_type", config?.pageType()),
                Pair.create("type", config?.typeLogStr()),
                Pair.create("frompage", resolveSourcePage()),
                Pair.create("context", config?.context)
            )
        )
    }

    /**
     * Restarts timing for the current case, because onPause stopped it, then runs any login
     * refresh deferred while the page was in the background.
     */
    override fun onResume() {
        super.onResume()
        caseBean?.let {
            startTracking(it)
        }
        refreshAfterLogin()
        MImmersionBar.resume(this, null, false)
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
        // The source page is the shown case's own context once a case exists, and the resolved
        // source page before that.
        TimeDataManager.instance.setTimePointData(
            context,
            "P_40878",
            Pair.create("page_type", config?.pageType()),
            Pair.create("type", config?.typeLogStr()),
            Pair.create("frompage", if (caseBean != null) caseBean?.context ?: "" else resolveSourcePage()),
            Pair.create("context", config?.context),
            Pair.create("id", config?.detailId)
        )
    }

    /**
     * Stops the timer and clears the time point before the activity is paused.
     */
    override fun onPause() {
        reportTrackDuration()
        TimeDataManager.instance.setTimePointData(context, null)
        super.onPause()
    }

    /**
     * Uses the source page stored in the config when present; otherwise asks the pager chain
     * tracker for the one recorded before this page.
     */
    private fun resolveSourcePage(): String {
        val configSourcePage = config?.sourcePagePoint
        return if (!configSourcePage.isNullOrEmpty()) {
            configSourcePage
        } else {
            PagerChainTracker.reservePager(1)
        }
    }

    /**
     * Starts measuring how long a case is viewed. Re-selecting the same case while a measurement
     * runs keeps the original start time. Any other case first reports the running one.
     */
    internal fun startTracking(bean: RefitCaseListBean) {
        if (trackedBean?.id == bean.id && trackStartTime > 0L) {
            return
        }
        reportTrackDuration()
        trackedBean = bean
        trackStartTime = SystemClock.elapsedRealtime()
    }

    /**
     * Reports elapsed milliseconds for the tracked case and clears the state, so a second call
     * without startTracking reports nothing. For example, a start at 10000 and a pause at 25000
     * log duration "15000".
     */
    private fun reportTrackDuration() {
        val bean = trackedBean ?: return
        val startTime = trackStartTime
        if (startTime <= 0L) {
            return
        }
        trackedBean = null
        trackStartTime = 0L
        MotorLogManager.track(
            "S_00000000000268",
            Pair("id", bean.id),
            Pair("type", config?.typeLogStr()),
            Pair("duration", (SystemClock.elapsedRealtime() - startTime).toString()),
        )
    }

    /**
     * Applies a login that happened while the page was not resumed. It waits if fragment state is
     * already saved. It also keeps the pending flag when no case is loaded, so the next onResume
     * tries again.
     */
    private fun refreshAfterLogin() {
        if (!pendingLoginRefresh || supportFragmentManager.isStateSaved) {
            return
        }
        val bean = caseBean ?: return
        // The flag is cleared before the refresh work, so a login event arriving during it queues
        // a new refresh.
        pendingLoginRefresh = false
        L.d(
            LOG_TAG,
            "页面已恢复，刷新当前案例：案例ID=${bean.id}",
        )
        updateHeaderState(bean)
        L.d(
            LOG_TAG,
            "登录成功，刷新更多菜单状态并保留车辆信息：案例ID=${bean.id}",
        )
        moreFragment?.refreshLoginState()
        // Re-fetches the current case so author-only state comes from the logged-in user; the
        // response comes back through refreshCurrentCase.
        bean.id?.let { caseId ->
            refitCaseDetailPresenter?.refreshCurrentCase(caseId)
        }
        // Builds praise keys as id, underscore, type, skipping items missing either part. For
        // example, id "12" with type "2" gives "12_2".
        refitCaseDetailPresenter?.refreshPraiseStatus(
            viewPagerAdapter?.fragmentList
                ?.mapNotNull { item ->
                    val id = item.id
                    val type = item.type
                    if (id.isNullOrBlank() || type.isNullOrBlank()) {
                        null
                    } else {
                        "${id}_$type"
                    }
                }
                ?: emptyList(),
        )
        refitCaseDetailBeanGet {
        }
        L.d(
            LOG_TAG,
            "登录成功，刷新当前案例评论：案例ID=${bean.id}",
        )
        commentFragment?.refreshData()
    }

    /**
     * Author cases show the article entry. The share button is shown for type "2" cases or for
     * authors, with a distinct label for authors. Action buttons are then re-evaluated.
     */
    private fun updateHeaderState(bean: RefitCaseListBean) {
        if (bean.isAuthor) {
            binding?.essayCenterLine?.visible()
            binding?.posterCaseEssayLayout?.visible()
        } else {
            binding?.essayCenterLine?.gone()
            binding?.posterCaseEssayLayout?.gone()
        }
        if (config?.typeStr == "2") {
            binding?.shareBtn?.visible()
        } else if (bean.isAuthor) {
            binding?.shareBtn?.visible()
            binding?.shareBtn?.text = "分享至站内"
        } else {
            binding?.shareBtn?.gone()
        }
        updateActionButtons(bean)
    }

    /**
     * Authors get edit and game buttons, and everyone else gets the copy button. The edit button
     * stays hidden until the current page fragment and its userInfo exist and report the case as
     * not entered.
     */
    internal fun updateActionButtons(bean: RefitCaseListBean) {
        if(bean.isAuthor) {
            binding?.useCase?.gone()
            refitCaseDetailBeanGet().let {
                val userInfo = it?.userInfo
                val cantModify: Boolean? = if (it != null && userInfo != null) {
                    userInfo.isUgc()
                } else{
                    null
                }
                binding?.editBtn?.setVisible(cantModify == false)
            }

            binding?.startGameBtn?.setVisible(config?.typeStr == "2" && bean.canGame())
        }else{
            binding?.editBtn?.gone()
            binding?.useCase?.visible()
            binding?.startGameBtn?.gone()
        }
    }

    /**
     * Set by onLoginEvent and cleared only by refreshAfterLogin once a case is loaded.
     */
    private var pendingLoginRefresh = false

    /**
     * Successful logins are queued, then applied immediately if the page is resumed; otherwise
     * onResume applies them. Events with hasLogin false are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        if (!event.hasLogin) {
            L.d(LOG_TAG, "忽略登录事件：hasLogin=false")
            return
        }
        pendingLoginRefresh = true
        L.d(
            LOG_TAG,
            "收到登录成功事件，等待页面恢复后刷新",
        )
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            refreshAfterLogin()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangedEvent(event: RefitCasePraiseEvent) {
    }

    /**
     * Logs which poster type was picked from the chooser, with the case and its goods id.
     */
    fun posterClickLog(channel: String) {
        MotorLogManager.track(
            "S_00000000000116",
            Pair("channel", channel),
            Pair("pageId", "P_40878"),
            Pair("reality_id", caseBean?.id),
            Pair("relation_id", caseBean?.goodsId),
            Pair("type", config?.typeLogStr()),
            Pair("page_type", config?.pageType())
        )
    }

    /**
     * Logs a save or share action on a poster sheet; realityType tells the case poster from the
     * list poster.
     */
    fun sharePosterClickLog(channel: String, realityType: String) {
        MotorLogManager.track(
            "S_00000000000116",
            Pair("channel", channel),
            Pair("pageId", "P_40878"),
            Pair("reality_id", caseBean?.id),
            Pair("reality_type", realityType),
            Pair("relation_id", caseBean?.goodsId),
            Pair("type", config?.typeLogStr()),
            Pair("page_type", config?.pageType())
        )
    }

    /**
     * Every live page receives this event and dismisses its loading dialog. Only the newest page,
     * the last tag in topTag, shows the poster, so a page underneath never overwrites the visible
     * one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShareEvent(event: RefitCaseShareEvent) {
        dismissLoadingDialog()
        if (topTag.lastOrNull() == hashCode().toString()) {
            if (event.shareBean?.isCase() == true) {
                binding?.shareCaseLayout?.visible()
                // The case poster uses the first image only. An empty image list still shows the
                // sheet but leaves posterBitmap unchanged.
                event.shareBean?.imgs?.takeIf { it.isNotEmpty() }?.let { imgs ->
                    val bitmap = BitmapUtil.base64ToBitmap(imgs.first())
                    this.posterBitmap = bitmap
                    binding?.caseImg?.setImageDrawable(null)
                    binding?.caseImg?.setImageBitmap(bitmap)
                }

            } else if (event.shareBean?.isPoster() == true) {
                binding?.shareListLayout?.visible()
                event.shareBean?.imgs?.takeIf { it.isNotEmpty() }?.let { imgs ->
                    val topListBitmap = BitmapUtil.base64ToBitmap(imgs.first())
                    binding?.topListImg?.setImageDrawable(null)
                    binding?.topListImg?.setImageBitmap(topListBitmap)
                    // With exactly two images, the header and list are shown separately and the
                    // saved or shared bitmap is both stacked vertically. With one image, or with
                    // more than two, only the first is used.
                    if (imgs.size == 2) {
                        val listBitmap = BitmapUtil.base64ToBitmap(imgs[1])
                        posterBitmap = BitmapUtil.combineImagesVertically(topListBitmap, listBitmap)
                        binding?.listImg?.setImageDrawable(null)
                        binding?.listImg?.setImageBitmap(listBitmap)
                    } else {
                        posterBitmap = topListBitmap
                    }
                }
            }
        }

    }

    /**
     * Re-themes the header for dark or light cases and shows the case id. It then resets per-case
     * load flags and re-attaches the comment and more fragments for the new case.
     */
    fun setUiDetail(bean: RefitCaseListBean) {
        binding?.title?.text = bean.title
        if (bean.isBlackTheme) {
            binding?.imageBack?.setImageResource(R.drawable.ic_back_white)
            binding?.title?.textColor(R.color.cffffff)
            binding?.checkListBtn?.textColor(R.color.cffffff)
            binding?.shareBtn?.textColor(R.color.cffffff)
            binding?.startGameBtn?.textColor(R.color.cffffff)
            binding?.idStr?.textColor(R.color.cbbbbbb)
            binding?.tipInfo?.textColor(R.color.cbbbbbb)
            binding?.checkListBtn?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refit_case_check_list_icon, 0, 0, 0)
            binding?.shareBtn?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refit_case_white_share_icon, 0, 0, 0)
            binding?.useCase?.setImageResource(R.drawable.refit_case_use_case_btn)
            binding?.editBtn?.setImageResource(R.drawable.refit_case_use_edit_btn)
            binding?.moreBtn?.colorTint(R.color.white)
            binding?.startGameBtn?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refit_case_start_game_icon, 0, 0, 0)
            binding?.topBg?.visible()
            binding?.topBlackBg?.gone()
        } else {
            binding?.imageBack?.setImageResource(R.drawable.ic_back_black)
            binding?.title?.textColor(R.color.c111111)
            binding?.checkListBtn?.textColor(R.color.c111111)
            binding?.shareBtn?.textColor(R.color.c111111)
            binding?.startGameBtn?.textColor(R.color.c111111)
            binding?.idStr?.textColor(R.color.c999999)
            binding?.tipInfo?.textColor(R.color.c999999)
            binding?.checkListBtn?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refit_case_check_list_black_icon, 0, 0, 0)
            binding?.shareBtn?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refit_case_black_share_icon, 0, 0, 0)
            binding?.startGameBtn?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refit_case_start_game_white_icon, 0, 0, 0)
            binding?.useCase?.setImageResource(R.drawable.refit_case_use_case_black_btn)
            binding?.editBtn?.setImageResource(R.drawable.refit_case_use_edit_black_btn)
            binding?.topBg?.gone()
            binding?.topBlackBg?.visible()
            binding?.moreBtn?.colorTint(R.color.black)
        }

        // Shown as the prefix followed by the case id; a null id yields the text "null" through
        // string concatenation.
        binding?.idStr?.text = "ID：" + bean.id

        // A new case needs its own detail and modify list loads, so the next drawer open must
        // fetch again.
        detailRequested = false
        loadCaseFlag = false
        updateHeaderState(bean)


        //加载评论
        loadComment()
        //加载更多菜单
        initMoreLayout()

    }

    override fun setStatusBarColor() {
    }

    /**
     * Opens the modify-list drawer only when the presenter holds entries; otherwise shows a top
     * toast.
     */
    fun showCaseData() {
        if (refitCaseDetailPresenter?.haveModifyData() == true) {
            binding?.vMallDrawerLayout?.openDrawer(Gravity.RIGHT)
        } else {
            CenterToast.showTopToast("暂无改装数据")
        }
    }

    /**
     * Gives fragments and the presenter the config read from the launch intent; null when the
     * extra was missing.
     */
    override fun detailConfig(): RefitCaseDetailConfig? {
        return config
    }

    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }
}
