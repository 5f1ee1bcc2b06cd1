package com.ralrarix.motorfans.modules.ride.route

import com.zenderen.android.mvp.ICommonView

/**
 * Contract between the user's own ride routes list and MyPublishRideRoutePresenter.
 */
interface MyPublishRideRouteContract {
    interface View : ICommonView
}
