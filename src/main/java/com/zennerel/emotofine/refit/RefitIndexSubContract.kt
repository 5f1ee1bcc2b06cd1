/*
 * View contract for a refit sub-page, exposing its lifecycle, current search type and a tag.
 */
package com.zennerel.emotofine.refit

import androidx.lifecycle.Lifecycle

import com.zenderen.android.mvp.ICommonView

interface RefitIndexSubContract {
    interface View : ICommonView {
        fun lifecycleCtr() : Lifecycle

        fun getSearchType(): String

        fun getTagStr(): String
    }
}
