/*
 * Parcelable and Serializable holder for a part's id, url and name, each nullable and defaulting
 * to empty.
 */
package com.ralrarix.motorfans.modules.index.feed.refit.vovh

import android.os.Parcelable
import androidx.annotation.Keep
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class ModifyPartsVO(
    val id: String? = "",
    val url: String? = "",
    val name: String? = "",
) : Parcelable, Serializable
