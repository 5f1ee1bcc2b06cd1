/*
 * Bundles a result code, first-frame flag, cover file path and optional Parcelable image, each
 * with a default value.
 */
package com.calverex.covercreated

import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CoverCreatedResult(
    val resultCode: Int = 0,
    val useFirstFrame: Boolean = false,
    val coverImageFilePath: String = "",
    val coverImage: Parcelable? = null
)
