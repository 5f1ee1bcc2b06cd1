/*
 * Drives the used-motorcycle index screen: a header list (banner, quick-access entries, notices,
 * recommended conditions, search history) and a paged result list built from several sub data sets
 * in a fixed order. Results come from UsedMotorFetcher using the shared searchModel, paged by page
 * and lastId; when the server reports no next page, loading switches to a recommendation list
 * through recommendMode. Most taps on tabs, popups, the drawer and picker results open the
 * "/used-list" route with conditions and the owner city or province instead of filtering here.
 * Chip edits and some picker results change conditionsDataSet in place, which reloads the list
 * once initConditionChanged has installed its listener. The constructor registers with EventBus
 * and loads the tabs and city; the init* methods need the view's recycler views and widgets, and
 * onDestroy unregisters and disposes the rotation timer.
 */
package com.ralrarix.motorfans.modules.usedmotor.index

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.ArrayMap
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.google.gson.JsonElement
import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrDataHandler
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.PagerBean
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.api.uic.MotorMessageApi
import com.ralrarix.motorfans.api.usedmotor.UsedMotorApi
import com.ralrarix.motorfans.api.usedmotor.UsedMotorSearchModel
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.appinit.impl.HubCollectInitializer
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.ad.AdNextNotListPageSubscriber
import com.ralrarix.motorfans.business.ad.vh.AdBannerConfig
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVHCreator
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVO2
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.cars.UsedMotorCityChangeEvent
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.LocationPermissionErrorItemInteract
import com.ralrarix.motorfans.common.base.adapter.vh.LocationPermissionErrorVHCreator
import com.ralrarix.motorfans.common.base.adapter.vh.LocationPermissionErrorVO2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.cityShow
import com.ralrarix.motorfans.databinding.AppVhSearchConditionsBinding
import com.ralrarix.motorfans.dbcache.entity.SearchEntityExt
import com.ralrarix.motorfans.entity.base.BrandEntity
import com.ralrarix.motorfans.entity.usedmotor.ZipUsedMotorIndexEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.address.ChooseProvinceActivity
import com.ralrarix.motorfans.modules.address.mvp.ChooseProvincePresenter
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl
import com.ralrarix.motorfans.modules.address.vovh.ChoosePCIntentConfig
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandChooseActivity
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandSelectDetailActivity
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand
import com.ralrarix.motorfans.modules.carbarn.filter.MCarportFilterActivity
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition
import com.ralrarix.motorfans.modules.carbarn.pick.popup.PopupFilterRbItemVO
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.ScrollController
import com.ralrarix.motorfans.modules.usedmotor.UMConfig
import com.ralrarix.motorfans.modules.usedmotor.UMLocationConfig
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorDetailActivity2
import com.ralrarix.motorfans.modules.usedmotor.bean.ConditionRec
import com.ralrarix.motorfans.modules.usedmotor.bean.FilterItem
import com.ralrarix.motorfans.modules.usedmotor.bean.IndexHotSearchResult
import com.ralrarix.motorfans.modules.usedmotor.bean.UsedMotorNoticeResult
import com.ralrarix.motorfans.modules.usedmotor.bean.UserMotorSearchEntity
import com.ralrarix.motorfans.modules.usedmotor.index.view.UsedMotorFilterTabView
import com.ralrarix.motorfans.modules.usedmotor.index.view.UsedMotorFirstSortPopup
import com.ralrarix.motorfans.modules.usedmotor.index.view.UsedMotorPricePopupWin
import com.ralrarix.motorfans.modules.usedmotor.index.view.UsedMotorSortVO2
import com.ralrarix.motorfans.modules.usedmotor.index.view.UsedMotorYearAndDistancePopupWin
import com.ralrarix.motorfans.modules.usedmotor.search.ConditionsDataSet
import com.ralrarix.motorfans.modules.usedmotor.search.SearchSeekTransform
import com.ralrarix.motorfans.modules.usedmotor.search.UmSearchMiddlePageActivity
import com.ralrarix.motorfans.modules.usedmotor.search.UsedMotorFetcher
import com.ralrarix.motorfans.modules.usedmotor.search.history.BaseUMSearchHistory
import com.ralrarix.motorfans.modules.usedmotor.search.history.UMSearchHistoryManager
import com.ralrarix.motorfans.modules.usedmotor.search.widget.SearchConditionsItemInteract
import com.ralrarix.motorfans.modules.usedmotor.search.widget.SearchConditionsVHCreator
import com.ralrarix.motorfans.modules.usedmotor.search.widget.SearchConditionsVO2
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UMHeaderHistoryItemInteract
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UMHeaderHistoryVHCreator
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UMHeaderHistoryVO2
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UMSearchConditionRecItemInteract
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UMSearchConditionRecVHCreator
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UMSearchConditionRecVO2
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UmSearchConditions
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UserSearchRecommendCityVHCreator
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UserSearchRecommendCityVO2
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UserSecondSeachItemItemInteract
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UserSecondSeachItemVHCreator
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UserSecondSeachItemVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorBrandsRecommendItemVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorEntranceItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorEntranceVHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexHotBrandVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexHotCarVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexHotFilterRvItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexHotFilterRvVHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexHotFilterRvVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexHotGoodTypeVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexHotPriceVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexNoticeVHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexNoticeVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexRecommendItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexRecommendVHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexRecommendVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorMineEntranceItemVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorMineEntranceVO2
import com.ralrarix.motorfans.util.JsonUtils
import com.ralrarix.motorfans.util.LocationChecker
import com.ralrarix.motorfans.util.list.ListCompareManager
import com.ralrarix.motorfans.util.point.SwitchCityPointReport
import com.sankuai.waimai.router.common.DefaultUriRequest

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

import java.io.Serializable
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.PagerChainTracker

/**
 * pageType selects the header sources: with TYPE_CARPORT the hot-search and notice publishers emit
 * empty lists and no request is made for them.
 */
