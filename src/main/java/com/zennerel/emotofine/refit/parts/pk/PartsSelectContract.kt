/*
 * Declares the view contract through which the presenter gets the current part id.
 */
package com.zennerel.emotofine.refit.parts.pk

import com.zenderen.android.mvp.ICommonView

interface PartsSelectContract {
    interface View : ICommonView {
        fun viewPartId(): String
    }
}
