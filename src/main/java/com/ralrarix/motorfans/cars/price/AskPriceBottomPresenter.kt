/*
 * Loads, marks and caches the agency lists for the bottom ask-price sheet, and sends the ask-price
 * requests. fetchAgencyList runs the recommended query (category 1) and the nearby query (category
 * 2) in parallel and zips the two results. cacheAgencyList then pre-checks the top entries,
 * refills the two list fields and AskAgencyLruCache, and reports a default selection count to the
 * view. cacheSingleAgency swaps that state for a single agency instead. Each subscription started
 * here is added to disposableHelper.
 */
package com.ralrarix.motorfans.cars.price

import android.text.TextUtils
import com.zenderen.android.constant.C
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.util.RxDisposableHelper
import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.ralrarix.motorfans.api.carport.CarportApi
import com.ralrarix.motorfans.cars.AgencyCategory
import com.ralrarix.motorfans.cars.constant.AskExtraConfig
import com.ralrarix.motorfans.cars.price.bean.AskRecommendBean
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.LocationManager
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import osp.leobert.android.tracker.pager.PagerChainTracker

class AskPriceBottomPresenter(var view: BottomAskContract.IPriceView, var askExtraConfig: AskExtraConfig) : BottomAskContract.IPricePresenter {

    /**
     * Collects each subscription started by this presenter so that they can be disposed of
     * together.
     */
    var disposableHelper: RxDisposableHelper = RxDisposableHelper()
    /**
     * Filled by cacheAgencyList or cacheSingleAgency and cleared before each refill, so it holds
     * only the latest result.
     */
    var recommendAgencyList: ArrayList<Agency> = arrayListOf()
    var nearbyAgencyList: ArrayList<Agency> = arrayListOf()
    /**
     * Set by trackPoint40021 so that the exposure event is sent at most once per presenter, even
     * when agencies are fetched again.
     */
    var isTrackPPoint = false

    /**
     * Zip combiner: first holds the recommended agencies and second holds the nearby ones.
     */
    private fun zipAgencyLists(t1: List<Agency>, t2: List<Agency>): Pair<List<Agency>, List<Agency>> {
        return Pair(t1, t2)
    }

    /**
     * A non-success code or any error becomes an empty list, so the zip in fetchAgencyList still
     * emits and the nearby result is kept.
     */
    private fun queryRecommendAgencies(): Flowable<List<Agency>> {
        return AskApi.Factory.getInstance().getAgencyList(buildAgencyQueryParams(1))
            .flatMap {
                if (TextUtils.equals(it.code, C.http.HTTP_SUCCESS_STR)) {
                    Flowable.just(it.value)
                } else {
                    Flowable.just(arrayListOf())
                }
            }
            .onErrorResumeNext(Flowable.just(arrayListOf()))
    }

    /**
     * Mirrors queryRecommendAgencies for category 2, with the same empty-list fallback on a bad
     * code or an error.
     */
    private fun queryNearbyAgencies(): Flowable<List<Agency>> {
        return AskApi.Factory.getInstance().getAgencyList(buildAgencyQueryParams(2))
            .flatMap {
                if (TextUtils.equals(it.code, C.http.HTTP_SUCCESS_STR)) {
                    Flowable.just(it.value)
                } else {
                    Flowable.just(arrayListOf())
                }
            }
            .onErrorResumeNext(Flowable.just(arrayListOf()))
    }

    /**
     * Asks for page 1 with up to 100 rows. The city comes from the config's location entity and
     * falls back to the cached location city when that entity or its city is null.
     */
    private fun buildAgencyQueryParams(@AgencyCategory category: Int): MutableMap<String, String> {
        val params = mutableMapOf<String, String>()
        params["rows"] = "100"
        params["page"] = "1"
        params["cityName"] = askExtraConfig.latAndLonEntity?.city
            ?: LocationManager.getInstance().locationCache.cityName
        params["type"] = "1"
        params["brandId"] = askExtraConfig.brandId
        params["goodsId"] = askExtraConfig.goodId
        // Longitude and latitude always come from the location cache, even when the city came from
        // the config.
        params["lon"] = "" + LocationManager.getInstance().locationCache.longitude
        params["lat"] = "" + LocationManager.getInstance().locationCache.latitude
        params["category"] = category.toString()
        // "1" when a cached location exists, otherwise "0".
        params["positionFlag"] =
            if (isLocationOpen()) "1" else "0"
        return params
    }

