package com.ralrarix.motorfans.modules.ride.record

import com.ralrarix.motorfans.modules.ride.clockin.bean.ClockInCntBean
import com.zenderen.android.mvp.ICommonView

/**
 * Contract between the clock-in history page and ClockInHistoryPresenter.
 */
interface ClockInHistoryContract {
    interface View : ICommonView {
        /** Shows the user's clock-in counts. */
        fun getCntDetail(bean: ClockInCntBean)
    }
}
