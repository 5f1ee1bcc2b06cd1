/*
 * Defines the view/presenter pair of the driving-school detail screen: the presenter loads the
 * detail and recommendations into a RecyclerView and reports data back via notifyViewDisplay.
 */
package com.ralrarix.motorfans.cars.driving.detail

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.rn.dto.ExamEnrollDTO

interface DrivingTestDetailContract {
    interface View: ICommonView {
        var mLifecycleOwner: LifecycleOwner

        fun notifyViewDisplay(data: ExamEnrollDTO)

        fun useLifeCycleOwner(): LifecycleOwner
    }

    interface Presenter : IBasePresenter<View> {
        /**
         * Defaults to true; the activity passes false when reloading after coupon or login events.
         */
        fun getDetail(showLoadingOrRefresh: Boolean = true)

        fun bindRv(recyclerView: RecyclerView)

        fun fetchRecommendList()
    }
}
