/*
 * Runs a nearby screen: a header RecyclerView of ad banners, nearby users, a store header and
 * agency rows sits above a tab pager of sub-fragments, inside a swipe-refresh layout and an
 * AppBarLayout. NearbyComposePresenter is created with this fragment as its view; it loads the
 * data and calls back displaySub, displayCity, setWeatherText, onBannerComplete and
 * onDataSetMounted. setupViews runs on first visibility, wires the listeners and EventBus, and
 * only then calls presenter.firstInit. A city picked in the chooser comes back through
 * onActivityResult, is saved and posted as CarPortCityChangeEvent, and onCityChangeSelect then
 * reapplies the location. The AppBarLayout offset controls the host's scroll hint and whether
 * pull-to-refresh is enabled, while composedBean, infos and selectedInfo carry state between the
 * callbacks.
 */
package com.ralrarix.motorfans.modules.home.near2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.ThreadUtil
import com.zenderen.base.LoadMoreSupport
import com.flyco.tablayout.MotorSlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.android.material.appbar.AppBarLayout
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.activity.bean.ActivitiesListEntity2
import com.ralrarix.motorfans.api.forum.bean.zone.ZoneInfo
import com.ralrarix.motorfans.business.ad.vh.AdBannerConfig
import com.ralrarix.motorfans.business.ad.vh.AdBannerListItemInteract
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVHCreator
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVO2
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.cars.CarPortCityChangeEvent
import com.ralrarix.motorfans.cars.MotorAgencyListActivity
import com.ralrarix.motorfans.cars.adapter.MotorAgencyVO2
import com.ralrarix.motorfans.cars.adapter.MotorStoreVH2
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.ui.appbarlayout.AbsAppBarLayoutScrollChangedListener
import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil
import com.ralrarix.motorfans.common.utils.UiUtil
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.cityShow
import com.ralrarix.motorfans.common.utils.getEndIndex
import com.ralrarix.motorfans.entity.base.LocationCache
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.map.BeforeMapSearchPeopleActivity
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.address.ChooseProvinceActivity
import com.ralrarix.motorfans.modules.address.mvp.ChooseProvincePresenter
import com.ralrarix.motorfans.modules.address.vovh.ChoosePCIntentConfig
import com.ralrarix.motorfans.modules.agency.Helper
import com.ralrarix.motorfans.modules.agency.drive.BookTestDriverModelActivity
import com.ralrarix.motorfans.modules.carbarn.compare.pool.ButtonTabAdapter
import com.ralrarix.motorfans.modules.carbarn.hot.NoScrollHorizontallyViewPager
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.binding.setLayoutHeight
import com.ralrarix.motorfans.modules.home.HomeBaseFragment
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.ralrarix.motorfans.modules.index.feed.AbsFeedChannelFragment
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.bean.IndexSearchResult
import com.ralrarix.motorfans.modules.zone.detail.nearby.NearbyMotoFriendActivity
import com.ralrarix.motorfans.ui.widget.FixedSwipeRefreshLayout
import com.ralrarix.motorfans.util.getAgencyPhone
import com.ralrarix.motorfans.util.point.SwitchCityPointReport
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.ITrackedPager
import osp.leobert.android.tracker.pager.TrackedPager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import youth.lee.ssp.SSPCore
import kotlin.math.max

/**
 * 附近页面
 */
@TrackedPager(
    pagerPoint = "P_10402",
    autoReport = true,
    whenFragment = TrackedPager.FragmentStrategy.REPLACE_ACTIVITY
)
/**
 * Implements Contract.View so the presenter can push data and UI changes into it, and
 * ITrackedPager.FragmentInViewPager so the page-tracking annotation above applies while it sits
 * inside a pager.
 */
