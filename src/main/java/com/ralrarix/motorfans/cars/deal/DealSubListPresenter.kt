/*
 * Requests per-city car price statistics for the goods item, sale status and region held in
 * extraEntity, then passes the list to the view. Unlike the other deal presenters, it shows no
 * loading or error state. A failure only runs the base subscriber's handling, so the view keeps
 * whatever it showed before.
 */
package com.ralrarix.motorfans.cars.deal

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.carport.deal.DealApi
import com.ralrarix.motorfans.cars.bean.DealHomeCarListWrapperEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import java.util.LinkedHashMap

class DealSubListPresenter(view: DealSubListContract.View, val extraEntity: MotorDealSubListFragment.ExtraEntity): BasePresenter<DealSubListContract.View>(view),DealSubListContract.Presenter{
    override fun fetchCityCarList() {

        val params = LinkedHashMap<String, String>()
        params["onSale"] = extraEntity.saleStatus.toString()
        params["country"] = extraEntity.contry.toString()
        // Province and city keys are sent only when contry is 0, as blank strings if the names are
        // null. For any other value, only the country flag carries the region.
        if(extraEntity.contry==0){
            params["province"] = extraEntity.provinceName?:""
            params["city"] = extraEntity.cityName?:""
        }
        params["goodsId"] = extraEntity.goodsId?:""

        val mDisposable= DealApi.Factory.api.get().fetchCityCarPriceStatList(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object:CommonRetrofitSubscriber<DealHomeCarListWrapperEntity>(){
                    override fun onSuccess(entity: DealHomeCarListWrapperEntity?) {
                        super.onSuccess(entity)
                        // This can be null, either when the entity is null or when its listData is
                        // null, and the view receives it unchanged.
                        view.displayCarList(entity?.listData)
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                    }
                })
        mDisposable?.let{ addDisposable(it) }
    }
}
