/*
 * Fetches the ad slots configured for a page client and merges the returned ads into list data
 * shown in a RecyclerView. Companion functions turn AdClient's slot configs into one advert
 * request per slot, built from location and paging parameters, and zip those requests into a
 * single ad list. Maps keyed by page client, shared by every instance, hold refresh counts and the
 * last fetch time, so feed pages restart at page 1 once a configured time limit passes. An
 * instance pairs that ad flow with a caller's data flow in loadData and its variants, routes
 * server result codes to the subscriber, and inserts ads through adMergeHandler or AdInsert.
 * bindRecyclerView must run before view holders, dislike popups or removeAdItem are used, and the
 * lifecycle observer drops late results after ON_DESTROY.
 */
package com.ralrarix.motorfans.business.ad

import android.app.Activity
import android.content.Context
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IntRange
import androidx.collection.ArrayMap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.constant.C
import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.util.CommonUtil
import com.zenderen.android.util.GsonUtil
import com.zenderen.android.util.RxDisposableHelper
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.business.ad.config.PageClient
import com.ralrarix.motorfans.business.ad.vh.AdAgencyVO
import com.ralrarix.motorfans.business.ad.vh.AdBannerImageItemInteract
import com.ralrarix.motorfans.business.ad.vh.AdBannerImageVHCreator
import com.ralrarix.motorfans.business.ad.vh.AdBannerImageVO2
import com.ralrarix.motorfans.business.ad.vh.AdCarPortItemItemInteract
import com.ralrarix.motorfans.business.ad.vh.AdCarPortItemVHCreator
import com.ralrarix.motorfans.business.ad.vh.AdCarPortItemVO2
import com.ralrarix.motorfans.business.ad.vh.AdSingleImageItemInteract
import com.ralrarix.motorfans.business.ad.vh.AdSingleImageVHCreator
import com.ralrarix.motorfans.business.ad.vh.AdSingleImageVO2
import com.ralrarix.motorfans.business.ad.vh.AdThirdBannerItemInteract
import com.ralrarix.motorfans.business.ad.vh.AdThirdBannerVHCreator
import com.ralrarix.motorfans.business.ad.vh.AdThirdBannerVO2
import com.ralrarix.motorfans.business.ad.vh.AdThreeImageItemInteract
import com.ralrarix.motorfans.business.ad.vh.AdThreeImageVHCreator
import com.ralrarix.motorfans.business.ad.vh.AdThreeImageVO2
import com.ralrarix.motorfans.business.ad.vh.AdWHContainerVO2
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.business.bean.ClientPageVO
import com.ralrarix.motorfans.cars.adapter.MotorAgencyVO2
import com.ralrarix.motorfans.cars.adapter.MotorStoreVH2
import com.ralrarix.motorfans.cars.constant.AskExtraConfig
import com.ralrarix.motorfans.cars.price.AskPriceLaunch
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.data.advertisement.AdActionPresenter
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.global.IConfigsHolder
import com.ralrarix.motorfans.modules.global.api.Configs
import com.ralrarix.motorfans.modules.home.IndexApi
import com.ralrarix.motorfans.modules.home.IndexNewMainPresenter as IndexMainPresenter
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.ralrarix.motorfans.modules.home.near.NearLocationPO
import com.ralrarix.motorfans.modules.index.widget.IndexDisLikePopupWindow
import kotlin.jvm.internal.Ref
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.LocationManager
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraDataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.pager.PagerChainTracker

/**
 * Presenter for one list screen, registered as an observer of lifecycleOwner at construction.
 * pageClient is mutable through resetPageClient and is read on every call. When it is blank, each
 * load method subscribes the caller's data flow alone and requests no ads.
 */