    fun isLocationOpen(): Boolean {
        return LocationManager.getInstance().haveCache()
    }


    override fun fetchAgencyList() {
        // Clears the shared cache before loading, so the cache holds only the result of this
        // fetch.
        AskAgencyLruCache.clear()

        // zip waits for both queries. Because each query falls back to an empty list, one failing
        // endpoint gives an empty side rather than an error.
        Flowable.zip(queryRecommendAgencies(), queryNearbyAgencies(), BiFunction<List<Agency>, List<Agency>, Pair<List<Agency>, List<Agency>>> { t1, t2 ->
            return@BiFunction zipAgencyLists(t1, t2)
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<Pair<List<Agency>, List<Agency>>?>() {
                override fun onComplete() {

                }

                override fun onNext(t: Pair<List<Agency>, List<Agency>>?) {
                    cacheAgencyList(t)

                    // The exposure event is sent only when the recommended list is not empty.
                    var count = t?.first?.size ?: 0
                    if (count > 0) {
                        trackPoint40021(t?.first)
                    }
                }

                // The two queries already turn their failures into empty lists, so this handles
                // any other error by showing a count of zero.
                override fun onError(t: Throwable?) {
                    view.displayAgencyCnt(0, true)
                }
            })?.let {
                disposableHelper.addDisposable(it)
            }
    }

    /**
     * Marks both lists (the first three of each are checked and all are displayed), copies them
     * into the fields tagged with filterType 1 or 2, caches the result and reports the count.
     */
    fun cacheAgencyList(t: Pair<List<Agency>, List<Agency>>?) {

        run {
            t?.first?.forEachIndexed { index, agency ->
                run {
                    agency.setCheck(index < 3)
                    agency.display = true
                }
            }
        }
        run {
            t?.second?.forEachIndexed { index, agency ->
                run {
                    agency.setCheck(index < 3)
                    agency.display = true
                }
            }
        }

        // Clears the fields so that the results of a repeated fetch replace the old entries
        // instead of being appended.
        recommendAgencyList.clear()
        nearbyAgencyList.clear()

        t?.first
            ?.takeUnless { emptyList -> emptyList.isEmpty() }
            ?.forEach {
                run {
                    it.filterType = 1
                    recommendAgencyList.add(it)
                }
            }

        t?.second
            ?.takeUnless { emptyList -> emptyList.isEmpty() }
            ?.forEach {
                run {
                    it.filterType = 2
                    nearbyAgencyList.add(it)
                }
            }


        // The recommended size capped at 3: 5 agencies give 3, 2 give 2, and an empty or null list
        // gives 0. This matches the entries pre-checked above.
        val defaultSelectCount =
            t?.first?.takeUnless { emptyList -> emptyList.isEmpty() }?.let {
                it.size.takeIf { size -> size <= 3 } ?: 3
            } ?: 0

        // The cache receives the recommended list as delivered (or a new empty list) and the
        // nearbyAgencyList field itself.
        AskAgencyLruCache.cacheAgencyInfo(Pair(t?.first ?: ArrayList(), nearbyAgencyList))

        view.displayAgencyCnt(defaultSelectCount, true)
    }


    /**
     * Missing location fields are sent as empty strings, and a null body reaches the view as an
     * empty AskRecommendBean.
     */
    override fun fetchRecommendGoodsList() {
        val params = hashMapOf<String, String>()
        params["carId"] = askExtraConfig.carId
        params["cityName"] = askExtraConfig.latAndLonEntity?.city ?: ""
        params["provinceName"] = askExtraConfig.latAndLonEntity?.province ?: ""

        AskApi.Factory.getInstance().fetchRecommendCarList(params)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<AskRecommendBean>() {
                override fun onSuccess(t: AskRecommendBean?) {
                    super.onSuccess(t)
                    view.displayRecommendCarList(t ?: AskRecommendBean())
                }
            })?.let {
                disposableHelper.addDisposable(it)
            }
    }


