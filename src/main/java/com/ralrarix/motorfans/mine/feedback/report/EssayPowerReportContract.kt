package com.ralrarix.motorfans.mine.feedback.report

import com.zenderen.android.mvp.ICommonView

/**
 * Contract between the copy (plagiarism) report screen and EssayPowerReportPresenter.
 */
interface EssayPowerReportContract {
    interface IView : ICommonView {
        /** The report was sent; the screen closes. */
        fun viewFinish()
    }
}
