package com.ralrarix.motorfans.modules.ride.route

import com.zenderen.android.mvp.ICommonView

/**
 * Contract between the ride route detail screen and RideRouteDetailPresenter.
 */
interface RideRouteDetailContract {
    interface View : ICommonView {
        /** The detail has loaded. */
        fun success()
    }
}
