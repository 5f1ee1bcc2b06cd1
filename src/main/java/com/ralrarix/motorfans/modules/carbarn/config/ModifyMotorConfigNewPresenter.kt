/*
 * Fetches the refit configuration list for a style id and passes a non-null result to the view's
 * showMotorConfigList. The subscription is registered with the base presenter so it is tracked
 * with the presenter's other disposables.
 */
package com.ralrarix.motorfans.modules.carbarn.config

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.cars.api.CarportApiManager
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber

class ModifyMotorConfigNewPresenter(view: ModifyMotorConfigNewContract.View) : BasePresenter<ModifyMotorConfigNewContract.View>(view) {
    fun getMeasuredList(styleId: String) {
        val addDisposable = CarportApiManager.getApi()
                .getMotorRefitConfigs(styleId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<MotorConfigNewEntity>() {

                    // A null body is ignored, so the view receives no call.
                    override fun onSuccess(data: MotorConfigNewEntity?) {
                        super.onSuccess(data)
                        data?.let {
                            view.showMotorConfigList(it)
                        }
                    }

                    // Failure gets only the base subscriber's handling; no error or retry view is
                    // shown here.
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                    }
                })
        // Only a non-null subscription is registered.
        addDisposable?.apply {
            addDisposable(this)
        }
    }
}
