package com.ralrarix.motorfans.modules.ride.route

import com.zenderen.android.mvp.ICommonView

/**
 * Contract between the pick-a-ride-trace screen and SelectRideRoutePresenter.
 */
interface SelectRideRouteContract {
    interface View : ICommonView
}
