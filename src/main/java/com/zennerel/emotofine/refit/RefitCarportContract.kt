/*
 * Defines what RefitCarportPresenter needs from its screen: brand results, type and activity id,
 * ending the refresh, the side index widget and the display mode.
 */
package com.zennerel.emotofine.refit

import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.common.ui.widget.SideBar
import com.zennerel.emotofine.refit.bean.BrandListBean

interface RefitCarportContract {

    interface View: ICommonView {

        fun hotBrandSuccess(details: List<BrandListBean>, flag: Boolean)

        fun typeStr(): String
        fun activityIdStr(): String

        fun finishRefresh()

        fun seekBarStr(): SideBar?

        fun updateDisplayMode(isFullDisplay: Boolean)

    }

}
