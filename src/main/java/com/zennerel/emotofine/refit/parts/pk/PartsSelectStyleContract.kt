/*
 * Contract through which the style presenter asks its view for the model id and part id.
 */
package com.zennerel.emotofine.refit.parts.pk

import com.zenderen.android.mvp.ICommonView

interface PartsSelectStyleContract {
    interface View : ICommonView {
        fun viewModelId(): String
        fun viewPartId(): String
    }
}
