/*
 * Loads the detail record for one goods item at the user's location and shows it in the view. The
 * last successful result is kept in carDetailInfo so that getOnSaleCarNum can count on-sale
 * entries from it. fetchDetailInfo shows loading and sends the city, the province and a fixed
 * publicity type. On success it clears the state view and displays the entity. On failure it shows
 * an error view whose retry repeats the same request with the same location. Each subscription
 * goes to addDisposable so the base presenter can dispose of it.
 */
package com.ralrarix.motorfans.cars.deal

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.cars.api.CarportApiManager
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity
import java.util.LinkedHashMap

class DealHomePresenter (view:DealContract.View,val goodsId:String):BasePresenter<DealContract.View>(view),
    DealContract.Presenter{

    /**
     * This is null until the first successful fetch. A success that carries no entity sets it back
     * to null, and getOnSaleCarNum then returns 0.
     */
    var carDetailInfo:CarDetailEntity?= null

    override fun fetchDetailInfo(locationInfo:LatAndLonEntity) {
        view.showLoadingView()

        val params = LinkedHashMap<String, String>()
        params["areaName"] = locationInfo.city
        params["provinceName"] = locationInfo.province
        params["publicityType"] = "1"

        val mDisposable = CarportApiManager.getApi().getMotorBaseInfo(goodsId, params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<CarDetailEntity>() {
                    override fun onSuccess(entity: CarDetailEntity?) {
                        super.onSuccess(entity)
                        view.dismissStateView()
                        // The result is stored even when it is null, so a stale record never
                        // survives a newer empty response.
                        this@DealHomePresenter.carDetailInfo = entity
                        entity?.let {
                            view.displayCarInfo(it)
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view.showErrorView { this@DealHomePresenter.fetchDetailInfo(locationInfo) }
                    }
                })
        mDisposable?.let{ addDisposable(it) }
    }

    /**
     * Counts entries whose saleStatus is 1 across every carInfoList of every carList, skipping
     * null lists. For example, lists with statuses [1,0] and [1,1] give 3.
     */
    fun getOnSaleCarNum():Int{
        var onSaleNum = 0

        carDetailInfo?.let {
            it.carList?.run {
                forEach {
                    it.carInfoList?.run {
                        forEach {
                            if(it.saleStatus==1)onSaleNum++
                        }
                    }
                }
            }
        }

        return onSaleNum
    }
}
