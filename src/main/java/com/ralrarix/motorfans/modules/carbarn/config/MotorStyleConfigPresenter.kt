/*
 * Loads a goods id's base details and hands them to the view through notifyDataInit. A failed
 * request or a null body both show the error view, whose retry action calls initData again. Each
 * call registers its own subscription with the base presenter.
 */
package com.ralrarix.motorfans.modules.carbarn.config

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.carport.CarportApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity

class MotorStyleConfigPresenter(view: MotorStyleConfigContract.View, val goodsId: String) :
        BasePresenter<MotorStyleConfigContract.View>(view), MotorStyleConfigContract.Presenter {

    override fun initData() {
        // The extra parameter map is sent empty.
        val observable = CarportApi.Factory.getApi().getMotorBaseInfo(goodsId, mapOf())
        val dispose = observable.compose(RxSchedulers.applyFlowableIo()).subscribeWith(object : CommonRetrofitSubscriber<CarDetailEntity>() {
            override fun onSuccess(data: CarDetailEntity?) {
                super.onSuccess(data)

                // A success without a body is shown the same way as a failure.
                if (data == null) {
                    view.showErrorView { initData() }
                    return
                }
                view.notifyDataInit(data)
            }

            override fun onFailure(e: RetrofitException?) {
                super.onFailure(e)
                // Each retry starts a new request and registers a new subscription.
                view.showErrorView { initData() }
            }
        })
        dispose?.run {
            this@MotorStyleConfigPresenter.addDisposable(this)
        }
    }
}
