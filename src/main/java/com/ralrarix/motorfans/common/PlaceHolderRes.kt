/*
 * Holds placeholder and load-failure resource IDs; night() overwrites both in place with dark
 * variants and returns this same object.
 */
package com.ralrarix.motorfans.common

import androidx.annotation.Keep
import com.ralrarix.motorfans.mediaselector.R

/**
 * Function : 占位,错误图标
 */
@Keep
data class PlaceHolderRes(
    var default: Int = R.color.cf4f4f4,
    var error: Int = R.drawable.bg_loadfail_large,
) {
    fun night(): PlaceHolderRes {
        this.default = R.color.c2e2e33
        this.error = R.drawable.bg_loadfail_large_b
        return this
    }
}
