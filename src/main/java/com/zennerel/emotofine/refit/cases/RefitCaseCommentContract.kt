/*
 * Extends the small-video comment view contract with a case's list bean, detail config, root
 * container and touch point, each of which may be null.
 */
package com.zennerel.emotofine.refit.cases

import android.util.Pair
import android.widget.FrameLayout

import com.ralrarix.motorfans.modules.detail.video.SmallVideoCommentContract
import com.zennerel.emotofine.refit.bean.RefitCaseDetailConfig
import com.zennerel.emotofine.refit.bean.RefitCaseListBean

interface RefitCaseCommentContract {

    /**
     * Unlike RefitCaseChild, this view's onTouchXy may return null.
     */
    interface View : SmallVideoCommentContract.View {
        fun refitCaseListBean(): RefitCaseListBean?
        fun refitCaseDetailConfig(): RefitCaseDetailConfig?
        fun parentRoot(): FrameLayout?
        fun onTouchXy(): Pair<Float, Float>?
    }
}
