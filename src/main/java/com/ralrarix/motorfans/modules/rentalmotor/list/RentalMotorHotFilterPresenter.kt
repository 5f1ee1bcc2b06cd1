/*
 * Drives a hot-filter panel whose data set holds at most one UsedMotorIndexHotFilterRvVO2 item,
 * switched by displayFilterInfoByIndex between the price list, the brand list and a brand's model
 * list. priceList and brandList start empty, and carMap caches model lists by brand id.
 * fetchCarListByBrandId answers from that cache when it holds a non-empty list; otherwise it asks
 * the rental API for recommended models, converts and caches them, then passes them to the
 * callback. A new fetch cancels the previous one, and onDestroy cancels the one in progress.
 */
package com.ralrarix.motorfans.modules.rentalmotor.list

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity
import com.ralrarix.motorfans.modules.rentalmotor.api.RentalMotorApi
import com.ralrarix.motorfans.modules.rentalmotor.list.data.RentalRecBrandMotor
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexHotBrandVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexHotCarVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexHotFilterRvVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexHotPriceVO2
import io.reactivex.disposables.Disposable
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet

/**
 * Description:热门筛选 代理类
 */

class RentalMotorHotFilterPresenter(val dataSet: RealDataSet<DataSet.Data>) {

    /**
     * Set in init, so reading it never throws for a missing lateinit value.
     */
    lateinit var brandList: ArrayList<UsedMotorIndexHotBrandVO2.Impl>

    lateinit var priceList: ArrayList<UsedMotorIndexHotPriceVO2.Impl>

    var carMap: MutableMap<Int, List<UsedMotorIndexHotCarVO2.Impl>> = LinkedHashMap()
    /**
     * Kept so that a later fetch or onDestroy can cancel this request.
     */
    private var fetchDisposable: Disposable? = null

    init {
        initLists()
    }

    private fun initLists() {
        priceList = ArrayList()
        brandList = ArrayList()
    }

    /**
     * 根据标识决定展示哪个筛选器
     *
     * @param type 类型，为null时清空筛选器
     */
    fun displayFilterInfoByIndex(type: Int?, brandId: Int = -1) {
        when(type){
            0->{
                // Type 0 with no prices leaves the data set as it is, whereas type 1 with no
                // brands clears it.
                if (priceList.isNotEmpty()){
                    dataSet.setData(arrayListOf(UsedMotorIndexHotFilterRvVO2.Impl(type,priceList)))
                    dataSet.endTransaction()
                }
            }
            1->{
                if (brandList.isNotEmpty()){
                    dataSet.setData(arrayListOf(UsedMotorIndexHotFilterRvVO2.Impl(type,brandList)))
                    dataSet.endTransaction()
                }else{
                    dataSet.clearAllData()
                    dataSet.endTransaction()
                }
            }
            // Type 2 shows the cached models for brandId; the default -1 or a brand not in the
            // cache leaves the data set as it is. type!! cannot fail in this branch, and any type
            // other than 0, 1, 2 or null does nothing.
            2-> carMap[brandId]?.let {
                dataSet.startTransaction()
                dataSet.setData(arrayListOf(UsedMotorIndexHotFilterRvVO2.Impl(type!!,it)))
                dataSet.endTransaction()
            }
            // null clears the panel.
            null->{
                dataSet.clearAllData()
                dataSet.endTransaction()
            }
        }
    }

    fun fetchCarListByBrandId(brandId: Int, function: ((List<UsedMotorIndexHotCarVO2.Impl>?) -> Unit)? = null) {
        // A cache hit needs a non-empty list and calls the callback at once, with no request.
        if (carMap.containsKey(brandId) && carMap[brandId] != null
                && carMap[brandId]!!.isNotEmpty()) {
            function?.invoke(carMap[brandId])
            return
        }
        val map: MutableMap<String, String> = HashMap()
        map["brandId"] = "$brandId"

        // Disposing the earlier request means its callback never runs.
        fetchDisposable?.dispose()
        fetchDisposable = RentalMotorApi.Factory.getApi().getRecommendModel(map)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object :CommonRetrofitSubscriber<List<RentalRecBrandMotor>>(){
                    override fun onSuccess(t: List<RentalRecBrandMotor>?) {
                        super.onSuccess(t)
                        // A null or empty reply passes null and caches nothing, so the next call
                        // for this brand asks again.
                        if (t == null || t.isEmpty()) {
                            function?.invoke(null)
                            return
                        }
                        val carList = ArrayList<UsedMotorIndexHotCarVO2.Impl>()
                        t.forEach {
                            val entity = MotorModelEntity()
                            entity.goodPic = it.carLogo
                            // A missing or non-numeric carId becomes 0.
                            entity.goodId = it.carId?.toIntOrNull() ?: 0
                            entity.goodName = it.carName
                            carList.add(UsedMotorIndexHotCarVO2.Impl(entity))
                        }
                        carMap[brandId] = carList
                        function?.invoke(carList)
                    }

                    override fun onFailure(r: RetrofitException?) {
                        super.onFailure(r)
                        // A failure gives the callback null, the same result as an empty reply.
                        function?.invoke(null)
                    }

                    override fun needInterceptFailureMsg(retCode: Int): Boolean {
                        return true
                    }

                })
    }

    fun onDestroy() {
        // Cancels a pending fetch so its callback does not run once the owner is gone.
        fetchDisposable?.dispose()
    }

}
