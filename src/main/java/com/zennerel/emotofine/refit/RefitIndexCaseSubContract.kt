package com.zennerel.emotofine.refit

import androidx.lifecycle.LifecycleOwner

import com.zenderen.android.mvp.ICommonView

interface RefitIndexCaseSubContract {

    /**
     * View for a case list tab. The getters supply the query values: type, sort, brand car id and
     * tag.
     */
    interface View : ICommonView {

        val refitType: String

        val refitStr: String

        val searchType: String

        val brandCarId: String

        val tagStr: String

        /**
         * Shown when the case list has nothing to display.
         */
        fun showEmptyStatus()

        fun showRecommendView(show: Boolean)

        fun lifecycleCtr(): LifecycleOwner
    }
}