class AdListPresenter(@param:PageClient var pageClient: String, lifecycleOwner: LifecycleOwner) :
        LifecycleEventObserver {

    /**
     * State in this companion is shared by all presenters and keyed by page client string, so two
     * screens with the same page client advance the same refresh counter.
     */
    companion object {
        /**
         * Page clients whose ad page number comes from the time-limited refresh counter in
         * getRealPage rather than from the caller's page argument.
         */
        private val adTimeClientPageList: List<String>? by lazy {
            mutableListOf<String>().apply {
                add(PageClient.FEED_1)
                add(PageClient.FEED_2)
                add(PageClient.FEED_3)

                add(PageClient.NEWS_TOTAL)
                add(PageClient.NEWS_TEXT)
                add(PageClient.NEWS_IMG)
                add(PageClient.NEWS_FOCUS)
            }
        }

        private val activeJobs = mutableListOf<Job>()
        /**
         * Per page client, the last refresh count handed out by getRealPage. A missing entry
         * counts as 0, so the first call returns 1.
         */
        private val refreshCounts = ArrayMap<String, Int>()
        /**
         * Per page client, the time in milliseconds recorded by refreshCacheTime after an ad flow
         * was built. getRealPage compares it with the configured limit and removes it when it has
         * expired.
         */
        private val cacheTimes = ArrayMap<String, Long>()

        private fun lastShowAdId(pageClient: String, bean: ClientPageVO): String? {
            return if (AdClient.instance.hasLastShowAd(pageClient, bean.position, bean.refreshCount)) {
                AdClient.instance.getLastShowAd(pageClient, bean.position, bean.refreshCount)
            } else {
                bean.getLastShowId(pageClient)
            }
        }

        /**
         * Builds the request parameters shared by every slot of one fetch. When provinceName is
         * null or blank, both province and city come from the car-port location cache and cityName
         * is ignored. Otherwise cityName is added only when non-null. page falls back to "1". lat
         * and lon are omitted only when null, so their empty-string defaults are still sent.
         * Example: buildAdParams(p, "A", null) gives provinceName=A, clientPage=p, page=1, lat="",
         * lon="" and no cityName.
         */
        private fun buildAdParams(@PageClient pageClient: String,
                                  provinceName: String? = null,
                                  cityName: String? = null,
                                  @IntRange(from = 1) page: Int? = null,
                                  lat: String? = "",
                                  lon: String? = ""): HashMap<String, String> {
            val map = HashMap<String, String>()
            if (provinceName.isNullOrBlank()) {
                // 未传入省份时使用车库定位
                val locationCache: NearLocationPO = BusinessLocationManager.SingleHolder.getInstance().carportBusiness
                map["provinceName"] = locationCache.provinceName
                map["cityName"] = locationCache.cityName
            } else {
                map["provinceName"] = provinceName
                if (cityName != null) {
                    map["cityName"] = cityName
                }
            }
            map["clientPage"] = pageClient
            map["page"] = page?.toString() ?: "1"
            if (lon != null) {
                map["lon"] = lon
            }
            if (lat != null) {
                map["lat"] = lat
            }
            return map
        }

        /**
         * Fetches ads with only an essay id. The call resolves to the six-parameter overload,
         * which passes empty lat and lon on to the full builder.
         */
        fun getAdFlow(@PageClient pageClient: String, essayId: String? = null): Flowable<List<AdInfoBean>>? {
            return getAdFlow(pageClient, null, null, null, null, essayId)
        }

        /**
         * Builds the flow on Dispatchers.IO inside lifeScope and invokes adFlowCallback on that IO
         * thread, so a callback that touches views must switch threads itself. The flow is only
         * built here, not subscribed. If lifeScope is cancelled first, the callback never runs.
         */
        fun getAdFlowAsync(@PageClient pageClient: String,
                           @IntRange(from = 1) page: Int? = null,
                           pageSize: Int? = null,
                           provinceName: String? = null,
                           cityName: String? = null,
                           lat: String? = "",
                           lon: String? = "",
                           lifeScope: CoroutineScope,
                           adFlowCallback: (Flowable<List<AdInfoBean>>?) -> Unit) {
            lifeScope.launch(Dispatchers.IO) {
                adFlowCallback(getAdFlow(pageClient, page, pageSize, provinceName, cityName, null, lat, lon))
            }
        }

        /**
         * Same as the full getAdFlow, but extParams are written over the base parameters before
         * they are copied per slot. A pair whose key already exists replaces it: ("page", "3")
         * overrides the page built from the page argument for every slot request. Returns null
         * when AdClient has no slot config for this page and page size.
         */
        fun getAdFlowWithExtendParams(@PageClient pageClient: String,
                                      @IntRange(from = 1) page: Int? = null,
                                      pageSize: Int? = null,
                                      provinceName: String? = null,
                                      cityName: String? = null,
                                      essayId: String? = null,
                                      extParams: List<kotlin.Pair<String, String>>?,
                                      lat: String? = "",
                                      lon: String? = ""): Flowable<List<AdInfoBean>>? {
            // Slot configs for this page. Each config becomes one request keyed by its position
            // and refresh count.
            val configs = AdClient.instance.getCurrentAdList(pageClient, page, pageSize)
            if (configs != null && configs.isNotEmpty()) {
                val params = buildAdParams(pageClient, provinceName, cityName, page, lat, lon)
                if (extParams != null) {
                    for (pair in extParams) {
                        params[pair.first] = pair.second
                    }
                }
                val flows = ArrayList<Flowable<List<AdInfoBean>>>()
                for (vo in configs) {
                    // Each slot gets its own copy, so position, lastId and refreshCount written by
                    // fillAdParams do not leak between slots.
                    val map = HashMap(params)
                    if (fillAdParams(pageClient, map, vo, essayId)) {
                        // Each request subscribes on the io scheduler, so the zip in mergeAd runs
                        // the slot requests in parallel.
                        flows.add(getSingleAdRequest(map).subscribeOn(Schedulers.io()))
                    }
                }
                if (flows.isNotEmpty()) {
                    return mergeAd(flows)
                }
            }
            return null
        }

        /**
         * Chooses the ad page number. For page clients in adTimeClientPageList, and only when
         * conf.adFeedLimitTime is above 0, the page argument is ignored and a counter is used.
         * With no recorded cache time the counter advances. If more than adFeedLimitTime seconds
         * have passed since refreshCacheTime, the counter resets to 1. Example: a limit of 300 and
         * a count of 2 give 3 after 200 s, but 1 after 400 s. Otherwise page is returned, or 1
         * when null. Synchronized on the companion together with refreshCacheTime, which also
         * writes these maps.
         */
        @Synchronized
        fun getRealPage(@PageClient pageClient: String, page: Int?): Int {
            val list = adTimeClientPageList ?: return page ?: 1
            if (list.isNotEmpty() && list.contains(pageClient)) {
                val configs: Configs = IConfigsHolder.sConfigs
                if (configs.conf.adFeedLimitTime > 0) {
                    val lastTime = cacheTimes[pageClient] ?: return nextRefreshCount(pageClient)
                    // 超过限制时间后，广告从第一页重新开始
                    return if (System.currentTimeMillis() - lastTime > configs.conf.adFeedLimitTime * 1000) {
                        // The cache time is removed here, so the next call takes the no-cache-time
                        // path and advances from 1 to 2 unless refreshCacheTime has recorded a new
                        // time in between.
                        cacheTimes.remove(pageClient)
                        refreshCounts[pageClient] = 1
                        1
                    } else {
                        nextRefreshCount(pageClient)
                    }
                }
            }
            return page ?: 1
        }

        /**
         * Requests a single slot and returns the raw Result flow. Unlike getSingleAdRequest,
         * errors are not mapped to an empty list, and fillSingleAdParams sends no lastId. Location
         * defaults follow buildAdParams, with page "1" and empty lat and lon.
         */
        fun getSingleAdFlow(@PageClient pageClient: String,
                            bean: ClientPageVO,
                            provinceName: String? = null,
                            cityName: String? = null): Flowable<Result<List<AdInfoBean>>>? {
            val map = buildAdParams(pageClient, provinceName, cityName)
            fillSingleAdParams(map, bean)
            return ForumApi.Factory.getApi().getAdvertDetailList(map)
        }

        /**
         * Increments and stores the counter for pageClient. It is only called from getRealPage,
         * which holds the companion lock.
         */
        private fun nextRefreshCount(@PageClient pageClient: String): Int {
            val count = (refreshCounts[pageClient] ?: 0) + 1
            refreshCounts[pageClient] = count
            return count
        }

        /**
         * One slot request that never fails downstream. A null Result value becomes an empty list,
         * and any error is replaced by an empty list. Because of this, one failing slot cannot
         * fail the zipped merge or the zip with the page data.
         */
        private fun getSingleAdRequest(map: Map<String, String>): Flowable<List<AdInfoBean>> {
            return ForumApi.Factory.getApi().getAdvertDetailList(map)
                    .flatMap { result: Result<List<AdInfoBean>> ->
                        Flowable.just<List<AdInfoBean>>(result.value ?: ArrayList())
                    }
                    .onErrorResumeNext { _: Throwable ->
                        Flowable.just<List<AdInfoBean>>(ArrayList())
                    }
        }

        /**
         * Returns null for no flows and the single flow unchanged for one. For more, zipIterable
         * waits for one emission from every slot and concatenates the lists in slot order.
         * Example: slots emitting [a] and [b, c] give [a, b, c].
         */
        private fun mergeAd(list: ArrayList<Flowable<List<AdInfoBean>>>): Flowable<List<AdInfoBean>>? {
            return when (list.size) {
                0 -> null
                1 -> list[0]
                else -> Flowable.zipIterable<List<AdInfoBean>, List<AdInfoBean>>(list, { results: Array<Any> ->
                    val merged = ArrayList<AdInfoBean>()
                    for (result in results) {
                        @Suppress("UNCHECKED_CAST")
                        merged.addAll(result as List<AdInfoBean>)
                    }
                    merged
                }, false, Flowable.bufferSize())
            }
        }

        /**
         * Adds the per-slot fields to a copied parameter map. lastId is sent only when the slot's
         * last shown id is non-blank, and essayId only when non-blank. This returns true in every
         * case, so every config yields a request.
         */
        private fun fillAdParams(@PageClient pageClient: String,
                                 map: HashMap<String, String>,
                                 bean: ClientPageVO,
                                 essayId: String? = null): Boolean {
            map["profileAd"] = AdClient.instance.profileAd
            map["position"] = bean.position.toString()
            val lastShowId = bean.getLastShowId(pageClient)
            if (lastShowId != null && lastShowId.isNotBlank()) {
                map["lastId"] = lastShowId
                L.d("AdInfoBean", ">> lastId:$lastShowId; pageClient:$pageClient")
            }
            if (essayId != null && essayId.isNotBlank()) {
                map["essayId"] = essayId
            }
            map["refreshCount"] = bean.refreshCount
            map["thirdPartyType"] = AdInfoBean.supportAdList.toString()
            return true
        }

        /**
         * Like fillAdParams but without lastId. The map passed in is filled in place and also
         * returned.
         */
        private fun fillSingleAdParams(map: HashMap<String, String>,
                                       bean: ClientPageVO,
                                       essayId: String? = null): HashMap<String, String> {
            map["profileAd"] = AdClient.instance.profileAd
            map["position"] = bean.position.toString()
            if (essayId != null && essayId.isNotBlank()) {
                map["essayId"] = essayId
            }
            map["refreshCount"] = bean.refreshCount
            map["thirdPartyType"] = AdInfoBean.supportAdList.toString()
            return map
        }

        /**
         * Logs the province and city, then delegates to the full builder with empty lat and lon.
         */
        fun getAdFlow(@PageClient pageClient: String,
                      @IntRange(from = 1) page: Int? = null,
                      pageSize: Int? = null,
                      provinceName: String? = null,
                      cityName: String? = null,
                      essayId: String? = null): Flowable<List<AdInfoBean>>? {
            L.d("触发一次$provinceName$cityName")
            return getAdFlow(pageClient, page, pageSize, provinceName, cityName, essayId, "", "")
        }

        /**
         * Runs the extParams overload of getAdFlow on Dispatchers.IO within lifeScope.
         * adFlowCallback runs on that IO thread and may receive null.
         */
        fun getAdFlowAsync(@PageClient pageClient: String,
                           provinceName: String? = null,
                           cityName: String? = null,
                           extParams: List<kotlin.Pair<String, String>>,
                           lifeScope: CoroutineScope,
                           adFlowCallback: (Flowable<List<AdInfoBean>>?) -> Unit) {
            lifeScope.launch(Dispatchers.IO) {
                adFlowCallback(getAdFlow(pageClient, provinceName, cityName, extParams))
            }
        }

        /**
         * Core builder: reads the slot configs for page and pageSize, builds shared parameters,
         * then one error-tolerant request per slot merged by mergeAd. Null means there is no
         * config or no request to make, and callers treat that as "load without ads".
         */
        fun getAdFlow(@PageClient pageClient: String,
                      @IntRange(from = 1) page: Int? = null,
                      pageSize: Int? = null,
                      provinceName: String? = null,
                      cityName: String? = null,
                      essayId: String? = null,
                      lat: String? = "",
                      lon: String? = ""): Flowable<List<AdInfoBean>>? {
            val configs = AdClient.instance.getCurrentAdList(pageClient, page, pageSize)
            if (configs != null && configs.isNotEmpty()) {
                val params = buildAdParams(pageClient, provinceName, cityName, page, lat, lon)
                val flows = ArrayList<Flowable<List<AdInfoBean>>>()
                for (vo in configs) {
                    val map = HashMap(params)
                    if (fillAdParams(pageClient, map, vo, essayId)) {
                        flows.add(getSingleAdRequest(map).subscribeOn(Schedulers.io()))
                    }
                }
                if (flows.isNotEmpty()) {
                    return mergeAd(flows)
                }
            }
            return null
        }

        /**
         * extParams variant without paging. getCurrentAdList is called with the page client alone,
         * buildAdParams sends page "1", and no essayId is added.
         */
        fun getAdFlow(@PageClient pageClient: String,
                      provinceName: String? = null,
                      cityName: String? = null,
                      extParams: List<kotlin.Pair<String, String>>): Flowable<List<AdInfoBean>>? {
            val configs = AdClient.instance.getCurrentAdList(pageClient)
            if (configs != null && configs.isNotEmpty()) {
                val params = buildAdParams(pageClient, provinceName, cityName)
                for (pair in extParams) {
                    params[pair.first] = pair.second
                }
                val flows = ArrayList<Flowable<List<AdInfoBean>>>()
                for (vo in configs) {
                    val map = HashMap(params)
                    if (fillAdParams(pageClient, map, vo)) {
                        flows.add(getSingleAdRequest(map).subscribeOn(Schedulers.io()))
                    }
                }
                if (flows.isNotEmpty()) {
                    return mergeAd(flows)
                }
            }
            return null
        }

        /**
         * Passes the caller's map unchanged to the multi-page advert endpoint. No profile,
         * position or location fields are added here.
         */
        fun getAdFlowClientPages(map: HashMap<String, String>): Flowable<Result<Map<String, List<AdInfoBean>>>>? {
            return ForumApi.Factory.getApi().getAdvertLists(map)
        }

        /**
         * Builds the extended-parameter flow on Dispatchers.IO and hands it, possibly null, to
         * adFlowCallback on that IO thread. The essay id is always null here.
         */
        fun getAdFlowWithExtendParamsAsync(@PageClient pageClient: String,
                                           @IntRange(from = 1) page: Int? = null,
                                           pageSize: Int? = null,
                                           provinceName: String? = null,
                                           cityName: String? = null,
                                           extParams: List<kotlin.Pair<String, String>>?,
                                           lat: String? = "",
                                           lon: String? = "",
                                           lifeScope: LifecycleCoroutineScope,
                                           adFlowCallback: (Flowable<List<AdInfoBean>>?) -> Unit) {
            lifeScope.launch(Dispatchers.IO) {
                adFlowCallback(getAdFlowWithExtendParams(pageClient, page, pageSize, provinceName, cityName, null, extParams, lat, lon))
            }
        }

        /**
         * Runs in a new CoroutineScope on Dispatchers.IO that is not tied to any lifecycle. The
         * returned Job is the only way to cancel it, and the callback runs on an IO thread.
         */
        fun getSingleAdFlowAsync(@PageClient pageClient: String,
                                 bean: ClientPageVO,
                                 provinceName: String? = null,
                                 cityName: String? = null,
                                 adFlowCallback: (Flowable<Result<List<AdInfoBean>>>?) -> Unit): Job {
            return CoroutineScope(Dispatchers.IO).launch {
                adFlowCallback(getSingleAdFlow(pageClient, bean, provinceName, cityName))
            }
        }

        /**
         * Records now as the last fetch time for pageClient. Callers do this only after a non-null
         * ad flow was built, which starts the interval that getRealPage checks.
         */
        @Synchronized
        fun refreshCacheTime(@PageClient pageClient: String) {
            cacheTimes[pageClient] = System.currentTimeMillis()
        }
    }

    private val tag = "AdListPresenter"
    var agencyAdShowAction: Boolean = true
    private val disposableHelper = RxDisposableHelper()
    /**
     * Combines the page's data list with fetched ads in loadDataWithAd. It defaults to insertAd
     * and may be replaced to change placement. It receives null when the body is null and
     * enableNullOrEmptyBodyMergeAd is set.
     */
    var adMergeHandler: (MutableList<DataSet.Data>?, List<AdInfoBean>) -> MutableList<DataSet.Data> = { orgList, adList ->
        insertAd(orgList, adList)
    }
    /**
     * Page number last chosen by getRealPage in loadData, loadDataAsync or loadDataExtra. It is
     * reported in tracking events.
     */
    private var adRefreshCount = 1 // 广告页码
    /**
     * Incremented by bumpRefreshRound on each loadData, loadDataAsync, loadDataExtra and agency
     * flow call, including calls with a blank pageClient.
     */
    private var refreshRound = 0
    /**
     * Set on ON_DESTROY. Zipped results that arrive afterwards are dropped in onNext, because the
     * disposables of the load methods are returned to callers and are not disposed here.
     */
    private var destroyed = false // 是否页面已经销毁
    /**
     * When true, dispatchResult accepts any success body, so ads are merged even into a null or
     * empty page. When false, such a page is delivered without ads.
     */
    var enableNullOrEmptyBodyMergeAd: Boolean = false // 当前页面开启无论请求内容是否为空，都插入广告位
    /**
     * Called first when an agency item is clicked, before tracking and the ad jump.
     */
    var onAgencyClicked: ((MotorAgencyVO2?) -> Unit)? = null  // 点击经销商
    /**
     * Tracking hook invoked with an action key, the shop id and the agency after each agency
     * button or item click.
     */
    var agencyAdBuryPointContext: ((id: String, partId: String?, bean: Agency?) -> Unit)? = null
    /**
     * Last cityName passed to a load method. The agency view holder reports it as the current
     * city, falling back to the location cache when null.
     */
    private var extraTag: String? = null
    /**
     * Created by the first bindRecyclerView or bindRecyclerView2 call. Being non-null also makes
     * any later bind call return at once.
     */
    private var adActionPresenter: AdActionPresenter? = null
    /**
     * Read at click time in getPrice. When it is set, the price click is delegated instead of
     * launching the ask-price page.
     */
    private var adListPresenterBridge: AdListPresenterBridge? = null
    /**
     * Assigned only in the bind methods. The dislike handler and firstLoadData read it, so they
     * require a prior bind.
     */
    private lateinit var recyclerView: RecyclerView
    /**
     * Assigned only in the bind methods. removeAdItem reads it, so calling that before a bind
     * throws an uninitialized-property error.
     */
    internal lateinit var dataSet: DataSet<*>

    /**
     * Registers for lifecycle events so that ON_DESTROY reaches onStateChanged.
     */
    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Reports the exposure of the ad items of this presenter's list.
     */
    private val ctrBridge by lazy { AdCtrExposureBridge(this) }

    /**
     * Default merge. With a null or empty page, the result is the ads alone, sorted by id and
     * converted for pageClient. Ads whose conversion returns null are dropped. Ids are strings, so
     * the order is lexicographic: "10" comes before "9". Otherwise AdInsert places the converted
     * ads within originalResult, and newPolicy is passed on to it.
     */
    fun insertAd(originalResult: MutableList<DataSet.Data>?, adList: List<AdInfoBean>, newPolicy: Boolean = true): MutableList<DataSet.Data> {
        return if (null == originalResult || originalResult.isEmpty()) {
            mutableListOf<DataSet.Data>().apply {
                adList.sortedBy { bean: AdInfoBean -> bean.id }.forEach {
                    val convertToData = it.convertToData(pageClient, it)
                    if (convertToData != null) {
                        add(convertToData)
                    }
                }
            }
        } else {
            // AdOuterTransform adapts each AdInfoBean to a list item for the current pageClient. A
            // null result lets AdInsert skip that ad.
            AdInsert(originalResult, adList, object : AdOuterTransform<DataSet.Data> {
                override fun invoke(adInfo: AdInfoBean): DataSet.Data? {
                    return adInfo.convertToData(pageClient, adInfo)
                }
            }, newPolicy).transform()
        }
    }

    /**
     * Builds an agency ad flow synchronously. adChannel is used directly as the page, without
     * getRealPage, and refreshCacheTime is not called. Returns null for a blank pageClient or when
     * no slot is configured.
     */
    fun createAgencyAdFlow(
            adChannel: Int? = null,
            pageSize: Int? = null,
            provinceName: String? = null,
            cityName: String? = null,
            essayId: String? = null, extraParams: MutableList<kotlin.Pair<String, String>>?): Flowable<List<AdInfoBean>>? {
        bumpRefreshRound()

        if (pageClient.isBlank()) {
            return null
        }

        // The essay id and extra params are passed on, and lat and lon take their empty defaults.
        return getAdFlowWithExtendParams(pageClient, adChannel, pageSize, provinceName, cityName, essayId, extraParams)
    }

    /**
     * Asynchronous form of createAgencyAdFlow. For a blank pageClient the callback receives null
     * at once on the calling thread. Otherwise it runs on an IO thread after the flow is built.
     */
    fun createAgencyAdFlowAsync(
            adChannel: Int? = null,
            pageSize: Int? = null,
            provinceName: String? = null,
            cityName: String? = null,
            extraParams: MutableList<kotlin.Pair<String, String>>?,
            lifeScope: LifecycleCoroutineScope,
            adDisposableCallback: (Flowable<List<AdInfoBean>>?) -> Unit) {
        bumpRefreshRound()

        if (pageClient.isBlank()) {
            adDisposableCallback.invoke(null)
            return
        }

        getAdFlowWithExtendParamsAsync(pageClient, adChannel, pageSize, provinceName, cityName, extraParams,
                lifeScope = lifeScope) {
            // A null flow is tracked with a message that depends on whether AdClient skips
            // third-party ads. A non-null flow records the cache time that getRealPage uses for
            // the next refresh.
            if (null == it) {
                MotorLogManager.track(
                        "S_00000000000142",
                        Pair.create("page_client", pageClient),
                        Pair.create("ad_refresh_count", adRefreshCount.toString()),
                        Pair.create("msg", if (AdClient.instance.isSkipThirdAd) "免广告" else "没有拉到配置"))
            } else refreshCacheTime(pageClient)

            adDisposableCallback.invoke(it)
        }
    }

    fun bumpRefreshRound() {
        refreshRound++
    }

    // 第1步
    fun <T> loadData(originalFlow: Flowable<Result<T>>,
                     callBack: AdRetrofitSubscriber<T>,
                     adChannel: Int? = null,
                     pageSize: Int? = null,
                     provinceName: String? = null,
                     cityName: String? = null,
                     essayId: String? = "",
                     authorId: String? = ""): Disposable {

        // The refresh round and extraTag are updated before the blank check, so they change even
        // when no ads are requested.
        bumpRefreshRound()
        this.extraTag = cityName

        if (pageClient.isBlank()) {
            return originalFlow.compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(callBack)
        }

        // The page comes from the shared counter for time-limited feed pages, and from adChannel
        // otherwise.
        adRefreshCount = getRealPage(pageClient, adChannel)

        MotorLogManager.track(
                "S_00000000000140",
                Pair.create("page_client", pageClient),
                Pair.create("ad_refresh_count", adRefreshCount.toString()))

        // Built on the calling thread. AdClient config and the location cache are read here, while
        // the network calls only start when loadDataWithAd subscribes.
        val flow: Flowable<List<AdInfoBean>>? = getAdFlow(pageClient, adRefreshCount, pageSize, provinceName, cityName, essayId)

        // Same null and non-null handling as in createAgencyAdFlowAsync: a missing flow is
        // tracked, and a built flow refreshes the cache time.
        if (null == flow) {
            MotorLogManager.track(
                    "S_00000000000142",
                    Pair.create("page_client", pageClient),
                    Pair.create("ad_refresh_count", adRefreshCount.toString()),
                    Pair.create("msg", if (AdClient.instance.isSkipThirdAd) "免广告" else "没有拉到配置"))
        } else refreshCacheTime(pageClient)

        // A null flow makes loadDataWithAd subscribe the caller's data flow alone.
        return loadDataWithAd(flow, originalFlow, callBack)
    }

    /**
     * 异步获取广告配置后再加载数据，结果通过[adDisposableCallback]返回
     */
    fun <T> loadDataAsync(originalFlow: Flowable<Result<T>>,
                          callBack: AdRetrofitSubscriber<T>,
                          adChannel: Int? = null,
                          pageSize: Int? = null,
                          provinceName: String? = null,
                          cityName: String? = null,
                          essayId: String? = "",
                          authorId: String? = "",
                          lifeScope: LifecycleCoroutineScope,
                          adDisposableCallback: ((Disposable) -> Unit)) {

        // Same steps as loadData, but the ad flow is built on Dispatchers.IO inside lifeScope. The
        // Disposable reaches adDisposableCallback on that IO thread, or on the calling thread when
        // pageClient is blank. If lifeScope is cancelled before the builder runs, nothing is
        // subscribed and the callback is never called.
        bumpRefreshRound()
        this.extraTag = cityName

        if (pageClient.isBlank()) {
            adDisposableCallback.invoke(originalFlow.compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(callBack))
            return
        }

        adRefreshCount = getRealPage(pageClient, adChannel)

        MotorLogManager.track(
                "S_00000000000140",
                Pair.create("page_client", pageClient),
                Pair.create("ad_refresh_count", adRefreshCount.toString()))

        getEssayAdFlowAsync(pageClient, adRefreshCount, pageSize, provinceName, cityName, essayId, lifeScope) {
            val flow: Flowable<List<AdInfoBean>>? = it
            if (null == flow) {
                MotorLogManager.track(
                        "S_00000000000142",
                        Pair.create("page_client", pageClient),
                        Pair.create("ad_refresh_count", adRefreshCount.toString()),
                        Pair.create("msg", if (AdClient.instance.isSkipThirdAd) "免广告" else "没有拉到配置"))
            } else refreshCacheTime(pageClient)

            // loadDataWithAd moves delivery to the main thread itself, so subscribing from the IO
            // thread still calls callBack on the main thread.
            val disposable = loadDataWithAd(flow, originalFlow, callBack)
            adDisposableCallback.invoke(disposable)
        }
    }

    /**
     * Like getAdFlowAsync, but passes essayId through so the slot requests carry it.
     */
    private fun getEssayAdFlowAsync(@PageClient pageClient: String,
                                    page: Int?,
                                    pageSize: Int?,
                                    provinceName: String?,
                                    cityName: String?,
                                    essayId: String?,
                                    lifeScope: CoroutineScope,
                                    adFlowCallback: (Flowable<List<AdInfoBean>>?) -> Unit) {
        lifeScope.launch(Dispatchers.IO) {
            adFlowCallback(getAdFlow(pageClient, page, pageSize, provinceName, cityName, essayId))
        }
    }

    // 第2步
    fun <T> loadDataWithAd(flow: Flowable<List<AdInfoBean>>?,
                           originalFlow: Flowable<Result<T>>,
                           callBack: AdRetrofitSubscriber<T>): Disposable {

        // 如果是未知page码，或者未获取到广告列表，则返回源数据
        if (pageClient.isBlank() || flow == null) return originalFlow.compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(callBack)

        // 已获取广告列表，则需要组装数据并返回
        return Flowable.zip(originalFlow.compose(RxSchedulers.applyFlowableIo()),
                flow, BiFunction<Result<T>, List<AdInfoBean>, Pair<Result<T>, List<AdInfoBean>>> { t1, t2 -> return@BiFunction Pair(t1, t2) })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSubscriber<Pair<Result<T>, List<AdInfoBean>>>() {
                    // The zip emits once both the page result and the merged ad list have arrived.
                    // Ad errors were already turned into empty lists, so an error here comes from
                    // the data flow and goes to callBack.onError. Delivery is on the main thread.
                    // dispatchResult returns false after it has already notified callBack, which
                    // ends the handling. A null or list body goes through adMergeHandler. Any
                    // other body type reaches onSuccess unchanged, without ads.
                    override fun onNext(t: Pair<Result<T>, List<AdInfoBean>>) {
                        if (destroyed) return
                        val result = t.first
                        if (!dispatchResult(result, callBack)) return

                        val value = result.value
                        if (value == null || value is MutableList<*>) {
                            @Suppress("UNCHECKED_CAST")
                            callBack.onSuccess(adMergeHandler(value as MutableList<DataSet.Data>?, t.second) as T)
                        } else {
                            callBack.onSuccess(value)
                        }
                    }

                    override fun onError(throwable: Throwable) {
                        callBack.onError(throwable)
                    }

                    override fun onComplete() {
                    }
                })
    }

    /**
     * Routes a server Result to the subscriber. It returns true only for a success code when
     * enableNullOrEmptyBodyMergeAd is set, or when the body is non-null and not an empty list,
     * telling the caller to merge ads. Every other case is delivered here and returns false. An
     * empty list or null body goes to onSuccess, with ext added for AdNextPageRetrofitSubscriber.
     * An exception thrown by those callbacks is reported through onError. Non-success codes go to
     * the matching subscriber handler.
     */
    fun <T> dispatchResult(value: Result<T>, subscriber: CommonRetrofitSubscriber<T>): Boolean {
        if (C.http.HTTP_SUCCESS_STR == value.code) {
            try {
                // 开启无视数据是否为空,都插入广告位的场景
                if (enableNullOrEmptyBodyMergeAd) return true
                if (value.value != null) {
                    // An empty page is delivered as-is, so no ads are inserted into an empty list
                    // unless the flag above is set.
                    if (value.value is List<*> && (value.value as List<*>).isEmpty()) {
                        if (subscriber is AdNextPageRetrofitSubscriber) {
                            subscriber.onSuccess(value.value, value.ext)
                        } else {
                            subscriber.onSuccess(value.value)
                        }
                        return false
                    }
                    return true
                } else {
                    if (subscriber is AdNextPageRetrofitSubscriber) {
                        subscriber.onSuccess(null, value.ext)
                    } else {
                        subscriber.onSuccess(null)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                L.e("RetrofitResult", "handle success but got exception", e)
                // The original code string is converted back to an int for the exception. A
                // handler exception after a success code therefore surfaces as an error carrying
                // that code and message.
                subscriber.onError(RetrofitException(CommonUtil.toInt(value.code), value.msg))
            }

        } else {
            val codeNum = CommonUtil.toInt(value.code)
            when (codeNum) {
                // These two codes go to handleSuccessButToast rather than onFailure. Any other
                // code becomes a RetrofitException, with a fixed message when msg is null.
                88888, 99999 -> subscriber.handleSuccessButToast(value)
                C.http.HTTP_TOKEN_INVALID -> subscriber.onTokenInvalid()
                else -> subscriber.onFailure(RetrofitException(codeNum, value.msg ?: "未知错误"))
            }
        }
        return false
    }

    /**
     * Variant for non-list bodies. A success body is converted by the subscriber's dataToDataList.
     * A non-empty list is returned for the caller to merge ads into, and the subscriber is not
     * notified. In every other case the subscriber is notified here and null is returned:
     * onSuccess(null) for a null body, onSuccess with ext when the conversion is empty, onError if
     * conversion throws, and the code handlers otherwise.
     */
    fun <T> dispatchNotListResult(result: Result<T>, subscriber: AdNextNotListPageSubscriber<T>): List<DataSet.Data>? {
        if (C.http.HTTP_SUCCESS_STR == result.code) {
            try {
                val value = result.value
                if (value == null) {
                    subscriber.onSuccess(null)
                } else {
                    val list = subscriber.dataToDataList(value)
                    if (!list.isNullOrEmpty()) {
                        return list
                    }
                    subscriber.onSuccess(result.value, result.ext)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                L.e("RetrofitResult", "handle success but got exception", e)
                subscriber.onError(RetrofitException(CommonUtil.toInt(result.code), result.msg))
            }
        } else {
            val codeNum = CommonUtil.toInt(result.code)
            when (codeNum) {
                88888, 99999 -> subscriber.handleSuccessButToast(result)
                C.http.HTTP_TOKEN_INVALID -> subscriber.onTokenInvalid()
                else -> subscriber.onFailureCode(codeNum, result)
            }
        }
        return null
    }

    /**
     * Registers view holder creators on the data set by pageClient. The page clients listed
     * register only the single-image, three-image and banner creators. All others register the
     * car-port, agency and third-party banner creators and then return early, so each page gets
     * exactly one of the two groups.
     */
    private fun registerViewHolders(set: DataSet<*>) {
        when (this@AdListPresenter.pageClient) {
            "15", "16", "18", "20", "21", "22", "23", "32", "33", "37", "38",
            "50", "51", "52", "53", "54", "80", "170", "173", "193", "194", "195",
            "206", "209", "212", "214", "215", "217", "222", "233", "237", "238",
            "250", "-1000" -> {
                // 这些页面只注册图片类广告
            }
            else -> {
                set.registerDVRelation(AdCarPortItemVO2.Impl::class.java, AdCarPortItemVHCreator(
                        object : AdCarPortItemItemInteract {
                            override fun navigate2DetailActivity(context: Context, data: AdCarPortItemVO2) {
                                AdClient.adJump(context, data.adInfoBean)
                            }
                        }
                ))

                // agencyAdShowAction is read once here, so changing it after bindRecyclerView has no
                // effect on this creator.
                set.registerDVRelation(AdAgencyVO::class.java, MotorStoreVH2.Creator(
                        object : MotorStoreVH2.ItemInteractV2.Impl() {
                            // Current city for the agency card: the cityName from the last load
                            // call, or else the cached location city.
                            override fun getCurrentCity(): String {
                                return extraTag ?: LocationManager.getInstance().locationCache.cityName
                            }

                            // Each agency button keeps the superclass behaviour and then reports a
                            // distinct action key to agencyAdBuryPointContext.
                            override fun onPhoneClick(context: Context?, data: MotorAgencyVO2?) {
                                super.onPhoneClick(context, data)
                                agencyAdBuryPointContext?.invoke("agency_phone", data?.shopId?.toString(), data?.asAgency())
                            }

                            override fun onActivityClick(context: Context?, data: MotorAgencyVO2?, name: String?) {
                                super.onActivityClick(context, data, name)
                                agencyAdBuryPointContext?.invoke("agency_act", data?.shopId?.toString(), data?.asAgency())
                            }

                            override fun onTrailRunClick(context: Context, data: MotorAgencyVO2) {
                                super.onTrailRunClick(context, data)
                                agencyAdBuryPointContext?.invoke("agency_trial", data.shopId.toString(), data.asAgency())
                            }

                            override fun onWeChatClick(context: Context?, data: MotorAgencyVO2?) {
                                super.onWeChatClick(context, data)
                                agencyAdBuryPointContext?.invoke("agency_wechat", data?.shopId?.toString(), data?.asAgency())
                            }

                            // Clicks are reported first. Only AdAgencyVO items, and only with a
                            // non-null context, jump to the ad target.
                            override fun onItemClick(context: Context?, data: MotorAgencyVO2?) {
                                onAgencyClicked?.invoke(data)
                                agencyAdBuryPointContext?.invoke("agency_item", data?.shopId?.toString(), data?.asAgency())

                                if (data is AdAgencyVO && context != null) {
                                    AdClient.adJump(context, data.adInfoBean)
                                }
                            }

                            // Without a bridge, an AdAgencyVO opens the ask-price page with a
                            // config built from its shop and ad id, and nothing opens when context
                            // is null. With a bridge, the click is delegated. The price click is
                            // tracked in both cases.
                            override fun getPrice(context: Context?, data: MotorAgencyVO2?) {
                                if (adListPresenterBridge == null) {
                                    (data?.asAgency() as? AdAgencyVO)?.let {
                                        val config = AskExtraConfig().apply {
                                            agencyId = it.shopId.toString()
                                            scene = 2
                                            displayShopIds = it.shopId.toString()
                                            adId = it.adInfoBean?.id ?: ""
                                        }
                                        if (context != null) {
                                            AskPriceLaunch.launch(context, config)
                                        }
                                    }
                                } else {
                                    adListPresenterBridge?.onClickAdAgencyPrice(data)
                                }

                                agencyAdBuryPointContext?.invoke("agency_price", data?.shopId?.toString(), data?.asAgency())
                            }
                        }).setShowAction(agencyAdShowAction).setShowTrialRun(true)
                )

                set.registerDVRelation(AdThirdBannerVO2.Impl::class.java, AdThirdBannerVHCreator(
                        object : AdThirdBannerItemInteract {
                            override fun onItemClick(context: Context, data: AdThirdBannerVO2) {
                                AdClient.adJump(context, data.adInfoBean)
                            }
                        }
                ))
                return
            }
        }

        // Reached only for the page clients listed above. Image ads also get a dislike action.
        set.registerDVRelation(AdSingleImageVO2.ImplAd::class.java, AdSingleImageVHCreator(
                object : AdSingleImageItemInteract {
                    // Requires the bound RecyclerView's context to be an Activity. Otherwise it
                    // returns before tracking or showing anything. It tracks the dislike click,
                    // dims the activity window to 0.6 alpha, and shows the dislike popup at a
                    // position computed from the clicked view. Alpha returns to 1 when the popup
                    // is dismissed.
                    override fun onDislikeClicked(context: Context, item: AdSingleImageVO2, clickedView: View) {
                        val rv = recyclerView
                        val owner = rv.context
                        val activityOwner = if (owner is Activity) {
                            owner
                        } else return

                        val adInfo = item.adInfoBean

                        var extId = ""
                        if (!adInfo.extAdvertId.isNullOrEmpty()) {
                            extId = adInfo.extAdvertId
                        }
                        var linkTypeDetail = ""
                        if (!adInfo.linkTypeDetail.isNullOrEmpty()) {
                            linkTypeDetail = adInfo.linkTypeDetail
                        }

                        // Empty strings stand in for a missing external advert id or link type, so
                        // the tracking pairs are never given null values.
                        MotorLogManager.track(
                                "A_10029001262",
                                Pair.create("ad_id", adInfo.id),
                                Pair.create("id", extId),
                                Pair.create("type", linkTypeDetail),
                                Pair.create("pageId", PagerChainTracker.reservePager(0)))

                        // 打开点击位于item的不喜欢弹框
                        val localAdInfo = item.adInfoBean
                        // The pager id is read again for the listener, which receives it together
                        // with both copies of the ids.
                        val pageId = PagerChainTracker.reservePager(0)

                        var localExtId = ""
                        if (!localAdInfo.extAdvertId.isNullOrEmpty()) {
                            localExtId = localAdInfo.extAdvertId
                        }

                        var localLinkTypeDetail = ""
                        if (!localAdInfo.linkTypeDetail.isNullOrEmpty()) {
                            localLinkTypeDetail = localAdInfo.linkTypeDetail
                        }
                        val windowPop = activityOwner.window
                        val layoutAttr = windowPop.attributes
                        layoutAttr.alpha = 0.6f
                        windowPop.attributes = layoutAttr

                        val window = IndexDisLikePopupWindow.create(activityOwner)
                        window.setAdStyle(true)
                        // Reporting is offered only for ads that carry essay JSON, the same
                        // condition that makes updateUnLikeDate send an author id.
                        window.setReportEnable(!localAdInfo.essayVO.isNullOrEmpty())
                        window.setOnDisLikeClickListener(AdListPresenterDisLikeListener(
                                window, localAdInfo, ref(localExtId), ref(localLinkTypeDetail), pageId, activityOwner, ref(extId), ref(linkTypeDetail), this@AdListPresenter))
                        // A style is applied before calculateItemDisLikePopWindowPosition reads
                        // window.contentView. It is then replaced by the style that call returns.
                        // point.second holds the x and y used for showAtLocation.
                        window.displayAsStyle(3)
                        val point = IndexMainPresenter.calculateItemDisLikePopWindowPosition(clickedView, window.contentView)
                        window.displayAsStyle(point.first)
                        window.showAtLocation(rv, Gravity.START or Gravity.TOP, point.second[0], point.second[1])
                        // layoutAttr is the same attributes object dimmed above. Writing it back
                        // with alpha 1 restores the window.
                        window.setOnDismissListener {
                            layoutAttr.alpha = 1f
                            windowPop.attributes = layoutAttr
                        }
                    }

                    override fun onItemClick(context: Context, data: AdSingleImageVO2) {
                        if (data is AdSingleImageVO2.ImplAd) {
                            AdClient.adJump(context, data.bean)
                        }
                    }
                }
        ))

        set.registerDVRelation(AdThreeImageVO2.Impl::class.java, AdThreeImageVHCreator(object : AdThreeImageItemInteract {
            override fun onItemClick(context: Context, item: AdThreeImageVO2) {
                AdClient.adJump(context, item.adInfoBean)
            }
        }))

        set.registerDVRelation(AdBannerImageVO2.Impl::class.java, AdBannerImageVHCreator(object : AdBannerImageItemInteract {
            override fun onItemClick(context: Context, item: AdBannerImageVO2) {
                AdClient.adJump(context, item.adInfoBean)
            }
        }))
    }

    /**
     * Reacts only to ON_DESTROY. It marks the presenter destroyed so pending zip results are
     * ignored, stops observing, disposes subscriptions added through disposableHelper (those from
     * updateUnLikeDate) and destroys the exposure presenter. Any other event is ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                destroyed = true
                source.lifecycle.removeObserver(this)
                disposableHelper.dispose()
                adActionPresenter?.onDestroy()

                for (i in 0 until activeJobs.size) {
                    val job = activeJobs[i]
                    if (job.isActive) job.cancel()
                }
            }
            else -> {
            }
        }
    }

    /**
     * Later requests and ad conversions use the new client. View holders registered at bind time
     * are not registered again, because registerViewHolders runs only in bindRecyclerView.
     */
    fun resetPageClient(newPageClient: String) {
        if (pageClient != newPageClient) {
            pageClient = newPageClient
        }
    }

    /**
     * Sends a dislike for adInfoBean. essayId is sent only when id is non-empty. acType is "2" for
     * an ad without essay JSON. Otherwise it is "9", and authorId is parsed from that JSON. The
     * response and any error are ignored, and the subscription is kept in disposableHelper so that
     * ON_DESTROY disposes it.
     */
    fun updateUnLikeDate(id: String, adInfoBean: AdInfoBean) {
        val map = HashMap<String, String>()
        if (id.isNotEmpty()) {
            map["essayId"] = id
        }
        map["advertId"] = adInfoBean.id
        if (adInfoBean.essayVO.isNullOrEmpty()) {
            map["acType"] = "2"
        } else {
            map["acType"] = "9"
            val indexDTO = GsonUtil.fromJson(adInfoBean.essayVO, IndexDTO::class.java)
            map["authorId"] = indexDTO.userInfo.autherid.toString()
        }
        val disposable = IndexApi.Factory.getInstance().updateDisLikeDate(map)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : DisposableSubscriber<Any>() {
                    override fun onNext(t: Any) {
                    }

                    override fun onError(t: Throwable) {
                    }

                    override fun onComplete() {
                    }
                })
        disposableHelper.addDisposable(disposable)
    }

    /**
     * Only the first bind of either kind has an effect, because adActionPresenter then exists. The
     * list and data set are stored before the exposure presenter attaches with ctrBridge, and
     * registerViewHolders runs last.
     */
    fun bindRecyclerView(recyclerView: RecyclerView,
                         dataSet: DataSet<*>) {
        if (adActionPresenter != null) return

        this.recyclerView = recyclerView
        this.dataSet = dataSet

        adActionPresenter = AdActionPresenter()
        adActionPresenter?.attachRecyclerView(recyclerView, ctrBridge)

        registerViewHolders(dataSet)
    }

    /**
     * 不注册广告的ViewHolder
     */
    fun bindRecyclerView2(recyclerView: RecyclerView,
                          dataSet: DataSet<*>) {
        // Same guard and exposure setup as bindRecyclerView, but no ad view holders are
        // registered. The caller must register them if ads are shown.
        if (adActionPresenter != null) return

        this.recyclerView = recyclerView
        this.dataSet = dataSet
        adActionPresenter = AdActionPresenter()
        adActionPresenter?.attachRecyclerView(recyclerView, ctrBridge)
    }

    /**
     * Re-applies the exposure presenter to the bound list. It does nothing before a bind.
     */
    fun firstLoadData() {
        adActionPresenter?.also {
            it.applyRecyclerView(recyclerView, ctrBridge)
        }
    }

    /**
     * Only the two Pandora data set types are handled. For any other DataSet, nothing is removed.
     */
    fun removeAdItem(adInfo: AdInfoBean) {
        if (dataSet is PandoraWrapperRvDataSet) {
            val set = dataSet as PandoraWrapperRvDataSet
            removeFromSet(set, adInfo)
        } else if (dataSet is PandoraRealRvDataSet) {
            val set = dataSet as PandoraRealRvDataSet
            removeFromSet(set, adInfo)
        }
    }

    /**
     * Scans from index 0 and removes the first item whose ad equals adInfo. Multi-image items are
     * AdWHContainerVO2, and single-image items are AdSingleImageVO2. The removal runs in a
     * silently ended transaction, followed by a single notifyChanged. With count 3, indices 0, 1
     * and 2 are checked. An empty set returns at once because the do-while would otherwise read
     * index 0.
     */
    private fun removeFromSet(set: PandoraDataSet<*, *>, adInfo: AdInfoBean) {
        val count = set.count
        if (count <= 0) {
            return
        }
        var i = 0
        do {
            val pos = i++
            val vo = set.getDataByIndex(pos) as? AdWHContainerVO2

            if (vo != null) {
                // 三图或者横幅广告(多图广告)
                if (vo.adInfoBean == adInfo) {
                    set.startTransaction()
                    set.removeAtPos(pos)
                    set.endTransactionSilently()
                    set.notifyChanged()
                    break
                }
            } else {
                // Checked only when the item is not a container. A container whose ad does not
                // match is passed over without this check.
                val sVo = set.getDataByIndex(pos) as? AdSingleImageVO2
                if (null != sVo) {
                    // 单图广告
                    if (sVo.adInfoBean == adInfo) {
                        set.startTransaction()
                        set.removeAtPos(pos)
                        set.endTransactionSilently()
                        set.notifyChanged()
                        break
                    }
                }
            }

            if (i >= count) {
                break
            }

        } while (true)

    }

    /**
     * Older variant. It uses adChannel directly as the page, with no getRealPage, tracking,
     * refresh round or cache time. The zipped result is merged through AdInsert with the given
     * transform, and a null body is treated as an empty list.
     */
    @Deprecated("参数不全面，使用其他的loadSameDataV2")
    fun <T> loadSameData(
            originalFlow: Flowable<Result<MutableList<T>>>,
            adChannel: Int? = null,
            pageSize: Int? = null,
            provinceName: String? = null,
            cityName: String? = null,
            transform: AdOuterTransform<T>,
            callBack: CommonRetrofitSubscriber<MutableList<T>>): Disposable {

        if (pageClient.isBlank()) {
            return originalFlow.compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(callBack)
        }

        val flow: Flowable<List<AdInfoBean>>? = getAdFlow(
                pageClient,
                adChannel,
                pageSize,
                provinceName,
                cityName,
                null)

        // No configured slots: the caller's flow is subscribed alone.
        if (null == flow) return originalFlow
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(callBack)

        return Flowable.zip(originalFlow.compose(RxSchedulers.applyFlowableIo()),
                flow,
                BiFunction<Result<MutableList<T>>, List<AdInfoBean>, Pair<Result<MutableList<T>>, List<AdInfoBean>>> {
                    t1: Result<MutableList<T>>, t2: List<AdInfoBean> ->
                    Pair(t1, t2)
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSubscriber<Pair<Result<MutableList<T>>, List<AdInfoBean>>>() {
                    override fun onNext(t: Pair<Result<MutableList<T>>, List<AdInfoBean>>) {
                        if (destroyed) return
                        val result = t.first
                        // As in loadDataWithAd, dispatchResult has already notified callBack when
                        // it returns false.
                        if (!dispatchResult(result, callBack)) return
                        callBack.onSuccess(AdInsert(result.value ?: mutableListOf(), t.second, transform, true).transform())
                    }

                    override fun onError(throwable: Throwable) {
                        callBack.onError(throwable)
                    }

                    override fun onComplete() {
                    }
                })
    }

    /**
     * Like loadSameData, but extraParams are sent through getAdFlowWithExtendParams. With
     * enableBind false, the ads are still fetched and zipped, but the original value is delivered
     * untouched.
     */
    fun <T> loadSameDataV2(
            originalFlow: Flowable<Result<List<T>>>,
            adChannel: Int? = null,
            pageSize: Int? = null,
            provinceName: String? = null,
            cityName: String? = null,
            extraParams: List<kotlin.Pair<String, String>>? = null,
            enableBind: Boolean = true,
            transform: AdOuterTransform<T>,
            callBack: CommonRetrofitSubscriber<List<T>>): Disposable {
        if (pageClient.isBlank()) {
            return originalFlow.compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(callBack)
        }

        val flow: Flowable<List<AdInfoBean>>? = getAdFlowWithExtendParams(
                pageClient,
                adChannel,
                pageSize,
                provinceName,
                cityName,
                null,
                extraParams)

        if (null == flow) return originalFlow
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(callBack)

        // Here the data flow only subscribes on io instead of using applyFlowableIo. Delivery
        // still moves to the main thread through observeOn.
        return Flowable.zip(originalFlow.subscribeOn(Schedulers.io())
                , flow, BiFunction<Result<List<T>>, List<AdInfoBean>, Pair<Result<List<T>>, List<AdInfoBean>>> { t1, t2 ->
            return@BiFunction Pair(t1, t2)
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSubscriber<Pair<Result<List<T>>, List<AdInfoBean>>>() {
                    override fun onNext(t: Pair<Result<List<T>>, List<AdInfoBean>>) {
                        if (destroyed) return
                        val result = t.first
                        if (!dispatchResult(result, callBack)) return
                        if (enableBind) {
                            // A copy of the page list, or an empty list for a null body, is merged
                            // so that AdInsert can modify it.
                            callBack.onSuccess(AdInsert(result.value?.toMutableList() ?: mutableListOf(), t.second, transform, true).transform())
                        } else {
                            callBack.onSuccess(result.value)
                        }
                    }

                    override fun onError(throwable: Throwable) {
                        callBack.onError(throwable)
                    }

                    override fun onComplete() {
                    }
                })
    }

    /**
     * Same steps as loadData, except that ads are built through getAdFlowWithExtendParams, so
     * extraParams are written over the base parameters of every slot. The result goes through
     * loadDataWithAd and adMergeHandler.
     */
    fun <T> loadDataExtra(
            originalFlow: Flowable<Result<T>>,
            callBack: AdRetrofitSubscriber<T>,
            adChannel: Int? = null,
            pageSize: Int? = null,
            provinceName: String? = null,
            cityName: String? = null,
            extraParams: MutableList<kotlin.Pair<String, String>>? = null,
            essayId: String? = "",
            authorId: String? = ""): Disposable {
        bumpRefreshRound()
        this.extraTag = cityName

        if (pageClient.isBlank()) {
            return originalFlow.compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(callBack)
        }

        // The counter page from getRealPage is the page passed to the extended builder below. A
        // "page" key in extraParams would still override it in the request.
        adRefreshCount = getRealPage(pageClient, adChannel)

        MotorLogManager.track(
                "S_00000000000140",
                Pair.create("page_client", pageClient),
                Pair.create("ad_refresh_count", adRefreshCount.toString()))

        val flow: Flowable<List<AdInfoBean>>? = getAdFlowWithExtendParams(
                pageClient,
                adRefreshCount,
                pageSize,
                provinceName,
                cityName,
                essayId,
                extraParams)

        if (null == flow) {
            MotorLogManager.track(
                    "S_00000000000142",
                    Pair.create("page_client", pageClient),
                    Pair.create("ad_refresh_count", adRefreshCount.toString()),
                    Pair.create("msg", if (AdClient.instance.isSkipThirdAd) "免广告" else "没有拉到配置"))
        } else refreshCacheTime(pageClient)

        return loadDataWithAd(flow, originalFlow, callBack)
    }

    fun getAdListPresenterBridge() = adListPresenterBridge

    /**
     * A null bridge returns getPrice clicks to launching the ask-price page directly.
     */
    fun setAdListPresenterBridge(adListPresenterBridge: AdListPresenterBridge?) {
        this.adListPresenterBridge = adListPresenterBridge
    }
}

/** A holder of [value], as AdListPresenterDisLikeListener reads its ids when clicked. */
private fun <T> ref(value: T): Ref.ObjectRef<T> = Ref.ObjectRef<T>().apply { element = value }
