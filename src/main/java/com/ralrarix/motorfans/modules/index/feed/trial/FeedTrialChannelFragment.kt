/*
 * Shows a trial feed channel: a header list (banner ads, state view, recommended trialers) inside
 * an app bar above a tabbed ViewPager of sub-feeds. initView finds the views and creates the
 * presenter. onFirstVisible wires the app bar listener, refreshes, builds the tabs, selects tab 0
 * and then sets visibleReady. executeRefresh reloads the header through the presenter and forwards
 * the refresh to currentSubPager. Login events arrive through EventBus, which is registered in
 * onCreate and unregistered in onDestroy, and the app bar offset decides whether pull-to-refresh
 * is enabled and which scroll hint the host receives.
 */
package com.ralrarix.motorfans.modules.index.feed.trial

import android.os.Bundle
import android.util.Pair
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.zenderen.android.log.L
import com.zenderen.base.LoadMoreSupport
import com.flyco.tablayout.MotorSlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.android.material.appbar.AppBarLayout
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.business.ad.vh.AdBannerConfig
import com.ralrarix.motorfans.business.ad.vh.AdBannerListItemInteract
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVHCreator
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVO2
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.ui.appbarlayout.AbsAppBarLayoutScrollChangedListener
import com.ralrarix.motorfans.event.LoginEvent
import com.ralrarix.motorfans.modules.carbarn.compare.pool.ButtonTabAdapter
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.index.feed.AbsFeedChannelFragment
import com.ralrarix.motorfans.modules.index.feed.trial.widgets.RTrialersItemInteract
import com.ralrarix.motorfans.modules.index.feed.trial.widgets.RTrialersVHCreator
import com.ralrarix.motorfans.modules.index.feed.trial.widgets.RTrialersVO2
import com.ralrarix.motorfans.modules.index.feed.trial.widgets.RecommendTrialerItemInteract
import com.ralrarix.motorfans.modules.index.feed.trial.widgets.RecommendTrialerVO2
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity
import com.ralrarix.motorfans.ui.widget.FixedSwipeRefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager
import kotlin.math.abs

/**
 * 动态-试驾-channel
 * */
