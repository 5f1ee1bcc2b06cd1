package com.ralrarix.motorfans.modules.ride.clockin

import com.zenderen.android.mvp.ICommonView

/**
 * Contract between the user's own clock-in points list and MyPublishClockInPresenter.
 */
interface MyPublishClockInContract {
    interface View : ICommonView
}
