/*
 * Loads the car list for a goodId and drives the view's loading, error, empty and content states.
 * The network call runs through the IO scheduler transform.
 */
package com.ralrarix.motorfans.cars.deal.select

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.carport.deal.DealApi
import com.ralrarix.motorfans.cars.bean.DealCarStyleEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber

class MotorDealCarSelectPresenter(view: MotorDealCarSelectContract.View):
    BasePresenter<MotorDealCarSelectContract.View>(view), MotorDealCarSelectContract.Presenter {

    override fun fetchDealCarList(goodId: String) {
        // The loading view is shown before the request starts and is cleared only in the success
        // branch.
        view?.showLoadingView()
        DealApi.Factory.getApi().fetchCarList(goodId)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<DealCarStyleEntity>>(){
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    // The retry callback repeats the request with the same goodId.
                    view?.showErrorView {
                        fetchDealCarList(goodId)
                    }
                }

                override fun onSuccess(list: List<DealCarStyleEntity>?) {
                    super.onSuccess(list)
                    view.dismissStateView()
                    // A null list and an empty list both lead to the empty view, so displayCarList
                    // only ever receives at least one item.
                    if (list.isNullOrEmpty()) {
                        view.showEmptyView()
                    } else {
                        view.displayCarList(list)
                    }
                }
            }) ?.let {
                // The subscription is registered with the presenter, so the presenter keeps track
                // of it as long as it lives.
                addDisposable(it)
            }
    }
}
