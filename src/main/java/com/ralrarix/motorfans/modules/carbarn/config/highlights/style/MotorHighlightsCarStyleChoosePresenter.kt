/*
 * Loads the grouped style list for one goods id and drives the view's loading, error and content
 * states. fetchStyleList shows the loading state and subscribes to the request through
 * addDisposable. On success it clears the state view before passing the list on. On failure it
 * shows an error view whose retry reruns the whole fetch.
 */
package com.ralrarix.motorfans.modules.carbarn.config.highlights.style

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.cars.api.CarportApiManager
import com.ralrarix.motorfans.cars.bean.SimpleMotorStyleModelListEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber

class MotorHighlightsCarStyleChoosePresenter (view:MotorHighlightsCarStyleChooseContract.View,private val goodsId:String):
        BasePresenter<MotorHighlightsCarStyleChooseContract.View>(view)
,MotorHighlightsCarStyleChooseContract.Presenter{
    override fun fetchStyleList() {

        // The request parameters are the goods id from the constructor plus two fixed flags sent
        // as strings.
        val args = mutableMapOf<String, String>()
        args["goodId"] = goodsId
        args["isFromAskPrice"] = "0"
        args["highLightCar"]="1"

        view.showLoadingView()

        addDisposable(CarportApiManager.getApi()
                .fetchCarModelListSimple(args)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<SimpleMotorStyleModelListEntity>>() {
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        // Retry calls fetchStyleList again, which shows the loading state and
                        // starts a new subscription.
                        view.showErrorView {
                            fetchStyleList()
                        }
                    }

                    override fun onSuccess(t: List<SimpleMotorStyleModelListEntity>?) {
                        super.onSuccess(t)
                        // The loading state is dismissed before the list is handed over, so the
                        // empty view that displayCarList shows stays. A null list reaches
                        // displayCarList unchanged.
                        view.dismissStateView()
                        view.displayCarList(t)
                    }
                }))
    }

}
