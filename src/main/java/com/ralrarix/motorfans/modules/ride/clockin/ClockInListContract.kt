package com.ralrarix.motorfans.modules.ride.clockin

import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.mvp.ICommonView

/**
 * Contract between the clock-in point lists (and their search) and ClockInListPresenter.
 */
interface ClockInListContract {
    interface View : ICommonView {
        /** The list data changed. */
        fun notifyData()
        fun obtainLifecycleOwner(): LifecycleOwner
    }
}
