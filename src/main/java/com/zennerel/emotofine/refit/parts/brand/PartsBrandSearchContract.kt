/*
 * Lets a view supply the brand id and show or hide the hot-item list.
 */
package com.zennerel.emotofine.refit.parts.brand

import com.zenderen.android.mvp.ICommonView

interface PartsBrandSearchContract {
    interface View : ICommonView {
        fun brandIdStr(): String
        fun hotViewVis(visible: Boolean)
    }
}
