/*
 * Runs the used-motorcycle home screen, made of a collapsing header list, a filter tab and a
 * result list under pull-to-refresh. Loading and list setup go to a lazily created
 * UsedMotorPresenter, which calls back into this activity through the UsedMotorIndexContract.View
 * methods to fill views, toggle refresh and open screens. Views are looked up in
 * butterKnife2FindViewById and initView before the presenter is first used. onFirstVisible starts
 * the first load, and a pull-to-refresh resets paging and reloads every section. A
 * HomeMessageManager listener, added in initView and removed in onDestroy, keeps the message badge
 * current.
 */
package com.ralrarix.motorfans.modules.usedmotor.index

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenderen.android.framework.BaseGestureFrameLayout
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.OnSingleClickListener
import com.google.android.material.appbar.AppBarLayout
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.utils.invisible
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.login.interceptor.RouterJumpInterceptor
import com.ralrarix.motorfans.modules.base.FragmentContainerActivity
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.modules.carbarn.filter.MCarportFilterActivity
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.ralrarix.motorfans.modules.home.HomeMessageManager
import com.ralrarix.motorfans.modules.home.bean.MessageNewEntity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorForbiddenWords
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorPublishProcess
import com.ralrarix.motorfans.modules.usedmotor.index.view.UsedMotorFilterTabView
import com.ralrarix.motorfans.modules.usedmotor.publish.UsedMotorPublishConfig
import com.ralrarix.motorfans.modules.usedmotor.search.ConditionsDataSet
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDrawBrandVO2
import com.ralrarix.motorfans.view.HomeNumBadge
import com.milero.log.time.TimeDataManager
import com.sankuai.waimai.router.annotation.RouterUri
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager

/**
 * description ：二手车首页，框架层处理。包含了头部，筛选和列表
 */
@TrackedPager(pagerPoint = "P_10307")
@RouterUri(path = ["/used-home", "/home-usedcar"], interceptors = [RouterJumpInterceptor::class],exported = true)
class UsedMotorIndexActivity:CommonActivity(),UsedMotorIndexContract.View {
    /**
     * Frame that StateView is bound to in initView.
     */
    private var contentFrame: FrameLayout? = null
    private var listRV: RecyclerView? = null
    private var searchTV: TextView? = null
    private var backIV: ImageView? = null
    private var headerRV: RecyclerView? = null
    private var filterView: UsedMotorFilterTabView? = null
    private var searchLL: LinearLayout? = null
    /**
     * Kept in step with the search box text by displayHotSearchKeys.
     */
    private var lastSearchKey:String?=null
    private var shadowView: View? = null
    private var app_bar_layout :AppBarLayout? = null
    private var notify_badge: HomeNumBadge? = null
    private var refreshLayoutVoice: SwipeRefreshLayout? = null
    private var scrollToTopIV:ImageView?=null

    /**
     * Target of setSwipeBackEnable; stays null if the layout has no base_gesture_layout.
     */
    private var mBaseGestureLayout: BaseGestureFrameLayout? = null

    /**
     * Finds the two views used by the swipe-back and scroll-to-top callbacks; the other views are
     * found in initView.
     */
    override fun butterKnife2FindViewById() {
        super.butterKnife2FindViewById()
        scrollToTopIV = findViewById(R.id.iv_scroll_top)
        mBaseGestureLayout = findViewById(R.id.base_gesture_layout)
    }

    /**
     * Shows the hot key in the search box, so getSearchText returns it until the text changes.
     */
    override fun displayHotSearchKeys(key: String) {
        searchTV?.text = key
        lastSearchKey = key
    }

    override fun obtainLifecycleOwner(): LifecycleOwner {
        return this
    }

    override fun appActivity(): AppCompatActivity {
        return this
    }

    override fun asActivity(): AppCompatActivity {
        return this
    }

    override fun asFragment(): Fragment? {
        return null
    }

    /**
     * Returns an empty string, never null, when the search box is missing or has no text.
     */
    override fun getSearchText(): String {
        return searchTV?.text?.toString() ?: ""
    }

    override fun setContentViewId(): Int {
        return  R.layout.app_activity_used_motor_index2

    }

    override fun getListRecyclerView(): RecyclerView?{
        return listRV
    }

    override fun needShowToolbar(): Boolean {
        return false
    }

    override fun getFilterRecyclerView(): Nothing? {
        return null
    }

    override fun setSwipeBackEnable(enable: Boolean) {
        mBaseGestureLayout?.setCanSwipeBack(enable)
    }

    override fun setRefreshEnable(enabled: Boolean) {
        refreshLayoutVoice?.isEnabled = enabled
    }

