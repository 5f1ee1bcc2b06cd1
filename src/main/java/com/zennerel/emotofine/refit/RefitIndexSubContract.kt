package com.zennerel.emotofine.refit

import androidx.lifecycle.Lifecycle

import com.zenderen.android.mvp.ICommonView

/**
 * Implemented by RefitIndexSubFragment, whose searchType returns its current sortType.
 */
interface RefitIndexSubContract {
    interface View : ICommonView {
        fun lifecycleCtr() : Lifecycle

        val searchType: String

        val tagStr: String
    }
}
