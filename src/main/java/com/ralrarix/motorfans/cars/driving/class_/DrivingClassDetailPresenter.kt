/*
 * Fetches one class from DrivingApi on the IO schedulers and hands the result to the view. A
 * success replaces both the kept class and the single-entry list. A failure shows the error view
 * with a retry that calls fetchDetail again, but only when the caller asked for a loading view or
 * nothing has loaded yet. The subscription is added to the presenter's disposables.
 */
package com.ralrarix.motorfans.cars.driving.class_

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.carport.shop.DrivingApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.rn.dto.ExamEnrollType

/**
 * Loads one driving class by its id. The class is kept in [mExamEnrollType] for the screen's
 * buttons, and [modelList] holds it as the rows of the class description list.
 */
class DrivingClassDetailPresenter(
    view: DrivingClassDetailContract.View,
    private val classId: String
) : BasePresenter<DrivingClassDetailContract.View>(view), DrivingClassDetailContract.Presenter {

    var mExamEnrollType: ExamEnrollType? = null

    val modelList: MutableList<ExamEnrollType> = mutableListOf()

    override fun fetchDetail(displayLoading: Boolean) {
        if (displayLoading) view?.showLoadingView()
        val params = LinkedHashMap<String, String>()
        params["id"] = classId
        val disposable = DrivingApi.Factory.api
            .fetchClassDetail(params)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<ExamEnrollType>() {
                override fun onSuccess(data: ExamEnrollType?) {
                    super.onSuccess(data)
                    view?.dismissStateView()
                    // A null body counts as empty, and the class loaded earlier, if any, stays in
                    // both fields.
                    if (data == null) {
                        view?.showEmptyView()
                        return
                    }
                    mExamEnrollType = data
                    // Cleared first, so after each success the list holds just this one class.
                    modelList.clear()
                    modelList.add(data)
                    view?.bindViewInfo(data)
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    // A background refresh keeps what is shown.
                    if (displayLoading || mExamEnrollType == null) view?.showErrorView { fetchDetail() }
                }
            })
        if (disposable != null) addDisposable(disposable)
    }
}
