/*
 * Runs the used-motorcycle search screen: a result list with sort, location, brand, price and
 * more-conditions filter tabs, a row of removable condition chips, hot-filter suggestions, and a
 * recommendation feed that takes over when the search results run out. Each filter writes either
 * into the presenter's conditions data set or its request model. A condition change triggers
 * resetAndReload and fetchHotFilters, and the presenter answers through the
 * displaysearchDetailInfo, displayRecommDetailInfo and load callbacks, which fill data sets bound
 * to the RecyclerViews. The shared feedMode field decides whether load-more and retry continue the
 * search feed or the recommendation feed, and the request model's page and lastId track paging.
 * loadMoreSupport is a lateinit assigned only in onDataSetMounted, so that callback has to run
 * before initListener or any display, load or sort callback touches it.
 */
package com.ralrarix.motorfans.modules.usedmotor.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.ArrayMap
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrDataHandler
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.LocationPermissionErrorItemInteract
import com.ralrarix.motorfans.common.base.adapter.vh.LocationPermissionErrorVHCreator
import com.ralrarix.motorfans.common.base.adapter.vh.LocationPermissionErrorVO2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.utils.cityShow
import com.ralrarix.motorfans.common.utils.invisible
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhSearchConditionsBinding
import com.ralrarix.motorfans.entity.base.BrandEntity
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.login.interceptor.RouterJumpInterceptor
import com.ralrarix.motorfans.modules.address.ChooseProvinceActivity
import com.ralrarix.motorfans.modules.address.mvp.ChooseProvincePresenter
import com.ralrarix.motorfans.modules.address.vovh.ChoosePCIntentConfig
import com.ralrarix.motorfans.modules.base.FragmentContainerActivity
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandChooseActivity
import com.ralrarix.motorfans.modules.carbarn.filter.MCarportFilterActivity
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition
import com.ralrarix.motorfans.modules.carbarn.pick.popup.PopupFilterRbItemVO
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.ralrarix.motorfans.modules.home.HomeMessageManager
import com.ralrarix.motorfans.modules.home.bean.MessageNewEntity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.ScrollController
import com.ralrarix.motorfans.modules.usedmotor.UMLocationConfig
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorDetailActivity2
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorForbiddenWords
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorPublishProcess
import com.ralrarix.motorfans.modules.usedmotor.bean.FilterItem
import com.ralrarix.motorfans.modules.usedmotor.bean.IndexHotSearchResult
import com.ralrarix.motorfans.modules.usedmotor.bean.UserMotorSearchEntity
import com.ralrarix.motorfans.modules.usedmotor.index.UsedMotorHotFilterPresenter
import com.ralrarix.motorfans.modules.usedmotor.index.UsedMotorIndexHeaderDataSet
import com.ralrarix.motorfans.modules.usedmotor.index.event.ExchangeUsedMotorCityEvent
import com.ralrarix.motorfans.modules.usedmotor.index.view.FilterTabSortPopup
import com.ralrarix.motorfans.modules.usedmotor.index.view.UsedMotorFilterTabView
import com.ralrarix.motorfans.modules.usedmotor.index.view.UsedMotorFirstSortPopup
import com.ralrarix.motorfans.modules.usedmotor.index.view.UsedMotorPricePopupWin
import com.ralrarix.motorfans.modules.usedmotor.index.view.UsedMotorYearAndDistancePopupWin
import com.ralrarix.motorfans.modules.usedmotor.publish.UsedMotorPublishConfig
import com.ralrarix.motorfans.modules.usedmotor.search.present.UmSearchContract
import com.ralrarix.motorfans.modules.usedmotor.search.present.UsedMotorSearchPresenter
import com.ralrarix.motorfans.modules.usedmotor.search.widget.SearchConditionsItemInteract
import com.ralrarix.motorfans.modules.usedmotor.search.widget.SearchConditionsVHCreator
import com.ralrarix.motorfans.modules.usedmotor.search.widget.SearchConditionsVO2
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UmSearchConditions
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UserSearchRecommendCityVHCreator
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UserSearchRecommendCityVO2
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UserSecondSeachItemItemInteract
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UserSecondSeachItemVHCreator
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UserSecondSeachItemVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexHotBrandVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexHotCarVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexHotFilterRvItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexHotFilterRvVHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexHotFilterRvVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexHotGoodTypeVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexHotPriceVO2
import com.ralrarix.motorfans.util.JsonUtils
import com.ralrarix.motorfans.util.SoftInputUtil
import com.ralrarix.motorfans.util.point.SwitchCityPointReport
import com.ralrarix.motorfans.view.HomeNumBadge
import com.milero.log.time.TimeDataManager
import com.sankuai.waimai.router.annotation.RouterUri
import com.sankuai.waimai.router.common.DefaultUriRequest
import org.greenrobot.eventbus.EventBus
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.PagerChainTracker
import osp.leobert.android.tracker.pager.TrackedPager
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashSet

/**
 * 搜索页
 */
@RouterUri(path = ["/used-list"], exported = true,
        interceptors = [RouterJumpInterceptor::class, UmSearchRouterInterceptor::class])
/**
 * Reachable through the "/used-list" route after RouterJumpInterceptor and
 * UmSearchRouterInterceptor have run. With autoReport off, page tracking goes through the nested
 * P_10315 page, which startPageTracking assigns to dummyPage and onResume forwards to.
 */
