/*
 * Same callbacks as the share poster contract, but declared as a separate type, so views of the
 * two contracts are not interchangeable.
 */
package com.zennerel.emotofine.refit.game

import com.zenderen.android.mvp.ICommonView
import com.zennerel.emotofine.refit.bean.LastChallengeBean

interface RefitTitleSharePosterContract {
    interface View : ICommonView {
        fun lastChallengeData(data: LastChallengeBean)
        fun shareSuccess()
    }
}
