/*
 * Pairs the class-detail view, which renders an ExamEnrollType through bindViewInfo, with a
 * presenter whose fetchDetail takes a displayLoading flag that defaults to true.
 */
package com.ralrarix.motorfans.cars.driving.class_

import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.rn.dto.ExamEnrollType

interface DrivingClassDetailContract {
    interface View: ICommonView{

        fun bindViewInfo(data: ExamEnrollType)

    }

    interface Presenter: IBasePresenter<View> {

        fun fetchDetail(displayLoading: Boolean = true)

    }
}