    override fun setScrollTopVisible(visible: Boolean) {
        scrollToTopIV?.setVisible(visible)
    }


    override fun getFilterView(): UsedMotorFilterTabView? {
        return filterView
    }

    override fun appLifecycleOwner(): LifecycleOwner {
        return this
    }

    override fun getScope(): LifecycleCoroutineScope {
        return lifecycleScope
    }

    override fun appFragmentManager(): FragmentManager {
        return supportFragmentManager
    }

    override fun drawBindSelectCarInfo(selectedBrand: MotorStyleModelEntity, modelList: MutableList<MotorStyleModelEntity>) {

    }

    /**
     * Set in the init block, so UsedMotorPresenter(this, 0) is only built on the first presenter()
     * call, which in this file first happens in initView.
     */
    private lateinit var presenterLazy:Lazy<UsedMotorPresenter>

    companion object {
        // Intent extra key read in getIntentInfo; a non-empty value is tracked as the "tag".
        const val SHORT_CUTS_ACTION = "shortCutsAction"
        /*标识筛选项卡品牌是来自筛选项卡还是右侧抽屉*/
        const val TAG_BRAND_FROM_POPUP = 0
        const val TAG_BRAND_FROM_DRAW = 1
        // A null context does nothing; the started intent carries no SHORT_CUTS_ACTION extra.
        fun newInstance(context: Context?) {
            if (context != null) {
                val intent = Intent(context, UsedMotorIndexActivity::class.java)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Passed as the order type to the filter screen in openDraw; nothing in this file changes it.
     */
    private var orderType: String = "1"

    /**
     * Tracker used for the click and refresh events of this screen.
     */
    private val buryPoint = BuryPointContextWrapper.createDefault()

    init {
        presenterLazy = lazy{
            UsedMotorPresenter(this, 0)
        }
    }

    var tagName: String = "综合排序"

    override fun initData(savedInstanceState: Bundle?) {
        // Records a time point under the same page code the class is annotated with.
        TimeDataManager.getInstance().setTimePointData(context,"P_10307")
    }

    override fun getIntentInfo() {
        super.getIntentInfo()
        // A missing extra falls back to "", so the length check below skips tracking; only a
        // non-empty value is sent.
        val shortCuts: String? = intent.getStringExtra(SHORT_CUTS_ACTION)?:""
        if((shortCuts?.length?:0) >0){
            buryPoint.track("S_00000000000187", Pair.create("tag", shortCuts))
        }
    }

    override fun initView() {
        listRV = findViewById(R.id.rv_list)
        searchTV = findViewById(R.id.vSearchTV)
        notify_badge = findViewById(R.id.bar6_fuc0_budge)
        backIV = findViewById(R.id.vBackIV)
        filterView = findViewById(R.id.ll_filter)
        searchLL = findViewById(R.id.vSearchLL)
        shadowView = findViewById(R.id.vShadowView)
        refreshLayoutVoice = findViewById(R.id.sl_refresh)
        headerRV = findViewById(R.id.rv_head)
        contentFrame = findViewById(R.id.fl_list_content)
        app_bar_layout = findViewById<AppBarLayout>(R.id.vAppBarLayout)

        // The state view is only bound when the list frame exists in the layout.
        contentFrame?.let { stateView = StateView.bind(it) }

        initPresenter()
        // This is the first presenter() call, which creates the presenter; each recycler view is
        // handed over only if it was found.
        headerRV?.let { presenter().initHeaderRecyclerView(it) }
        listRV?.let { presenter().initListRecyclerView(it) }
        presenter().initFilterTab1()
        // The offset is 0 when the app bar is fully expanded and negative while collapsing (e.g.
        // -40), so refresh is only possible with the header fully open.
        app_bar_layout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            refreshLayoutVoice?.isEnabled = verticalOffset >= 0
        })

        // Page goes back to 1 and lastId is cleared before getList, so the first page is fetched
        // again instead of the next one. Unlike onFirstVisible, this also reloads the filter tab
        // and messages, but not the hot brands.
        refreshLayoutVoice?.setOnRefreshListener {
            presenter().getRequestModel().page = 1
            presenter().getRequestModel().lastId = null
            presenter().queryQuickAccessList()
            presenter().zipGetHeaderInfo()
            presenter().getFilterTab()
            presenter().getList()
            presenter().getBannerList()
            presenter().getMsg()
            buryPoint.track("S_00000000000104")
        }

        // Paired with removeListener in onDestroy; each push goes through notifyCallback to the
        // badge.
        HomeMessageManager.getInstance().addListener(notifyCallback)

    }

    override fun initPresenter() {
    }

    /**
     * All presenter access goes through the lazy, so any caller creates it on first use.
     */
    private fun presenter():UsedMotorPresenter{
        return presenterLazy.value
    }

    override fun initListener() {
        // Search click, condition changes and scroll-to-top handling are wired by the presenter,
        // each only if its view exists.
        searchLL?.let { presenter().initSearchClick(it) }
        presenter().initConditionChanged()
        listRV?.let { presenter().initScrollToTop(it) }
        scrollToTopIV?.let { presenter().initScrollToTopClick(it) }

        val publishTV = findViewById<View>(R.id.ll_publish_um)
        publishTV.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                /*埋点*/
                buryPoint.track("A_ERSC0307003052")

                // Starts the publish flow with this activity, its fragment manager and the page
                // code.
                UsedMotorPublishProcess(UsedMotorPublishConfig(this@UsedMotorIndexActivity,
                        this@UsedMotorIndexActivity,
                        supportFragmentManager,
                        "P_10307")).start()
            }

        })

        findViewById<View>(R.id.tvUMOrder).setOnClickListener {
            MotorLogManager.track("A_ERSC0307002096", Pair.create("tag", "顶部"))
            // The order page opens only after the login check passes.
            CheckableJobs.getInstance()
                    .next(HasLoginCheckJob(this, true))
                    .onAllCheckLegal {
                        WebActivityStarter.startMineUsedMotorOrder(this)
                    }.start()
        }

    }

    /**
     * Shows or hides the refresh spinner on the presenter's request.
     */
    override fun setRefreshState(refreshState:Boolean) {
        refreshLayoutVoice?.isRefreshing = refreshState
    }

    /*这里就知道全局筛选的状态*/
    override fun openDraw(dataSet: ConditionsDataSet) {
        // The passed data set is not read; the filter screen gets the presenter's current
        // conditions and recommended brands, with orderType and 1.
        MCarportFilterActivity.actionStart(context,
            1, orderType, presenter().conditions, presenter().recommendBrands)
    }

    override fun drawSetBrandList(dataList: UsedMotorDrawBrandVO2.Impl) {

    }

    override fun drawerReset() {

    }

    override fun initToolbar() {
        super.initToolbar()

        val backView: ImageView? = findViewById(R.id.vBackIV)
        // Back only finishes this activity.
        backView?.setOnClickListener {
            finish()
        }

        val rl_msg:View ?= findViewById(R.id.rl_msg)
        rl_msg?.setOnClickListener {
            // The badge is hidden as soon as the entry is tapped, before the login check runs.
            notify_badge?.invisible()
            buryPoint.track("A_ERSC0307001959")
            CheckableJobs.getInstance()
                    .next(HasLoginCheckJob(context, true))
                    .onAllCheckLegal {
                        FragmentContainerActivity.startNotify(context)
                    }.start()
        }
    }

    override fun appBarClose() {
        // Collapses the app bar at once, without animation.
        app_bar_layout?.setExpanded(false,false)
    }

    override fun setShadowVisible(visibility:Int) {
        shadowView?.visibility = visibility
    }

    override fun onResume() {
        super.onResume()
        presenter().onResume()
        // Messages are re-fetched on every resume, so the badge also catches up after returning
        // from other screens.
        presenter().getMsg()

    }

    override fun onPause() {
        // The presenter is paused before the framework pause.
        presenter().onPause()
        super.onPause()
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // The loading view is shown first, and the initial requests for every header and list
        // section follow.
        showLoadingView()
        presenter().queryQuickAccessList()
        presenter().zipGetHeaderInfo()
        presenter().onFirstVisible()
        presenter().getList()
        presenter().getBannerList()
        presenter().fetchHotBrands()
    }

    @Deprecated("官方废弃了")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are passed to the presenter after the framework has handled them.
        presenter().onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // The presenter is torn down and the message listener removed before super, so no later
        // push reaches this destroyed activity.
        presenter().onDestroy()
        HomeMessageManager.getInstance().removeListener(notifyCallback)
        UsedMotorForbiddenWords.onDestroy()
        super.onDestroy()
    }


    /**
     * Kept as a property so the same function instance is passed to addListener and
     * removeListener.
     */
    private val notifyCallback: (data: MessageNewEntity?) -> Unit = {    //实时广播方式
        displayNotifyCount(it)
    }


    /**
     * A null entity or badge state, or a false first value, hides the badge; otherwise it is shown
     * with the second value, and 99 is passed along with it.
     */
    fun displayNotifyCount(it: MessageNewEntity?) {
        val badgeState = it?.badgeState
        if (badgeState?.first == true) {
            notify_badge?.visible()
            notify_badge?.updateWithFriendlyMode(badgeState.second, 99)
        } else {
            notify_badge?.invisible()
        }
    }

}
