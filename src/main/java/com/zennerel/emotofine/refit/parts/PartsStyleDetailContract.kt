/*
 * Declares the view callback that receives a loaded parts style detail.
 */
package com.zennerel.emotofine.refit.parts

import com.zenderen.android.mvp.ICommonView
import com.zennerel.emotofine.refit.parts.bean.PartsStyleDetailBean

interface PartsStyleDetailContract {
    interface View : ICommonView {
        fun detailSuccess(details : PartsStyleDetailBean)
    }
}