@TrackedPager(pagerPoint = "P_10141",
    autoReport = true,
    whenFragment = TrackedPager.FragmentStrategy.REPLACE_ACTIVITY
)
class FeedTrialChannelFragment : AbsFeedChannelFragment(),
    TrialContract.View,
    TrialContract.Host {


    /**
     * Header list taken from R.id.header_rv in initView; onDataSetMounted gives it its layout
     * manager and adapter.
     */
    override var rvContent: RecyclerView? = null
    private var appBarLayout: AppBarLayout? = null
    override var ptr: SwipeRefreshLayout? = null
    var tabLayout: MotorSlidingTabLayout? = null
    var viewPager: ViewPager? = null

    /**
     * executeRefresh forwards each refresh to this page when it is non-null; no code in this class
     * assigns it.
     */
    override var currentSubPager: TrialContract.View? = null

    override val lifecycleOwner: LifecycleOwner
        get() = viewLifecycleOwner

    override val needRelated2ScrollHint: Boolean = false

    override val needHelpViewStateWhenRefresh: Boolean = false

    override var loadMoreSupport: LoadMoreSupport? = null

    /**
     * 逻辑控制类Presenter
     */
    var presenter: TrialContract.Presenter? = null

    /**
     * lifeCycle
     * @see AbsFeedChannelFragment.onFirstVisible
     */
    private var visibleReady = false

    override fun onFirstVisible() {
        super.onFirstVisible()
        // Stops the header list from dispatching nested scrolls, so the app bar's collapse is not
        // driven by scrolling inside this list.
        rvContent?.isNestedScrollingEnabled = false
        (ptr as? FixedSwipeRefreshLayout)?.enableXSlopCheck=true
        // Reading .value creates the lazy listener here, and dispatchScrollState later reads the
        // verticalOffset kept by this same instance.
        appBarLayout?.addOnOffsetChangedListener(appBarOffsetListener.value)
        // 初始化需要主动刷新一下内容
        executeRefresh()
        dispatchScrollState()

        // Each Info name becomes a tab title and is passed, together with its key, to
        // FeedTrialSubFragment.newInstance; the first tab has a null key.
        val subItems = arrayListOf(
            Info("最新", null),
            Info("街车", "8"),
            Info("跑车", "9"),
            Info("踏板", "3"),
            Info("复古", "13"),
            Info("巡航太子", "4"),
        )

        val adapter = SubPagerAdapter(childFragmentManager, subItems)
        viewPager?.apply {
            this.adapter=adapter
            // A limit of count-1 (5 for these six tabs) keeps every sub-fragment alive while the
            // pager is swiped; the !! cannot fail because the adapter was set on the line above.
            offscreenPageLimit=this.adapter!!.count-1
        }

        val subTabAdapter = ButtonTabAdapter()
        tabLayout?.setTabViewAdapter(subTabAdapter)
        tabLayout?.setViewPager(viewPager)
        // On selection, the tab name is logged and only the text view of the selected tab is
        // enabled; every other tab's text view is disabled.
        val tabSelectListener = object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                val item = subItems.getOrNull(position)
                MotorLogManager.getInstance().updateLog(
                    "A_10141002722",
                    Pair("tag", item?.name ?: ""))
                tabLayout?.apply {
                    tabsContainer?.also {
                        for (i in 0 until it.childCount) {
                            // Each child is handled in its own try, so an error on one tab view
                            // does not stop the remaining tabs from being updated.
                            try {
                                val view = it.getChildAt(i)
                                subTabAdapter.findTabTextView(view)?.apply {
                                    isEnabled = i == position
                                }
                            } catch (e: Exception) {
                                L.e(e)
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }

            override fun onTabReselect(position: Int) {

            }
        }

        tabLayout?.setOnTabSelectListener(tabSelectListener)

        // 开始时页面设为0
        tabSelectListener.onTabSelect(0)
        // The listener call above only logs and sets the enabled states; this call makes the tab
        // layout itself treat page 0 as selected.
        tabLayout?.apply {
            onPageSelected(0)
        }

        // Set last, so login events that arrive before the first refresh and tab setup have run
        // are ignored by onLoginEvent.
        visibleReady=true

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        // Before the first visibility, the initial executeRefresh has not yet fetched recommended
        // users, so nothing is fetched here.
        if(!visibleReady){
            return
        }
        val presenter1 = presenter
        presenter1?.fetchRecommendUser()
    }

    /**
     * Lazy, so the listener and its dp100 value are created only on the first .value read, after
     * the fragment has a context.
     */
    private val appBarOffsetListener: Lazy<AbsAppBarLayoutScrollChangedListener> = lazy{
        object :AbsAppBarLayoutScrollChangedListener(){
            val dp100=getDp(100)
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                super.onOffsetChanged(appBarLayout, verticalOffset)
                try {
                    // Pull-to-refresh works only when the app bar is fully expanded (offset 0) or
                    // off by at most 1px. At -40, for example, it is disabled so the downward
                    // swipe goes to the app bar instead.
                    ptr?.isEnabled = verticalOffset >= -1
                    // With dp100 at 300px, an offset of -301 reports scrolled-enough and -300
                    // reports reset, so each offset change sends one hint or the other.
                    if(abs(verticalOffset)>dp100){
                        host?.onContentViewScrolledEnough()
                    }else{
                        host?.onContentViewScrolledReset()
                    }
                } catch (e: Exception) {
                    L.e(e)
                }
            }
        }
    }

    private fun dispatchScrollState(){
        // Uses the last offset the listener saw, so the host gets the hint that fits this channel
        // without waiting for a new offset change.
        if(abs(appBarOffsetListener.value.verticalOffset)>getDp(100)){
            host?.onContentViewScrolledEnough()
        }else{
            host?.onContentViewScrolledReset()
        }
    }

    /**
     * Sends the hint again each time the channel becomes visible, because another channel may have
     * changed the host's state in the meantime.
     */
    override fun onNormalVisible() {
        super.onNormalVisible()
        dispatchScrollState()
    }

    /**
     * 填充数据集--注册ViewModel的绑定关系
     * @param dataSet 被填充的数据集
     */
    override fun onDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>) {
        /**
         * Banner
         */
        dataSet.registerDVRelation(AdBannerListVO2.Impl::class.java,
            AdBannerListVHCreator(
                AdBannerListItemInteract.Impl(),AdBannerConfig.defaultValue(),this)
        )
        /**
         * 异常状态
         */
        dataSet.registerDVRelation(StateViewVO2.Impl::class.java,
            StateViewVH2.Creator2(-1,getDp(450))
        )
        /**
         * 推荐试车人
         */
        dataSet.registerDVRelation(RTrialersVO2.Impl::class.java,
            RTrialersVHCreator(
                object : RTrialersItemInteract {
                    override val userItemInteract: RecommendTrialerItemInteract =
                        object : RecommendTrialerItemInteract{
                            override fun onUserClicked(vo: RecommendTrialerVO2) {
                                // The click is dropped when the fragment has no context; otherwise
                                // the author's profile opens with the author id and 1.
                                context?.also {
                                    UserBio2Activity.startActivity(it,vo.authorEntity.autherid,1)
                                }
                            }
                        }
                },
                BuryPointContextWrapper.createDefault())
        )

        /**
         * 默认关联
         */
        val adapter = RvAdapter2(dataSet)
        rvContent?.apply {
            layoutManager = LinearLayoutManager(requireContext())
        }
        // Without an item animator, items that change after a refresh are redrawn in place with no
        // change animation.
        rvContent?.itemAnimator=null
        rvContent?.adapter = adapter
        /**
         * 默认绑定Adapter
         * @see Pandora.bind2RecyclerViewAdapter
         */
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
    }


    override fun initView() {
        rvContent = rootView?.findViewById<RecyclerView>(R.id.header_rv)
        appBarLayout = rootView?.findViewById<AppBarLayout>(R.id.trial_fg_header)
        ptr = rootView?.findViewById<FixedSwipeRefreshLayout>(R.id.ptr)
        tabLayout = rootView?.findViewById<MotorSlidingTabLayout>(R.id.tab_layout)
        viewPager = rootView?.findViewById<ViewPager>(R.id.viewpager)
        // The presenter is created right after the views are found, so later calls such as
        // executeRefresh and onLoginEvent can reach it.
        initPresenter()

    }


    /** 需要复写该方法实例化相应的presenter */
    override fun initPresenter() {
        presenter = Presenter(this).apply {
            listenLoginEvent()
        }
    }

    override fun initListener() {
        // A pull runs the same full refresh as the first visibility: header data and the current
        // sub-page.
        ptr?.setOnRefreshListener {
            executeRefresh()
        }
    }

    override fun initData() {

    }

    override fun executeRefresh() {
        super.executeRefresh()
        // Expands the app bar with no animation, which brings the offset back to 0, so enabling
        // ptr on the next line matches what the offset listener would allow.
        appBarLayout?.setExpanded(true,false)
        ptr?.isEnabled=true
        // Called before the new fetches, so whatever it disposes is handled before the banner and
        // recommended users are requested again.
        presenter?.disposeAllApiRequest()
        presenter?.fetchBanner()
        presenter?.fetchRecommendUser()
        currentSubPager?.executeRefresh()
    }

    override fun onDestroy() {
        EventBus.getDefault().apply {
            // Guarded so that unregistering happens only when a matching register took place in
            // onCreate.
            if(isRegistered(this@FeedTrialChannelFragment)){
                unregister(this@FeedTrialChannelFragment)
            }
        }

        /**
         * presenter 断绝关系
         */
        presenter?.onDestroy()
        // The presenter is released before the base class tears down the fragment.
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().apply {
            // EventBus throws if the same subscriber is registered twice, so the check keeps a
            // repeated onCreate call from failing.
            if(!isRegistered(this@FeedTrialChannelFragment)){
                register(this@FeedTrialChannelFragment)
            }
        }
    }

    override fun setContentViewId(): Int {
        return R.layout.app_fg_channel_trial
    }


    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the shown sub-fragment is resumed; the
     * others kept alive by offscreenPageLimit stay at most started.
     */
    @Deprecated("使用ViewPager2")
    class SubPagerAdapter(val fm: FragmentManager,
                          val data: List<Info>)
        : FragmentPagerAdapter(fm,FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){

        override fun getItem(position: Int): Fragment {
            // A position outside data falls back to an Info with empty name and key instead of
            // throwing.
            val info = data.getOrNull(position)?:Info("","")
            return FeedTrialSubFragment.newInstance(info.name, info.key)
        }

        override fun getCount(): Int {
            return data.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return data.getOrNull(position)?.name?:""
        }
    }

    /**
     * Tab descriptor: name is both the tab title and the first argument to the sub-fragment, and
     * key may be null.
     */
    class Info(val name: String, val key: String?)
}
