/*
 * Defines the rental motorcycle detail screen's contract. The presenter fetches the detail, the
 * recommended cars, the agency's other cars and the price. The view receives the assembled list
 * data set and the rental info, which may be null, and is asked to show the more dialog.
 */
package com.ralrarix.motorfans.modules.rentalmotor.motor

import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.modules.rentalmotor.api.bean.RentalDetailEntity

interface MRentalMotorContract {
    interface View : ICommonView {
        fun onMountedRvDataSet(dataSet: MRentalMotorDataSet)

        fun displayMoreDialog()

        fun displayRentalInfo(rentalInfo: RentalDetailEntity?)

    }

    interface Presenter : IBasePresenter<View> {

        fun fetchDetailInfo()


        /**
         * 获取推荐车辆
         *
         */
        fun fetchRecommendRentalCarList()

        /**
         * 租赁商推荐车辆
         */
        fun fetchAgencyMoreCarList()

        fun fetchRentalCarPrice()

    }
}
