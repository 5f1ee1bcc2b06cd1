/*
 * Loads and deletes the record identified by extraId for a detail view. Both calls build a
 * Flowable request through CarportApi, move its work with RxSchedulers.applyFlowableIo, and
 * receive the result in a CommonRetrofitSubscriber whose overrides call super first and then
 * update the view. Each subscription is passed to addDisposable. Loading the record drives the
 * view's state and error views. Deleting it drives a loading dialog and a toast.
 */
package com.ralrarix.motorfans.cars.oil.detail

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.api.carport.CarportApi
import com.ralrarix.motorfans.cars.oil.bean.OilItemEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber

class MotorOilDetailPresenter(view: Contract.View, val extraId: String) : BasePresenter<Contract.View>(view), Contract.Presenter {
    /**
     * The loading dialog is shown before the request starts. Both callbacks dismiss it, so any new
     * exit path must also dismiss it or the dialog stays up.
     */
    override fun actionDelete() {
        view.showLoadingDialog()
        CarportApi.Factory.getApi()
            .remoeOilInfo(extraId)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<Any?>() {
                // On failure, a toast is the only visible report; the view is left as it was apart
                // from the dialog.
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)

                    view.dismissLoadingDialog()
                    CenterToast.showToast("删除失败")
                }

                // The response body is ignored. Any success, including a null result, is reported
                // through successDelete.
                override fun onSuccess(result: Any?) {
                    super.onSuccess(result)

                    view.dismissLoadingDialog()

                    view.successDelete()

                }

            })
            ?.let {
                // subscribeWith returns the subscriber itself, and the ?.let registers it only
                // when it is non-null.
                addDisposable(
                    it
                )
            }
    }


    /**
     * Shows no loading dialog of its own. Progress and errors go through the view's state view,
     * which onSuccess dismisses.
     */
    override fun fetchOilDetail() {
        CarportApi.Factory.getApi()
            .getOilDetail(extraId)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<OilItemEntity?>() {
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)

                    // The retry action re-runs this whole method, so each retry sends a fresh
                    // request and registers another disposable.
                    view.showErrorView {
                        fetchOilDetail()
                    }

                }

                override fun onSuccess(entity: OilItemEntity?) {
                    super.onSuccess(entity)

                    // Dismissed before the null check, so a null body goes straight to the error
                    // view with the same retry action.
                    view.dismissStateView()

                    if (entity == null){
                        view.showErrorView {
                            fetchOilDetail()
                        }
                        return
                    }

                    view.bindDetailInfo(entity)

                }

            })
            ?.let {
                addDisposable(
                    it
                )
            }
    }
}
