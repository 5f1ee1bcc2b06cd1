/*
 * Fetches the second-hand motor count for the sale screen and hands it to the view.
 */
package com.ralrarix.motorfans.cars.sale

import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.cars.api.CarportApiManager
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber

class MotorSalePresenter(view: Contract.View) : BasePresenter<Contract.View>(view), Contract.Presenter{
    /**
     * Runs the request through the IO scheduler transformer. A null payload is dropped without
     * touching the view, and the returned subscription is passed to addDisposable.
     */
    override fun getSecondHandCarNum() {
        CarportApiManager.getApi().secondHandCarNum
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onSuccess(data: String?) {
                        super.onSuccess(data)
                        data?.let {
                            view.displaySecondHandCarNum(it)
                        }
                    }
                })
                ?.let { addDisposable(it) }
    }
}
