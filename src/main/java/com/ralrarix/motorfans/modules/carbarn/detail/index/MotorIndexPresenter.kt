/*
 * Presenter for a motor detail page that prepares the model list and loads the page's dealer, ad,
 * refit-parts and related-motor sections, pushing each result to the view. The model list is
 * changed in place: a checked group of cloned sale-status-1 models is put at the front, and every
 * model gets its compare-pool flag. The location-based requests read selectLocationInfo and
 * carDetail when they are called, so the city should be set before calling them. Each subscription
 * is handed to addDisposable, and results reach the view on the main thread.
 */
package com.ralrarix.motorfans.modules.carbarn.detail.index

import android.os.Looper
import android.text.TextUtils
import android.util.Log

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.ad.AdRetrofitSubscriber
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.cars.api.CarportApiManager
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.cars.vo.MotorDetailRecommendCar
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity
import com.ralrarix.motorfans.entity.car.CarModelListEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.agency.AgencyFetcher
import com.ralrarix.motorfans.modules.carbarn.compare.pool.CarCompareCandidatesDaoImpl
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity
import com.ralrarix.motorfans.util.LocationManager
import com.zenderen.android.constant.C
import com.zennerel.emotofine.refit.RefitApi
import com.zennerel.emotofine.refit.parts.bean.PartsHotListBean

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

import osp.leobert.android.pandora.rv.DataSet

/**
 * carDetail supplies brandId and goodId for the requests; when it is null, the ad parameters
 * become the string "null", because toString on a null receiver returns that text.
 */
