/*
 * Fetches four kinds of hot-search filter options from one endpoint, turns each response into view
 * objects and caches them per tab: price ranges at index 0, goods types at 1, brands at 2 and car
 * models at 3. Each fetch method builds a query map, cancels the previous request, and on success
 * refills its own list and calls displayFilterInfoByIndex with its fixed index. That method puts
 * the cached list for the given tab into the shared data set, or clears the set. All four fetches
 * share one Disposable, so starting any fetch cancels whichever one was still running, and
 * onDestroy cancels the last one.
 */
package com.ralrarix.motorfans.modules.usedmotor.index

import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.api.usedmotor.UsedMotorApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition
import com.ralrarix.motorfans.modules.usedmotor.bean.IndexHotSearchResult
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexHotBrandVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexHotCarVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexHotFilterRvVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexHotGoodTypeVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexHotPriceVO2
import io.reactivex.disposables.Disposable
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet

/**
 * The caller supplies the data set. This class only replaces or clears its contents and never
 * appends to it.
 */
class UsedMotorHotFilterPresenter(val dataSet: RealDataSet<DataSet.Data>) {

    /**
     * Options for tab index 0, filled only by fetchHotSearchPriceList.
     */
    lateinit var priceList: ArrayList<UsedMotorIndexHotPriceVO2.Impl>

    /**
     * Options for tab index 1, filled only by fetchHotSearchGoodsTypeList.
     */
    lateinit var typeList: ArrayList<UsedMotorIndexHotGoodTypeVO2.Impl>

    /**
     * Options for tab index 2, filled only by fetchHotSearchBrandList.
     */
    lateinit var brandList: ArrayList<UsedMotorIndexHotBrandVO2.Impl>

    /**
     * Options for tab index 3, filled only by fetchHotSearchCarList.
     */
    lateinit var carList: ArrayList<UsedMotorIndexHotCarVO2.Impl>

    /**
     * One handle shared by all four fetch methods. Each method disposes it before assigning a new
     * request, so only the most recently started request, of any kind, can deliver results.
     */
    private var hotSearchDisposable: Disposable? = null

    /**
     * The lists are created at construction, so displayFilterInfoByIndex can read them before any
     * fetch has completed without hitting an uninitialized lateinit.
     */
    init {
        initLists()
    }

    private fun initLists() {
        priceList = ArrayList()
        typeList = ArrayList()
        brandList = ArrayList()
        carList = ArrayList()
    }

    /**
     * Wraps the whole cached list for the tab in a single UsedMotorIndexHotFilterRvVO2.Impl that
     * also carries the index, so the data set ends up holding exactly one item. For example, index
     * 2 with three cached brands gives one item holding 2 and those three brands. An index outside
     * 0..3 matches no branch and leaves the data set as it was.
     */
    fun displayFilterInfoByIndex(integer: Int?) {
        if (integer != null) {
            when (integer) {
                0 -> {
                    if (priceList.isNotEmpty()) {
                        dataSet.setData(
                                arrayListOf(
                                        UsedMotorIndexHotFilterRvVO2.Impl(
                                                integer,
                                                priceList
                                        )
                                )
                        )
                    } else {
                        // An empty list clears the set, so the content of the previously shown tab
                        // does not stay visible under this tab.
                        dataSet.clearAllData()
                    }
                }
                1 -> {
                    if (typeList.isNotEmpty()) {
                        dataSet.setData(
                                arrayListOf(
                                        UsedMotorIndexHotFilterRvVO2.Impl(
                                                integer,
                                                typeList
                                        )
                                )
                        )
                    } else {
                        dataSet.clearAllData()
                    }


                }
                2 -> {
                    if (brandList.isNotEmpty()) {
                        dataSet.setData(
                                arrayListOf(
                                        UsedMotorIndexHotFilterRvVO2.Impl(
                                                integer,
                                                brandList
                                        )
                                )
                        )
                    } else {
                        dataSet.clearAllData()
                    }


                }
                3 -> {
                    if (carList.isNotEmpty()) {
                        dataSet.setData(
                                arrayListOf(
                                        UsedMotorIndexHotFilterRvVO2.Impl(
                                                integer,
                                                carList
                                        )
                                )
                        )
                    } else {
                        dataSet.clearAllData()
                    }

                }
            }
        } else {
            // A null index means no tab is selected, so nothing is shown.
            dataSet.clearAllData()
        }

    }

