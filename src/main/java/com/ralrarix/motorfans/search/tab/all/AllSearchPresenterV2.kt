/*
 * Runs the all-results search tab. It resolves the location, loads station ads, then pairs the
 * first search page with search ads and binds the result into the shared AllSearchTabDataSet;
 * later pages go through a single request of their own. Each response's typed sections are parsed
 * by dispatchContentType into the pending map hashMapNew. That map is merged into hashMapOld,
 * which gathers sections across pages, and is cleared after binding. Paging and filter state
 * (page, brandId, goodsId, type, haveNextPage) is read from each response's ext and sent back on
 * the next request. getSearchData is the entry point for both first and later pages.
 */
package com.ralrarix.motorfans.search.tab.all

import android.text.TextUtils
import android.util.Pair
import androidx.collection.ArrayMap
import androidx.lifecycle.lifecycleScope
import com.zenderen.android.constant.C
import com.zenderen.android.http.ApiParam
import com.zenderen.android.http.PagingResultData
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.GsonUtil
import com.google.gson.JsonElement
import com.ralrarix.motorfans.api.carport.CarportApi
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.api.forum.dto.search.result.SearchDtoExt
import com.ralrarix.motorfans.api.forum.dto.search.result.SearchDtoNew
import com.ralrarix.motorfans.api.forum.dto.search.result.SearchResultDto
import com.ralrarix.motorfans.api.forum.dto.search.result.SearchResultRefitDto
import com.ralrarix.motorfans.api.forum.dto.search.result.SrBrandDto
import com.ralrarix.motorfans.api.forum.dto.search.result.SrRecommendKeywordDto
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil
import com.ralrarix.motorfans.entity.base.BrandEntity
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.entity.car.CarInfo
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.carbarn.bean.GoodHoopVOBean
import com.ralrarix.motorfans.modules.carbarn.bean.HomeShopBean
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelNewEntity
import com.ralrarix.motorfans.modules.carbarn.pick.MotorFilterApi
import com.ralrarix.motorfans.modules.carbarn.pick.bean.MotorCandidateVOImpl
import com.ralrarix.motorfans.modules.carbarn.pick.bean.MotorFilterDto
import com.ralrarix.motorfans.modules.carbarn.score.dto.ScoreCommentItemBean
import com.ralrarix.motorfans.modules.carbarn.source.CarportHomeApiManager
import com.ralrarix.motorfans.modules.home.IndexApi
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.ralrarix.motorfans.search.entity.VehicleModelBean
import com.ralrarix.motorfans.search.widget.SearchAllGoodsModelVO2
import com.ralrarix.motorfans.util.Check
import com.ralrarix.motorfans.util.JsonUtils
import com.ralrarix.motorfans.util.LocationManager
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

/**
 * Presenter for the all-results tab. The constructor hands the shared dataSet to the view so both
 * work on the same row model.
 */
