/*
 * Contract for a refit case list view. It exposes getters for type, label, sort order and brand
 * car, plus an empty state, a recommendation toggle and a lifecycle owner.
 */
package com.zennerel.emotofine.refit

import androidx.lifecycle.LifecycleOwner

import com.zenderen.android.mvp.ICommonView

interface RefitIndexCaseSubContract {

    interface View : ICommonView {

        fun getRefitType(): String

        fun getRefitStr(): String

        fun getSearchType(): String

        fun getBrandCarId(): String

        fun getTagStr(): String

        fun showEmptyStatus()

        fun showRecommendView(show: Boolean)

        fun lifecycleCtr(): LifecycleOwner
    }
}
