/*
 * Fetches the energy reward for the empty deal detail screen and hands it to the view.
 */
package com.ralrarix.motorfans.cars.deal.detail

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.carport.deal.DealApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber

class MotorDealEmptyPresenter(view : MotorDealEmptyContract.View) : BasePresenter<MotorDealEmptyContract.View>(view), MotorDealEmptyContract.Presenter {
    override fun getEnergy() {
        // The request runs through RxSchedulers' IO setup. A result, possibly null, goes to
        // showEnergy. A failure is left to the base subscriber, so the view keeps its current
        // label.
        val disposable = DealApi.Factory.api.get()
                .fetchEnergy()
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String?>(){
                    override fun onSuccess(t: String?) {
                        super.onSuccess(t)
                        view.showEnergy(t)
                    }

                    override fun onFailure(t: RetrofitException?) {
                        super.onFailure(t)
                    }
                })
        // The subscription is kept by the presenter through addDisposable.
        disposable?.let { addDisposable(it) }
    }
}