    /**
     * goodType is always sent. Each other argument is added only when it is non-null and
     * non-empty, so null and "" both leave the key out. For example, minPrice "", maxPrice "5000"
     * and goodType "1" give {maxPrice=5000, goodType=1}.
     */
    fun fetchHotSearchBrandList(
            minPrice: String? = null,
            maxPrice: String? = null,
            goodType: String,
            ownerProvince: String? = null,
            ownerCity: String? = null,
    ) {
        val map = mutableMapOf<String, String>()

        minPrice?.let {
            if (it.isNotEmpty()) {
                map["minPrice"] = it
            }
        }
        maxPrice?.let {
            if (it.isNotEmpty()) {
                map["maxPrice"] = it
            }
        }

        map["goodType"] = goodType

        ownerProvince?.let {
            if (it.isNotEmpty()) {
                map["ownerProvince"] = it
            }
        }
        ownerCity?.let {
            if (it.isNotEmpty()) {
                map["ownerCity"] = it
            }
        }


        // Cancels any earlier fetch, including fetches of other option kinds, before this one
        // starts.
        hotSearchDisposable?.dispose()
        hotSearchDisposable =
                UsedMotorApi.Factory.getApi().getHotSearchAllType(map)
                        .compose(RxSchedulers.applyFlowableIo()).subscribeWith(
                                object : CommonRetrofitSubscriber<ArrayList<IndexHotSearchResult>>() {
                                    override fun onSuccess(t: ArrayList<IndexHotSearchResult>?) {
                                        super.onSuccess(t)
                                        // The new list is built completely before brandList is
                                        // touched, so the cache is swapped in a single step after
                                        // the whole response has been converted.
                                        val list = ArrayList<UsedMotorIndexHotBrandVO2.Impl>()
                                        // A null response produces an empty list, which empties
                                        // brandList and, through the display call, clears the data
                                        // set.
                                        t?.forEach {
                                            list.add(
                                                    UsedMotorIndexHotBrandVO2.Impl(
                                                            it.brandLogo ?: "",
                                                            IdCondition(
                                                                    10,
                                                                    it.brandId ?: 0,
                                                                    it.brandName
                                                            )
                                                    )
                                            )
                                        }
                                        brandList.clear()
                                        brandList.addAll(list)
                                        // Shows the brand tab as soon as the data arrives,
                                        // replacing whatever tab was displayed before.
                                        displayFilterInfoByIndex(2)
                                    }
                                }
                        )
    }

    /**
     * brandId is required and always sent. goodType is optional here, unlike in the brand fetch,
     * and like the other optional values it is sent only when it is non-null and non-empty.
     */
    fun fetchHotSearchCarList(
            minPrice: String? = null,
            maxPrice: String? = null,
            goodType: String? = null,
            brandId: String,
            ownerProvince: String? = null,
            ownerCity: String? = null,
    ) {
        val map = mutableMapOf<String, String>()

        minPrice?.let {
            if (it.isNotEmpty()) {
                map["minPrice"] = it
            }
        }
        maxPrice?.let {
            if (it.isNotEmpty()) {
                map["maxPrice"] = it
            }
        }

        goodType?.let {
            if (it.isNotEmpty()) {
                map["goodType"] = it
            }
        }
        map["brandId"] = brandId

        ownerProvince?.let {
            if (it.isNotEmpty()) {
                map["ownerProvince"] = it
            }
        }
        ownerCity?.let {
            if (it.isNotEmpty()) {
                map["ownerCity"] = it
            }
        }



        // Disposes the shared handle, so a brand, type or price fetch that is still running is
        // cancelled by this car fetch.
        hotSearchDisposable?.dispose()
        hotSearchDisposable =
                UsedMotorApi.Factory.getApi().getHotSearchAllType(map)
                        .compose(RxSchedulers.applyFlowableIo()).subscribeWith(
                                object : CommonRetrofitSubscriber<ArrayList<IndexHotSearchResult>>() {
                                    override fun onSuccess(t: ArrayList<IndexHotSearchResult>?) {
                                        super.onSuccess(t)
                                        val list = ArrayList<UsedMotorIndexHotCarVO2.Impl>()
                                        t?.forEach {
                                            // Each result becomes a MotorModelEntity. A missing
                                            // goodsId becomes 0, and the name and picture are
                                            // copied as they are, possibly null.
                                            val entity = MotorModelEntity()
                                            entity.goodId = it.goodsId ?: 0
                                            entity.goodName = it.goodsName
                                            entity.goodPic = it.goodsLogo
                                            list.add(
                                                    UsedMotorIndexHotCarVO2.Impl(entity)
                                            )
                                        }
                                        carList.clear()
                                        carList.addAll(list)
                                        // Shows the car tab, index 3, with the refreshed list.
                                        displayFilterInfoByIndex(3)
                                    }
                                }
                        )
    }

