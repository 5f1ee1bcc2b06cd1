/*
 * Declares a View contract that adds no methods to ICommonView.
 */
package com.zennerel.emotofine.refit.game

import com.zenderen.android.mvp.ICommonView

interface RefitGameContract {
    interface View : ICommonView {
    }
}