class UsedMotorPresenter(v: UsedMotorIndexContract.View, private val pageType: Int) :
        BasePresenter<UsedMotorIndexContract.View>(v), UsedMotorIndexContract.Presenter {

    /**
     * Values accepted for pageType; only TYPE_CARPORT is checked by name in this class, and any
     * other value takes the TYPE_HOME path.
     */
    companion object {
        const val TYPE_HOME = 0
        const val TYPE_CARPORT = 1
    }

    /**
     * Position in the hot-search list shown next. It is reset to 0 whenever a rotation starts and
     * wraps back to 0 after the last entry.
     */
    private var hotSearchIndex: Int = 0
    /**
     * Says who opened the brand chooser: 1 for the drawer (brand item or "more brands"), 0 for the
     * third filter tab. onActivityResult reads it to decide whether a picked car goes to the
     * drawer or opens the list page.
     */
    private var carSelectMode = 0
    /**
     * Created once by initPricePopWindow; later calls reuse this instance and its listeners.
     */
    private var pricePopup: UsedMotorPricePopupWin? = null

    /**
     * 城市信息处理
     */
    var currentCity: String? = null
    /**
     * Set when a city-change event arrives while the screen is paused, so the reload happens in
     * onResume and not in the background.
     */
    var cityChangePending: Boolean = false
    /**
     * Subscription of the hot-search rotation timer. It is disposed before a new rotation starts
     * and in onDestroy, so only one timer updates the search hint.
     */
    var intervalDispose: Disposable? = null

    /**
     * 按距离排序时是否已具备定位信息
     */
    var locationLoaded: Boolean = false

    /**
     * CTR统计
     */
    private var ctrPresenter: CtrRecyclerPresenter? = null

    /**
     * 列表滚动监听
     */
    var loadMoreSupport: LoadMoreSupport? = null
    /**
     * Remembered price range (condition group 2). It is set by price picks and cleared when the
     * price chip is removed, all chips are cleared, the price popup is cancelled, or the
     * conditions are rebuilt.
     */
    var rangeCondition: RangeCondition? = null
    private var sortPopup: UsedMotorFirstSortPopup? = null
    /**
     * Set to true in handleCityResult once the user has picked a named province or city.
     */
    var cityChosen: Boolean = false
    private var yearDistancePopup: UsedMotorYearAndDistancePopupWin? = null
    /**
     * Chooses what loadMoreData pages through: true once getRecommendList has started, false again
     * once getList passes its location check.
     */
    private var recommendMode = false

    /**
     * Created on first use, when initHeaderRecyclerView registers the banner view holder.
     */
    private val adBannerItemInteract by lazy { AdBannerItemInteractImpl(this) }

    /**
     * 列表我想要的查询条件
     */
    private val searchModel: UsedMotorSearchModel = UsedMotorSearchModel()

    /**
     * 已选条件数据
     */
    val conditionsDataSet = ConditionsDataSet(searchModel, true)

    /**
     * 头部数据
     */
    val headerDataSet: UsedMotorIndexHeaderDataSet = UsedMotorIndexHeaderDataSet()

    /**
     * 列表数据
     */
    private val listDataSet: PandoraWrapperRvDataSet<DataSet.Data> =
            PandoraWrapperRvDataSet(Pandora.wrapper())

    /**
     * 数据对比管理
     */
    private val dataCompareManager by lazy { ListCompareManager<UsedMotorDetailEntity>() }

    /**
     * Sent as the tag of every CTR record built by the handler in initListRecyclerView.
     */
    var tagName: String = "综合排序"

    /**
     * Tracks onResume and onPause, and is read by handleUsedMotorCityChangeEvent to apply a city
     * change now or defer it.
     */
    var resumed = true

    /**
     * 已选条件
     */
    private val conditionsWidget: UmSearchConditions by lazy {
        // Chip row for the selected conditions. It is built lazily because it needs the view's
        // activity, and it is first used when the conditions view holder is bound.
        UmSearchConditions(
            view.appActivity(),
            conditionsDataSet,
            { _, vo ->
                (vo as? BaseCondition)?.let { condition ->
                    if (10 == condition.groupIndex) {
                        // Removing a chip also removes the chips that depend on it: group 10
                        // (reported as 品牌 by the tracking code) takes groups 24 (车型) and 46 (款型)
                        // with it, and removing 24 takes 46. For example, with a brand, a model
                        // and two patterns selected, removing the brand chip leaves none of the
                        // four.
                        conditionsDataSet.removeConditionByGroupIndex(24, false)
                        conditionsDataSet.removeConditionByGroupIndex(46, false)
                    }
                    if (24 == condition.groupIndex) {
                        conditionsDataSet.removeConditionByGroupIndex(46, false)
                    }
                    // A removed price chip also forgets the remembered range, so later price picks
                    // start from none.
                    if (2 == condition.groupIndex) {
                        rangeCondition = null
                    }
                    // Removed last and without the silent flag, so a single change notification
                    // covers the removal and the dependent groups dropped above.
                    conditionsDataSet.removeCondition(condition)
                }
            }
        ) {
            // Clearing every chip also forgets the remembered price range, as the other screens
            // with these chips do.
            rangeCondition = null
        }
    }

    /**
     * Supplies ads to the list fetch in getList and is bound to the list recycler view at the end
     * of initListRecyclerView.
     */
    private val adListPresenter = AdListPresenter("237", view.appLifecycleOwner())

    private val filterData: RealDataSet<DataSet.Data> = Pandora.real<DataSet.Data>()

    /**
     * 筛选框
     */
    private val filterHeaderData: RealDataSet<DataSet.Data> = Pandora.real<DataSet.Data>()

    /**
     * 逻辑控制分页数据
     */
    private val resultData: RealDataSet<DataSet.Data> = Pandora.real<DataSet.Data>()

    /**
     * 推荐城市数据
     */
    private val recommendCityData: RealDataSet<DataSet.Data> = Pandora.real<DataSet.Data>()

    /**
     * 推荐内容数据
     */
    private val recommendData: RealDataSet<DataSet.Data> = Pandora.real<DataSet.Data>()

    /**
     * 状态数据   加载中，加载错误，加载到底列表为空
     */
    private val stateData: RealDataSet<DataSet.Data> = Pandora.real<DataSet.Data>()

    /**
     * 权限异常数据
     */
    private val locationErrorData = Pandora.real<DataSet.Data>()

    /**
     * 头部Tab
     */
    private val tabItems: ArrayList<FilterItem> = ArrayList<FilterItem>()

    /**
     * Sends the list and recommendation requests. It only works once the init block has assigned
     * searchModel to it.
     */
    private val fetcher = UsedMotorFetcher("-1000")

    /**
     * Hot brands offered first in the brand chooser. setRecommendBrands refills it, and
     * branRecommendList returns this same list object.
     */
    val recommendBrands: ArrayList<BrandEntity> = ArrayList()

    var type: HashMap<String, String> = HashMap()

    /**
     * Mirrors the search history into the header: an empty history sets null, which removes the
     * history row. It is only attached between onResume and onPause.
     */
    private val historyListener = object : UMSearchHistoryManager.DataChangeListener {
        override fun onDataChanged(data: List<List<BaseUMSearchHistory>>) {
            headerDataSet.setHistory(if (data.isEmpty()) null else UMHeaderHistoryVO2.Impl(data.toMutableList()))
        }
    }

    /**
     * Default list query: the rec_score ordering that sort option "9" also sets, ifSell 0, and the
     * strategy taken from the app's A/B value.
     */
    init {
        searchModel.orderBy = "rec_score"
        searchModel.orderType = 2
        searchModel.ifSell = 0
        searchModel.strategy = HubCollectInitializer.usedMotorListABValue

        // The order of addSub fixes the order on screen: filter data, the conditions header,
        // results, the state view, the location error, the recommended-city row, then recommended
        // cars.
        listDataSet.addSub(filterData)
        listDataSet.addSub(filterHeaderData)
        listDataSet.addSub(resultData)
        listDataSet.addSub(stateData)
        listDataSet.addSub(locationErrorData)
        listDataSet.addSub(recommendCityData)
        listDataSet.addSub(recommendData)

        // Paging starts at page 1 with 30 items per page. Page 1 is also the signal that a
        // response replaces the current results instead of appending to them.
        searchModel.page = 1
        searchModel.limit = 30

        // The conditions header holds a single item; its view holder merges conditionsWidget into
        // its layout (see initListRecyclerView).
        filterHeaderData.setData(arrayListOf(SearchConditionsVO2.Impl()))
        fetcher.model = searchModel // 装载好model,fetcher就可以用于请求
        searchModel.needTop = 0
        // 获取tab
        getFilterTab()
        // 初始化城市信息
        initCityInfo()
        // Registered in the constructor and unregistered in onDestroy; events reach
        // handleUsedMotorCityChangeEvent until then.
        EventBus.getDefault().register(this)
    }

    /**
     * Created on first use, which can be in getList, processOpenLocationPermissionAction or
     * onDestroy. It needs the view's context and lifecycle owner at that time.
     */
    val locationChecker: LocationChecker by lazy {
        LocationChecker(view.attachedContext, view.obtainLifecycleOwner())
    }

    /**
     * Callback handed to the location check that getList starts when sorting by distance without a
     * location.
     */
    private val locationCheckerCallBack: LocationChecker.CheckerCallback by lazy {
        LocationCheckerCallback(this)
    }

    /**
     * Returns recommendBrands itself, not a copy, so the drawer's brand config sees later refills.
     */
    val branRecommendList: ArrayList<BrandEntity> get() = recommendBrands

    val conditions: ArrayList<BaseCondition> get() = conditionsDataSet.getConditions()

    /**
     * Opens the list page with the given conditions (extra omitted when the list is empty) and the
     * search location. Blank city and blank province send the all-country flag; otherwise both
     * names are sent, with "" for a missing one. Example: city "" and province "浙江省" send
     * ownerCity "" and ownerProvince "浙江省".
     */
    fun openUsedList(list: List<BaseCondition>) {
        DefaultUriRequest(view.appActivity(), "/used-list").run {
            if (list.isNotEmpty()) {
                putExtra("EXT_STRI_LIST_CONDITIONS", list as Serializable)
            }
            val ownerCity = this@UsedMotorPresenter.searchModel.ownerCity ?: ""
            val ownerProvince = this@UsedMotorPresenter.searchModel.ownerProvince ?: ""
            if (ownerCity.isBlank() && ownerProvince.isBlank()) {
                putExtra("EXT_BOOL_ALL_COUNTRY", true)
            } else {
                putExtra("ownerCity", ownerCity)
                putExtra("ownerProvince", ownerProvince)
            }
            start()
        }
    }

    /**
     * 点击顶部tab筛选条件跳转列表带条件
     */
    private fun openUsedListByTab(index: Int) {
        DefaultUriRequest(view.appActivity(), "/used-list").run {
            putExtra("extraClickFilterTabType", index)
            val ownerCity = this@UsedMotorPresenter.searchModel.ownerCity ?: ""
            val ownerProvince = this@UsedMotorPresenter.searchModel.ownerProvince ?: ""
            if (ownerCity.isBlank() && ownerProvince.isBlank()) {
                putExtra("EXT_BOOL_ALL_COUNTRY", true)
            } else {
                putExtra("ownerCity", ownerCity)
                putExtra("ownerProvince", ownerProvince)
            }
            start()
        }
    }

    /**
     * Reports the filter page result as one tracking event. Groups 0, 1002, 3, 4 and 29 are each
     * collected, and their keys are joined by commas under one label, e.g. two displacement keys
     * "a" and "b" become 排量 = "a,b". The remaining groups are mapped in one pass below.
     */
    private fun trackScreeningConditions(list: ArrayList<BaseCondition>) {
        val pointList = mutableListOf<Pair<String, String>>()

        pointList.add(
            Pair.create(
                "pageId",
                "P_10307"
            )
        ) //pageId#P_10307
        //车辆类型
        val carTypeList = ArrayList<BaseCondition>()
        list.forEach {
            if (it.groupIndex == 0) {
                carTypeList.add(it)
            }
        }
        if (carTypeList.isNotEmpty()) {
            pointList.add(
                Pair(
                    "车辆类型",
                    carTypeList.joinToString(",") { IdCondition -> IdCondition.key }
                )
            )
        }
        //过户次数
        val transCountList = ArrayList<BaseCondition>()
        list.forEach {
            if (it.groupIndex == 1002) {
                transCountList.add(it)
            }
        }
        if (transCountList.isNotEmpty()) {
            pointList.add(
                Pair(
                    "过户次数",
                    transCountList.joinToString(",") { IdCondition -> IdCondition.key }
                )
            )
        }
        //排量
        val exhaustList = ArrayList<BaseCondition>()
        list.forEach {
            if (it.groupIndex == 3) {
                exhaustList.add(it)
            }
        }
        if (exhaustList.isNotEmpty()) {
            pointList.add(
                Pair(
                    "排量",
                    exhaustList.joinToString(",") { IdCondition -> IdCondition.key }
                )
            )
        }
        //缸数
        val cylinderNumList = ArrayList<BaseCondition>()
        list.forEach {
            if (it.groupIndex == 4) {
                cylinderNumList.add(it)
            }
        }
        if (cylinderNumList.isNotEmpty()) {
            pointList.add(
                Pair(
                    "缸数",
                    cylinderNumList.joinToString(",") { IdCondition -> IdCondition.key }
                )
            )
        }
        //服务标签
        val serviceLabelList = ArrayList<BaseCondition>()
        list.forEach {
            if (it.groupIndex == 29) {
                serviceLabelList.add(it)
            }
        }
        if (serviceLabelList.isNotEmpty()) {
            pointList.add(
                Pair(
                    "服务标签",
                    serviceLabelList.joinToString(",") { IdCondition -> IdCondition.key }
                )
            )
        }
        //款型，特色选项
        var modelsString = ""
        var specialString = ""
        // One pass over the remaining groups. Groups 46 and 1003 may hold several items and are
        // only collected here; their labels are added once after the loop. Conditions in any other
        // group are not reported.
        list.forEach { baseCondition ->
            when (baseCondition.groupIndex) {
                2 -> {
                    //价格
                    val rangeCondition =
                        baseCondition as? RangeCondition
                    // A price is reported only if at least one bound is set. A group-2 condition
                    // that is not a RangeCondition makes both safe calls null, so it is skipped
                    // too.
                    if (rangeCondition?.min != null || rangeCondition?.max != null) {
                        //非未知
                        pointList.add(
                            Pair(
                                "价格",
                                (baseCondition as RangeCondition).displayText
                            )
                        )
                    }
                }
                // Display texts are joined by commas, e.g. "A" then "B" gives "A,B"; 款型 below
                // joins keys in the same way.
                1003 -> {
                    //特色选项
                    if (specialString.isEmpty()) {
                        specialString = baseCondition.displayText
                    } else {
                        specialString = specialString + "," + baseCondition.displayText
                    }
                }
                46 -> {
                    //款型
                    if (modelsString.isEmpty()) {
                        modelsString = baseCondition.key
                    } else {
                        modelsString = modelsString + "," + baseCondition.key
                    }
                }
                1001 -> {
                    pointList.add(
                        Pair(
                            "车龄",
                            baseCondition.displayText
                        )
                    )
                }
                26 -> {
                    val rangeCondition = baseCondition as? RangeCondition
                    if (rangeCondition?.min != null || rangeCondition?.max != null) {
                        //非未知
                        pointList.add(
                            Pair(
                                "里程",
                                (baseCondition as RangeCondition).displayText
                            )
                        )
                    }
                }
                27 -> {
                    pointList.add(
                        Pair(
                            "tag4",
                            baseCondition.displayText
                        )
                    )
                }
                12 -> {
                    //环保标准（国几）
                    pointList.add(
                        Pair(
                            "环保标准",
                            baseCondition.displayText
                        )
                    )
                }
                10 -> {
                    //品牌（厂家）
                    pointList.add(
                        Pair(
                            "品牌",
                            baseCondition.key
                        )
                    )
                }
                24 -> {
                    //车型
                    pointList.add(
                        Pair(
                            "车型",
                            baseCondition.key
                        )
                    )
                }
                100 -> {
                    //车商属性
                    pointList.add(
                        Pair(
                            "厂商属性",
                            baseCondition.displayText
                        )
                    )
                }
                28 -> {
                    //发布来源
                    pointList.add(
                        Pair(
                            "发布来源",
                            baseCondition.displayText
                        )
                    )
                }
                47 -> {
                    pointList.add(
                        Pair(
                            "车牌地",
                            baseCondition.displayText
                        )
                    )
                }
            }

        }
        if (modelsString.isNotEmpty()) {
            //款型
            pointList.add(Pair("款型", modelsString))
        }
        if (specialString.isNotEmpty()) {
            //特色
            pointList.add(Pair("特色选项", specialString))
        }
        // A set licence-plate province adds a fixed tag pair whatever the conditions are.
        if (!searchModel.licensePlateProvince.isNullOrBlank()) {
            pointList.add(Pair("tag10", "车牌归属地"))
        }
        // The pair list starts with the fixed page id and ends with the value returned by
        // PagerChainTracker.reservePager(1).
        pointList.add(Pair("pageId", PagerChainTracker.reservePager(1)))
        MotorLogManager.track("A_10307001747", pointList)
    }

    /**
     * Same mapping as trackScreeningConditions, applied to the drawer's data set. It is only
     * called from moreConditionSelected when that set is not empty.
     */
    private fun trackConditionsFromSet(baseConditions: RealDataSet<BaseCondition>){
        val pointList = mutableListOf<Pair<String, String>>()

        pointList.add(
            Pair.create(
                "pageId",
                "P_10307"
            )
        ) //pageId#P_10307
        //车辆类型
        val carTypeList = ArrayList<BaseCondition>()
        baseConditions.forEach {
            if (it.groupIndex == 0) {
                carTypeList.add(it)
            }
        }
        if (carTypeList.isNotEmpty()) {
            pointList.add(
                Pair(
                    "车辆类型",
                    carTypeList.joinToString(",") { IdCondition -> IdCondition.key }
                )
            )
        }
        //过户次数
        val transCountList = ArrayList<BaseCondition>()
        baseConditions.forEach {
            if (it.groupIndex == 1002) {
                transCountList.add(it)
            }
        }
        if (transCountList.isNotEmpty()) {
            pointList.add(
                Pair(
                    "过户次数",
                    transCountList.joinToString(",") { IdCondition -> IdCondition.key }
                )
            )
        }
        //排量
        val exhaustList = ArrayList<BaseCondition>()
        baseConditions.forEach {
            if (it.groupIndex == 3) {
                exhaustList.add(it)
            }
        }
        if (exhaustList.isNotEmpty()) {
            pointList.add(
                Pair(
                    "排量",
                    exhaustList.joinToString(",") { IdCondition -> IdCondition.key }
                )
            )
        }
        //缸数
        val cylinderNumList = ArrayList<BaseCondition>()
        baseConditions.forEach {
            if (it.groupIndex == 4) {
                cylinderNumList.add(it)
            }
        }
        if (cylinderNumList.isNotEmpty()) {
            pointList.add(
                Pair(
                    "缸数",
                    cylinderNumList.joinToString(",") { IdCondition -> IdCondition.key }
                )
            )
        }
        //服务标签
        val serviceLabelList = ArrayList<BaseCondition>()
        baseConditions.forEach {
            if (it.groupIndex == 29) {
                serviceLabelList.add(it)
            }
        }
        if (serviceLabelList.isNotEmpty()) {
            pointList.add(
                Pair(
                    "服务标签",
                    serviceLabelList.joinToString(",") { IdCondition -> IdCondition.key }
                )
            )
        }
        var modelsString = ""
        var specialString = ""
        baseConditions.forEach { baseCondition ->
            when (baseCondition.groupIndex) {
                2 -> {
                    //价格
                    val rangeCondition =
                        baseCondition as? RangeCondition
                    if (rangeCondition?.min != null || rangeCondition?.max != null) {
                        //非未知
                        pointList.add(
                            Pair(
                                "价格",
                                (baseCondition as RangeCondition).displayText
                            )
                        )
                    }
                }
                1001 -> {
                    pointList.add(
                        Pair(
                            "车龄",
                            baseCondition.displayText
                        )
                    )
                }
                26 -> {
                    val rangeCondition = baseCondition as? RangeCondition
                    if (rangeCondition?.min != null || rangeCondition?.max != null) {
                        //非未知
                        pointList.add(
                            Pair(
                                "里程",
                                (baseCondition as RangeCondition).displayText
                            )
                        )
                    }
                }
                27 -> {
                    pointList.add(
                        Pair(
                            "tag4",
                            baseCondition.displayText
                        )
                    )
                }
                12 -> {
                    //环保标准（国几）
                    pointList.add(
                        Pair(
                            "环保标准",
                            baseCondition.displayText
                        )
                    )
                }
                10 -> {
                    //品牌（厂家）
                    pointList.add(
                        Pair(
                            "品牌",
                            baseCondition.key
                        )
                    )
                }
                24 -> {
                    //车型
                    pointList.add(
                        Pair(
                            "车型",
                            baseCondition.key
                        )
                    )
                }
                100 -> {
                    //车商属性
                    pointList.add(
                        Pair(
                            "厂商属性",
                            baseCondition.displayText
                        )
                    )
                }
                28 -> {
                    //发布来源
                    pointList.add(
                        Pair(
                            "发布来源",
                            baseCondition.displayText
                        )
                    )
                }
                47 -> {
                    pointList.add(
                        Pair(
                            "车牌地",
                            baseCondition.displayText
                        )
                    )
                }
                46 -> {
                    //款型
                    if (modelsString.isEmpty()){
                        modelsString = baseCondition.key
                    }else{
                        modelsString = modelsString + ","+baseCondition.key
                    }
                }

                1003 -> {
                    //特色选项
                    if (specialString.isEmpty()){
                        specialString = baseCondition.displayText
                    }else{
                        specialString = specialString + ","+ baseCondition.displayText
                    }
                }
            }

        }
        if (modelsString.isNotEmpty()) {
            //款型
            pointList.add(Pair("款型", modelsString))
        }
        if (specialString.isNotEmpty()) {
            //特色
            pointList.add(Pair("特色选项", specialString))
        }
        if (!searchModel.licensePlateProvince.isNullOrBlank()) {
            pointList.add(Pair("tag10", "车牌归属地"))
        }
        pointList.add(Pair("pageId", PagerChainTracker.reservePager(1)))
        MotorLogManager.track("A_10307001747", pointList)
    }

    /**
     * Clears only the state and permission-error rows; results and recommendations stay.
     */
    private fun clearStateData() {
        stateData.clearAllData()
        locationErrorData.clearAllData()
    }

    /**
     * Replaces all result rows with either the permission-error row (no request is made) or a
     * state view followed by a recommendation load from page 1.
     */
    fun showLocationState(showPremissionError: Boolean = false) {
        resultData.clearAllData()
        recommendCityData.clearAllData()
        recommendData.clearAllData()
        clearStateData()
        if (showPremissionError) {
            locationErrorData.add(LocationPermissionErrorVO2.Impl())
        } else {
            stateData.add(createStateView(2))
            searchModel.page = 1
            getRecommendList()
        }
    }

    /**
     * Pushes the cached tab list to the filter view and wires its clicks through setFilterTab.
     */
    override fun getFilterTab() {
        setFilterTab(getTabList())
    }

    /**
     * Builds the five tabs only on the first call; later calls return the same list. Their order
     * matches the click handlers: 0 sort (labelled with the short name of the sort in force then),
     * 1 city, 2 brand, 3 price, 4 filter drawer.
     */
    fun getTabList(): ArrayList<FilterItem> {
        if (tabItems.isEmpty()) {
            val shortName = UsedMotorFirstSortPopup.getShortName(searchModel.getFilterSort())
            tabItems.add(FilterItem(shortName, shortName))
            tabItems.add(FilterItem("全国", ""))
            tabItems.add(FilterItem("品牌", ""))
            tabItems.add(FilterItem("价格", ""))
            val item = FilterItem("筛选", "")
            item.rightIcon = R.drawable.icon_used_motor_filter_l
            item.rightIconSelect = R.drawable.icon_used_motor_filter_l_select
            item.rightIconOpen = R.drawable.icon_used_motor_filter_l
            tabItems.add(item)
        }
        return tabItems
    }

    /**
     * Shows each hot-search text in the search hint, the first at once and then one every 5
     * seconds on the main thread. With three entries the indices go 0, 1, 2, 0 and so on. The list
     * must not be empty; zipGetHeaderInfo only calls this with a non-empty list.
     */
    private fun startHotSearchRotation(list: java.util.ArrayList<IndexHotSearchResult>) {
        intervalDispose?.takeIf { !it.isDisposed }?.dispose()
        hotSearchIndex = 0

        intervalDispose =
                Observable.interval(0, 5, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : DisposableObserver<Long>() {
                            override fun onNext(t: Long) {
                                if (null != view) {
                                    view.displayHotSearchKeys(list[hotSearchIndex].content())
                                }
                                hotSearchIndex = if (hotSearchIndex == list.size - 1) {
                                    0
                                } else hotSearchIndex + 1
                            }

                            override fun onError(e: Throwable) = Unit
                            override fun onComplete() = Unit

                        })
    }

    /**
     * Restarts paging: load-more is reset, the page goes back to 1 and lastId to null, so the
     * response replaces the rows. refreshAll=false skips the loading dialog.
     */
    fun refreshList(refreshAll: Boolean = true) {
        if (refreshAll) {
            view.showLoadingDialog()
        }
        loadMoreSupport?.reset()
        searchModel.page = 1
        searchModel.lastId = null
        getList()
    }

    /**
     * Returns the live model, not a copy; changes made by the caller affect the next request.
     */
    fun getRequestModel(): UsedMotorSearchModel {
        return searchModel
    }

    /**
     * Until this is called, edits to conditionsDataSet do not reload the list. Afterwards every
     * change or clear calls refreshList with the loading dialog.
     */
    fun initConditionChanged() {
        conditionsDataSet.changedListener = (object :
            ConditionsDataSet.OnConditionChangedListener {
            override fun onConditionChanged() {
                refreshList()
            }

            override fun onConditionClear() {
                refreshList()
            }
        })
    }

    /**
     * Maps a sort option key to the order field and direction in searchModel. A key not listed
     * here, such as "8", leaves the current order unchanged. No reload happens here.
     */
    fun setOrderFilterBySortSelect(sortBy: String) {
        when (sortBy) {
            "1" -> {
                searchModel.orderBy = "edit_time"
                searchModel.orderType = 2
            }
            "2" -> {
                searchModel.orderBy = "view_cnt"
                searchModel.orderType = 2
            }
            "3" -> {
                searchModel.orderBy = "place_time"
                searchModel.orderType = 2
            }
            "4" -> {
                searchModel.orderBy = "mileage"
                searchModel.orderType = 1
            }
            "5" -> {
                searchModel.orderBy = "price"
                searchModel.orderType = 1
            }
            "6" -> {
                searchModel.orderBy = "price"
                searchModel.orderType = 2
            }
            "7" -> {
                searchModel.orderBy = "distance"
                searchModel.orderType = 1
            }
            "9" -> {
                searchModel.orderBy = "rec_score"
                searchModel.orderType = 2
            }
        }
    }

    /**
     * Registers a view-holder creator for each header item type, then binds the header data set to
     * its adapter. It must run before the header data set is filled, or items with no registered
     * creator have no view holder.
     */
    fun initHeaderRecyclerView(recyclerView: RecyclerView) {

        headerDataSet.registerDVRelation(
            AdBannerListVO2.Impl::class.java, AdBannerListVHCreator(
                adBannerItemInteract, AdBannerConfig.defaultValue(),
                view.appLifecycleOwner()
            )
        )

        headerDataSet.registerDVRelation(
                UsedMotorMineEntranceVO2.Impl::class.java, UsedMotorEntranceVHCreator(
                object : UsedMotorEntranceItemInteract {
                    // Quick-access items use the carport business location, not the searchModel
                    // city chosen on this screen.
                    override fun onSelectItem(context: Context, item: UsedMotorMineEntranceItemVO2) {
                        val lastLocation = carportLocationAddress()
                        val city = lastLocation.name
                        val province = lastLocation.cityProvinceName ?: ""

                        UMConfig.processQuickAccessItemClickAction(context, item, province, city)
                    }
                },
                BuryPointContextWrapper.createDefault()
        ))

        headerDataSet.registerDVRelation(
                UsedMotorIndexNoticeVO2.Impl::class.java,
                UsedMotorIndexNoticeVHCreator(object : UsedMotorIndexNoticeVHCreator.Interact {
                    override fun onSelectItem(
                            carBean: UsedMotorNoticeResult,
                            position: Int,
                            total: Int
                    ) {
                        // Positions are reported 1-based, so the first notice is "1".
                        val pairs = ArrayList<Pair<String, String>>()
                        pairs.add(Pair.create("position", (position + 1).toString()))
                        pairs.add(Pair.create("eventTrackId", carBean.usedCarId.toString()))
                        MotorLogManager.track("S_ERSC0307003218", pairs)
                    }

                }, BuryPointContextWrapper.createDefault()))

        headerDataSet.registerDVRelation(
                UsedMotorIndexRecommendVO2.Impl::class.java,
                UsedMotorIndexRecommendVHCreator(
                        object : UsedMotorIndexRecommendItemInteract {
                            // Turns a recommended entry into the list page's input by type: 0 and
                            // 1 send a keyword; 2 and 3 a brand; 4 a price range, also remembered
                            // here; 5 a goods type, only if SearchEntityExt.goodTypef has a name
                            // for it; 6 a car model. Exceptions, such as a brand id that cannot be
                            // parsed, are logged and nothing opens.
                            override fun onSelectItem(item: UsedMotorBrandsRecommendItemVO2) {
                                try {
                                    if (item.type() == 2) {
                                        MotorLogManager.track("A_ERSC0307001956", Pair.create("tag", item.title()))
                                    }
                                    val request = DefaultUriRequest(
                                            this@UsedMotorPresenter.view.appActivity(),
                                            "/used-list"
                                    )

                                    val list: ArrayList<BaseCondition> = ArrayList<BaseCondition>()
                                    when (item.type()) {
                                        0, 1 -> {
                                            request.putExtra("keyword", item.title())
                                        }
                                        2, 3 -> {
                                            list.add(
                                                IdCondition.brand(
                                                    item.brandId().toInt(),
                                                    item.brandName()
                                                )
                                            )
                                        }
                                        4 -> {
                                            val condition = RangeCondition.price(
                                                RangeCondition.rangeKey(
                                                    "price",
                                                    item.minPrice(),
                                                    item.maxPrice()
                                                ), item.minPrice(), item.maxPrice()
                                            )
                                            list.add(condition)
                                            rangeCondition = condition
                                        }
                                        5 -> {
                                            val goodTypeMap = SearchEntityExt.goodTypef
                                            goodTypeMap.get(item.goodType() ?: 0)?.let {
                                                list.add(
                                                    IdCondition.goodType(
                                                        item.goodType() ?: 0,
                                                        it
                                                    )
                                                )
                                            }
                                        }
                                        6 -> {
                                            list.add(
                                                IdCondition.carModel(
                                                    item.id(),
                                                    item.brandName()
                                                )
                                            )
                                        }
                                    }
                                    // The conditions extra is always sent, even empty, and this
                                    // route gets no city or province extras, unlike the other list
                                    // openers.
                                    request.putExtra("EXT_STRI_LIST_CONDITIONS", list)
                                    request.start()
                                } catch (e: Exception) {
                                    L.e("", "二手车关键词跳转匹配异常", e)
                                }
                            }
                        },
                        BuryPointContextWrapper.createDefault()
                )
        )

        val creator2 = UMSearchConditionRecVHCreator(object : UMSearchConditionRecItemInteract {
            override fun onBrandClick(brand: ConditionRec.HotBrand) {
                MotorLogManager.track("A_ERSC0307002747", Pair.create("tag", brand.brandId))
                val request = DefaultUriRequest(view.attachedContext, "/used-list")
                val list: ArrayList<BaseCondition> = ArrayList<BaseCondition>()
                // A missing or non-numeric brand id becomes 0, and a missing name becomes 未知品牌.
                list.add(IdCondition.brand(brand.brandId?.toIntOrNull() ?: 0, brand.brandName ?: "未知品牌"))
                request.putExtra("EXT_STRI_LIST_CONDITIONS", list)
                val ownerCity = this@UsedMotorPresenter.searchModel.ownerCity ?: ""
                val ownerProvince = this@UsedMotorPresenter.searchModel.ownerProvince ?: ""

                if (ownerCity.isBlank() && ownerProvince.isBlank()) {
                    request.putExtra("EXT_BOOL_ALL_COUNTRY", true)
                } else {
                    request.putExtra("ownerCity", ownerCity)
                    request.putExtra("ownerProvince", ownerProvince)
                }
                request.start()
            }

            // Opens the list page filtered by goods type; a missing or non-numeric type becomes 0,
            // and a missing title becomes 未知类型.
            override fun onTypeClick(type: ConditionRec.GoodType) {
                MotorLogManager.track("A_ERSC0307002746", Pair.create("tag", type.title))
                val request = DefaultUriRequest(view.attachedContext, "/used-list")
                val list: ArrayList<BaseCondition> = ArrayList<BaseCondition>()
                list.add(IdCondition.goodType(type.goodType?.toIntOrNull() ?:0,type.title ?: "未知类型"))
                request.putExtra("EXT_STRI_LIST_CONDITIONS", list)
                val ownerCity = this@UsedMotorPresenter.searchModel.ownerCity ?: ""
                val ownerProvince = this@UsedMotorPresenter.searchModel.ownerProvince ?: ""
                if (ownerCity.isBlank() && ownerProvince.isBlank()) {
                    request.putExtra("EXT_BOOL_ALL_COUNTRY", true)
                } else {
                    request.putExtra("ownerCity", ownerCity)
                    request.putExtra("ownerProvince", ownerProvince)
                }
                request.start()
            }

            // Non-numeric bounds become null, so "" to "5000" gives a range with no minimum. The
            // key is the plain string "price" here, while the recommended-entry path uses
            // RangeCondition.rangeKey.
            override fun onPriceClick(price: ConditionRec.HotPrice) {
                MotorLogManager.track("A_ERSC0307002745", Pair.create("tag", price.title))
                val request = DefaultUriRequest(view.attachedContext, "/used-list")
                val list: ArrayList<BaseCondition> = ArrayList<BaseCondition>()
                list.add(
                        RangeCondition.price(
                                "price",
                                price.minPrice?.toIntOrNull(),
                                price.maxPrice?.toIntOrNull()
                        ))
                request.putExtra("EXT_STRI_LIST_CONDITIONS", list)
                val ownerCity = this@UsedMotorPresenter.searchModel.ownerCity ?: ""
                val ownerProvince = this@UsedMotorPresenter.searchModel.ownerProvince ?: ""
                if (ownerCity.isBlank() && ownerProvince.isBlank()) {
                    request.putExtra("EXT_BOOL_ALL_COUNTRY", true)
                } else {
                    request.putExtra("ownerCity", ownerCity)
                    request.putExtra("ownerProvince", ownerProvince)
                }
                request.start()
            }

            // Opens the list page with the location only, no conditions.
            override fun onMoreClick() {
                MotorLogManager.track("A_ERSC0307002746", Pair.create("tag", "更多"))
                val request = DefaultUriRequest(view.attachedContext, "/used-list")
                val ownerCity = this@UsedMotorPresenter.searchModel.ownerCity ?: ""
                val ownerProvince = this@UsedMotorPresenter.searchModel.ownerProvince ?: ""
                if (ownerCity.isBlank() && ownerProvince.isBlank()) {
                    request.putExtra("EXT_BOOL_ALL_COUNTRY", true)
                } else {
                    request.putExtra("ownerCity", ownerCity)
                    request.putExtra("ownerProvince", ownerProvince)
                }
                request.start()
            }
        })
        headerDataSet.registerDVRelation(UMSearchConditionRecVO2.Impl::class.java, creator2)


        val creator3 = UMHeaderHistoryVHCreator(object : UMHeaderHistoryItemInteract {
            override fun onItemLongClick(position: Int) {

            }

            // Each stored history entry becomes one condition, and the entry names are joined by
            // commas for tracking.
            override fun onItemClick(list: List<BaseUMSearchHistory>) {
                val request = DefaultUriRequest(view.attachedContext, "/used-list")
                val historyConditions: ArrayList<Any> = ArrayList<Any>()
                val name = ArrayList<String>()
                list.forEach {
                    historyConditions.add(it.convertToCondition())
                    name.add(it.name)
                }
                MotorLogManager.track("A_ERSC0307003949", Pair.create("tag", name.joinToString(",")))
                request.putExtra("EXT_STRI_LIST_CONDITIONS", historyConditions)
                val ownerCity = this@UsedMotorPresenter.searchModel.ownerCity ?: ""
                val ownerProvince = this@UsedMotorPresenter.searchModel.ownerProvince ?: ""
                if (ownerCity.isBlank() && ownerProvince.isBlank()) {
                    request.putExtra("EXT_BOOL_ALL_COUNTRY", true)
                } else {
                    request.putExtra("ownerCity", ownerCity)
                    request.putExtra("ownerProvince", ownerProvince)
                }
                request.start()
            }

            override fun onDelClick(list: List<BaseUMSearchHistory>) {

            }

        })
        headerDataSet.registerDVRelation(UMHeaderHistoryVO2.Impl::class.java, creator3)

        // The adapter follows headerDataSet.dataSet through Pandora. Animations are off, so header
        // rows change without item animations.
        val headerAdapter = RvAdapter2(headerDataSet)
        Pandora.bind2RecyclerViewAdapter(headerDataSet.dataSet, headerAdapter)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = headerAdapter
        recyclerView.itemAnimator = null

    }

    /**
     * Builds the sort popup; dismissing it hides the shadow and resets tab 0 to its normal text
     * and colour.
     */
    fun initFilterTab1() {
        sortPopup = UsedMotorFirstSortPopup(view.attachedContext).apply {
            onItemClickListener = { onSortItemSelected(it) }
        }
        sortPopup?.setOnDismissListener {
            onSortPopupDismiss()
        }
    }

    private fun onSortPopupDismiss() {
        view?.setShadowVisible(View.GONE)
        view?.filterView?.updateTabColorToNormal(0, UsedMotorFirstSortPopup.uiNormalText)
    }

    /**
     * 第一个条件排序回调
     */
    private fun onSortItemSelected(sort: UsedMotorSortVO2) {
    }

    /**
     * Builds the price popup once. Cancel forgets the price, removes the group-2 chip (notified,
     * so the list reloads when the change listener is installed) and opens the list page without
     * conditions. A pick remembers the range and opens the list page.
     */
    fun initPricePopWindow() {
        if (pricePopup == null) {
            pricePopup = UsedMotorPricePopupWin(view.attachedContext).apply {
                setFilterTipsStr("不限价格")
            }
            pricePopup?.setOnDismissListener {
                onPricePopupDismiss()
            }
            pricePopup?.setOnPriceChangedListener(object :
                UsedMotorPricePopupWin.OnPriceChangedListener {
                override fun onCancel(
                    popupWindow: PopupWindow,
                    vo: PopupFilterRbItemVO?
                ) {
                    rangeCondition = null
                    view?.let {
                        it.filterView?.displayTabAsArrowDown(3)
                    }

                    conditionsDataSet.removeConditionByGroupIndex(2)
                    popupWindow.dismiss()

                    val list = ArrayList<BaseCondition>()
                    openUsedList(list)

                }

                override fun onSelect(
                        popupWindow: PopupWindow,
                        vo: PopupFilterRbItemVO?,
                        now: PopupFilterRbItemVO
                ) {
                    // The key is "min_max" using the bounds' string forms, e.g. 5000 and no
                    // maximum give "5000_null" with max null.
                    now.accept(object : PopupFilterRbItemVO.Visitor() { override fun visit(range: RangeCondition) {
                        val minPrice = range.min?.toString()
                        val maxPrice = range.max?.toString()
                        //跳转列表页面带查询条件
                        val list = ArrayList<BaseCondition>()
                        rangeCondition = RangeCondition.price(
                            "${minPrice}_$maxPrice",
                            minPrice?.toIntOrNull(),
                            maxPrice?.toIntOrNull()
                        )
                        rangeCondition?.run { list.add(this) }

                        DefaultUriRequest(view.appActivity(), "/used-list").run {
                            val ownerCity = this@UsedMotorPresenter.searchModel.ownerCity ?: ""
                            val ownerProvince = this@UsedMotorPresenter.searchModel.ownerProvince ?: ""
                            if (ownerCity.isBlank() && ownerProvince.isBlank()) {
                                putExtra("EXT_BOOL_ALL_COUNTRY", true)
                            } else {
                                putExtra("ownerCity", ownerCity)
                                putExtra("ownerProvince", ownerProvince)
                            }
                            // Conditions are sent only when both bounds are set, so a one-sided
                            // range opens the list without a price, although rangeCondition still
                            // holds it.
                            if(rangeCondition?.min != null && rangeCondition?.max !=null){
                                putExtra("EXT_STRI_LIST_CONDITIONS", list)
                            }
                            start()
                        }
                    } })

                    popupWindow.dismiss()
                }
            })
        }
    }

    private fun onPricePopupDismiss() {
        view?.let {
            it.setShadowVisible(View.GONE)
            it.filterView?.displayTabAsArrowDown(3)
        }
    }

    /**
     * The scroll-to-top button is visible while ScrollController reports the list as scrolled away
     * from its first page.
     */
    fun initScrollToTop(recyclerView: RecyclerView) {
        ScrollController(recyclerView, object : ScrollController.PageChangeListener {
            override fun off2Page(off2Page: Boolean) {
                view?.setScrollTopVisible(off2Page)
            }
        })
    }

    /**
     * Registers the list item types, sets up load-more, dividers and CTR collection, and binds the
     * ads. It must run before the first getList so loadMoreSupport and ctrPresenter exist.
     */
    fun initListRecyclerView(recyclerView: RecyclerView) {
        listDataSet.registerDVRelation(
            SearchConditionsVO2.Impl::class.java,
            SearchConditionsVHCreator(
                object : SearchConditionsItemInteract {
                    // Merges the chip widget into each newly bound header, then notifies so the
                    // chips are drawn with the current conditions.
                    override fun decor(binding: AppVhSearchConditionsBinding) {
                        conditionsWidget.mergeInto(binding.container)
                        conditionsDataSet.notifyChanged()
                    }
                }
            )
        )
        listDataSet.registerDVRelation(
            UsedMotorIndexHotFilterRvVO2.Impl::class.java,
            UsedMotorIndexHotFilterRvVHCreator(
                object : UsedMotorIndexHotFilterRvItemInteract {
                    // Hot filter items change conditionsDataSet in place instead of opening the
                    // list page, so the list here reloads through the listener set by
                    // initConditionChanged.
                    override fun onBrandItemClick(vo: UsedMotorIndexHotBrandVO2) {
                        MotorLogManager.track(
                            "A_ERSC0307002747",
                            Pair.create("tag", vo.getIdCondition().id.toString())
                        )
                        conditionsDataSet.addCondition(vo.getIdCondition())
                    }

                    override fun onCarItemClick(vo: UsedMotorIndexHotCarVO2) {
                        MotorLogManager.track(
                            "A_ERSC0307002748",
                            Pair.create("tag", vo.getCarModelEntity().goodId.toString())
                        )
                        conditionsDataSet.addCondition(
                            IdCondition.carModel(
                                vo.getCarModelEntity().goodId,
                                vo.getCarModelEntity().goodName
                            )
                        )
                    }

                    override fun onPriceItemClick(vo: UsedMotorIndexHotPriceVO2) {
                        MotorLogManager.track(
                            "A_ERSC0307002745",
                            Pair.create("tag", vo.rangeCondition.displayText)
                        )
                        conditionsDataSet.addCondition(vo.rangeCondition)
                        // Remembered so the price popup and later rebuilds know the range in
                        // force.
                        this@UsedMotorPresenter.rangeCondition = vo.rangeCondition
                    }

                    override fun onTypeItemClick(vo: UsedMotorIndexHotGoodTypeVO2) {
                        MotorLogManager.track(
                            "A_ERSC0307002746",
                            Pair.create("tag", vo.idCondition.displayText)
                        )
                        conditionsDataSet.addCondition(vo.idCondition)
                    }

                    // Pull-to-refresh is off while the nested horizontal list is dragged and back
                    // on when it stops, so the two gestures do not compete.
                    override fun handleRvScroll(newState: Int) {
                        when (newState) {
                            RecyclerView.SCROLL_STATE_IDLE -> {
                                view?.setRefreshEnable(true)
                            }
                            RecyclerView.SCROLL_STATE_DRAGGING -> {
                                view?.setRefreshEnable(false)
                            }
                        }
                    }
                },
                BuryPointContextWrapper.createDefault()
            )
        )
        listDataSet.registerDVRelation(
                UserSearchRecommendCityVO2.Impl::class.java,
                UserSearchRecommendCityVHCreator(object : UserSearchRecommendCityVHCreator.Interact {
                    override fun onRedictCityClick() {
                    }
                })
        )

        val creator2 = UserSecondSeachItemVHCreator(
            object : UserSecondSeachItemItemInteract {
                // Records the click for CTR first, then opens the detail page with the item's CTR
                // context ("" when there is none), then tracks the id.
                override fun onSecondItemClick(searchItemVO2: UserSecondSeachItemVO2) {
                    val tagIds = ArrayList<String>()
                    ctrPresenter?.onCtrClick(searchItemVO2)
                    this@UsedMotorPresenter.view.attachedContext?.let {
                        UsedMotorDetailActivity2.start(
                            it,
                            searchItemVO2.Id().toString(),
                            "",
                            tagIds,
                            searchItemVO2.ctrContext()?:""
                        )
                    }
                    MotorLogManager.track(
                            "A_10307001710",
                            Pair.create("id", searchItemVO2.Id().toString())
                    )
                }
            }
        )
        listDataSet.registerDVRelation(UserSecondSeachItemVO2.Impl::class.java, creator2)


        listDataSet.registerDVRelation(
                StateViewVO2.Impl::class.java,
                StateViewVH2.Creator2(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
        )
        listDataSet.registerDVRelation(
            LocationPermissionErrorVO2.Impl::class.java,
            LocationPermissionErrorVHCreator(object : LocationPermissionErrorItemInteract {
                override fun onOpenLocationPermissionClick() {
                    processOpenLocationPermissionAction()
                }
            })
        )

        // The recycler gets the HeaderFooterAdapter wrapping the list adapter, while Pandora
        // notifies the inner adapter. Load-more starts within 30 items of the end, and
        // getRecommendList lowers this to 3.
        val listRvAdapter = RvAdapter2(listDataSet)
        val support = LoadMoreSupport.attachedTo(recyclerView)
            .withAdapter(HeaderFooterAdapter(listRvAdapter))
        loadMoreSupport = support
        support?.reachBottomListener?.THRESHOLD = 30
        support?.setOnLoadMoreListener { loadMoreData() }
        Pandora.bind2RecyclerViewAdapter(listDataSet.dataSet, listRvAdapter)

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = loadMoreSupport?.adapter
        recyclerView.itemAnimator = null
        //添加分割线
        val decoration: RecyclerView.ItemDecoration
        // A 5 dp gap is drawn only at car items, and the thin divider only at other rows, so each
        // row gets one of the two.
        decoration = Divider.generalRvDividerVerticalSpace(
            view.appActivity(),
            Utility.dip2px(5f)
        ) { isCarItemAt(it) }
        recyclerView.addItemDecoration(decoration)
        recyclerView.addItemDecoration(
            Divider.generalRvDividerM14(
                view.appActivity(),
                1
            ) { isNonCarItemAt(it) }
        )

        // Collects CTR from the live listDataSet.dataSet, so exposures follow later inserts.
        this.ctrPresenter = CtrRecyclerPresenter(
            recyclerView,
            NormalCtrCollectListener { this@UsedMotorPresenter.listDataSet.dataSet },
            "P_10307",
            "A_ERSC0307002225",
            view.appLifecycleOwner().lifecycle
        )

        ctrPresenter?.appendCtrDataHandler(
            ArrayMap<Class<*>, CtrDataHandler<*>>().apply {
                put(UserSecondSeachItemVO2.Impl::class.java,
                    object :
                        CtrDataHandler<UserSecondSeachItemVO2.Impl>() {
                        override fun handle(
                            ctrBuilder: CtrBuilder,
                            data: UserSecondSeachItemVO2.Impl
                        ) {
                            // Fills each exposure record from the car item and the current city;
                            // areaLevel falls back to "" when no city is set.
                            ctrBuilder.apply {
                                pageId = "P_10307"
                                tag = tagName
                                realityType = "second_hand_car"
                                realityId = data?.Id().toString()
                                context = data?.info?.context
                                areaLevel = UMLocationConfig.getAreaLevel(currentCity ?: "")
                                areaName = currentCity
                                goodsId = data?.info?.goodsId.toString()
                                carId = data?.info?.carId.toString()
                                // 位置相对于第一个车源条目计算
                                var firstIndex = 0
                                for ((i, any) in listDataSet.dataSet.withIndex()) {
                                    if (any is UserSecondSeachItemVO2) {
                                        firstIndex = i
                                        break
                                    }
                                }
                                location = listDataSet.dataSet.indexOf(data) - firstIndex
                            }

                        }

                    })
            }
        )
        adListPresenter.bindRecyclerView(recyclerView, listDataSet)
    }

    /**
     * Pages whichever list is active: recommendations after the results ran out, otherwise the
     * results.
     */
    override fun loadMoreData() {
        if (recommendMode) {
            getRecommendList()
        } else {
            getList()
        }
    }

    /**
     * endLoadMore always receives noNext, but noMoreToLoad is set directly only on a failed fetch.
     */
    fun finishLoadMore(fetchSuccess: Boolean, noNext: Boolean) {
        loadMoreSupport?.endLoadMore(noNext)
        if (!fetchSuccess) {
            loadMoreSupport?.noMoreToLoad = noNext
        }

    }

    /**
     * State 0 enables refresh and swipe-back, 1 and 2 disable both; any other value changes
     * nothing.
     */
    fun updateRefreshState(state: Int) {
        when (state) {
            0 -> {
                view.setRefreshEnable(true)
                view.setSwipeBackEnable(true)
            }
            1, 2 -> {
                view.setRefreshEnable(false)
                view.setSwipeBackEnable(false)
            }
        }
    }

    /**
     * Replaces the results with a single state view. Load-more ends without marking no-more, so a
     * later scroll or the retry button can fetch again.
     */
    private fun showFetchErrorState() {
        resultData.clearAllData()
        clearStateData()
        stateData.add(createStateView(1))
        finishLoadMore(false, false)
    }

    /**
     * Retry calls getList, not refreshList, so paging resumes from the current page and lastId.
     */
    private fun createStateView(@StateView.State state: Int): StateViewVO2.Impl {
        return StateViewVO2.Impl(state, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply {
                    emptyLayout = R.layout.oldcar_empty_view
                    msg = "尊敬的用户，没有找到你想要的结果\n您可以试试搜索其他内容~"
                    setOnRetryClickListener {
                        getList()
                    }
                }
    }

    override fun getList() {
        // Sorting by distance needs a location first. The request is not sent here: load-more is
        // ended without marking no-more, the state view and refresh spinner are hidden, and the
        // location check is started with LocationCheckerCallback. It returns before recommendMode
        // or the city is touched.
        if (searchModel.orderBy == "distance" && !locationLoaded) {
            this.finishLoadMore(false, false)
            view.dismissStateView()
            view?.setRefreshState(false)
            locationChecker.startCheckThenAuto(locationCheckerCallBack)
            return
        }

        // Once sorting can go ahead, the automatic location watch is closed so it does not start
        // the check again.
        locationChecker
            .closeAutoCheckAndRemoveCallback() // 关闭自动监听
        // 二手车车列表，搜索列表
        recommendMode = false
        // Country-wide or province-level labels are cleared from ownerCity, e.g. "浙江省" (contains
        // 省) and "北京市" both become "", leaving only ownerProvince to filter. The change stays in
        // searchModel for later pages and list openers.
        if ("全国" == searchModel.ownerCity || isAllCountryLocation(searchModel.ownerCity)) {
            searchModel.ownerCity = ""
        }
        if (view == null) return
        // Results and ads are fetched together. dataToDataList builds the car rows, and returns
        // null when the page is empty.
        addDisposable(fetcher.searchByModelWithAd({ }, adListPresenter, object :
            AdNextNotListPageSubscriber<PagerBean<UsedMotorDetailEntity>>() {
            override fun dataToDataList(data: PagerBean<UsedMotorDetailEntity>?): MutableList<DataSet.Data>? {
                saveRedictIndexListData(data?.list)
                return data?.list?.takeIf { it.isNotEmpty() }?.let {
                    return@let mutableListOf<DataSet.Data>().apply {
                        addAll(
                                it.map { entity ->
                                    UserSecondSeachItemVO2.Impl(entity, 0, true)
                                }
                        )
                    }
                }
            }

            override fun dataWashFinished(
                dataList: List<DataSet.Data>,
                data: PagerBean<UsedMotorDetailEntity>?,
                adList: List<AdInfoBean>?,
                note: JsonElement?
            ) {
                // haveNextPage is -1 when absent or unreadable; only 0 ends the results and hands
                // over to recommendations.
                var hasNextPage = -1
                try {
                    hasNextPage = note?.asJsonObject?.get("haveNextPage")?.asInt ?: -1
                } catch (e: Exception) {
                    L.e(e)
                    e.printStackTrace()
                }
                clearStateData()
                data?.list?.let {
                    val list = ArrayList<UserSecondSeachItemVO2.Impl>()
                    for (entity in it) {
                        list.add(UserSecondSeachItemVO2.Impl(entity, 0, true))
                    }
                    if (list.isNotEmpty()) {
                        searchModel.lastId = list.last().Id()
                    }
                }

                // Page 1 clears results and both recommendation sets inside one transaction, and
                // only a single notifyChanged reaches the adapter.
                this@UsedMotorPresenter.listDataSet.startTransaction()
                if (searchModel.page == 1) {
                    resultData.clearAllData()
                    recommendCityData.clearAllData()
                    recommendData.clearAllData()
                }
                resultData.addAll(dataList)
                this@UsedMotorPresenter.listDataSet.endTransactionSilently()
                this@UsedMotorPresenter.listDataSet.notifyChanged()
                //计数加1
                ++searchModel.page
                setUsedMotorList(data)

                if (0 == hasNextPage) {
                    //显示猜你喜欢
                    searchModel.page = 1
                    getRecommendList()
                } else {
                    finishLoadMore(true, false)
                    view.setRefreshState(false)
                }
            }

            // A failed fetch hides the dialogs, shows the state view in place of the results, and
            // stops the refresh spinner.
            override fun onFailure(ex: RetrofitException?) {
                super.onFailure(ex)
                view.dismissLoadingDialog()
                showFetchErrorState()
                view.dismissStateView()
                view.setRefreshState(false)
            }

            // The page is only advanced while more pages remain. When the results end, a
            // still-empty first page shows showLocationState's state view and recommendations;
            // otherwise recommendations follow from their page 1.
            override fun onSuccess(bean: PagerBean<UsedMotorDetailEntity>?, note: JsonElement?) {
                super.onSuccess(bean, note)
                view.dismissStateView()
                var hasNextPage = -1
                try {
                    hasNextPage = note?.asJsonObject?.get("haveNextPage")?.asInt ?: -1
                } catch (e: Exception) {
                    L.e(e)
                    e.printStackTrace()
                }
                clearStateData()
                if ((bean?.list?.size ?: 0) > 0) {
                    saveRedictIndexListData(bean?.list)

                    bean?.list?.let {
                        //构建数据
                        val list = ArrayList<UserSecondSeachItemVO2.Impl>()
                        for (entity in it) {
                            list.add(UserSecondSeachItemVO2.Impl(entity, 0, true))
                        }

                        if (list.isNotEmpty()) {
                            searchModel.lastId = list.last().Id()
                        }

                        this@UsedMotorPresenter.listDataSet.startTransaction()
                        if (searchModel.page == 1) {
                            resultData.clearAllData()
                            recommendCityData.clearAllData()
                            recommendData.clearAllData()
                        }
                        resultData.addAll(list)
                        this@UsedMotorPresenter.listDataSet.endTransactionSilently()
                        this@UsedMotorPresenter.listDataSet.notifyChanged()
                    }
                    setUsedMotorList(bean)
                }

                if (0 == hasNextPage) {
                    if (searchModel.page == 1 && resultData.dataCount <= 0) {
                        showLocationState()
                    } else {
                        //显示猜你喜欢
                        searchModel.page = 1
                        getRecommendList()
                    }

                } else {
                    //计数加1
                    ++searchModel.page
                    // An empty page marks load-more as having no next page.
                    finishLoadMore(true, (bean?.list?.size ?: 0) <= 0)
                    view.setRefreshState(false)
                }

            }

            // Runs after either outcome and hides the loading dialog and state view.
            override fun onComplete() {
                super.onComplete()
                view.dismissLoadingDialog()
                view.dismissStateView()
            }

            // Page 1 becomes the baseline for ListCompareManager; later pages are compared with it
            // by item id.
            fun saveRedictIndexListData(list: List<UsedMotorDetailEntity>?) {
                if (searchModel.page == 1) {
                    dataCompareManager.originList = list
                } else {
                    // Checked on a copy: the shown page keeps its items, a repeat is only logged.
                    val copy = list?.toMutableList()
                    dataCompareManager.checkSame(copy) { origin, target -> origin.id == target.id }
                    if (copy != null && copy.size != list?.size) {
                        L.d("GApi", "data changed , should re set!")
                    }
                }
            }

        }))

    }

    /**
     * Hands the permission prompt text to LocationChecker.errorJump.
     */
    fun processOpenLocationPermissionAction() {
        locationChecker
                .errorJump("获取位置信息可以为您找到附近的二手车，请开启定位服务与权限（设置-应用-示例应用-权限）")
    }

    /**
     * Reads the drawer's confirmed set: a price with no bounds is left out, and any other
     * condition goes to the list page. This presenter's own set is cleared without notifying and
     * is not refilled, and rangeCondition takes the drawer's price even when it is empty.
     */
    fun moreConditionSelected(conditionsDataSet: ConditionsDataSet?) {
        val list: ArrayList<BaseCondition> = ArrayList<BaseCondition>()
        this.conditionsDataSet.clearDataUnNotifyChanged()
        rangeCondition = null
        conditionsDataSet?.dataSet?.run {
            forEach {
                if (2 == it.groupIndex) {
                    rangeCondition = it as? RangeCondition
                    (it as? RangeCondition)?.let { condition ->
                        if (condition.min == null && condition.max == null) {
                            this@UsedMotorPresenter.conditionsDataSet.removeConditionByGroupIndex(
                                    2,
                                    false
                            )
                        } else {
                            list.add(it)
                        }
                    }
                } else {
                    list.add(it)
                }
            }
        }

        openUsedList(list)
        conditionsDataSet?.dataSet?.takeIf { it.dataCount>0 }?.let{
            trackConditionsFromSet(it)
        }

        MotorLogManager.track("A_ERSC0307001879")

    }

    /**
     * Rebuilds the conditions in place silently, then sends one notification, so a listener
     * reloads the list once and not once per condition. A price with no bounds is not added.
     */
    fun applyConditions(list: ArrayList<BaseCondition>) {
        conditionsDataSet.clearDataUnNotifyChanged()
        rangeCondition = null
        for (condition in list) {
            if (2 == condition.groupIndex) {
                rangeCondition = condition as? RangeCondition
                (condition as? RangeCondition)?.let {
                    if (it.min == null && it.max == null) {
                        conditionsDataSet.removeConditionByGroupIndex(2, false)
                    } else {
                        conditionsDataSet.addCondition(it, false)
                    }
                }
                continue
            }
            conditionsDataSet.addCondition(condition, false)
        }
        conditionsDataSet.notifyChangedWithListener()
    }

    fun initDrawerPresenter(drawerPresenter: UsedDrawerPresenter) {

        drawerPresenter.onCancelClick = {
            MotorLogManager.track("A_ERSC0307001811", Pair.create("pageId", "P_10307"))
        }

        drawerPresenter.onConfirmClick = {
            moreConditionSelected(it)
        }

        // The chooser opens before carSelectMode is set; the result comes back later through
        // onActivityResult, so the mode is already 1 by then.
        drawerPresenter.onMoreBrandClick = {
            openBrandChooser()
            carSelectMode = 1
        }

        // Uses the same chooser settings as openBrandChooser but goes straight to the chosen
        // brand's model page with branRecommendList as the hot brands.
        drawerPresenter.onBrandItemClick = {
            val carBrand = CarBrand()
            carBrand.brandName = it.brandEntity.brandName
            carBrand.brandId = it.brandEntity.brandId
            carBrand.brandLogo = it.brandEntity.brandLogo
            carSelectMode = 1
            val brandChooseConfig =
                    MotorChooseConfig.BrandChooseConfig.newBuilder()
                            .withAction(null)
                            .withReplaceIndex(0)
                            .withFinishOnCancel(false)
                            .withEnable(true)
                            .withEnableAll(false)
                            .withUnlimited(true)
                            .withBrandsList(branRecommendList)
                            .withFrom("二手车列表")
                            .withNotEnableSearchEdit(true)
                            .withEnableManual(true)
                            .build()
            val modelChooseConfig = MotorChooseConfig.ModelChooseConfig.newBuilder()
                    .withEnable(true)
                    .withEnableFilter(true)
                    .withEnableAll(true)
                    .withModelSearch(true)
                    .withUnLimit(true)
                    .withSupportStopSale(true)
                    .withModelSearchStr("搜索车型")
                    .withSupportStopSale(true)
                    .build()
            val chooseConfig = MotorChooseConfig.PatternChooseConfig.newBuilder()
                    .withEnable(true)
                    .build()
            chooseConfig.isUM = true
            chooseConfig.businessName = "二手车列表"
            val config = MotorChooseConfig(brandChooseConfig, modelChooseConfig, chooseConfig)
            BrandSelectDetailActivity.startActivity(view.attachedContext, carBrand.brandId, carBrand.brandName, carBrand.brandLogo, config)
        }
    }

    /**
     * True for null or empty labels, for labels containing 全, 省, 行政区 or 自治区, and for the four
     * listed city names. Example: "杭州市" gives false, "浙江省" true, "上海市" true.
     */
    fun isAllCountryLocation(locLabel: String?): Boolean {
        if (locLabel == null || locLabel.isEmpty()) return true
        return locLabel.contains("全") ||
                locLabel.contains("省") ||
                locLabel.contains("行政区") ||
                locLabel.contains("自治区") ||
                locLabel == "北京市" ||
                locLabel == "天津市" ||
                locLabel == "重庆市" ||
                locLabel == "上海市"
    }

    /**
     * Runs after the page counter has advanced, so page 2 means the first page was just shown and
     * the list scrolls to the top. It also stops the spinner and restores the threshold to 30.
     */
    fun setUsedMotorList(bean: PagerBean<UsedMotorDetailEntity>?) {

        if (searchModel.page == 2) {
            view?.listRecyclerView?.scrollToPosition(0)
        }
        view?.setRefreshState(false)
        loadMoreSupport?.reachBottomListener?.THRESHOLD = 30
    }

    /**
     * Stores the label as currentCity (used by CTR), shows it shortened by cityShow(3) on tab 1,
     * and shows tab 1 in its normal colour when the label is 全国.
     */
    fun onCityChange(label: String) {
        currentCity = label
        view?.run {
            this.filterView?.displayTabAsArrowDown(1, label.cityShow(3))
        }
        view?.run {
            this.filterView?.updateTabColorToNormal(1, listOf("全国"))
        }
    }

    /**
     * Stops the location watch and the rotation timer and leaves EventBus before the base
     * teardown.
     */
    override fun onDestroy() {
        locationChecker.closeAutoCheckAndRemoveCallback() // 关闭自动监听
        intervalDispose?.takeIf { !it.isDisposed }?.dispose()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * The history listener is removed here and added again in onResume, so history updates only
     * reach the header while the screen is resumed.
     */
    override fun onPause() {
        resumed = false
        UMSearchHistoryManager.SingleHolder.instance.removeListener(historyListener)
        super.onPause()
    }

    /**
     * Applies a city change deferred while paused, reattaches the history listener, and redraws
     * quick access if UMConfig asked for it, clearing that flag first.
     */
    override fun onResume() {
        super.onResume()
        resumed = true
        if (cityChangePending) {
            cityChangePending = false
            onLocationConfigChanged()
        }
        UMSearchHistoryManager.SingleHolder.instance.addListener(historyListener)
        if (UMConfig.refreshUMIndexQuickAccessList) {
            UMConfig.refreshUMIndexQuickAccessList = false
            refreshQuickAccess()
        }
    }

    /**
     * Ignores events with refresh false; otherwise the change is applied now or left for onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleUsedMotorCityChangeEvent(event: UsedMotorCityChangeEvent) {
        if (event.refresh) {
            if (resumed) {
                onLocationConfigChanged()
            } else {
                cityChangePending = true
            }
        }
    }

    /**
     * Builds an address item from the carport business location, with latitude and longitude as
     * strings.
     */
    private fun carportLocationAddress(): ChooseAddressVO2Impl {
        val lastLocation = run {

            val businessLocationManager = BusinessLocationManager.SingleHolder.getInstance()
            val loc = businessLocationManager.getCarportBusiness()
            val cityCode = loc.cityName
            val provinceCode = loc.provinceName
            val latitude = loc.latitude  //纬度
            val longitude = loc.longitude //经度
            ChooseAddressVO2Impl.Builder().createCity(cityCode, provinceCode,
                    "$latitude", "$longitude")
        }
        return lastLocation
    }

    /**
     * A city containing 全 is stored as "", so only the province filters; the list then reloads
     * from page 1.
     */
    private fun changeOwnerLocation(province: String?, city: String?) {
        searchModel.ownerProvince = province
        searchModel.ownerCity = if (city?.contains("全") == true) {
            ""
        } else {
            city
        }
        refreshList()
    }

    /**
     * The tab label is updated before the reload; the banner is fetched again only when the view
     * wants one.
     */
    private fun onLocationConfigChanged() {
        onCityChange(UMLocationConfig.obtainUMShowLocationStr())
        changeOwnerLocation(UMLocationConfig.province, UMLocationConfig.city)
        if (view?.needBanner() == true) {
            getBannerList()
        }

    }

    /**
     * Each emitted ad list replaces the header banner; errors are ignored and the current banner
     * stays.
     */
    override fun getBannerList() {
        AdListPresenter.getAdFlowAsync("3", 1, 20, null, null, "",
            lifeScope = view.obtainLifecycleOwner().lifecycleScope)
        { flowable ->
            flowable?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(object : DisposableSubscriber<List<AdInfoBean>>() {
                    override fun onNext(list: List<AdInfoBean>?) {
                        headerDataSet.setBannerDataSet(list)
                    }

                    override fun onError(t: Throwable?) {
                    }

                    override fun onComplete() {
                    }
                })?.also {
                    addDisposable(it)
                }
        }
    }

    /**
     * Reads the city picker result (request 100). A first item marked all-city keeps only its
     * province. With a named second item, the first item's province and the second item's name are
     * used. With none, the first item's name is used as both province and city.
     */
    private fun handleCityResult(intent: Intent?) {
        val pair = ChooseProvincePresenter.ResultAnalysis.analysis(intent) ?: return
        val province = pair.first as ChooseAddressVO2Impl
        val city = pair.second as ChooseAddressVO2Impl?

        val toCity = if (!TextUtils.isEmpty(province.allCityTrackName)) {
            province.allCityTrackName
        } else {
            city?.name ?: ""
        }
        SwitchCityPointReport("P_10307", currentCity ?: "", toCity, city?.topSelectType ?: "").report()

        province.takeIf { !it.name.isNullOrBlank() }?.let { impl1 ->
            this@UsedMotorPresenter.cityChosen = true
            var provinceName: String
            var cityName: String

            if (impl1.isAllCity) {
                provinceName = province.cityProvinceName ?: ""
                cityName = ""
            } else {
                cityName = province.name
                provinceName = city?.name ?: ""
                val chosenCity = city?.takeIf { !it.name.isNullOrBlank() }
                if (chosenCity != null) {
                    provinceName = province.cityProvinceName ?: ""
                    cityName = chosenCity.name ?: ""
                } else {
                    provinceName = province.name ?: ""
                }
            }

            // UMLocationConfig is updated and the list page opens with its values; searchModel is
            // not changed here and only follows on a later city-change event or initCityInfo.
            UMLocationConfig.update(provinceName, cityName, true)
            onCityChange(UMLocationConfig.obtainUMShowLocationStr())

            DefaultUriRequest(view.appActivity(), "/used-list").run {
                val ownerCity = UMLocationConfig.city ?: ""
                val ownerProvince = UMLocationConfig.province ?: ""

                if (ownerCity.isBlank() && ownerProvince.isBlank()) {
                    putExtra("EXT_BOOL_ALL_COUNTRY", true)
                } else {
                    putExtra("ownerCity", ownerCity)
                    putExtra("ownerProvince", ownerProvince)
                }
                start()
            }
        }
    }

    /**
     * Starts the city picker from the activity if the view is one, otherwise from its fragment,
     * with request code 100 as handled in onActivityResult.
     */
    fun selectCity() {
        view?.asActivity()?.let {
            ChooseProvinceActivity.newInstance(it, 100 ,ChoosePCIntentConfig().showNormalProvinceCity())
            return
        }
        view?.asFragment()?.let { ChooseProvinceActivity.newInstance(it, 100 ,ChoosePCIntentConfig().showNormalProvinceCity()) }
    }

    /**
     * Tab clicks map to list openers and pickers: 0 opens the list page at the sort tab, 1 the
     * city picker, 2 the brand chooser, 3 the list page at the price tab, 4 the drawer.
     * needChangeTabStatus is switched off here.
     */
    fun setFilterTab(filter: ArrayList<FilterItem>) {
        view?.filterView?.setTabList(filter)
        view?.filterView?.needChangeTabStatus = false
        view?.filterView?.setOnItemClickListener(object : UsedMotorFilterTabView.OnItemClickListener {
            override fun onFirstItemClick() {
                openUsedListByTab(0)
                MotorLogManager.track("A_10307001707", Pair.create("pageId", "P_10307"))
            }

            override fun onSecondItemClick() {
                selectCity()
                MotorLogManager.track("A_ERSC0307002245", Pair.create("pageId", "P_10307"))
            }

            override fun onThirdItemClick() {
                openBrandChooser()
                carSelectMode = 0
                MotorLogManager.track("A_ERSC0307002246", Pair.create("pageId", "P_10307"))
            }

            override fun onFourthItemClick() {
                openUsedListByTab(3)
                MotorLogManager.track("A_ERSC0307002247", Pair.create("pageId", "P_10307"))
            }

            override fun onFiveItemClick() {
                view?.openDraw(conditionsDataSet)
                MotorLogManager.track("A_ERSC0307004437", Pair.create("pageId", "P_10307"))
            }

            override fun onClick() {
            }
        })
        view?.filterView?.updateTabColorToNormal(1, listOf("全国"))
    }

    /**
     * Opens the search page with the current hint text and searchModel's city and province, ""
     * when unset.
     */
    fun initSearchClick(clickView: View) {
        clickView.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                UmSearchMiddlePageActivity.newInstanceWithCityProvince(view.attachedContext,
                        view.searchText,
                        this@UsedMotorPresenter.searchModel.ownerCity ?: "",
                        this@UsedMotorPresenter.searchModel.ownerProvince ?: ""
                )
            }
        })
    }

    fun initScrollToTopClick(clickView: View) {
        clickView.setOnClickListener {
            MotorLogManager.track("A_ERSC0307002861")
            view?.listRecyclerView?.smoothScrollToPosition(0)
        }
    }

    /**
     * Divider predicates for initListRecyclerView: exactly one of them is true for each row.
     */
    private fun isNonCarItemAt(p: Int): Boolean =
        listDataSet.getDataByIndex(p) !is UserSecondSeachItemVO2.Impl

    private fun isCarItemAt(p: Int): Boolean =
        listDataSet.getDataByIndex(p) is UserSecondSeachItemVO2.Impl

    /**
     * Does nothing when logged out; otherwise requests the message status on the IO scheduler and
     * keeps the subscription with the presenter's disposables.
     */
    fun getMsg() {
        IUserInfoHolder.userInfo.run {
            if (!hasLogin()) return@run

            MotorMessageApi.Factory.getInstance().fetchMsgNewStatue(
                uid.toString()
            ).compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(object : DisposableSubscriber<Any>() {
                        override fun onNext(t: Any?) {
                        }

                        override fun onError(t: Throwable?) {
                        }

                        override fun onComplete() {
                        }
                    }).also {
                        addDisposable(it)
                    }
        }

    }

    fun onFirstVisible() {
    }

    /**
     * Shows the quick-access list currently held in UMConfig.
     */
    fun refreshQuickAccess() {
        headerDataSet.setQuickAccess(UMConfig.umIndexQuickAccessListDisplay)
    }

    /**
     * Fetches ads for client page "252" at the carport location and puts them into the local
     * quick-access slots by 1-based position. Example: position 2 in five slots replaces index 1;
     * a position above the slot count is skipped. On failure, no data or no API object, the local
     * list is shown unchanged.
     */
    fun queryQuickAccessList() {
        UMConfig.refreshUMIndexQuickAccessList = false
        view.showLoadingView()
        val args: MutableMap<String, String> = HashMap()
        val carportBusiness =
                BusinessLocationManager.SingleHolder.getInstance().getCarportBusiness()
        carportBusiness.run {
            args["provinceName"] = provinceName
            args["cityName"] = cityName
            args["lon"] = longitude.toString()
            args["lat"] = latitude.toString()
        }
        args["clientPages"] = "252"
        val advertLists = ForumApi.Factory.getApi().getAdvertLists(args)
        if (advertLists == null) {
            refreshQuickAccess()
        } else {
            addDisposable(advertLists.compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Map<String, List<AdInfoBean>>>() {
                    override fun onSuccess(bean: Map<String, List<AdInfoBean>>?, note: JsonElement?) {
                        super.onSuccess(bean, note)
                        val carpoolEntity = bean?.get("252")
                        if (carpoolEntity.isNullOrEmpty()) {
                            refreshQuickAccess()
                        } else {
                            val locations = UMConfig.obtainUMIndexQuickAccessListLoc()
                            for (carpoolItem in carpoolEntity) {
                                val elementLocationIndex = carpoolItem.position
                                if (elementLocationIndex <= locations.size) {
                                    locations.removeAt(elementLocationIndex - 1)
                                    locations.add(elementLocationIndex-1,
                                            UsedMotorMineEntranceItemVO2.Impl(
                                                    -1,
                                                    carpoolItem.adName,
                                                    carpoolItem
                                            )
                                    )
                                }
                            }
                            // Also sets the refresh flag, so the next onResume redraws quick
                            // access again.
                            UMConfig.umIndexQuickAccessListDisplay = locations
                            UMConfig.refreshUMIndexQuickAccessList = true
                            refreshQuickAccess()
                        }
                    }

                    override fun onFailure(ex: RetrofitException?) {
                        super.onFailure(ex)
                        refreshQuickAccess()
                    }

                    override fun needInterceptFailureMsg(code: Int): Boolean {
                        return true
                    }

                }))
        }
    }

    /**
     * Copies the stored province and city into searchModel and sets the tab label; it is called
     * from the init block before any list request.
     */
    fun initCityInfo() {
        UMLocationConfig.apply {
            searchModel.ownerProvince = this.province
            searchModel.ownerCity = this.city
            onCityChange(obtainUMShowLocationStr())
        }
    }

    /**
     * The multi-pattern JSON is parsed for every request code, but only the brand chooser branches
     * and request 1001 use it.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        data?.run {
            var list: List<MotorStyleModelEntity> = ArrayList()
            getStringExtra("flag_result_multi_patten_json_str")?.takeIf { it.isNotBlank() }?.let { jsonStr ->
                list = JsonUtils.jsonToList(jsonStr, MotorStyleModelEntity::class.java)
            }
            if (100 == requestCode) {
                if (Activity.RESULT_OK == resultCode) {
                    handleCityResult(data)
                }
            } else if (BrandChooseActivity.Starter.CODE_REQ_CHOOSE_BRAND_THEN_MOTOR1 == requestCode) {
                val motorStyleModelEntity =
                        BrandChooseActivity.Starter.parseResp(this)
                val trackParams: ArrayList<Pair<String, String>>?
                trackParams = ArrayList()
                // RESULT_OK without a car means the selection was cleared. The drawer gets a
                // placeholder with goodId -1; otherwise groups 10, 24 and 46 are removed, each
                // with notification, and the list page opens without conditions.
                if (Activity.RESULT_OK == resultCode && motorStyleModelEntity == null) {
                    if (1 == carSelectMode) {
                        val position = MotorStyleModelEntity()
                        // 将清空筛选标注为-1
                        position.goodId = -1
                        view?.drawBindSelectCarInfo(position, list)
                    } else {

                        this@UsedMotorPresenter.conditionsDataSet.removeConditionByGroupIndex(
                                10,
                                true
                        )
                        this@UsedMotorPresenter.conditionsDataSet.removeConditionByGroupIndex(
                                24,
                                true
                        )


                        this@UsedMotorPresenter.conditionsDataSet.removeConditionByGroupIndex(
                                46,
                                true
                        )
                        val search = ArrayList<BaseCondition>()
                        openUsedList(search)
                    }
                } else {
                    if (1 == carSelectMode) {
                        if (motorStyleModelEntity != null) {
                            view?.drawBindSelectCarInfo(motorStyleModelEntity, list)
                        }
                    } else {
                        // A picked car opens the list page with its brand (only for a positive
                        // id), its model (only when goodId > 0) and each picked pattern. Stale
                        // pattern and model chips are removed here without notification.
                        if (motorStyleModelEntity != null) {

                            val search: ArrayList<BaseCondition> = ArrayList<BaseCondition>()
                            if (this@UsedMotorPresenter.conditionsDataSet.findConditionByGroup(46).isNotEmpty()) {
                                this@UsedMotorPresenter.conditionsDataSet.removeConditionByGroupIndex(46, false)
                            }
                            if (!TextUtils.isEmpty(motorStyleModelEntity.brandId) && motorStyleModelEntity.brandId.toInt() > 0) {
                                search.add(
                                        IdCondition.brand(
                                                motorStyleModelEntity.brandId.toInt(),
                                                motorStyleModelEntity.brandName
                                        )
                                )
                            }

                            if (motorStyleModelEntity.goodId > 0) {
                                search.add(
                                        IdCondition.carModel(
                                                motorStyleModelEntity.goodId,
                                                motorStyleModelEntity.goodName
                                        )
                                )

                                //车型款式
                                if (list.isNotEmpty()) {
                                    list.forEach {
                                        search.add(IdCondition.pattenModel(it.carId, it.goodsCarName))
                                    }
                                }
                            } else {
                                if (this@UsedMotorPresenter.conditionsDataSet.findConditionByGroup(24).isNotEmpty()) {
                                    this@UsedMotorPresenter.conditionsDataSet.removeConditionByGroupIndex(24, false)
                                }
                            }
                            openUsedList(search)
                        }
                    }
                }
                // goodId -1 marks a cleared selection, so 车型 is tracked as "".
                val carId = motorStyleModelEntity?.goodId.toString()
                //-1，属于清空筛选操作，相应的pid需要移除
                val tempId = if(motorStyleModelEntity?.goodId == -1){
                    ""
                }else{
                    carId
                }

                trackParams.add(Pair.create("pageId", "P_10307"))
                trackParams.add(Pair.create("品牌", motorStyleModelEntity?.brandId))
                trackParams.add(Pair.create("车型", tempId))
                MotorLogManager.track("A_ERSC0307002246", trackParams)
            } else if (1001 == requestCode) {
                val motorStyleModelEntity = BrandChooseActivity.Starter.parseResp(this)
                if (motorStyleModelEntity != null) {
                    view?.drawBindSelectCarInfo(motorStyleModelEntity, list)
                }
            } else if (10009 == requestCode) {
                // The filter page's conditions are tracked and passed on to the list page as they
                // are.
                val conditionList = MCarportFilterActivity.parseResult(requestCode, resultCode, this)
                trackScreeningConditions(conditionList)
                MotorLogManager.track("A_ERSC0307001879")
                openUsedList(conditionList)
            } else if (32554 == requestCode) {
                // Applies the pick in place: a positive goodId adds a model chip; otherwise the
                // model and pattern chips are removed with notification. In drawer mode the car
                // goes to the drawer instead.
                val motorStyleModelEntity = BrandChooseActivity.Starter.parseResp(this)
                if (1 == carSelectMode) {
                    if (motorStyleModelEntity != null) {
                        view?.drawBindSelectCarInfo(motorStyleModelEntity, list)
                    }
                } else if (motorStyleModelEntity != null) {
                    if (motorStyleModelEntity.goodId > 0) {
                        this@UsedMotorPresenter.conditionsDataSet.addCondition(
                                IdCondition.carModel(
                                        motorStyleModelEntity.goodId,
                                        motorStyleModelEntity.goodName
                                )
                        )
                    } else {
                        if (this@UsedMotorPresenter.conditionsDataSet.findConditionByGroup(24).isNotEmpty()) {
                            this@UsedMotorPresenter.conditionsDataSet.removeConditionByGroupIndex(24)
                        }
                        if (this@UsedMotorPresenter.conditionsDataSet.findConditionByGroup(46).isNotEmpty()) {
                            this@UsedMotorPresenter.conditionsDataSet.removeConditionByGroupIndex(46)
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the brand-then-model chooser with recommendBrands first, unlimited choice, all models
     * allowed and stop-sale models included; the result comes back under
     * CODE_REQ_CHOOSE_BRAND_THEN_MOTOR1.
     */
    fun openBrandChooser() {
        val brandChooseConfig =
                MotorChooseConfig.BrandChooseConfig.newBuilder()
                        .withAction(null)
                        .withReplaceIndex(0)
                        .withFinishOnCancel(false)
                        .withEnable(true)
                        .withEnableAll(false)
                        .withUnlimited(true)
                        .withBrandsList(recommendBrands)
                        .withFrom("二手车列表")
                        .withNotEnableSearchEdit(true)
                        .withEnableManual(true)
                .build()
        val modelChooseConfig = MotorChooseConfig.ModelChooseConfig.newBuilder()
                .withEnable(true)
                .withEnableFilter(true)
                .withEnableAll(true)
                .withModelSearch(true)
                .withUnLimit(true)
                .withSupportStopSale(true)
                .withModelSearchStr("搜索车型")
                .withSupportStopSale(true)
                .build()
        val chooseConfig = MotorChooseConfig.PatternChooseConfig.newBuilder()
                .withEnable(true)
                .build()
        chooseConfig.isUM = true
        chooseConfig.businessName = "二手车列表"
        val config = MotorChooseConfig(brandChooseConfig, modelChooseConfig, chooseConfig)

        view?.asActivity()?.let {
            BrandChooseActivity.Starter.start(it, null, BrandChooseActivity.Starter.CODE_REQ_CHOOSE_BRAND_THEN_MOTOR1, config)
            return
        }
        view?.asFragment()?.let { BrandChooseActivity.Starter.start(it, null, BrandChooseActivity.Starter.CODE_REQ_CHOOSE_BRAND_THEN_MOTOR1, config) }
    }

    /**
     * Builds the year-and-mileage popup once. Each confirm tracks both picks, turns slider indices
     * into ranges, removes a group whose range is unbounded (1001 silently, 26 with notification),
     * and opens the list page with the bounded ranges.
     */
    fun initYearAndDistancePop() {
        if (yearDistancePopup == null) {
            yearDistancePopup = UsedMotorYearAndDistancePopupWin(view.attachedContext).apply {
                setOnDismissListener {
                    onYearPopupDismiss()
                }
            }
            yearDistancePopup?.callback = { year, mileage ->

                //上报
                MotorLogManager.track(
                        "A_ERSC0307003948",
                        Pair.create("age", SearchSeekTransform.getYearDesc(year.first, year.second)),
                        Pair.create("mileage", SearchSeekTransform.getDistanceDesc(mileage.first, mileage.second))
                )

                val list = ArrayList<BaseCondition>()

                //车龄选项
                val indexToYear1 = SearchSeekTransform.indexToYear(year.first, year.second)
                if (indexToYear1.first == null && indexToYear1.second == null) {
                    conditionsDataSet.removeConditionByGroupIndex(1001, false)
                } else {
                    list.add(RangeCondition.usedYear(indexToYear1.first, indexToYear1.second))
                }

                //里程
                val indexToYear2 = SearchSeekTransform.indexToDistance(mileage.first, mileage.second)
                if (indexToYear2.first == null && indexToYear2.second == null) {
                    conditionsDataSet.removeConditionByGroupIndex(26, true)
                } else {
                    list.add(RangeCondition.mileage("mileage", indexToYear2.first, indexToYear2.second))
                }

                openUsedList(list)
            }
        }
    }

    /**
     * Same reset as the price popup: the shadow is hidden and tab 3 shows its down arrow.
     */
    private fun onYearPopupDismiss() {
        view?.let {
            it.setShadowVisible(View.GONE)
            it.filterView?.displayTabAsArrowDown(3)
        }
    }

    /**
     * Loads hot brands on the IO scheduler; a null result leaves recommendBrands unchanged.
     */
    fun fetchHotBrands() {
        UsedMotorApi.Factory.getApi().hotSearchBrand
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<ArrayList<IndexHotSearchResult>>() {
                override fun onSuccess(t: ArrayList<IndexHotSearchResult>?) {
                    super.onSuccess(t)
                    t?.let {
                        setRecommendBrands(it)
                    }

                }
            }).run {
                addDisposable(this)
            }
    }

    /**
     * An empty input keeps the current brands. Otherwise the list is refilled with only the
     * entries of type "1", and a missing brand id becomes 0.
     */
    fun setRecommendBrands(data: ArrayList<IndexHotSearchResult>) {
        if (data.isEmpty()) return
        recommendBrands.clear()
        for (result in data) {
            if (result.type != null) {
                if ("1" == result.type) {
                    val entity = BrandEntity()
                    entity.brandId = result.brandId ?: 0
                    entity.brandName = result.brandName
                    entity.brandLogo = result.brandLogo
                    recommendBrands.add(entity)
                }
            }
        }
    }

    /**
     * Both publishers turn a null value or an error into an empty list, so the zip below still
     * emits.
     */
    private fun publisherIndexHotSearch(): Flowable<ArrayList<IndexHotSearchResult>> {
        return if (pageType == TYPE_CARPORT) {
            Flowable.just(arrayListOf())
        } else {
            UsedMotorApi.Factory.getApi().getHotSearch(1)
                .flatMap { Flowable.just(it.value ?: arrayListOf()) }
                .onErrorResumeNext(Flowable.just(arrayListOf()))
        }
    }

    private fun publisherNoticeInfo(): Flowable<ArrayList<UsedMotorNoticeResult>> {
        return if (pageType == TYPE_CARPORT) {
            Flowable.just(arrayListOf())
        } else {
            UsedMotorApi.Factory.getApi().saleMessageList()
                .flatMap { Flowable.just(it.value ?: arrayListOf()) }
                .onErrorResumeNext(Flowable.just(arrayListOf()))
        }
    }

    /**
     * Falls back to an empty ConditionRec on null or error, so the header still receives a value.
     */
    private fun getRecCondition(): Flowable<ConditionRec> {
        return UsedMotorApi.Factory.getApi().searchRecCondition
            .flatMap { Flowable.just(it.value ?: ConditionRec()) }
            .onErrorResumeNext(Flowable.just(ConditionRec()))
    }

    /**
     * Waits for all three header sources and applies them together: rotation only for a non-empty
     * hot-search list, notices only when there are some, and the recommended conditions always.
     */
    fun zipGetHeaderInfo() {
        Flowable.zip(
            publisherIndexHotSearch(),
            publisherNoticeInfo(),
            getRecCondition(),
            Function3<ArrayList<IndexHotSearchResult>, ArrayList<UsedMotorNoticeResult>, ConditionRec, ZipUsedMotorIndexEntity> { hotSearch, notice, rec ->
                ZipUsedMotorIndexEntity(hotSearch, notice, rec)
            }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<ZipUsedMotorIndexEntity>() {
                override fun onNext(entity: ZipUsedMotorIndexEntity?) {
                    entity?.let {
                        it.hotSearchList.takeIf { list -> list.isNotEmpty() }?.let { list ->
                            startHotSearchRotation(list)
                        }
                        it.noticeList.takeIf { list -> list.isNotEmpty() }?.let { list ->
                            headerDataSet.setNoticeDataSet(UsedMotorIndexNoticeVO2.Impl(list))
                        }
                        headerDataSet.setCondition(it.recCondition)
                    }
                }

                override fun onComplete() {
                }

                override fun onError(t: Throwable?) {
                }
            })?.let {
                addDisposable(it)
            }
    }

    /**
     * Recommendations are not loaded when the city is country-wide or province-level (see
     * isAllCountryLocation); load-more just ends. On page 1 lastId is cleared so the
     * recommendations start from their first item.
     */
    override fun getRecommendList() {
        recommendMode = true
        if (isAllCountryLocation(searchModel.ownerCity)) {
            finishLoadMore(false, false)
            view?.setRefreshState(false)
            return
        }
        fetcher.searchRecommend2(
            {
                if (searchModel.page != 1) {
                } else {
                    it.lastId = null
                }
            }
        )?.compose(RxSchedulers.applyFlowableIo())?.subscribeWith(object :
                CommonRetrofitSubscriber<UserMotorSearchEntity>() {

                override fun onSuccess(bean: UserMotorSearchEntity?, note: JsonElement?) {
                    super.onSuccess(bean, note)
                    var hasNextPage = -1
                    try {
                        hasNextPage =
                            note?.asJsonObject?.get("haveNextPage")?.asInt ?: -1
                    } catch (e: Exception) {
                        L.e(e)
                        e.printStackTrace()
                    }
                    // An empty first page ends load-more without adding rows. Otherwise the single
                    // city row is replaced, recommendations are cleared on page 1 and appended on
                    // later pages, and the page advances.
                    if (bean?.listData?.size ?: 0 == 0 && 1 == searchModel.page) {
                        finishLoadMore(false, false)
                    } else {
                        bean?.let {
                            //构建数据
                            val list = ArrayList<UserSecondSeachItemVO2.Impl>()
                            for (entity in it.listData) {
                                list.add(UserSecondSeachItemVO2.Impl(entity, 0, true))
                            }
                            if (list.isNotEmpty()) {
                                searchModel.lastId = list.last().Id()
                            }
                            // 添加城市
                            recommendCityData.clearAllData()
                            recommendCityData.add(UserSearchRecommendCityVO2.Impl())
                            if (searchModel.page == 1) {
                                recommendData.clearAllData()
                            }
                            recommendData.addAll(list)

                            ++searchModel.page
                            // A threshold of 3 loads the next recommendation page only near the
                            // end; setUsedMotorList puts it back to 30.
                            loadMoreSupport?.reachBottomListener?.THRESHOLD = 3
                            view?.setRefreshState(false)
                        }
                        // haveNextPage 0 marks load-more as having no more; otherwise no-more
                        // follows from whether this page was empty.
                        if (0 == hasNextPage) {
                            finishLoadMore(false, true)
                        } else {
                            finishLoadMore(
                                (bean?.listData?.size ?: 0) > 0,
                                (bean?.listData?.size ?: 0) <= 0
                            )
                        }
                    }

                }

                // A failure only stops the refresh spinner; load-more is not ended here.
                override fun onFailure(ex: RetrofitException?) {
                    super.onFailure(ex)
                    view?.setRefreshState(false)
                }
            })?.run {
                addDisposable(this)
            }
    }
}