class MotorIndexPresenter(private val carDetail: CarDetailEntity?, private val sourceId: String?, view: Contract.View) :
        BasePresenter<Contract.View>(view), Contract.Presenter {

    val mPage = 1

    // 询价的车型
    var askPriceModelInfo: CarModelInfoEntity? = null

    /** 最近一次选中的指定城市 */
    var selectLocationInfo: LatAndLonEntity? = null

    /** 用户手动选定城市  */
    var actionLocationInfo: LatAndLonEntity? = null

    /**
     * The ad presenter is taken from this fetcher rather than built separately, so getAdPresenter
     * and the agency requests share one ad state.
     */
    private val agencyFetcher: AgencyFetcher = AgencyFetcher("83", view.lifecycleOwner)

    private val adListPresenter: AdListPresenter = agencyFetcher.adListPresenter

    var mAreaType = 1

    private var pageIndex = 1

    init {
        // This is set once at construction, before fetchAgencyAdList can run, so it holds for
        // every agency request.
        adListPresenter.enableNullOrEmptyBodyMergeAd = true
    }

    /**
     * insertOnSaleGroup runs first so that the cloned models in the new front group also get their
     * compare flags before the mutated list reaches the view.
     */
    override fun bindMotorStyleList(list: ArrayList<CarModelListEntity>?) {
        insertOnSaleGroup(list)
        markCompareStatus(list)
        view.displayMotorStyleList(list)
    }

    /**
     * 此操作在服务器返回数据后封装到本地
     */
    private fun insertOnSaleGroup(list: ArrayList<CarModelListEntity>?) {
        // Example: group A [x(status 1), y(0)] and group B [z(1), w(1)] give [x labelled A, z
        // labelled B, w], each with tmpGroupName set, and the list becomes [在售, A, B].
        val onSaleGroup: ArrayList<CarModelInfoEntity> = ArrayList()
        list?.takeIf { it.isNotEmpty() }?.forEach { group ->
            val itemList = group.carInfoList
            // Every source group is unchecked here, so the inserted front group is the only one
            // left with checked set to true.
            group.checked = false
            if (itemList.isNullOrEmpty()) {
                return@forEach
            }

            itemList?.forEach {

                // Cloning keeps the label changes below off the model in its source group, and
                // null entries are skipped.
                val item: CarModelInfoEntity = (it ?: return@forEach).clone() as CarModelInfoEntity

                if (1 == item.saleStatus) {
                    if (onSaleGroup.isNullOrEmpty()) {
                        item.setGroupName(group.name)
                    } else {
                        val lastItem: CarModelInfoEntity = onSaleGroup[onSaleGroup.size - 1]

                        // Only the first collected model of each source group gets a label,
                        // because each model is compared with the group name the previous model
                        // came from. A model after it from the same group keeps whatever groupName
                        // its clone already had.
                        if (!TextUtils.equals(group.name, lastItem.tmpGroupName)) {
                            item.groupName = group.name
                        }
                    }
                    item.tmpGroupName = group.name
                    onSaleGroup.add(item)
                }
            }
        }

        if (!onSaleGroup.isNullOrEmpty()) {
            // The first collected model becomes the default ask-price model; when no model
            // qualifies, the earlier value is kept and nothing is inserted.
            askPriceModelInfo = onSaleGroup[0]

            val onSaleItem = CarModelListEntity().apply {
                name = "在售"
                checked = true
                carInfoList = onSaleGroup
            }
            // The group goes in at index 0 of the caller's own list, so the view receives the same
            // list object.
            list?.add(0, onSaleItem)
        }
    }

    /**
     * The compare pool is queried once per model, by carId.
     */
    private fun markCompareStatus(list: ArrayList<CarModelListEntity>?) {
        list?.asSequence()?.forEach {
            it.carInfoList?.forEach { infoItem ->
                infoItem.isAddIntoCompare = CarCompareCandidatesDaoImpl.getInstance().isInCompareList(infoItem.carId)
            }
        }
    }

    override fun fetchAgencyAdList() {
        // The list is cleared first so dealers from an earlier city are not shown while loading,
        // or at all when the city is null or blank.
        view?.setAgencyAdList(null)

        // A null or blank city sends no request, so the cleared list stays empty.
        selectLocationInfo?.city?.run {
            if (isBlank()) null else this
        }?.let { city ->
            addDisposable(agencyFetcher.findInCityWithAd(
                    dtoHandler = {
                        val dto = this
                        dto.area = city
                        dto.brandId = carDetail?.brandInfo?.brandId
                        dto.goodsId = carDetail?.goodId
                        dto.ifGoodShop = 1
                        dto.exceptArea = null
                        dto.rows = 2
                        LocationManager.getInstance().locationCache.apply {
                            // Only positive coordinates are sent; a cached value of zero or below
                            // leaves lat and lon unset.
                            if (latitude > 0) {
                                dto.lat = latitude.toString()
                            }

                            if (longitude > 0) {
                                dto.lon = longitude.toString()
                            }
                        }
                    },
                    subscriber = object : AdRetrofitSubscriber<List<Agency>>() {

                        override fun needInterceptFailureMsg(code: Int): Boolean {
                            return true
                        }

                        override fun onSuccess(data: List<Agency>?) {
                            super.onSuccess(data)

                            // Null agencies are removed and at most the first two are shown; for
                            // example, five agencies give the first two.
                            if (data.isNullOrEmpty()) {
                                view?.setAgencyAdList(null)
                            } else {
                                data
                                        .filterNotNull()
                                        .let { agencies ->
                                            view?.setAgencyAdList(
                                                    agencies.takeIf { it.size > 2 }?.subList(0, 2) ?: agencies
                                            )
                                        }
                            }
                        }

                        override fun onFailure(e: RetrofitException?) {
                            super.onFailure(e)
                            view?.setAgencyAdList(null)
                        }

                        // Null agencies are dropped here, before the merged data reaches
                        // dataWashFinished.
                        override fun onWashData(data: List<Agency>): List<DataSet.Data>? {
                            val result = ArrayList<DataSet.Data>()
                            data?.let {
                                result.addAll(
                                        it.asSequence()
                                                .filterNotNull()
                                                .toMutableList()
                                )
                            }
                            return result
                        }

                        // The merged list is cut to two again, so placed ads can push dealers out
                        // of the shown pair.
                        override fun dataWashFinished(dataList: List<DataSet.Data>, adBeans: List<AdInfoBean>?) {
                            view?.setAgencyAdList(
                                    dataList.takeIf { it.size > 2 }?.subList(0, 2) ?: dataList
                            )
                            firstLoadAdWhenIdle()
                        }

                        private fun firstLoadAdWhenIdle() {
                            // An idle handler that returns false is removed after it runs once, so
                            // firstLoadData is called a single time, once this thread's message
                            // queue is idle after the list is shown.
                            Looper.myQueue().addIdleHandler {
                                firstLoadAd()
                                false
                            }
                        }

                        private fun firstLoadAd(): Boolean {
                            getAdPresenter().firstLoadData()
                            return false
                        }

                    }, adKey = selectLocationInfo?.province, adSubKey = selectLocationInfo?.city))
        }
    }

    override fun fetchBottomAdList() {
        // getAdFlow may return null; then nothing is subscribed and the bottom ads stay as they
        // were.
        val province = selectLocationInfo?.province
        val city = selectLocationInfo?.city
        val params = listOf(
                Pair("brandId", (carDetail?.brandInfo?.brandId).toString()),
                Pair("goodsId", (carDetail?.goodId).toString())
        )
        AdListPresenter.getAdFlow("55", province, city, params)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(object : DisposableSubscriber<List<AdInfoBean>>() {
                    // Ads are sorted in ascending order of position.
                    private fun comparePosition(o1: AdInfoBean, o2: AdInfoBean): Int {
                        return o1.position.compareTo(o2.position)
                    }

                    override fun onNext(t: List<AdInfoBean>) {
                        // When the view is gone, the result is dropped.
                        val o = view ?: return
                        val res = t.asSequence()
                                .filter {
                                    it.isUseful
                                }
                                .toCollection(ArrayList())
                        // Only ads whose isUseful is true are kept, and the list is sorted only
                        // when more than one remains.
                        if (res.size > 1) {
                            res.sortWith { o1, o2 ->
                                comparePosition(o1, o2)
                            }
                        }
                        o.setBottomAdList(res)
                    }

                    // Errors are ignored, so a failed load leaves the bottom ads unchanged.
                    override fun onError(t: Throwable) {
                    }

                    override fun onComplete() {
                    }
                })?.apply { addDisposable(this) }
    }

    override fun processLoadMoreAction() {
    }

    /**
     * Loads the hot refit parts for this motor's goodsId and hands them to the view; a failure
     * leaves the parts section as it is.
     */
    fun refitPartsInfo(goodId: String) {
        addDisposable(
            RefitApi.Factory.getApi()
                .partsHotList(mutableMapOf("goodsId" to goodId))
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<PartsHotListBean>() {
                    override fun onSuccess(data: PartsHotListBean?) {
                        super.onSuccess(data)
                        view?.displayRefitPartsInfo(data)
                    }
                })
        )
    }

    /**
     * When no ad flow exists, the page shows plain recommendations; otherwise ads are merged into
     * them.
     */
    override fun fetchRelatedMotorsWithAd() {
        val province = selectLocationInfo?.province
        val city = selectLocationInfo?.city
        val params = listOf(
                Pair("brandId", (carDetail?.brandInfo?.brandId).toString()),
                Pair("goodsId", (carDetail?.goodId).toString())
        )
        val ad = AdListPresenter.getAdFlow(
                "48", province, city, params)

        // This path shows at most six recommendations, and nothing is shown when data is null.
        if (null == ad) {
            CarportApiManager.getApi().getRecommendList(carDetail?.goodId.toString(),
                    selectLocationInfo?.city)
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(object : CommonRetrofitSubscriber<List<MotorDetailRecommendCar>>() {
                        override fun onSuccess(data: List<MotorDetailRecommendCar>?) {
                            super.onSuccess(data)
                            data?.apply {
                                // blockingGet works on an in-memory list here, so it does not wait
                                // on the network.
                                view.displayRelatedMotors(Observable.fromIterable(this)
                                        .take(6)
                                        .toList()
                                        .blockingGet())
                            }
                        }
                    })?.apply { addDisposable(this) }
            return
        }

        // A response whose code is not the success string maps to an empty list, so zip can still
        // emit and ads can still be placed.
        val recommends: Flowable<MutableList<MotorDetailRecommendCar>> = CarportApiManager.getApi()
                .getRecommendList(carDetail?.goodId.toString(), selectLocationInfo?.city)
                .flatMap { t ->
                    if (TextUtils.equals(t.code, C.http.HTTP_SUCCESS_STR)) {
                        Flowable.just<MutableList<MotorDetailRecommendCar>>(t.value.toMutableList())
                    } else {
                        Flowable.just<MutableList<MotorDetailRecommendCar>>(ArrayList())
                    }
                }
        // zip pairs the first emission of each source; if either source completes without
        // emitting, onNext never runs and the list is not updated.
        Flowable
                .zip(
                        ad,
                        recommends,
                        { t, u ->
                            Pair(t, u)
                        }
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSubscriber<Pair<List<AdInfoBean>, List<MotorDetailRecommendCar>>>() {
                    override fun onNext(t: Pair<List<AdInfoBean>, List<MotorDetailRecommendCar>>?) {
                        t?.also {
                            val rawAdList: List<AdInfoBean>? = it.first
                            // Recommendations are cut to six before the ads go in, so the merged
                            // list can be longer than six.
                            var mixedList: MutableList<MotorDetailRecommendCar> = it.second.take(6).toMutableList()

                            if (rawAdList?.isNotEmpty() == true) {
                                // compareValues treats a null position as smaller, so ads are
                                // ordered ascending with nulls first.
                                val adList = rawAdList.asSequence()
                                        .sortedWith(Comparator { o1, o2 ->
                                            compareValues(o1?.position, o2?.position)
                                        })
                                        .toList()
                                var pos: Int
                                // 按广告位置插入推荐列表
                                for (index in 0 until adList.size) {
                                    // Null ads, and ads that convertToMotorRecommendCar turns into
                                    // null, are skipped.
                                    val ad: AdInfoBean = adList[index] ?: continue

                                    val convertToMotorRecommendCar = ad.convertToMotorRecommendCar()
                                            ?: continue

                                    // Position is 1-based. With [a, b, c], an ad at position 2
                                    // gives pos 1 and [a, ad, b, c]; position 10 is appended;
                                    // position 0 or below goes to the front. Because the ads are
                                    // sorted, positions 1 and 2 end up as [ad1, ad2, a, …].
                                    pos = ad.position - 1
                                    when {
                                        pos >= mixedList.size -> mixedList.add(convertToMotorRecommendCar)
                                        pos >= 0 -> mixedList.add(pos, convertToMotorRecommendCar)
                                        else -> mixedList.add(0, convertToMotorRecommendCar)
                                    }
                                }
                            }
                            // 最终过滤
                            mixedList = mixedList
                                    .asSequence()
                                    .distinctBy {
                                        // distinctBy keeps the first entry for each goodId, so a
                                        // later duplicate is removed, whether it is an ad or a
                                        // recommendation.
                                        it.goodId
                                    }
                                    .toMutableList()

                            view.displayRelatedMotors(mixedList)
                        }
                    }

                    // Errors are only logged; the related list is left as it was.
                    override fun onError(t: Throwable?) {
                        L.e(t)
                    }

                    override fun onComplete() {
                        Log.e("samDev", "onComplete")
                    }

                })?.apply {
                    addDisposable(this)
                }
    }

    /**
     * This returns the same presenter the agency fetcher uses, which firstLoadAd relies on.
     */
    override fun getAdPresenter() = adListPresenter
}
