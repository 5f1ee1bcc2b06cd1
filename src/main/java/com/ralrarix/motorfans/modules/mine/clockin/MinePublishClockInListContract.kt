package com.ralrarix.motorfans.modules.mine.clockin

import com.zenderen.android.mvp.ICommonView

/**
 * Contract between a user's clock-in points list and MinePublishClockInListPresenter.
 */
interface MinePublishClockInListContract {
    interface View : ICommonView
}