class AllSearchPresenterV2(view: Contract.View) : BasePresenter<Contract.View>(view),
    Contract.Presenter {
    /**
     * Top articles from the last built "article" section. They are passed with every
     * bottom-article bind, including on later pages that carry no "article" section.
     */
    var articleTopListSave: List<IndexDTO>? = null
    /**
     * Holds the in-flight next-page request. loadSearchPage disposes it first, so a newer page
     * request cancels an older one.
     */
    var onlySearchDisposable: Disposable? = null
    /**
     * Last vehicle-model section seen by bindSearchResult. It is replaced only when a new result
     * carries one.
     */
    var mVehicleModelBean: VehicleModelBean? = null

    /**
     * Parsed from ext.goodsId and sent as "goodsId" on later search requests while it is non-null.
     * It is also passed to bindMixData.
     */
    var goodsId: Int? = null

    var brandId: Int? = null

    /**
     * Parsed from ext.type, with -1 when ext.type is missing or not numeric. The search requests
     * send it whenever it is non-null, so after any parsed ext they carry "type" (possibly "-1").
     */
    var type: Int? = null

    /**
     * Paging flag from ext. loadSearchPage compares its string form with "1", so null ("null")
     * stops paging just as "0" does.
     */
    var haveNextPage: Int? = null

    /**
     * Written with the raw ext by the search request and by both filter requests on a success
     * code. Whichever of them finishes last leaves its value here.
     */
    var searchDtoExt: JsonElement? = null

    /**
     * Raw ext of the last successful first-page search. requestSearchData parses it for paging
     * state.
     */
    private var searchResultExt: JsonElement? = null

    var flag: Boolean = false

    /**
     * Search ads from the last first-page load. loadSearchPage reuses them when binding later
     * pages, which make no ad request.
     */
    var adData: Map<String, List<AdInfoBean>>? = null

    /**
     * Copies paging and filter fields from a parsed ext into the presenter, turning strings into
     * ints. For example, nextPage "3" gives page 3, while a missing or non-numeric nextPage resets
     * page to 1, which getSearchData treats as a fresh first page.
     */
    private fun applySearchExt(ext: SearchDtoExt) {
        this.page = ext.nextPage?.toIntOrNull() ?: 1
        this.brandId = ext.brandId?.toIntOrNull()
        this.goodsId = ext.goodsId?.toIntOrNull()
        // A missing type becomes -1 rather than null, so it is still sent on the next request.
        this.type = ext.type?.toIntOrNull() ?: -1
        this.haveNextPage = ext.haveNextPage?.toIntOrNull()
        // Only sets the flag. requestSearchData is where it is reset to false before a new first
        // page.
        if (this.type == 2) dataSet.matchGoodsModel = true
    }


    /** 品牌，排量，价格 -- label */
    val BRAND_NORMAL = "品牌"
    /**
     * The displacement, price and brand fields below start out equal to these labels and are
     * passed as the current filter labels into refreshGoodType and bindMixData.
     */
    val DISPLACEMENT_NORMAL = "排量"
    val PRICE_NORMAL = "价格"
    val NORMAL = "不限"

    /**
     * Page number sent with each search. It is 1 for a fresh search, and after every response it
     * holds ext.nextPage, so getSearchData picks the first-page or next-page path from it.
     */
    var page = 1

    // 定位信息
    var cityName = ""
    /**
     * cityName and provinceName are filled by getSearchData when cityName is empty, and sent as
     * request params.
     */
    var provinceName = ""

    // 经纬度
    var lat = ""
    /**
     * lat and lon are set from the resolved city or the location cache. The search requests read
     * longitude and latitude from LocationManager's cache directly.
     */
    var lon = ""

    // 当前所在的结果列表
    var currentResultTypeCN = ""

    val TYPE_VOLUME = 6

    /**
     * Row model shared with the view. Dispatching adds row kinds to it, and binding fills them.
     */
    val dataSet: AllSearchTabDataSet = AllSearchTabDataSet()

    //搜索关键词
    var keyWord="";

    // 品牌
    var brand: String = "品牌"

    // 排量
    var displacement: String = "排量"

    // 价格
    var price: String = "价格"

    /**
     * Sections gathered across all pages of the current query. requestSearchData clears it, and
     * each response merges hashMapNew into it.
     */
    var hashMapOld = HashMap<String, Any>()
    /**
     * Sections of the current response only. dispatchContentType fills it, and it is cleared once
     * that response has been bound, so each page binds only its own sections.
     */
    var hashMapNew = HashMap<String, Any>()

    init {
        // Binding here means the view holds the data set before any request is made.
        view.bindDataSetVH(dataSet)
    }

    /**
     * Loads the candidate list and the count for the filter dialog together. The disposableHelper
     * call runs first to dispose whatever it holds before the new request, and the dialog loading
     * state is switched on until either onNext or onError.
     */
    override fun fetchMotorList(motorFilterDto: MotorFilterDto?) {
        disposableHelper?.dispose()
        dataSet.goodTypeDialogLoading(true)
        // Works on a copy of the filter params, which handleAPP_8317 then adjusts. The same
        // adjusted map feeds both the list and the count request.
        val params = HashMap(motorFilterDto?.getParams())
        MotorFilterDto.handleAPP_8317(params);
        val candidatesFlowable: Flowable<List<MotorCandidateVOImpl>> =
            fetchMotorCandidates(params)
        val countFlowable: Flowable<String> = countMotorCandidates(params)
        // Each source replaces its failures with an empty list or "", so the zip emits one pair
        // holding both. The current brand, displacement and price labels go to refreshGoodType
        // with it.
        Flowable.zip(
            candidatesFlowable, countFlowable,
            BiFunction<List<MotorCandidateVOImpl>, String, Pair<List<MotorCandidateVOImpl>, String>>
            { t1, t2 -> Pair(t1, t2) }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object :
                DisposableSubscriber<Pair<List<MotorCandidateVOImpl>, String>>() {
                override fun onNext(t: Pair<List<MotorCandidateVOImpl>, String>?) {
                    dataSet.goodTypeDialogLoading(false)
                    t?.apply {
                        dataSet.refreshGoodType(first, second, brand, displacement, price)
                    }
                }

                // Clears the loading state so the dialog does not stay in loading after an error.
                override fun onError(t: Throwable?) {
                    dataSet.goodTypeDialogLoading(false)
                }

                override fun onComplete() {
                }


            })
    }

    /**
     * The four per-goods lookups below share one param shape: goodsId as a string ("" when the
     * model or its id is null) plus the current cityName. Each hands its result to its own
     * subscriber built around the same vo, and each is registered with addDisposable.
     */
    override fun fetchSingleGoodsScoreInfo(vo: SearchAllGoodsModelVO2) {
        val param = HashMap<String, String>()
        param["goodsId"] = vo.goodsModel?.goodId?.toString() ?: ""
        param["cityName"] = cityName
        addDisposable(
            CarportApi.Factory.getApi().searchGoodsScore(param)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(AllSearchPresenterV2FetchSingleGoodsScoreInfoDisposable1(vo))
        )
    }

    /**
     * Same params as the score lookup, sent to the goods attribute endpoint.
     */
    override fun fetchSingleGoodsSettingInfo(vo: SearchAllGoodsModelVO2) {
        val param = HashMap<String, String>()
        param["goodsId"] = vo.goodsModel?.goodId?.toString() ?: ""
        param["cityName"] = cityName
        addDisposable(
            CarportApi.Factory.getApi().searchGoodsAttr(param)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(AllSearchPresenterV2FetchSingleGoodsSettingInfoDisposable1(vo))
        )
    }

    /**
     * Same params, sent to the goods zone endpoint.
     */
    override fun fetchSingleGoodsZoneInfo(vo: SearchAllGoodsModelVO2) {
        val param = HashMap<String, String>()
        param["goodsId"] = vo.goodsModel?.goodId?.toString() ?: ""
        param["cityName"] = cityName
        addDisposable(
            CarportApi.Factory.getApi().searchGoodsHoop(param)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(AllSearchPresenterV2FetchSingleGoodsZoneInfoDisposable1(vo))
        )
    }

    /**
     * Same params, sent to the similar-cars endpoint.
     */
    override fun fetchSingleSameCarInfo(vo: SearchAllGoodsModelVO2) {
        val param = HashMap<String, String>()
        param["goodsId"] = vo.goodsModel?.goodId?.toString() ?: ""
        param["cityName"] = cityName
        addDisposable(
            CarportApi.Factory.getApi().searchGoodsLikeCar(param)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(AllSearchPresenterV2FetchSingleSameCarInfoDisposable1(vo))
        )
    }

    /**
     * Asks the zone API about the comma-joined hoop ids. A fresh, empty joinStates map, the
     * isFirst flag and this presenter go to the subscriber for the response.
     */
    fun getIsJoin(hoopIds: String, isFirst: Boolean) {
        val joinStates = ArrayMap<String, Int>()
        addDisposable(
            ZoneApi.Factory.getApi().searchIsJoinZone(hoopIds)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(AllSearchPresenterV2GetIsJoin1(isFirst, joinStates, this))
        )
    }

    /**
     * Entry point for both a new search and loading more. When no city is known yet, the default
     * business location is fetched first, and the page check then runs inside its callback, so the
     * request only goes out once cityName and provinceName are set.
     */
    override fun getSearchData(key: String) {
        if (cityName.length == 0) {
            BusinessLocationManager.SingleHolder.instance.getCarportBusinessDefault(
                { province, city ->
                    this@AllSearchPresenterV2.cityName = city.name
                    this@AllSearchPresenterV2.provinceName = province.name
                    // Coordinates come from the city when present, else from the location cache,
                    // turned into strings.
                    this@AllSearchPresenterV2.lat =
                        if (null != city.latitude) city.latitude else LocationManager.getInstance().locationCache.latitude.toString()
                    this@AllSearchPresenterV2.lon =
                        if (null != city.longitude) city.longitude else LocationManager.getInstance().locationCache.longitude.toString()
                    // Page 1 clears the data set and starts the ad query, which leads on to the
                    // first-page search. Any other page goes straight to loadSearchPage.
                    if (page == 1) {
                        dataSet.clearAllData()
                        queryAllStationADList(key)
                    } else {
                        loadSearchPage(key)
                    }
                }
            )
        } else {
            if (page == 1) {
                dataSet.clearAllData()
                queryAllStationADList(key)
            } else {
                loadSearchPage(key)
            }
        }
    }

    /**
     * Loads the next page from the stored page, brandId, goodsId and type, then binds only the
     * sections this response adds.
     */
    private fun loadSearchPage(key: String) {
        onlySearchDisposable?.dispose()
        // Stops when the last ext did not report "1". The empty view is shown only when no section
        // was gathered on any earlier page; either way load-more is marked as finished.
        if (haveNextPage.toString() != "1") {
            if (hashMapOld.size == 0) {
                view.showEmptyView()
            }
            view.loadMoreSupport?.setNoMore()
            return
        }
        // Params match fetchSearchResults. The optional ids are added only when earlier responses
        // parsed them.
        val loc = LocationManager.getInstance().locationCache
        val param = HashMap<String, String>()
        param["key"] = key
        param["provinceName"] = provinceName
        param["cityName"] = cityName
        param["lon"] = loc.longitude.toString()
        param["lat"] = loc.latitude.toString()
        param["limit"] = "20"
        param["platform"] = "1"
        if (brandId != null) {
            param["brandId"] = brandId.toString()
        }
        if (goodsId != null) {
            param["goodsId"] = goodsId.toString()
        }
        if (type != null) {
            param["type"] = type.toString()
        }

        val userInfo = IUserInfoHolder.userInfo
        // A uid above 0 is sent as "autherid"; otherwise the key is left out.
        if (userInfo.uid > 0) {
            param["autherid"] = userInfo.uid.toString()
        }

        param["page"] = page.toString()
        // Paging state is updated from this response's ext before its sections are dispatched.
        onlySearchDisposable = ForumApi.Factory.getApi().searchV7(param)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<MutableList<SearchDtoNew>?>() {
                override fun onSuccess(
                    t: MutableList<SearchDtoNew>?,
                    ext: JsonElement?
                ) {
                    view.dismissStateView()
                    view.hideSearchView()

                    var searchDtoExtEntity: SearchDtoExt? = null
                    if (ext != null && ext.isJsonObject) {
                        searchDtoExtEntity =
                            JsonUtils.complexJsonToObj(ext.toString(), SearchDtoExt::class.java)

                        searchDtoExtEntity?.apply {
                            this@AllSearchPresenterV2.applySearchExt(this)
                        }

                    }
                    // hasMore comes from the raw ext, independent of the haveNextPage field just
                    // parsed.
                    val hasMore = PagingResultData.parseHasMore(ext)
                    when {
                        // When the ext reports no more results and this response carries no items,
                        // nothing is dispatched.
                        !hasMore && t.isNullOrEmpty() -> {
                            view.justSearch()
                            view.loadMoreSupport?.setNoMore()
                        }
                        else -> {
                            // Every item must carry both contentType and searchResultDto, since
                            // both are force-unwrapped.
                            t?.forEach {
                                dispatchContentType(
                                    it.contentType!!,
                                    it.searchResultDto!!,
                                    searchDtoExtEntity
                                )
                            }

                            // After the merge, the branch checks below look at sections from all
                            // pages, while binding uses only this page's hashMapNew.
                            hashMapOld.putAll(hashMapNew)

                            // Once a goods section exists on any page, later pages are bound only
                            // when that stored entity has a goods model list. If it does not,
                            // hashMapNew is not cleared here.
                            if (hashMapOld.containsKey("goods")) {
                                val entity =
                                    hashMapOld.get("goods") as MotorModelNewEntity
                                if (null != entity.goodsModelList) {
                                    keyWord = key;
                                    bindSearchResult(hashMapNew, adData)
                                    hashMapNew.clear()
                                }
                            } else if (hashMapOld.containsKey("brandInfo") || hashMapOld.containsKey(
                                    "goodTypePage"
                                )
                                || hashMapOld.containsKey("carNewEnergyType")
                                || hashMapOld.containsKey("battery")
                                || hashMapOld.containsKey("newNationalStandard")
                                || hashMapOld.containsKey("goodsInfoNew")
                                || hashMapOld.containsKey("takeout")
                            ) {
                                keyWord = key;
                                bindSearchResult(hashMapNew, adData)
                                hashMapNew.clear()
                            } else {
                                // Fallback layout with no goods and no brand-like section. Only
                                // bottom essays are appended. An empty data set after that shows
                                // the empty view; otherwise load-more is ended.
                                dataSet.changeNoGoodsModelNoBrand()
                                if (hashMapNew.containsKey("essay")) {
                                    val articleList =
                                        hashMapNew.get("essay") as MutableList<IndexDTO>
                                    dataSet.bindingBottomArticleData(
                                        articleList, articleTopListSave, adData
                                    )
                                    if (dataSet.count == 0) {
                                        view.showEmptyView()
                                    } else {
                                        view?.endLoadMore()
                                    }
                                } else if (hasMore) {
                                    view?.endLoadMore()
                                }
                                hashMapNew.clear()
                            }
                            // Runs after any branch, so a final page still ends load-more after
                            // its items are bound.
                            if (!hasMore) {
                                view.loadMoreSupport?.setNoMore()
                            }
                        }
                    }
                }

                // Any failure of the next-page request replaces the list with the error view.
                override fun onFailure(e: RetrofitException?) {
                    view?.displayErrorView()
                }
            })
        // Registered with the presenter as well, so it is disposed along with the other requests.
        addDisposable(onlySearchDisposable)
    }

    /**
     * First-page search request. It returns only the item list and keeps the raw ext in the fields
     * for requestSearchData.
     */
    private fun fetchSearchResults(key: String): Flowable<List<SearchDtoNew>> {
        val loc = LocationManager.getInstance().locationCache
        val param = HashMap<String, String>()
        param["key"] = key
        param["provinceName"] = provinceName
        param["cityName"] = cityName
        param["lon"] = loc.longitude.toString()
        param["lat"] = loc.latitude.toString()
        param["limit"] = "20"
        param["platform"] = "1"
        if (brandId != null) {
            param["brandId"] = brandId.toString()
        }
        if (goodsId != null) {
            param["goodsId"] = goodsId.toString()
        }
        if (type != null) {
            param["type"] = type.toString()
        }

        val userInfo = IUserInfoHolder.userInfo
        if (userInfo.uid > 0) {
            param["autherid"] = userInfo.uid.toString()  //不为0代表已登录
        }

        param["page"] = page.toString()

        return ForumApi.Factory.getApi().searchV7(param)
            .flatMap {
                if (TextUtils.equals(it.code, C.http.HTTP_SUCCESS_STR)) {
                    // searchDtoExt and searchResultExt are written only on a success code. The
                    // zip's onNext parses searchResultExt, which only this request writes; the
                    // filter requests below write searchDtoExt too.
                    searchDtoExt = it.ext
                    searchResultExt = it.ext
                    Flowable.just(it.value)
                } else {
                    // A non-success code or any error becomes an empty list, so the zip in
                    // requestSearchData still receives a value from this side.
                    Flowable.just(emptyList())
                }
            }
            .onErrorResumeNext(Flowable.just(emptyList()))
    }

    /**
     * Sends the current uid as it is, with 0 when the user is not logged in.
     */
    override fun joinZone(zoneId: String) {
        addDisposable(
            ZoneApi.Factory.getApi()
                .requestJoinZone(IUserInfoHolder.userInfo.uid.toString(), zoneId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(AllSearchPresenterV2JoinZoneDisposable1(zoneId, this))
        )
    }

    /**
     * Filter-dialog candidates. A non-success code or an error becomes an empty list so the zip in
     * fetchMotorList still pairs.
     */
    private fun fetchMotorCandidates(params: Map<String, ApiParam.MultiValue>): Flowable<List<MotorCandidateVOImpl>> {
        return MotorFilterApi.Factory.getInstance()
            .filterMotorByConditions(params)
            .flatMap {
                if (TextUtils.equals(it.code, C.http.HTTP_SUCCESS_STR)) {
                    searchDtoExt = it.ext
                    Flowable.just(it.value)
                } else {
                    Flowable.just(emptyList())
                }
            }
            .onErrorResumeNext(Flowable.just(emptyList()))

    }

    /**
     * Filter-dialog count as a string. It is "" on a non-success code or an error.
     */
    private fun countMotorCandidates(params: Map<String, ApiParam.MultiValue>): Flowable<String> {
        return MotorFilterApi.Factory.getInstance()
            .countMotorByConditions(params)
            .flatMap {
                if (TextUtils.equals(it.code, C.http.HTTP_SUCCESS_STR)) {
                    searchDtoExt = it.ext
                    Flowable.just(it.value)
                } else Flowable.just("")
            }
            .onErrorResumeNext(Flowable.just(""))
    }

    /**
     * Ad helper built with the view's lifecycle owner. Here queryHotBrand uses it to load the hot
     * brand list.
     */
    private var adListPresenter: AdListPresenter = AdListPresenter("45",view.lifecycleOwner)
        /**
         * Station ads waiting to be bound. bindSearchResult passes them to bindMixData and then
         * clears them, so they appear once per bind.
         */
        internal val adInfoList = mutableListOf<AdInfoBean>()
    /**
     * Fallback station-ad query used when no ad flow is available. It uses the business location,
     * not the presenter's own city fields. Both its success and error paths go on to
     * requestSearchData, so the search starts either way.
     */
    internal fun queryCarStationAds(key: String) {
        val param: MutableMap<String, String> = java.util.HashMap()
        val carportBusiness = BusinessLocationManager.SingleHolder.instance.carportBusiness
        param["provinceName"] = carportBusiness.provinceName
        param["cityName"] = carportBusiness.cityName
        param["lon"] = carportBusiness.longitude.toString()
        param["lat"] = carportBusiness.latitude.toString()
        param["clientPages"] = "199"
        param["searchKeyword"] = key
        param["adTypeId"] = "22"
        param["shuffle"] = "0"
        param["limit"] = "99"
        val observable = ForumApi.Factory.getApi().getAdvertLists(param)
        // When the API returns no observable, nothing further runs, including the search.
        if (null != observable) {
            addDisposable(
                observable.subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribeWith(object :
                    CommonRetrofitSubscriber<Map<String, List<AdInfoBean>>>() {
                    override fun onSuccess(
                        maps: Map<String, List<AdInfoBean>>?,
                        ext: JsonElement?
                    ) {
                        // Cleared before refilling so ads from an earlier query never remain.
                        adInfoList.clear()
                        // With no view, the search is not started either.
                        if (null != view) {
                            if (null != maps) {
                                val stayList = maps["199"]
                                if (stayList != null) {
                                    val uiList: MutableList<AdInfoBean> = mutableListOf()
                                    for (ad in stayList) {
                                        // Only useful ads are kept, and each kept ad records its
                                        // display cache.
                                        if (ad.isUseful()) {
                                            uiList.add(ad)
                                            ad.saveAdShowCache()
                                        }
                                    }
                                    if (uiList.size > 1) {
                                        // 有图片的优先，其次按 rankWeight 从高到低
                                        uiList.sortWith(Comparator { o1: AdInfoBean, o2: AdInfoBean ->
                                            val image1 = o1.checkIcon()
                                            val image2 = o2.checkIcon()
                                            when {
                                                // For example, an ad with a higher checkIcon value
                                                // and rankWeight 5 sorts before one with a lower
                                                // value and rankWeight 9. When checkIcon values are
                                                // equal, rankWeight 9 sorts before 5.
                                                image1 > image2 -> -1
                                                image1 < image2 -> 1
                                                o1.rankWeight > o2.rankWeight -> -1
                                                o1.rankWeight < o2.rankWeight -> 1
                                                else -> 0
                                            }
                                        })
                                    }

                                    // Filtering after the sort keeps the sorted order for the
                                    // style-22 ads that remain.
                                    adInfoList.addAll(uiList.filter { it.advertStyle == 22 })
                                }
                            }
                            requestSearchData(key)
                        }
                    }

                    override fun onComplete() {
                    }

                    // On error the ads are cleared, the search still runs, and the error view is
                    // also shown.
                    override fun onError(t: Throwable) {
                        adInfoList.clear()
                        requestSearchData(key)
                        view.displayErrorView()
                    }
                })
            )
        }
    }

    /**
     * The view is cleared before the base teardown, so callbacks that arrive later and check for a
     * null view, such as requestSearchData's onNext, return early.
     */
    override fun onDestroy() {
        view = null
        super.onDestroy()
    }

    /**
     * Search ads for several client pages keyed by page. The response is turned into the map by
     * the named mapper, and any error becomes an empty map so the zip still emits.
     */
    private fun requestSearchAds(keyword: String): Flowable<Map<String, List<AdInfoBean>>> {
        val param = HashMap<String, String>()
        val carportBusiness = BusinessLocationManager.SingleHolder.instance.getCarportBusiness()
        param["provinceName"] = carportBusiness.provinceName
        param["cityName"] = carportBusiness.cityName
        param["lon"] = carportBusiness.longitude.toString()
        param["lat"] = carportBusiness.getLatitude().toString()
        param["searchKeyword"] = keyword
        param["clientPages"] = "193,194,195"
        return ForumApi.Factory.getApi()
            .getAdvertLists(param)
            .flatMap { AllSearchPresenterV2RequestAdList1().invoke(it!!) }
            .onErrorResumeNext(Flowable.just(hashMapOf()))
    }

    /**
     * Gets the station ad flow asynchronously within the view's lifecycle scope. If a flow is
     * returned, StationAdListSubscriber handles it with the keyword. Otherwise the ads are cleared
     * and queryCarStationAds runs, which then starts the search itself.
     */
    override fun queryAllStationADList(key: String) {
        AdListPresenter.getAdFlowAsync(
            pageClient = "199",
            extParams = listOf(kotlin.Pair("searchKeyword", key)),
            lifeScope = view.lifecycleOwner.lifecycleScope
        ) { adFlow ->
            if (null != adFlow) {
                addDisposable(
                    adFlow.subscribeOn(Schedulers.io()).observeOn(
                        AndroidSchedulers.mainThread()
                    ).subscribeWith(StationAdListSubscriber(this@AllSearchPresenterV2, key))
                )
            } else {
                adInfoList.clear()
                queryCarStationAds(key)
            }
        }
    }

    /**
     * Loads hot brands for the business location through the ad helper. The view gets at most the
     * first five, so 8 brands give 5 and 3 give 3. An empty response or a failure gives an empty
     * list.
     */
    override fun queryHotBrand() {
        val carportBusiness = BusinessLocationManager.SingleHolder.instance.carportBusiness
        val provinceName = carportBusiness.provinceName
        val cityName = carportBusiness.cityName
        val param = LinkedHashMap<String, String>().also {
            it["brandEnergyType"] = "1"
            it["source"] = "home_search_brand_list_page"
        }

        addDisposable(
            adListPresenter.loadSameData(
                CarportHomeApiManager.getApi().queryHotBrand(param),
                null,
                null,
                provinceName,
                cityName,
                  AllSearchPresenterV2QueryHotBrandD1(),
                  object : CommonRetrofitSubscriber<MutableList<BrandEntity>>() {
                      override fun onSuccess(t: MutableList<BrandEntity>?) {
                          super.onSuccess(t)
                          if (!Check.isListNullOrEmpty(t)) {
                              returnBrandList(if (t!!.size >= 5) t.subList(0, 5) else t)
                          } else returnBrandList(ArrayList())
                      }

                      override fun onFailure(e: RetrofitException) {
                          returnBrandList(ArrayList())
                      }

                      fun returnBrandList(brands: List<BrandEntity>) {
                          view.onGetHotBrandList(brands)
                      }
                  }
              )
          )
    }

    /**
     * Builds the first page of a query. It pairs search results with search ads, then rebuilds the
     * accumulated section map from this response alone.
     */
    private fun requestSearchData(key: String) {

        // Both sources replace failures with empty values, so the pair arrives even when one
        // request fails. Note that this subscription is not passed to addDisposable.
        Flowable.zip(
            fetchSearchResults(key), requestSearchAds(key),
            BiFunction<List<SearchDtoNew>, Map<String, List<AdInfoBean>>?, Pair<List<SearchDtoNew>?, Map<String, List<AdInfoBean>>?>>
            { searchResults, adResults -> Pair(searchResults, adResults) }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object :
                DisposableSubscriber<Pair<List<SearchDtoNew>?, Map<String, List<AdInfoBean>>?>>() {
                override fun onNext(t: Pair<List<SearchDtoNew>?, Map<String, List<AdInfoBean>>?>?) {
                    if (view == null) return
                    // 清空上一次的品牌过滤条件记录
                    dataSet.matchGoodsModel = false
                    view.apply {
                        dismissStateView()
                        hideSearchView()
                        // The accumulated map is reset here, so sections from a previous query do
                        // not steer the paging branches.
                        hashMapOld.clear()
                        t!!.apply {
                            var searchDtoExtEntity: SearchDtoExt? = null
                            val searchDtoList = this.first
                            adData = this.second

                            // Paging state is taken only from the search response's ext, not from
                            // the filter requests.
                            if (null != searchResultExt && searchResultExt!!.isJsonObject) {
                                searchDtoExtEntity = JsonUtils.complexJsonToObj(
                                    searchResultExt!!.toString(), SearchDtoExt::class.java
                                )

                                searchDtoExtEntity?.apply {
                                    this@AllSearchPresenterV2.applySearchExt(this)
                                }
                            }

                            // The empty view is shown only when there are neither results nor ads.
                            // With ads but no results, the flow goes on to the fallback branch
                            // below.
                            if (null == searchDtoList || searchDtoList.isEmpty()) {
                                val adData: Map<String, List<AdInfoBean>>? = this.second
                                if (null == adData || adData.isEmpty()) {
                                    this@AllSearchPresenterV2.view.showEmptyView()
                                    return
                                }
                            }

                            searchDtoList?.forEach {
                                dispatchContentType(
                                    it.contentType!!, it.searchResultDto!!, searchDtoExtEntity
                                )
                            }

                            // From here on hashMapOld holds this page's sections, so
                            // loadSearchPage checks later pages against them.
                            hashMapOld.putAll(hashMapNew)


                            //重新绑定数据
                            if (hashMapNew.containsKey("goods")) {
                                val entity =
                                    hashMapOld.get("goods") as MotorModelNewEntity
                                if (null != entity.goodsModelList) {
                                    keyWord = key;
                                    bindSearchResult(hashMapNew, adData)
                                }
                            } else if (hashMapNew.containsKey("brandInfo") || hashMapNew.containsKey(
                                    "goodTypePage"
                                )
                                || hashMapNew.containsKey("carNewEnergyType")
                                || hashMapNew.containsKey("battery")
                                || hashMapNew.containsKey("newNationalStandard")
                                || hashMapNew.containsKey("goodsInfoNew")
                                || hashMapNew.containsKey("takeout")
                            ) {
                                keyWord = key;
                                bindSearchResult(hashMapNew, adData)
                            } else {
                                dataSet.changeNoGoodsModelNoBrand()
                                if (hashMapNew.containsKey("essay")) {
                                    val articleList =
                                        hashMapNew.get("essay") as MutableList<IndexDTO>
                                    dataSet.bindingBottomArticleData(
                                        articleList, articleTopListSave, adData
                                    )
                                }
                            }
                            // Pending sections are cleared after binding, so the next page starts
                            // with an empty map.
                            hashMapNew.clear()
                            // page already holds the value from ext here. So the empty view needs
                            // a first-page value (nextPage "1" or missing) and zero rows;
                            // load-more is still marked finished.
                            if (searchDtoExtEntity != null && searchDtoExtEntity.emptyNextPage()) {
                                if (dataSet.dataCount <= 0 && page == 1) showEmptyView()
                                loadMoreSupport?.setNoMore()
                            }
                            else{
                                endLoadMore()
                            }

                            rvTop()
                        }
                    }
                }

                override fun onError(t: Throwable?) {
                }

                override fun onComplete() {
                }

            })

    }

    /**
     * Binds one response's sections into the mixed layout, using the current filter labels and
     * goodsId, then clears the pending station ads and sets up the filter tab and article rows.
     */
    private fun bindSearchResult(
        hashMap: java.util.HashMap<String, Any>,
        adData: Map<String, List<AdInfoBean>>?
    ) {
        // Building the dto also updates articleTopListSave when an "article" section is present.
        val searchResultDto = hashMap.buildSearchResultDto()
        //保存搜索域子社区信息
        val hoopList = searchResultDto.hoopList
        // Hoop ids are joined with a trailing comma: ids 3 and 7 give "3,7,". That string is
        // stored under "search_zone_state" and used to query join states.
        if (hoopList != null && hoopList.isNotEmpty()) {
            var hoopIds = ""
            for (hoopListBean in searchResultDto.hoopList) {
                hoopIds += hoopListBean.id.toString() + ","
            }
            SharePrefrenceUtil.getInstance().keep("search_zone_state", hoopIds)
            getIsJoin(hoopIds, true)
        }
        //复杂布局数据绑定
        dataSet.bindMixData(
            searchResultDto,
            keyWord,
            adData,
            this.brand,
            this.displacement,
            this.price,
            this.adInfoList,
            goodsId
        )
        //广告情况空
        adInfoList.clear()
        // A vehicle-model section sets up the filter tab with its brand list, or an empty list
        // when that is null.
        if (null != searchResultDto.getVehicleModelBean()) {
            view.initFilterTab1(if (searchResultDto.getVehicleModelBean().brandDTOList != null) searchResultDto.getVehicleModelBean().brandDTOList!! else ArrayList<SrBrandDto>())
            mVehicleModelBean = searchResultDto.getVehicleModelBean()
        }
        if (null != searchResultDto.getArticleTopList()) {
            dataSet.bindingArticleData(searchResultDto.getArticleTopList(), keyWord, adData)
        }
        //底部推荐文章
        if (null != searchResultDto.getArticleList()) {
            // Bottom articles are bound without ads, unlike the top articles above.
            dataSet.bindingBottomArticleData(searchResultDto.getArticleList(), articleTopListSave, null)
        }


        // Called after every bind, so load-more state and the state views are reset even when no
        // section produced rows.
        view.firstPageCheckLoadMore()
        view.dismissStateView()
        view.hideSearchView()
    }


    /**
     * Reports a disliked ad. essayId is sent only for a non-empty id. Without essayVO, acType is
     * "2"; with it, acType is "9" and the author id is parsed from that JSON.
     */
    override fun updateUnLikeDate(id: String, adInfoBean: AdInfoBean) {
        val param: MutableMap<String, String> = java.util.HashMap()
        if (id.length > 0) {
            param["essayId"] = id
        }
        param["advertId"] = adInfoBean.id
        if (TextUtils.isEmpty(adInfoBean.essayVO)) {
            param["acType"] = "2"
        } else {
            param["acType"] = "9"
            val indexDTO = GsonUtil.fromJson(adInfoBean.essayVO, IndexDTO::class.java)
            param["authorId"] = indexDTO.userInfo.autherid.toString()
        }

        addDisposable(IndexApi.Factory.getInstance().updateDisLikeDate(param)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(AllSearchPresenterV2UpdateUnLikeDateDisposable1()))
    }

    /**
     * Maps one typed section to a row kind on dataSet and a parsed payload in hashMapNew under the
     * same key. Unknown types are ignored, and a repeated type in one response overwrites the
     * earlier payload.
     */
    private fun dispatchContentType(
        contentType: String, jsonElement: JsonElement, searchDtoExtEntity: SearchDtoExt?
    ) {
        when (contentType) {
            "carNewEnergyType" -> {
                // carNewEnergyType, takeout, battery, newNationalStandard and goodTypePage are
                // parsed as objects without a shape check, and each is tagged with its origin type
                // and the ext's typeName so the shared bean class can be told apart.
                dataSet.addVehicleModel()
                val vehicleModelBean = JsonUtils.complexJsonToObj(
                    jsonElement.toString(), VehicleModelBean::class.java
                )
                vehicleModelBean.customOriginContentType = "carNewEnergyType"
                vehicleModelBean.customOriginTitle = searchDtoExtEntity?.typeName
                hashMapNew["carNewEnergyType"] = vehicleModelBean
            }
            "takeout" -> {
                dataSet.addTakeout()
                val vehicleModelBean = JsonUtils.complexJsonToObj(
                    jsonElement.toString(), VehicleModelBean::class.java
                )
                vehicleModelBean.customOriginContentType = "takeout"
                vehicleModelBean.customOriginTitle = searchDtoExtEntity?.typeName
                hashMapNew["takeout"] = vehicleModelBean
            }
            "modify" -> {
                // modify and modifyPart only add a row kind and store no payload, so they never
                // reach buildSearchResultDto.
                dataSet.addModificationEntranceData()
            }
            "moment" -> {
                // Sections with a shape check are skipped entirely, with no row and no payload,
                // when the JSON is not of the expected array or object form.
                if (jsonElement.isJsonArray) {
                    dataSet.addSubMomentList()
                    val list = JsonUtils.jsonToList(
                        jsonElement.toString(), IndexDTO::class.java
                    )
                    list.forEach { it.searchSTag = "相关动态" }
                    hashMapNew["moment"] = list
                }
            }
            "brandInfo" -> {
                if (jsonElement.isJsonObject) {
                    dataSet.addSubBrand()
                    val searchResultBrandDto = JsonUtils.complexJsonToObj(
                        jsonElement.toString(), SrBrandDto::class.java
                    )
                    hashMapNew["brandInfo"] = searchResultBrandDto
                }
            }
            "article" -> {
                if (jsonElement.isJsonArray) {
                    dataSet.addSubArticleTop()
                    val articleList = JsonUtils.jsonToList(
                        jsonElement.toString(), IndexDTO::class.java
                    )
                    articleList.forEach { it.searchSTag = "相关文章" }
                    hashMapNew["article"] = articleList
                }
            }

            "battery" -> {
                dataSet.addVehicleModel()
                val vehicleModelBean = JsonUtils.complexJsonToObj(
                    jsonElement.toString(), VehicleModelBean::class.java
                )
                vehicleModelBean.customOriginContentType = "battery"
                vehicleModelBean.customOriginTitle = searchDtoExtEntity?.typeName
                hashMapNew["battery"] = vehicleModelBean
            }

            "hotGoods" -> {
                if (jsonElement.isJsonArray) {
                    dataSet.addSubGoodsHot()
                    val recommendGoodsList = JsonUtils.jsonToList(
                        jsonElement.toString(), CarInfo::class.java
                    )
                    hashMapNew["hotGoods"] = recommendGoodsList
                }
            }
            "promote" -> {
                // promote stores its payload without adding a row kind of its own.
                if (jsonElement.isJsonArray) {
                    val recommendKeywordList = JsonUtils.jsonToList(
                        jsonElement.toString(), SrRecommendKeywordDto::class.java
                    )
                    hashMapNew["promote"] = recommendKeywordList
                }
            }

            "goodsInfoNew" -> {
                if (jsonElement.isJsonObject) {
                    dataSet.addGoodsInfoNew()
                    val motorModelEntity = JsonUtils.complexJsonToObj(
                        jsonElement.toString(), MotorModelNewEntity::class.java
                    )
                    hashMapNew["goodsInfoNew"] = motorModelEntity
                }
            }
            "pgc" -> {
                if (jsonElement.isJsonArray) {
                    dataSet.addSubPgcList()
                    val list = JsonUtils.jsonToList(jsonElement.toString(), IndexDTO::class.java)
                    list.forEach { it.searchSTag = "相关视频" }
                    hashMapNew["pgc"] = list
                }
            }

            "hoop" -> {
                if (jsonElement.isJsonArray) {
                    dataSet.addSubHoopList()
                    val hoopList = JsonUtils.jsonToList(
                        jsonElement.toString(), HomeShopBean::class.java
                    )
                    hashMapNew["hoop"] = hoopList
                }
            }
            "shop" -> {
                if (jsonElement.isJsonArray) {
                    dataSet.addSubHomeShopList()
                    val shopList = JsonUtils.jsonToList(
                        jsonElement.toString(), HomeShopBean::class.java
                    )
                    hashMapNew["shop"] = shopList
                }
            }
            "essay" -> {
                // essay is parsed as a list without a shape check. Its payload decides the
                // fallback layout in both paging paths.
                dataSet.addSubArticleBottom()
                val list = JsonUtils.jsonToList(jsonElement.toString(), IndexDTO::class.java)
                list.forEach { it.searchSTag = "底部文章" }
                hashMapNew["essay"] = list
            }
            "goods" -> {
                if (jsonElement.isJsonObject) {
                    dataSet.addSubGoodsModel()
                    val motorModelEntity = JsonUtils.complexJsonToObj(
                        jsonElement.toString(), MotorModelNewEntity::class.java
                    )
                    hashMapNew["goods"] = motorModelEntity
                }
            }
            "refit" -> {
                if (jsonElement.isJsonObject) {
                    dataSet.addSubRefitModel()
                    val searchResultRefitDto = JsonUtils.complexJsonToObj(
                        jsonElement.toString(), SearchResultRefitDto::class.java
                    )
                    hashMapNew["refit"] = searchResultRefitDto
                }
            }
            "score" -> {
                if (jsonElement.isJsonObject) {
                    dataSet.addSubGoodScore()
                    val scoreCommentItemBean = JsonUtils.complexJsonToObj(
                        jsonElement.toString(), ScoreCommentItemBean::class.java
                    )
                    hashMapNew["score"] = scoreCommentItemBean
                }
            }
            "newNationalStandard" -> {
                dataSet.addVehicleModel()
                val vehicleModelBean = JsonUtils.complexJsonToObj(
                    jsonElement.toString(), VehicleModelBean::class.java
                )
                vehicleModelBean.customOriginContentType = "newNationalStandard"
                vehicleModelBean.customOriginTitle = searchDtoExtEntity?.typeName
                hashMapNew["newNationalStandard"] = vehicleModelBean
            }
            "secondhandCar" -> {
                if (jsonElement.isJsonArray) {
                    dataSet.addSubUsedMotor()
                    val usedMotorList = JsonUtils.jsonToList(
                        jsonElement.toString(), UsedMotorDetailEntity::class.java
                    )
                    hashMapNew["secondhandCar"] = usedMotorList
                }
            }
            "modifyPart" -> {
                dataSet.addPartsData()
            }
            "goodsHoop" -> {
                if (jsonElement.isJsonObject) {
                    dataSet.addSubGoodHoopVO()
                    val goodHoop = JsonUtils.complexJsonToObj(
                        jsonElement.toString(),
                        GoodHoopVOBean::class.java
                    )
                    hashMapNew["goodsHoop"] = goodHoop
                }
            }
            "goodTypePage" -> {
                dataSet.addVehicleModel()
                val vehicleModelBean = JsonUtils.complexJsonToObj(
                    jsonElement.toString(), VehicleModelBean::class.java
                )
                vehicleModelBean.customOriginContentType = "goodTypePage"
                vehicleModelBean.customOriginTitle = searchDtoExtEntity?.typeName
                hashMapNew["goodTypePage"] = vehicleModelBean
            }
        }
    }

    /**
     * Copies every present section from the map into a new SearchResultDto. The casts rely on the
     * payload types stored by dispatchContentType under each key.
     */
    private fun HashMap<String, Any>.buildSearchResultDto(): SearchResultDto {
        val searchResultDto = SearchResultDto()

        if (this.containsKey("promote")) {
            searchResultDto.setPromoteTextList(this.get("promote") as MutableList<SrRecommendKeywordDto>)
        }
        if (this.containsKey("refit")) {
            searchResultDto.setRefitTextList(this.get("refit") as SearchResultRefitDto)
        }

        if (this.containsKey("brandInfo")) {
            searchResultDto.setBrand(this.get("brandInfo") as SrBrandDto)
        }
        if (this.containsKey("hotGoods")) {
            searchResultDto.setHomeRecommendGoodsVOS(this.get("hotGoods") as MutableList<CarInfo>)
        }

        if (this.containsKey("goods")) {
            searchResultDto.setGoods(this.get("goods") as MotorModelNewEntity)
        }

        if (this.containsKey("goodsHoop")) {
            searchResultDto.setGoodHoopVO(this.get("goodsHoop") as GoodHoopVOBean)
        }

        if (this.containsKey("article")) {
            searchResultDto.setArticleTopList(this.get("article") as MutableList<IndexDTO>)
            // Side effect: the top articles are also kept on the presenter for later
            // bottom-article binds.
            articleTopListSave = this["article"] as MutableList<IndexDTO>
        }

        if (this.containsKey("pgc")) {
            searchResultDto.setPgcList(this.get("pgc") as MutableList<IndexDTO>)
        }
        if (this.containsKey("score")) {
            searchResultDto.setGoodScore(this.get("score") as ScoreCommentItemBean)
        }

        if (this.containsKey("moment")) {
            searchResultDto.setMomentList(this["moment"] as MutableList<IndexDTO>)
        }

        if (this.containsKey("hoop")) {
            searchResultDto.setHoopList(this["hoop"] as MutableList<HomeShopBean>)
        }

        if (this.containsKey("shop")) {
            searchResultDto.setHomeShopList(this["shop"] as MutableList<HomeShopBean>)
        }

        if (this.containsKey("secondhandCar")) {
            searchResultDto.setSecondHandCarList(this["secondhandCar"] as MutableList<UsedMotorDetailEntity>)
        }

        if (this.containsKey("essay")) {
            searchResultDto.setArticleList(this["essay"] as MutableList<IndexDTO>)
        }

        // Vehicle-model keys are checked in order, and a later one overwrites an earlier one. With
        // both goodTypePage and battery present, contentType becomes "battery" with the battery
        // bean.
        if (this.containsKey("goodTypePage")) {
            searchResultDto.setContentType("goodTypePage")
            searchResultDto.setVehicleModelBean(this["goodTypePage"] as VehicleModelBean)
        }
        if (this.containsKey("carNewEnergyType")) {
            searchResultDto.setContentType("carNewEnergyType")
            searchResultDto.setVehicleModelBean(this["carNewEnergyType"] as VehicleModelBean)
        }
        if (this.containsKey("battery")) {
            searchResultDto.setContentType("battery")
            searchResultDto.setVehicleModelBean(this["battery"] as VehicleModelBean)
        }
        if (this.containsKey("newNationalStandard")) {
            searchResultDto.setContentType("newNationalStandard")
            searchResultDto.setVehicleModelBean(this["newNationalStandard"] as VehicleModelBean)
        }
        if (this.containsKey("goodsInfoNew")) {
            searchResultDto.goodsInfoNew = this["goodsInfoNew"] as MotorModelNewEntity
        }

        // takeout replaces the bean without setting contentType, so contentType keeps any value
        // set by an earlier key.
        if (this.containsKey("takeout")) {
            searchResultDto.vehicleModelBean = this["takeout"] as VehicleModelBean
        }

        return searchResultDto
    }
}
