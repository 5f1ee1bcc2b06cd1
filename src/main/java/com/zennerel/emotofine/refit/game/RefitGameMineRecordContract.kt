/*
 * Declares a View contract extending ICommonView with one haveCarData(Boolean) method.
 */
package com.zennerel.emotofine.refit.game

import com.zenderen.android.mvp.ICommonView

interface RefitGameMineRecordContract {
    interface View : ICommonView {
        fun haveCarData(flag: Boolean)
    }
}