    /**
     * minPrice and maxPrice are always put in the map, even when they are empty strings. The
     * province and city are added only when they are non-null and non-empty.
     */
    fun fetchHotSearchGoodsTypeList(
            minPrice: String,
            maxPrice: String,
            ownerProvince: String? = null,
            ownerCity: String? = null,
    ) {
        val map = mutableMapOf<String, String>()

        map["minPrice"] = minPrice
        map["maxPrice"] = maxPrice
        ownerProvince?.let {
            if (it.isNotEmpty()) {
                map["ownerProvince"] = it
            }
        }
        ownerCity?.let {
            if (it.isNotEmpty()) {
                map["ownerCity"] = it
            }
        }

        // Cancels any other in-flight fetch before the goods-type request starts.
        hotSearchDisposable?.dispose()
        hotSearchDisposable =
                UsedMotorApi.Factory.getApi().getHotSearchAllType(map)
                        .compose(RxSchedulers.applyFlowableIo()).subscribeWith(
                                object : CommonRetrofitSubscriber<ArrayList<IndexHotSearchResult>>() {
                                    override fun onSuccess(t: ArrayList<IndexHotSearchResult>?) {
                                        super.onSuccess(t)
                                        val list = ArrayList<UsedMotorIndexHotGoodTypeVO2.Impl>()
                                        // A missing goodsType becomes 0. goodTypeAttr is passed
                                        // through unchanged.
                                        t?.forEach {
                                            list.add(
                                                    UsedMotorIndexHotGoodTypeVO2.Impl(
                                                            IdCondition(
                                                                    0,
                                                                    it.goodsType ?: 0,
                                                                    it.goodTypeAttr
                                                            )
                                                    )
                                            )
                                        }
                                        typeList.clear()
                                        typeList.addAll(list)
                                        // Shows the goods-type tab, index 1.
                                        displayFilterInfoByIndex(1)
                                    }
                                }
                        )
    }

    /**
     * Sends an empty map, so the request carries no filter parameters.
     */
    fun fetchHotSearchPriceList() {
        val map = mutableMapOf<String, String>()


        hotSearchDisposable?.dispose()
        hotSearchDisposable =
                UsedMotorApi.Factory.getApi().getHotSearchAllType(map)
                        .compose(RxSchedulers.applyFlowableIo()).subscribeWith(
                                object : CommonRetrofitSubscriber<ArrayList<IndexHotSearchResult>>() {
                                    override fun onSuccess(t: ArrayList<IndexHotSearchResult>?) {
                                        super.onSuccess(t)
                                        val list = ArrayList<UsedMotorIndexHotPriceVO2.Impl>()
                                        // For each result, a range key is built from "price" and
                                        // the item's own min and max, then a price condition is
                                        // built with the same bounds. A missing subtitle or title
                                        // becomes "".
                                        t?.forEach {
                                            list.add(
                                                    UsedMotorIndexHotPriceVO2.Impl(
                                                            RangeCondition.price(
                                                                    RangeCondition.rangeKey(
                                                                            "price",
                                                                            it.minPrice,
                                                                            it.maxPrice
                                                                    ),
                                                                    it.minPrice,
                                                                    it.maxPrice
                                                            ),
                                                            it.subTitle ?: "",
                                                            it.title ?: ""
                                                    )
                                            )
                                        }
                                        priceList.clear()
                                        priceList.addAll(list)
                                        // Shows the price tab, index 0, once the list has been
                                        // refilled.
                                        displayFilterInfoByIndex(0)

                                    }
                                }
                        )


    }

    /**
     * Should be called when the owner is torn down. Only the latest request can still be active,
     * because each fetch already disposed the one before it.
     */
    fun onDestroy() {
        hotSearchDisposable?.dispose()
    }

}
