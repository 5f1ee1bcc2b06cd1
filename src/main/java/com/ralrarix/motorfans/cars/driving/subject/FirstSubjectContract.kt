/*
 * Pairs the presenter and view interfaces for the first-subject exam screen. The presenter fetches
 * the exam list and the ordering information, and the view shows a city picker and the combined
 * results.
 */
package com.ralrarix.motorfans.cars.driving.subject

import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.cars.driving.data.DrivingExamEntity

interface FirstSubjectContract {

    interface Presenter : IBasePresenter<View> {

        //拉取列表数据
        fun fetchExamList(showLoading: Boolean = false)

        //获取排序信息
        fun fetchOrderIndex()
    }

    interface View : ICommonView {

        /**
         * 选择城市
         */
        fun displayCityExamDialog()

        fun displayTotalView(type: Int, resultData: List<DrivingExamEntity>?, pair: kotlin.Pair<List<DrivingExamEntity>?, List<DrivingExamEntity>?>)
    }

}