class NearbyComposeFragment: AbsFeedChannelFragment(), Contract.View,
    ITrackedPager.FragmentInViewPager {

    /**
     * CITY_REQUEST_CODE tags the city chooser launch, and onActivityResult only acts on results
     * carrying this code.
     */
    companion object{
        fun newInstance(): HomeBaseFragment = NearbyComposeFragment()
        const val CITY_REQUEST_CODE = 200
    }

    override var rvContent: RecyclerView? = null
    private var appBarLayout: AppBarLayout? = null
    private var viewPager: NoScrollHorizontallyViewPager? = null
    private var tabLayout: MotorSlidingTabLayout? = null
    private var cityText: TextView? = null
    private var weatherText: TextView? = null
    private var headerBg: View? = null
    private var headerBg2: View? = null

    override var ptr: SwipeRefreshLayout? = null

    /**
     * Remembers the tab the user picked, so displaySub can select it again after it rebuilds the
     * pager. It is null until the first displaySub, which sets it to momentInfo.
     */
    private var selectedInfo: Adapter.Info? = null
    private var cityChangePending = false

    override var loadMoreSupport: LoadMoreSupport?=null

    private var needHelpViewStateWhenRefresh2: Boolean = false
    override val needHelpViewStateWhenRefresh: Boolean
        get() = needHelpViewStateWhenRefresh2

    private var needRelated2ScrollHint2: Boolean = false
    override val needRelated2ScrollHint: Boolean
        get() = needRelated2ScrollHint2

    /**
     * Latest first-page bundle from the presenter. displaySub replaces a null bean with an empty
     * ComposedBean, so the firstPageOf getters below never dereference a null bundle.
     */
    var composedBean: Contract.ComposedBean = Contract.ComposedBean()

    /**
     * Shows the name after formatCity, so a null name gives null text.
     */
    override fun displayCity(cityName: String?) {
        cityText?.text = formatCity(cityName)
    }

    override fun setWeatherText(iconRes: Int, weatherText: String) {
        // Skipped when the fragment has no context; otherwise the icon is drawn to the left of the
        // weather text.
        context?.let {
            this.weatherText?.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(it, iconRes),
                null,
                null,
                null
            )
            this.weatherText?.text = weatherText
        }
    }

    override fun displaySub(bean: Contract.ComposedBean?) {
        composedBean = bean ?: Contract.ComposedBean()

        // 初始化视图
        infos = ArrayList<Adapter.Info>()
        dismissLoading()
        if (bean!=null) {

            // Only the moments tab is added here.
            infos.add(momentInfo)
            val adapter = Adapter(childFragmentManager, infos)
            viewPager?.adapter = adapter
            // Keeps every tab's page alive off screen. With the single moments tab the limit is 1.
            viewPager?.offscreenPageLimit = adapter.count
            tabLayout?.setViewPager(viewPager)
        }
        // Keeps the earlier selection across refreshes and falls back to the moments tab the first
        // time.
        selectedInfo = selectedInfo ?: momentInfo
        // Tab selection goes through ThreadUtil.runOnUiThread so the tab layout is changed from
        // the UI thread after setViewPager.
        ThreadUtil.runOnUiThread { selectCurrentTab() }
    }

    /**
     * Stops the refresh spinner and tells the host the content is no longer scrolled. It is called
     * both when data arrives and through the Contract.
     */
    override fun dismissLoading() {
        ptr?.isRefreshing = false
        host?.onContentViewScrolledReset()
    }

    /**
     * Expands the header at once, with no animation, so refreshDelayed starts 100 ms later from
     * the top. Any exception is only logged.
     */
    override fun executeRefresh() {
        super.executeRefresh()
        try {
            appBarLayout?.setExpanded(true, false)
            appBarLayout?.postDelayed({ refreshDelayed() }, 100)
        } catch (ex: Exception) {
            L.e(ex)
        }
    }

    /**
     * After the base class decorates the root, the StateView is bound to the stub inside it, so
     * loading, empty and error states show within this layout.
     */
    override fun decorRootView(rootView: View?): View? {
        return super.decorRootView(rootView)
            ?.apply { stateView = StateView.bind(findViewById<ViewGroup>(R.id.state_view_stub)) }
    }

    override fun ifRefreshAll(): Boolean {
        return presenter.ifRefreshAll()
    }

    /**
     * Uses the same 100 dp threshold as appBarOffsetListener. onResume calls it so the host's hint
     * matches the current offset after returning to the page. For example, if getDp(100) is 300,
     * an offset of -320 reports scrolled enough and -200 reports reset.
     */
    private fun updateScrollHint() {
        val appbarOffset = appBarOffsetListener.verticalOffset
        if (Math.abs(appbarOffset) > getDp(100)) {
            host?.onContentViewScrolledEnough()
        } else {
            host?.onContentViewScrolledReset()
        }
    }

    override fun selectedLocation(): LocationCache = presenter.getLocation()

    /**
     * Returns the view's lifecycle rather than the fragment's, so presenter work tied to it ends
     * when the view is destroyed.
     */
    override fun getLifecycleOwner(): LifecycleOwner = viewLifecycleOwner

    /**
     * Hands the whole cached first-page bundle to the presenter or to sub-fragments.
     */
    override fun firstPageOfAll(): Contract.ComposedBean = composedBean

    override fun setContentViewId(): Int {
        return R.layout.app_fg_nearby_composed
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    /**
     * Binds every view by id. It must run before setupViews, because setupViews only reaches views
     * through these nullable fields.
     */
    override fun initView() {
        ptr = UiUtil.bindView<SwipeRefreshLayout>(rootView, R.id.nearby_swipe)
        rvContent = UiUtil.bindView(rootView, R.id.nearby_header_rv)

        appBarLayout = UiUtil.bindView(rootView, R.id.nearby_header)
        viewPager = UiUtil.bindView(rootView, R.id.nearby_vp)
        tabLayout = UiUtil.bindView(rootView, R.id.nearby_tab)
        cityText = UiUtil.bindView(rootView, R.id.tv_city)
        weatherText = UiUtil.bindView(rootView, R.id.tv_weather)
        headerBg = UiUtil.bindView(rootView, R.id.nearby_header_bg)
        headerBg2 = UiUtil.bindView(rootView, R.id.nearby_header_bg2)
    }

    /**
     * All wiring and the first load wait until the fragment first becomes visible.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        setupViews()
    }

    private fun setupViews() {
        // Swiping between pages is turned off, so pages change only through the tab layout.
        viewPager?.setAllowUserScrollable(false)

        val tabAdapter = ButtonTabAdapter()
        tabLayout?.setTabViewAdapter(tabAdapter)

        // The spinner shows at once because presenter.firstInit starts loading at the end of
        // setupViews. On a FixedSwipeRefreshLayout the horizontal-slop check is also turned on.
        ptr?.run {
            if (this is FixedSwipeRefreshLayout) {
                this.enableXSlopCheck = true
            }
            isRefreshing = true
        }

        // The header RecyclerView is handed to the presenter's ad presenter together with the
        // presenter's data set.
        rvContent?.let {
            presenter.getAdPresenter().bindRecyclerView(it, presenter.getDataSet())
        }
        appBarLayout?.addOnOffsetChangedListener(appBarOffsetListener)

        ptr?.run { setOnRefreshListener { onPullRefresh() } }
        cityText?.setOnClickListener { openCityChooser(it)}
        tabLayout?.run {
            setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    // Stores the picked Info, logs a separate event for the activities tab than
                    // for other tabs, collapses the header with animation, and enables only the
                    // selected tab's text view while disabling the rest.
                    selectedInfo = infos.getOrNull(position)
                    if(selectedInfo?.fg is NearbySubFragment.NearbyActivitiesFg){
                        MotorLogManager.track("A_10402003219")
                    }else{
                        MotorLogManager.track("A_10402002344", Pair("tag",infos.getOrNull(position)?.title))
                    }
                    appBarLayout?.setExpanded(false, true)
                    // Errors from one tab view are logged and the loop moves on to the next tab.
                    val container = getTabsContainer()
                    if (container != null) {
                        val count = container.childCount
                        for (i in 0 until count) {
                            try {
                                val v =
                                    tabAdapter.findTabTextView(container.getChildAt(i))
                                v?.isEnabled = (i == position)
                            } catch (ex: Exception) {
                                L.e(ex)
                                ex.printStackTrace()
                            }
                        }
                    }
                }

                // Reselecting a tab collapses the header again without logging.
                override fun onTabReselect(position: Int) {
                    selectedInfo = infos.getOrNull(position)
                    appBarLayout?.setExpanded(false, true)
                }
            })
        }

        // Registration is guarded because EventBus throws when the same subscriber registers
        // twice.
        with(EventBus.getDefault()) {
            if (!isRegistered(this@NearbyComposeFragment)) {
                register(this@NearbyComposeFragment)
            }
        }
        // Called last, so when the presenter's callbacks run, the RecyclerView is bound and the
        // listeners are in place.
        presenter.firstInit()

    }

    /**
     * A pull refresh reloads the whole composed page through the presenter.
     */
    private fun onPullRefresh() {
        presenter.refreshNearbyCompose()
    }

    @Deprecated("Deprecated use Contract")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only handles a successful CITY_REQUEST_CODE result with data. The analysed Pair holds
        // the province first and the city second. A city with the same name as the current one
        // changes nothing. A new city is reported, saved to the carport cache and posted as
        // CarPortCityChangeEvent, which onCityChangeSelect receives. Results with other request
        // codes are not passed to super.
        var storeResponse = false
        if (requestCode == CITY_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            val result = ChooseProvincePresenter.ResultAnalysis.analysis(data)
            if (null != result && !TextUtils.equals(
                    result.second.name,
                    selectedLocation().cityName
                )
            ) {
                val originCityName = selectedLocation().cityName
                SwitchCityPointReport("P_10402",originCityName,result.second.name,result.second.topSelectType).report()
                BusinessLocationManager.SingleHolder.instance.saveCarportCache(
                    result.first,
                    result.second
                )
                EventBus.getDefault().post(CarPortCityChangeEvent(result.first, result.second))
            }
            storeResponse = true
        }
        if (storeResponse) {
            super.onActivityResult(requestCode, resultCode, data)
            return
        }
    }

    /**
     * Unregisters from EventBus and destroys the presenter before the base view is torn down, so
     * no event or presenter callback reaches views that are being destroyed.
     */
    override fun onDestroyView() {
        with(EventBus.getDefault()) {
            if (isRegistered(this@NearbyComposeFragment)) {
                unregister(this@NearbyComposeFragment)
            }
        }
        presenter.onDestroy()
        super.onDestroyView()
    }

    /**
     * Runs on the main thread. It resets the selection to the moments tab, then waits until the
     * fragment is resumed, for example once the chooser activity closes, before it reloads the
     * banners and applies the new province and city.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCityChangeSelect(event: CarPortCityChangeEvent) {
        selectedInfo = momentInfo
        lifecycleScope.launchWhenResumed {
            presenter.fetchNearbyBannerData()
            BusinessLocationManager.SingleHolder.instance.carportBusiness.apply {
                setData(event.province, event.city, 1)
                presenter.applyLocation(this)
            }
            cityChangePending = false
        }
    }

    /**
     * Syncs the host's scroll hint and reports this page to SSPCore under the id P_10402.
     */
    override fun onResume() {
        super.onResume()
        updateScrollHint()
        requireActivity().run {
            SSPCore.instance.fragmentReplaceSub(
                this,
                listOf(Pair.create("page_id", "P_10402"))
            )
        }
    }

    /**
     * Sets the two header backgrounds to fit the banner. When the banner section has items they
     * are 256 dp and 115 dp, and without items they shrink to 116 dp and 80 dp.
     */
    override fun onBannerComplete() {
        if (presenter.getBannerSection().dataCount > 0) {
            setLayoutHeight(headerBg2, getDp(256))
            setLayoutHeight(headerBg, getDp(115))
        } else {
            setLayoutHeight(headerBg2, getDp(116))
            setLayoutHeight(headerBg, getDp(80))
        }
    }

    /**
     * 用于填充数据集
     */
    override fun onDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>) {

        //将VO与VH联系起来

        val adBannerConfig = AdBannerConfig()
        // Each list gives four dp values for the banner's padding and margins, and pagerMargin is
        // converted from 6 dp to pixels.
        adBannerConfig.paddingList = listOf(0, 10, 0, 10)
        adBannerConfig.marginList = listOf(14, 0, 14, 0)
        adBannerConfig.pagerMargin = Utility.dip2px(6f)
        val adInteract = object : AdBannerListItemInteract.Impl() {
            override fun onSingleBannerClick(context: Context?, bean: AdInfoBean?) {
                super.onSingleBannerClick(context, bean)
                MotorLogManager.track(
                    "A_10402002340",
                    Pair("reality_type", bean?.linkTypeDetail),
                    Pair("reality_id", bean?.linkUrl)
                )
            }
        }
        // Every registerDVRelation maps a VO class to the ViewHolder creator used to show it in
        // the header list.
        dataSet.registerDVRelation(AdBannerListVO2.Impl::class.java, AdBannerListVHCreator(adInteract, adBannerConfig,this))
        //用户
        val userInteract = object: NearbyUserItemInteract {
            // Reads a per-user flag keyed by uid, which defaults to false. A logged-in user (uid >
            // 0) who has not set the flag first sees BeforeMapSearchPeopleActivity at the selected
            // location. Anyone else, for example uid 0, goes straight to NearbyMotoFriendActivity.
            override fun navigate2NearByActivity() {
                MotorLogManager.track("A_10402002341")
                context?.let {
                    val sp = SharePrefrenceUtil.getInstance()
                    val userInfo = IUserInfoHolder.userInfo
                    val isShowNext: Boolean = sp.read("never_display_lbs_notify_" + userInfo.uid,false);
                    if (!isShowNext && userInfo.uid > 0) {
                        BeforeMapSearchPeopleActivity.newInstance(
                            it,
                            selectedLocation().latLng
                        );
                    } else {
                        NearbyMotoFriendActivity.newInstance(it)
                    }
                }
            }
        }

        dataSet.registerDVRelation(
            NearbyUserVO2.Impl::class.java,
            NearbyUserVHCreator(userInteract,BuryPointContextWrapper.createDefault(), this)
        )

        val storeInteract = object :NearbyStoreHeaderItemInteract{
            // Opens the agency list for the selected province, city and coordinates, with the
            // title fixed to the given text.
            override fun onMoreClicked() {
                MotorLogManager.track("A_10402002342")
                context?.let {
                    MotorAgencyListActivity.actionStartMainWithLocationInfo(it,
                        selectedLocation().province,  selectedLocation().cityName,
                        selectedLocation().latLng, false, "优质经销商"
                    )
                }
            }
        }
        dataSet.registerDVRelation(
            NearbyStoreHeaderVO2.Impl::class.java,
            NearbyStoreHeaderVHCreator(storeInteract, BuryPointContextWrapper.createDefault())
        )

        //店铺

        val storeItemInteract = object :MotorStoreVH2.ItemInteractV2.Impl() {

            // The click is logged with an empty shop_id when the data or its agency has none.
            override fun onWeChatClick(context: Context?, data: MotorAgencyVO2?) {
                super.onWeChatClick(context, data)
                val shopId = data?.asAgency()?.shopId?.toString() ?: ""
                MotorLogManager.track(
                    "A_10402003097",
                    Pair.create("shop_id", shopId)
                )

            }

            // Logging is wrapped in try so a failure in asAgency does not stop the flow. Booking
            // starts only after every check in the job chain, here the login check, passes.
            override fun onTrailRunClick(context: Context, data: MotorAgencyVO2) {
                //试乘试驾
                try {
                    MotorLogManager.track("A_10402002918",
                        Pair.create("shop_id",data.asAgency().shopId.toString()))
                } catch (ex: Exception) {
                    L.e(ex)
                }
              CheckableJobs.getInstance()
                  .next(HasLoginCheckJob(context,true))
                  .onAllCheckLegal(CheckableJobs.OnAllCheckLegalListener {
                  startBookTestDrive(context, data)
              }).start()
            }

            // The shop_id and activity url are logged with empty fallbacks. The web page opens
            // only when data is non-null.
            override fun onActivityClick(context: Context?, data: MotorAgencyVO2?, url: String?) {
                try {
                    var shopId = data?.asAgency()?.shopId?.toString() ?: ""
                    MotorLogManager.track("A_10402002917",
                        Pair.create("shop_id",shopId),
                        Pair.create("activity_id",url ?: ""))
                } catch (ex: Exception) {
                    L.e(ex)
                }
                data?.let { WebActivityStarter.startAgencyActivity(context, url, it.shopId.toString())  }
            }
            // Needs an activity context for the phone lookup and does nothing without one. The
            // subscription returned by getAgencyPhone is handed to the presenter through
            // addDisposable.
            override fun onPhoneClick(context: Context?, data: MotorAgencyVO2?) {

                try {
                    var shopId = data?.asAgency()?.shopId?.toString() ?: ""
                    MotorLogManager.track("A_10402002919",
                        Pair.create("shop_id",shopId))
                } catch (ex: Exception) {
                    L.e(ex)
                }
                data?.let {
                    val activityContext = ApplicationContext.getActivityContext(context)
                    if (activityContext != null) {
                        getAgencyPhone(activityContext ,it.shopId,
                            { presenter.addDisposable(it) },
                            {})
                    }
                }
            }
            // Logs the row's shop id and passes the click to Helper when a context is present.
            override fun onItemClick(context: Context?, data: MotorAgencyVO2?) {
                var shopId = data?.shopId?.toString() ?: ""
                MotorLogManager.track("A_10402002343",
                    Pair.create("shop_id",shopId))

                context?.let { Helper.notifyAgencyItemClick(it, data) }

            }

            // The ViewHolder reads the city from the presenter's current location each time.
            override fun getCurrentCity(): String {
                return selectedLocation().cityName
            }

            // Follows the same path as onPhoneClick, logging under its own event id first.
            override fun getPrice(context: Context?, data: MotorAgencyVO2?) {
                try {
                    var shopId = data?.asAgency()?.shopId?.toString() ?: ""
                    MotorLogManager.track("A_10402002920", Pair.create("shop_id",shopId))
                } catch (ex: Exception) {
                    L.e(ex)
                }
                data?.let {
                    val activityContext = ApplicationContext.getActivityContext(context)
                    if (activityContext != null) {
                        getAgencyPhone(activityContext ,
                            it.shopId,
                            { presenter.addDisposable(it) },
                            {})
                    }
                }
            }
            private fun startBookTestDrive(context: Context, data: MotorAgencyVO2) {
                val agency = data.asAgency()
                BookTestDriverModelActivity.start(context, agency)
            }

        }

       // The agency row creator shows both the action buttons and the trial-run entry.
       val crt=  MotorStoreVH2.Creator(storeItemInteract).setShowAction(true).setShowTrialRun(true)

        dataSet.registerDVRelation(
            Agency::class.java,
            crt
        )

        // Pandora links the data set to the adapter, so changes in the presenter's sections reach
        // the list.
        val contentAdapter = RvAdapter2(dataSet);
        Pandora.bind2RecyclerViewAdapter( dataSet.dataSet, contentAdapter)

        rvContent?.run {
            setAdapter(contentAdapter)
            layoutManager = LinearLayoutManager (requireContext())
            // Item animations are switched off.
            itemAnimator = null
            // The predicate returns true for positions up to the shop section's start index and
            // for positions where position + 1 reaches getEndIndex(). For example, with start 3
            // and end 7, positions 0–3 and 6 onward return true, and only 4 and 5 return false.
            addItemDecoration(Divider.generalRvDividerM14(requireContext(), 1) { position ->
                return@generalRvDividerM14 position <= presenter.getShopSection().startIndex
                        || position + 1 >= presenter.getShopSection().getEndIndex()
            })
        }
    }

    /**
     * Created on first use with this fragment as its view. The first access, in setupViews,
     * happens after the views are bound.
     */
    private val presenter:Contract.Presenter by lazy { NearbyComposePresenter(this) }

    /**
     * dp100 is computed once when the listener is first used. The swipe refresh is enabled only
     * while the offset is at least -1, which means the header is fully expanded, so a pull does
     * not fight the header collapsing. Beyond 100 dp of offset the host is told the content is
     * scrolled enough.
     */
    private val appBarOffsetListener: AbsAppBarLayoutScrollChangedListener by lazy {
        object :AbsAppBarLayoutScrollChangedListener(){
            val dp100 = getDp(100)

            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                super.onOffsetChanged(appBarLayout, verticalOffset)
                try {
                    ptr?.isEnabled = verticalOffset >= -1
                    if (Math.abs(verticalOffset) > dp100) {
                        host?.onContentViewScrolledEnough()
                    } else {
                        host?.onContentViewScrolledReset()
                    }
                }catch (ex:Exception){
                    L.e(ex)
                }
            }
        }
    }

    /**
     * Each Info is created once per fragment instance. Rebuilt infos therefore hold the same Info
     * object, and because Info equality compares the fragment by identity, indexOf in
     * selectCurrentTab finds it.
     */
    private val momentInfo: Adapter.Info by lazy { Adapter.Info(NearbySubFragment.NearbyMomentsFg(), "动态") }
    private val storeInfo: Adapter.Info by lazy { Adapter.Info(NearbySubFragment.NearbyActivitiesFg(), "活动") }
    private val usedMotorInfo: Adapter.Info by lazy { Adapter.Info(NearbySubFragment.NearbyUsedMotorFg(), "二手车") }

    private var infos = ArrayList<Adapter.Info>()

    override fun firstPageOfUsedMotor(): IndexSearchResult? = composedBean.usedMotors

    override fun firstPageOfMoment(): ZoneInfo? = composedBean.zoneInfo

    override fun firstPageOfStore(): ActivitiesListEntity2? = composedBean.storeActivities

    override fun initPresenter() {

    }

    /**
     * An Info missing from infos gives -1, which is clamped to 0, so the first tab is selected.
     * The tab layout is moved without animation and then refreshed.
     */
    private fun selectCurrentTab() {
        if(selectedInfo!=null){
            val index = max(0, infos.indexOf(selectedInfo!!))
            tabLayout?.setCurrentTab(index, false)
            tabLayout?.onPageSelected(index)
            tabLayout?.notifyDataSetChanged()
        }
    }

    /**
     * Starts the province and city chooser for a result, using the normal city config. The answer
     * comes back through onActivityResult.
     */
    private fun openCityChooser(view: View?) {
        ChooseProvinceActivity.newInstance(
            this,
            CITY_REQUEST_CODE,
            ChoosePCIntentConfig().showNormalCityConfig()
        )
    }

    /**
     * Turns the swipe refresh back on, because the offset listener may have disabled it while the
     * header was collapsed, before it shows the spinner and reloads.
     */
    private fun refreshDelayed() {
        try {
            ptr?.run {
                isEnabled = true
                isRefreshing = true
            }
            presenter.refreshNearbyCompose()
            host?.onContentViewScrolledReset()
        } catch (ex: Exception) {
            L.e(ex)
        }
    }

    /**
     * A null name returns null, and a non-null name goes through cityShow with 6.
     */
    private fun formatCity(cityName: String?) = cityName?.cityShow(6)

    /**
     * Only the current page is resumed. getItemId is taken from the sub-fragment's hashCode, so a
     * new fragment object at the same position gets a new id, and FragmentPagerAdapter creates it
     * rather than reusing a cached fragment.
     */
    class Adapter(fm: FragmentManager, val data: List<Info>) :
        FragmentPagerAdapter(fm,  FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int = data.size
        override fun getItem(position: Int): Fragment {
            return data[position].fg
        }

        override fun getItemId(position: Int): Long {
            return data[position].fg.hashCode().toLong()
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return data[position].title
        }

        // A tab entry pairing a sub-fragment with its title. As a data class its equality depends
        // on both fields.
        data class Info(val fg: NearbySubFragment, val title: String) {
        }
    }

}