@TrackedPager(pagerPoint = "UsedMotorSearchActivity", autoReport = false, ignore = true)
class UsedMotorSearchActivity : CommonActivity(),
        UmSearchContract.View {

    /**
     * The FILTER_TAB_TYPE values are tab positions, zero-based. setupFilterTabs maps the first to
     * fifth tab clicks onto them in this order, and onFilterTabClick and onWindowFocusChanged use
     * them to pick the action.
     */
    companion object {
        const val FILTER_TAB_TYPE_SORT = 0
        const val FILTER_TAB_TYPE_LOCATION = 1
        const val FILTER_TAB_TYPE_BRAND = 2
        const val FILTER_TAB_TYPE_PRICE = 3
        const val FILTER_TAB_TYPE_MORE_CONDITION = 4

        /**
         * Values for brandChooseMode. onFilterTabClick only ever sets 0 (the popup value), and
         * onActivityResult applies a chosen brand only when the mode is not TAG_BRAND_FROM_DRAW.
         */
        const val TAG_BRAND_FROM_POPUP = 0

        const val TAG_BRAND_FROM_DRAW = 1

        /**
         * Starts the search for a keyword. When allCountry is true, disposeExtras clears the owner
         * city, province and excluded city and resets UMLocationConfig, so the search spans the
         * whole country.
         */
        fun newInstanceAllCountry(context: Context, keyword: String, allCountry: Boolean) {
            val intent = Intent(context, UsedMotorSearchActivity::class.java)
            intent.putExtra("keyword", keyword)
            intent.putExtra("EXT_BOOL_ALL_COUNTRY", allCountry)
            context.startActivity(intent)
        }

        /**
         * disposeExtras copies city and province into the request model and uses the city as
         * excludeCityName. The location tab shows the city, or the province when the city is
         * blank.
         */
        fun newInstanceWithCityProvince(context: Context, keyword: String, city: String,
                                        province: String) {
            val intent = Intent(context, UsedMotorSearchActivity::class.java)
            intent.putExtra("keyword", keyword)
            intent.putExtra("ownerCity", city)
            intent.putExtra("ownerProvince", province)
            context.startActivity(intent)
        }

        /**
         * Passes only the keyword, so the location stays whatever the request model already holds.
         * If that is blank, the location tab falls back to "全国".
         */
        fun newInstancesecond(context: Context, keyword: String) {
            val intent = Intent(context, UsedMotorSearchActivity::class.java)
            intent.putExtra("keyword", keyword)
            context.startActivity(intent)
        }

        /**
         * The tracked page used for this screen's page-chain reporting. One instance is held in
         * trackedPage.
         */
        @TrackedPager(pagerPoint = "P_10315")
        class P_10315 : PagerChainTracker.Companion.DummyPage()
    }

    /**
     * Stays null until startPageTracking points it at trackedPage. onResume forwards to it through
     * a safe call.
     */
    private var dummyPage: PagerChainTracker.Companion.DummyPage? = null

    private val trackedPage = Companion.P_10315()

    private var cancelIcon: AppCompatImageView? = null
    private var shadowView: View? = null

    /**
     * Acts as a button rather than an editor: initListener makes a click open
     * UmSearchMiddlePageActivity, and disposeExtras writes the incoming keyword into it.
     */
    private var searchInput: TextView? = null
    // top
    private var topContentList: RecyclerView? = null
    /**
     * Main list. It holds the condition chips, hot filters, the location-permission row, search
     * results and the recommendation feed, all served by one wrapped data set.
     */
    private var resultList: RecyclerView? = null
    // filter tab view
    private var filterTabView: UsedMotorFilterTabView? = null
    /**
     * Clicking it hides the badge and, once the login check passes, opens the notification page.
     */
    private var notifyText: TextView? = null

    /**
     * Assigned in onDataSetMounted. Its reachBottomListener.THRESHOLD is 30 for the search feed
     * and 3 for the recommendation feed.
     */
    private lateinit var loadMoreSupport: LoadMoreSupport

    private var scrollTopButton: ImageView? = null

    /**
     * Shown or hidden by displayNotifyCount, which is fed by homeMessageCallback from
     * HomeMessageManager.
     */
    private var messageBadge: HomeNumBadge? = null

    private var pricePopup: UsedMotorPricePopupWin? = null
    /**
     * The price range the price popup opens with. It is set by a hot price item click, by
     * applyMoreConditions, by the callback in disposeExtras and through PricePopupSelectAction. It
     * is cleared when a price chip (group 2) is removed, when the popup is cancelled, and when
     * more-conditions results are applied.
     */
    internal var selectedPriceCondition: RangeCondition? = null

    private var sortPopup: UsedMotorFirstSortPopup? = null
    private var yearDistancePopup: UsedMotorYearAndDistancePopupWin? = null

    /**
     * Built in onDataSetMounted only if resultList exists. It records clicks on search items and,
     * through its handler, fills in their impression data.
     */
    private var ctrPresenter: CtrRecyclerPresenter? = null

    /**
     * Created in initView around the presenter's hot-filter data set. fetchHotFilters chooses
     * which of its lists to load.
     */
    private var hotFilterPresenter: UsedMotorHotFilterPresenter? = null

    /**
     * Passed to presenter requests and to the load-more error footer, so a retry continues
     * whichever feed feedMode names.
     */
    private val retryClickListener = object : OnRetryClickListener {
        override fun onRetryClick() {
            // feedMode selects which feed a retry or load-more continues. 1 means the search results
            // (searchUsedMotors). Any other value, which displayRecommDetailInfo sets to 2, means
            // the recommendation feed.
            if (feedMode == 1) {
                presenter.searchUsedMotors()
            } else {
                presenter.fetchRecommendUsedMotors(this)
            }
        }

        // Lets the retry owner set the page to reload by writing it straight into the request
        // model.
        override fun setPage(page: Int) {
            presenter.getRequestModel().page = page
        }
    }

    /**
     * currentCity also feeds the CTR area name, getAreaLevel and the from-city of
     * SwitchCityPointReport. The tab label is the name passed through cityShow(3), and the tab
     * color is reset against the "全国" option list.
     */
    private fun setCurrentCity(currentCity: String) {
        this.currentCity = currentCity
        filterTabView?.displayTabAsArrowDown(FILTER_TAB_TYPE_LOCATION, currentCity.cityShow(3))
        filterTabView?.updateTabColorToNormal(FILTER_TAB_TYPE_LOCATION,
                listOf("全国"))
    }

    override fun butterKnife2FindViewById() {
        super.butterKnife2FindViewById()
        scrollTopButton = findViewById(R.id.iv_scroll_top)
    }

    /**
     * Binds the state view to the state_conl container inside the decorated root, which is where
     * the base class shows loading and error states.
     */
    override fun decorRootView(rootView: View?): View {
        return super.decorRootView(rootView).apply {
            stateView = StateView.bind(this.findViewById<ViewGroup>(R.id.state_conl))
        }
    }

    /**
     * Receives whether the search has another page. If it does, the page advances and the footer
     * stops loading. If not, the page is reset to 1 and the recommendation feed starts from its
     * first page with retryClickListener. That recommendation call is what later sets feedMode to
     * 2 in displayRecommDetailInfo.
     */
    override fun dispatchHaveNextPage(result: Boolean) {
        if (result) {
            presenter.getRequestModel().page++
            loadMoreSupport.endLoadMore()
        } else {
            presenter.getRequestModel().page = 1
            presenter.fetchRecommendUsedMotors(retryClickListener)
        }
    }

    /**
     * badgeState is a pair: first says whether to show the badge and second is the count, which is
     * handed to updateWithFriendlyMode with 99. The early return skips the final hide. The badge
     * ends up invisible when the entity or its badgeState is null, when first is false, or when
     * the badge view is absent.
     */
    fun displayNotifyCount(messageNewEntity: MessageNewEntity?) {
        messageNewEntity?.badgeState?.let {
            if (it.first) {
                messageBadge?.visible()
                messageBadge?.let { badge ->
                    badge.updateWithFriendlyMode(it.second, 99)
                    return
                }
            }
        }
        messageBadge?.invisible()
    }

    /**
     * Switches the screen to the recommendation feed: feedMode becomes 2, so load-more and retry
     * call fetchRecommendUsedMotors, and the footer triggers earlier (threshold 3). On page 1 with
     * at least one item, setData replaces the recommendation set with a single title row before
     * the items are appended. Later pages only append. Items are built with type 1, so clicks on
     * them go through the "/used-car-detail" route.
     */
    override fun displayRecommDetailInfo(dto: UserMotorSearchEntity, type: Int) {
        loadMoreSupport.reachBottomListener.THRESHOLD = 3
        feedMode = 2

        // The changes are grouped between startTransaction and endTransactionSilently and then
        // published by one explicit notifyChanged, so the adapter gets one refresh per response.
        presenter.getDataSet().startTransaction()

        // 显示二手车title
        if ((dto.listData?.size ?: 0) > 0 && presenter.getRequestModel().page == 1) {
            presenter.getRecommendDataSet().setData(arrayListOf(UserSearchRecommendCityVO2.Impl()))
        }

        // 显示二手车列表
        presenter.getRecommendDataSet().addAll(dto.listData!!.map {
            UserSecondSeachItemVO2.Impl(it, 1, true)
        })

        presenter.getDataSet().endTransactionSilently()
        presenter.getDataSet().notifyChanged()
    }

    /**
     * Appends search results as type 0 items, so clicks on them open UsedMotorDetailActivity2. On
     * page 1 it first clears the normal results and the location-permission error row, so a fresh
     * search replaces the old list, and afterwards it scrolls back to the top. The page number is
     * not advanced here. onLoadSuccess or dispatchHaveNextPage do that.
     */
    override fun displaysearchDetailInfo(dto: UserMotorSearchEntity) {
        loadMoreSupport.reachBottomListener.THRESHOLD = 30
        presenter.getDataSet().startTransaction()
        if (presenter.getRequestModel().page == 1) {
            presenter.getNormalDataSet().clearAllData()
            presenter.getLocationPermissionErrorDataSet().clearAllData()
        }
        presenter.getNormalDataSet().addAll(dto.listData!!.map {
            UserSecondSeachItemVO2.Impl(it, 0, true)
        })
        presenter.getDataSet().endTransactionSilently()
        presenter.getDataSet().notifyChanged()

        if (presenter.getRequestModel().page == 1) {
            resultList?.scrollToPosition(0)
        }
    }

    /**
     * Runs the time point first, then builds the tabs from the presenter's tab list, loads header
     * data, and finally applies the intent extras. disposeExtras is what starts the first search
     * or condition load.
     */
    override fun initData(savedInstanceState: Bundle?) {
        TimeDataManager.getInstance().setTimePointData(context, "D_10315")
        setupFilterTabs(presenter.getTabList())
        loadHeaderData()
        disposeExtras()
    }

    /**
     * Wires the click handlers. The load-more listener here needs loadMoreSupport, so it depends
     * on onDataSetMounted having already run.
     */
    override fun initListener() {
        notifyText?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                MotorLogManager.track("A_ERSC0315003950")
                messageBadge?.invisible()
                MotorLogManager.track("A_ERSC0307001959")
                // The notification page opens only after HasLoginCheckJob passes. The badge is
                // hidden before that check.
                CheckableJobs.getInstance()
                        .next(HasLoginCheckJob(this@UsedMotorSearchActivity, true))
                        .onAllCheckLegal {
                            FragmentContainerActivity.startNotify(this@UsedMotorSearchActivity)
                        }
                        .start()
            }
        })
        searchInput?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // Opens the search middle page with an empty keyword and the shared
                // UMLocationConfig city and province, so that page starts from the location chosen
                // here.
                if (searchInput?.text.toString() == "搜索品牌车型") {
                    UmSearchMiddlePageActivity.newInstanceWithCityProvince(context, "",
                            UMLocationConfig.city, UMLocationConfig.province)
                } else {
                    UmSearchMiddlePageActivity.newInstanceWithCityProvince(context, "",
                            UMLocationConfig.city, UMLocationConfig.province)
                }
            }
        })
        cancelIcon?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                MotorLogManager.track("A_10308001712")
                finish()
            }
        })
        // Continues the feed selected by feedMode: 1 pages through the search, and any other value
        // pages through the recommendations.
        loadMoreSupport.setOnLoadMoreListener {
            if (feedMode == 1) {
                presenter.searchUsedMotors()
            } else {
                presenter.fetchRecommendUsedMotors(retryClickListener)
            }
        }

        resultList?.apply {
            // ScrollController reports through off2Page whether the list has scrolled away from
            // the first page, and that flag drives the visibility of the scroll-to-top button.
            ScrollController(this,
                    object : ScrollController.PageChangeListener {
                        override fun off2Page(off: Boolean) {
                            scrollTopButton?.setVisible(off)
                        }
                    })
        }

        scrollTopButton?.setOnClickListener {
            resultList?.smoothScrollToPosition(0)
        }

        findViewById<View>(R.id.tv_sell).setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                MotorLogManager.track("A_ERSC0315003193")
                // Starts the sell flow by building a publish config from this activity and its
                // fragment manager with page id "P_10308", then running UsedMotorPublishProcess.
                UsedMotorPublishConfig(this@UsedMotorSearchActivity,
                        this@UsedMotorSearchActivity, this@UsedMotorSearchActivity.supportFragmentManager, "P_10308")
                        .let { UsedMotorPublishProcess(it) }
                        .start()
            }
        })
    }

    /**
     * The hot brands come back through setRecommendBrands. They fill brandList, which the brand
     * chooser and the more-conditions screen receive.
     */
    override fun initPresenter() {
        presenter.fetchHotBrands()
    }

    /**
     * Finds the views, then creates the sort popup, asks for hot brands and starts page tracking.
     * Next it creates the hot-filter presenter and installs the condition listener. After that
     * listener is in place, every change to the conditions data set resets paging and searches
     * again, and the hot filters are refreshed after the reload on a change and before it on a
     * clear.
     */
    override fun initView() {
        cancelIcon = findViewById(R.id.idl_cancel)
        shadowView = findViewById(R.id.vShadowView)
        searchInput = findViewById(R.id.id_userml_search)

        topContentList = findViewById(R.id.rvTopContent)
        resultList = findViewById(R.id.user_searchlist_complete)
        // tab.
        filterTabView = findViewById(R.id.ll_filter)
        notifyText = findViewById(R.id.textNotify)
        messageBadge = findViewById(R.id.numBadge)

        initFilterTab1()
        initPresenter()
        startPageTracking()

        hotFilterPresenter = UsedMotorHotFilterPresenter(this.presenter.getHotFilterSet())
        presenter.getConditionsDataSet().changedListener = (object : ConditionsDataSet.OnConditionChangedListener {
            override fun onConditionChanged() {
                resetAndReload()
                fetchHotFilters()
            }

            override fun onConditionClear() {
                fetchHotFilters()
                resetAndReload()
            }
        })

        // homeMessageCallback is a property initialised at construction, so it exists before
        // initView runs. onDestroy removes the same instance.
        HomeMessageManager.getInstance().addListener(homeMessageCallback)

        findViewById<View>(R.id.tvUMOrder).setOnClickListener {
            MotorLogManager.track("A_ERSC0315004452")
            // The order page opens only after the login check passes.
            CheckableJobs.getInstance()
                    .next(HasLoginCheckJob(this@UsedMotorSearchActivity, true))
                    .onAllCheckLegal {
                        WebActivityStarter.startMineUsedMotorOrder(this@UsedMotorSearchActivity)
                    }
                    .start()
        }
    }

    /**
     * Builds the year and mileage popup once and reuses it afterwards. Its callback turns the
     * slider index pairs into description strings for tracking and into value ranges for
     * conditions. A range whose two ends are both null removes its condition group (1001 for
     * vehicle age, 26 for mileage) instead of adding one.
     */
    fun initYearAndDistancePop() {
        if (null == yearDistancePopup) {
            yearDistancePopup = UsedMotorYearAndDistancePopupWin(this)
            yearDistancePopup?.setOnDismissListener {
                shadowView?.visibility = View.GONE
                filterTabView?.displayTabAsArrowDown(FILTER_TAB_TYPE_PRICE)
            }
            yearDistancePopup?.callback = { year, distance ->
                val yearDesc = SearchSeekTransform.getYearDesc(year.first, year.second)
                val distanceDesc = SearchSeekTransform.getDistanceDesc(distance.first, distance.second)
                MotorLogManager.track("A_ERSC0315003951", Pair.create("age", yearDesc),
                        Pair.create("mileage", distanceDesc))

                val yearRange = SearchSeekTransform.indexToYear(year.first, year.second)
                if (yearRange.first == null && yearRange.second == null) {
                    // The year step passes false, so it does not notify. The mileage step that
                    // follows either removes with true or adds without the false flag, so it is
                    // the step that notifies.
                    presenter.getConditionsDataSet().removeConditionByGroupIndex(1001, false)
                } else {
                    presenter.getConditionsDataSet().addCondition(
                            RangeCondition.usedYear(yearRange.first, yearRange.second), false)
                }

                val distanceRange = SearchSeekTransform.indexToDistance(distance.first, distance.second)
                if (distanceRange.first == null && distanceRange.second == null) {
                    presenter.getConditionsDataSet().removeConditionByGroupIndex(26, true)
                } else {
                    presenter.getConditionsDataSet().addCondition(
                            RangeCondition.mileage("mileage", distanceRange.first, distanceRange.second))
                }
            }
        }
    }

    override fun obtainLifecycleOwner(): LifecycleOwner {
        return this@UsedMotorSearchActivity
    }

    /**
     * Returns at once when data is null, whatever the request code. The multi-pattern JSON extra
     * is parsed for every result, but only the brand-then-model branch uses it. A missing or blank
     * extra gives an empty list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) {
            return
        }

        val models: List<MotorStyleModelEntity> = data.getStringExtra("flag_result_multi_patten_json_str")?.let {
            if (it.isNotBlank()) {
                JsonUtils.jsonToList(it, MotorStyleModelEntity::class.java)
            } else {
                listOf()
            }
        } ?: listOf()

        when (requestCode) {
            // Request code 100 is the one openProvinceChooser launches with. Only RESULT_OK
            // reaches onCityResult, so on cancel awaitingCityResult stays true.
            100 -> {
                // 选择城市 结果
                if (resultCode == Activity.RESULT_OK) {
                    onCityResult(data)
                }
            }

            // Result of the chooser started by openBrandChooser. RESULT_OK with no entity means
            // the selection was cleared (the brand step allows "unlimited"), so brand (10), model
            // (24) and pattern (46) are all removed. Otherwise a returned entity rebuilds the
            // chain: old patterns go, the brand is added if its id is positive, and then either
            // the model plus the returned patterns are added or the model group is removed.
            BrandChooseActivity.Starter.CODE_REQ_CHOOSE_BRAND_THEN_MOTOR1 -> {
                val pEntity = BrandChooseActivity.Starter.parseResp(data)

                if (resultCode == Activity.RESULT_OK && pEntity == null) {
                    if (brandChooseMode == TAG_BRAND_FROM_DRAW) {
                        MotorStyleModelEntity().goodId = -1
                    } else {
                        presenter.getConditionsDataSet().let {
                            it.removeConditionByGroupIndex(10, true)
                            it.removeConditionByGroupIndex(24, true)
                            it.removeConditionByGroupIndex(46, true)
                        }
                    }

                } else {
                    if (brandChooseMode != TAG_BRAND_FROM_DRAW && pEntity != null) {

                        val brandId = pEntity.brandId ?: ""

                        // Tracks the brand id as sent, with "" when it is null, together with the
                        // model id as a string.
                        MotorLogManager.track("A_ERSC0315002249", Pair.create("brand_id", brandId), Pair.create("goods_id", pEntity.goodId.toString()))

                        presenter.getConditionsDataSet().let {
                            // Every step in this block passes false, and the
                            // notifyChangedWithListener call at the end fires once. For example,
                            // brandId "12" with goodId 0 adds brand 12, drops any model and
                            // pattern conditions, and triggers a single reload.
                            if (it.findConditionByGroup(46).isNotEmpty()) {
                                it.removeConditionByGroupIndex(46, false)
                            }

                            if (!TextUtils.isEmpty(pEntity.brandId) && pEntity.brandId.toInt() > 0) {
                                it.addCondition(IdCondition.brand(pEntity.brandId.toInt(), pEntity.brandName), false)
                            }

                            if (pEntity.goodId > 0) {
                                it.addCondition(IdCondition.carModel(pEntity.goodId, pEntity.goodName)
                                        , false)

                                // Each model parsed from the JSON extra becomes one pattern
                                // condition made from its carId and goodsCarName. These are added
                                // only when a model (goodId > 0) was chosen.
                                models.forEach { mses ->
                                    it.addCondition(IdCondition.pattenModel(mses.carId, mses.goodsCarName), false)
                                }
                            } else {
                                if (it.findConditionByGroup(24).isNotEmpty()) {
                                    it.removeConditionByGroupIndex(24, false)
                                }
                            }
                            it.notifyChangedWithListener()
                        }
                    }
                }
            }

            1001 -> {
                BrandChooseActivity.Starter.parseResp(data)
            }

            // Passes the parsed batch from the more-conditions screen to applyMoreConditions,
            // which replaces the whole condition set.
            10009 -> {
                applyMoreConditions(MCarportFilterActivity.parseResult(requestCode, resultCode, data))
            }

            // A positive goodId adds that model condition. Otherwise any model (24) and pattern
            // (46) conditions are removed, using the default notifying overloads.
            32554 -> {
                val pEntity = BrandChooseActivity.Starter.parseResp(data)
                if (brandChooseMode != TAG_BRAND_FROM_DRAW && pEntity != null) {
                    if (pEntity.goodId > 0) {
                        presenter.getConditionsDataSet().addCondition(IdCondition.carModel(pEntity.goodId, pEntity.goodName))
                    } else {
                        val models24 = presenter.getConditionsDataSet().findConditionByGroup(24)
                        if (models24 != null && models24.isNotEmpty()) {
                            presenter.getConditionsDataSet().removeConditionByGroupIndex(24)
                        }
                        val patterns = presenter.getConditionsDataSet().findConditionByGroup(46)
                        if (patterns != null && patterns.isNotEmpty()) {
                            presenter.getConditionsDataSet().removeConditionByGroupIndex(46)
                        }
                    }
                }
            }
        }
    }

    /**
     * Broadcasts the new location on EventBus, reloads through applyLocation, and then picks the
     * label. "全国" shows itself. A province with an empty city shows the province. A city name
     * containing "全" shows the province but is tracked with the city as tag2. Any other city shows
     * the city. onCityResult overwrites this label right afterwards.
     */
    override fun onCityChange(province: String, city: String) {
        EventBus.getDefault().post(ExchangeUsedMotorCityEvent(city, province))
        applyLocation(province, city)
        when {
            city == "全国" -> {
                setCurrentCity(city)
                MotorLogManager.track("A_ERSC0315002248", Pair.create("tag1", "全国"), Pair.create("tag2", "全国"))
            }
            !TextUtils.isEmpty(province) && TextUtils.isEmpty(city) -> {
                setCurrentCity(province)
                MotorLogManager.track("A_ERSC0315002248", Pair.create("tag1", province), Pair.create("tag2", province))
            }
            city.contains("全") -> {
                setCurrentCity(province)
                MotorLogManager.track("A_ERSC0315002248", Pair.create("tag1", province), Pair.create("tag2", city))
            }
            else -> {
                setCurrentCity(city)
                MotorLogManager.track("A_ERSC0315002248", Pair.create("tag1", province), Pair.create("tag2", city))
            }
        }
    }

    /**
     * Called with the main list's data set and the header data set. It builds the CTR presenter,
     * registers a view-holder creator for each item type, and attaches load-more and the adapters.
     * This is the only place loadMoreSupport is assigned.
     */
    override fun onDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>, datasetTop: UsedMotorIndexHeaderDataSet) {
        ctrPresenter = resultList?.let {
            CtrRecyclerPresenter(it, NormalCtrCollectListener(
                    DataSetMountedCtrAction(dataSet)
            ), "P_10315", "A_ERSC0307002225", lifecycle)
        }

        ctrPresenter?.appendCtrDataHandler(
                ArrayMap<Class<*>, CtrDataHandler<*>>().apply {
                    // Fills each search item's CTR record with the page id, the current sort
                    // label, the item's ids and context, the area level and name, and a position
                    // counted from the first search item.
                    this[UserSecondSeachItemVO2.Impl::class.java] = object : CtrDataHandler<UserSecondSeachItemVO2.Impl>() {
                        override fun handle(ctrBuilder: CtrBuilder, bean: UserSecondSeachItemVO2.Impl) {
                            ctrBuilder.apply {
                                setPageId("P_10315")
                                setTag(this@UsedMotorSearchActivity.tagName)
                                setRealityType("second_hand_car")
                                setRealityId(bean?.info?.id.toString())
                                setContext(bean?.info?.context)
                                setAreaLevel(this@UsedMotorSearchActivity.getAreaLevel())
                                setAreaName(this@UsedMotorSearchActivity.currentCity)
                                setGoodsId(bean?.info?.goodsId.toString())
                                setCarId(bean?.info?.carId.toString())
                                // 第一条二手车条目的位置
                                var start = 0
                                for ((index, item) in dataSet.dataSet.withIndex()) {
                                    if (item is UserSecondSeachItemVO2) {
                                        start = index
                                        break
                                    }
                                }
                                setLocation(dataSet.dataSet.indexOf(bean) - start)
                            }
                        }
                    }

                }
        )

        val phoneAdapter = RvAdapter2(dataSet)
        dataSet.registerDVRelation(StateViewVO2.Impl::class.java,
                StateViewVH2.Creator2(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // The location-permission error row hands its button click to the presenter's permission
        // flow.
        dataSet.registerDVRelation(LocationPermissionErrorVO2.Impl::class.java,
                LocationPermissionErrorVHCreator(object : LocationPermissionErrorItemInteract {
                    override fun onOpenLocationPermissionClick() {
                        presenter.processOpenLocationPermissionAction()
                    }
                }))

        // Each hot-filter pick adds a condition, which goes through the condition listener and so
        // reloads the list and fetches the next hot-filter level. A price pick also stores the
        // range so the price popup opens with it selected. Scroll events are ignored.
        dataSet.registerDVRelation(UsedMotorIndexHotFilterRvVO2.Impl::class.java,
                UsedMotorIndexHotFilterRvVHCreator(
                        object : UsedMotorIndexHotFilterRvItemInteract {
                            override fun handleRvScroll(newState: Int) {
                            }

                            override fun onBrandItemClick(vo: UsedMotorIndexHotBrandVO2) {
                                MotorLogManager.track("A_ERSC0307002747", Pair.create("tag", vo.getIdCondition().id.toString()),
                                        Pair.create("pageId", "P_10315"))
                                presenter.getConditionsDataSet().addCondition(vo.getIdCondition())
                            }

                            override fun onCarItemClick(vo: UsedMotorIndexHotCarVO2) {
                                MotorLogManager.track("A_ERSC0307002748", Pair.create("tag", vo.getCarModelEntity().goodId.toString()),
                                        Pair.create("pageId", "P_10315"))
                                presenter.getConditionsDataSet().addCondition(IdCondition.carModel(vo.getCarModelEntity().goodId, vo.getCarModelEntity().goodName))
                            }

                            override fun onPriceItemClick(vo: UsedMotorIndexHotPriceVO2) {
                                MotorLogManager.track("A_ERSC0307002745", Pair.create("tag", vo.rangeCondition.displayText),
                                        Pair.create("pageId", "P_10315"))
                                presenter.getConditionsDataSet().addCondition(vo.rangeCondition)
                                selectedPriceCondition = vo.rangeCondition
                            }

                            override fun onTypeItemClick(vo: UsedMotorIndexHotGoodTypeVO2) {
                                MotorLogManager.track("A_ERSC0307002746", Pair.create("tag", vo.idCondition.displayText),
                                        Pair.create("pageId", "P_10315"))
                                presenter.getConditionsDataSet().addCondition(vo.idCondition)
                            }
                        }, BuryPointContextWrapper.createDefault()))

        dataSet.registerDVRelation(UserSearchRecommendCityVO2.Impl::class.java,
                UserSearchRecommendCityVHCreator(UserSearchRecommendCityAction()))

        // The chip row removes conditions with a cascade: removing a brand (10) also drops models
        // (24) and patterns (46), and removing a model drops patterns. The cascaded removals pass
        // false, so the final removeCondition is the one that can notify. Removing a price chip
        // (group 2) also clears selectedPriceCondition.
        dataSet.registerDVRelation(SearchConditionsVO2.Impl::class.java,
                SearchConditionsVHCreator(object : SearchConditionsItemInteract {
                    override fun decor(binding: AppVhSearchConditionsBinding) {
                        val mc = UmSearchConditions(
                                this@UsedMotorSearchActivity,
                                this@UsedMotorSearchActivity.presenter.getConditionsDataSet(),
                                { _, item ->
                                    val condition = item as? BaseCondition
                                    if (condition != null) {
                                        MotorLogManager.track("A_ERSC0315002751")
                                        val conditionsDataSet = this@UsedMotorSearchActivity.presenter.getConditionsDataSet()
                                        // 移除品牌时一并移除车型和款型, 移除车型时一并移除款型
                                        if (10 == condition.groupIndex) {
                                            conditionsDataSet.removeConditionByGroupIndex(24, false)
                                            conditionsDataSet.removeConditionByGroupIndex(46, false)
                                        }
                                        if (24 == condition.groupIndex) {
                                            conditionsDataSet.removeConditionByGroupIndex(46, false)
                                        }
                                        if (2 == condition.groupIndex) {
                                            this@UsedMotorSearchActivity.selectedPriceCondition = null
                                        }
                                        conditionsDataSet.removeCondition(condition)
                                    }
                                },
                                ConditionsWidgetAction(this@UsedMotorSearchActivity),
                        )
                        // After the chips are merged into the binding's container, notifyChanged
                        // on the conditions set refreshes them with the current conditions.
                        mc.mergeInto(binding.container)
                        this@UsedMotorSearchActivity.presenter.getConditionsDataSet().notifyChanged()
                    }
                }))

        dataSet.registerDVRelation(UserSecondSeachItemVO2.Impl::class.java,
                UserSecondSeachItemVHCreator(object : UserSecondSeachItemItemInteract {

                    // Every click is first recorded by the CTR presenter. Type 0 (search results)
                    // opens UsedMotorDetailActivity2 with the id, an empty picture list and the
                    // CTR context. Type 1 (recommendations) goes through the "/used-car-detail"
                    // route. A null id becomes an empty string before it is converted.
                    override fun onSecondItemClick(searchItemVO2: UserSecondSeachItemVO2) {
                        ctrPresenter?.onCtrClick(searchItemVO2)
                        if (searchItemVO2.type() == 0) {
                            MotorLogManager.track("A_10315001748", Pair.create("id", searchItemVO2.Id().toString()))
                            val pictures = ArrayList<String>()

                            UsedMotorDetailActivity2.start(context, (searchItemVO2.Id() ?: "").toString(), "", pictures, searchItemVO2.ctrContext() ?: "")
                            MotorLogManager.track("A_ERSC0333001849", Pair.create("id", searchItemVO2.Id().toString()))
                        } else if (searchItemVO2.type() == 1) {
                            val uriRequest = DefaultUriRequest(context, "/used-car-detail")
                            uriRequest.putExtra("id", (searchItemVO2.Id() ?: "").toString())
                            uriRequest.start()
                            MotorLogManager.track("A_ERSC0315002267", Pair.create("id", (searchItemVO2.Id() ?: "").toString()))
                        }
                    }
                }))

        // Wraps the adapter in HeaderFooterAdapter so the load-more footer can sit under the rows.
        // The threshold starts at the search value of 30.
        loadMoreSupport = LoadMoreSupport.attachedTo(resultList).withAdapter(HeaderFooterAdapter(phoneAdapter))
        loadMoreSupport.reachBottomListener.THRESHOLD = 30

        resultList?.apply {
            adapter = loadMoreSupport.adapter
            // Item animations are turned off, probably so rows don't flicker when whole sections
            // are replaced.
            itemAnimator = null
            layoutManager = LinearLayoutManager(this@UsedMotorSearchActivity.context)
        }

        // This binding carries data set changes, such as the transactions in the display methods,
        // to the adapter.
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, phoneAdapter)
        // The predicate is true for the last position and for any position that is not a search
        // result, which separates consecutive result rows from the other kinds of row.
        resultList?.addItemDecoration(Divider.generalRvDividerPlus(context, 1, com.zennerel.emotofine.R.drawable.divider_list_f2f3f6) {
            it + 1 >= dataSet.count || dataSet.getDataByIndex(it) !is UserSecondSeachItemVO2
        })

        // The top list shows the header data set, which loadHeaderData fills with the banner and
        // quick-access entries or resets.
        topContentList?.apply {
            val adapter = RvAdapter2(datasetTop)
            Pandora.bind2RecyclerViewAdapter(datasetTop.dataSet, adapter)
            layoutManager = LinearLayoutManager(this@UsedMotorSearchActivity)
            setAdapter(adapter)
            itemAnimator = null
        }
    }

    /**
     * Releases the hot-filter presenter, removes the message listener registered in initView, and
     * disposes the presenter and the forbidden-word cache before the base class is destroyed.
     */
    override fun onDestroy() {
        hotFilterPresenter?.onDestroy()
        HomeMessageManager.getInstance().removeListener(homeMessageCallback)
        presenter.onDestroy()
        UsedMotorForbiddenWords.onDestroy()
        super.onDestroy()
    }

    /**
     * A successful search page advances the page number used by the next load-more.
     */
    override fun onLoadSuccess(page: Int, pageSize: Int, dataSize: Int) {
        presenter.getRequestModel().page++
    }

    /**
     * Shows the error footer. Tapping retry calls the given listener, usually retryClickListener.
     */
    override fun onLoadingFailure(listener: OnRetryClickListener?) {
        loadMoreSupport.showError(listener)
    }

    /**
     * A reused activity reloads header data and runs disposeExtras again, which resets paging and
     * searches or reapplies conditions.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        loadHeaderData()
        disposeExtras()
    }

    /**
     * The page advances whether or not the response had items. An empty page switches the footer
     * to no-more with false.
     */
    override fun onRecommendLoadSuccess(page: Int, pageSize: Int, dataSize: Int) {
        presenter.getRequestModel().page++
        if (dataSize > 0) {
            loadMoreSupport.endLoadMore()
        } else {
            loadMoreSupport.setNoMore(false)
        }
    }

    /**
     * Set when the location tab opens the chooser and cleared only in onCityResult, which runs on
     * RESULT_OK. While it is set, every resume restores the location tab's normal color.
     */
    private var awaitingCityResult = false

    override fun onResume() {
        super.onResume()
        dummyPage?.onResume()
        if (awaitingCityResult) {
            filterTabView?.updateTabColorToNormal(FILTER_TAB_TYPE_LOCATION,
                    listOf("全国"))
        }

        // Asks the presenter for message data on every resume.
        presenter.getMsg()
    }

    /**
     * One-shot flag. On the first focus change it opens the tab named by the
     * "extraClickFilterTabType" extra. Waiting for focus means the window is attached before a
     * popup is shown as a dropdown.
     */
    private var needsInitialFilter = true

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (needsInitialFilter) {
            needsInitialFilter = false
            val typeIndex = intent.getIntExtra("extraClickFilterTabType", -1)
            if (typeIndex >= 0) {
                // Location and brand open other screens, so their tab gets status 0. Sort, price
                // and more conditions get 1.
                filterTabView?.processUpdateTabSelectedStatusAction(typeIndex, if (typeIndex != FILTER_TAB_TYPE_LOCATION
                        && typeIndex != FILTER_TAB_TYPE_BRAND) 1 else 0)
                onFilterTabClick(typeIndex)
            }
        }
    }

    override fun resetLoadMore() {
        loadMoreSupport.reset()
    }

    /**
     * The tab view reports clicks by position, first through fifth, and each is forwarded with its
     * FILTER_TAB_TYPE constant. The generic onClick does nothing.
     */
    private fun setupFilterTabs(tabList: ArrayList<FilterItem>) {
        filterTabView?.setTabList(tabList)
        filterTabView?.setOnItemClickListener(object : UsedMotorFilterTabView.OnItemClickListener {
            override fun onClick() {
            }

            override fun onFirstItemClick() {
                onFilterTabClick(FILTER_TAB_TYPE_SORT)
            }

            override fun onFiveItemClick() {
                onFilterTabClick(FILTER_TAB_TYPE_MORE_CONDITION)
            }

            override fun onFourthItemClick() {
                onFilterTabClick(FILTER_TAB_TYPE_PRICE)
            }

            override fun onSecondItemClick() {
                onFilterTabClick(FILTER_TAB_TYPE_LOCATION)
            }

            override fun onThirdItemClick() {
                onFilterTabClick(FILTER_TAB_TYPE_BRAND)
            }
        })
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_usermotor_search
    }

    /**
     * Keeps only results of type 1 and turns each into a BrandEntity, with brandId 0 when it is
     * missing. The list is appended to and never cleared in this class, so each call adds to what
     * earlier calls put there.
     */
    override fun setRecommendBrands(data: ArrayList<IndexHotSearchResult>) {
        data.forEach { result ->
            if (1 == result.type?.toInt()) {
                BrandEntity().apply {
                    brandId = result.brandId ?: 0
                    brandName = result.brandName
                    brandLogo = result.brandLogo
                    brandList.add(this)
                }
            }
        }

    }

    /**
     * The current sort label. It is sent as the CTR tag and replaced by the sort popup's showName
     * whenever a sort is chosen.
     */
    var tagName: String = "智能排序"

    /**
     * 1 means the search feed and 2 means the recommendation feed. Every path that starts a new
     * search sets it back to 1, and only displayRecommDetailInfo sets 2.
     */
    var feedMode = 1

    var type = HashMap<String, String>()
    private val brandList = ArrayList<BrandEntity>()

    private var brandChooseMode = TAG_BRAND_FROM_POPUP
    /**
     * Created on first access and bound to this view. Most callbacks in this class go through it.
     */
    internal val presenter by lazy {
        UsedMotorSearchPresenter(this)
    }

    /**
     * Builds a brand, then model, then pattern chooser. The brand step uses brandList, keeps the
     * chooser open on cancel and allows an unlimited choice. The model step allows all, unlimited,
     * search and stopped-sale models. The pattern step is flagged for this business. The answer
     * comes back to onActivityResult with CODE_REQ_CHOOSE_BRAND_THEN_MOTOR1.
     */
    private fun openBrandChooser() {
        val brandConfig = MotorChooseConfig.BrandChooseConfig.newBuilder()
                .withAction(null)
                .withReplaceIndex(0)
                .withFinishOnCancel(false)
                .withEnable(true)
                .withEnableAll(false)
                .withUnlimited(true)
                .withBrandsList(brandList)
                .withFrom("二手车列表")
                .withNotEnableSearchEdit(true)
                .withEnableManual(true).build()
        val modelConfig = MotorChooseConfig.ModelChooseConfig.newBuilder()
                .withEnable(true)
                .withEnableFilter(true)
                .withEnableAll(true)
                .withModelSearch(true)
                .withUnLimit(true)
                .withSupportStopSale(true)
                .withModelSearchStr("搜索车型")
                .withSupportStopSale(true).build()
        val pattenConfig = MotorChooseConfig.PatternChooseConfig.newBuilder()
                .withEnable(true)
                .build()

        pattenConfig.isUM = true

        pattenConfig.businessName = "二手车列表"
        val chooseConfig = MotorChooseConfig(brandConfig, modelConfig, pattenConfig)
        BrandChooseActivity.Starter.start(context, null,
                BrandChooseActivity.Starter.CODE_REQ_CHOOSE_BRAND_THEN_MOTOR1, chooseConfig)
    }

    /**
     * Creates the price popup once. Dismissing it hides the shadow and resets the tab arrow.
     * Cancel clears the stored range and removes the price group (2) through the notifying
     * overload, which triggers a reload. A selection is handed to PricePopupSelectAction, after
     * which the popup is closed.
     */
    private fun initPricePopWindow() {
        if (null == pricePopup) {
            pricePopup = UsedMotorPricePopupWin(context)
            pricePopup?.setFilterTipsStr("不限价格")
            pricePopup?.setOnDismissListener {
                shadowView?.visibility = View.GONE
                filterTabView?.displayTabAsArrowDown(FILTER_TAB_TYPE_PRICE)
            }
            pricePopup?.setOnPriceChangedListener(object : UsedMotorPricePopupWin.OnPriceChangedListener {
                override fun onCancel(popupWindow: PopupWindow, canceled: PopupFilterRbItemVO?) {
                    selectedPriceCondition = null
                    filterTabView?.displayTabAsArrowDown(FILTER_TAB_TYPE_PRICE)
                    presenter.getConditionsDataSet().removeConditionByGroupIndex(2)
                    MotorLogManager.track("A_ERSC0315002250", Pair.create("tag", "不限"))
                    popupWindow.dismiss()
                }

                override fun onSelect(popupWindow: PopupWindow, old: PopupFilterRbItemVO?, now: PopupFilterRbItemVO) {
                    now.accept(PricePopupSelectAction(this@UsedMotorSearchActivity))
                    popupWindow.dismiss()
                }
            })
        }
    }

    /**
     * Hides the keyboard and opens the province/city chooser with request code 100, so the result
     * lands in onCityResult.
     */
    private fun openProvinceChooser() {
        SoftInputUtil.hideSoftInput(searchInput)
        ChooseProvinceActivity.newInstance(this, 100, ChoosePCIntentConfig().showNormalProvinceCity())
    }

    /**
     * The sort popup is created once here. On a selection it stores the label, updates the tab,
     * and restarts paging (page 1, lastId cleared) under the new order. It then resets the footer,
     * returns to the search feed and searches.
     */
    private fun initFilterTab1() {
        sortPopup = UsedMotorFirstSortPopup(this)
        sortPopup?.callBack = callBack@{
            MotorLogManager.track("A_10315001749", Pair.create("tag", it.showName))
            tagName = it.showName
            filterTabView?.displayTabAsArrowDown(FILTER_TAB_TYPE_SORT, UsedMotorFirstSortPopup.getShortName(it.sortBy))
            val requestModel = presenter.getRequestModel()
            requestModel.page = 1
            requestModel.lastId = null

            presenter.setOrderFilterBySortSelect(it.sortBy)

            loadMoreSupport.reset()
            feedMode = 1
            showLoadingDialog()
            presenter.searchUsedMotors()
        }
        sortPopup?.setOnDismissListener {
            filterTabView?.updateTabColorToNormal(FILTER_TAB_TYPE_SORT, UsedMotorFirstSortPopup.uiNormalText)
            shadowView?.visibility = View.GONE
        }
    }

    /**
     * 加载头部数据
     * ad and quickAccess.
     */
    private fun loadHeaderData() {
        // The "likeUmIndex" extra chooses between loading the banner and quick-access entries and
        // resetting the top list.
        if (intent.getBooleanExtra("likeUmIndex", false)) {
            presenter.queryADBanner()
            presenter.queryQuickAccessList()
        } else {
            presenter.resetTopRV()
        }
    }

    /*
        筛选条件变更后,重置价格筛选、列表刷新等
     */
    private fun resetAndReload() {
        showLoadingDialog()
        resetPriceFilter()
        resetSearch()
    }

    /**
     * Sort and price show dropdown popups with the shadow view. Location and brand open chooser
     * screens whose results come back through onActivityResult. More conditions opens the batch
     * filter with the current conditions and brandList.
     */
    private fun onFilterTabClick(type: Int) {
        when (type) {
            FILTER_TAB_TYPE_SORT -> {
                sortPopup?.showAsDropDown(filterTabView, presenter.getRequestModel().getFilterSort())
                shadowView?.visibility = View.VISIBLE
                MotorLogManager.track("A_10315001749")
            }
            FILTER_TAB_TYPE_LOCATION -> {
                awaitingCityResult = true
                openProvinceChooser()
                MotorLogManager.track("A_ERSC0315002248")
            }
            FILTER_TAB_TYPE_BRAND -> {
                openBrandChooser()
                // The result arrives asynchronously, so setting the mode after the launch still
                // takes effect before onActivityResult reads it.
                brandChooseMode = 0
                filterTabView?.displayTabAsArrowDown(FILTER_TAB_TYPE_BRAND)
                MotorLogManager.track("A_ERSC0315002249")
            }
            FILTER_TAB_TYPE_PRICE -> {
                initPricePopWindow()
                pricePopup?.showAsDropDown(filterTabView, selectedPriceCondition)
                shadowView?.visibility = View.VISIBLE
                MotorLogManager.track("A_ERSC0315002250")
            }
            FILTER_TAB_TYPE_MORE_CONDITION -> {
                MCarportFilterActivity.actionStart(context, 1, "1", presenter.getConditions(), brandList)
                MotorLogManager.track("A_ERSC0307004437", Pair.create("pageId", "P_10315"))
            }
        }
    }

    /*
        城市选择完毕后, 处理逻辑
    */
    private var currentCity: String? = null
    /**
     * Clears the pending flag and returns if the result can't be analysed. The switch is reported
     * from the old currentCity to the leader's all-city track name or, failing that, to the
     * follower's name. A blank leader name stops the method after that report.
     */
    private fun onCityResult(data: Intent) {
        awaitingCityResult = false
        val result = ChooseProvincePresenter.ResultAnalysis.analysis(data)
                ?: return

        val leader = result.first!!
        val follower = result.second

        val trackFrom = currentCity ?: ""
        val trackTo = if (!TextUtils.isEmpty(leader.allCityTrackName)) {
            leader.allCityTrackName
        } else {
            follower?.name ?: ""
        }

        SwitchCityPointReport("P_10315", trackFrom,
                trackTo, follower?.topSelectType
                ?: "").report()

        val leaderName = leader.name
        if (leaderName == null || leaderName.isBlank()) {
            return
        }

        // An all-city leader gives the province alone with an empty second value. A named follower
        // gives the leader's province plus the follower. Otherwise only the leader's name is used.
        var popTwo = ""
        val popOne = if (leader.isAllCity) {
            leader.cityProvinceName ?: ""
        } else {
            val followerName = follower?.name
            if (followerName != null && followerName.isNotBlank()) {
                popTwo = followerName
                leader.cityProvinceName ?: ""
            } else {
                leader.name ?: ""
            }
        }

        // The shared location is updated first, so onCityChange receives the config's normalized
        // province and city. The label is then replaced by the config's own display string.
        with(UMLocationConfig) {
            this.update(popOne, popTwo, true)
            this@UsedMotorSearchActivity.onCityChange(this.province, this.city)
            this@UsedMotorSearchActivity.setCurrentCity(this.obtainUMShowLocationStr())
        }
    }

    /*
        批量筛选,页面回填
     */
    private fun applyMoreConditions(it: ArrayList<BaseCondition>) {
        // The batch replaces the current set. Clearing and each add skip notification, and one
        // notifyChangedWithListener at the end triggers a single reload.
        presenter.getConditionsDataSet()?.clearDataUnNotifyChanged()
        selectedPriceCondition = null
        it.forEach { baseCondition ->
            if (2 == baseCondition.groupIndex) {
                // A price condition that is not a RangeCondition leaves selectedPriceCondition
                // null and adds nothing. A range with both ends null removes the price group
                // instead.
                val r: RangeCondition? = (baseCondition as? RangeCondition)
                selectedPriceCondition = r

                if (r != null) {
                    if (r.getMin() == null && r.getMax() == null) {
                        presenter.getConditionsDataSet().removeConditionByGroupIndex(2, false)
                    } else {
                        presenter.getConditionsDataSet().addCondition(r, false)
                    }
                }
            } else {
                presenter.getConditionsDataSet().addCondition(baseCondition, false)
            }
        }
        presenter.getConditionsDataSet().notifyChangedWithListener()

        processMoreConditionsScreeningTrackAction(it)

        MotorLogManager.track("A_ERSC0307001879")
    }

    /**
     * Builds one tracking event from the batch. Groups 0, 1002, 3, 4 and 29 each become one pair
     * of comma-joined keys. Pattern keys (46) and feature texts (1003) are collected and appended
     * as single pairs after the loop. Price and mileage are reported only when the request model
     * holds a bound. For example, two pattern conditions with keys "a" and "b" produce one pair
     * with the value "a,b".
     */
    private fun processMoreConditionsScreeningTrackAction(it: ArrayList<BaseCondition>) {
        val requestModel = presenter.getRequestModel()
        val conditionList: ArrayList<Pair<String, String>> = ArrayList()
        var ckeyParm = ""
        var tagParm = ""

        //车辆类型
        val groupIds1 = it.filter { b -> b.groupIndex == 0 }
        if (groupIds1.isNotEmpty()) {
            conditionList.add(Pair.create("车辆类型",
                    groupIds1.joinToString(",") { b ->
                        (b as IdCondition).getKey()
                    }))
        }

        //过户次数
        val groupIds3 = it.filter { b -> b.groupIndex == 1002 }
        if (groupIds3.isNotEmpty()) {
            conditionList.add(Pair.create("过户次数",
                    groupIds3.joinToString(",") { b ->
                        (b as RangeCondition).getKey()
                    }))
        }

        //排量
        val groupIds4 = it.filter { b -> b.groupIndex == 3 }
        if (groupIds4.isNotEmpty()) {
            conditionList.add(Pair.create("排量",
                    groupIds4.joinToString(",") { b ->
                        (b as RangeCondition).getKey()
                    }))
        }

        //缸数
        val groupIds5 = it.filter { b -> b.groupIndex == 4 }
        if (groupIds5.isNotEmpty()) {
            conditionList.add(Pair.create("缸数",
                    groupIds5.joinToString(",") { b ->
                        (b as IdCondition).getKey()
                    }))
        }
        //服务标签
        val groupIds105 = it.filter { b -> b.groupIndex == 29 }
        if (groupIds105.isNotEmpty()) {
            conditionList.add(Pair.create("服务标签",
                    groupIds105.joinToString(",") { b ->
                        (b as IdCondition).getKey()
                    }))
        }

        it.forEach { baseCondition ->
            when (baseCondition.groupIndex) {
                46 -> {//款型
                    if (ckeyParm.isNotEmpty()) {
                        ckeyParm += ("," + baseCondition.key)
                    } else {
                        ckeyParm = baseCondition.key
                    }
                }
                1003 -> {//特色选项
                    if (tagParm.isNotEmpty()) {
                        tagParm += ("," + baseCondition.displayText)
                    } else {
                        tagParm = baseCondition.displayText
                    }
                }
                10 -> {//品牌
                    conditionList.add(Pair.create("品牌", baseCondition.key))
                }
                24 -> {//车型
                    conditionList.add(Pair.create("车型", baseCondition.key))
                }
                12 -> {//环保
                    conditionList.add(Pair.create("环保标准", baseCondition.displayText))
                }
                100 -> {//厂商属性
                    conditionList.add(Pair.create("厂商属性", baseCondition.displayText))
                }
                26 -> {//里程
                    if (requestModel.minMileage != null || requestModel.maxMileage != null) {
                        conditionList.add(Pair.create("里程", baseCondition.displayText))
                    }
                }
                27 -> {
                    conditionList.add(Pair.create("tag4", baseCondition.displayText))
                }
                1001 -> {//车龄
                    conditionList.add(Pair.create("车龄", baseCondition.displayText))
                }
                28 -> {// 来源
                    conditionList.add(Pair.create("发布来源", baseCondition.displayText))
                }
                2 -> {//价格
                    if (requestModel.minPrice != null || requestModel.maxPrice != null) {
                        conditionList.add(Pair.create("价格", baseCondition.displayText))
                    }
                }
                47 -> //车牌地
                    conditionList.add(Pair.create("车牌地", baseCondition.displayText))
            }
        }
        if (ckeyParm.isNotEmpty()) {
            conditionList.add(Pair.create("款型", ckeyParm))
        }
        if (tagParm.isNotEmpty()) {
            conditionList.add(Pair.create("特色选项", tagParm))
        }
        // Only notes that a plate region was set. The region itself is not sent.
        val licensePlateProvince = requestModel.licensePlateProvince
        if (licensePlateProvince != null && licensePlateProvince.isNotBlank()) {
            conditionList.add(Pair.create("tag10", "车牌归属地"))
        }

        // Adds the page id taken from reservePager(1) to the event.
        conditionList.add(Pair.create("pageId", PagerChainTracker.reservePager(1)))

        MotorLogManager.track("A_10307001747", conditionList)
    }

    /*
        位置条件变化后,处理逻辑
     */
    private fun applyLocation(province: String, city: String) {
        // A city containing "全" leaves ownerCity empty, so the whole province is searched, while
        // excludeCityName still gets the raw name. Paging restarts before hot filters and results
        // are requested.
        showLoadingDialog()

        val requestModel = presenter.getRequestModel()
        requestModel.ownerCity = if (city.contains("全")) "" else city
        requestModel.excludeCityName = city
        requestModel.ownerProvince = province
        requestModel.page = 1
        requestModel.lastId = null

        fetchHotFilters()
        presenter.searchUsedMotors()
        feedMode = 1
    }

    /*
    重置价格筛选
    */
    private fun resetPriceFilter() {
        // Resets only the page and the price popup's selection display. The stored price condition
        // is left as it is.
        presenter.getRequestModel().page = 1
        pricePopup?.reset()
    }


    /**
     * Points dummyPage at trackedPage so onResume can forward to it, and lets the tracked page
     * handle its own reporting.
     */
    private fun startPageTracking() {
        dummyPage = trackedPage
        trackedPage.autoHandle()
    }

    /**
     * Picks the next hot-filter level from what the request already narrows. With nothing set it
     * loads price ranges. With only a price it loads goods types. With a goods type but no brand
     * or model it loads brands. With a brand but no model it loads models. With a model it shows
     * the info for null. Missing price bounds are sent as "".
     */
    private fun fetchHotFilters() {
        val r = presenter.getRequestModel()
        val hasPrice = r.minPrice != null || r.maxPrice != null
        val hasGoodType = r.goodType.size() > 0
        val hasBrand = (r.brandIds?.size() ?: 0) > 0
        val hasGoods = r.goodId != null

        if (!hasPrice && !hasGoodType && !hasBrand && !hasGoods) {
            hotFilterPresenter?.fetchHotSearchPriceList()
        } else if (hasPrice && (!hasGoodType && !hasBrand && !hasGoods)) {
            hotFilterPresenter?.fetchHotSearchGoodsTypeList(
                    r.minPrice?.toString() ?: "",
                    r.maxPrice?.toString() ?: "",
                    r.ownerProvince, r.ownerCity
            )
        } else if (hasGoodType && (!hasBrand && !hasGoods)) {
            var type = ""
            // Iterates all values and keeps the last one, so with several goods types only the
            // final value in iteration order is sent. The same applies to brand ids below.
            r.goodType.values?.forEach {
                type = it.toString()
            }

            hotFilterPresenter?.fetchHotSearchBrandList(
                    r.minPrice?.toString() ?: "",
                    r.maxPrice?.toString() ?: "", type,
                    r.ownerProvince, r.ownerCity
            )
        } else if (hasBrand && !hasGoods) {
            var type = ""
            r.goodType.values?.forEach {
                type = it.toString()
            }

            var brandId = ""
            r.brandIds?.values?.forEach {
                brandId = it.toString()
            }

            hotFilterPresenter?.fetchHotSearchCarList(
                    r.minPrice?.toString() ?: "",
                    r.maxPrice?.toString() ?: "", type, brandId,
                    r.ownerProvince, r.ownerCity
            )

        } else if (hasGoods) {
            displayFilterInfo(null)
        }
    }

    private fun displayFilterInfo(filterInfo: Int?) {
        hotFilterPresenter?.displayFilterInfoByIndex(filterInfo)
    }

    /**
     * Applies the launch extras in order: sort order, then location (all-country reset, or owner
     * city and province, which update UMLocationConfig only together with "likeUmIndex"), then the
     * tab label, keyword, source ids and incoming conditions. It ends by either adding the
     * conditions, which reload through the listener, or searching directly.
     */
    private fun disposeExtras() {
        val requestModel = presenter.getRequestModel()
        val ownerCity = intent?.extras?.getString("ownerCity", "")
        val ownerProvince = intent?.extras?.getString("ownerProvince", "")
        val isAllCountry = intent?.getBooleanExtra("EXT_BOOL_ALL_COUNTRY", false)
                ?: false

        intent?.getStringExtra("orderBy")?.let {
            val sortEntity = FilterTabSortPopup.create(it)
            presenter.setOrderFilterBySortSelect(sortEntity.sortBy)
            filterTabView?.displayTabAsArrowDown(FILTER_TAB_TYPE_SORT, UsedMotorFirstSortPopup.getShortName(presenter.getRequestModel().getFilterSort()))
            filterTabView?.updateTabColorToNormal(FILTER_TAB_TYPE_SORT, UsedMotorFirstSortPopup.uiNormalText)
        }

        if (isAllCountry) {
            requestModel.ownerCity = ""
            requestModel.ownerProvince = ""
            requestModel.excludeCityName = ""
            UMLocationConfig.resetUMLocation(true)
        } else if (!ownerCity.isNullOrBlank() || !ownerProvince.isNullOrBlank()) {
            requestModel.ownerCity = ownerCity
            requestModel.ownerProvince = ownerProvince
            requestModel.excludeCityName = ownerCity
            if (intent.getBooleanExtra("likeUmIndex", false)) {
                UMLocationConfig.update(ownerProvince ?: "", ownerCity ?: "", true)
            }
        }

        // The label prefers ownerCity, then ownerProvince, then "全国" when both are blank.
        val displayCity = if (requestModel.ownerCity.isNullOrBlank()) {
            if (requestModel.ownerProvince.isNullOrBlank()) {
                "全国"
            } else {
                requestModel.ownerProvince ?: "全国"
            }
        } else {
            requestModel.ownerCity ?: "全国"
        }

        setCurrentCity(displayCity)

        val keyWord: String? = intent?.extras?.getString("keyword", "")

        if (!TextUtils.isEmpty(keyWord)) {
            requestModel.keyword = keyWord
            searchInput?.text = keyWord
            searchInput?.text = keyWord
        }

        // A failure inside setSource(flag) is logged, and the remaining extras are still applied.
        val flag = intent?.extras?.getString("source", "")
        if (flag != null && flag.isNotBlank()) {
            try {
                presenter.setSource(flag)
            } catch (e: Exception) {
                L.e(e)
            }
        }

        val id = intent?.extras?.getString("sourceObjectId", "")
        if (id != null && id.isNotBlank()) {
            presenter.setSourceObjectId(id)
        }

        val tid = intent?.extras?.getString("topID", "")
        if (tid != null && tid.isNotBlank()) {
            presenter.setTopId(tid)
        }

        presenter.setSource()

        val conditions1 = intent?.getSerializableExtra("EXT_STRI_LIST_CONDITIONS") as? List<*>
        val conditions2 = intent?.getSerializableExtra("EXT_STRI_LIST_CONDITIONS2") as? List<*>

        // The LinkedHashSet merges both lists in order and drops duplicates that compare as equal.
        val conditions = LinkedHashSet<Any?>()
        if (conditions1 != null) {
            conditions.addAll(conditions1)
        }
        if (conditions2 != null) {
            conditions.addAll(conditions2)
        }

        feedMode = 1
        requestModel.page = 1
        // The condition path runs only when the first list has items. The keyword is cleared and
        // the callback records the price range. When only the second list is present, the
        // direct-search branch runs and those conditions are not added.
        if (!conditions1.isNullOrEmpty()) {
            if (conditions.size > 0) {
                requestModel.keyword = ""
                presenter.getConditionsDataSet().addConditions(conditions.filterIsInstance<BaseCondition>()) {
                    this@UsedMotorSearchActivity.selectedPriceCondition = it
                }
            }
        } else {// 直接加载.
            presenter.searchUsedMotors()
            feedMode = 1

            fetchHotFilters()
        }
    }

    /**
     * Restarts paging from page 1 with no lastId and an empty footer, then searches in the search
     * feed.
     */
    private fun resetSearch() {
        loadMoreSupport.reset()
        val requestModel = presenter.getRequestModel()
        requestModel.page = 1
        requestModel.lastId = null
        presenter.searchUsedMotors()
        feedMode = 1
    }

    /**
     * "全国" gives the whole-country level. A name containing a province or region marker, or one of
     * the four named municipalities, gives the province level. Anything else, null included, gives
     * the city level. For example, "北京市" maps to "省份".
     */
    private fun getAreaLevel(): String {
        val city = currentCity
        return when {
            "全国" == city -> "全国"
            city != null && (city.contains("省") || city.contains("行政区") || city.contains("自治区")
                    || city.contains("北京市") || city.contains("天津市") || city.contains("上海市")
                    || city.contains("重庆市")) -> "省份"
            else -> "城市"
        }
    }

    /**
     * Passes each message update to displayNotifyCount. The same instance is added in initView and
     * removed in onDestroy.
     */
    private val homeMessageCallback: (MessageNewEntity?) -> Unit = {
        displayNotifyCount(it)
    }

}
