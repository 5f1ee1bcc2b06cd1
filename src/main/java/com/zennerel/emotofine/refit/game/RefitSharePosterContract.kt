/*
 * View callbacks for a share poster screen: receiving the last challenge's data and being told a
 * share has finished.
 */
package com.zennerel.emotofine.refit.game

import com.zenderen.android.mvp.ICommonView
import com.zennerel.emotofine.refit.bean.LastChallengeBean

interface RefitSharePosterContract {
    interface View : ICommonView{
        fun lastChallengeData(data: LastChallengeBean)
        fun shareSuccess()
    }
}
