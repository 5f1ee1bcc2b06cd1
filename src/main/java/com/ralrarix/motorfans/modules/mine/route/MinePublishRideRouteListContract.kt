package com.ralrarix.motorfans.modules.mine.route

import com.zenderen.android.mvp.ICommonView

/**
 * Contract between a user's ride routes list and MinePublishRideRouteListPresenter.
 */
interface MinePublishRideRouteListContract {
    interface View : ICommonView
}
