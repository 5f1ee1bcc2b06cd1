/*
 * Loads config entries for an id string and hands them to the select view. A loading dialog opens
 * first, and the request runs on the schedulers from applyFlowableIo. The subscription goes
 * through addDisposable, so the presenter can dispose of it.
 */
package com.ralrarix.motorfans.modules.carbarn.config

import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.cars.api.CarportApiManager
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.bean.MotorConfigEntity
import com.ralrarix.motorfans.util.Check

class MotorStyleModelSelectPresenter(view: MotorStyleModelSelectContract.View) :
    BasePresenter<MotorStyleModelSelectContract.View>(view), MotorStyleModelSelectContract.Presenter {
    /**
     * Every outcome, whether success, exception failure or error code, dismisses the dialog that
     * is opened here.
     */
    override fun getModelConfig(ids: String){
        view.showLoadingDialog()
        addDisposable(
            CarportApiManager.getApi().getMotorConfigs(ids)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<MotorConfigEntity>>(){
                    override fun onSuccess(list: List<MotorConfigEntity>?) {
                        super.onSuccess(list)
                        view.dismissLoadingDialog()
                        // A null or empty response leaves the view untouched, so the list simply
                        // stays empty.
                        if (!Check.isListNullOrEmpty(list)) {
                            view.setMotorConfigList(list?.toMutableList())
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view.dismissLoadingDialog()
                    }

                    // Handles responses that arrived but carried a failure code, as distinct from
                    // transport exceptions in onFailure.
                    override fun onFailureCode(code: Int, result: Result<List<MotorConfigEntity>>?) {
                        super.onFailureCode(code, result)
                        view.dismissLoadingDialog()
                    }

                })
        )
    }

}