    /**
     * Success, failure and an invalid token each dismiss the dialog shown here. Only success
     * notifies the view that the ask went through.
     */
    override fun updateAskInfo(map: MutableMap<String, String>) {
        view.showLoadingDialog()
        AskApi.Factory.getInstance()
            .updateAskInfo(map)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<AskResultEntity>>() {
                override fun onSuccess(t: List<AskResultEntity>?) {
                    super.onSuccess(t)
                    view.dismissLoadingDialog()
                    view.notifyAskPriceSuccess()
                }

                override fun onFailure(error: RetrofitException?) {
                    super.onFailure(error)
                    view.dismissLoadingDialog()
                }

                override fun onTokenInvalid() {
                    super.onTokenInvalid()
                    view.dismissLoadingDialog()
                }
            })?.let { disposableHelper.addDisposable(it) }
    }

    /**
     * Adds the cached coordinates and the current user id to the caller's map in place before
     * sending it.
     */
    override fun quickAskPrice(askParams: MutableMap<String, String>) {
        view.showLoadingDialog()

        askParams["lon"] = LocationManager.getInstance().locationCache.longitude.toString() //经度
        askParams["lat"] = LocationManager.getInstance().locationCache.latitude.toString() //纬度
        askParams["uid"] = IUserInfoHolder.userInfo.uid.toString() //登录用户ID

        CarportApi.Factory.getApi()
            .quickAskPrice(askParams)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<Any?>() {
                override fun onSuccess(t: Any?) {
                    super.onSuccess(t)
                    view.dismissLoadingDialog()
                    view.notifyAskPriceSuccess()
                }

                override fun onFailure(e: RetrofitException) {
                    super.onFailure(e)
                    view.dismissLoadingDialog()
                }

                override fun onTokenInvalid() {
                    super.onTokenInvalid()
                    view.dismissLoadingDialog()
                }
            })
            ?.let { disposableHelper.addDisposable(it) }
    }


    override fun trackPoint40021(agencyList: List<Agency>?, relatedGoodsNum: Int) {
        // Returns early after the first call. The flag is set after the try block, so an exception
        // while building or sending the event still counts as tracked and is not retried.
        if (isTrackPPoint) {
            return
        }
        try {
            val properties = mutableListOf<android.util.Pair<String, String>>()
            properties.add(android.util.Pair.create("car_id", askExtraConfig.goodId ?: ""))
            properties.add(android.util.Pair.create("ifSubsidy", "0"))
            properties.add(android.util.Pair.create("tag", "您最多可以咨询5家经销商"))
            properties.add(android.util.Pair.create("frompage", PagerChainTracker.reservePager(1)))
            properties.add(android.util.Pair.create("city", askExtraConfig.latAndLonEntity?.city ?: ""))
            // The list size, or "0" for a null or empty list.
            properties.add(android.util.Pair.create("shop_num", if (!agencyList.isNullOrEmpty()) agencyList.size.toString() else "0"))
            properties.add(android.util.Pair.create("related_goods_num", relatedGoodsNum.toString()))
            properties.add(android.util.Pair.create("ad_id", askExtraConfig.adId ?: ""))
            MotorLogManager.track("P_40221", properties)
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
        isTrackPPoint = true
    }

    /**
     * Replaces both lists with this one agency, which is marked not displayed, and puts the same
     * instance in each list. It then caches the pair, reports a count of 1 and registers the
     * agency as the selection at index 0.
     */
    fun cacheSingleAgency(agency: Agency) {
        agency.display = false
        AskAgencyLruCache.clear()
        recommendAgencyList.clear()
        nearbyAgencyList.clear()
        recommendAgencyList.add(agency)
        nearbyAgencyList.add(agency)

        AskAgencyLruCache.cacheAgencyInfo(Pair(recommendAgencyList, nearbyAgencyList))
        view.displayAgencyCnt(1, true)
        AskAgencyLruCache.addSelectAgency(0, agency)
    }


    /**
     * Builds one click record for each checked recommended agency, and nearby agencies are
     * skipped. Right after cacheAgencyList, at most the first three recommended agencies are
     * checked.
     */
    fun getDefaultSelectCtrData(): List<CtrBuilder> {
        return mutableListOf<CtrBuilder>().apply {
            recommendAgencyList.forEach {
                run {
                    if (it.isCheck) {
                        CtrBuilder().apply {
                            city = askExtraConfig.latAndLonEntity?.city ?: ""
                            eventId = "A_40221001078"
                            distance = it.distance
                            exposure_times = "0"
                            click_times = "1"
                            pageId = "P_40021"
                            tag = "推荐"
                            realityId = it.shopId.toString()
                            realityType = "query_price"
                            goodsId = askExtraConfig.carId
                            adId = askExtraConfig.adId
                        }.let { builder ->
                            run {
                                add(builder)
                            }
                        }
                    }
                }
            }
        }

    }
}
