/*
 * Loads the deal car list for the entity's goods and pushes the outcome to the view. It shows a
 * loading state and sends the request with the IO schedulers from RxSchedulers. The subscription
 * is registered through addDisposable. On success it clears the state view and hands over
 * listData; on failure it shows an error view whose retry calls fetchDealCarList again.
 */
package com.ralrarix.motorfans.modules.carbarn.detail.deal

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.carport.deal.DealApi
import com.ralrarix.motorfans.cars.bean.DealHomeCarListWrapperEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber

class HaloStyleDealPresenter(view: HaloStyleDealContract.View,
                             val extraEntity: StyleDealExtraEntity
) : BasePresenter<HaloStyleDealContract.View>(view), HaloStyleDealContract.Presenter {

    override fun fetchDealCarList() {
        view.showLoadingView()
        addDisposable(DealApi.Factory.getApi()
                .fetchCityCarPriceStatList(
                    mutableMapOf<String, String>().apply {
                    put("onSale","1")
                    put("country","1")
                    if(!extraEntity.carId.isNullOrEmpty()) {put("carId", extraEntity.carId?:"")}
                    put("goodsId", extraEntity.goodsId?:"")}
                    )
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<DealHomeCarListWrapperEntity>() {
                    override fun onSuccess(data: DealHomeCarListWrapperEntity?) {
                        // The base subscriber handles success first, and then the view is updated.
                        super.onSuccess(data)
                        view.dismissStateView()
                        view.displayCarList(data?.listData)
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        // The retry runs the whole request again, loading view included, so a user
                        // can retry any number of times.
                        view.showErrorView {
                            fetchDealCarList()
                        }
                    }
                })
        )
    }
}
